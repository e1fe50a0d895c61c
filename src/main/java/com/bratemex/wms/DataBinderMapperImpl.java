/*
 * Turns the root view of an inflated layout into the matching data binding object for the 106
 * layouts of this module. It also answers the two reverse lookups the binding runtime asks for. A
 * resource layout id is first translated through layoutIds into a dense local number from 1 to
 * 106. getDataBinder then rejects an untagged view and picks one of three helpers by that number's
 * block of 50, and the helper checks the exact "layout/<name>_0" tag before building the binding.
 * getLayoutId maps such a tag string back to its resource id, and convertBrIdToString names the
 * three known BR ids. All tables are static, filled once in static initialisers and only read
 * afterwards.
 */
package com.bratemex.wms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ActivityMarketBusinessAddressListBindingImpl;
import unnamed.ActivityMarketNfcTagRewriteBindingImpl;
import unnamed.MaterialInOutBatchDetailBinding;
import unnamed.FragmentWhseMaterialInoutBatchFormBindingImpl;
import unnamed.MenuItemBinding;
import unnamed.UploadFileItemBinding;
import unnamed.ItemProductionProductTypeListBindingImpl;
import unnamed.InoutLogItemBinding;
import unnamed.CreateSellOrderBindingImpl;
import unnamed.SellOrderListBindingImpl;
import unnamed.DialogWhseProductInoutBatchFormAddDetailBindingImpl;
import unnamed.FragmentWhseMaterialInoutBatchInfoBindingImpl;
import unnamed.ItemComponentsFileUploadBindingImpl;
import unnamed.SellOrderItemBinding;
import unnamed.ProductAttributeBinding;
import unnamed.RfidEpcItemBinding;
import unnamed.CustomerFormBinding;
import unnamed.ActivityProductionNfctagNullifyBinding;
import unnamed.FragmentAftersaleBussinessChatListBinding;
import unnamed.FragmentWhseMaterialInoutBatchListBindingImpl;
import unnamed.ClickableRelativeLayoutBinding;
import unnamed.AddressItemBinding;
import unnamed.DealerItemBinding;
import unnamed.CardViewBinding;
import unnamed.NfcTagAuthenticityCheckBinding;
import unnamed.CustomerInfoBinding;
import unnamed.ProductCodeBindingNfcFormBinding;
import unnamed.AftersaleMenuBinding;
import unnamed.WhseMenuBinding;
import unnamed.ItemComponentsImageUploadBindingImpl;
import unnamed.SellOrderDetailBinding;
import unnamed.UserItemBinding;
import unnamed.LayoutToolbarBindingImpl;
import unnamed.ActivityAftersaleAuthenticityCheckRfidBinding;
import unnamed.ActivityMarketCustomerListBinding;
import unnamed.ProductCodeRfidFormBinding;
import unnamed.FragmentMarketAllocateInstallUserBindingImpl;
import unnamed.ProductInOutBatchFormBinding;
import unnamed.KeyValueItemBinding;
import unnamed.InstallerOrderItemBinding;
import unnamed.IconDotTextBinding;
import unnamed.LayoutWhiteToolbarBinding;
import unnamed.ActivityAftersaleBussinessChatFormBinding;
import unnamed.ActivityMarketInstallerBusinessAddressManageBinding;
import unnamed.ProductListBinding;
import unnamed.MarketMenuBinding;
import unnamed.FragmentWhseProductInoutBatchInfoBindingImpl;
import unnamed.ItemMarketCreateSellOrderProductBindingImpl;
import unnamed.SellOrderMemoBinding;
import unnamed.ItemWhseMaterialInoutBatchFormDetailBindingImpl;
import unnamed.GetCoordinateBinding;
import unnamed.InstallAddressEditBinding;
import unnamed.BindDeviceBinding;
import unnamed.FragmentProductionMenuBindingImpl;
import unnamed.ProductInOutBatchBinding;
import unnamed.BusinessAddressItemBinding;
import unnamed.ProductSubProductItemBinding;
import unnamed.ItemWhseMaterialInoutBatchInfoDetailBindingImpl;
import unnamed.LoginBindingImpl;
import unnamed.InstallerSellOrderListBinding;
import unnamed.ActivitySysSettingBindingImpl;
import unnamed.FragmentProductionProductStatisticsBindingImpl;
import unnamed.FragmentWhseTagDistributionOrderListBindingImpl;
import unnamed.BusinessItemBinding;
import unnamed.SellOrderVideoItemBinding;
import unnamed.ItemWhseMaterialInoutBatchListBindingImpl;
import unnamed.HomeBinding;
import unnamed.SellOrderInstallBinding;
import unnamed.ActivitySysSettingBluetoothListBindingImpl;
import unnamed.FragmentProductionProductTypeListBindingImpl;
import unnamed.ItemAftersaleAuthenticityCheckRfidErrorBindingImpl;
import unnamed.AddressLabelBinding;
import unnamed.ItemMarketProductSellOrderBindingImpl;
import unnamed.ItemWhseMaterialInoutLogBinding;
import unnamed.ActivityComponentsScanerQrBindingImpl;
import unnamed.ActivityMarketInstallerSellOrderRemarkListBindingImpl;
import unnamed.ActivityWhseMaterialScanInOutBindingImpl;
import unnamed.FragmentSysAboutBindingImpl;
import unnamed.CheckResultItemBindingImpl;
import unnamed.BusinessItemBindingImpl;
import unnamed.ProductItemBindingImpl;
import unnamed.IconDotItemBindingImpl;
import unnamed.ActivityComponentsShowImageBindingImpl;
import unnamed.InstallProductBinding;
import unnamed.ActivityWhseProductScanNfcInOutBindingImpl;
import unnamed.FragmentSysDealerListBindingImpl;
import unnamed.BussinessChatItemBinding;
import unnamed.ClickableRowBinding;
import unnamed.ItemProductionProductCodeBindingRfidBindingImpl;
import unnamed.ProductInOutBatchItemBinding;
import unnamed.TestBinding;
import unnamed.OrderVideoListBinding;
import unnamed.ActivityWhseProductScanRfidInOutBindingImpl;
import unnamed.FragmentSysSettingMaterialAttributeListBindingImpl;
import unnamed.AftersaleCheckItemBinding;
import unnamed.ItemMarketCustomerFormImagesBindingImpl;
import unnamed.ProductItemBinding;
import unnamed.ItemWhseProductInoutBatchInfoDetailBindingImpl;
import unnamed.ActivityMarketBuildRoomBindingImpl;
import unnamed.ActivityMarketInstallerSellOrderVideoUploadBindingImpl;
import unnamed.DialogWhseMaterialInoutAffirmBindingImpl;
import unnamed.FragmentSysUserListBindingImpl;
import unnamed.SubproductRelItemBinding;
import unnamed.RelativeRootBinding;
import unnamed.CheckLogStatisticsBinding;
import unnamed.ItemWhseProductInoutBatchListBindingImpl;

