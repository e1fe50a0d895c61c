/*
 * Shows a form anchored to the bottom of the screen for editing one business address. It has text
 * fields for name, contact, phone and detail address, plus a three-level province/city/county
 * wheel built from the entity's own region tree. initView fills the fields from the entity given
 * to the constructor, so the entity must be set before initView runs. The dialog edits that same
 * entity object in place. Wheel changes write region names and ids into it at once. The OK button
 * validates and copies the text fields, falls back to the first region path if none is set, hands
 * the entity to the save listener and closes.
 */
package com.bratemex.wms.market.ui.business;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.annotation.NonNull;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.market.R;
import com.bratemex.wms.market.data.entity.BussinessAddressEntity;
import com.bratemex.wms.sys.data.entity.RegionEntity;
import com.bratemex.wms.components.view.ClearEditText;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;
import com.tamsiree.rxkit.y;

import java.util.ArrayList;
import java.util.List;

import unnamed.LinkageProvider;
import unnamed.Logger;
import com.github.gzuliyujiang.wheelpicker.contract.OnLinkageSelectedListener;
import unnamed.ToastUtils;

public class AddressEditDialog extends com.tamsiree.rxui.view.dialog.a {
    /**
     * The entity under edit. The wheel listener and the OK button both change it, so anyone
     * holding the same reference sees those changes even when the dialog is closed without saving.
     */
    private BussinessAddressEntity bussinessAddressEntity;
    private  ClearEditText addressNameEdit;
    private  ClearEditText contactNameEdit;
    private  ClearEditText contactTelEdit;
    private  ClearEditText detailAddressEdit;
    private  ClearEditText addrEdit;

    public BussinessAddressEntity getBussinessAddressEntity() {
        return bussinessAddressEntity;
    }

    public void setBussinessAddressEntity(BussinessAddressEntity bussinessAddressEntity) {
        this.bussinessAddressEntity = bussinessAddressEntity;
    }

    public OnSaveListener getOnSaveListener() {
        return onSaveListener;
    }

    public void setOnSaveListener(OnSaveListener onSaveListener) {
        this.onSaveListener = onSaveListener;
    }

    public ClearEditText getmAddressName() {
        return addressNameEdit;
    }

    public void setmAddressName(ClearEditText mAddressName) {
        this.addressNameEdit = mAddressName;
    }

    public ClearEditText getmContactName() {
        return contactNameEdit;
    }

    public void setmContactName(ClearEditText mContactName) {
        this.contactNameEdit = mContactName;
    }

    public ClearEditText getmContactTel() {
        return contactTelEdit;
    }

    public void setmContactTel(ClearEditText mContactTel) {
        this.contactTelEdit = mContactTel;
    }

    public ClearEditText getmDetailAddress() {
        return detailAddressEdit;
    }

    public void setmDetailAddress(ClearEditText mDetailAddress) {
        this.detailAddressEdit = mDetailAddress;
    }

    public ClearEditText getmAddrdss() {
        return addrEdit;
    }

    public void setmAddrdss(ClearEditText mAddrdss) {
        this.addrEdit = mAddrdss;
    }

    /**
     * Optional. When it is null, the OK button still updates the entity and closes the dialog, but
     * no one is notified.
     */
    private OnSaveListener onSaveListener;

