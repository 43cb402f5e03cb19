/*
 * Binds the registration start screen's layout to a StartViewModel. The constructor maps the
 * inflated view tree into typed fields, and executeBindings copies view-model state into those
 * views. Changes arrive through setViewModel, or through onFieldChange when the observed
 * secondaryCheckerGetError field or the mobileCaseHandle object reports a change; each sets a bit
 * in mDirtyFlags and asks for a rebind. executeBindings then takes and clears those bits and
 * rewrites only the views whose inputs changed. Text typed into the check-place field flows back
 * into mobileCaseHandle through an inverse listener, so that field is two-way, and the static
 * inflate and bind methods create instances.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Views the layout exposes are public final fields for code that works with them directly; the
 * private mboundView fields are views only this class drives through its bindings.
 */
public class FragmentStartRegistercasesBinding extends android.databinding.ViewDataBinding  {

    /**
     * No included layouts are used, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views listed here have an id but no bound value; mapBindings places them by id at slots 14
     * to 18, while bound views are located by their tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Each entry maps a resource id to an index in the array filled by mapBindings; the
        // constructor reads index 14 as fragmentContent, 15 as llFormContent, 16 as
        // etSourceDescription, and so on.
        sViewsWithIds.put(R.id.fragmentContent, 14);
        sViewsWithIds.put(R.id.ll_form_content, 15);
        sViewsWithIds.put(R.id.et_SourceDescription, 16);
        sViewsWithIds.put(R.id.et_chekFind, 17);
        sViewsWithIds.put(R.id.et_dealSuggestion, 18);
    }
    // views
    @NonNull
    public final android.widget.Button btnInvite;
    /**
     * etChecker1 only receives mobileCaseHandle.mainChecker text in executeBindings; no listener
     * carries edits back from it.
     */
    @NonNull
    public final android.widget.TextView etChecker1;
    /**
     * etCheckplace is the one two-way field: executeBindings writes checkAddress into it and
     * etCheckplaceandroidTextAttrChanged writes user edits back.
     */
    @NonNull
    public final android.widget.EditText etCheckplace;
    /**
     * etChecktime shows mobileCaseHandle.checkTime one way, rewritten when bit 0x8 or a broader
     * bit is dirty.
     */
    @NonNull
    public final android.widget.EditText etChecktime;
    /**
     * etChekFind, etDealSuggestion and etSourceDescription receive no values or listeners here;
     * they are looked up by id only so callers can reach them.
     */
    @NonNull
    public final android.widget.EditText etChekFind;
    @NonNull
    public final android.widget.EditText etDealSuggestion;
    @NonNull
    public final android.widget.EditText etSourceDescription;
    /**
     * fragmentContent and llFormContent are also id-only views with nothing bound to them.
     */
    @NonNull
    public final android.widget.ScrollView fragmentContent;
    /**
     * ivResetLoaction and ivSearchlist get click commands; ivSearchlist is also hidden while
     * secondaryCheckerGetError is true.
     */
    @NonNull
    public final android.widget.ImageView ivResetLoaction;
    @NonNull
    public final android.widget.ImageView ivSearchlist;
    @NonNull
    public final android.widget.LinearLayout llFormContent;
    /**
     * Root view at index 0; its tag is cleared in the constructor and setRootTag then stores this
     * binding on the root.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Shown only while secondaryCheckerGetError is true, and wired to
     * onRequestSecondaryCheckerOnClickCommand.
     */
    @NonNull
    private final android.widget.ImageView mboundView11;
    /**
     * mboundView12 carries onPreStepOnClickCommand and mboundView13 carries
     * onNextStepOnClickCommand.
     */
    @NonNull
    private final android.widget.Button mboundView12;
    @NonNull
    private final android.widget.Button mboundView13;
    /**
     * mboundView5 shows the secondaryChecker text and is hidden while the error flag is true;
     * mboundView6 shows secondaryCheckerErrorMessage and is visible only in that case.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    /**
     * mboundView8 shows only with no error and inviting state -1 and sends the invite command;
     * mboundView9 shows only with no error and state 0 and has no bound command.
     */
    @NonNull
    private final android.widget.Button mboundView8;
    @NonNull
    private final android.widget.Button mboundView9;
    // variables
    @Nullable
    private com.dalbero.a45027.myapplication.ui.registerCases.start.StartViewModel mViewModel;
    // Inverse Binding Event Handlers