/**
 * Extends DataBinderMapper. Instances hold no fields of their own, so every instance shares the
 * same static tables. Each layout needs four matching pieces: a LAYOUT_ constant, a layoutIds
 * entry, a case in the helper that owns the constant's block of 50, and a LayoutIdLookup key equal
 * to the tag string that case compares against. If any piece is missing or out of step, that
 * layout either returns null or throws when it is bound.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers run densely from 1 to 106, in alphabetical order of layout name. Zero is never
   * used, because layoutIds.get returns 0 for a resource id it does not hold, and getDataBinder
   * treats any value not greater than 0 as a layout of some other module. Numbers 1 to 50 form
   * dispatch block 0, served by internalGetViewDataBinding0.
   */
  private static final int LAYOUT_ACTIVITYAFTERSALEAUTHENTICITYCHECKNFC = 1;
  private static final int LAYOUT_ACTIVITYAFTERSALEAUTHENTICITYCHECKRFID = 2;
  private static final int LAYOUT_ACTIVITYAFTERSALEBUSSINESSCHATFORM = 3;
  private static final int LAYOUT_ACTIVITYCOMPONENTSGETCOORDINATE = 4;
  private static final int LAYOUT_ACTIVITYCOMPONENTSLOGIN = 5;
  private static final int LAYOUT_ACTIVITYCOMPONENTSMAIN = 6;
  private static final int LAYOUT_ACTIVITYCOMPONENTSSCANERQR = 7;
  private static final int LAYOUT_ACTIVITYCOMPONENTSSHOWIMAGE = 8;
  private static final int LAYOUT_ACTIVITYLAYOUTDESIGN = 9;
  private static final int LAYOUT_ACTIVITYMARKETBUILDROOM = 10;
  private static final int LAYOUT_ACTIVITYMARKETBUSINESSADDRESSLIST = 11;
  private static final int LAYOUT_ACTIVITYMARKETCREATESELLORDER = 12;
  private static final int LAYOUT_ACTIVITYMARKETCUSTOMERFORM = 13;
  private static final int LAYOUT_ACTIVITYMARKETCUSTOMERINFO = 14;
  private static final int LAYOUT_ACTIVITYMARKETCUSTOMERLIST = 15;
  private static final int LAYOUT_ACTIVITYMARKETINSTALLERBUSINESSADDRESSMANAGE = 16;
  private static final int LAYOUT_ACTIVITYMARKETINSTALLERBUSINESSEDITADDRESS = 17;
  private static final int LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERLIST = 18;
  private static final int LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERPRODUCT = 19;
  private static final int LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERREMARKLIST = 20;
  private static final int LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERSUBPRODUCT = 21;
  private static final int LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERVIDEOLIST = 22;
  private static final int LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERVIDEOUPLOAD = 23;
  private static final int LAYOUT_ACTIVITYMARKETNFCTAGREWRITE = 24;
  private static final int LAYOUT_ACTIVITYMARKETSELLORDERLIST = 25;
  private static final int LAYOUT_ACTIVITYPRODUCTIONNFCTAGNULLIFY = 26;
  private static final int LAYOUT_ACTIVITYPRODUCTIONPRODUCTCODEBINDINGNFCFORM = 27;
  private static final int LAYOUT_ACTIVITYPRODUCTIONPRODUCTCODEBINDINGRFIDFORM = 28;
  private static final int LAYOUT_ACTIVITYPRODUCTIONPRODUCTLIST = 29;
  private static final int LAYOUT_ACTIVITYSYSBINDDEVICE = 30;
  private static final int LAYOUT_ACTIVITYSYSSETTING = 31;
  private static final int LAYOUT_ACTIVITYSYSSETTINGBLUETOOTHLIST = 32;
  private static final int LAYOUT_ACTIVITYWHSEMATERIALSCANINOUT = 33;
  private static final int LAYOUT_ACTIVITYWHSEPRODUCTSCANNFCINOUT = 34;
  private static final int LAYOUT_ACTIVITYWHSEPRODUCTSCANRFIDINOUT = 35;
  private static final int LAYOUT_DIALOGWHSEMATERIALINOUTAFFIRM = 36;
  private static final int LAYOUT_DIALOGWHSEMATERIALINOUTBATCHFORMADDDETAIL = 37;
  private static final int LAYOUT_DIALOGWHSEPRODUCTINOUTBATCHFORMADDDETAIL = 38;
  private static final int LAYOUT_FRAGMENTAFTERSALEBUSSINESSCHATLIST = 39;
  private static final int LAYOUT_FRAGMENTAFTERSALEMENU = 40;
  private static final int LAYOUT_FRAGMENTMARKETALLOCATEINSTALLUSER = 41;
  private static final int LAYOUT_FRAGMENTMARKETMENU = 42;
  private static final int LAYOUT_FRAGMENTPRODUCTIONMENU = 43;
  private static final int LAYOUT_FRAGMENTPRODUCTIONPRODUCTSTATISTICS = 44;
  private static final int LAYOUT_FRAGMENTPRODUCTIONPRODUCTTYPELIST = 45;
  private static final int LAYOUT_FRAGMENTSYSABOUT = 46;
  private static final int LAYOUT_FRAGMENTSYSDEALERLIST = 47;
  private static final int LAYOUT_FRAGMENTSYSSETTINGMATERIALATTRIBUTELIST = 48;
  private static final int LAYOUT_FRAGMENTSYSUSERLIST = 49;
  /**
   * 50 is the last number of block 0: (50 - 1) / 50 = 0, so
   * fragment_whse_material_inout_batch_form is still bound in internalGetViewDataBinding0.
   */
  private static final int LAYOUT_FRAGMENTWHSEMATERIALINOUTBATCHFORM = 50;
  /**
   * 51 opens block 1: (51 - 1) / 50 = 1, which sends this layout and every number up to 100 to
   * internalGetViewDataBinding1. If a constant were renumbered across this boundary but its case
   * stayed in the old helper, the new helper would fall through and return null.
   */
  private static final int LAYOUT_FRAGMENTWHSEMATERIALINOUTBATCHINFO = 51;
  private static final int LAYOUT_FRAGMENTWHSEMATERIALINOUTBATCHLIST = 52;
  private static final int LAYOUT_FRAGMENTWHSEMENU = 53;
  private static final int LAYOUT_FRAGMENTWHSEPRODUCTINOUTBATCHFORM = 54;
  private static final int LAYOUT_FRAGMENTWHSEPRODUCTINOUTBATCHINFO = 55;
  private static final int LAYOUT_FRAGMENTWHSEPRODUCTINOUTBATCHLIST = 56;
  private static final int LAYOUT_FRAGMENTWHSETAGDISTRIBUTIONORDERLIST = 57;
  private static final int LAYOUT_ITEMAFTERSALEAUTHENTICITYCHECKRFIDERROR = 58;
  private static final int LAYOUT_ITEMAFTERSALEAUTHENTICITYCHECKRFIDSUCCESS = 59;
  private static final int LAYOUT_ITEMAFTERSALEBUSSINESSCHATLIST = 60;
  private static final int LAYOUT_ITEMAUTHENTICITYCHECKCIRCULATE = 61;
  private static final int LAYOUT_ITEMAUTHENTICITYCHECKPRODUCT = 62;
  private static final int LAYOUT_ITEMCOMPONENTSBASEMENU = 63;
  private static final int LAYOUT_ITEMCOMPONENTSFILEUPLOAD = 64;
  private static final int LAYOUT_ITEMCOMPONENTSFILEUPLOADCHOOSE = 65;
  private static final int LAYOUT_ITEMCOMPONENTSIMAGEUPLOAD = 66;
  private static final int LAYOUT_ITEMCOMPONENTSKEYVALUE = 67;
  private static final int LAYOUT_ITEMMARKETCREATESELLORDERPRODUCT = 68;
  private static final int LAYOUT_ITEMMARKETCUSTOMER = 69;
  private static final int LAYOUT_ITEMMARKETCUSTOMERADDRESSLIST = 70;
  private static final int LAYOUT_ITEMMARKETCUSTOMERFORMADDRESS = 71;
  private static final int LAYOUT_ITEMMARKETCUSTOMERFORMANNEXES = 72;
  private static final int LAYOUT_ITEMMARKETCUSTOMERFORMIMAGECHOOSE = 73;
  private static final int LAYOUT_ITEMMARKETCUSTOMERFORMIMAGES = 74;
  private static final int LAYOUT_ITEMMARKETCUSTOMERFORMRESOURCECHOOSE = 75;
  private static final int LAYOUT_ITEMMARKETCUSTOMERFORMRESOURCES = 76;
  private static final int LAYOUT_ITEMMARKETCUSTOMERINFOORDER = 77;
  private static final int LAYOUT_ITEMMARKETINSTALLERBUSINESSADDRESS = 78;
  private static final int LAYOUT_ITEMMARKETINSTALLERSELLORDER = 79;
  private static final int LAYOUT_ITEMMARKETINSTALLERSELLORDERPRODUCT = 80;
  private static final int LAYOUT_ITEMMARKETINSTALLERSELLORDERREMARK = 81;
  private static final int LAYOUT_ITEMMARKETINSTALLERSELLORDERSUBPRODUCT = 82;
  private static final int LAYOUT_ITEMMARKETINSTALLERSELLORDERVIDEO = 83;
  private static final int LAYOUT_ITEMMARKETPRODUCTSELLORDER = 84;
  private static final int LAYOUT_ITEMPRODUCTIONPRODUCTCODEBINDINGHISTORY = 85;
  private static final int LAYOUT_ITEMPRODUCTIONPRODUCTCODEBINDINGRFID = 86;
  private static final int LAYOUT_ITEMPRODUCTIONPRODUCTCODELIST = 87;
  private static final int LAYOUT_ITEMPRODUCTIONPRODUCTSTATISTICS = 88;
  private static final int LAYOUT_ITEMPRODUCTIONPRODUCTTYPELIST = 89;
  private static final int LAYOUT_ITEMPRODUCTIONPRODUCTVARIABLEATTRIBUTE = 90;
  private static final int LAYOUT_ITEMSYSDEALER = 91;
  private static final int LAYOUT_ITEMSYSUSER = 92;
  private static final int LAYOUT_ITEMWHSEMATERIALINOUTBATCHFORMADD = 93;
  private static final int LAYOUT_ITEMWHSEMATERIALINOUTBATCHFORMDETAIL = 94;
  private static final int LAYOUT_ITEMWHSEMATERIALINOUTBATCHINFODETAIL = 95;
  private static final int LAYOUT_ITEMWHSEMATERIALINOUTBATCHLIST = 96;
  private static final int LAYOUT_ITEMWHSEMATERIALINOUTLOG = 97;
  private static final int LAYOUT_ITEMWHSEPRODUCTINOUTBATCHFORMADD = 98;
  private static final int LAYOUT_ITEMWHSEPRODUCTINOUTBATCHFORMDETAIL = 99;
  /**
   * 100 is the last number of block 1, since (100 - 1) / 50 = 1.
   */
  private static final int LAYOUT_ITEMWHSEPRODUCTINOUTBATCHINFODETAIL = 100;
  /**
   * 101 starts block 2: (101 - 1) / 50 = 2, the third helper. That helper would also receive
   * numbers up to 150. A number of 151 or more would give (151 - 1) / 50 = 3, which the dispatch
   * switch has no case for, so getDataBinder would return null.
   */
  private static final int LAYOUT_ITEMWHSEPRODUCTINOUTBATCHLIST = 101;
  private static final int LAYOUT_ITEMWHSEPRODUCTINOUTLOGPRODUCT = 102;
  private static final int LAYOUT_ITEMWHSEPRODUCTINOUTLOGPRODUCTRFID = 103;
  private static final int LAYOUT_ITEMWHSETAGDISTRIBUTIONORDERLIST = 104;
  private static final int LAYOUT_LAYOUTTOOLBAR = 105;
  /**
   * 106 is the highest number and equals the initial capacity given to both layoutIds and
   * LayoutIdLookup.idsByName. A further layout would take 107 and fall into block 2.
   */
  private static final int LAYOUT_LAYOUTWHITETOOLBAR = 106;

  /**
   * Maps an Android resource id (an R.layout value) to the local number above. SparseIntArray
   * keeps its keys sorted and finds them by binary search. get(key) without a default returns 0
   * for a missing key, which is how getDataBinder recognises layouts that are not in this module.
   * The capacity of 106 equals the number of puts, so filling the array needs no growth.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(106);

  static {
    // Runs once when the class is initialised, before any mapper method can read layoutIds. Each
    // put pairs a resource id with its local number. If the same resource id were put twice, the
    // later number would replace the earlier one, so each layout has to appear exactly once here.
    layoutIds.put(R.layout.activity_aftersale_authenticity_check_nfc, LAYOUT_ACTIVITYAFTERSALEAUTHENTICITYCHECKNFC);
    layoutIds.put(R.layout.activity_aftersale_authenticity_check_rfid, LAYOUT_ACTIVITYAFTERSALEAUTHENTICITYCHECKRFID);
    layoutIds.put(R.layout.activity_aftersale_bussiness_chat_form, LAYOUT_ACTIVITYAFTERSALEBUSSINESSCHATFORM);
    layoutIds.put(R.layout.activity_components_get_coordinate, LAYOUT_ACTIVITYCOMPONENTSGETCOORDINATE);
    layoutIds.put(R.layout.activity_components_login, LAYOUT_ACTIVITYCOMPONENTSLOGIN);
    layoutIds.put(R.layout.activity_components_main, LAYOUT_ACTIVITYCOMPONENTSMAIN);
    layoutIds.put(R.layout.activity_components_scaner_qr, LAYOUT_ACTIVITYCOMPONENTSSCANERQR);
    layoutIds.put(R.layout.activity_components_show_image, LAYOUT_ACTIVITYCOMPONENTSSHOWIMAGE);
    layoutIds.put(R.layout.activity_layout_design, LAYOUT_ACTIVITYLAYOUTDESIGN);
    layoutIds.put(R.layout.activity_market_build_room, LAYOUT_ACTIVITYMARKETBUILDROOM);
    layoutIds.put(R.layout.activity_market_business_address_list, LAYOUT_ACTIVITYMARKETBUSINESSADDRESSLIST);
    layoutIds.put(R.layout.activity_market_create_sell_order, LAYOUT_ACTIVITYMARKETCREATESELLORDER);
    layoutIds.put(R.layout.activity_market_customer_form, LAYOUT_ACTIVITYMARKETCUSTOMERFORM);
    layoutIds.put(R.layout.activity_market_customer_info, LAYOUT_ACTIVITYMARKETCUSTOMERINFO);
    layoutIds.put(R.layout.activity_market_customer_list, LAYOUT_ACTIVITYMARKETCUSTOMERLIST);
    layoutIds.put(R.layout.activity_market_installer_business_address_manage, LAYOUT_ACTIVITYMARKETINSTALLERBUSINESSADDRESSMANAGE);
    layoutIds.put(R.layout.activity_market_installer_business_edit_address, LAYOUT_ACTIVITYMARKETINSTALLERBUSINESSEDITADDRESS);
    layoutIds.put(R.layout.activity_market_installer_sell_order_list, LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERLIST);
    layoutIds.put(R.layout.activity_market_installer_sell_order_product, LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERPRODUCT);
    layoutIds.put(R.layout.activity_market_installer_sell_order_remark_list, LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERREMARKLIST);
    layoutIds.put(R.layout.activity_market_installer_sell_order_sub_product, LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERSUBPRODUCT);
    layoutIds.put(R.layout.activity_market_installer_sell_order_video_list, LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERVIDEOLIST);
    layoutIds.put(R.layout.activity_market_installer_sell_order_video_upload, LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERVIDEOUPLOAD);
    layoutIds.put(R.layout.activity_market_nfc_tag_rewrite, LAYOUT_ACTIVITYMARKETNFCTAGREWRITE);
    layoutIds.put(R.layout.activity_market_sell_order_list, LAYOUT_ACTIVITYMARKETSELLORDERLIST);
    layoutIds.put(R.layout.activity_production_nfctag_nullify, LAYOUT_ACTIVITYPRODUCTIONNFCTAGNULLIFY);
    layoutIds.put(R.layout.activity_production_product_code_binding_nfc_form, LAYOUT_ACTIVITYPRODUCTIONPRODUCTCODEBINDINGNFCFORM);
    layoutIds.put(R.layout.activity_production_product_code_binding_rfid_form, LAYOUT_ACTIVITYPRODUCTIONPRODUCTCODEBINDINGRFIDFORM);
    layoutIds.put(R.layout.activity_production_product_list, LAYOUT_ACTIVITYPRODUCTIONPRODUCTLIST);
    layoutIds.put(R.layout.activity_sys_bind_device, LAYOUT_ACTIVITYSYSBINDDEVICE);
    layoutIds.put(R.layout.activity_sys_setting, LAYOUT_ACTIVITYSYSSETTING);
    layoutIds.put(R.layout.activity_sys_setting_bluetooth_list, LAYOUT_ACTIVITYSYSSETTINGBLUETOOTHLIST);
    layoutIds.put(R.layout.activity_whse_material_scan_in_out, LAYOUT_ACTIVITYWHSEMATERIALSCANINOUT);
    layoutIds.put(R.layout.activity_whse_product_scan_nfc_in_out, LAYOUT_ACTIVITYWHSEPRODUCTSCANNFCINOUT);
    layoutIds.put(R.layout.activity_whse_product_scan_rfid_in_out, LAYOUT_ACTIVITYWHSEPRODUCTSCANRFIDINOUT);
    layoutIds.put(R.layout.dialog_whse_material_inout_affirm, LAYOUT_DIALOGWHSEMATERIALINOUTAFFIRM);
    layoutIds.put(R.layout.dialog_whse_material_inout_batch_form_add_detail, LAYOUT_DIALOGWHSEMATERIALINOUTBATCHFORMADDDETAIL);
    layoutIds.put(R.layout.dialog_whse_product_inout_batch_form_add_detail, LAYOUT_DIALOGWHSEPRODUCTINOUTBATCHFORMADDDETAIL);
    layoutIds.put(R.layout.fragment_aftersale_bussiness_chat_list, LAYOUT_FRAGMENTAFTERSALEBUSSINESSCHATLIST);
    layoutIds.put(R.layout.fragment_aftersale_menu, LAYOUT_FRAGMENTAFTERSALEMENU);
    layoutIds.put(R.layout.fragment_market_allocate_install_user, LAYOUT_FRAGMENTMARKETALLOCATEINSTALLUSER);
    layoutIds.put(R.layout.fragment_market_menu, LAYOUT_FRAGMENTMARKETMENU);
    layoutIds.put(R.layout.fragment_production_menu, LAYOUT_FRAGMENTPRODUCTIONMENU);
    layoutIds.put(R.layout.fragment_production_product_statistics, LAYOUT_FRAGMENTPRODUCTIONPRODUCTSTATISTICS);
    layoutIds.put(R.layout.fragment_production_product_type_list, LAYOUT_FRAGMENTPRODUCTIONPRODUCTTYPELIST);
    // Worked example: fragment_sys_about maps to 46, and (46 - 1) / 50 = 0. Its root view is
    // therefore bound in internalGetViewDataBinding0, after its tag has been checked against
    // "layout/fragment_sys_about_0".
    layoutIds.put(R.layout.fragment_sys_about, LAYOUT_FRAGMENTSYSABOUT);
    layoutIds.put(R.layout.fragment_sys_dealer_list, LAYOUT_FRAGMENTSYSDEALERLIST);
    layoutIds.put(R.layout.fragment_sys_setting_material_attribute_list, LAYOUT_FRAGMENTSYSSETTINGMATERIALATTRIBUTELIST);
    layoutIds.put(R.layout.fragment_sys_user_list, LAYOUT_FRAGMENTSYSUSERLIST);
    layoutIds.put(R.layout.fragment_whse_material_inout_batch_form, LAYOUT_FRAGMENTWHSEMATERIALINOUTBATCHFORM);
    layoutIds.put(R.layout.fragment_whse_material_inout_batch_info, LAYOUT_FRAGMENTWHSEMATERIALINOUTBATCHINFO);
    layoutIds.put(R.layout.fragment_whse_material_inout_batch_list, LAYOUT_FRAGMENTWHSEMATERIALINOUTBATCHLIST);
    layoutIds.put(R.layout.fragment_whse_menu, LAYOUT_FRAGMENTWHSEMENU);
    layoutIds.put(R.layout.fragment_whse_product_inout_batch_form, LAYOUT_FRAGMENTWHSEPRODUCTINOUTBATCHFORM);
    layoutIds.put(R.layout.fragment_whse_product_inout_batch_info, LAYOUT_FRAGMENTWHSEPRODUCTINOUTBATCHINFO);
    layoutIds.put(R.layout.fragment_whse_product_inout_batch_list, LAYOUT_FRAGMENTWHSEPRODUCTINOUTBATCHLIST);
    layoutIds.put(R.layout.fragment_whse_tag_distribution_order_list, LAYOUT_FRAGMENTWHSETAGDISTRIBUTIONORDERLIST);
    // From here on the entries are item layouts, numbered 58 to 104. Numbers up to 100 go to the
    // second helper and 101 to 104 go to the third.
    layoutIds.put(R.layout.item_aftersale_authenticity_check_rfid_error, LAYOUT_ITEMAFTERSALEAUTHENTICITYCHECKRFIDERROR);
    layoutIds.put(R.layout.item_aftersale_authenticity_check_rfid_success, LAYOUT_ITEMAFTERSALEAUTHENTICITYCHECKRFIDSUCCESS);
    layoutIds.put(R.layout.item_aftersale_bussiness_chat_list, LAYOUT_ITEMAFTERSALEBUSSINESSCHATLIST);
    layoutIds.put(R.layout.item_authenticity_check_circulate, LAYOUT_ITEMAUTHENTICITYCHECKCIRCULATE);
    layoutIds.put(R.layout.item_authenticity_check_product, LAYOUT_ITEMAUTHENTICITYCHECKPRODUCT);
    layoutIds.put(R.layout.item_components_base_menu, LAYOUT_ITEMCOMPONENTSBASEMENU);
    layoutIds.put(R.layout.item_components_file_upload, LAYOUT_ITEMCOMPONENTSFILEUPLOAD);
    layoutIds.put(R.layout.item_components_file_upload_choose, LAYOUT_ITEMCOMPONENTSFILEUPLOADCHOOSE);
    layoutIds.put(R.layout.item_components_image_upload, LAYOUT_ITEMCOMPONENTSIMAGEUPLOAD);
    layoutIds.put(R.layout.item_components_key_value, LAYOUT_ITEMCOMPONENTSKEYVALUE);
    layoutIds.put(R.layout.item_market_create_sell_order_product, LAYOUT_ITEMMARKETCREATESELLORDERPRODUCT);
    layoutIds.put(R.layout.item_market_customer, LAYOUT_ITEMMARKETCUSTOMER);
    layoutIds.put(R.layout.item_market_customer_address_list, LAYOUT_ITEMMARKETCUSTOMERADDRESSLIST);
    layoutIds.put(R.layout.item_market_customer_form_address, LAYOUT_ITEMMARKETCUSTOMERFORMADDRESS);
    layoutIds.put(R.layout.item_market_customer_form_annexes, LAYOUT_ITEMMARKETCUSTOMERFORMANNEXES);
    layoutIds.put(R.layout.item_market_customer_form_image_choose, LAYOUT_ITEMMARKETCUSTOMERFORMIMAGECHOOSE);
    layoutIds.put(R.layout.item_market_customer_form_images, LAYOUT_ITEMMARKETCUSTOMERFORMIMAGES);
    layoutIds.put(R.layout.item_market_customer_form_resource_choose, LAYOUT_ITEMMARKETCUSTOMERFORMRESOURCECHOOSE);
    layoutIds.put(R.layout.item_market_customer_form_resources, LAYOUT_ITEMMARKETCUSTOMERFORMRESOURCES);
    layoutIds.put(R.layout.item_market_customer_info_order, LAYOUT_ITEMMARKETCUSTOMERINFOORDER);
    layoutIds.put(R.layout.item_market_installer_business_address, LAYOUT_ITEMMARKETINSTALLERBUSINESSADDRESS);
    layoutIds.put(R.layout.item_market_installer_sell_order, LAYOUT_ITEMMARKETINSTALLERSELLORDER);
    layoutIds.put(R.layout.item_market_installer_sell_order_product, LAYOUT_ITEMMARKETINSTALLERSELLORDERPRODUCT);
    layoutIds.put(R.layout.item_market_installer_sell_order_remark, LAYOUT_ITEMMARKETINSTALLERSELLORDERREMARK);
    layoutIds.put(R.layout.item_market_installer_sell_order_sub_product, LAYOUT_ITEMMARKETINSTALLERSELLORDERSUBPRODUCT);
    layoutIds.put(R.layout.item_market_installer_sell_order_video, LAYOUT_ITEMMARKETINSTALLERSELLORDERVIDEO);
    layoutIds.put(R.layout.item_market_product_sell_order, LAYOUT_ITEMMARKETPRODUCTSELLORDER);
    layoutIds.put(R.layout.item_production_product_code_binding_history, LAYOUT_ITEMPRODUCTIONPRODUCTCODEBINDINGHISTORY);
    layoutIds.put(R.layout.item_production_product_code_binding_rfid, LAYOUT_ITEMPRODUCTIONPRODUCTCODEBINDINGRFID);
    layoutIds.put(R.layout.item_production_product_code_list, LAYOUT_ITEMPRODUCTIONPRODUCTCODELIST);
    layoutIds.put(R.layout.item_production_product_statistics, LAYOUT_ITEMPRODUCTIONPRODUCTSTATISTICS);
    layoutIds.put(R.layout.item_production_product_type_list, LAYOUT_ITEMPRODUCTIONPRODUCTTYPELIST);
    layoutIds.put(R.layout.item_production_product_variable_attribute, LAYOUT_ITEMPRODUCTIONPRODUCTVARIABLEATTRIBUTE);
    layoutIds.put(R.layout.item_sys_dealer, LAYOUT_ITEMSYSDEALER);
    layoutIds.put(R.layout.item_sys_user, LAYOUT_ITEMSYSUSER);
    layoutIds.put(R.layout.item_whse_material_inout_batch_form_add, LAYOUT_ITEMWHSEMATERIALINOUTBATCHFORMADD);
    layoutIds.put(R.layout.item_whse_material_inout_batch_form_detail, LAYOUT_ITEMWHSEMATERIALINOUTBATCHFORMDETAIL);
    layoutIds.put(R.layout.item_whse_material_inout_batch_info_detail, LAYOUT_ITEMWHSEMATERIALINOUTBATCHINFODETAIL);
    layoutIds.put(R.layout.item_whse_material_inout_batch_list, LAYOUT_ITEMWHSEMATERIALINOUTBATCHLIST);
    layoutIds.put(R.layout.item_whse_material_inout_log, LAYOUT_ITEMWHSEMATERIALINOUTLOG);
    layoutIds.put(R.layout.item_whse_product_inout_batch_form_add, LAYOUT_ITEMWHSEPRODUCTINOUTBATCHFORMADD);
    layoutIds.put(R.layout.item_whse_product_inout_batch_form_detail, LAYOUT_ITEMWHSEPRODUCTINOUTBATCHFORMDETAIL);
    layoutIds.put(R.layout.item_whse_product_inout_batch_info_detail, LAYOUT_ITEMWHSEPRODUCTINOUTBATCHINFODETAIL);
    layoutIds.put(R.layout.item_whse_product_inout_batch_list, LAYOUT_ITEMWHSEPRODUCTINOUTBATCHLIST);
    layoutIds.put(R.layout.item_whse_product_inout_log_product, LAYOUT_ITEMWHSEPRODUCTINOUTLOGPRODUCT);
    layoutIds.put(R.layout.item_whse_product_inout_log_product_rfid, LAYOUT_ITEMWHSEPRODUCTINOUTLOGPRODUCTRFID);
    layoutIds.put(R.layout.item_whse_tag_distribution_order_list, LAYOUT_ITEMWHSETAGDISTRIBUTIONORDERLIST);
    // layout_toolbar maps to 105, which gives block (105 - 1) / 50 = 2 and the helper
    // internalGetViewDataBinding2.
    layoutIds.put(R.layout.layout_toolbar, LAYOUT_LAYOUTTOOLBAR);
    // The 106th entry. The count of puts, the number of constants and both table capacities agree
    // at 106.
    layoutIds.put(R.layout.layout_white_toolbar, LAYOUT_LAYOUTWHITETOOLBAR);
  }

  /**
   * Lists mappers from the libraries this module uses, so the binding runtime can consult them for
   * layouts and BR ids this class does not know. Each call builds a fresh list holding new mapper
   * instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A capacity of 5 matches the five mappers added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The dependencies are added in a fixed order: first the androidx base adapters mapper, then
    // the me.goldze.mvvmhabit mapper, then the three me.tatarka.bindingcollectionadapter2 mappers
    // for the core, RecyclerView and ViewPager2 packages.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new me.goldze.mvvmhabit.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.recyclerview.DataBinderMapperImpl());
    result.add(new me.tatarka.bindingcollectionadapter2.viewpager2.DataBinderMapperImpl());
    // The caller receives the list itself, and this class keeps no reference to it.
    return result;
  }

  /**
   * Resolves a BR id to a variable name by reading the small static BrIdNames table.
   */
  @Override
  public String convertBrIdToString(int localizedId) {
    // SparseArray.get returns null for a key that was never put, so any id other than 0, 1 or 2
    // yields null rather than an exception. The first access here also triggers the one-time
    // static initialisation of BrIdNames.
    return BrIdNames.namesById.get(localizedId);
  }

  /**
   * Binds a single root view, with three outcomes. It returns a new binding when the resource id
   * belongs to this module and the view's tag names that same layout. It returns null when the
   * resource id is not in layoutIds. It throws when the id is ours but the tag is null or names a
   * different layout.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // A resource id from another module comes back as 0, SparseIntArray's default for a missing
    // key.
    int localizedLayoutId = layoutIds.get(layoutId);
    // Only positive numbers are ours. For 0 the whole block is skipped and the method returns null
    // without reading the view, which leaves the caller free to try other mappers.
    if (localizedLayoutId > 0) {
      // The root of a binding layout carries its layout tag. The tag is read once here and passed
      // to the helper, which compares it with the single string its case accepts.
      final Object tag = view.getTag();
      // A null tag is rejected before dispatch with a plain RuntimeException. The helpers
      // therefore never see null, and their equals check only has to tell a matching tag from a
      // wrong one.
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // each helper handles a block of 50 layouts
      switch ((localizedLayoutId - 1) / 50) {
        // Block 0 holds numbers 1 to 50. For example, number 46 gives (46 - 1) / 50 = 0.
        case 0: {
          return internalGetViewDataBinding0(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 1 holds numbers 51 to 100. For example, number 75 gives (75 - 1) / 50 = 1.
        case 1: {
          return internalGetViewDataBinding1(bindingComponent, view, localizedLayoutId, tag);
        }
        // Block 2 holds numbers 101 to 106, and number 106 gives (106 - 1) / 50 = 2. The switch
        // has no default, so a block index of 3 or more would drop through to the null return
        // below.
        case 2: {
          return internalGetViewDataBinding2(bindingComponent, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached when the resource id is not one of this module's layouts, or when a helper falls
    // through its switch without a matching case.
    return null;
  }

  /**
   * Reverse lookup from a layout tag string, such as "layout/layout_toolbar_0", to its resource
   * id. It returns 0 when the string is not recognised.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before idsByName is touched, so such a call does not
    // initialise LayoutIdLookup.
    if (tag == null) {
      return 0;
    }
    // The first call that gets here loads LayoutIdLookup and fills idsByName, and later calls only
    // read it. Matching uses exact, case-sensitive String equality, so a tag without the "_0"
    // suffix, or with different letter case, finds nothing.
    Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
    // Unboxing a null Integer would throw, so a missing key is turned into 0 explicitly. Worked
    // example: "layout/layout_toolbar_0" returns R.layout.layout_toolbar, which layoutIds then
    // turns into 105.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Overload for a binding that spans several root views. For a layout of this module it checks
   * the first view's tag, but it has no branch that builds a binding, so it returns null whenever
   * it does not throw.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null at once, before views[0] could be read.
    if(views == null || views.length == 0) {
        return null;
    }
    // Uses the same translation as the single-view overload, where 0 means the layout belongs to
    // another module.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
        // Only the first view in the array is inspected; the remaining views are never read.
        final Object tag = views[0].getTag();
        // A missing tag on the first view raises the same RuntimeException as in the single-view
        // overload.
        if(tag == null) {
            throw new RuntimeException("view must have a tag");
        }
    }
    // Every path that does not throw ends here, including a positive number with a non-null tag.
    return null;
  }

  /**
   * Builds bindings for local numbers 1 to 50. Each case accepts exactly one tag: the layout name
   * with "layout/" in front and "_0" after it. Any other value throws IllegalArgumentException,
   * and the message quotes the received tag. The check calls equals on the literal, so a tag that
   * is not a String never matches. A new binding instance is constructed on every call, and the
   * DataBindingComponent is passed through unchanged.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The case labels are the LAYOUT_ constants, so this switch only lists the numbers of its own
    // block.
    switch(localizedLayoutId) {
      // Every case follows the same pattern: match the tag, construct the binding class for that
      // layout, and otherwise throw. Each case ends in a return or a throw, so none falls through
      // to the next.
      case  LAYOUT_ACTIVITYAFTERSALEAUTHENTICITYCHECKNFC: {
        // The literal comes first in the comparison, and getDataBinder has already ruled out a
        // null tag before calling here.
        if ("layout/activity_aftersale_authenticity_check_nfc_0".equals(tag)) {
          return new NfcTagAuthenticityCheckBinding(bindingComponent, view);
        }
        // Thrown when the resource id says activity_aftersale_authenticity_check_nfc but the root
        // view's tag names another layout or is not a String. The message appends the tag by
        // string concatenation, so the actual value received is visible.
        throw new IllegalArgumentException("The tag for activity_aftersale_authenticity_check_nfc is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALEAUTHENTICITYCHECKRFID: {
        if ("layout/activity_aftersale_authenticity_check_rfid_0".equals(tag)) {
          return new ActivityAftersaleAuthenticityCheckRfidBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_aftersale_authenticity_check_rfid is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYAFTERSALEBUSSINESSCHATFORM: {
        if ("layout/activity_aftersale_bussiness_chat_form_0".equals(tag)) {
          return new ActivityAftersaleBussinessChatFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_aftersale_bussiness_chat_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPONENTSGETCOORDINATE: {
        if ("layout/activity_components_get_coordinate_0".equals(tag)) {
          return new GetCoordinateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_components_get_coordinate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPONENTSLOGIN: {
        if ("layout/activity_components_login_0".equals(tag)) {
          return new LoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_components_login is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPONENTSMAIN: {
        if ("layout/activity_components_main_0".equals(tag)) {
          return new HomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_components_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPONENTSSCANERQR: {
        if ("layout/activity_components_scaner_qr_0".equals(tag)) {
          return new ActivityComponentsScanerQrBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_components_scaner_qr is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPONENTSSHOWIMAGE: {
        if ("layout/activity_components_show_image_0".equals(tag)) {
          return new ActivityComponentsShowImageBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_components_show_image is invalid. Received: " + tag);
      }
      // activity_layout_design, number 9, is bound with TestBinding. The case, not the layout
      // name, decides which class is built. The tag literal and the layout name in the message
      // must stay in step with the matching LayoutIdLookup key.
      case  LAYOUT_ACTIVITYLAYOUTDESIGN: {
        if ("layout/activity_layout_design_0".equals(tag)) {
          return new TestBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_layout_design is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETBUILDROOM: {
        if ("layout/activity_market_build_room_0".equals(tag)) {
          return new ActivityMarketBuildRoomBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_build_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETBUSINESSADDRESSLIST: {
        if ("layout/activity_market_business_address_list_0".equals(tag)) {
          return new ActivityMarketBusinessAddressListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_business_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETCREATESELLORDER: {
        if ("layout/activity_market_create_sell_order_0".equals(tag)) {
          return new CreateSellOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_create_sell_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETCUSTOMERFORM: {
        if ("layout/activity_market_customer_form_0".equals(tag)) {
          return new CustomerFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_customer_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETCUSTOMERINFO: {
        if ("layout/activity_market_customer_info_0".equals(tag)) {
          return new CustomerInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_customer_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETCUSTOMERLIST: {
        if ("layout/activity_market_customer_list_0".equals(tag)) {
          return new ActivityMarketCustomerListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_customer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETINSTALLERBUSINESSADDRESSMANAGE: {
        if ("layout/activity_market_installer_business_address_manage_0".equals(tag)) {
          return new ActivityMarketInstallerBusinessAddressManageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_installer_business_address_manage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETINSTALLERBUSINESSEDITADDRESS: {
        if ("layout/activity_market_installer_business_edit_address_0".equals(tag)) {
          return new InstallAddressEditBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_installer_business_edit_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERLIST: {
        if ("layout/activity_market_installer_sell_order_list_0".equals(tag)) {
          return new InstallerSellOrderListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_installer_sell_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERPRODUCT: {
        if ("layout/activity_market_installer_sell_order_product_0".equals(tag)) {
          return new SellOrderInstallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_installer_sell_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERREMARKLIST: {
        if ("layout/activity_market_installer_sell_order_remark_list_0".equals(tag)) {
          return new ActivityMarketInstallerSellOrderRemarkListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_installer_sell_order_remark_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERSUBPRODUCT: {
        if ("layout/activity_market_installer_sell_order_sub_product_0".equals(tag)) {
          return new InstallProductBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_installer_sell_order_sub_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERVIDEOLIST: {
        if ("layout/activity_market_installer_sell_order_video_list_0".equals(tag)) {
          return new OrderVideoListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_installer_sell_order_video_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETINSTALLERSELLORDERVIDEOUPLOAD: {
        if ("layout/activity_market_installer_sell_order_video_upload_0".equals(tag)) {
          return new ActivityMarketInstallerSellOrderVideoUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_installer_sell_order_video_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETNFCTAGREWRITE: {
        if ("layout/activity_market_nfc_tag_rewrite_0".equals(tag)) {
          return new ActivityMarketNfcTagRewriteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_nfc_tag_rewrite is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMARKETSELLORDERLIST: {
        if ("layout/activity_market_sell_order_list_0".equals(tag)) {
          return new SellOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_sell_order_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTIONNFCTAGNULLIFY: {
        if ("layout/activity_production_nfctag_nullify_0".equals(tag)) {
          return new ActivityProductionNfctagNullifyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_production_nfctag_nullify is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTIONPRODUCTCODEBINDINGNFCFORM: {
        if ("layout/activity_production_product_code_binding_nfc_form_0".equals(tag)) {
          return new ProductCodeBindingNfcFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_production_product_code_binding_nfc_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTIONPRODUCTCODEBINDINGRFIDFORM: {
        if ("layout/activity_production_product_code_binding_rfid_form_0".equals(tag)) {
          return new ProductCodeRfidFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_production_product_code_binding_rfid_form is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPRODUCTIONPRODUCTLIST: {
        if ("layout/activity_production_product_list_0".equals(tag)) {
          return new ProductListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_production_product_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSBINDDEVICE: {
        if ("layout/activity_sys_bind_device_0".equals(tag)) {
          return new BindDeviceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_bind_device is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSSETTING: {
        if ("layout/activity_sys_setting_0".equals(tag)) {
          return new ActivitySysSettingBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSYSSETTINGBLUETOOTHLIST: {
        if ("layout/activity_sys_setting_bluetooth_list_0".equals(tag)) {
          return new ActivitySysSettingBluetoothListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_sys_setting_bluetooth_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHSEMATERIALSCANINOUT: {
        if ("layout/activity_whse_material_scan_in_out_0".equals(tag)) {
          return new ActivityWhseMaterialScanInOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_whse_material_scan_in_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHSEPRODUCTSCANNFCINOUT: {
        if ("layout/activity_whse_product_scan_nfc_in_out_0".equals(tag)) {
          return new ActivityWhseProductScanNfcInOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_whse_product_scan_nfc_in_out is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWHSEPRODUCTSCANRFIDINOUT: {
        if ("layout/activity_whse_product_scan_rfid_in_out_0".equals(tag)) {
          return new ActivityWhseProductScanRfidInOutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_whse_product_scan_rfid_in_out is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHSEMATERIALINOUTAFFIRM: {
        if ("layout/dialog_whse_material_inout_affirm_0".equals(tag)) {
          return new DialogWhseMaterialInoutAffirmBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_whse_material_inout_affirm is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHSEMATERIALINOUTBATCHFORMADDDETAIL: {
        if ("layout/dialog_whse_material_inout_batch_form_add_detail_0".equals(tag)) {
          return new MaterialInOutBatchDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_whse_material_inout_batch_form_add_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGWHSEPRODUCTINOUTBATCHFORMADDDETAIL: {
        if ("layout/dialog_whse_product_inout_batch_form_add_detail_0".equals(tag)) {
          return new DialogWhseProductInoutBatchFormAddDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_whse_product_inout_batch_form_add_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFTERSALEBUSSINESSCHATLIST: {
        if ("layout/fragment_aftersale_bussiness_chat_list_0".equals(tag)) {
          return new FragmentAftersaleBussinessChatListBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aftersale_bussiness_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTAFTERSALEMENU: {
        if ("layout/fragment_aftersale_menu_0".equals(tag)) {
          return new AftersaleMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_aftersale_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETALLOCATEINSTALLUSER: {
        if ("layout/fragment_market_allocate_install_user_0".equals(tag)) {
          return new FragmentMarketAllocateInstallUserBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_allocate_install_user is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMARKETMENU: {
        if ("layout/fragment_market_menu_0".equals(tag)) {
          return new MarketMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_market_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTIONMENU: {
        if ("layout/fragment_production_menu_0".equals(tag)) {
          return new FragmentProductionMenuBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_production_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTIONPRODUCTSTATISTICS: {
        if ("layout/fragment_production_product_statistics_0".equals(tag)) {
          return new FragmentProductionProductStatisticsBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_production_product_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTPRODUCTIONPRODUCTTYPELIST: {
        if ("layout/fragment_production_product_type_list_0".equals(tag)) {
          return new FragmentProductionProductTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_production_product_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSABOUT: {
        if ("layout/fragment_sys_about_0".equals(tag)) {
          return new FragmentSysAboutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_about is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSDEALERLIST: {
        if ("layout/fragment_sys_dealer_list_0".equals(tag)) {
          return new FragmentSysDealerListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_dealer_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSSETTINGMATERIALATTRIBUTELIST: {
        if ("layout/fragment_sys_setting_material_attribute_list_0".equals(tag)) {
          return new FragmentSysSettingMaterialAttributeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_setting_material_attribute_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSYSUSERLIST: {
        if ("layout/fragment_sys_user_list_0".equals(tag)) {
          return new FragmentSysUserListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sys_user_list is invalid. Received: " + tag);
      }
      // Number 50 is the last case of block 0. Its neighbour,
      // fragment_whse_material_inout_batch_info at 51, is handled in internalGetViewDataBinding1.
      case  LAYOUT_FRAGMENTWHSEMATERIALINOUTBATCHFORM: {
        if ("layout/fragment_whse_material_inout_batch_form_0".equals(tag)) {
          return new FragmentWhseMaterialInoutBatchFormBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whse_material_inout_batch_form is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case in this switch. Each of the numbers 1 to 50 that
    // getDataBinder routes here has a case above.
    return null;
  }

  /**
   * Builds bindings for local numbers 51 to 100, using the same tag rule and exception as the
   * first helper.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // Number 51 is the first of this block, since (51 - 1) / 50 = 1.
      case  LAYOUT_FRAGMENTWHSEMATERIALINOUTBATCHINFO: {
        if ("layout/fragment_whse_material_inout_batch_info_0".equals(tag)) {
          return new FragmentWhseMaterialInoutBatchInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whse_material_inout_batch_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHSEMATERIALINOUTBATCHLIST: {
        if ("layout/fragment_whse_material_inout_batch_list_0".equals(tag)) {
          return new FragmentWhseMaterialInoutBatchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whse_material_inout_batch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHSEMENU: {
        if ("layout/fragment_whse_menu_0".equals(tag)) {
          return new WhseMenuBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whse_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHSEPRODUCTINOUTBATCHFORM: {
        if ("layout/fragment_whse_product_inout_batch_form_0".equals(tag)) {
          return new ProductInOutBatchFormBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whse_product_inout_batch_form is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHSEPRODUCTINOUTBATCHINFO: {
        if ("layout/fragment_whse_product_inout_batch_info_0".equals(tag)) {
          return new FragmentWhseProductInoutBatchInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whse_product_inout_batch_info is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHSEPRODUCTINOUTBATCHLIST: {
        if ("layout/fragment_whse_product_inout_batch_list_0".equals(tag)) {
          return new ProductInOutBatchBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whse_product_inout_batch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTWHSETAGDISTRIBUTIONORDERLIST: {
        if ("layout/fragment_whse_tag_distribution_order_list_0".equals(tag)) {
          return new FragmentWhseTagDistributionOrderListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_whse_tag_distribution_order_list is invalid. Received: " + tag);
      }
      // rfid_error (58) and rfid_success (59) are separate layouts with separate tags. A view from
      // one cannot be bound as the other, because the mismatched tag throws.
      case  LAYOUT_ITEMAFTERSALEAUTHENTICITYCHECKRFIDERROR: {
        if ("layout/item_aftersale_authenticity_check_rfid_error_0".equals(tag)) {
          return new ItemAftersaleAuthenticityCheckRfidErrorBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_aftersale_authenticity_check_rfid_error is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFTERSALEAUTHENTICITYCHECKRFIDSUCCESS: {
        if ("layout/item_aftersale_authenticity_check_rfid_success_0".equals(tag)) {
          return new CheckResultItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_aftersale_authenticity_check_rfid_success is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAFTERSALEBUSSINESSCHATLIST: {
        if ("layout/item_aftersale_bussiness_chat_list_0".equals(tag)) {
          return new BussinessChatItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_aftersale_bussiness_chat_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHENTICITYCHECKCIRCULATE: {
        if ("layout/item_authenticity_check_circulate_0".equals(tag)) {
          return new AftersaleCheckItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_authenticity_check_circulate is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAUTHENTICITYCHECKPRODUCT: {
        if ("layout/item_authenticity_check_product_0".equals(tag)) {
          return new SubproductRelItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_authenticity_check_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPONENTSBASEMENU: {
        if ("layout/item_components_base_menu_0".equals(tag)) {
          return new MenuItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_components_base_menu is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPONENTSFILEUPLOAD: {
        if ("layout/item_components_file_upload_0".equals(tag)) {
          return new ItemComponentsFileUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_components_file_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPONENTSFILEUPLOADCHOOSE: {
        if ("layout/item_components_file_upload_choose_0".equals(tag)) {
          return new ClickableRelativeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_components_file_upload_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPONENTSIMAGEUPLOAD: {
        if ("layout/item_components_image_upload_0".equals(tag)) {
          return new ItemComponentsImageUploadBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_components_image_upload is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMPONENTSKEYVALUE: {
        if ("layout/item_components_key_value_0".equals(tag)) {
          return new KeyValueItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_components_key_value is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCREATESELLORDERPRODUCT: {
        if ("layout/item_market_create_sell_order_product_0".equals(tag)) {
          return new ItemMarketCreateSellOrderProductBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_create_sell_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCUSTOMER: {
        if ("layout/item_market_customer_0".equals(tag)) {
          return new BusinessItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_customer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCUSTOMERADDRESSLIST: {
        if ("layout/item_market_customer_address_list_0".equals(tag)) {
          return new BusinessAddressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_customer_address_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCUSTOMERFORMADDRESS: {
        if ("layout/item_market_customer_form_address_0".equals(tag)) {
          return new AddressLabelBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_customer_form_address is invalid. Received: " + tag);
      }
      // item_market_customer (69) builds BusinessItemBinding, while
      // item_market_customer_form_annexes (72) builds BusinessItemBindingImpl. The two class names
      // differ only by the Impl suffix, so check which one a case constructs before changing it.
      case  LAYOUT_ITEMMARKETCUSTOMERFORMANNEXES: {
        if ("layout/item_market_customer_form_annexes_0".equals(tag)) {
          return new BusinessItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_customer_form_annexes is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCUSTOMERFORMIMAGECHOOSE: {
        if ("layout/item_market_customer_form_image_choose_0".equals(tag)) {
          return new ClickableRowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_customer_form_image_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCUSTOMERFORMIMAGES: {
        if ("layout/item_market_customer_form_images_0".equals(tag)) {
          return new ItemMarketCustomerFormImagesBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_customer_form_images is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCUSTOMERFORMRESOURCECHOOSE: {
        if ("layout/item_market_customer_form_resource_choose_0".equals(tag)) {
          return new RelativeRootBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_customer_form_resource_choose is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCUSTOMERFORMRESOURCES: {
        if ("layout/item_market_customer_form_resources_0".equals(tag)) {
          return new UploadFileItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_customer_form_resources is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETCUSTOMERINFOORDER: {
        if ("layout/item_market_customer_info_order_0".equals(tag)) {
          return new SellOrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_customer_info_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETINSTALLERBUSINESSADDRESS: {
        if ("layout/item_market_installer_business_address_0".equals(tag)) {
          return new AddressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_installer_business_address is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETINSTALLERSELLORDER: {
        if ("layout/item_market_installer_sell_order_0".equals(tag)) {
          return new SellOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_installer_sell_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETINSTALLERSELLORDERPRODUCT: {
        if ("layout/item_market_installer_sell_order_product_0".equals(tag)) {
          return new InstallerOrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_installer_sell_order_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETINSTALLERSELLORDERREMARK: {
        if ("layout/item_market_installer_sell_order_remark_0".equals(tag)) {
          return new SellOrderMemoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_installer_sell_order_remark is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETINSTALLERSELLORDERSUBPRODUCT: {
        if ("layout/item_market_installer_sell_order_sub_product_0".equals(tag)) {
          return new ProductSubProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_installer_sell_order_sub_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETINSTALLERSELLORDERVIDEO: {
        if ("layout/item_market_installer_sell_order_video_0".equals(tag)) {
          return new SellOrderVideoItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_installer_sell_order_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMARKETPRODUCTSELLORDER: {
        if ("layout/item_market_product_sell_order_0".equals(tag)) {
          return new ItemMarketProductSellOrderBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_market_product_sell_order is invalid. Received: " + tag);
      }
      // item_production_product_code_binding_history (85) is bound with ProductItemBindingImpl,
      // while item_production_product_code_list (87) uses ProductItemBinding. These are distinct
      // classes that differ only by the Impl suffix.
      case  LAYOUT_ITEMPRODUCTIONPRODUCTCODEBINDINGHISTORY: {
        if ("layout/item_production_product_code_binding_history_0".equals(tag)) {
          return new ProductItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_production_product_code_binding_history is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTIONPRODUCTCODEBINDINGRFID: {
        if ("layout/item_production_product_code_binding_rfid_0".equals(tag)) {
          return new ItemProductionProductCodeBindingRfidBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_production_product_code_binding_rfid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTIONPRODUCTCODELIST: {
        if ("layout/item_production_product_code_list_0".equals(tag)) {
          return new ProductItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_production_product_code_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTIONPRODUCTSTATISTICS: {
        if ("layout/item_production_product_statistics_0".equals(tag)) {
          return new CheckLogStatisticsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_production_product_statistics is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTIONPRODUCTTYPELIST: {
        if ("layout/item_production_product_type_list_0".equals(tag)) {
          return new ItemProductionProductTypeListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_production_product_type_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPRODUCTIONPRODUCTVARIABLEATTRIBUTE: {
        if ("layout/item_production_product_variable_attribute_0".equals(tag)) {
          return new ProductAttributeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_production_product_variable_attribute is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSDEALER: {
        if ("layout/item_sys_dealer_0".equals(tag)) {
          return new DealerItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sys_dealer is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSYSUSER: {
        if ("layout/item_sys_user_0".equals(tag)) {
          return new UserItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sys_user is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHSEMATERIALINOUTBATCHFORMADD: {
        if ("layout/item_whse_material_inout_batch_form_add_0".equals(tag)) {
          return new IconDotTextBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_material_inout_batch_form_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHSEMATERIALINOUTBATCHFORMDETAIL: {
        if ("layout/item_whse_material_inout_batch_form_detail_0".equals(tag)) {
          return new ItemWhseMaterialInoutBatchFormDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_material_inout_batch_form_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHSEMATERIALINOUTBATCHINFODETAIL: {
        if ("layout/item_whse_material_inout_batch_info_detail_0".equals(tag)) {
          return new ItemWhseMaterialInoutBatchInfoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_material_inout_batch_info_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHSEMATERIALINOUTBATCHLIST: {
        if ("layout/item_whse_material_inout_batch_list_0".equals(tag)) {
          return new ItemWhseMaterialInoutBatchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_material_inout_batch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHSEMATERIALINOUTLOG: {
        if ("layout/item_whse_material_inout_log_0".equals(tag)) {
          return new ItemWhseMaterialInoutLogBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_material_inout_log is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHSEPRODUCTINOUTBATCHFORMADD: {
        if ("layout/item_whse_product_inout_batch_form_add_0".equals(tag)) {
          return new IconDotItemBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_product_inout_batch_form_add is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHSEPRODUCTINOUTBATCHFORMDETAIL: {
        if ("layout/item_whse_product_inout_batch_form_detail_0".equals(tag)) {
          return new ProductInOutBatchItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_product_inout_batch_form_detail is invalid. Received: " + tag);
      }
      // Number 100 closes block 1. Its neighbour, item_whse_product_inout_batch_list at 101, is
      // handled in internalGetViewDataBinding2.
      case  LAYOUT_ITEMWHSEPRODUCTINOUTBATCHINFODETAIL: {
        if ("layout/item_whse_product_inout_batch_info_detail_0".equals(tag)) {
          return new ItemWhseProductInoutBatchInfoDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_product_inout_batch_info_detail is invalid. Received: " + tag);
      }
    }
    // As in the first helper, only a number with no case here can reach this line. Each of the
    // numbers 51 to 100 has a case above.
    return null;
  }

  /**
   * Builds bindings for local numbers 101 to 106, the last and only partly filled block. The
   * highest number arrives here because (106 - 1) / 50 = 2.
   */
  private final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    switch(localizedLayoutId) {
      // 101 is the first number of block 2, since (101 - 1) / 50 = 2.
      case  LAYOUT_ITEMWHSEPRODUCTINOUTBATCHLIST: {
        if ("layout/item_whse_product_inout_batch_list_0".equals(tag)) {
          return new ItemWhseProductInoutBatchListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_product_inout_batch_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHSEPRODUCTINOUTLOGPRODUCT: {
        if ("layout/item_whse_product_inout_log_product_0".equals(tag)) {
          return new InoutLogItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_product_inout_log_product is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHSEPRODUCTINOUTLOGPRODUCTRFID: {
        if ("layout/item_whse_product_inout_log_product_rfid_0".equals(tag)) {
          return new RfidEpcItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_product_inout_log_product_rfid is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWHSETAGDISTRIBUTIONORDERLIST: {
        if ("layout/item_whse_tag_distribution_order_list_0".equals(tag)) {
          return new CardViewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_whse_tag_distribution_order_list is invalid. Received: " + tag);
      }
      // layout_toolbar (105) and layout_white_toolbar (106) are separate layouts with different
      // tags and binding classes. A view carrying one tag is rejected when the resource id names
      // the other.
      case  LAYOUT_LAYOUTTOOLBAR: {
        if ("layout/layout_toolbar_0".equals(tag)) {
          return new LayoutToolbarBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_toolbar is invalid. Received: " + tag);
      }
      // Number 106 is the last case. A layout added after it needs a case in this switch for as
      // long as its number stays at or below 150.
      case  LAYOUT_LAYOUTWHITETOOLBAR: {
        if ("layout/layout_white_toolbar_0".equals(tag)) {
          return new LayoutWhiteToolbarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_white_toolbar is invalid. Received: " + tag);
      }
    }
    // Reached only for a number with no case here. Of the numbers 101 to 150 that dispatch can
    // send, only 101 to 106 have cases.
    return null;
  }

  /**
   * Holds the BR id names in a nested class. The table is built the first time convertBrIdToString
   * reads it, not when the mapper class itself is loaded.
   */
  private static class BrIdNames {
    /**
     * A capacity of 3 matches the three names put below. SparseArray keeps its keys sorted and
     * looks them up by binary search.
     */
    static final SparseArray<String> namesById = new SparseArray<String>(3);

    static {
      // The ids run 0 to 2 with no gaps. Any other id passed to convertBrIdToString gets null.
      namesById.put(0, "_all");
      namesById.put(1, "toolbarViewModel");
      namesById.put(2, "viewModel");
    }
  }

  /**
   * Nested holder for the tag-to-resource-id map used by getLayoutId. Like BrIdNames, it is
   * initialised on first access, so the 106 string puts run only when a non-null tag lookup is
   * actually made.
   */
  private static class LayoutIdLookup {
    /**
     * HashMap rounds the requested capacity of 106 up to a 128-slot table. With the default 0.75
     * load factor it grows after 96 entries, so adding all 106 entries resizes it once, to 256
     * slots.
     */
    static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(106);

    static {
      // Each key is exactly the tag string its case in the helpers accepts: "layout/", then the
      // layout name, then "_0". Under HashMap.put a repeated key would replace the earlier value,
      // so each tag appears once.
      idsByName.put("layout/activity_aftersale_authenticity_check_nfc_0", R.layout.activity_aftersale_authenticity_check_nfc);
      idsByName.put("layout/activity_aftersale_authenticity_check_rfid_0", R.layout.activity_aftersale_authenticity_check_rfid);
      idsByName.put("layout/activity_aftersale_bussiness_chat_form_0", R.layout.activity_aftersale_bussiness_chat_form);
      idsByName.put("layout/activity_components_get_coordinate_0", R.layout.activity_components_get_coordinate);
      idsByName.put("layout/activity_components_login_0", R.layout.activity_components_login);
      idsByName.put("layout/activity_components_main_0", R.layout.activity_components_main);
      idsByName.put("layout/activity_components_scaner_qr_0", R.layout.activity_components_scaner_qr);
      idsByName.put("layout/activity_components_show_image_0", R.layout.activity_components_show_image);
      idsByName.put("layout/activity_layout_design_0", R.layout.activity_layout_design);
      idsByName.put("layout/activity_market_build_room_0", R.layout.activity_market_build_room);
      idsByName.put("layout/activity_market_business_address_list_0", R.layout.activity_market_business_address_list);
      idsByName.put("layout/activity_market_create_sell_order_0", R.layout.activity_market_create_sell_order);
      idsByName.put("layout/activity_market_customer_form_0", R.layout.activity_market_customer_form);
      idsByName.put("layout/activity_market_customer_info_0", R.layout.activity_market_customer_info);
      idsByName.put("layout/activity_market_customer_list_0", R.layout.activity_market_customer_list);
      idsByName.put("layout/activity_market_installer_business_address_manage_0", R.layout.activity_market_installer_business_address_manage);
      idsByName.put("layout/activity_market_installer_business_edit_address_0", R.layout.activity_market_installer_business_edit_address);
      idsByName.put("layout/activity_market_installer_sell_order_list_0", R.layout.activity_market_installer_sell_order_list);
      idsByName.put("layout/activity_market_installer_sell_order_product_0", R.layout.activity_market_installer_sell_order_product);
      idsByName.put("layout/activity_market_installer_sell_order_remark_list_0", R.layout.activity_market_installer_sell_order_remark_list);
      idsByName.put("layout/activity_market_installer_sell_order_sub_product_0", R.layout.activity_market_installer_sell_order_sub_product);
      idsByName.put("layout/activity_market_installer_sell_order_video_list_0", R.layout.activity_market_installer_sell_order_video_list);
      idsByName.put("layout/activity_market_installer_sell_order_video_upload_0", R.layout.activity_market_installer_sell_order_video_upload);
      idsByName.put("layout/activity_market_nfc_tag_rewrite_0", R.layout.activity_market_nfc_tag_rewrite);
      idsByName.put("layout/activity_market_sell_order_list_0", R.layout.activity_market_sell_order_list);
      idsByName.put("layout/activity_production_nfctag_nullify_0", R.layout.activity_production_nfctag_nullify);
      idsByName.put("layout/activity_production_product_code_binding_nfc_form_0", R.layout.activity_production_product_code_binding_nfc_form);
      idsByName.put("layout/activity_production_product_code_binding_rfid_form_0", R.layout.activity_production_product_code_binding_rfid_form);
      idsByName.put("layout/activity_production_product_list_0", R.layout.activity_production_product_list);
      idsByName.put("layout/activity_sys_bind_device_0", R.layout.activity_sys_bind_device);
      idsByName.put("layout/activity_sys_setting_0", R.layout.activity_sys_setting);
      idsByName.put("layout/activity_sys_setting_bluetooth_list_0", R.layout.activity_sys_setting_bluetooth_list);
      idsByName.put("layout/activity_whse_material_scan_in_out_0", R.layout.activity_whse_material_scan_in_out);
      idsByName.put("layout/activity_whse_product_scan_nfc_in_out_0", R.layout.activity_whse_product_scan_nfc_in_out);
      idsByName.put("layout/activity_whse_product_scan_rfid_in_out_0", R.layout.activity_whse_product_scan_rfid_in_out);
      idsByName.put("layout/dialog_whse_material_inout_affirm_0", R.layout.dialog_whse_material_inout_affirm);
      idsByName.put("layout/dialog_whse_material_inout_batch_form_add_detail_0", R.layout.dialog_whse_material_inout_batch_form_add_detail);
      idsByName.put("layout/dialog_whse_product_inout_batch_form_add_detail_0", R.layout.dialog_whse_product_inout_batch_form_add_detail);
      idsByName.put("layout/fragment_aftersale_bussiness_chat_list_0", R.layout.fragment_aftersale_bussiness_chat_list);
      idsByName.put("layout/fragment_aftersale_menu_0", R.layout.fragment_aftersale_menu);
      idsByName.put("layout/fragment_market_allocate_install_user_0", R.layout.fragment_market_allocate_install_user);
      idsByName.put("layout/fragment_market_menu_0", R.layout.fragment_market_menu);
      idsByName.put("layout/fragment_production_menu_0", R.layout.fragment_production_menu);
      idsByName.put("layout/fragment_production_product_statistics_0", R.layout.fragment_production_product_statistics);
      idsByName.put("layout/fragment_production_product_type_list_0", R.layout.fragment_production_product_type_list);
      idsByName.put("layout/fragment_sys_about_0", R.layout.fragment_sys_about);
      idsByName.put("layout/fragment_sys_dealer_list_0", R.layout.fragment_sys_dealer_list);
      idsByName.put("layout/fragment_sys_setting_material_attribute_list_0", R.layout.fragment_sys_setting_material_attribute_list);
      idsByName.put("layout/fragment_sys_user_list_0", R.layout.fragment_sys_user_list);
      // A HashMap does not keep insertion order, so nothing depends on the order of these puts.
      // They follow the constants, which places entries 50 and 51 side by side here.
      idsByName.put("layout/fragment_whse_material_inout_batch_form_0", R.layout.fragment_whse_material_inout_batch_form);
      idsByName.put("layout/fragment_whse_material_inout_batch_info_0", R.layout.fragment_whse_material_inout_batch_info);
      idsByName.put("layout/fragment_whse_material_inout_batch_list_0", R.layout.fragment_whse_material_inout_batch_list);
      idsByName.put("layout/fragment_whse_menu_0", R.layout.fragment_whse_menu);
      idsByName.put("layout/fragment_whse_product_inout_batch_form_0", R.layout.fragment_whse_product_inout_batch_form);
      idsByName.put("layout/fragment_whse_product_inout_batch_info_0", R.layout.fragment_whse_product_inout_batch_info);
      idsByName.put("layout/fragment_whse_product_inout_batch_list_0", R.layout.fragment_whse_product_inout_batch_list);
      idsByName.put("layout/fragment_whse_tag_distribution_order_list_0", R.layout.fragment_whse_tag_distribution_order_list);
      idsByName.put("layout/item_aftersale_authenticity_check_rfid_error_0", R.layout.item_aftersale_authenticity_check_rfid_error);
      idsByName.put("layout/item_aftersale_authenticity_check_rfid_success_0", R.layout.item_aftersale_authenticity_check_rfid_success);
      idsByName.put("layout/item_aftersale_bussiness_chat_list_0", R.layout.item_aftersale_bussiness_chat_list);
      idsByName.put("layout/item_authenticity_check_circulate_0", R.layout.item_authenticity_check_circulate);
      idsByName.put("layout/item_authenticity_check_product_0", R.layout.item_authenticity_check_product);
      idsByName.put("layout/item_components_base_menu_0", R.layout.item_components_base_menu);
      idsByName.put("layout/item_components_file_upload_0", R.layout.item_components_file_upload);
      idsByName.put("layout/item_components_file_upload_choose_0", R.layout.item_components_file_upload_choose);
      idsByName.put("layout/item_components_image_upload_0", R.layout.item_components_image_upload);
      idsByName.put("layout/item_components_key_value_0", R.layout.item_components_key_value);
      idsByName.put("layout/item_market_create_sell_order_product_0", R.layout.item_market_create_sell_order_product);
      idsByName.put("layout/item_market_customer_0", R.layout.item_market_customer);
      idsByName.put("layout/item_market_customer_address_list_0", R.layout.item_market_customer_address_list);
      idsByName.put("layout/item_market_customer_form_address_0", R.layout.item_market_customer_form_address);
      idsByName.put("layout/item_market_customer_form_annexes_0", R.layout.item_market_customer_form_annexes);
      idsByName.put("layout/item_market_customer_form_image_choose_0", R.layout.item_market_customer_form_image_choose);
      idsByName.put("layout/item_market_customer_form_images_0", R.layout.item_market_customer_form_images);
      idsByName.put("layout/item_market_customer_form_resource_choose_0", R.layout.item_market_customer_form_resource_choose);
      idsByName.put("layout/item_market_customer_form_resources_0", R.layout.item_market_customer_form_resources);
      idsByName.put("layout/item_market_customer_info_order_0", R.layout.item_market_customer_info_order);
      idsByName.put("layout/item_market_installer_business_address_0", R.layout.item_market_installer_business_address);
      idsByName.put("layout/item_market_installer_sell_order_0", R.layout.item_market_installer_sell_order);
      idsByName.put("layout/item_market_installer_sell_order_product_0", R.layout.item_market_installer_sell_order_product);
      idsByName.put("layout/item_market_installer_sell_order_remark_0", R.layout.item_market_installer_sell_order_remark);
      idsByName.put("layout/item_market_installer_sell_order_sub_product_0", R.layout.item_market_installer_sell_order_sub_product);
      idsByName.put("layout/item_market_installer_sell_order_video_0", R.layout.item_market_installer_sell_order_video);
      idsByName.put("layout/item_market_product_sell_order_0", R.layout.item_market_product_sell_order);
      idsByName.put("layout/item_production_product_code_binding_history_0", R.layout.item_production_product_code_binding_history);
      idsByName.put("layout/item_production_product_code_binding_rfid_0", R.layout.item_production_product_code_binding_rfid);
      idsByName.put("layout/item_production_product_code_list_0", R.layout.item_production_product_code_list);
      idsByName.put("layout/item_production_product_statistics_0", R.layout.item_production_product_statistics);
      idsByName.put("layout/item_production_product_type_list_0", R.layout.item_production_product_type_list);
      idsByName.put("layout/item_production_product_variable_attribute_0", R.layout.item_production_product_variable_attribute);
      idsByName.put("layout/item_sys_dealer_0", R.layout.item_sys_dealer);
      idsByName.put("layout/item_sys_user_0", R.layout.item_sys_user);
      idsByName.put("layout/item_whse_material_inout_batch_form_add_0", R.layout.item_whse_material_inout_batch_form_add);
      idsByName.put("layout/item_whse_material_inout_batch_form_detail_0", R.layout.item_whse_material_inout_batch_form_detail);
      idsByName.put("layout/item_whse_material_inout_batch_info_detail_0", R.layout.item_whse_material_inout_batch_info_detail);
      idsByName.put("layout/item_whse_material_inout_batch_list_0", R.layout.item_whse_material_inout_batch_list);
      idsByName.put("layout/item_whse_material_inout_log_0", R.layout.item_whse_material_inout_log);
      idsByName.put("layout/item_whse_product_inout_batch_form_add_0", R.layout.item_whse_product_inout_batch_form_add);
      idsByName.put("layout/item_whse_product_inout_batch_form_detail_0", R.layout.item_whse_product_inout_batch_form_detail);
      idsByName.put("layout/item_whse_product_inout_batch_info_detail_0", R.layout.item_whse_product_inout_batch_info_detail);
      // item_whse_product_inout_batch_list resolves to the resource id that layoutIds turns into
      // 101, the first number of block 2.
      idsByName.put("layout/item_whse_product_inout_batch_list_0", R.layout.item_whse_product_inout_batch_list);
      idsByName.put("layout/item_whse_product_inout_log_product_0", R.layout.item_whse_product_inout_log_product);
      idsByName.put("layout/item_whse_product_inout_log_product_rfid_0", R.layout.item_whse_product_inout_log_product_rfid);
      idsByName.put("layout/item_whse_tag_distribution_order_list_0", R.layout.item_whse_tag_distribution_order_list);
      idsByName.put("layout/layout_toolbar_0", R.layout.layout_toolbar);
      // The 106th and last entry. Together with the layoutIds puts it completes the round trip
      // from tag to resource id, to local number, to binding class.
      idsByName.put("layout/layout_white_toolbar_0", R.layout.layout_white_toolbar);
    }
  }
}
