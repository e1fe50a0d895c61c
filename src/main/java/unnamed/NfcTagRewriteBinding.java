/*
 * Data-binding base class for the activity_market_nfc_tag_rewrite layout. It exposes the included
 * toolbar binding, keeps an NfcTagRewriteViewModel, and provides static inflate and bind
 * factories. The overloads without a component fill in DataBindingUtil's default component and
 * forward to the deprecated overloads. Those call ViewDataBinding.inflateInternal or bind with
 * this layout's id. setViewModel is abstract, so a subclass decides how the model is pushed to the
 * views.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.production.ui.rewrite.NfcTagRewriteViewModel;

public abstract class NfcTagRewriteBinding extends ViewDataBinding {
  @NonNull
  public final ToolbarBinding toolbar;

  @Bindable
  protected NfcTagRewriteViewModel viewModel;

  /**
   * The toolbar binding is supplied by the subclass and fixed for the life of this binding.
   */
  protected NfcTagRewriteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ToolbarBinding toolbarBinding) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbarBinding;
  }

  public abstract void setViewModel(@Nullable NfcTagRewriteViewModel viewModel);

  @Nullable
  public NfcTagRewriteViewModel getViewModel() {
    return viewModel;
  }

  @NonNull
  public static NfcTagRewriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NfcTagRewriteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static NfcTagRewriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_nfc_tag_rewrite, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static NfcTagRewriteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The views are inflated without a parent, so the caller must attach the returned root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_market_nfc_tag_rewrite, null, false, component);
  }

  public static NfcTagRewriteBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NfcTagRewriteBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, so the view should come from this layout.
    return (NfcTagRewriteBinding)bind(component, view, R.layout.activity_market_nfc_tag_rewrite);
  }
}
