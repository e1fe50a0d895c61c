/*
 * Hosts the product list screen: it builds its view model around the production repository, asks
 * it for the first page on start, and turns the view model's one-shot events into UI work. Refresh
 * and load-more events stop the pull-to-refresh indicators, delete and edit events open
 * confirmation and input dialogs whose buttons call back into the view model, and the binding-type
 * event opens a picker that starts the NFC binding form. Scanning an NFC tag while this screen is
 * shown filters the list by the tag's id and reloads it from page 1.
 */
package com.bratemex.wms.production.ui.product;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.lifecycle.Observer;

import cn.hutool.core.util.StrUtil;

import com.bratemex.wms.components.ui.base.activity.BaseNFCActivity;
import com.bratemex.wms.production.BR;
import com.bratemex.wms.production.R;
import com.bratemex.wms.production.data.entity.ProductEntity;
import com.bratemex.wms.production.ui.codebinding.ProductCodeBindingNfcFormActivity;
import com.bratemex.wms.production.ui.menu.dialog.SelectBindingTypeDialog;
import com.bratemex.wms.production.ui.menu.dialog.UnqueCodeGenTypeEnum;
import com.tamsiree.rxkit.y;
import com.tamsiree.rxui.view.dialog.RxDialogEditSureCancel;

import unnamed.ConfirmDialog;
import unnamed.Logger;
import unnamed.ProductListBindingBase;
import unnamed.RepositoryProvider;
import unnamed.ValueCallback;

public class ProductListActivity extends BaseNFCActivity<ProductListBindingBase, ProductListViewModel> {
    public static final String TAG = ProductListActivity.class.getSimpleName();


    private RxDialogEditSureCancel editSureCancel;
    private ConfirmDialog delDialog;

    private SelectBindingTypeDialog selectBindingTypeDialog;


    @Override
    public void initData() {
        super.initData();
        // Loads page 1 with the current filters; the refresh event raised when that request ends
        // is what stops the refresh indicator below.
        viewModel.refreshCommand.execute();

    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();
        // Fires on success and on failure of a page-1 request, so the indicator stops either way.
        viewModel.uiEvents.refreshEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishRefreshing();
            }
        });
        viewModel.uiEvents.loadMoreEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                binding.refreshLayout.finishLoadmore();
            }
        });

        // The dialog is built once and reused, but its content and sure listener are reset on
        // every event so the button acts on the row just tapped, not an earlier one.
        viewModel.uiEvents.delDialogEvent.observe(this, new Observer<ProductItemViewModel>() {
            @Override
            public void onChanged(final ProductItemViewModel item) {
                ProductEntity entity = item.entity.get();
                if (delDialog == null) {
                    delDialog = new ConfirmDialog(mContext);
                    delDialog.setTitle("删除确认");
                    delDialog.setSure(y.getString(R.string.dialog_sure));
                    delDialog.setCancel(y.getString(R.string.dialog_cancel));
                }
                delDialog.setContent("是否确定要删除:" + entity.getUniqueCode());
                delDialog.setSureListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The row leaves the list only when the delete response has code 0, inside
                        // the view model.
                        viewModel.delProductById(item);
                        delDialog.cancel();
                    }
                });
                delDialog.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        delDialog.cancel();
                    }
                });
                if (!delDialog.isShowing()) {
                    delDialog.show();
                }
            }
        });
        viewModel.uiEvents.editDialogEvent.observe(this, new Observer<ProductItemViewModel>() {
            @Override
            public void onChanged(final ProductItemViewModel item) {
                // Built once; the field is cleared on each opening so a code typed for one row
                // never carries over to the next.
                if (editSureCancel == null) {
                    editSureCancel = new RxDialogEditSureCancel(mContext);
                    editSureCancel.setTitle("修改产品编号");
                }
                editSureCancel.getEditText().setHint("请输入新的产品编号");
                editSureCancel.getEditText().setText("");
                editSureCancel.getCancelView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        editSureCancel.cancel();
                    }
                });
                editSureCancel.getSureView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        String newCode = editSureCancel.getEditText().getText().toString();
                        // An empty entry keeps the dialog open with a warning and sends nothing;
                        // any non-empty text, even only spaces, is sent as the new code.
                        if (!StrUtil.isEmpty(newCode)) {
                            viewModel.updateUniqueCode(item, newCode);
                            editSureCancel.cancel();

                        } else {
                            warning("请输入产品编号");
                        }

                    }
                });
                // The guard avoids a second show call when the event fires while the dialog is
                // already up.
                if (!editSureCancel.isShowing()) {
                    editSureCancel.show();
                }
            }
        });

        viewModel.uiEvents.selectBindingTypeEvent.observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {

                if (selectBindingTypeDialog == null) {
                    // The callback is attached only when the dialog is first created; it passes
                    // the chosen generation type to the form under the key
                    // param_is_auto_next_code, then closes the picker.
                    selectBindingTypeDialog = new SelectBindingTypeDialog(mContext, new ValueCallback<UnqueCodeGenTypeEnum>() {
                        @Override
                        public void call(UnqueCodeGenTypeEnum value) {
                            Bundle bundle = new Bundle();
                            bundle.putSerializable("param_is_auto_next_code", value);
                            viewModel.startActivity(ProductCodeBindingNfcFormActivity.class, bundle);
                            selectBindingTypeDialog.cancel();
                        }
                    });
                }


                if (!selectBindingTypeDialog.isShowing()) {
                    selectBindingTypeDialog.show();
                }
            }
        });
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only a non-empty tag id changes the filter; an empty read leaves the list as it is. The
        // uid stays in the filter for later refreshes and load-more requests.
        String uid = nfcHelper.readNFC_ID(intent);
        if (!TextUtils.isEmpty(uid)) {
            Logger.i(TAG,uid);
            // filter the list by the scanned tag's uid
            viewModel.uidFilter.set(uid) ;
            viewModel.finishRefreshing();
        }
    }


    @Override
    public ProductListViewModel initViewModel() {
        return new ProductListViewModel(getApplication(), RepositoryProvider.provideProductionRepository());
    }




    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_production_product_list;
    }

    @Override
    public int initVariableId() {
        return BR.viewModel;
    }


    @Override
    protected boolean isReadNfc() {
        return true;
    }


}