    public AddressEditDialog(@NonNull Context context) {
        super(context);
        initView();
    }
    /**
     * Stores the entity before initView so that the fields and the wheel can be filled from it.
     */
    public AddressEditDialog(@NonNull Context context,BussinessAddressEntity bussinessAddressEntity) {
        super(context);
        this.bussinessAddressEntity = bussinessAddressEntity;
        initView();
    }
    /**
     * The OK button calls save only after all four text fields pass validation. It passes the same
     * instance the dialog was given.
     */
    public interface OnSaveListener {
        void save(BussinessAddressEntity addressEntity);
    }
    private void initView() {
        View view = LayoutInflater.from(a_4).inflate(R.layout.address_edit_layout, null);
        addressNameEdit = view.findViewById(R.id.et_addrsename);
        addressNameEdit.setText(bussinessAddressEntity.getAddressName());
        contactNameEdit = view.findViewById(R.id.et_conname);
        contactNameEdit.setText(bussinessAddressEntity.getContactName());
        contactTelEdit = view.findViewById(R.id.et_contact_tel);
        contactTelEdit.setText(bussinessAddressEntity.getContactTel());
        detailAddressEdit = view.findViewById(R.id.et_deta_addrss);
        detailAddressEdit.setText(bussinessAddressEntity.getDetailAddress());
        addrEdit = view.findViewById(R.id.et_addrss);
        LinkageWheelLayout wheelLayout = view.findViewById(R.id.ln_wheel);
        // The provider serves the entity's region list as the three wheel levels. Each level holds
        // the children of the item selected in the level above.
        wheelLayout.setData(new RegionLinkageProvider(bussinessAddressEntity.getRegionEntityList()));
        // An empty id is replaced by "0". When no region id matches a value, the find*Index
        // methods below return 0, which selects the first entry at that level.
        wheelLayout.setDefaultValue(StrUtil.isEmpty(bussinessAddressEntity.getProvinceId())?"0":bussinessAddressEntity.getProvinceId(),
                StrUtil.isEmpty(bussinessAddressEntity.getCityId())?"0":bussinessAddressEntity.getCityId(),
                StrUtil.isEmpty(bussinessAddressEntity.getCountyId())?"0":bussinessAddressEntity.getCountyId());
        // Fires on every wheel change. The values are cast to RegionEntity because the provider
        // only supplies RegionEntity lists. Names and ids go straight into the entity, so a
        // selection stays even if the dialog is then closed with the close button.
        wheelLayout.setOnLinkageSelectedListener(new OnLinkageSelectedListener() {
            @Override
            public void onLinkageSelected(Object first, Object second, Object third) {
                RegionEntity province = (RegionEntity)first;
                RegionEntity city = (RegionEntity)second;
                RegionEntity county = (RegionEntity)third;
                bussinessAddressEntity.setProvince(province.getName());
                bussinessAddressEntity.setProvinceId(province.getId());
                bussinessAddressEntity.setCity(city.getName());
                bussinessAddressEntity.setCityId(city.getId());
                bussinessAddressEntity.setCounty(county.getName());
                bussinessAddressEntity.setCountyId(county.getId());
            }
        });

        ImageButton mClose = view.findViewById(R.id.ib_close);
        mClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes without calling the save listener. Unsaved text is dropped, but a wheel
                // selection already written to the entity stays.
                cancel();
            }
        });


        Button mOk = view.findViewById(R.id.btn_ok);
        mOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The fields are checked in order: name, contact, phone, detail address. Each
                // passing field is written to the entity before the next one is checked. For
                // example, an empty phone stops the save after name and contact were already
                // copied in.
                if (StrUtil.isEmpty(addressNameEdit.getText().toString())) {
                    ToastUtils.warning(y.getString(R.string.address_name_not_empty));
                    return;
                }else{
                    bussinessAddressEntity.setAddressName(addressNameEdit.getText().toString());
                }
                if (StrUtil.isEmpty(contactNameEdit.getText().toString())) {
                    ToastUtils.warning(y.getString(R.string.contact_name_not_empty));
                    return;
                }else{
                    bussinessAddressEntity.setContactName(contactNameEdit.getText().toString());
                }
                if (StrUtil.isEmpty(contactTelEdit.getText().toString())) {
                    ToastUtils.warning(y.getString(R.string.contact_tel_not_empty));
                    return;
                }else{
                    bussinessAddressEntity.setContactTel(contactTelEdit.getText().toString());
                }
                if (StrUtil.isEmpty(detailAddressEdit.getText().toString())) {
                    ToastUtils.warning(y.getString(R.string.detail_address_not_empty));
                    return;
                }else{
                    bussinessAddressEntity.setDetailAddress(detailAddressEdit.getText().toString());
                }
                // When no province name is set, for example because the wheel was never moved on a
                // new address, the entity gets the first province, its first city and that city's
                // first county. This needs a non-empty region list whose first entries each have
                // at least one child.
                if(StrUtil.isEmpty(bussinessAddressEntity.getProvince())){
                    RegionEntity regionEntity = bussinessAddressEntity.getRegionEntityList().get(0);
                    bussinessAddressEntity.setProvince(regionEntity.getName());
                    bussinessAddressEntity.setProvinceId(regionEntity.getId());
                    bussinessAddressEntity.setCity(regionEntity.getChildren().get(0).getName());
                    bussinessAddressEntity.setCityId(regionEntity.getChildren().get(0).getId());
                    bussinessAddressEntity.setCounty(regionEntity.getChildren().get(0).getChildren().get(0).getName());
                    bussinessAddressEntity.setCountyId(regionEntity.getChildren().get(0).getChildren().get(0).getId());
                }
                if (onSaveListener != null) {
                    onSaveListener.save(bussinessAddressEntity);
                }
                // Runs after the listener, so the listener is called while the dialog is still
                // showing.
                cancel();
            }
        });
        setContentView(view);
        b_3.gravity = Gravity.BOTTOM;
        b_3.width = WindowManager.LayoutParams.MATCH_PARENT;
        //设置窗口动画
        getWindow().setWindowAnimations(R.style.DialogBottomAnimInOutAnimation);
    }

    /**
     * Adapts a tree of RegionEntity objects to the wheel. Level one is the list itself, level two
     * holds the children of the chosen province, and level three holds the children of the chosen
     * city.
     */
    public class RegionLinkageProvider implements LinkageProvider {
        /**
         * Replaced by the constructor argument. The constructor's log call dereferences it, so the
         * list passed in must not be null.
         */
        private List<RegionEntity> regionList = new ArrayList<>();
        public RegionLinkageProvider(List<RegionEntity> regionList){
            this.regionList = regionList;
            Logger.d("AntFortuneLikeProvider",regionList.toString());
        }

        @Override
        public boolean firstLevelVisible() {
            return true;
        }

        @Override
        public boolean thirdLevelVisible() {
            return true;
        }

        @NonNull
        @Override
        public List<RegionEntity> provideFirstData() {
            return regionList;
        }

        /**
         * A linear search that compares ids case-insensitively with the value's string form. An
         * unmatched value or a null list gives 0. Example: with ids "11" and "12", the value "12"
         * returns 1, and "0" returns 0.
         */
        @Override
        public int findFirstIndex(@NonNull Object firstValue) {
            if(regionList!=null){
                for(int i = 0 ;i<regionList.size();i++){
                    if(regionList.get(i).getId().equalsIgnoreCase(firstValue.toString()))  return i;
                }
            }
            return 0;
        }

        @NonNull
        @Override
        public List<RegionEntity> linkageSecondData(int firstIndex) {
            // Expects a valid firstIndex, as produced by findFirstIndex.
            return regionList.get(firstIndex).getChildren();
        }

        @Override
        public int findSecondIndex(int firstIndex, @NonNull Object secondValue) {
            // Each link of the chain is checked for null before the search. A missing level
            // returns 0, which selects the first city.
            if(regionList!=null&&regionList.get(firstIndex)!=null&&regionList.get(firstIndex).getChildren()!=null){
                List<RegionEntity> secList = regionList.get(firstIndex).getChildren();
                for(int i=0;i<secList.size();i++){
                    if(secList.get(i).getId().equalsIgnoreCase(secondValue.toString()))return i;
                }
            }

            return 0;
        }

        @NonNull
        @Override
        public List<RegionEntity> linkageThirdData(int firstIndex, int secondIndex) {
            // Both indexes must be in range, and the chosen city must have a children list.
            return regionList.get(firstIndex).getChildren().get(secondIndex).getChildren();
        }

        @Override
        public int findThirdIndex(int firstIndex, int secondIndex, @NonNull Object thirdValue) {
            // Same chain of null checks as findSecondIndex, one level deeper. A missing level or
            // an unmatched county id gives 0.
            if(regionList!=null&&regionList.get(firstIndex)!=null&&regionList.get(firstIndex).getChildren()!=null&&regionList.get(firstIndex).getChildren().get(secondIndex)!=null&&regionList.get(firstIndex).getChildren().get(secondIndex).getChildren()!=null){
                List<RegionEntity> thirdList = regionList.get(firstIndex).getChildren().get(secondIndex).getChildren();
                for(int i=0;i<thirdList.size();i++){
                    if(thirdList.get(i).getId().equalsIgnoreCase(thirdValue.toString()))return i;
                }
            }
            return 0;
        }
    }
}
