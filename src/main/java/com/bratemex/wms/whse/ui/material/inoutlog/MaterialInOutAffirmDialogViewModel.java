/*
 * Backs the confirmation dialog with the entry to show, its material attribute, and two commands.
 * Cancel only raises dismissEvent. Confirm first passes the current logEntity to confirmAction,
 * then raises the same event, which the fragment observes to close itself.
 */
package com.bratemex.wms.whse.ui.material.inoutlog;

import android.app.Application;

import androidx.databinding.ObservableField;

import com.bratemex.wms.whse.data.entity.MaterialAttributeEntity;
import com.bratemex.wms.whse.data.entity.MaterialInOutLogEntity;

import me.goldze.mvvmhabit.base.BaseViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.SingleLiveEvent;

public class MaterialInOutAffirmDialogViewModel extends BaseViewModel {

    public ObservableField<MaterialInOutLogEntity> logEntity = new ObservableField<>();

    public ObservableField<MaterialAttributeEntity> materialAttribute = new ObservableField<>();

    /**
     * Set by the fragment from its constructor argument; it may be null, and confirm then only
     * closes the dialog.
     */
    public ActionCommand<MaterialInOutLogEntity> confirmAction;

    public MaterialInOutAffirmDialogViewModel(Application application) {
        super(application);
    }

    public DialogEvents events = new DialogEvents();

    public ActionCommand cancelCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            events.dismissEvent.call();
        }
    });

    /**
     * The callback runs before dismissal, so its result does not depend on the dialog still being
     * open. The dialog closes whether or not a callback is set.
     */
    public ActionCommand confirmCommand = new ActionCommand<>(new ActionCallback() {
        @Override
        public void call() {
            if (confirmAction != null) {
                confirmAction.execute(logEntity.get());
            }
            events.dismissEvent.call();
        }
    });

    /**
     * Groups the one-shot events that the fragment observes.
     */
    public class DialogEvents {

        public SingleLiveEvent dismissEvent = new SingleLiveEvent<>();

    }
}
