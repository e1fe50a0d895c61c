/*
 * Gives typed access to the main screen layout's toolbar and to the view model bound to it. The
 * static factories either inflate the layout or attach to a view that is already inflated. The
 * overloads without a component use the data binding library's default component and call the
 * deprecated overloads that take one. getViewModel returns mViewModel, which is null unless a
 * subclass has assigned it.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.bratemex.wms.sys.ui.home.MainViewModel;

public abstract class MainActivityBinding extends ViewDataBinding {
    @NonNull public final Toolbar toolbar;

    @Nullable protected MainViewModel mViewModel;

    protected MainActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, BGABanner banner,
            TextView title, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.toolbar = toolbar;
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
      // Delegates with the library's default binding component.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
      // The cast is needed because inflateInternal returns the general ViewDataBinding. root
      // serves as the parent, and the layout is added to it only when attachToRoot is true.
      return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_components_main, root, attachToRoot, component);
    }

    @NonNull
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static MainActivityBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must place the returned root
      // view itself.
      return (MainActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_components_main, null, false, component);
    }

    @Nullable
    public static MainActivityBinding bind(View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static MainActivityBinding bind(View view, Object component) {
      // Casts the general binding for this layout to this type. The result is nullable, so callers
      // should check it.
      return (MainActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_components_main);
    }

    /**
     * Implementations are expected to store the model in mViewModel, because that field is what
     * getViewModel returns.
     */
    public abstract void setViewModel(@Nullable MainViewModel viewModel);

    @Nullable
    public MainViewModel getViewModel() {
      return mViewModel;
    }
}
