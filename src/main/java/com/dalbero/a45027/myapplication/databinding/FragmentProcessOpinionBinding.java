/*
 * Binds the views of the fragment_process_opinion layout to a PrograssOpinionViewModel and its
 * MobileCase. Most values flow one way, from view model to view: text, visibility and click
 * commands. Edits to one EditText flow back into MobileCase.forfeit. Each observed source gets a
 * local field id from 0 to 7; a change calls onFieldChange, which sets a bit in mDirtyFlags and
 * asks for a rebind. executeBindings then takes and clears the flags and refreshes only the views
 * whose masks overlap them. setViewModel and invalidateAll set bits that sit in broad masks, so
 * replacing the view model or invalidating refreshes everything. The static inflate and bind
 * methods are the ways to build an instance.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.registerCases.processOpinion.PrograssOpinionViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

/**
 * Holds typed references to the layout's views plus the current view model, and keeps them in sync
 * through one dirty-bit word.
 */
public class FragmentProcessOpinionBinding extends ViewDataBinding  {

    /**
     * Stays null because this layout pulls in no included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Views that carry an id but no binding expression, mapped to their slot in the bindings
     * array; slots 0 to 15 are the bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The layout's ll_1 and sp_illeageLevel are placed in slots 16 and 17, which the
        // constructor reads back as ll1 and spIlleageLevel.
        sViewsWithIds.put(R.id.ll_1, 16);
        sViewsWithIds.put(R.id.sp_illeageLevel, 17);
    }
    // views
    @NonNull
    public final EditText etChecktime;
    @NonNull
    public final TextView etDriverName;
    @NonNull
    public final ImageView ivDealmanSearchlist;
    @NonNull
    public final LinearLayout ll1;
    /**
     * Root of the layout, taken from slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final EditText mboundView1;
    @NonNull
    private final TextView mboundView11;
    @NonNull
    private final TextView mboundView12;
    @NonNull
    private final ImageView mboundView14;
    @NonNull
    private final Button mboundView15;
    @NonNull
    private final EditText mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    /**
     * The only two-way bound view: it shows forfeit and its edits are written back through
     * mboundView7androidTextAttrChanged.
     */
    @NonNull
    private final EditText mboundView7;
    @NonNull
    private final TextView mboundView8;
    @NonNull
    public final Spinner spIlleageLevel;
    // variables
    @Nullable
    private PrograssOpinionViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener mboundView7androidTextAttrChanged = new InverseBindingListener() {
        // Copies the EditText's current text into mobileCaseHandle.setForfeit. If the view model
        // or its mobileCaseHandle is null, the edit is dropped and nothing is stored.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.forfeit
            //         is viewModel.mobileCaseHandle.setForfeit((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            PrograssOpinionViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            // Works on the local copy taken above, so the null check and the write below use the
            // same view model even if setViewModel runs in between.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {

                    viewModelMobileCaseHandle.setForfeit(((java.lang.String)callbackArg_0));
                }
            }
        }
    };

    /**
     * The 8 passed to super is the number of observable local field ids (0 to 7) that
     * onFieldChange handles.
     */
    public FragmentProcessOpinionBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // Finds the layout's 18 views and places each in its slot, using the tags on bound views
        // and sViewsWithIds for the two id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.etChecktime = (EditText) bindings[9];
        // Clears the tag once the view has been found, so that tag no longer sits on the view.
        this.etChecktime.setTag(null);
        this.etDriverName = (TextView) bindings[10];
        this.etDriverName.setTag(null);
        this.ivDealmanSearchlist = (ImageView) bindings[13];
        this.ivDealmanSearchlist.setTag(null);
        // ll1 and spIlleageLevel were found by id rather than by tag, so their tags are left as
        // they are.
        this.ll1 = (LinearLayout) bindings[16];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (EditText) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView11 = (TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView12 = (TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView14 = (ImageView) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (Button) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView2 = (EditText) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.spIlleageLevel = (Spinner) bindings[17];
        // Stores this binding on the root view so it can be looked up from that view.
        setRootTag(root);
        // Marks everything dirty so that the first executeBindings fills every view and attaches
        // the text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4000 is part of every refresh mask in
                // executeBindings, so this one bit stands for "rebind all" and any finer bits are
                // not needed.
                mDirtyFlags = 0x4000L;
        }
        // Schedules executeBindings; the views are not updated on this call.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even a single field's, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129 is the id this class uses for the viewModel variable; the same number is sent by
        // notifyPropertyChanged in setViewModel. Any other id is left unset and reported with
        // false.
        if (129 == variableId) {
            setViewModel((PrograssOpinionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable PrograssOpinionViewModel ViewModel) {
        // The reference is swapped outside the lock; only the dirty bit is guarded.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x100 is included in every field-specific mask in executeBindings, so a new view
            // model re-reads every field, re-registers every listener and refreshes all bound
            // views.
            mDirtyFlags |= 0x100L;
        }
        // Tells anyone observing this binding that the viewModel variable changed.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public PrograssOpinionViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the index given to updateRegistration in executeBindings. Ids 0 to 7 map
        // in order to dirty bits 0x1 through 0x80; for example, a truckcount3 change (id 0)
        // becomes 0x1. Unknown ids return false, so no rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTruckcount3((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelRecorderGetError((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeViewModelPunishArea((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelTruckcount2((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelSuggestion((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelRecorder((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTruckcount1((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelMobileCaseHandle((MobileCase) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTruckcount3(ObservableField<String> ViewModelTruckcount3, int fieldId) {
        // fieldId 0 means the whole field changed, which is what an ObservableField reports when
        // its value is set. Any other fieldId is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecorderGetError(ObservableField<Boolean> ViewModelRecorderGetError, int fieldId) {
        // Bit 0x2 feeds mask 0x4102, which drives the visibility of mboundView11, mboundView12 and
        // mboundView14.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPunishArea(ObservableField<String> ViewModelPunishArea, int fieldId) {
        // Bit 0x4 feeds mask 0x4104, which refreshes only mboundView8.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTruckcount2(ObservableField<String> ViewModelTruckcount2, int fieldId) {
        // Bit 0x8 feeds mask 0x4108, which refreshes only mboundView4.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSuggestion(ObservableField<String> ViewModelSuggestion, int fieldId) {
        // Bit 0x10 feeds mask 0x4110, which refreshes only mboundView6.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelRecorder(ObservableField<String> ViewModelRecorder, int fieldId) {
        // Bit 0x20 feeds mask 0x4120, which refreshes only mboundView11's text.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTruckcount1(ObservableField<String> ViewModelTruckcount1, int fieldId) {
        // Bit 0x40 feeds mask 0x4140, which refreshes only mboundView3.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileCaseHandle(MobileCase ViewModelMobileCaseHandle, int fieldId) {
        // 0: whole object, 23: currentYear, 69: jianyiDocumentNumber, 54: forfeit, 94: mainChecker, 110: secondaryChecker
        if (fieldId == 0) {
            // 0x80 appears in all five MobileCase property masks (0x5180, 0x4580, 0x4980, 0x6180,
            // 0x4380), so a whole-object change re-reads every property.
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 23) {
            // Bit 0x200 feeds mask 0x4380, which refreshes mboundView1 alone.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 69) {
            // Bit 0x400 feeds mask 0x4580, which refreshes mboundView2 alone.
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 54) {
            // Bit 0x800 feeds mask 0x4980, which refreshes mboundView7. Because of this, a forfeit
            // set from the text watcher comes back here as well.
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 94) {
            // Bit 0x1000 feeds mask 0x5180, which refreshes etChecktime.
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 110) {
            // Bit 0x2000 feeds mask 0x6180, which refreshes etDriverName.
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags together under the lock. A change that arrives while the
        // views are being updated then sets fresh bits and leads to another pass, instead of being
        // wiped out.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field com.dalbero.a45027.myapplication.ui.registerCases.processOpinion.PrograssOpinionViewModel.recorderGetError
        ObservableField<Boolean> viewModelRecorderGetError = null;
        // read viewModel.recorderErrorMessage
        String viewModelRecorderErrorMessage = null;
        // field com.dalbero.a45027.myapplication.ui.registerCases.processOpinion.PrograssOpinionViewModel.punishArea
        ObservableField<String> viewModelPunishArea = null;
        // field com.dalbero.a45027.myapplication.ui.registerCases.processOpinion.PrograssOpinionViewModel.suggestion
        ObservableField<String> viewModelSuggestion = null;
        // viewModel.onRequestRecorderOnClickCommand
        BindingCommand viewModelOnRequestRecorderOnClickCommand = null;
        // field com.dalbero.a45027.myapplication.ui.registerCases.processOpinion.PrograssOpinionViewModel.recorder
        ObservableField<String> viewModelRecorder = null;
        // field com.dalbero.a45027.myapplication.ui.registerCases.processOpinion.PrograssOpinionViewModel.truckcount1
        ObservableField<String> viewModelTruckcount1 = null;
        // read viewModel.mobileCaseHandle.currentYear
        String viewModelMobileCaseHandleCurrentYear = null;
        // viewModel.mobileCaseHandle.jianyiDocumentNumber
        String viewModelMobileCaseHandleJianyiDocumentNumber = null;
        // viewModel.mobileCaseHandle
        MobileCase viewModelMobileCaseHandle = null;
        // recorderGetError ? View.VISIBLE : View.GONE
        int recorderGetErrorViewVISIBLEViewGONE = 0;
        // viewModel
        PrograssOpinionViewModel viewModel = mViewModel;
        // viewModel.mobileCaseHandle.forfeit
        String viewModelMobileCaseHandleForfeit = null;
        // viewModel.goRecorderSearchListOnClickCommand
        BindingCommand viewModelGoRecorderSearchListOnClickCommand = null;
        // recorderGetError ? View.GONE : View.VISIBLE
        int recorderGetErrorViewGONEViewVISIBLE = 0;
        // viewModel.mobileCaseHandle.secondaryChecker
        String viewModelMobileCaseHandleSecondaryChecker = null;
        // viewModel.onNextStepOnClickCommand
        BindingCommand ViewModelOnNextStepOnClickCommand = null;
        // viewModel.recorder.get()
        String viewModelRecorderGet = null;
        // field com.dalbero.a45027.myapplication.ui.registerCases.processOpinion.PrograssOpinionViewModel.truckcount3
        ObservableField<String> viewModelTruckcount3 = null;
        // viewModel.truckcount2.get()
        String viewModelTruckcount2Get = null;
        // viewModel.truckcount1.get()
        String viewModelTruckcount1Get = null;
        // viewModel.truckcount3.get()
        String viewModelTruckcount3Get = null;
        // viewModel.punishArea.get()
        String viewModelPunishAreaGet = null;
        // viewModel.recorderGetError.get()
        Boolean viewModelRecorderGetErrorGet = null;
        // viewModel.suggestion.get()
        String viewModelSuggestionGet = null;
        // viewModel.mobileCaseHandle.mainChecker
        String viewModelMobileCaseHandleMainChecker = null;
        // viewModel.truckcount2
        ObservableField<String> viewModelTruckcount2 = null;

        // 0x7fff covers bits 0x1 through 0x4000, which are all the bits this class sets. When none
        // is set, every local below stays null or 0.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x4101 is truckcount3 changed (0x1), view model replaced (0x100), or full invalidate
            // (0x4000). The same mask later gates mboundView5.
            if ((dirtyFlags & 0x4101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.truckcount3
                        viewModelTruckcount3 = viewModel.truckcount3;
                    }
                    // Registers the listener on whatever truckcount3 instance the current view
                    // model holds, which may be null, so later changes on it arrive at
                    // onFieldChange as id 0.
                    updateRegistration(0, viewModelTruckcount3);

                    if (viewModelTruckcount3 != null) {
                        // read viewModel.truckcount3.get()
                        viewModelTruckcount3Get = viewModelTruckcount3.get();
                    }
            }
            // safeUnbox turns a null Boolean into false. With true, mboundView12 and mboundView14
            // become VISIBLE and mboundView11 becomes GONE; with false or null, the reverse.
            if ((dirtyFlags & 0x4102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recorderGetError
                        viewModelRecorderGetError = viewModel.recorderGetError;
                    }
                    updateRegistration(1, viewModelRecorderGetError);

                    if (viewModelRecorderGetError != null) {
                        // read viewModel.recorderGetError.get()
                        viewModelRecorderGetErrorGet = viewModelRecorderGetError.get();
                    }


                    // is viewModel.recorderGetError.get()
                    boolean recorderGetErrorGet = DynamicUtil.safeUnbox(viewModelRecorderGetErrorGet);
                if((dirtyFlags & 0x4102L) != 0) {
                    dirtyFlags |= recorderGetErrorGet ? (0x10000L | 0x40000L) : (0x8000L | 0x20000L);
                }
                    // is viewModel.recorderGetError.get() ? View.VISIBLE : View.GONE
                    recorderGetErrorViewVISIBLEViewGONE = ((recorderGetErrorGet) ? (View.VISIBLE) : (View.GONE));
                    // is viewModel.recorderGetError.get() ? View.GONE : View.VISIBLE
                    recorderGetErrorViewGONEViewVISIBLE = ((recorderGetErrorGet) ? (View.GONE) : (View.VISIBLE));
            }
            // These four are plain fields, not observables. They are read only when the view model
            // is replaced or everything is invalidated, so reassigning them on the same view model
            // does not reach the views.
            if ((dirtyFlags & 0x4100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recorderErrorMessage
                        viewModelRecorderErrorMessage = viewModel.recorderErrorMessage;
                        // read viewModel.onNextStepOnClickCommand
                        ViewModelOnNextStepOnClickCommand = viewModel.onNextStepOnClickCommand;
                        // read viewModel.onRequestRecorderOnClickCommand
                        viewModelOnRequestRecorderOnClickCommand = viewModel.onRequestRecorderOnClickCommand;
                        // read viewModel.goRecorderSearchListOnClickCommand
                        viewModelGoRecorderSearchListOnClickCommand = viewModel.goRecorderSearchListOnClickCommand;
                    }
            }
            // Same pattern as truckcount3, with punishArea on local id 2 and bit 0x4.
            if ((dirtyFlags & 0x4104L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.punishArea
                        viewModelPunishArea = viewModel.punishArea;
                    }
                    updateRegistration(2, viewModelPunishArea);

                    if (viewModelPunishArea != null) {
                        // read viewModel.punishArea.get()
                        viewModelPunishAreaGet = viewModelPunishArea.get();
                    }
            }
            if ((dirtyFlags & 0x4108L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.truckcount2
                        viewModelTruckcount2 = viewModel.truckcount2;
                    }
                    updateRegistration(3, viewModelTruckcount2);

                    if (viewModelTruckcount2 != null) {
                        // read viewModel.truckcount2.get()
                        viewModelTruckcount2Get = viewModelTruckcount2.get();
                    }
            }
            if ((dirtyFlags & 0x4110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.suggestion
                        viewModelSuggestion = viewModel.suggestion;
                    }
                    updateRegistration(4, viewModelSuggestion);

                    if (viewModelSuggestion != null) {
                        // read viewModel.suggestion.get()
                        viewModelSuggestionGet = viewModelSuggestion.get();
                    }
            }
            if ((dirtyFlags & 0x4120L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.recorder
                        viewModelRecorder = viewModel.recorder;
                    }
                    updateRegistration(5, viewModelRecorder);

                    if (viewModelRecorder != null) {
                        // read viewModel.recorder.get()
                        viewModelRecorderGet = viewModelRecorder.get();
                    }
            }
            if ((dirtyFlags & 0x4140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.truckcount1
                        viewModelTruckcount1 = viewModel.truckcount1;
                    }
                    updateRegistration(6, viewModelTruckcount1);

                    if (viewModelTruckcount1 != null) {
                        // read viewModel.truckcount1.get()
                        viewModelTruckcount1Get = viewModelTruckcount1.get();
                    }
            }
            // 0x7f80 combines the whole-case bit 0x80, the view model bit 0x100, the five property
            // bits 0x200 to 0x2000 and 0x4000. Any one of them re-reads mobileCaseHandle and
            // re-registers it as id 7.
            if ((dirtyFlags & 0x7f80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileCaseHandle
                        viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                    }
                    updateRegistration(7, viewModelMobileCaseHandle);

                // Each property is read through its getter only when its own mask matches and the
                // case is non-null; otherwise the local stays null and the view gets null text.
                if ((dirtyFlags & 0x5180L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.mainChecker
                    viewModelMobileCaseHandleMainChecker = viewModelMobileCaseHandle.getMainChecker();
                }
                if ((dirtyFlags & 0x4580L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.jianyiDocumentNumber
                    viewModelMobileCaseHandleJianyiDocumentNumber = viewModelMobileCaseHandle.getJianyiDocumentNumber();
                }
                if ((dirtyFlags & 0x4980L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.forfeit
                    viewModelMobileCaseHandleForfeit = viewModelMobileCaseHandle.getForfeit();
                }
                if ((dirtyFlags & 0x6180L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.secondaryChecker
                    viewModelMobileCaseHandleSecondaryChecker = viewModelMobileCaseHandle.getSecondaryChecker();
                }
                if ((dirtyFlags & 0x4380L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.currentYear
                    viewModelMobileCaseHandleCurrentYear = viewModelMobileCaseHandle.getCurrentYear();
                }
            }
        }
        // etChecktime shows mainChecker. Its mask 0x5180 is mainChecker's bit 0x1000 plus the
        // whole-case, view model and invalidate bits.
        if ((dirtyFlags & 0x5180L) != 0) {

            TextViewBindingAdapter.setText(this.etChecktime, viewModelMobileCaseHandleMainChecker);
        }
        // etDriverName shows secondaryChecker, with mask 0x6180 built on bit 0x2000.
        if ((dirtyFlags & 0x6180L) != 0) {

            TextViewBindingAdapter.setText(this.etDriverName, viewModelMobileCaseHandleSecondaryChecker);
        }
        // Click commands and the error message text are applied under the same mask they were read
        // under, so null commands are passed when there is no view model.
        if ((dirtyFlags & 0x4100L) != 0) {

            ViewAdapter.onClickCommand(this.ivDealmanSearchlist, viewModelGoRecorderSearchListOnClickCommand, false);
            TextViewBindingAdapter.setText(this.mboundView12, viewModelRecorderErrorMessage);
            ViewAdapter.onClickCommand(this.mboundView14, viewModelOnRequestRecorderOnClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView15, ViewModelOnNextStepOnClickCommand, false);
        }
        // mboundView1 shows currentYear, with mask 0x4380 built on bit 0x200.
        if ((dirtyFlags & 0x4380L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, viewModelMobileCaseHandleCurrentYear);
        }
        // The paired values make mboundView11 the opposite of mboundView12 and mboundView14:
        // exactly one side is visible at a time.
        if ((dirtyFlags & 0x4102L) != 0) {

            this.mboundView11.setVisibility(recorderGetErrorViewGONEViewVISIBLE);
            this.mboundView12.setVisibility(recorderGetErrorViewVISIBLEViewGONE);
            this.mboundView14.setVisibility(recorderGetErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x4120L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView11, viewModelRecorderGet);
        }
        if ((dirtyFlags & 0x4580L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelMobileCaseHandleJianyiDocumentNumber);
        }
        if ((dirtyFlags & 0x4140L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelTruckcount1Get);
        }
        if ((dirtyFlags & 0x4108L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView4, viewModelTruckcount2Get);
        }
        if ((dirtyFlags & 0x4101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelTruckcount3Get);
        }
        if ((dirtyFlags & 0x4110L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView6, viewModelSuggestionGet);
        }
        if ((dirtyFlags & 0x4980L) != 0) {

            // TextViewBindingAdapter.setText leaves the text alone when it already matches. This
            // prevents the forfeit written by the watcher from resetting the cursor or starting
            // another change cycle.
            TextViewBindingAdapter.setText(this.mboundView7, viewModelMobileCaseHandleForfeit);
        }
        // The watcher is attached only under the full-invalidate bit 0x4000, which the constructor
        // sets through invalidateAll. Field changes and setViewModel do not attach it again.
        if ((dirtyFlags & 0x4000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x4104L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView8, viewModelPunishAreaGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static FragmentProcessOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, so any custom component is left out.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProcessOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which also creates and returns the binding for the
        // inflated root.
        return DataBindingUtil.<FragmentProcessOpinionBinding>inflate(inflater, R.layout.fragment_process_opinion, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentProcessOpinionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProcessOpinionBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the new root directly.
        return bind(inflater.inflate(R.layout.fragment_process_opinion, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentProcessOpinionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentProcessOpinionBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from any other layout, or one with no tag,
        // throws RuntimeException and reports the tag it found.
        if (!"layout/fragment_process_opinion_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, tags the root and schedules the first full rebind.
        return new FragmentProcessOpinionBinding(bindingComponent, view);
    }
}
