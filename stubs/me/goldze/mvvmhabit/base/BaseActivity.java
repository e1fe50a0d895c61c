// Stand-in for mvvmhabit's BaseActivity (library not served): inflates the page's data-binding layout,
// gets its view model (initViewModel() or the generic VM class) from the ViewModelStore, binds it as the
// layout variable, lets it hear the page lifecycle and carries out its UI requests.
package me.goldze.mvvmhabit.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseActivity<V extends ViewDataBinding, VM extends BaseViewModel> extends AppCompatActivity {

    protected V binding;

    protected VM viewModel;

    /** The wait dialog the view model's showDialog opens (null until first shown). */
    protected android.app.Dialog dialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initParam();
        binding = DataBindingUtil.setContentView(this, initContentView(savedInstanceState));
        viewModel = BaseViewModel.create(this, getApplication(), getClass(), this::initViewModel);
        binding.setVariable(initVariableId(), viewModel);
        binding.setLifecycleOwner(this);
        getLifecycle().addObserver(viewModel);
        viewModel.registerUIChange(this, this);
        initData();
        initViewObservable();
    }

    /** The layout id of the page. */
    public abstract int initContentView(Bundle savedInstanceState);

    /** The binding variable id the view model is bound to. */
    public abstract int initVariableId();

    /** The page's view model, or null to make one of the generic VM class. */
    public VM initViewModel() {
        return null;
    }

    public void initParam() {
    }

    public void initData() {
    }

    public void initViewObservable() {
    }

    public void startActivity(Class<?> clz) {
        startActivity(clz, null);
    }

    public void startActivity(Class<?> clz, Bundle bundle) {
        Intent intent = new Intent(this, clz);
        startActivity(bundle == null ? intent : intent.putExtras(bundle));
    }
}