    private android.databinding.InverseBindingListener etCheckplaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when etCheckplace's text changes, because executeBindings registers this listener
        // with the text watcher. It reads the text first, then copies mViewModel into a local so
        // the null check and the later use see the same object even if setViewModel runs
        // meanwhile.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.checkAddress
            //         is viewModel.mobileCaseHandle.setCheckAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckplace);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.start.StartViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            // If the view model or its mobileCaseHandle is null the edit is dropped; nothing keeps
            // it to apply later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    // The model receives exactly the text in the field, with no trimming or
                    // conversion.
                    viewModelMobileCaseHandle.setCheckAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Structure for variable binding's invalidation.
    // 0x1: viewModel.secondaryCheckerGetError, 0x2: viewModel.mobileCaseHandle, 0x4: viewModel,
    // 0x8: checkTime, 0x10: checkAddress, 0x20: mainChecker, 0x40: secondaryChecker,
    // 0x80: secondaryCheckerInvitingState, 0x100: invalidate all; higher bits mark evaluated branches
    private long mDirtyFlags = -1L;

    /**
     * Passes 2 to the superclass as the number of observed local fields, matching the slots 0 and
     * 1 handled in onFieldChange and registered by updateRegistration in executeBindings.
     */
    public FragmentStartRegistercasesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // Collects 19 views into an array indexed 0 to 18. The casts below must match the view
        // type at each index, or construction fails with ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnInvite = (android.widget.Button) bindings[10];
        // Clears the lookup tag once the view is found; the id-only views at 14 to 18 were located
        // without tags, so their tags are left alone.
        this.btnInvite.setTag(null);
        this.etChecker1 = (android.widget.TextView) bindings[4];
        this.etChecker1.setTag(null);
        this.etCheckplace = (android.widget.EditText) bindings[2];
        this.etCheckplace.setTag(null);
        this.etChecktime = (android.widget.EditText) bindings[1];
        this.etChecktime.setTag(null);
        this.etChekFind = (android.widget.EditText) bindings[17];
        this.etDealSuggestion = (android.widget.EditText) bindings[18];
        this.etSourceDescription = (android.widget.EditText) bindings[16];
        this.fragmentContent = (android.widget.ScrollView) bindings[14];
        this.ivResetLoaction = (android.widget.ImageView) bindings[3];
        this.ivResetLoaction.setTag(null);
        this.ivSearchlist = (android.widget.ImageView) bindings[7];
        this.ivSearchlist.setTag(null);
        this.llFormContent = (android.widget.LinearLayout) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView11 = (android.widget.ImageView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (android.widget.Button) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.Button) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView8 = (android.widget.Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.Button) bindings[9];
        this.mboundView9.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Replaces the initial all-ones mDirtyFlags with 0x100 and schedules the first full bind,
        // which also installs the text watcher on etCheckplace.
        invalidateAll();
    }

    /**
     * Setting 0x100 alone is enough because every mask in executeBindings that reads from the view
     * model includes 0x100; any narrower bits already pending are overwritten, as the full bind
     * covers them.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Only bits 0x1 to 0x100, besides the initial -1, ever reach mDirtyFlags; branch bits are
        // set on executeBindings' local copy, so a nonzero value here means real pending work.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only id 129 is recognized; returning false tells the caller the variable does not belong
        // to this layout. A non-null value of another type passed with id 129 makes the cast
        // throw, while null is accepted.
        boolean variableSet = true;
        // 129: viewModel
        if (129 == variableId) {
            setViewModel((com.dalbero.a45027.myapplication.ui.registerCases.start.StartViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks 0x4, which is part of every view-model mask, so a new view model refreshes every bound
     * text, command and visibility; notifyPropertyChanged(129) reports the change to listeners on
     * this binding.
     */
    public void setViewModel(@Nullable com.dalbero.a45027.myapplication.ui.registerCases.start.StartViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public com.dalbero.a45027.myapplication.ui.registerCases.start.StartViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the error observable and 1
        // for mobileCaseHandle. A rebind follows only when true is returned; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSecondaryCheckerGetError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelMobileCaseHandle((com.dalbero.a45027.myapplication.entity.MobileCase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSecondaryCheckerGetError(android.databinding.ObservableField<java.lang.Boolean> ViewModelSecondaryCheckerGetError, int fieldId) {
        // fieldId 0 stands for a change of the whole observable value, so 0x1 is the only bit this
        // method can set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
            return true;
        }
        return false;
    }
    /**
     * Maps each property id of mobileCaseHandle to its own bit so only the views reading that
     * property are rewritten; for example id 19 (checkAddress) sets 0x10, which matches 0x116 and
     * reruns only getCheckAddress and etCheckplace's setText.
     */
    private boolean onChangeViewModelMobileCaseHandle(com.dalbero.a45027.myapplication.entity.MobileCase ViewModelMobileCaseHandle, int fieldId) {
        // Id 0 means the whole object changed; 0x2 is in every mask that reads from
        // mobileCaseHandle.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
                }
            return true;
        }
        // checkTime
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
                }
            return true;
        }
        // checkAddress
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
                }
            return true;
        }
        // mainChecker
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
                }
            return true;
        }
        // secondaryChecker
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
                }
            return true;
        }
        // secondaryCheckerInvitingState
        else if (fieldId == 111) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
                }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the flags under the lock, so changes that arrive while views are being
        // written set fresh bits and lead to another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelMobileCaseHandleSecondaryCheckerInvitingState = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelSecondaryCheckerGetError = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelSecondaryCheckerGetErrorGet = false;
        com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
        BindingCommand viewModelOnRequestSecondaryCheckerOnClickCommand = null;
        java.lang.Boolean viewModelSecondaryCheckerGetErrorGet = null;
        int viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERINVITINGViewGONEViewVISIBLE = 0;
        int viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERAGREEINVITEViewGONEViewVISIBLE = 0;
        BindingCommand viewModelOnNextStepOnClickCommand = null;
        int viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERUNINVITEViewGONEViewVISIBLE = 0;
        int viewModelSecondaryCheckerGetErrorViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMobileCaseHandleSecondaryChecker = null;
        boolean viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERINVITING = false;
        boolean viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERAGREEINVITE = false;
        boolean viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERUNINVITE = false;
        java.lang.String viewModelMobileCaseHandleCheckAddress = null;
        BindingCommand viewModelOnResetAddressOnClickCommand = null;
        java.lang.String viewModelMobileCaseHandleMainChecker = null;
        boolean viewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERINVITING = false;
        boolean viewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERUNINVITE = false;
        java.lang.String viewModelSecondaryCheckerErrorMessage = null;
        BindingCommand viewModelGoSecondaryCheckerSearchListOnClickCommand = null;
        BindingCommand viewModelSendInviteSecondaryCheckerOnClickCommand = null;
        int viewModelSecondaryCheckerGetErrorViewVISIBLEViewGONE = 0;
        boolean viewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERAGREEINVITE = false;
        BindingCommand viewModelOnPreStepOnClickCommand = null;
        java.lang.String viewModelMobileCaseHandleCheckTime = null;

        // Local copy so the whole pass reads from one view model even if setViewModel runs
        // meanwhile.
        com.dalbero.a45027.myapplication.ui.registerCases.start.StartViewModel viewModel = mViewModel;

        // 0x1ff covers bits 0x1 through 0x100; nothing is read from the view model when none of
        // them is set.
        if ((dirtyFlags & 0x1ffL) != 0) {


            // 0x187 = 0x100|0x80|0x4|0x2|0x1: the error flag is needed whenever the error
            // observable, the view model, mobileCaseHandle or its inviting state changes, because
            // the invite-button visibilities combine the flag with the inviting state.
            if (((dirtyFlags & 0x187L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.secondaryCheckerGetError
                        viewModelSecondaryCheckerGetError = viewModel.secondaryCheckerGetError;
                    }
                // Moves the slot 0 listener to the current observable, or drops it when null, so
                // later changes to that observable reach onFieldChange case 0.
                updateRegistration(0, viewModelSecondaryCheckerGetError);


                // A null view model, observable or value leaves this null, and safeUnbox below
                // turns null into false, so missing data counts as no error.
                if (viewModelSecondaryCheckerGetError != null) {
                    // read viewModel.secondaryCheckerGetError.get()
                    viewModelSecondaryCheckerGetErrorGet = viewModelSecondaryCheckerGetError.get();
                }


                // read android.databinding.DynamicUtil.safeUnbox(viewModel.secondaryCheckerGetError.get())
                androidDatabindingDynamicUtilSafeUnboxViewModelSecondaryCheckerGetErrorGet = android.databinding.DynamicUtil.safeUnbox(viewModelSecondaryCheckerGetErrorGet);
                // Records on the local flags which side of the error test was taken; on the false
                // side bits 0x200, 0x8000 and 0x80000 later trigger reading the inviting state,
                // which the true side does not need because the combined conditions are then
                // already true.
                if((dirtyFlags & 0x187L) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxViewModelSecondaryCheckerGetErrorGet) {
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x100000L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                }
                // 0x105 = 0x100|0x4|0x1: the plain error-driven visibilities do not depend on
                // mobileCaseHandle, so only the view model or the error flag changing reruns them.
                if((dirtyFlags & 0x105L) != 0) {
                    if(androidDatabindingDynamicUtilSafeUnboxViewModelSecondaryCheckerGetErrorGet) {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // The two results are opposites: with error true the first is VISIBLE and the
                // second GONE, so error views and normal views never show together.
                if((dirtyFlags & 0x105L) != 0) {
                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.secondaryCheckerGetError.get()) ? View.VISIBLE : View.GONE
                    viewModelSecondaryCheckerGetErrorViewVISIBLEViewGONE = android.databinding.DynamicUtil.safeUnbox(viewModelSecondaryCheckerGetErrorGet) ? android.view.View.VISIBLE : android.view.View.GONE;
                    // read android.databinding.DynamicUtil.safeUnbox(viewModel.secondaryCheckerGetError.get()) ? View.GONE : View.VISIBLE
                    viewModelSecondaryCheckerGetErrorViewGONEViewVISIBLE = android.databinding.DynamicUtil.safeUnbox(viewModelSecondaryCheckerGetErrorGet) ? android.view.View.GONE : android.view.View.VISIBLE;
                }
            }

                // Commands and the error message are plain fields read when 0x104 is dirty; no
                // listener watches them, so replacing them on the same view model changes nothing
                // on screen until 0x4 or 0x100 is set again.
                if (((dirtyFlags & 0x104L) != 0) && viewModel != null) {
                    // read viewModel.onRequestSecondaryCheckerOnClickCommand
                    viewModelOnRequestSecondaryCheckerOnClickCommand = viewModel.onRequestSecondaryCheckerOnClickCommand;
                    // read viewModel.onNextStepOnClickCommand
                    viewModelOnNextStepOnClickCommand = viewModel.onNextStepOnClickCommand;
                    // read viewModel.onResetAddressOnClickCommand
                    viewModelOnResetAddressOnClickCommand = viewModel.onResetAddressOnClickCommand;
                    // read viewModel.onPreStepOnClickCommand
                    viewModelOnPreStepOnClickCommand = viewModel.onPreStepOnClickCommand;
                    // read viewModel.secondaryCheckerErrorMessage
                    viewModelSecondaryCheckerErrorMessage = viewModel.secondaryCheckerErrorMessage;
                    // read viewModel.goSecondaryCheckerSearchListOnClickCommand
                    viewModelGoSecondaryCheckerSearchListOnClickCommand = viewModel.goSecondaryCheckerSearchListOnClickCommand;
                    // read viewModel.sendInviteSecondaryCheckerOnClickCommand
                    viewModelSendInviteSecondaryCheckerOnClickCommand = viewModel.sendInviteSecondaryCheckerOnClickCommand;
                }
            // 0x17e covers full invalidation, the view model, mobileCaseHandle and each text
            // property bit 0x8 to 0x40, but not 0x80 or 0x1, so the inviting state is read
            // separately below.
            if (((dirtyFlags & 0x17eL) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.mobileCaseHandle
                        viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                    }
                // Moves the slot 1 listener to the current mobileCaseHandle, which is how its
                // property changes arrive through onFieldChange case 1.
                updateRegistration(1, viewModelMobileCaseHandle);


                    // Each getter runs only when its own bit or a broader one is dirty; for
                    // example a checkTime change (0x8) matches 0x10e but not 0x126, so
                    // getMainChecker is skipped and etChecker1 keeps its text.
                    if (((dirtyFlags & 0x10eL) != 0) && viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.checkTime
                        viewModelMobileCaseHandleCheckTime = viewModelMobileCaseHandle.getCheckTime();
                    }
                    if (((dirtyFlags & 0x126L) != 0) && viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.mainChecker
                        viewModelMobileCaseHandleMainChecker = viewModelMobileCaseHandle.getMainChecker();
                    }
                    if (((dirtyFlags & 0x116L) != 0) && viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.checkAddress
                        viewModelMobileCaseHandleCheckAddress = viewModelMobileCaseHandle.getCheckAddress();
                    }
                    if (((dirtyFlags & 0x146L) != 0) && viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.secondaryChecker
                        viewModelMobileCaseHandleSecondaryChecker = viewModelMobileCaseHandle.getSecondaryChecker();
                    }
            }

        }

        // 0x88200 = 0x80000|0x8000|0x200, the three no-error branch bits set above;
        // mobileCaseHandle is read again here because the block above is skipped when only 0x1 or
        // 0x80 changed.
        if (((dirtyFlags & 0x88200L) != 0)) {

                if (viewModel != null) {
                    // read viewModel.mobileCaseHandle
                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                }
            updateRegistration(1, viewModelMobileCaseHandle);


                // With a null mobileCaseHandle the state stays 0, so with no error it is treated
                // like state 0 and mboundView9 is shown.
                if (viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.secondaryCheckerInvitingState
                    viewModelMobileCaseHandleSecondaryCheckerInvitingState = viewModelMobileCaseHandle.getSecondaryCheckerInvitingState();
                }


                // Each comparison targets one state value, 0, 1 or -1, and runs only if its branch
                // bit was set on the no-error side.
                if((dirtyFlags & 0x200L) != 0) {
                    // read viewModel.mobileCaseHandle.secondaryCheckerInvitingState != 0
                    viewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERINVITING = (viewModelMobileCaseHandleSecondaryCheckerInvitingState) != (0);
                }
                if((dirtyFlags & 0x8000L) != 0) {
                    // read viewModel.mobileCaseHandle.secondaryCheckerInvitingState != 1
                    viewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERAGREEINVITE = (viewModelMobileCaseHandleSecondaryCheckerInvitingState) != (1);
                }
                if((dirtyFlags & 0x80000L) != 0) {
                    // read viewModel.mobileCaseHandle.secondaryCheckerInvitingState != -1
                    viewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERUNINVITE = (viewModelMobileCaseHandleSecondaryCheckerInvitingState) != (-1);
                }
        }
        // Error true forces each combined flag to true, which maps to GONE below; with error false
        // each flag is state != value. Example: no error and state 1 give false for the 1 test, so
        // btnInvite is VISIBLE, while the -1 and 0 tests give true, hiding mboundView8 and
        // mboundView9.
        if((dirtyFlags & 0x187L) != 0) {
            // read android.databinding.DynamicUtil.safeUnbox(viewModel.secondaryCheckerGetError.get()) ? true : viewModel.mobileCaseHandle.secondaryCheckerInvitingState != 1
            viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERAGREEINVITE = ((androidDatabindingDynamicUtilSafeUnboxViewModelSecondaryCheckerGetErrorGet) ? (true) : (viewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERAGREEINVITE));
            // read android.databinding.DynamicUtil.safeUnbox(viewModel.secondaryCheckerGetError.get()) ? true : viewModel.mobileCaseHandle.secondaryCheckerInvitingState != -1
            viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERUNINVITE = ((androidDatabindingDynamicUtilSafeUnboxViewModelSecondaryCheckerGetErrorGet) ? (true) : (viewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERUNINVITE));
            // read android.databinding.DynamicUtil.safeUnbox(viewModel.secondaryCheckerGetError.get()) ? true : viewModel.mobileCaseHandle.secondaryCheckerInvitingState != 0
            viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERINVITING = ((androidDatabindingDynamicUtilSafeUnboxViewModelSecondaryCheckerGetErrorGet) ? (true) : (viewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERINVITING));
            // These bits record each combined flag's branch on the local copy only, which is
            // discarded when this method returns.
            if((dirtyFlags & 0x187L) != 0) {
                if(viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERINVITING) {
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x187L) != 0) {
                if(viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERAGREEINVITE) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x187L) != 0) {
                if(viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERUNINVITE) {
                        dirtyFlags |= 0x400000L;
                }
                else {
                        dirtyFlags |= 0x200000L;
                }
            }


            // read (safeUnbox(viewModel.secondaryCheckerGetError.get()) ? true : state != 1) ? View.GONE : View.VISIBLE
            viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERAGREEINVITEViewGONEViewVISIBLE = ((viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERAGREEINVITE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (safeUnbox(viewModel.secondaryCheckerGetError.get()) ? true : state != -1) ? View.GONE : View.VISIBLE
            viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERUNINVITEViewGONEViewVISIBLE = ((viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERUNINVITE) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // read (safeUnbox(viewModel.secondaryCheckerGetError.get()) ? true : state != 0) ? View.GONE : View.VISIBLE
            viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERINVITINGViewGONEViewVISIBLE = ((viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERINVITING) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }

        // At most one of btnInvite, mboundView8 and mboundView9 is visible, since the state equals
        // at most one of 1, -1 and 0; all three are hidden while the error flag is true or the
        // state holds any other value.
        if ((dirtyFlags & 0x187L) != 0) {

            this.btnInvite.setVisibility(viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERAGREEINVITEViewGONEViewVISIBLE);
            this.mboundView8.setVisibility(viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERUNINVITEViewGONEViewVISIBLE);
            this.mboundView9.setVisibility(viewModelSecondaryCheckerGetErrorBooleanTrueViewModelMobileCaseHandleSecondaryCheckerInvitingStateMobileCaseSECONDARYCHECKERINVITINGViewGONEViewVISIBLE);
        }
        if ((dirtyFlags & 0x126L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etChecker1, viewModelMobileCaseHandleMainChecker);
        }
        if ((dirtyFlags & 0x116L) != 0) {

            // The library adapter skips the write when the text already matches, so an echo of the
            // user's own edit does not reset the field.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckplace, viewModelMobileCaseHandleCheckAddress);
        }
        // 0x100 comes only from invalidateAll, so the watcher is installed on the first bind and
        // again only on full invalidation; with the three callbacks null, only the inverse
        // listener is notified of edits.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckplace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckplaceandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0x10eL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etChecktime, viewModelMobileCaseHandleCheckTime);
        }
        // All click commands are reassigned together whenever the view model changes; mboundView6
        // gets its error message here too, since the message is read with the commands rather than
        // with the error flag.
        if ((dirtyFlags & 0x104L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivResetLoaction, viewModelOnResetAddressOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearchlist, viewModelGoSecondaryCheckerSearchListOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnRequestSecondaryCheckerOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView12, viewModelOnPreStepOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView13, viewModelOnNextStepOnClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSecondaryCheckerErrorMessage);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelSendInviteSecondaryCheckerOnClickCommand, false);
        }
        // Driven by the error flag alone, using the opposite visibilities computed under 0x105.
        if ((dirtyFlags & 0x105L) != 0) {

            this.ivSearchlist.setVisibility(viewModelSecondaryCheckerGetErrorViewGONEViewVISIBLE);
            this.mboundView11.setVisibility(viewModelSecondaryCheckerGetErrorViewVISIBLEViewGONE);
            this.mboundView5.setVisibility(viewModelSecondaryCheckerGetErrorViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelSecondaryCheckerGetErrorViewVISIBLEViewGONE);
        }
        // mboundView5 receives the secondaryChecker text even while the error flag keeps it
        // hidden.
        if ((dirtyFlags & 0x146L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMobileCaseHandleSecondaryChecker);
        }
    }

    @NonNull
    public static FragmentStartRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for this layout, and the cast relies on that layout
        // producing this class.
        return (FragmentStartRegistercasesBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_start_registercases, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentStartRegistercasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's parent-dependent layout attributes are not
        // applied, then checks the root through bind.
        return bind(inflater.inflate(R.layout.fragment_start_registercases, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentStartRegistercasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentStartRegistercasesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout/fragment_start_registercases_0 tag; any other view,
        // including one with no tag, throws a RuntimeException that reports the tag found.
        if (!"layout/fragment_start_registercases_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call constructs a new binding; nothing here checks whether the view already has
        // one.
        return new FragmentStartRegistercasesBinding(bindingComponent, view);
    }
}
