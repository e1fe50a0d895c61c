/*
 * Holds the bindable state for the image viewer: the page indicator text, the delete-button
 * visibility and a delete event that the activity observes. The delete command flips the event's
 * Boolean on each call, so every tap produces a new value for observers.
 */
package com.bratemex.wms.sys.ui.image;

import android.app.Application;
import android.view.View;

import androidx.databinding.ObservableField;

import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;

import unnamed.ActionCallback;
import unnamed.ActionCommand;
import unnamed.SingleLiveEvent;

/**
 * @ClassName ShowImageViewModel
 * @Description 图片浏览页面对应的ViewModel（继承且仅继承自需要标题栏的ViewModel）
 */
public class ShowImageViewModel extends ToolbarViewModel {

    public ObservableField<String> pageIndicator = new ObservableField<>();

    public ObservableField<Integer> deleteButtonVisible = new ObservableField<>(View.INVISIBLE);

    public class DeleteEvent {
        public SingleLiveEvent<Boolean> value = new SingleLiveEvent<>();
    }

    public DeleteEvent deleteEvent = new DeleteEvent();


    public ActionCommand deleteCommand = new ActionCommand(new ActionCallback() {
        @Override
        public void call() {
            // null becomes true, then the value alternates false, true; the activity reacts to any
            // value, not only to true.
            deleteEvent.value.setValue(deleteEvent.value.getValue() == null ? true : !deleteEvent.value.getValue());
        }
    });


    /**
     * 设置Toolbar文字
     */
    @Override
    public String getToolbarText() {
        return null;
    }

    public ShowImageViewModel(Application application) {
        super(application);
    }

    @Override
    public void accept(Object o) throws Exception {

    }
}
