/*
 * Binds the case-fill screen's views to a CaseFilledViewModel and the MobileCase it holds in
 * mobileCaseHandle. Property changes set bits in a shared mDirtyFlags mask under a lock, and
 * requestRebind schedules executeBindings. executeBindings takes and clears the mask, rereads only
 * the values whose bits are set, then pushes text, visibility and click commands into the views.
 * Two EditTexts also write typed text back into the MobileCase through inverse listeners. The
 * constructor must finish with invalidateAll so the first pass binds everything and installs the
 * text watchers.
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
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.registerCases.caseFilled.CaseFilledViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * The layout has fourteen view slots: 0 to 11 are bound to expressions, and 12 and 13 are only
 * looked up by id and exposed. Dirty bits: 0x1 is a checkerGetError change, 0x2 an
 * establishManGetError change, 0x4 a whole-case change and 0x8 a new view model. 0x10, 0x20, 0x40
 * and 0x80 are the case's establish-man, checker, doc-beikao-biao and doc-save-place fields. 0x100
 * is a full invalidation.
 */
public class FragmentCaseFilledBinding extends android.databinding.ViewDataBinding  {

    /**
     * Null because the layout has no include tags that mapBindings would need to resolve.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives views that carry an id but no binding expression fixed slots after the bound ones
        // (ll_1 in 12, et_DriverName in 13), so mapBindings can place them in its array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 12);
        sViewsWithIds.put(R.id.et_DriverName, 13);
    }
    // views
    @NonNull
    public final android.widget.EditText etDriverName;
    /**
     * ll1 and etDriverName are never touched in executeBindings; callers reach them directly.
     */
    @NonNull
    public final android.widget.LinearLayout ll1;
    /**
     * Root of the layout, slot 0, kept so its lookup tag can be cleared.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * mboundView1 to mboundView4 form the establish-man row: 1 shows the chosen name, 2 the error
     * message, 3 opens the search list and 4 retries the request.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.EditText mboundView10;
    @NonNull
    private final android.widget.Button mboundView11;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    /**
     * mboundView5 to mboundView8 mirror the establish-man row for the checker: name, error
     * message, search-list button and retry button.
     */
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.ImageView mboundView7;
    @NonNull
    private final android.widget.ImageView mboundView8;
    /**
     * mboundView9 and mboundView10 are two-way: executeBindings writes the case's docBeikaoBiao
     * and docSavePlace into them, and their listeners copy typed text back.
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    // variables
    @Nullable
    private CaseFilledViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener mboundView10androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change in mboundView10 once the watcher is installed. The text is
        // copied into the case only when both the view model and its mobileCaseHandle are
        // non-null; otherwise the edit is dropped silently.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.docSavePlace
            //         is viewModel.mobileCaseHandle.setDocSavePlace((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView10);
            // localize variables for thread safety
            // viewModel
            CaseFilledViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;



            // mViewModel is read once into a local so a concurrent setViewModel cannot swap it
            // between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    // If MobileCase notifies for this property, onFieldChange marks bit 0x80 and
                    // the next pass writes the same text back into mboundView10.
                    viewModelMobileCaseHandle.setDocSavePlace(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the listener above, for mboundView9 and the case's docBeikaoBiao.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.docBeikaoBiao
            //         is viewModel.mobileCaseHandle.setDocBeikaoBiao((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
            // viewModel
            CaseFilledViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    // A notification from this setter comes back as field 26, bit 0x40, which
                    // rebinds mboundView9.
                    viewModelMobileCaseHandle.setDocBeikaoBiao(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts at all bits set, but the constructor's invalidateAll replaces it with 0x100 before
     * any pass runs.
     */
    private long mDirtyFlags = -1;

