/*
 * Binds the cover-directory fragment layout to a CoverDirectoryViewModel. It wires three buttons
 * to the view model's click commands and keeps three EditText fields in two-way sync with the
 * docFileCount, docPageCount and docSaveDate properties of the view model's MobileCase. Setting
 * the view model, or a change notice from the observed MobileCase, sets bits in mDirtyFlags and
 * requests a rebind. executeBindings then takes and clears those bits and writes only the affected
 * values to the views, while typed text flows back through an InverseBindingListener per field.
 * Instances come from the static inflate and bind factories.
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
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.bin.david.form.core.SmartTable;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.registerCases.coverDirectory.CoverDirectoryViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class FragmentCoverDirectoryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps views that carry ids but no binding expression to their slots in the bindings array, 7
     * to 9, after the bound views in slots 0 to 6.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ll_1, 7);
        sViewsWithIds.put(R.id.taskTable, 8);
        sViewsWithIds.put(R.id.docTable, 9);
    }
    // views
    @NonNull
    public final Button btnCreateCaseDocForce;
    @NonNull
    public final Button btnDocWatch;
    @NonNull
    public final SmartTable docTable;
    @NonNull
    public final LinearLayout ll1;
    /**
     * The mboundView fields are views without public ids, reached only through their fixed slots
     * in the bindings array.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final EditText mboundView3;
    /**
     * Button whose click goes to the view model's onNextStepOnClickCommand.
     */
    @NonNull
    private final Button mboundView6;
    @NonNull
    public final LinearLayout taskTable;
    // variables
    @Nullable
    private CoverDirectoryViewModel mViewModel;
    // dirty flag
    private  long mDirtyFlags = -1L;

    /**
     * The 1 passed up is the number of observable local fields; its single slot, 0, holds the
     * MobileCase registered in executeBindings.
     */
    public FragmentCoverDirectoryBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Walks the inflated tree and fills 10 slots, one per view referenced here.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnCreateCaseDocForce = (Button) bindings[5];
        this.btnCreateCaseDocForce.setTag(null);
        this.btnDocWatch = (Button) bindings[4];
        this.btnDocWatch.setTag(null);
        this.docTable = (SmartTable) bindings[9];
        this.ll1 = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (EditText) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (Button) bindings[6];
        this.mboundView6.setTag(null);
        this.taskTable = (LinearLayout) bindings[8];
        setRootTag(root);
        // Forces the first pass to write every value and install the text watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x20 alone selects every branch: each mask tested
                // in executeBindings includes 0x20.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work while any dirty bit is still set, that is, before
            // executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than the view model's, so a caller can tell the variable was
     * not taken.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129: binding id of viewModel
        if (129 == variableId) {
            setViewModel((CoverDirectoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Flag 0x2 is in the 0x22, 0x27, 0x2b and 0x33 masks, so swapping the view model, even to
     * null, refreshes all three commands and all three texts.
     */
    public void setViewModel(@Nullable CoverDirectoryViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public CoverDirectoryViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Slot 0 is the MobileCase registered by updateRegistration(0, ...); a true result tells the
     * base class to schedule a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileCaseHandle((MobileCase) object, fieldId);
        }
        return false;
    }
    /**
     * Each known field id sets one bit, so only the matching view is rewritten; for example
     * fieldId 29 sets 0x8, which among the text masks only 0x2b tests, so only mboundView2 gets
     * new text. Any other field id returns false and causes no rebind.
     */
    private boolean onChangeViewModelMobileCaseHandle(MobileCase ViewModelMobileCaseHandle, int fieldId) {
        // field ids: 0 = all, 27 = docFileCount, 29 = docPageCount, 30 = docSaveDate
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 27) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 30) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and zeroed under the lock, so a change that arrives while views are
        // being written sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelPrintDocumentOnClickCommand = null;
        BindingCommand viewModelWatchDocumentOnClickCommand = null;
        String viewModelMobileCaseHandleDocPageCount = null;
        String viewModelMobileCaseHandleDocSaveDate = null;
        String viewModelMobileCaseHandleDocFileCount = null;
        BindingCommand viewModelOnNextStepOnClickCommand = null;
        CoverDirectoryViewModel viewModel = mViewModel;
        MobileCase viewModelMobileCaseHandle = null;

        // 0x3f covers all six flag bits, so this block runs on any change at all.
        if ((dirtyFlags & 0x3fL) != 0) {

            // Commands are read only when the view model was replaced or everything was
            // invalidated, never on a MobileCase property change.
            if ((dirtyFlags & 0x22L) != 0) {
                if (viewModel != null) {
                    // read viewModel.printDocumentOnClickCommand
                    viewModelPrintDocumentOnClickCommand = viewModel.printDocumentOnClickCommand;
                    // read viewModel.watchDocumentOnClickCommand
                    viewModelWatchDocumentOnClickCommand = viewModel.watchDocumentOnClickCommand;
                    // read viewModel.onNextStepOnClickCommand
                    viewModelOnNextStepOnClickCommand = viewModel.onNextStepOnClickCommand;
                }
            }

                // The MobileCase reference is re-read on every pass, whichever bit caused it, so
                // the registration below always follows the view model's current object.
                if (viewModel != null) {
                    // read viewModel.mobileCaseHandle
                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                }
            // Moves the change listener to the current MobileCase, or drops it when that is null,
            // so onFieldChange only hears from the object being shown.
            updateRegistration(0, viewModelMobileCaseHandle);


            // 0x2b is initial, docPageCount, view model and MobileCase; a docSaveDate-only change
            // (0x10) skips this read and leaves the local null, which is fine because the write
            // below is skipped too.
            if ((dirtyFlags & 0x2bL) != 0) {
                    if (viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.docPageCount
                        viewModelMobileCaseHandleDocPageCount = viewModelMobileCaseHandle.getDocPageCount();
                    }
            }
            // 0x33 combines the initial, docSaveDate, view model and MobileCase bits.
            if ((dirtyFlags & 0x33L) != 0) {
                    if (viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.docSaveDate
                        viewModelMobileCaseHandleDocSaveDate = viewModelMobileCaseHandle.getDocSaveDate();
                    }
            }
            // 0x27 combines the initial, docFileCount, view model and MobileCase bits.
            if ((dirtyFlags & 0x27L) != 0) {
                    if (viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.docFileCount
                        viewModelMobileCaseHandleDocFileCount = viewModelMobileCaseHandle.getDocFileCount();
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x22L) != 0) {
            // With a null view model these commands stay null and are handed over as such.
            ViewAdapter.onClickCommand(this.btnCreateCaseDocForce, viewModelPrintDocumentOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDocWatch, viewModelWatchDocumentOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnNextStepOnClickCommand, false);
        }
        if ((dirtyFlags & 0x27L) != 0) {
            // When the view model or its MobileCase is null the field receives null text.
            // TextViewBindingAdapter.setText leaves the field alone when the text is unchanged,
            // which stops an echo from the field's own watcher from resetting the cursor.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileCaseHandleDocFileCount);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // Watchers are installed only on passes carrying 0x20, which after construction means
            // after invalidateAll; the last argument is the listener that copies typed text back
            // into the MobileCase.
            TextViewBindingAdapter.setTextWatcher(this.mboundView1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView2, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView2androidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.mboundView3, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, mboundView3androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x2bL) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileCaseHandleDocPageCount);
        }
        if ((dirtyFlags & 0x33L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView3, viewModelMobileCaseHandleDocSaveDate);
        }
    }
    // Listener Stub Implementations
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change in mboundView1 and copies the text into docFileCount. If the
        // view model or its MobileCase is null the typed text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.docFileCount
            //         is viewModel.mobileCaseHandle.setDocFileCount((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView1);
            // localize variables for thread safety
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;
            // viewModel
            CoverDirectoryViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it between the null check and the use.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    // This setter's change notice, if raised, comes back through onFieldChange
                    // with a rebind whose setText sees equal text and does nothing.
                    viewModelMobileCaseHandle.setDocFileCount(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path as the docFileCount listener, copying mboundView2's text into docPageCount.
     */
    private InverseBindingListener mboundView2androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.docPageCount
            //         is viewModel.mobileCaseHandle.setDocPageCount((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView2);
            // localize variables for thread safety
            // viewModel
            CoverDirectoryViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setDocPageCount(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Same path again, copying mboundView3's text into docSaveDate.
     */
    private InverseBindingListener mboundView3androidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.docSaveDate
            //         is viewModel.mobileCaseHandle.setDocSaveDate((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView3);
            // localize variables for thread safety
            // viewModel
            CoverDirectoryViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setDocSaveDate(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Uses the default binding component.
     */
    @NonNull
    public static FragmentCoverDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCoverDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_cover_directory and returns this binding for it.
        return (FragmentCoverDirectoryBinding)DataBindingUtil.<FragmentCoverDirectoryBinding>inflate(inflater, R.layout.fragment_cover_directory, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentCoverDirectoryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCoverDirectoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_cover_directory, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentCoverDirectoryBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentCoverDirectoryBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root inflated from fragment_cover_directory carries this tag; any other view, or
        // one with no tag, throws a RuntimeException naming the tag it found.
        if (!"layout/fragment_cover_directory_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentCoverDirectoryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.mobileCaseHandle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.mobileCaseHandle.docFileCount
        flag 3 (0x8L): viewModel.mobileCaseHandle.docPageCount
        flag 4 (0x10L): viewModel.mobileCaseHandle.docSaveDate
        flag 5 (0x20L): null
    flag mapping end*/
}
