/*
 * Keeps a login screen's views and a LoginViewModel in step in both directions. Each observable
 * field of the view model is registered under a local id from 0 to 11. When one of them reports a
 * change, onFieldChange routes it to a handler that sets that field's bit in mDirtyFlags and asks
 * for a rebind. executeBindings then takes and clears the flags under the lock, rereads only the
 * fields whose own bit, the view-model bit or the full-rebind bit is set, and pushes the values
 * into the views. In the other direction, five InverseBindingListener watchers copy typed text
 * from the edit boxes back into the matching view model fields.
 */
package unnamed;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ObservableList;
import androidx.databinding.ViewDataBinding;

import com.bratemex.wms.sys.ui.login.LoginViewModel;
import com.assistne.icondottextview.IconDotTextView;
import com.bratemex.wms.components.view.ClearEditText;

/**
 * Binds the screen's layout to one LoginViewModel held in mViewModel; the views it does not keep
 * itself are handed to the superclass.
 */
public class LoginBindingImpl extends ActivityLoginBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists three view ids without binding expressions, so that mapBindings still places them in
     * slots 20, 21 and 22 of the bindings array for the superclass constructor.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        // The layout includes no other bound layouts, so there is nothing to map here.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.service_number, 20);
        sViewsWithIds.put(R.id.logo_view, 21);
        sViewsWithIds.put(R.id.version, 22);
    }

    /**
     * Views taken from slots 0 to 19 of the bindings array; every one of them is assigned once in
     * the constructor and has its tag cleared there.
     */
    private final RelativeLayout mboundView0;
    private final TextView version;
    private final LinearLayout mobileLayout;
    private final Spinner countryCodeSpinner;
    private final ClearEditText mobileEdit;
    private final LinearLayout captchaLayout;
    private final ClearEditText captchaEdit;
    private final Button captchaButton;
    private final CheckBox agreeCheckBox;
    private final Button loginButton;
    private final IconDotTextView showUsernameLoginView;
    private final IconDotTextView showMobileLoginView;
    private final TextView loginWayText;
    private final LinearLayout merchantLayout;
    private final LinearLayout usernameLayout;
    private final ClearEditText usernameEdit;
    private final LinearLayout passwordLayout;

    /**
     * Runs after the text of mobileEdit changes and writes it into viewModel.mobile; it does
     * nothing when there is no view model or the field is null. That set fires
     * onChangeViewModelMobileObservable, and the rebind writes the same text back through
     * TextViewBindingAdapter.setText, which leaves the view alone when the text is unchanged, so
     * no loop forms.
     */
    private InverseBindingListener mobileWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mobileEdit);
            LoginViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> value = viewModel.mobile;
                boolean valueNotNull = (value != null);
                if (valueNotNull) {
                    value.set(inputText);
                }
            }
        }
    };

    /**
     * Same round trip as mobileWatcher, but for merchantEdit, whose text goes into
     * viewModel.tenantId (bit 0x2).
     */
    private InverseBindingListener accountWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(merchantEdit);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> value = viewModel.tenantId;
                boolean valueNotNull = (value != null);
                if (valueNotNull) {
                    // 当编辑产生改变触发，直接更新。
                    value.set(inputText);
                }
            }
        }
    };

    /**
     * Copies captchaEdit text into viewModel.captcha (bit 0x10); reading mViewModel once into a
     * local means a concurrent setViewModel cannot swap it between the null check and the set.
     */
    private InverseBindingListener inputWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(captchaEdit);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> value = viewModel.captcha;
                boolean valueNotNull = (value != null);
                if (valueNotNull) {
                    // 当编辑产生改变触发，直接更新。
                    value.set(inputText);
                }
            }
        }
    };
    /**
     * Copies passwordEdit text into viewModel.password (bit 0x8); with no view model or a null
     * field, the typed text is simply not stored.
     */
    private InverseBindingListener passwordWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(passwordEdit);
            LoginViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> value = viewModel.password;
                boolean valueNotNull = (value != null);
                if (valueNotNull) {
                    value.set(inputText);
                }
            }
        }
    };
    /**
     * Copies usernameEdit text into viewModel.username (bit 0x40) in the same way as the other
     * watchers.
     */
    private InverseBindingListener usernameWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String inputText = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(usernameEdit);
            // localize variables for thread safety
            LoginViewModel viewModel = mViewModel;
            boolean viewModelNotNull = (viewModel != null);
            if (viewModelNotNull) {
                ObservableField<String> value = viewModel.username;
                boolean valueNotNull = (value != null);
                if (valueNotNull) {
                    // 当编辑产生改变触发，直接更新。
                    value.set(inputText);
                }
            }
        }
    };

    // One bit per observed view model field (0x1 .. 0x800), 0x1000 for the view model itself, 0x2000 for the first binding
    private long mDirtyFlags = -1L;

    /**
     * mapBindings walks the inflated root and collects the 23 views of this layout into an array
     * indexed by slot. The private constructor then takes each view out of its slot.
     */
    public LoginBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 23, sIncludes, sViewsWithIds));
    }

    private LoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 is the number of local observable ids (0 to 11) that onFieldChange handles. The
        // views in slots 21, 4, 8, 9, 20 and 22 go to the superclass, which holds them as its own
        // fields.
        super(bindingComponent, root, 12
                , (CardView) bindings[21]
                , (ClearEditText) bindings[4]
                , (ClearEditText) bindings[8]
                , (ImageView) bindings[9]
                , (TextView) bindings[20]
                , (TextView) bindings[22]
        );
        // Clearing the tags removes the layout markers that mapBindings used to find each view, so
        // no view keeps a leftover tag.
        this.merchantEdit.setTag((Object) null);
        this.passwordEdit.setTag((Object) null);
        this.passwordIcon.setTag((Object) null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.version = (TextView) bindings[1];
        this.version.setTag((Object) null);
        this.mobileLayout = (LinearLayout) bindings[10];
        this.mobileLayout.setTag((Object) null);
        this.countryCodeSpinner = (Spinner) bindings[11];
        this.countryCodeSpinner.setTag((Object) null);
        this.mobileEdit = (ClearEditText) bindings[12];
        this.mobileEdit.setTag((Object) null);
        this.captchaLayout = (LinearLayout) bindings[13];
        this.captchaLayout.setTag((Object) null);
        this.captchaEdit = (ClearEditText) bindings[14];
        this.captchaEdit.setTag((Object) null);
        this.captchaButton = (Button) bindings[15];
        this.captchaButton.setTag((Object) null);
        this.agreeCheckBox = (CheckBox) bindings[16];
        this.agreeCheckBox.setTag((Object) null);
        this.loginButton = (Button) bindings[17];
        this.loginButton.setTag((Object) null);
        this.showUsernameLoginView = (IconDotTextView) bindings[18];
        this.showUsernameLoginView.setTag((Object) null);
        this.showMobileLoginView = (IconDotTextView) bindings[19];
        this.showMobileLoginView.setTag((Object) null);
        this.loginWayText = (TextView) bindings[2];
        this.loginWayText.setTag((Object) null);
        this.merchantLayout = (LinearLayout) bindings[3];
        this.merchantLayout.setTag((Object) null);
        this.usernameLayout = (LinearLayout) bindings[5];
        this.usernameLayout.setTag((Object) null);
        this.usernameEdit = (ClearEditText) bindings[6];
        this.usernameEdit.setTag((Object) null);
        this.passwordLayout = (LinearLayout) bindings[7];
        this.passwordLayout.setTag((Object) null);
        // Attaches this binding to the root view so it can later be looked up from that view.
        setRootTag(root);
        // Marks a full rebind, so the first executeBindings pushes every value and installs the
        // text watchers.
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment is enough: every section mask in executeBindings includes 0x2000,
            // so this single bit makes all of them run.
            mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelMobileObservable((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelMerchant((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelCountryCodeEntities((ObservableList<KeyValueItem>) object, fieldId);
            case 3:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 4:
                return onChangeViewModelCaptcha((ObservableField<String>) object, fieldId);
            case 5:
                return onChangeViewModelIsVisibleMerchant((ObservableBoolean) object, fieldId);
            case 6:
                return onChangeViewModelUsername((ObservableField<String>) object, fieldId);
            case 7:
                return onChangeViewModelCaptchaBtText((ObservableField<String>) object, fieldId);
            case 8:
                return onChangeViewModelCountryCodeObservable((ObservableField<String>) object, fieldId);
            case 9:
                return onChangeViewModelCaptchaBtEnabled((ObservableBoolean) object, fieldId);
            case 10:
                return onChangeViewModelLoginWay((ObservableInt) object, fieldId);
            case 11:
                return onChangeViewModelAgree((ObservableBoolean) object, fieldId);
        }
        return false;
    }

    /**
     * Only a whole-value notification (BR._all, as sent by ObservableField.set) marks bit 0x1. Any
     * other property id is ignored and returns false, so no rebind happens. Each handler below
     * follows this pattern with its own bit.
     */
    private boolean onChangeViewModelMobileObservable(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMerchant(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * The list and the selected code (bit 0x100) share the spinner section, whose mask 0x3104
     * includes both bits, so a change to either one rebinds the spinner with fresh values for
     * both.
     */
    private boolean onChangeViewModelCountryCodeEntities(ObservableList<KeyValueItem> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptcha(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsVisibleMerchant(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelUsername(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptchaBtText(ObservableField<String> observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCountryCodeObservable(ObservableField<String> theirObservable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCaptchaBtEnabled(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * This single bit drives the visibility of both the mobile and the username groups and the
     * heading text, since all of them are derived from the same login type value.
     */
    private boolean onChangeViewModelLoginWay(ObservableInt observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelAgree(ObservableBoolean observable, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @SuppressWarnings("deprecation")
    @Override
    protected void executeBindings() {
        long flags;
        // Taking a snapshot and zeroing under the lock means that a change arriving while the
        // views are being written sets a new bit and causes another pass, so it is not lost.
        synchronized (this) {
            flags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // The defaults (null, false, 0) are what gets written when there is no view model, so the
        // views are cleared rather than left with old values.
        int loginWay = 0;
        LoginViewModel viewModel = mViewModel;
        ObservableField<String> viewModelMobileObservable = null;
        String viewModelMobile = null;
        ObservableField<String> viewModelMerchantObservable = null;
        String viewModelMerchant = null;
        ActionCommand<KeyValueItem> viewModelCountryCodeOnClick = null;
        ObservableList<KeyValueItem> viewModelCountryCodeEntities = null;
        ObservableField<String> viewModelCountryCodeObservable = null;
        String viewModelCountryCode = null;
        ObservableField<String> viewModelPasswordObservable = null;
        String viewModelPassword = null;
        ActionCommand viewModelGetCaptchaCommand = null;
        ActionCommand<Boolean> viewModelAgreeOnChecked = null;
        ActionCommand viewModelPasswordIconOnClick = null;
        ActionCommand viewModelShowUsernameLoginOnClick = null;
        ActionCommand viewModelLoginCommand = null;
        ActionCommand viewModelShowMobileLoginOnClick = null;
        ObservableField<String> viewModelCaptchaObservable = null;
        String viewModelCaptcha = null;
        ObservableBoolean viewModelIsVisibleMerchantObservable = null;
        boolean viewModelIsVisibleMerchant = false;
        ObservableField<String> viewModelUsernameObservable = null;
        String viewModelUsername = null;
        ObservableField<String> viewModelCaptchaBtTextObservable = null;
        String viewModelCaptchaBtText = null;
        ObservableBoolean viewModelCaptchaBtEnabled = null;
        boolean viewModelCaptchaBtEnabledValue = false;
        ObservableInt viewModelLoginWay = null;
        boolean viewModelLoginWayIsMobile = false;
        boolean viewModelLoginWayIsUsername = false;
        String viewModelLoginWayText = null;
        ObservableBoolean viewModelAgree = null;
        boolean viewModelGetBoolAgreeNotNull = false;

        // 0x3fff covers all 14 bits, so the whole read phase is skipped only when nothing is
        // dirty.
        if ((flags & 0x3fffL) != 0) {
            // Each mask is the field's own bit plus 0x1000 (view model replaced) plus 0x2000 (full
            // rebind): 0x3001 reads mobile when mobile changed, when setViewModel ran, or on
            // invalidateAll.
            if ((flags & 0x3001L) != 0) {
                viewModelMobileObservable = (viewModel != null) ? viewModel.mobile : null;

                // Moves the id 0 listener to the current ObservableField, so later set calls on it
                // arrive as localFieldId 0. With a null field, the old registration is dropped.
                updateRegistration(0, viewModelMobileObservable);

                if (viewModelMobileObservable != null) {
                    viewModelMobile = viewModelMobileObservable.get();
                }
            }
            if ((flags & 0x3002L) != 0) {
                viewModelMerchantObservable = (viewModel != null) ? viewModel.tenantId : null;

                updateRegistration(1, viewModelMerchantObservable);

                if (viewModelMerchantObservable != null) {
                    viewModelMerchant = viewModelMerchantObservable.get();
                }
            }
            if ((flags & 0x3104L) != 0) {

                if (viewModel != null) {
                    viewModelCountryCodeEntities = viewModel.areaCodeItems;
                    viewModelCountryCodeOnClick = viewModel.areaCodeChangeCommand;
                    viewModelCountryCodeObservable = viewModel.areaCode;
                }
                updateRegistration(2, viewModelCountryCodeEntities);
                updateRegistration(8, viewModelCountryCodeObservable);

                if (viewModelCountryCodeObservable != null) {
                    viewModelCountryCode = viewModelCountryCodeObservable.get();
                }
            }
            if ((flags & 0x3008L) != 0) {
                viewModelPasswordObservable = (viewModel != null) ? viewModel.password : null;

                updateRegistration(3, viewModelPasswordObservable);

                if (viewModelPasswordObservable != null) {
                    viewModelPassword = viewModelPasswordObservable.get();
                }
            }
            // The commands are plain fields that are not observed, so they are reread only when
            // the view model is replaced or on a full rebind.
            if ((flags & 0x3000L) != 0) {
                if (viewModel != null) {
                    viewModelGetCaptchaCommand = viewModel.getCaptchaCommand;
                    viewModelAgreeOnChecked = viewModel.agreeChangeCommand;
                    viewModelPasswordIconOnClick = viewModel.togglePasswordCommand;
                    viewModelShowUsernameLoginOnClick = viewModel.switchToUsernameCommand;
                    viewModelLoginCommand = viewModel.loginCommand;
                    viewModelShowMobileLoginOnClick = viewModel.switchToMobileCommand;
                }
            }
            if ((flags & 0x3010L) != 0) {
                viewModelCaptchaObservable = (viewModel != null) ? viewModel.captcha : null;

                updateRegistration(4, viewModelCaptchaObservable);

                if (viewModelCaptchaObservable != null) {
                    viewModelCaptcha = viewModelCaptchaObservable.get();
                }
            }
            if ((flags & 0x3020L) != 0) {
                viewModelIsVisibleMerchantObservable = (viewModel != null) ? viewModel.passwordVisible : null;

                updateRegistration(5, viewModelIsVisibleMerchantObservable);

                if (viewModelIsVisibleMerchantObservable != null) {
                    viewModelIsVisibleMerchant = viewModelIsVisibleMerchantObservable.get();
                }
            }
            if ((flags & 0x3040L) != 0) {
                viewModelUsernameObservable = (viewModel != null) ? viewModel.username : null;

                updateRegistration(6, viewModelUsernameObservable);

                if (viewModelUsernameObservable != null) {
                    viewModelUsername = viewModelUsernameObservable.get();
                }
            }
            if ((flags & 0x3080L) != 0) {
                viewModelCaptchaBtTextObservable = (viewModel != null) ? viewModel.captchaText : null;

                updateRegistration(7, viewModelCaptchaBtTextObservable);

                if (viewModelCaptchaBtTextObservable != null) {
                    viewModelCaptchaBtText = viewModelCaptchaBtTextObservable.get();
                }
            }
            if ((flags & 0x3200L) != 0) {

                if (viewModel != null) {
                    viewModelCaptchaBtEnabled = viewModel.captchaEnabled;
                }
                updateRegistration(9, viewModelCaptchaBtEnabled);

                if (viewModelCaptchaBtEnabled != null) {
                    viewModelCaptchaBtEnabledValue = viewModelCaptchaBtEnabled.get();
                }
            }
            // With no view model, loginWay stays 0; it then matches neither resource id, so both
            // mode flags end up false.
            if ((flags & 0x3400L) != 0) {

                if (viewModel != null) {
                    viewModelLoginWay = viewModel.loginType;
                }
                updateRegistration(10, viewModelLoginWay);

                if (viewModelLoginWay != null) {
                    loginWay = viewModelLoginWay.get();
                }

                // loginWay holds the string resource id of the selected login way
                viewModelLoginWayIsMobile = loginWay == R.string.login_by_mobile;
                viewModelLoginWayText = com.tamsiree.rxkit.y.getString(loginWay);
                viewModelLoginWayIsUsername = loginWay == R.string.login_by_username;
            }
            if ((flags & 0x3800L) != 0) {

                if (viewModel != null) {
                    viewModelAgree = viewModel.agreed;
                }
                updateRegistration(11, viewModelAgree);

                if (viewModelAgree != null) {
                    viewModelGetBoolAgreeNotNull = viewModelAgree.get();
                }
            }
        }
        // Write phase. Each block repeats the mask of its read so that only views whose inputs may
        // have changed are touched.
        if ((flags & 0x3002L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.merchantEdit, viewModelMerchant);
        }
        // Only on a full rebind: the watchers read mViewModel at call time, so they follow a newly
        // set view model without being reinstalled, and the version text does not depend on the
        // view model.
        if ((flags & 0x2000L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.merchantEdit, null, null, null, accountWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.passwordEdit, null, null, null, passwordWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.version, com.tamsiree.rxkit.y.getString(R.string.app_version_name, com.tamsiree.rxkit.c_2.getAppVersionName()));
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mobileEdit, null, null, null, mobileWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.captchaEdit, null, null, null, inputWatcher);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.usernameEdit, null, null, null, usernameWatcher);
        }
        if ((flags & 0x3008L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.passwordEdit, viewModelPassword);
        }
        // All click and check commands are rebound together, because the read block under the same
        // mask fetches them together.
        if ((flags & 0x3000L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.passwordIcon, viewModelPasswordIconOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.captchaButton, viewModelGetCaptchaCommand, false);

            CheckBoxBindingAdapter.setCheckedChanged(this.agreeCheckBox, viewModelAgreeOnChecked);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.loginButton, viewModelLoginCommand, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.showUsernameLoginView, viewModelShowUsernameLoginOnClick, false);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.onClickCommand(this.showMobileLoginView, viewModelShowMobileLoginOnClick, false);
        }
        // The mobile flag shows the mobile, captcha and switch-to-username views, and the username
        // flag shows the username, password and switch-to-mobile views. Each mode therefore offers
        // the way to switch to the other.
        if ((flags & 0x3400L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.mobileLayout, viewModelLoginWayIsMobile);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.captchaLayout, viewModelLoginWayIsMobile);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.showUsernameLoginView, viewModelLoginWayIsMobile);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.showMobileLoginView, viewModelLoginWayIsUsername);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.loginWayText, viewModelLoginWayText);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.usernameLayout, viewModelLoginWayIsUsername);
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.passwordLayout, viewModelLoginWayIsUsername);
        }
        if ((flags & 0x3104L) != 0) {
            // Gives the spinner its items, the currently selected code and the command to run on
            // selection, all read together under mask 0x3104.
            SpinnerBinder.onItemSelectedCommand(this.countryCodeSpinner, viewModelCountryCodeEntities, viewModelCountryCode, 0, 0, viewModelCountryCodeOnClick);
        }
        if ((flags & 0x3001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mobileEdit, viewModelMobile);
        }
        if ((flags & 0x3010L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaEdit, viewModelCaptcha);
        }
        if ((flags & 0x3200L) != 0) {
            // Enabled and clickable are set together from the same flag, so the captcha button
            // ignores taps whenever captchaEnabled is false.
            this.captchaButton.setEnabled(viewModelCaptchaBtEnabledValue);
            this.captchaButton.setClickable(viewModelCaptchaBtEnabledValue);
        }
        if ((flags & 0x3080L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.captchaButton, viewModelCaptchaBtText);
        }
        if ((flags & 0x3800L) != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.agreeCheckBox, viewModelGetBoolAgreeNotNull);
        }
        if ((flags & 0x3020L) != 0) {
            me.goldze.mvvmhabit.binding.viewadapter.view.ViewAdapter.isVisible(this.merchantLayout, viewModelIsVisibleMerchant);
        }
        if ((flags & 0x3040L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.usernameEdit, viewModelUsername);
        }
    }

    @Override
    public void setViewModel(@Nullable LoginViewModel ViewModel) {

        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1000L;
        }
        // 2 is the binding id of the viewModel variable
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((LoginViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

}
