package unnamed;

import androidx.databinding.ViewDataBinding;

import me.goldze.mvvmhabit.base.BaseFragment;
import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 数据绑定对话框: a dialog with the life cycle of mvvmhabit's BaseFragment (layout, binding
 * variable, view model, initData, initViewObservable).
 */
public abstract class BaseBindingFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends BaseFragment<V, VM> {
}
