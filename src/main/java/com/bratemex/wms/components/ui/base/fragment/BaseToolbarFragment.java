/*
 * The fragment counterpart of BaseToolbarActivity. It reuses that class's entity extra key, so
 * pages and screens read arguments under the same name, and it runs the update check against the
 * hosting activity.
 */
package com.bratemex.wms.components.ui.base.fragment;

import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.components.ui.base.activity.BaseToolbarActivity;
import com.bratemex.wms.components.ui.base.viewmodel.ToolbarViewModel;

import me.goldze.mvvmhabit.base.BaseFragment;

/**
 * A page shown in the container activity whose layout includes the toolbar (bound to
 * viewModel.toolbarViewModel by the page's binding).
 */
public abstract class BaseToolbarFragment<V extends ViewDataBinding, VM extends ToolbarViewModel> extends BaseFragment<V, VM> {
    public static final String PARAM_ENTITY = BaseToolbarActivity.PARAM_ENTITY;

    /** See BaseToolbarActivity.checkVersionUpdate. */
    public void checkVersionUpdate() {
        // getActivity() is null once the page is detached, so call this only while the page is
        // attached.
        com.pgyer.pgyersdk.a.checkSoftwareUpdate(getActivity());
    }
}
