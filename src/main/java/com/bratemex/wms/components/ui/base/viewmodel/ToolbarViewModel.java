/*
 * Backs the shared toolbar layout with observable fields and commands. The left command finishes
 * the screen, and the right text and right icon commands call the overridable rightTextOnClick and
 * rightIconOnClick hooks. The right-side items start hidden and become visible only through
 * setRightText or setRightIcon. Subclasses give the title in getToolbarText, which the
 * constructors read once.
 */
package com.bratemex.wms.components.ui.base.viewmodel;

import android.app.Application;
import android.view.View;
import android.widget.Toast;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import me.goldze.mvvmhabit.base.BaseModel;
import me.goldze.mvvmhabit.base.BaseViewModel;
import unnamed.ActionCommand;
import unnamed.ToastUtils;

/**
 * View model of a screen with the toolbar include: back on the left, the title, and an optional
 * right text or right icon whose clicks reach rightTextOnClick/rightIconOnClick.
 */
public abstract class ToolbarViewModel<M extends BaseModel> extends BaseViewModel<M> {
    /** What the screen bindings hand to the toolbar include. */
    public final ToolbarViewModel<M> toolbarViewModel = this;
    public final ObservableField<String> titleText = new ObservableField<>();
    public final ObservableField<String> rightText = new ObservableField<>();
    /** An image uri, shown by Glide. */
    public final ObservableField<String> rightIconObservable = new ObservableField<>();
    /** View visibility values. */
    public final ObservableInt rightTextVisibleObservable = new ObservableInt(View.GONE);
    public final ObservableInt rightIconVisibleObservable = new ObservableInt(View.GONE);
    /**
     * These lambdas call finish and the hooks only at click time, so subclass overrides run even
     * though the fields are set before the subclass constructor finishes.
     */
    public final ActionCommand leftCommand = new ActionCommand(() -> finish());
    public final ActionCommand rightTextCommand = new ActionCommand(() -> rightTextOnClick());
    public final ActionCommand rightIconCommand = new ActionCommand(() -> rightIconOnClick());
    /** Page counter of the list screens, 1 after a refresh; each screen uses one of these names. */
    protected int pageNum = 1, pageNo = 1, pageIndex = 1, pageNumber = 1, currentPage = 1, page = 1;

    public ToolbarViewModel(Application application) {
        super(application);
        // Runs inside the super constructor, before the subclass's own fields are initialised, so
        // getToolbarText cannot rely on them; a title held in a field would still be null.
        titleText.set(getToolbarText());
    }

    public ToolbarViewModel(Application application, M model) {
        super(application, model);
        titleText.set(getToolbarText());
    }

    /** The title the screen opens with (null for none); runs in the constructor. */
    public abstract String getToolbarText();

    public void setTitleText(String text) {
        titleText.set(text);
    }

    public void setRightText(String text) {
        rightText.set(text);
        // Setting text always shows it; only setRightTextVisible(View.GONE) hides it again.
        setRightTextVisible(View.VISIBLE);
    }

    public void setRightTextVisible(int visibility) {
        rightTextVisibleObservable.set(visibility);
    }

    public void setRightIcon(int resId) {
        rightIconObservable.set("android.resource://" + getApplication().getPackageName() + "/" + resId);
        rightIconVisibleObservable.set(View.VISIBLE);
    }

    protected void rightTextOnClick() {
    }

    protected void rightIconOnClick() {
    }

    public void warning(String message) {
        ToastUtils.warning(message);
    }

    public void error(String message) {
        // The same toast as warning, shown for the long duration.
        ToastUtils.warning(message, Toast.LENGTH_LONG);
    }
}
