/*
 * Binds the password-change screen to a ModifyPasswordViewModel in both directions. Outward,
 * executeBindings uses the bits in mDirtyFlags to decide which values to read. It reads the view
 * model's three ObservableField<String> password fields, its title, back command and confirm
 * command, then sets the EditText texts, title bar and button click handling. Inward, three
 * InverseBindingListener fields copy each EditText's text into the matching field whenever the
 * text changes. Each password field is observed in its own slot with its own dirty bit, so a
 * change to one field rebinds only its EditText.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.personalPreferences.modifyPassword.ModifyPasswordViewModel;

public class ActivityModifypasswordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only ll_1, at index 6, is found by id; indices 0 to 5 are located by the binding tags
        // the constructor clears.
        sViewsWithIds.put(R.id.ll_1, 6);
    }

    @NonNull
    public final EditText etNewPassword;
    @NonNull
    public final EditText etNewPassword2;
    @NonNull
    public final EditText etPassword;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView5;
    @NonNull
    public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titlebar;
    @Nullable
    private ModifyPasswordViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPassword.get()
            //         is viewModel.newPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel.newPassword != null
            boolean viewModelNewPasswordJavaLangObjectNull = false;
            // viewModel.newPassword
            android.databinding.ObservableField<java.lang.String> viewModelNewPassword = null;
            // viewModel
            ModifyPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPassword = viewModel.newPassword;

                viewModelNewPasswordJavaLangObjectNull = (viewModelNewPassword) != (null);
                if (viewModelNewPasswordJavaLangObjectNull) {




                    // Setting the field fires onChangeViewModelNewPassword, which sets 0x4 and
                    // schedules a rebind that sets the same text back on etNewPassword;
                    // TextViewBindingAdapter.setText returns early when the contents are
                    // unchanged, so the round trip ends there.
                    viewModelNewPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etNewPassword2 and viewModel.newPasswordConfirm, whose changes set bit
     * 0x1.
     */
    private InverseBindingListener etNewPassword2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.newPasswordConfirm.get()
            //         is viewModel.newPasswordConfirm.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etNewPassword2);
            // localize variables for thread safety
            // viewModel.newPasswordConfirm != null
            boolean viewModelNewPasswordConfirmJavaLangObjectNull = false;
            // viewModel.newPasswordConfirm
            android.databinding.ObservableField<java.lang.String> viewModelNewPasswordConfirm = null;
            // viewModel
            ModifyPasswordViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelNewPasswordConfirm = viewModel.newPasswordConfirm;

                viewModelNewPasswordConfirmJavaLangObjectNull = (viewModelNewPasswordConfirm) != (null);
                if (viewModelNewPasswordConfirmJavaLangObjectNull) {




                    viewModelNewPasswordConfirm.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same round trip for etPassword and viewModel.oldPassword, whose changes set bit 0x2.
     */
    private InverseBindingListener etPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPassword.get()
            //         is viewModel.oldPassword.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(etPassword);
            // localize variables for thread safety
            // viewModel.oldPassword
            android.databinding.ObservableField<java.lang.String> viewModelOldPassword = null;
            // viewModel
            ModifyPasswordViewModel viewModel = mViewModel;
            // viewModel.oldPassword != null
            boolean viewModelOldPasswordJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelOldPassword = viewModel.oldPassword;

                viewModelOldPasswordJavaLangObjectNull = (viewModelOldPassword) != (null);
                if (viewModelOldPasswordJavaLangObjectNull) {




                    viewModelOldPassword.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Dirty bits: 0x1, 0x2 and 0x4 mean newPasswordConfirm, oldPassword and newPassword changed,
     * 0x8 means a view model was set, and 0x10 means a full rebind; the starting -1 is replaced by
     * 0x10 in the constructor.
     */
    private long mDirtyFlags = -1;

    public ActivityModifypasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observer slots, matching local field ids 0 to 2 in onFieldChange
        // and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.etNewPassword = (EditText) bindings[3];
        this.etNewPassword.setTag(null);
        this.etNewPassword2 = (EditText) bindings[4];
        this.etNewPassword2.setTag(null);
        this.etPassword = (EditText) bindings[2];
        this.etPassword.setTag(null);
        this.ll1 = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (android.widget.Button) bindings[5];
        this.mboundView5.setTag(null);
        this.titlebar = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
        this.titlebar.setTag(null);
        setRootTag(root);
        // Only the 0x10 bit attaches the text watchers and the title bar background, so this first
        // full bind is what wires the inverse listeners to the EditTexts.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 129 is accepted and routed to setViewModel; other ids return false.
        if (129 == variableId) {
            setViewModel((ModifyPasswordViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Sets 0x8 and schedules a rebind; the masks 0x19, 0x18, 0x1a and 0x1c all include 0x8, so the
     * next pass rereads every value and moves each observer slot to the new view model's fields.
     */
    public void setViewModel(@Nullable ModifyPasswordViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public ModifyPasswordViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers here must match the updateRegistration calls: slot 0 is newPasswordConfirm,
        // slot 1 oldPassword and slot 2 newPassword, each with its own dirty bit.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelNewPasswordConfirm((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelOldPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelNewPassword((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelNewPasswordConfirm(android.databinding.ObservableField<java.lang.String> ViewModelNewPasswordConfirm, int fieldId) {
        // In each of the three handlers only field id 0 sets the bit and returns true; any other
        // id is ignored and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPassword(android.databinding.ObservableField<java.lang.String> ViewModelOldPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNewPassword(android.databinding.ObservableField<java.lang.String> ViewModelNewPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing together under the lock means a text change posted during this pass
        // sets a fresh bit and leads to another pass instead of being dropped.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String ViewModelNewPasswordConfirmGet = null;
        java.lang.String ViewModelOldPasswordGet = null;
        java.lang.String ViewModelPageTitle = null;
        me.archangel.mvvmframe.binding.command.BindingCommand ViewModelOnBackButtonClickCommand = null;
        java.lang.String ViewModelNewPasswordGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand ViewModelOnConfirmCommand = null;
        android.databinding.ObservableField<java.lang.String> ViewModelNewPasswordConfirm = null;
        android.databinding.ObservableField<java.lang.String> ViewModelOldPassword = null;
        android.databinding.ObservableField<java.lang.String> ViewModelNewPassword = null;

        // Each inner block runs when its own field bit, 0x8 or 0x10 is set. Example: typing in
        // etPassword leaves dirtyFlags at 0x2, which passes only 0x1a, so only oldPassword is
        // re-registered and read and only etPassword gets setText below.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.newPasswordConfirm
                        ViewModelNewPasswordConfirm = mViewModel.newPasswordConfirm;
                    }
                    // Registering again on each qualifying pass keeps slot 0 attached to the field
                    // object the view model currently holds; the same holds for slots 1 and 2.
                    updateRegistration(0, ViewModelNewPasswordConfirm);

                    if (ViewModelNewPasswordConfirm != null) {
                        // read ViewModel.newPasswordConfirm.get()
                        ViewModelNewPasswordConfirmGet = ViewModelNewPasswordConfirm.get();
                    }
            }
            // The commands and title are read without observation, so new values on the same view
            // model reach the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.onConfirmCommand
                        ViewModelOnConfirmCommand = mViewModel.onConfirmCommand;
                        // read ViewModel.pageTitle
                        ViewModelPageTitle = mViewModel.pageTitle;
                        // read ViewModel.onBackButtonClickCommand
                        ViewModelOnBackButtonClickCommand = mViewModel.onBackButtonClickCommand;
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.oldPassword
                        ViewModelOldPassword = mViewModel.oldPassword;
                    }
                    updateRegistration(1, ViewModelOldPassword);

                    if (ViewModelOldPassword != null) {
                        // read ViewModel.oldPassword.get()
                        ViewModelOldPasswordGet = ViewModelOldPassword.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (mViewModel != null) {
                        // read ViewModel.newPassword
                        ViewModelNewPassword = mViewModel.newPassword;
                    }
                    updateRegistration(2, ViewModelNewPassword);

                    if (ViewModelNewPassword != null) {
                        // read ViewModel.newPassword.get()
                        ViewModelNewPasswordGet = ViewModelNewPassword.get();
                    }
            }
        }
        // Each write block uses the same mask as its read block, so a view is written only in a
        // pass that actually read its value; otherwise the null locals are never applied.
        if ((dirtyFlags & 0x1cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, ViewModelNewPasswordGet);
        }
        // Only a full invalidate passes this mask, so the watchers are attached once; setViewModel
        // does not reattach them, which works because the listeners read mViewModel at each
        // change.
        if ((dirtyFlags & 0x10L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword2, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPassword2androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPasswordandroidTextAttrChanged);
            ViewAdapter.setBackgroundResource(this.titlebar, getDrawableFromResource(this.titlebar, R.drawable.shape_gradient_blue));

        }
        if ((dirtyFlags & 0x19L) != 0) {

            // A change to newPasswordConfirm (0x1) updates only etNewPassword2, leaving the other
            // two EditTexts untouched.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword2, ViewModelNewPasswordConfirmGet);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPassword, ViewModelOldPasswordGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // The confirm button and both title bar values are refreshed together because all
            // three depend only on the view model reference.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, ViewModelOnConfirmCommand, false);
            ViewAdapter.setCenterText(this.titlebar, ViewModelPageTitle);
            ViewAdapter.onBackButtonClickCommand(this.titlebar, ViewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand) null);
        }
    }
    @NonNull
    public static ActivityModifypasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent; the parentless form
        // inflates the layout detached and passes it to bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifypasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityModifypasswordBinding>inflate(inflater, R.layout.activity_modifypassword, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityModifypasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifypasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_modifypassword, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityModifypasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityModifypasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, including an untagged view, raises a
        // RuntimeException; for an untagged view the message reports null.
        if (!"layout/activity_modifypassword_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityModifypasswordBinding(bindingComponent, view);
    }

}
