/*
 * Connects the illegal-case registration form to an IllegalViewModel and its MobileCase, copying
 * case fields into text views, radio buttons and a LoadingLayout. Each source of change sets its
 * own bit in a shared 64-bit dirty mask. setViewModel sets one bit, invalidateAll sets another,
 * and onFieldChange sets bits for observable callbacks. executeBindings then takes and clears that
 * mask under the object lock, reads only the model values behind set bits, and pushes them to the
 * matching views. The constructor must map all 21 views before invalidateAll asks for the first
 * full pass.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.registerCases.illegal.IllegalViewModel;

import ezy.ui.layout.LoadingLayout;

/**
 * Holds direct references to the form's views. Views bound to model data are private mboundViewN
 * fields named by their binding index; views with layout ids are public.
 */
public class FragmentIllegalRegistercasesBinding extends ViewDataBinding {

    /**
     * Null because the layout includes no other binding layouts, so mapBindings gets no include
     * table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Views 18, 19 and 20 carry no binding expressions, so mapBindings finds them by their
        // layout ids and stores them at these indices instead of by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 18);
        sViewsWithIds.put(R.id.illeage_caseSource, 19);
        sViewsWithIds.put(R.id.rg_litigant_type, 20);
    }

    /**
     * Bit map: 0x1 loading flag, 0x2 error flag, 0x4 whole MobileCase, 0x8 view model replaced,
     * 0x10 through 0x2000 single MobileCase properties, 0x4000 full refresh. The -1 start is
     * replaced by 0x4000 before the constructor returns.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final TextView caseProgramSpiner;
    @NonNull
    public final TextView etChecker1;
    @NonNull
    public final EditText etDriverName;
    @NonNull
    public final EditText etSourceDescription;
    @NonNull
    public final LinearLayout illeageCaseSource;
    @NonNull
    public final LinearLayout ll1;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView10;
    @NonNull
    private final EditText mboundView15;
    @NonNull
    private final Button mboundView17;
    @NonNull
    private final EditText mboundView5;
    @NonNull
    private final EditText mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final TextView mboundView9;
    @NonNull
    public final RadioButton rbCompany;
    @NonNull
    public final RadioButton rbDriver;
    @NonNull
    public final RadioButton rbPerson;
    @NonNull
    public final RadioGroup rgLitigantType;
    @NonNull
    public final TextView spIllegaltype;
    @NonNull
    public final TextView spIltype2;
    /**
     * Read once at the start of executeBindings, so a view model set during a pass takes effect on
     * the next pass through dirty bit 0x8.
     */
    @Nullable
    private IllegalViewModel mViewModel;

