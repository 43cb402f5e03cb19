/*
 * Connects the pie-register screen's views to a PieRgisterViewModel through Android data binding,
 * in both directions. The constructor collects twelve views from the layout and calls
 * invalidateAll. Setters, observable callbacks in onFieldChange and the inverse text listeners all
 * set bits in one shared dirty-flag word and ask for a rebind. executeBindings then takes and
 * clears those bits under the object lock, re-reads only the view-model members whose bits are
 * set, re-registers listeners on their observables, and pushes values, visibilities and click
 * commands into the views. Text typed into the three edit fields flows back into the view model's
 * observable string fields.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.InverseBindingListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.personalPreferences.pieRegister.PieRgisterViewModel;

public class ActivityPieRegisterBinding extends android.databinding.ViewDataBinding  {

    /**
     * No layouts are pulled in through include tags, so this stays null and mapBindings has
     * nothing extra to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps a view id to its slot in the bindings array that the constructor reads from.
        sViewsWithIds = new android.util.SparseIntArray();
        // The LinearLayout with id ll_1 lands in slot 11, which is why the constructor reads ll1
        // from bindings[11] and, unlike the other views, never clears its tag.
        sViewsWithIds.put(R.id.ll_1, 11);
    }
    // views
    @NonNull
    public final android.widget.EditText etLatitude;
    @NonNull
    public final android.widget.EditText etLontitude;
    @NonNull
    public final android.widget.EditText etNewPassword;
    @NonNull
    public final android.widget.ImageView ivResetLoaction;
    @NonNull
    public final android.widget.ImageView ivSearchlist;
    @NonNull
    public final android.widget.LinearLayout ll1;
    /**
     * Slot 0 is the layout's root RelativeLayout; the mboundView fields are private and touched
     * only by the constructor and executeBindings.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    private final android.widget.Button mboundView10;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titlebar;
    // variables
    @Nullable
    private PieRgisterViewModel mViewModel;
    // listeners
    private InverseBindingListener etLatitudeandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when the user edits etLatitude and copies its current text into
        // viewModel.lattitude. When either the view model or its lattitude field is null, the
        // typed text is not stored anywhere. The set call fires the observable, which comes back
        // through onFieldChange as local id 3 and marks bit 0x8, so the next pass writes the same
        // text back into etLatitude.
        @Override
        public void onChange() {
            // Inverse of viewModel.lattitude.get()
            //         is viewModel.lattitude.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLatitude);
            // localize variables for thread safety
            // viewModel.lattitude != null
            boolean viewModelLattitudeJavaLangObjectNull = false;
            // viewModel.lattitude
            android.databinding.ObservableField<java.lang.String> viewModelLattitude = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PieRgisterViewModel viewModel = mViewModel;

            // mViewModel was copied into a local first, so a concurrent setViewModel cannot swap
            // it between this null check and the use below.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLattitude = viewModel.lattitude;

                viewModelLattitudeJavaLangObjectNull = (viewModelLattitude) != (null);
                if (viewModelLattitudeJavaLangObjectNull) {

                    viewModelLattitude.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same flow as the latitude listener but for etLontitude and viewModel.lontitude; a write here
     * returns through local id 4 and bit 0x10.
     */
    private InverseBindingListener etLontitudeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.lontitude.get()
            //         is viewModel.lontitude.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLontitude);
            // localize variables for thread safety
            // viewModel.lontitude != null
            boolean viewModelLontitudeJavaLangObjectNull = false;
            // viewModel.lontitude
            android.databinding.ObservableField<java.lang.String> viewModelLontitude = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PieRgisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLontitude = viewModel.lontitude;

                viewModelLontitudeJavaLangObjectNull = (viewModelLontitude) != (null);
                if (viewModelLontitudeJavaLangObjectNull) {

                    viewModelLontitude.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Despite the view's name, this field's text goes to viewModel.stakeCode; a write returns
     * through local id 1 and bit 0x2, which re-sets etNewPassword's text.
     */
    private InverseBindingListener etNewPasswordandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.stakeCode.get()
            //         is viewModel.stakeCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNewPassword);
            // localize variables for thread safety
            // viewModel.stakeCode
            android.databinding.ObservableField<java.lang.String> viewModelStakeCode = null;
            // viewModel.stakeCode != null
            boolean viewModelStakeCodeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            PieRgisterViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelStakeCode = viewModel.stakeCode;

                viewModelStakeCodeJavaLangObjectNull = (viewModelStakeCode) != (null);
                if (viewModelStakeCodeJavaLangObjectNull) {

                    viewModelStakeCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Five observable slots are reserved, matching local ids 0 to 4 that onFieldChange handles and
     * executeBindings registers.
     */
    public ActivityPieRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 5);
        // Twelve entries, indices 0 to 11; index 11 comes from the sViewsWithIds entry, the rest
        // from the layout's tagged views.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.etLatitude = (android.widget.EditText) bindings[9];
        this.etLatitude.setTag(null);
        this.etLontitude = (android.widget.EditText) bindings[7];
        this.etLontitude.setTag(null);
        this.etNewPassword = (android.widget.EditText) bindings[6];
        this.etNewPassword.setTag(null);
        this.ivResetLoaction = (android.widget.ImageView) bindings[8];
        this.ivResetLoaction.setTag(null);
        this.ivSearchlist = (android.widget.ImageView) bindings[4];
        this.ivSearchlist.setTag(null);
        this.ll1 = (android.widget.LinearLayout) bindings[11];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.Button) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.titlebar = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
        this.titlebar.setTag(null);
        // Stores this binding on the root view so it can be found again from it; invalidateAll
        // then schedules the first full pass.
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Overwrites the flags with 0x80 rather than OR-ing it in, because every mask tested in
     * executeBindings contains 0x80, so that bit alone forces a full rebind. It is also the only
     * bit that installs the text watchers and the title bar background.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // mDirtyFlags starts at -1, so this is true even before the constructor's
            // invalidateAll, and stays true until executeBindings clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 129 is recognised, the same id that setViewModel notifies; any other id leaves
        // the binding untouched and returns false so the caller can tell the variable was not
        // applied.
        if (129 == variableId) {
            setViewModel((PieRgisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Setting the view model marks bit 0x20, which appears in every mask of executeBindings except
     * the install-only 0x80 test, so a new or null view model re-reads every member and
     * re-registers all five observables. Passing null pushes null texts, commands and title, and
     * shows mboundView2 as if there were no road error.
     */
    public void setViewModel(@Nullable PieRgisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public PieRgisterViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Local ids follow the order used by updateRegistration in executeBindings: 0 roadGetError, 1
     * stakeCode, 2 mobileCaseHandle, 3 lattitude, 4 lontitude. Returning true means a dirty bit
     * was set and a rebind should follow; an unknown local id returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelRoadGetError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelStakeCode((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileCaseHandle((com.dalbero.a45027.myapplication.entity.MobileCase) object, fieldId);
            case 3 :
                return onChangeViewModelLattitude((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelLontitude((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelRoadGetError(android.databinding.ObservableField<java.lang.Boolean> ViewModelRoadGetError, int fieldId) {
        // Only field id 0 from this observable marks the flag; any other id is ignored and
        // reported as unhandled.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStakeCode(android.databinding.ObservableField<java.lang.String> ViewModelStakeCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * mobileCaseHandle is observed under two field ids: 0 sets bit 0x4 and 109 sets bit 0x40. Both
     * bits appear only in mask 0xe4, so either change re-reads just the road name into
     * mboundView2.
     */
    private boolean onChangeViewModelMobileCaseHandle(com.dalbero.a45027.myapplication.entity.MobileCase ViewModelMobileCaseHandle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 109) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLattitude(android.databinding.ObservableField<java.lang.String> ViewModelLattitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLontitude(android.databinding.ObservableField<java.lang.String> ViewModelLontitude, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits in the dirty word: 0x1 roadGetError, 0x2 stakeCode, 0x4 and 0x40 mobileCaseHandle, 0x8
     * lattitude, 0x10 lontitude, 0x20 view model replaced, 0x80 full invalidation. Each block
     * below tests its own bits plus 0x20 and 0x80; for example, a lontitude change gives flags
     * 0x10, which matches only 0xff and 0xb0, so only etLontitude's text is read and set.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock so that a change arriving while
            // views are being updated sets fresh bits and triggers another pass instead of being
            // lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        java.lang.String viewModelStakeCodeGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelRoadGetErrorGet = false;
        com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
        int viewModelRoadGetErrorViewGONEViewVISIBLE = 0;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoRoadListOnClickCommand = null;
        java.lang.String viewModelMobileCaseHandleRoadName = null;
        android.databinding.ObservableField<java.lang.String> viewModelLattitude = null;
        java.lang.String viewModelLattitudeGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelRoadGetError = null;
        int viewModelRoadGetErrorViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelStakeCode = null;
        java.lang.String viewModelRoadErrorMessage = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnResetAddressOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelLontitude = null;
        java.lang.String viewModelLontitudeGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRequestRoadListOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnSubmitCommand = null;
        java.lang.String viewModelPageTitle = null;
        com.dalbero.a45027.myapplication.ui.personalPreferences.pieRegister.PieRgisterViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelRoadGetErrorGet = null;


        // 0xff covers every bit that can be set outside this method; the whole read phase is
        // skipped when none are set.
        if ((dirtyFlags & 0xffL) != 0) {


            if ((dirtyFlags & 0xa1L) != 0) {

                    // read viewModel.roadGetError
                    viewModelRoadGetError = (viewModel != null) ? viewModel.roadGetError : null;
                    // Moves listener slot 0 onto the current roadGetError, dropping the one on a
                    // previous view model's field; with a null argument the slot ends up with
                    // nothing registered.
                    updateRegistration(0, viewModelRoadGetError);


                    if (viewModelRoadGetError != null) {
                        // read viewModel.roadGetError.get()
                        viewModelRoadGetErrorGet = viewModelRoadGetError.get();
                    }


                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.roadGetError.get())
                    androidDatabindingDynamicUtilSafeUnboxViewModelRoadGetErrorGet = android.databinding.DynamicUtil.safeUnbox(viewModelRoadGetErrorGet);
                if((dirtyFlags & 0xa1L) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxViewModelRoadGetErrorGet) {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                    }
                }


                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.roadGetError.get()) ? View.GONE : View.VISIBLE
                    viewModelRoadGetErrorViewGONEViewVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxViewModelRoadGetErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.roadGetError.get()) ? View.VISIBLE : View.GONE
                    viewModelRoadGetErrorViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxViewModelRoadGetErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These members are plain fields, not observables, so changing them on a live view
            // model does not reach the views until setViewModel or invalidateAll runs again.
            if ((dirtyFlags & 0xa0L) != 0) {



                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = ((viewModel != null) ? viewModel.onBackButtonClickCommand : null);
                    // read viewModel.onResetAddressOnClickCommand
                    viewModelOnResetAddressOnClickCommand = ((viewModel != null) ? viewModel.onResetAddressOnClickCommand : null);
                    // read viewModel.onRequestRoadListOnClickCommand
                    viewModelOnRequestRoadListOnClickCommand = ((viewModel != null) ? viewModel.onRequestRoadListOnClickCommand : null);
                    // read viewModel.goRoadListOnClickCommand
                    viewModelGoRoadListOnClickCommand = ((viewModel != null) ? viewModel.goRoadListOnClickCommand : null);
                    // read viewModel.onSubmitCommand
                    viewModelOnSubmitCommand = ((viewModel != null) ? viewModel.onSubmitCommand : null);
                    // read viewModel.roadErrorMessage
                    viewModelRoadErrorMessage = ((viewModel != null) ? viewModel.roadErrorMessage : null);
                    // read viewModel.pageTitle
                    viewModelPageTitle = ((viewModel != null) ? viewModel.pageTitle : null);
            }
            if ((dirtyFlags & 0xa2L) != 0) {



                    // read viewModel.stakeCode
                    viewModelStakeCode = ((viewModel != null) ? viewModel.stakeCode : null);
                    updateRegistration(1, viewModelStakeCode);


                    if (viewModelStakeCode != null) {
                        // read viewModel.stakeCode.get()
                        viewModelStakeCodeGet = viewModelStakeCode.get();
                    }
            }
            if ((dirtyFlags & 0xe4L) != 0) {



                    // read viewModel.mobileCaseHandle
                    viewModelMobileCaseHandle = ((viewModel != null) ? viewModel.mobileCaseHandle : null);
                    // Registering the MobileCase itself in slot 2 is what lets its changes with
                    // field id 0 or 109 reach onChangeViewModelMobileCaseHandle.
                    updateRegistration(2, viewModelMobileCaseHandle);


                    // When mobileCaseHandle is null the road name stays null, so mboundView2's
                    // text is cleared.
                    if (viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.roadName
                        viewModelMobileCaseHandleRoadName = viewModelMobileCaseHandle.getRoadName();
                    }
            }
            if ((dirtyFlags & 0xa8L) != 0) {



                    // read viewModel.lattitude
                    viewModelLattitude = ((viewModel != null) ? viewModel.lattitude : null);
                    updateRegistration(3, viewModelLattitude);


                    if (viewModelLattitude != null) {
                        // read viewModel.lattitude.get()
                        viewModelLattitudeGet = viewModelLattitude.get();
                    }
            }
            if ((dirtyFlags & 0xb0L) != 0) {



                    // read viewModel.lontitude
                    viewModelLontitude = ((viewModel != null) ? viewModel.lontitude : null);
                    updateRegistration(4, viewModelLontitude);


                    if (viewModelLontitude != null) {
                        // read viewModel.lontitude.get()
                        viewModelLontitudeGet = viewModelLontitude.get();
                    }
            }
        }
        // The write phase starts here and tests the same masks as the read blocks, so a view is
        // never set from a variable left at its default because its read block was skipped.
        if ((dirtyFlags & 0xa8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLatitude, viewModelLattitudeGet);
        }
        // Watchers and the title bar background are set only on full invalidation; a later
        // setViewModel keeps the same watchers, which read mViewModel each time they fire and so
        // follow the new model.
        if ((dirtyFlags & 0x80L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLatitude, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLatitudeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLontitude, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLontitudeandroidTextAttrChanged);
            // Each listener is passed as the text-attribute-changed argument, so every edit in
            // these fields runs the matching onChange above.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNewPassword, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNewPasswordandroidTextAttrChanged);
                // read @drawable/shape_gradient_blue
                com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titlebar, getDrawableFromResource(this.titlebar, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0xb0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLontitude, viewModelLontitudeGet);
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNewPassword, viewModelStakeCodeGet);
        }
        if ((dirtyFlags & 0xa0L) != 0) {

                // Commands are null when the view model is null and are handed to the click
                // adapter as they are.
                me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivResetLoaction, viewModelOnResetAddressOnClickCommand, false);
                me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearchlist, viewModelGoRoadListOnClickCommand, false);
                me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnSubmitCommand, false);
                // mboundView3 gets its text from roadErrorMessage here, while its visibility is
                // decided by roadGetError in the 0xa1 block.
                android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelRoadErrorMessage);
                me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnRequestRoadListOnClickCommand, false);
                com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titlebar, viewModelPageTitle);
                com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titlebar, viewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand) null);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            // mboundView2 shows the road name and is hidden while roadGetError is true, when
            // mboundView3 and mboundView5 take its place.
            this.mboundView2.setVisibility(viewModelRoadGetErrorViewGONEViewVISIBLE);
            this.mboundView3.setVisibility(viewModelRoadGetErrorViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelRoadGetErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xe4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileCaseHandleRoadName);
        }
    }

    @NonNull
    public static ActivityPieRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPieRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (ActivityPieRegisterBinding)android.databinding.DataBindingUtil.<ActivityPieRegisterBinding>inflate(inflater, com.dalbero.a45027.myapplication.R.layout.activity_pie_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPieRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPieRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds the returned root view.
        return bind(inflater.inflate(com.dalbero.a45027.myapplication.R.layout.activity_pie_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPieRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPieRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from a different layout fails here with a
        // RuntimeException that names the tag it found.
        if (!"layout/activity_pie_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Creating the binding runs invalidateAll, so the first pass of executeBindings is
        // scheduled before this returns.
        return new ActivityPieRegisterBinding(bindingComponent, view);
    }
}
