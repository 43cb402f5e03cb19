/*
 * Keeps a login form and a LoginViewModel in step in both directions. Values flow out through
 * executeBindings. Field changes, setViewModel and invalidateAll each set bits in mDirtyFlags
 * under the object lock and request a rebind, and the next pass reads only the fields whose masks
 * hit. Values flow back through two text listeners, which copy edited text into userMobile and
 * password, and through two check listeners, which hand the new state to the view model's commands
 * by way of _internalCallbackOnCheckedChanged. updateRegistration keeps five observer slots, 0 to
 * 4, on the current view model's fields, and onFieldChange maps each slot to its bit.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.generated.callback.OnCheckedChangeListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.login.LoginViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Binds activity_login to a LoginViewModel. The account and password boxes are two-way bound to
 * userMobile and password; the "remember password" and "agree" boxes show isRememberPassword and
 * isAgreementProtocol and report changes through their BindingCommand<Boolean>; the protocol link
 * opens the protocol dialog, the button logs in, and the footer shows version.
 * Dirty bits: 0x1 userMobile, 0x2 password, 0x4 isRememberPassword, 0x8 isAgreementProtocol,
 * 0x10 version, 0x20 a new view model, 0x40 a full rebind.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnCheckedChangeListener.Listener {
    /**
     * No included layouts and no id-only views; every view here is reached through its tag.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final CheckBox mboundView3;
    @NonNull
    private final CheckBox mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final Button mboundView6;
    @NonNull
    private final TextView mboundView7;
    // variables
    @Nullable
    private LoginViewModel mViewModel;
    // listeners
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback1;
    /**
     * Both check listeners are built once in the constructor and installed on the full-rebind
     * pass; they hold no view model, only a source id.
     */
    private final android.widget.CompoundButton.OnCheckedChangeListener mCallback2;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of the account box and reads mViewModel at that moment, so it
        // follows view-model swaps; it does nothing if the view model or its userMobile is null.
        @Override
        public void onChange() {
            // Inverse of viewModel.userMobile.get()
            //         is viewModel.userMobile.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            LoginViewModel viewModel = mViewModel;
            ObservableField<String> viewModelUserMobile = null;
            if (viewModel != null) {
                viewModelUserMobile = viewModel.userMobile;
                if (viewModelUserMobile != null) {
                    // This set() notifies slot 0, which marks bit 0x1; the pass that follows
                    // writes the same text back, and TextViewBindingAdapter.setText leaves the box
                    // alone when the text is unchanged, so the cycle stops there.
                    viewModelUserMobile.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Works like the account listener, for the password box and viewModel.password; edits made
     * while there is no view model stay only in the view.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.password.get()
            //         is viewModel.password.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            LoginViewModel viewModel = mViewModel;
            ObservableField<String> viewModelPassword = null;
            if (viewModel != null) {
                viewModelPassword = viewModel.password;
                if (viewModelPassword != null) {
                    viewModelPassword.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    // callback impls
    /**
     * Check changes of the two boxes: 1 is "remember password", 2 is "agree to the protocol". Each
     * passes the new state to its view model command; with no view model nothing happens.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1) {
        // Ids other than 1 and 2 match no case and are ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                LoginViewModel viewModel = mViewModel;
                BindingCommand<Boolean> viewModelOnRememberPasswordCheckedChangeCommand = null;
                if (viewModel != null) {
                    // read viewModel.onRememberPasswordCheckedChangeCommand
                    viewModelOnRememberPasswordCheckedChangeCommand = viewModel.onRememberPasswordCheckedChangeCommand;
                    if (viewModelOnRememberPasswordCheckedChangeCommand != null) {
                        // callbackArg_1 is the box's new checked state, boxed to Boolean for the
                        // command.
                        viewModelOnRememberPasswordCheckedChangeCommand.execute(callbackArg_1);
                    }
                }
                break;
            }
            case 2: {
                LoginViewModel viewModel = mViewModel;
                BindingCommand<Boolean> viewModelOnAgreementProtocolCheckedChangeCommand = null;
                if (viewModel != null) {
                    // read viewModel.onAgreementProtocolCheckedChangeCommand
                    viewModelOnAgreementProtocolCheckedChangeCommand = viewModel.onAgreementProtocolCheckedChangeCommand;
                    if (viewModelOnAgreementProtocolCheckedChangeCommand != null) {
                        viewModelOnAgreementProtocolCheckedChangeCommand.execute(callbackArg_1);
                    }
                }
                break;
            }
        }
    }
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityLoginBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Five observer slots, one for each ObservableField this layout reads: userMobile,
        // password, isRememberPassword, isAgreementProtocol and version, numbered 0 to 4 in that
        // order.
        super(bindingComponent, root, 5);
        // Eight view slots: the root at 0 and the bound views at 1 through 7, each found by its
        // tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CheckBox) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (CheckBox) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnCheckedChangeListener(this, 1);
        mCallback2 = new OnCheckedChangeListener(this, 2);
        // Comes after the listeners exist, because the full pass it triggers installs mCallback1
        // and mCallback2 on the boxes.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x40 is set, yet every mask in executeBindings includes it (0x61, 0x62, 0x64,
            // 0x68, 0x70, 0x60), so a full rebind refreshes all views.
            mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is waiting, including the one set by the constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns false for any id but the view model's, so the caller knows the variable was not
        // taken.
        boolean variableSet = true;
        // 129: binding variable id of "viewModel"
        if (129 == variableId) {
            setViewModel((LoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model before setting bit 0x20; since 0x20 is in every mask, the next pass
     * re-reads all five fields and both click commands and moves the observer slots to the new
     * fields.
     */
    public void setViewModel(@Nullable LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; each handler turns its slot into
        // one dirty bit, e.g. slot 3 (isAgreementProtocol) into 0x8, and a true result makes the
        // superclass request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelUserMobile((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeViewModelPassword((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeViewModelIsRememberPassword((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelIsAgreementProtocol((ObservableField<Boolean>) object, fieldId);
            case 4:
                return onChangeViewModelVersion((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelUserMobile(ObservableField<String> ViewModelUserMobile, int fieldId) {
        // fieldId 0 is what an ObservableField reports on set(); any other id returns false and
        // sets no bit.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelPassword(ObservableField<String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsRememberPassword(ObservableField<Boolean> ViewModelIsRememberPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelIsAgreementProtocol(ObservableField<Boolean> ViewModelIsAgreementProtocol, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVersion(ObservableField<String> ViewModelVersion, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags in one locked step, so a field change arriving mid-pass is
        // kept for the next pass.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelUserMobileGet = null;
        ObservableField<String> viewModelUserMobile = null;
        String viewModelPasswordGet = null;
        ObservableField<String> viewModelPassword = null;
        Boolean viewModelIsRememberPasswordGet = null;
        ObservableField<Boolean> viewModelIsRememberPassword = null;
        boolean viewModelIsRememberPasswordGetSafeUnbox = false;
        Boolean viewModelIsAgreementProtocolGet = null;
        ObservableField<Boolean> viewModelIsAgreementProtocol = null;
        boolean viewModelIsAgreementProtocolGetSafeUnbox = false;
        String viewModelVersionGet = null;
        ObservableField<String> viewModelVersion = null;
        BindingCommand viewModelShowProtocolDetailOnClickCommand = null;
        BindingCommand viewModelLoginOnClickCommand = null;
        LoginViewModel viewModel = mViewModel;

        // Example: typing in the account box makes userMobile.set() mark 0x1, and 0x1 & 0x61 is
        // nonzero, so only this block and its setText run, while the 0x62, 0x64, 0x68, 0x70 and
        // 0x60 masks all miss.
        if ((dirtyFlags & 0x61L) != 0) {
            if (viewModel != null) {
                // read viewModel.userMobile
                viewModelUserMobile = viewModel.userMobile;
            }
            // Runs even when the field read is null, which drops slot 0's observer from any
            // earlier view model's userMobile.
            updateRegistration(0, viewModelUserMobile);
            if (viewModelUserMobile != null) {
                // read viewModel.userMobile.get()
                viewModelUserMobileGet = viewModelUserMobile.get();
            }
        }

        if ((dirtyFlags & 0x62L) != 0) {
            if (viewModel != null) {
                // read viewModel.password
                viewModelPassword = viewModel.password;
            }
            // Moves slot 1 to the current password field, or clears it when there is none, like
            // slot 0 above.
            updateRegistration(1, viewModelPassword);
            if (viewModelPassword != null) {
                // read viewModel.password.get()
                viewModelPasswordGet = viewModelPassword.get();
            }
        }

        if ((dirtyFlags & 0x64L) != 0) {
            if (viewModel != null) {
                // read viewModel.isRememberPassword
                viewModelIsRememberPassword = viewModel.isRememberPassword;
            }
            updateRegistration(2, viewModelIsRememberPassword);
            if (viewModelIsRememberPassword != null) {
                // read viewModel.isRememberPassword.get()
                viewModelIsRememberPasswordGet = viewModelIsRememberPassword.get();
            }
        }
        // A null flag (no view model or an unset field) leaves the box unchecked.
        viewModelIsRememberPasswordGetSafeUnbox = DynamicUtil.safeUnbox(viewModelIsRememberPasswordGet);

        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                // read viewModel.isAgreementProtocol
                viewModelIsAgreementProtocol = viewModel.isAgreementProtocol;
            }
            updateRegistration(3, viewModelIsAgreementProtocol);
            if (viewModelIsAgreementProtocol != null) {
                // read viewModel.isAgreementProtocol.get()
                viewModelIsAgreementProtocolGet = viewModelIsAgreementProtocol.get();
            }
        }
        viewModelIsAgreementProtocolGetSafeUnbox = DynamicUtil.safeUnbox(viewModelIsAgreementProtocolGet);

        if ((dirtyFlags & 0x70L) != 0) {
            if (viewModel != null) {
                // read viewModel.version
                viewModelVersion = viewModel.version;
            }
            updateRegistration(4, viewModelVersion);
            if (viewModelVersion != null) {
                // read viewModel.version.get()
                viewModelVersionGet = viewModelVersion.get();
            }
        }

        // The click commands are plain fields that are not observed, so they are re-read only for
        // a new view model or a full rebind (0x20 or 0x40).
        if ((dirtyFlags & 0x60L) != 0) {
            if (viewModel != null) {
                // read viewModel.showProtocolDetailOnClickCommand
                viewModelShowProtocolDetailOnClickCommand = viewModel.showProtocolDetailOnClickCommand;
                // read viewModel.loginOnClickCommand
                viewModelLoginOnClickCommand = viewModel.loginOnClickCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x61L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelUserMobileGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelPasswordGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {
            // setChecked leaves an unchanged box alone, so a change coming back from the listener ends here.
            CompoundButtonBindingAdapter.setChecked(this.mboundView3, viewModelIsRememberPasswordGetSafeUnbox);
        }
        if ((dirtyFlags & 0x68L) != 0) {
            CompoundButtonBindingAdapter.setChecked(this.mboundView4, viewModelIsAgreementProtocolGetSafeUnbox);
        }
        if ((dirtyFlags & 0x60L) != 0) {
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelShowProtocolDetailOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelLoginOnClickCommand, false);
        }
        if ((dirtyFlags & 0x70L) != 0) {
            // With no view model or no version field, the footer is given null text.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelVersionGet);
        }
        // Text watchers and check listeners are installed once, on a full rebind; they read mViewModel
        // when they fire, so a new view model needs no new listener.
        if ((dirtyFlags & 0x40L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, mboundView2androidTextAttrChanged);
            // mCallback1 goes on the remember box (view 3) and mCallback2 on the agreement box
            // (view 4); no inverse listener is given, so the binding itself never writes a box's
            // state into isRememberPassword or isAgreementProtocol, and only the commands see it.
            CompoundButtonBindingAdapter.setListeners(this.mboundView3, mCallback1, (InverseBindingListener) null);
            CompoundButtonBindingAdapter.setListeners(this.mboundView4, mCallback2, (InverseBindingListener) null);
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which attaches to root when attachToRoot is true and
        // returns the binding for the new view.
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind, which throws if
        // the root lacks this layout's tag.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
}
