/*
 * Holds one uploaded file as an observable field for a picture cell of the customer form. The
 * one-argument constructor leaves the field empty.
 */
package com.bratemex.wms.market.ui.business;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.bratemex.wms.components.data.entity.UploadFileEntity;

public class CustomerFormImageItemViewModel extends me.goldze.mvvmhabit.base.e<CustomerFormViewModel> {
    public ObservableField<UploadFileEntity> uploadFile = new ObservableField<>();
    public CustomerFormImageItemViewModel(@NonNull CustomerFormViewModel viewModel, UploadFileEntity file) {
        super(viewModel);
        uploadFile.set(file);
    }

    public CustomerFormImageItemViewModel(@NonNull CustomerFormViewModel viewModel) {
        super(viewModel);
    }

}
