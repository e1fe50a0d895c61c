/*
 * Holds one failed verification in the RFID check list: the code shown for the tag and the
 * server's message. The one-argument constructor leaves both empty. The parent view model picks
 * the error layout by this type.
 */
package com.bratemex.wms.aftersale.ui.check;

import androidx.databinding.ObservableField;

import me.goldze.mvvmhabit.base.MultiItemViewModel;

public class RfidFailItemViewModel extends MultiItemViewModel<RfidAuthenticityCheckViewMode> {

    public ObservableField<String> code = new ObservableField<>();
    public ObservableField<String> message = new ObservableField<>();

    public RfidFailItemViewModel(RfidAuthenticityCheckViewMode rfidAuthenticityCheckViewMode) {
        super(rfidAuthenticityCheckViewMode);
    }

    public RfidFailItemViewModel(RfidAuthenticityCheckViewMode rfidAuthenticityCheckViewMode, String code, String msg) {
        super(rfidAuthenticityCheckViewMode);
        this.code.set(code);
        this.message.set(msg);
    }

}
