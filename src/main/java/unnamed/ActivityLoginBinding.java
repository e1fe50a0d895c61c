/*
 * Abstract base of the login screen's binding. It exposes the logo card, the merchant and password
 * edit fields, the password icon and two text views, along with the inflate and bind entry points
 * for activity_components_login. A subclass implements setViewModel and keeps the model in
 * mViewModel for getViewModel. The static methods always use the default binding component, so no
 * component can be chosen per call.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.R;
import com.bratemex.wms.components.view.ClearEditText;
import com.bratemex.wms.sys.ui.login.LoginViewModel;

/**
 * Base class of the data binding for layout/activity_components_login (the data-binding compiler's
 * abstract binding).
 */
public abstract class ActivityLoginBinding extends ViewDataBinding {

  public final CardView logoView;
  public final ClearEditText merchantEdit;
  public final ClearEditText passwordEdit;
  public final ImageView passwordIcon;
  public final TextView tvPrivacy;
  public final TextView versionText;

  protected LoginViewModel mViewModel;

  /**
   * _localFieldCount is forwarded as the subclass's count of observable slots. The views are
   * stored as given.
   */
  protected ActivityLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, CardView logoView, ClearEditText merchantEdit, ClearEditText passwordEdit, ImageView passwordIcon, TextView tvPrivacy, TextView versionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.logoView = logoView;
    this.merchantEdit = merchantEdit;
    this.passwordEdit = passwordEdit;
    this.passwordIcon = passwordIcon;
    this.tvPrivacy = tvPrivacy;
    this.versionText = versionText;
  }

  public abstract void setViewModel(LoginViewModel viewModel);

  /**
   * Returns null until a subclass's setViewModel has stored a model.
   */
  public LoginViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Inflates with no parent and without attaching.
   */
  public static ActivityLoginBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_components_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLoginBinding bind(View view) {
    // The cast assumes the view was inflated from activity_components_login.
    return (ActivityLoginBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_components_login);
  }
}
