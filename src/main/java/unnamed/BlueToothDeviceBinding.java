/*
 * Gives typed access to the views of the Bluetooth device list layout and to the view model bound
 * to it. Each static factory either inflates that layout or binds a view that is already inflated.
 * The overloads without a component argument pass the data binding library's default component to
 * the deprecated overloads that take one.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.sys.ui.setting.BlueToothDeviceViewModel;

public abstract class BlueToothDeviceBinding extends ViewDataBinding {
    /**
     * This is the binding of the included toolbar layout rather than a plain view, so the
     * toolbar's own views are reached through it.
     */
    @NonNull public final ToolbarBinding includedBar;
    @NonNull public final ListView deviceList;

    @Nullable protected BlueToothDeviceViewModel mViewModel;

    protected BlueToothDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ToolbarBinding includedBar, ListView deviceList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includedBar = includedBar;
        this.deviceList = deviceList;
    }

    @NonNull
    public static BlueToothDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
      // Delegates with the library's default binding component, so callers never have to supply
      // one.
      return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlueToothDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // The cast is needed because inflateInternal returns the general ViewDataBinding. When
      // attachToRoot is true, the inflated layout is added to root.
      return (BlueToothDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sys_setting_bluetooth_list, root, attachToRoot, component);
    }

    @NonNull
    public static BlueToothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static BlueToothDeviceBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add the returned root
      // view to a parent itself.
      return (BlueToothDeviceBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_sys_setting_bluetooth_list, null, false, component);
    }

    @Nullable
    public static BlueToothDeviceBinding bind(View view) {
      return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    @Deprecated
    public static BlueToothDeviceBinding bind(View view, Object component) {
      // Casts the general binding for this layout to this type. The result is declared nullable,
      // so callers should check it.
      return (BlueToothDeviceBinding)ViewDataBinding.bind(component, view, R.layout.activity_sys_setting_bluetooth_list);
    }

    /**
     * Subclasses keep the model in mViewModel.
     */
    public abstract void setViewModel(@Nullable BlueToothDeviceViewModel viewModel);

    @Nullable
    public BlueToothDeviceViewModel getViewModel() {
      // Returns null unless a subclass has stored a model in mViewModel.
      return mViewModel;
    }
}
