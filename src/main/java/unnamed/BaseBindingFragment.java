package unnamed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import me.goldze.mvvmhabit.base.BaseViewModel;

/**
 * 数据绑定对话框: a DialogFragment with the life cycle of mvvmhabit's BaseFragment (layout,
 * binding variable, view model, initData, initViewObservable).
 */
public abstract class BaseBindingFragment<V extends ViewDataBinding, VM extends BaseViewModel> extends DialogFragment {
    protected V binding;
    protected VM viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, initContentView(inflater, container, savedInstanceState), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The view model is initViewModel's, else one of the VM type argument made by the factory.
        viewModel = BaseViewModel.createViewModel(this, getClass(), new ViewModelProvider.AndroidViewModelFactory(requireActivity().getApplication()) {
            @Override
            public <T extends ViewModel> T create(Class<T> modelClass) {
                VM vm = initViewModel();
                return vm != null ? modelClass.cast(vm) : super.create(modelClass);
            }
        });
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        getLifecycle().addObserver(viewModel);
        viewModel.registerUIChange(getViewLifecycleOwner(), requireActivity());
        initData();
        initViewObservable();
    }

    /** The layout id of the dialog. */
    public abstract int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState);

    /** The binding variable id the view model is bound to. */
    public abstract int initVariableId();

    public VM initViewModel() {
        return null;
    }

    public void initData() {
    }

    public void initViewObservable() {
    }
}