    public FragmentCaseFilledBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots this binding watches: checkerGetError in slot 0,
        // establishManGetError in slot 1 and mobileCaseHandle in slot 2, matching the
        // updateRegistration calls.
        super(bindingComponent, root, 3);
        // Walks the inflated tree once and returns an array indexed by slot (14 entries), filled
        // from view tags for bound views and from sViewsWithIds for id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds);
        this.etDriverName = (android.widget.EditText) bindings[13];
        this.ll1 = (android.widget.LinearLayout) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Each bound view's lookup tag is cleared once it has been found; setRootTag then marks
        // the root so bind can locate this binding later.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.EditText) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.Button) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.ImageView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.ImageView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Schedules the first pass with every mask hit, because each mask tested in
        // executeBindings includes 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment rather than OR: any earlier bits are covered, since 0x100 alone
                // selects every update.
                mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between a change being recorded and executeBindings clearing the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129 is the only variable id this layout declares; it routes to setViewModel.
        if (129 == variableId) {
            setViewModel((CaseFilledViewModel) variable);
        }
        else {
            // Any other id is reported back as unhandled instead of throwing, so a caller can try
            // other bindings.
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CaseFilledViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in the masks 0x108, 0x109, 0x10a and 0x1fc, so a new view model rereads
            // its commands, messages, both error fields and the case.
            mDirtyFlags |= 0x8L;
        }
        // Tells observers of this binding that the view model property changed before the rebind
        // is queued.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public CaseFilledViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; the return value says whether the
        // change was relevant, and only relevant ones lead to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelCheckerGetError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEstablishManGetError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelMobileCaseHandle((com.dalbero.a45027.myapplication.entity.MobileCase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelCheckerGetError(android.databinding.ObservableField<java.lang.Boolean> ViewModelCheckerGetError, int fieldId) {
        // fieldId 0 means the whole ObservableField changed, which is how a set on it notifies, so
        // only that case marks 0x1.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelEstablishManGetError(android.databinding.ObservableField<java.lang.Boolean> ViewModelEstablishManGetError, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeViewModelMobileCaseHandle(com.dalbero.a45027.myapplication.entity.MobileCase ViewModelMobileCaseHandle, int fieldId) {
        // fieldId 0 is a change to the whole case (bit 0x4, rereads all four fields); the other
        // ids are single properties mapped to one bit each.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
            // Example: a notification with fieldId 14 sets 0x10. In executeBindings, 0x10 & 0x1fc
            // is nonzero, so the case is reread, and 0x10 & 0x11c is nonzero, so only
            // caseFillEstablishMan is fetched and set into mboundView1.
            case 14: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
            // fieldId 15 sets 0x20, which only the checker-name mask 0x12c selects.
            case 15: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
            // fieldId 26 sets 0x40, selected only by mask 0x14c, which drives mboundView9.
            case 26: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
            // fieldId 31 sets 0x80, selected only by mask 0x18c, which drives mboundView10.
            case 31: {
                synchronized(this) {
                        mDirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        // Any other case property is ignored and causes no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The mask is copied and cleared together under the lock, so a change arriving during
            // this pass sets fresh bits and gets its own later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileCaseHandleCaseFillchecker = null;
        java.lang.String viewModelEstablishManErrorMessage = null;
        java.lang.Boolean viewModelCheckerGetErrorGet = null;
        com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
        int viewModelCheckerGetErrorViewVISIBLEViewGONE = 0;
        java.lang.String viewModelMobileCaseHandleCaseFillEstablishMan = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelCheckerGetError = null;
        int viewModelCheckerGetErrorViewGONEViewVISIBLE = 0;
        java.lang.Boolean viewModelEstablishManGetErrorGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEstablishManGetError = null;
        java.lang.String viewModelMobileCaseHandleDocSavePlace = null;
        BindingCommand viewModelOnNextStepOnClickCommand = null;
        java.lang.String viewModelCheckerErrorMessage = null;
        BindingCommand viewModelOnRequestEstablishManOnClickCommand = null;
        int viewModelEstablishManGetErrorViewVISIBLEViewGONE = 0;
        BindingCommand viewModelGoEstablishManSearchListOnClickCommand = null;
        BindingCommand viewModelOnRequestCheckerOnClickCommand = null;
        BindingCommand viewModelGoCheckerSearchListOnClickCommand = null;
        int viewModelEstablishManGetErrorViewGONEViewVISIBLE = 0;
        java.lang.String viewModelMobileCaseHandleDocBeikaoBiao = null;
        // Every value below stays null or 0 unless its mask is hit and the view model is present.
        // With no view model, texts are cleared, commands unbound and visibilities reset.
        com.dalbero.a45027.myapplication.ui.registerCases.caseFilled.CaseFilledViewModel viewModel = mViewModel;

        // 0x1ff is the union of bits 0x1 to 0x100; a mask of 0 skips all reads, and every view
        // update below then falls through as well.
        if ((dirtyFlags & 0x1ffL) != 0) {

                // Commands and error messages are plain fields read once, so they are refreshed
                // only on a new view model (0x8) or full invalidation (0x100).
                if (((dirtyFlags & 0x108L) != 0)) {
                        if (viewModel != null) {
                            // read viewModel.onNextStepOnClickCommand
                            viewModelOnNextStepOnClickCommand = viewModel.onNextStepOnClickCommand;
                            // read viewModel.checkerErrorMessage
                            viewModelCheckerErrorMessage = viewModel.checkerErrorMessage;
                            // read viewModel.onRequestEstablishManOnClickCommand
                            viewModelOnRequestEstablishManOnClickCommand = viewModel.onRequestEstablishManOnClickCommand;
                            // read viewModel.goEstablishManSearchListOnClickCommand
                            viewModelGoEstablishManSearchListOnClickCommand = viewModel.goEstablishManSearchListOnClickCommand;
                            // read viewModel.onRequestCheckerOnClickCommand
                            viewModelOnRequestCheckerOnClickCommand = viewModel.onRequestCheckerOnClickCommand;
                            // read viewModel.goCheckerSearchListOnClickCommand
                            viewModelGoCheckerSearchListOnClickCommand = viewModel.goCheckerSearchListOnClickCommand;
                            // read viewModel.establishManErrorMessage
                            viewModelEstablishManErrorMessage = viewModel.establishManErrorMessage;
                        }
                }
                // safeUnbox turns a null Boolean into false, so a missing error flag shows the
                // checker name and hides the message and retry button.
                if (((dirtyFlags & 0x109L) != 0)) {


                        if (viewModel != null) {
                            // read viewModel.checkerGetError
                            viewModelCheckerGetError = viewModel.checkerGetError;
                        }
                        // Points slot 0 at whichever ObservableField the view model holds now, so
                        // replacing the field object keeps change tracking on the new one.
                        updateRegistration(0, viewModelCheckerGetError);


                        if (viewModelCheckerGetError != null) {
                            // read viewModel.checkerGetError.get()
                            viewModelCheckerGetErrorGet = viewModelCheckerGetError.get();
                        }


                        // read android.databinding.DynamicUtil.safeUnbox(viewModel.checkerGetError.get())
                        boolean androidDatabindingDynamicUtilSafeUnboxViewModelCheckerGetErrorGet = android.databinding.DynamicUtil.safeUnbox(viewModelCheckerGetErrorGet);
                        if ((dirtyFlags & 0x109L) != 0) {
                            if (androidDatabindingDynamicUtilSafeUnboxViewModelCheckerGetErrorGet) {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x10000L;
                            }
                            else {
                                    dirtyFlags |= 0x200L;
                                    dirtyFlags |= 0x8000L;
                            }
                        }


                        // read ViewModel.checkerGetError.get() ? View.VISIBLE : View.GONE
                        viewModelCheckerGetErrorViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxViewModelCheckerGetErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                        // read ViewModel.checkerGetError.get() ? View.GONE : View.VISIBLE
                        viewModelCheckerGetErrorViewGONEViewVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxViewModelCheckerGetErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
                // Same as the checker block for slot 1: error true hides the name (mboundView1)
                // and shows the message and retry button (mboundView2 and 4).
                if (((dirtyFlags & 0x10aL) != 0)) {


                        if (viewModel != null) {
                            // read viewModel.establishManGetError
                            viewModelEstablishManGetError = viewModel.establishManGetError;
                        }
                        // Keeps slot 1 following the view model's current establishManGetError
                        // object.
                        updateRegistration(1, viewModelEstablishManGetError);


                        if (viewModelEstablishManGetError != null) {
                            // read viewModel.establishManGetError.get()
                            viewModelEstablishManGetErrorGet = viewModelEstablishManGetError.get();
                        }


                        // read android.databinding.DynamicUtil.safeUnbox(viewModel.establishManGetError.get())
                        boolean androidDatabindingDynamicUtilSafeUnboxViewModelEstablishManGetErrorGet = android.databinding.DynamicUtil.safeUnbox(viewModelEstablishManGetErrorGet);
                        if ((dirtyFlags & 0x10aL) != 0) {
                            if (androidDatabindingDynamicUtilSafeUnboxViewModelEstablishManGetErrorGet) {
                                    dirtyFlags |= 0x1000L;
                                    dirtyFlags |= 0x4000L;
                            }
                            else {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x2000L;
                            }
                        }


                        // read ViewModel.establishManGetError.get() ? View.GONE : View.VISIBLE
                        viewModelEstablishManGetErrorViewGONEViewVISIBLE = ((androidDatabindingDynamicUtilSafeUnboxViewModelEstablishManGetErrorGet) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                        // read ViewModel.establishManGetError.get() ? View.VISIBLE : View.GONE
                        viewModelEstablishManGetErrorViewVISIBLEViewGONE = ((androidDatabindingDynamicUtilSafeUnboxViewModelEstablishManGetErrorGet) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                }
                // 0x1fc covers a new view model, a whole-case change, any of the four property
                // bits and a full invalidation; error-flag bits 0x1 and 0x2 alone do not reread
                // the case.
                if (((dirtyFlags & 0x1fcL) != 0)) {


                        if (viewModel != null) {
                            // read viewModel.mobileCaseHandle
                            viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                        }
                        // Re-registered on every pass through here so a replaced mobileCaseHandle
                        // gets its notifications routed to onFieldChange slot 2.
                        updateRegistration(2, viewModelMobileCaseHandle);
                        // Each sub-mask is 0x10c plus one property bit, so a single property
                        // change fetches only its own getter.
                        if((dirtyFlags & 0x14cL) != 0) {

                                if (viewModelMobileCaseHandle != null) {
                                    // read viewModel.mobileCaseHandle.docBeikaoBiao
                                    viewModelMobileCaseHandleDocBeikaoBiao = viewModelMobileCaseHandle.getDocBeikaoBiao();
                                }
                        }
                        // With a null case, the getters are skipped and the null Strings clear the
                        // matching views.
                        if((dirtyFlags & 0x11cL) != 0) {

                                if (viewModelMobileCaseHandle != null) {
                                    // read viewModel.mobileCaseHandle.caseFillEstablishMan
                                    viewModelMobileCaseHandleCaseFillEstablishMan = viewModelMobileCaseHandle.getCaseFillEstablishMan();
                                }
                        }
                        if((dirtyFlags & 0x12cL) != 0) {

                                if (viewModelMobileCaseHandle != null) {
                                    // read viewModel.mobileCaseHandle.caseFillchecker
                                    viewModelMobileCaseHandleCaseFillchecker = viewModelMobileCaseHandle.getCaseFillchecker();
                                }
                        }
                        if((dirtyFlags & 0x18cL) != 0) {

                                if (viewModelMobileCaseHandle != null) {
                                    // read viewModel.mobileCaseHandle.docSavePlace
                                    viewModelMobileCaseHandleDocSavePlace = viewModelMobileCaseHandle.getDocSavePlace();
                                }
                        }
                }
        }
        // Applies visibilities computed above; when this mask is missed, the zero defaults are
        // never written.
        if ((dirtyFlags & 0x10aL) != 0) {

            this.mboundView1.setVisibility(viewModelEstablishManGetErrorViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(viewModelEstablishManGetErrorViewVISIBLEViewGONE);
            this.mboundView4.setVisibility(viewModelEstablishManGetErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x11cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileCaseHandleCaseFillEstablishMan);
        }
        if ((dirtyFlags & 0x18cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelMobileCaseHandleDocSavePlace);
        }
        // Text watchers are attached only on full invalidation, so each EditText gets one listener
        // rather than one per pass.
        if ((dirtyFlags & 0x100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView10, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView10androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);
        }
        // Click commands are rebound only when the view model changes, matching when they were
        // read.
        if ((dirtyFlags & 0x108L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView11, viewModelOnNextStepOnClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelEstablishManErrorMessage);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView3, viewModelGoEstablishManSearchListOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnRequestEstablishManOnClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelCheckerErrorMessage);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView7, viewModelGoCheckerSearchListOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnRequestCheckerOnClickCommand, false);
        }
        // The checker row gets the same rule as establish-man: name shown without error, message
        // and retry button shown with error.
        if ((dirtyFlags & 0x109L) != 0) {

            this.mboundView5.setVisibility(viewModelCheckerGetErrorViewGONEViewVISIBLE);
            this.mboundView6.setVisibility(viewModelCheckerGetErrorViewVISIBLEViewGONE);
            this.mboundView8.setVisibility(viewModelCheckerGetErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x12cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelMobileCaseHandleCaseFillchecker);
        }
        // Setting text here triggers the watcher on mboundView9, which writes the same value back
        // into the case.
        if ((dirtyFlags & 0x14cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMobileCaseHandleDocBeikaoBiao);
        }
    }

    @NonNull
    public static FragmentCaseFilledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCaseFilledBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and returns the binding it
        // creates for it.
        return DataBindingUtil.<FragmentCaseFilledBinding>inflate(inflater, R.layout.fragment_case_filled, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCaseFilledBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCaseFilledBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, so layout params from a container are not applied, then binds
        // the detached view.
        return bind(inflater.inflate(R.layout.fragment_case_filled, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCaseFilledBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCaseFilledBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view must carry the tag the layout's root gets for this binding; any other view
        // fails fast with its actual tag in the message.
        if (!"layout/fragment_case_filled_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCaseFilledBinding(bindingComponent, view);
    }
}