    /**
     * The view must already carry the binding tags this class expects; bind checks this on the
     * root before calling here.
     */
    public FragmentIllegalRegistercasesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable slots used later by updateRegistration and
        // onFieldChange: 0 loading, 1 error, 2 MobileCase.
        super(bindingComponent, root, 3);
        // Returns the 21 views indexed by binding index (0 to 20), found through binding tags or
        // through the sViewsWithIds table.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.caseProgramSpiner = (TextView) bindings[4];
        // Clearing each binding tag after lookup frees the tag for other uses. The three views
        // found by id (indices 18 to 20) have no binding tag, so they skip this step.
        this.caseProgramSpiner.setTag(null);
        this.etChecker1 = (TextView) bindings[8];
        this.etChecker1.setTag(null);
        this.etDriverName = (EditText) bindings[14];
        this.etDriverName.setTag(null);
        this.etSourceDescription = (EditText) bindings[16];
        this.etSourceDescription.setTag(null);
        this.illeageCaseSource = (LinearLayout) bindings[19];
        this.ll1 = (LinearLayout) bindings[18];
        this.loading = (LoadingLayout) bindings[1];
        this.loading.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView15 = (EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView17 = (Button) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView5 = (EditText) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (EditText) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.rbCompany = (RadioButton) bindings[12];
        this.rbCompany.setTag(null);
        this.rbDriver = (RadioButton) bindings[13];
        this.rbDriver.setTag(null);
        this.rbPerson = (RadioButton) bindings[11];
        this.rbPerson.setTag(null);
        this.rgLitigantType = (RadioGroup) bindings[20];
        this.spIllegaltype = (TextView) bindings[2];
        this.spIllegaltype.setTag(null);
        this.spIltype2 = (TextView) bindings[3];
        this.spIltype2.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full pass, so every view gets filled once before any change arrives.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning instead of OR-ing drops the constructor's -1 start value. Bit 0x4000 is in
            // every mask executeBindings tests, so the next pass recomputes and writes every bound
            // view.
            mDirtyFlags = 0x4000L;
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
        if (129 == variableId) {
            setViewModel((IllegalViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Null is accepted. The next pass then reads no model values, removes the observers, writes
     * null to the text views, passes false for every flag, and leaves the commands null.
     */
    public void setViewModel(@Nullable IllegalViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x8 belongs to every mask that reads from the view model. A new model therefore
            // refreshes all views, but it does not by itself reset the loading and error flags
            // from other sources.
            mDirtyFlags |= 0x8L;
        }
        // Reports the same id that setVariable accepts to any listeners on this binding.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public IllegalViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLawEnforceTypeListLoading((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLawEnforceTypeListError((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelMobileCaseHandle((MobileCase) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelLawEnforceTypeListLoading(ObservableField<Boolean> ViewModelLawEnforceTypeListLoading, int fieldId) {
        // Only property id 0 (the field as a whole) marks the loading flag dirty. Any other id
        // returns false and is ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
                return true;
            }
        }
        return false;
    }

    private boolean onChangeViewModelLawEnforceTypeListError(ObservableField<Boolean> ViewModelLawEnforceTypeListError, int fieldId) {
        // Same rule as the loading field, but it sets bit 0x2, which executeBindings reads
        // together with the loading bit when it updates the LoadingLayout.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
                return true;
            }
        }
        return false;
    }

    /**
     * Maps each reported property id to its own bit, so only one view group is refreshed. For
     * example, id 94 sets 0x100; in the next pass only the 0x410c block reads getMainChecker and
     * only etChecker1 is rewritten. Id 0 (whole object) sets 0x4, which every MobileCase mask
     * includes. An unlisted id returns false and triggers no rebind.
     */
    private boolean onChangeViewModelMobileCaseHandle(MobileCase ViewModelMobileCaseHandle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
                return true;
            }
        } else if (fieldId == 71) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
                return true;
            }
        } else if (fieldId == 70) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
                return true;
            }
        } else if (fieldId == 22) {
            synchronized (this) {
                mDirtyFlags |= 0x40L;
                return true;
            }
        } else if (fieldId == 19) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
                return true;
            }
        } else if (fieldId == 94) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
                return true;
            }
        } else if (fieldId == 110) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
                return true;
            }
        } else if (fieldId == 18) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
                return true;
            }
        } else if (fieldId == 16) {
            synchronized (this) {
                mDirtyFlags |= 0x800L;
                return true;
            }
        } else if (fieldId == 17) {
            synchronized (this) {
                mDirtyFlags |= 0x1000L;
                return true;
            }
        } else if (fieldId == 115) {
            synchronized (this) {
                mDirtyFlags |= 0x2000L;
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null or false. A block whose bits are clear leaves its locals at
        // these defaults, and each write below runs only under the same mask as the read that
        // filled it.
        java.lang.Boolean lawEnforceTypeListLoadingGet = null;
        java.lang.Boolean lawEnforceTypeListErrorGet = null;
        boolean lawEnforceTypeListLoadingUnboxed = false;
        boolean lawEnforceTypeListErrorUnboxed = false;
        java.lang.String mobileCaseHandleMainChecker = null;
        java.lang.String mobileCaseHandleSecondaryChecker = null;
        java.lang.String mobileCaseHandleCaseSourceObj = null;
        com.dalbero.a45027.myapplication.ui.registerCases.illegal.IllegalViewModel viewModel = mViewModel;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnReloadCommand = null;
        boolean mobileCaseHandleNullCaseModeEqualsRbCompanyAndroidStringPubliccom = false;
        java.lang.String mobileCaseHandleEnforcementMeasuresTypeName = null;
        boolean mobileCaseHandleNullCaseModeEqualsRbDriverAndroidStringDriver = false;
        java.lang.String mobileCaseHandleSourceDes = null;
        java.lang.String mobileCaseHandleCheckTime = null;
        java.lang.String mobileCaseHandleCaseSrc = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelLawEnforceTypeListLoading = null;
        boolean mobileCaseHandleNullCaseModeEqualsRbPersonAndroidStringPerson = false;
        java.lang.String mobileCaseHandleCheckAddress = null;
        com.dalbero.a45027.myapplication.entity.MobileCase mobileCaseHandle = null;
        java.lang.String mobileCaseHandleCaseMode = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnNextStepOnClickCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelLawEnforceTypeListError = null;
        java.lang.String mobileCaseHandleLawEnforceChildTypeName = null;
        java.lang.String mobileCaseHandleLawEnforceTypeName = null;
        java.lang.String mobileCaseHandleCasePro = null;


        // 0x7fff covers every defined bit. If none is set, every read is skipped and no view write
        // below can match either.
        if ((dirtyFlags & 0x7fffL) != 0) {


            // 0x400b: the loading or error field changed, the view model was replaced, or a full
            // refresh is due.
            if ((dirtyFlags & 0x400bL) != 0) {

                if (viewModel != null) {
                    // read viewModel.lawEnforceTypeList.loading
                    viewModelLawEnforceTypeListLoading = viewModel.lawEnforceTypeList_loading;
                    // read viewModel.lawEnforceTypeList.error
                    viewModelLawEnforceTypeListError = viewModel.lawEnforceTypeList_error;
                }
                // Moves the observers on slots 0 and 1 to the current fields. If the view model is
                // null, the fields are null and the old observers are dropped.
                updateRegistration(0, viewModelLawEnforceTypeListLoading);
                updateRegistration(1, viewModelLawEnforceTypeListError);


                if (viewModelLawEnforceTypeListLoading != null) {
                    // read viewModel.lawEnforceTypeList.loading.get()
                    lawEnforceTypeListLoadingGet = viewModelLawEnforceTypeListLoading.get();
                }
                if (viewModelLawEnforceTypeListError != null) {
                    // read viewModel.lawEnforceTypeList.error.get()
                    lawEnforceTypeListErrorGet = viewModelLawEnforceTypeListError.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // field shows as neither loading nor error.
                lawEnforceTypeListLoadingUnboxed = android.databinding.DynamicUtil.safeUnbox(lawEnforceTypeListLoadingGet);
                lawEnforceTypeListErrorUnboxed = android.databinding.DynamicUtil.safeUnbox(lawEnforceTypeListErrorGet);
            }
            // The two commands are re-read only when the view model changes or on a full refresh,
            // since they are not observed.
            if ((dirtyFlags & 0x4008L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onReloadCommand
                    viewModelOnReloadCommand = viewModel.onReloadCommand;
                    // read viewModel.onNextStepOnClickCommand
                    viewModelOnNextStepOnClickCommand = viewModel.onNextStepOnClickCommand;
                }
            }
            // 0x7ffc is every MobileCase-related bit plus the view-model and full-refresh bits.
            // Whichever of these triggers the pass, the current case object is re-read and
            // re-registered on slot 2.
            if ((dirtyFlags & 0x7ffcL) != 0) {


                if (viewModel != null) {
                    // read viewModel.mobileCaseHandle
                    mobileCaseHandle = viewModel.mobileCaseHandle;
                }
                // Slot 2 observes the MobileCase object itself, so property changes on it reach
                // onChangeViewModelMobileCaseHandle.
                updateRegistration(2, mobileCaseHandle);


                if ((dirtyFlags & 0x402cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.lawEnforceChildTypeName
                        mobileCaseHandleLawEnforceChildTypeName = mobileCaseHandle.getLawEnforceChildTypeName();
                    }
                }
                if ((dirtyFlags & 0x404cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.checkTime
                        mobileCaseHandleCheckTime = mobileCaseHandle.getCheckTime();
                    }
                }
                if ((dirtyFlags & 0x410cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.mainChecker
                        mobileCaseHandleMainChecker = mobileCaseHandle.getMainChecker();
                    }
                }
                if ((dirtyFlags & 0x600cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.sourceDes
                        mobileCaseHandleSourceDes = mobileCaseHandle.getSourceDes();
                    }
                }
                if ((dirtyFlags & 0x500cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.caseSourceObj
                        mobileCaseHandleCaseSourceObj = mobileCaseHandle.getCaseSourceObj();
                    }
                }
                if ((dirtyFlags & 0x408cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.checkAddress
                        mobileCaseHandleCheckAddress = mobileCaseHandle.getCheckAddress();
                    }
                }
                if ((dirtyFlags & 0x440cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.caseSrc
                        mobileCaseHandleCaseSrc = mobileCaseHandle.getCaseSrc();
                    }
                }
                // Mask 0x400c has no per-property bit. Enforcement measures type and case program
                // are refreshed only on a whole-object change, a new view model, or a full
                // refresh.
                if ((dirtyFlags & 0x400cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.enforcementMeasuresTypeName
                        mobileCaseHandleEnforcementMeasuresTypeName = mobileCaseHandle.getEnforcementMeasuresTypeName();
                        // read viewModel.mobileCaseHandle.casePro
                        mobileCaseHandleCasePro = mobileCaseHandle.getCasePro();
                    }
                }
                if ((dirtyFlags & 0x420cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.secondaryChecker
                        mobileCaseHandleSecondaryChecker = mobileCaseHandle.getSecondaryChecker();
                    }
                }
                if ((dirtyFlags & 0x401cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.lawEnforceTypeName
                        mobileCaseHandleLawEnforceTypeName = mobileCaseHandle.getLawEnforceTypeName();
                    }
                }
                if ((dirtyFlags & 0x480cL) != 0) {


                    if (mobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.caseMode
                        mobileCaseHandleCaseMode = mobileCaseHandle.getCaseMode();
                    }
                    // A null caseMode leaves all three flags false. Otherwise each flag is true
                    // only when caseMode matches that button's resource string exactly, so at most
                    // one is true when the three strings differ.
                    if (mobileCaseHandleCaseMode != null) {
                        // read viewModel.mobileCaseHandle.caseMode.equals(@string/publiccom)
                        mobileCaseHandleNullCaseModeEqualsRbCompanyAndroidStringPubliccom = (android.databinding.DynamicUtil.safeUnbox(mobileCaseHandleCaseMode.equals(rbCompany.getResources().getString(R.string.publiccom))));
                        // read viewModel.mobileCaseHandle.caseMode.equals(@string/person)
                        mobileCaseHandleNullCaseModeEqualsRbPersonAndroidStringPerson = (android.databinding.DynamicUtil.safeUnbox(mobileCaseHandleCaseMode.equals(rbPerson.getResources().getString(R.string.person))));
                        // read viewModel.mobileCaseHandle.caseMode.equals(@string/driver)
                        mobileCaseHandleNullCaseModeEqualsRbDriverAndroidStringDriver = (android.databinding.DynamicUtil.safeUnbox(mobileCaseHandleCaseMode.equals(rbDriver.getResources().getString(R.string.driver))));
                    }
                }
            }
        }
        // From here the views are written under the same masks used for the reads above, so a view
        // is written only when its source value was just recomputed.
        if ((dirtyFlags & 0x400cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.caseProgramSpiner, mobileCaseHandleCasePro);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, mobileCaseHandleEnforcementMeasuresTypeName);
        }
        if ((dirtyFlags & 0x410cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etChecker1, mobileCaseHandleMainChecker);
        }
        if ((dirtyFlags & 0x500cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverName, mobileCaseHandleCaseSourceObj);
        }
        // Mask 0x600c: bit 0x2000 is set for property id 115, plus the whole-object, view-model
        // and full-refresh bits.
        if ((dirtyFlags & 0x600cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSourceDescription, mobileCaseHandleSourceDes);
        }
        // Reattaches the reload action and the click handler for mboundView17 whenever the view
        // model changes.
        if ((dirtyFlags & 0x4008L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView17, viewModelOnNextStepOnClickCommand, false);
        }
        if ((dirtyFlags & 0x400bL) != 0) {

            // Both flags are false when the view model or its fields are null.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, false, lawEnforceTypeListErrorUnboxed, lawEnforceTypeListLoadingUnboxed);
        }
        if ((dirtyFlags & 0x440cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, mobileCaseHandleCaseSrc);
        }
        // The same check time goes into two views, mboundView15 and mboundView6, under one mask.
        if ((dirtyFlags & 0x404cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, mobileCaseHandleCheckTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, mobileCaseHandleCheckTime);
        }
        if ((dirtyFlags & 0x408cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, mobileCaseHandleCheckAddress);
        }
        if ((dirtyFlags & 0x420cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, mobileCaseHandleSecondaryChecker);
        }
        // All three buttons are updated together under the caseMode mask, each with its own
        // equality result.
        if ((dirtyFlags & 0x480cL) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbCompany, mobileCaseHandleNullCaseModeEqualsRbCompanyAndroidStringPubliccom);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbDriver, mobileCaseHandleNullCaseModeEqualsRbDriverAndroidStringDriver);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbPerson, mobileCaseHandleNullCaseModeEqualsRbPersonAndroidStringPerson);
        }
        if ((dirtyFlags & 0x401cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.spIllegaltype, mobileCaseHandleLawEnforceTypeName);
        }
        if ((dirtyFlags & 0x402cL) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.spIltype2, mobileCaseHandleLawEnforceChildTypeName);
        }
    }

    /**
     * Uses the app-wide default DataBindingComponent, which may be null.
     */
    @NonNull
    public static FragmentIllegalRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIllegalRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentIllegalRegistercasesBinding>inflate(inflater, com.dalbero.a45027.myapplication.R.layout.fragment_illegal_registercases, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIllegalRegistercasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The layout is inflated with no parent and not attached. The caller must add the returned
     * root to a parent itself.
     */
    @NonNull
    public static FragmentIllegalRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.dalbero.a45027.myapplication.R.layout.fragment_illegal_registercases, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentIllegalRegistercasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIllegalRegistercasesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this tag. Any other view, or a view with no tag, throws
        // RuntimeException before any view mapping is attempted.
        if (!"layout/fragment_illegal_registercases_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentIllegalRegistercasesBinding(bindingComponent, view);
    }
}
