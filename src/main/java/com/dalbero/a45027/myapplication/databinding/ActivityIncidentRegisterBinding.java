/*
 * Connects an incident-registration screen's views to an IncidentRegisterViewModel through the
 * Android data binding library, in both directions. The constructor locates 31 views, attaches two
 * radio-button click callbacks and marks everything dirty. Observable fields and the MobileCase
 * held by the view model report changes through onFieldChange, which only sets bits in
 * mDirtyFlags. executeBindings later copies and clears those bits, re-reads just the values whose
 * bits are set, and pushes them into views. Edits typed into five text views travel back through
 * InverseBindingListener objects, and radio clicks go back through _internalCallbackOnClick.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DynamicUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister.IncidentRegisterViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Implementing the click Listener interface lets the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick with their source id, so the click logic can
 * read the current mViewModel.
 */
public class ActivityIncidentRegisterBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null means the layout has no included sub-layouts, so mapBindings has no nested bindings to
     * build.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps resource ids to slots in the bindings array for views that no binding expression uses;
     * mapBindings finds these six views, slots 25 to 30, by id rather than by binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.fl_rootview, 25);
        sViewsWithIds.put(R.id.ll_1, 26);
        sViewsWithIds.put(R.id.img_task_recycler, 27);
        sViewsWithIds.put(R.id.sp_eventType, 28);
        sViewsWithIds.put(R.id.ll_layout_photo, 29);
        sViewsWithIds.put(R.id.incident_img_recycler, 30);
    }
    // views
    @NonNull
    public final android.widget.EditText etAccesser;
    @NonNull
    public final android.widget.EditText etChecktime;
    @NonNull
    public final android.widget.EditText etDriverName;
    @NonNull
    public final android.widget.EditText etEventDescription;
    @NonNull
    public final android.widget.ScrollView flRootview;
    @NonNull
    public final android.support.v7.widget.RecyclerView imgTaskRecycler;
    @NonNull
    public final android.support.v7.widget.RecyclerView incidentImgRecycler;
    @NonNull
    public final android.widget.EditText inspectTask;
    @NonNull
    public final android.widget.ImageView ivDealmanSearchlist;
    @NonNull
    public final android.widget.ImageView ivSearchlist;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout llLayoutPhoto;
    /**
     * Views named mboundView plus a number have no resource id in the layout and are reached only
     * through the bindings array; the number is their slot, so mboundView24 is bindings[24], the
     * submit button.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView12;
    @NonNull
    private final android.widget.TextView mboundView13;
    @NonNull
    private final android.widget.ImageView mboundView15;
    @NonNull
    private final android.widget.TextView mboundView20;
    @NonNull
    private final android.widget.TextView mboundView21;
    @NonNull
    private final android.widget.ImageView mboundView22;
    @NonNull
    private final android.widget.ImageView mboundView23;
    @NonNull
    private final android.widget.Button mboundView24;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.EditText mboundView7;
    @NonNull
    public final android.widget.LinearLayout nrTaskLay;
    @NonNull
    public final android.widget.RadioButton rbFinished;
    @NonNull
    public final android.widget.RadioButton rbNofinish;
    @NonNull
    public final android.widget.Spinner spEventType;
    @NonNull
    public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titleRl;
    // variables
    @Nullable
    private IncidentRegisterViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    /**
     * Each of these listeners carries a source id, 1 for mCallback15 and 2 for mCallback16; that
     * id is the value _internalCallbackOnClick switches on to tell the two radio buttons apart.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etAccesserandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.accesser
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etAccesser);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister.IncidentRegisterViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            // Runs after each text change in etAccesser. The view model is copied into a local
            // first, so a concurrent setViewModel cannot swap it between the null check and the
            // write. If the view model or its mobileCaseHandle is null, the edit is dropped and
            // nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    // This is the write-back half of the two-way binding; executeBindings reads
                    // the same property through getAccesser and shows it in etAccesser when bit
                    // 0x4000 or 0x20 is set.
                    viewModelMobileCaseHandle.setAccesser(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same path as the etAccesser listener, but the driver-name box writes into mobileCaseHandle
     * through setPieName; executeBindings reads it back with getPieName under bit 0x2000.
     */
    private android.databinding.InverseBindingListener etDriverNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.pieName
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverName);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister.IncidentRegisterViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setPieName(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the description text into the eventDis ObservableField. Because set() on that field
     * notifies its listeners, slot 6 in onFieldChange then raises bit 0x40, and the next pass
     * re-reads eventDis and sets the text again.
     */
    private android.databinding.InverseBindingListener etEventDescriptionandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.eventDis
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etEventDescription);
            // localize variables for thread safety
            // viewModel.eventDis
            android.databinding.ObservableField<java.lang.String> viewModelEventDis = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister.IncidentRegisterViewModel viewModel = mViewModel;
            // viewModel.eventDis != null
            boolean viewModelEventDisJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEventDis = viewModel.eventDis;

                viewModelEventDisJavaLangObjectNull = (viewModelEventDis) != (null);
                if (viewModelEventDisJavaLangObjectNull) {




                    viewModelEventDis.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the text of mboundView6, a TextView, into taskRemark; it is dropped when either the
     * view model or its taskRemark field is null.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.taskRemark
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel.taskRemark
            android.databinding.ObservableField<java.lang.String> viewModelTaskRemark = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister.IncidentRegisterViewModel viewModel = mViewModel;
            // viewModel.taskRemark != null
            boolean viewModelTaskRemarkJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTaskRemark = viewModel.taskRemark;

                viewModelTaskRemarkJavaLangObjectNull = (viewModelTaskRemark) != (null);
                if (viewModelTaskRemarkJavaLangObjectNull) {




                    viewModelTaskRemark.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Pushes the title typed into mboundView7 into eventTitle. The notification this raises comes
     * back through slot 1 as bit 0x2.
     */
    private android.databinding.InverseBindingListener mboundView7androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.eventTitle
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView7);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister.IncidentRegisterViewModel viewModel = mViewModel;
            // viewModel.eventTitle != null
            boolean viewModelEventTitleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.eventTitle
            android.databinding.ObservableField<java.lang.String> viewModelEventTitle = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelEventTitle = viewModel.eventTitle;

                viewModelEventTitleJavaLangObjectNull = (viewModelEventTitle) != (null);
                if (viewModelEventTitleJavaLangObjectNull) {




                    viewModelEventTitle.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x400 match observable slots 0 to 10, 0x800 is the viewModel variable, 0x1000 to
     * 0x8000 are the four watched MobileCase properties, and 0x10000 forces a full pass. It starts
     * at -1 (every bit set), and invalidateAll in the constructor replaces that with 0x10000.
     */
    private long mDirtyFlags = -1L;

    public ActivityIncidentRegisterBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 11 passed to the base class is the number of observable slots, 0 to 10, that
        // updateRegistration and onFieldChange use.
        super(bindingComponent, root, 11);
        // Fills an array of 31 views indexed by slot, found by binding tags in the layout for
        // slots 0 to 24 and by sViewsWithIds for slots 25 to 30; each cast below must match the
        // view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 31, sIncludes, sViewsWithIds);
        this.etAccesser = (android.widget.EditText) bindings[11];
        // Clears the binding tag the layout set on this view, now that mapBindings has used it to
        // find the view; views 25 to 30 were found by id and are left as they are.
        this.etAccesser.setTag(null);
        this.etChecktime = (android.widget.EditText) bindings[8];
        this.etChecktime.setTag(null);
        this.etDriverName = (android.widget.EditText) bindings[9];
        this.etDriverName.setTag(null);
        this.etEventDescription = (android.widget.EditText) bindings[16];
        this.etEventDescription.setTag(null);
        this.flRootview = (android.widget.ScrollView) bindings[25];
        this.imgTaskRecycler = (android.support.v7.widget.RecyclerView) bindings[27];
        this.incidentImgRecycler = (android.support.v7.widget.RecyclerView) bindings[30];
        this.inspectTask = (android.widget.EditText) bindings[2];
        this.inspectTask.setTag(null);
        this.ivDealmanSearchlist = (android.widget.ImageView) bindings[14];
        this.ivDealmanSearchlist.setTag(null);
        this.ivSearchlist = (android.widget.ImageView) bindings[4];
        this.ivSearchlist.setTag(null);
        this.ll1 = (android.widget.LinearLayout) bindings[26];
        this.llLayoutPhoto = (android.widget.LinearLayout) bindings[29];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.ImageView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.TextView) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView15 = (android.widget.ImageView) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.ImageView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.ImageView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.ImageView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.EditText) bindings[7];
        this.mboundView7.setTag(null);
        this.nrTaskLay = (android.widget.LinearLayout) bindings[19];
        this.nrTaskLay.setTag(null);
        this.rbFinished = (android.widget.RadioButton) bindings[17];
        this.rbFinished.setTag(null);
        this.rbNofinish = (android.widget.RadioButton) bindings[18];
        this.rbNofinish.setTag(null);
        this.spEventType = (android.widget.Spinner) bindings[28];
        // Slot 1 is the third-party title bar; its background, centre text and back-button command
        // are applied through the project's commonTitleBar ViewAdapter in executeBindings.
        this.titleRl = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        // Tags the root view with this binding, which lets a later lookup of the binding for that
        // view return this object.
        setRootTag(root);
        // listeners
        mCallback15 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback16 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Marks the binding fully dirty and asks for a rebind, so the first pass installs
        // watchers, listeners and the title-bar background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x10000 alone is enough because every change mask
                // tested in executeBindings includes it, so individual bits would add nothing.
                mDirtyFlags = 0x10000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work whenever any bit is still set; executeBindings clears the whole
            // word at the start of a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true only for id 129; any other id is ignored and reported as not set. A value
        // of the wrong type for 129 fails the cast and throws ClassCastException.
        boolean variableSet = true;
        // 129: id of the viewModel variable
        if (129 == variableId) {
            setViewModel((IncidentRegisterViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable IncidentRegisterViewModel ViewModel) {
        // A null view model is accepted: every read in executeBindings then yields null or false,
        // texts are cleared and visibility is computed as if no error flag were set.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x800 is in every mask that reads from the view model, so replacing it refreshes
            // all views, not only the plain fields.
            mDirtyFlags |= 0x800L;
        }
        // Tells listeners of this binding that the variable with id 129 changed, then schedules
        // the rebind that applies the new view model.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public IncidentRegisterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number is the one passed to updateRegistration in executeBindings: slot 0 is
        // taskGetError, 1 eventTitle, 2 pieNameGetError, 3 dealManGetError, 4 taskRemark, 5
        // mobileCaseHandle, 6 eventDis, 7 nrTaskName, 8 isFinshed, 9 isShowExtTask, 10
        // inspectCodeGetError. Slot n sets bit 1 shifted left by n; a true result tells the base
        // class to schedule a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTaskGetError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelEventTitle((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelPieNameGetError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelDealManGetError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 4 :
                return onChangeViewModelTaskRemark((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeViewModelMobileCaseHandle((com.dalbero.a45027.myapplication.entity.MobileCase) object, fieldId);
            case 6 :
                return onChangeViewModelEventDis((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeViewModelNrTaskName((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeViewModelIsFinshed((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeViewModelIsShowExtTask((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 10 :
                return onChangeViewModelInspectCodeGetError((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTaskGetError(android.databinding.ObservableField<java.lang.Boolean> ViewModelTaskGetError, int fieldId) {
        // For an ObservableField only fieldId 0, the id its set() method notifies with, counts;
        // any other property id from the same object is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventTitle(android.databinding.ObservableField<java.lang.String> ViewModelEventTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPieNameGetError(android.databinding.ObservableField<java.lang.Boolean> ViewModelPieNameGetError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDealManGetError(android.databinding.ObservableField<java.lang.Boolean> ViewModelDealManGetError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskRemark(android.databinding.ObservableField<java.lang.String> ViewModelTaskRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMobileCaseHandle(com.dalbero.a45027.myapplication.entity.MobileCase ViewModelMobileCaseHandle, int fieldId) {
        // fieldId 0 sets 0x20, which is part of all four MobileCase masks, so every property text
        // is refreshed. A single-property notification refreshes only one view. For example,
        // fieldId 103 sets 0x2000, and 0x2000 & 0x12820 is non-zero, so getPieName is re-read into
        // etDriverName; the accesser mask 0x14820 misses it, so etAccesser is left alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 103) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEventDis(android.databinding.ObservableField<java.lang.String> ViewModelEventDis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelNrTaskName(android.databinding.ObservableField<java.lang.String> ViewModelNrTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFinshed(android.databinding.ObservableField<java.lang.String> ViewModelIsFinshed, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsShowExtTask(android.databinding.ObservableField<java.lang.Boolean> ViewModelIsShowExtTask, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInspectCodeGetError(android.databinding.ObservableField<java.lang.Boolean> ViewModelInspectCodeGetError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copying the bits and zeroing the field inside the lock means that a change arriving
        // during this pass sets fresh bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelMobileCaseHandleAccesser = null;
        java.lang.Boolean viewModelTaskGetErrorGet = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelTaskGetError = null;
        java.lang.String viewModelDealManErrorMessage = null;
        BindingCommand viewModelGoDealManSearchListOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelEventTitle = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelPieNameGetError = null;
        int viewModelDealManGetErrorGoneVisible = 0;
        int viewModelTaskGetErrorGoneVisible = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelDealManGetError = null;
        android.databinding.ObservableField<java.lang.String> viewModelTaskRemark = null;
        int viewModelTaskGetErrorVisibleGone = 0;
        com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
        android.databinding.ObservableField<java.lang.String> viewModelEventDis = null;
        java.lang.String viewModelMobileCaseHandleDealMan = null;
        BindingCommand viewModelOnRequestInspectCodeOnClickCommand = null;
        int viewModelDealManGetErrorVisibleGone = 0;
        // Every read in this pass goes through this local copy, so all views are filled from one
        // view model even if setViewModel runs on another thread meanwhile.
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister.IncidentRegisterViewModel viewModel = mViewModel;
        java.lang.String viewModelDTaskCodeErrorMessage = null;
        java.lang.Boolean viewModelDealManGetErrorGet = null;
        java.lang.String viewModelMobileCaseHandlePieName = null;
        BindingCommand viewModelGoInspectCodeListOnClickCommand = null;
        java.lang.String viewModelTaskRemarkGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelNrTaskName = null;
        int viewModelInspectCodeGetErrorGoneVisible = 0;
        BindingCommand viewModelOnRequestDTaskCodeOnClickCommand = null;
        java.lang.String viewModelIsFinshedGet = null;
        java.lang.String viewModelPageTitle = null;
        BindingCommand viewModelGoDTaskCodeListOnClickCommand = null;
        java.lang.String viewModelInspectCodeErrorMessage = null;
        BindingCommand viewModelOnRequestStakeInfoOnClickCommand = null;
        boolean isNofinishChecked = false;
        java.lang.Boolean viewModelPieNameGetErrorGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelIsFinshed = null;
        java.lang.String viewModelMobileCaseHandleInspectCode = null;
        int viewModelInspectCodeGetErrorVisibleGone = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelIsShowExtTask = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelInspectCodeGetError = null;
        java.lang.Boolean viewModelIsShowExtTaskGet = null;
        BindingCommand viewModelOnRequestDealManOnClickCommand = null;
        BindingCommand viewModelOnSubmitCommand = null;
        java.lang.String viewModelEventDisGet = null;
        java.lang.String viewModelNrTaskNameGet = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        int viewModelPieNameErrorVisibleGone = 0;
        java.lang.String viewModelEventTitleGet = null;
        java.lang.String viewModelArriveTime = null;
        boolean isFinishedChecked = false;
        int isShowExtTaskVisibleGone = 0;
        java.lang.Boolean viewModelInspectCodeGetErrorGet = null;

        // 0x1ffff covers bits 0 to 16, the only bits ever stored in mDirtyFlags. Skipping all
        // reads when none of them is set leaves every local at its null, false or 0 default.
        if ((dirtyFlags & 0x1ffffL) != 0) {

            // Runs when slot 0 changed, the view model was replaced (0x800) or a full pass was
            // requested (0x10000); the same three-part pattern guards each field block below.
            if ((dirtyFlags & 0x10801L) != 0) {

                // With no view model the field stays null, and updateRegistration below then
                // removes any listener left in slot 0.
                if (viewModel != null) {
                    // read viewModel.taskGetError
                    viewModelTaskGetError = viewModel.taskGetError;
                }
                // Moves the slot 0 listener to the current taskGetError object, so a later set()
                // on it reaches onFieldChange as localFieldId 0.
                updateRegistration(0, viewModelTaskGetError);

                if (viewModelTaskGetError != null) {
                    // read viewModel.taskGetError.get()
                    viewModelTaskGetErrorGet = viewModelTaskGetError.get();
                }

                // A null or missing Boolean unboxes to false, so an unset error flag shows the
                // normal value view and hides the error views.
                boolean viewModelTaskGetErrorUnboxed = DynamicUtil.safeUnbox(viewModelTaskGetErrorGet);
                if ((dirtyFlags & 0x10801L) != 0) {
                    if(viewModelTaskGetErrorUnboxed) {
                            // These bits are ORed only into the local copy to record which branch
                            // was taken; mDirtyFlags is not changed by them.
                            dirtyFlags |= 0x100000L;
                            dirtyFlags |= 0x400000L;
                    }
                    else {
                            dirtyFlags |= 0x80000L;
                            dirtyFlags |= 0x200000L;
                    }
                }

                // read viewModel.taskGetError.get() ? View.GONE : View.VISIBLE
                viewModelTaskGetErrorGoneVisible = ((viewModelTaskGetErrorUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.taskGetError.get() ? View.VISIBLE : View.GONE
                viewModelTaskGetErrorVisibleGone = ((viewModelTaskGetErrorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // These values are plain fields of the view model, not observables, so they are read
            // only when the view model is set or a full pass runs; changing them later on the same
            // view model does not reach the views.
            if ((dirtyFlags & 0x10800L) != 0) {

                if (viewModel != null) {
                    // read plain fields of viewModel
                    viewModelDealManErrorMessage = viewModel.dealManErrorMessage;
                    viewModelGoDealManSearchListOnClickCommand = viewModel.goDealManSearchListOnClickCommand;
                    viewModelOnRequestInspectCodeOnClickCommand = viewModel.onRequestInspectCodeOnClickCommand;
                    viewModelDTaskCodeErrorMessage = viewModel.d_taskCodeErrorMessage;
                    viewModelGoInspectCodeListOnClickCommand = viewModel.goInspectCodeListOnClickCommand;
                    viewModelOnRequestDTaskCodeOnClickCommand = viewModel.onRequestD_TaskCodeOnClickCommand;
                    viewModelPageTitle = viewModel.pageTitle;
                    viewModelGoDTaskCodeListOnClickCommand = viewModel.goD_TaskCodeListOnClickCommand;
                    viewModelInspectCodeErrorMessage = viewModel.inspectCodeErrorMessage;
                    viewModelOnRequestStakeInfoOnClickCommand = viewModel.onRequestStakeInfoOnClickCommand;
                    viewModelOnRequestDealManOnClickCommand = viewModel.onRequestDealManOnClickCommand;
                    viewModelOnSubmitCommand = viewModel.onSubmitCommand;
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                    viewModelArriveTime = viewModel.arriveTime;
                }
            }
            // eventTitle is observed in slot 1, and its value fills mboundView7, the same EditText
            // whose inverse listener writes back into it.
            if ((dirtyFlags & 0x10802L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventTitle
                    viewModelEventTitle = viewModel.eventTitle;
                }
                updateRegistration(1, viewModelEventTitle);

                if (viewModelEventTitle != null) {
                    // read viewModel.eventTitle.get()
                    viewModelEventTitleGet = viewModelEventTitle.get();
                }
            }
            // pieNameGetError drives only the visibility of mboundView10, the icon bound to
            // onRequestStakeInfoOnClickCommand; no value view is hidden for it.
            if ((dirtyFlags & 0x10804L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pieNameGetError
                    viewModelPieNameGetError = viewModel.pieNameGetError;
                }
                updateRegistration(2, viewModelPieNameGetError);

                if (viewModelPieNameGetError != null) {
                    // read viewModel.pieNameGetError.get()
                    viewModelPieNameGetErrorGet = viewModelPieNameGetError.get();
                }

                boolean viewModelPieNameGetErrorUnboxed = DynamicUtil.safeUnbox(viewModelPieNameGetErrorGet);
                if ((dirtyFlags & 0x10804L) != 0) {
                    if(viewModelPieNameGetErrorUnboxed) {
                            dirtyFlags |= 0x40000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000000L;
                    }
                }

                // read viewModel.pieNameGetError.get() ? View.VISIBLE : View.GONE
                viewModelPieNameErrorVisibleGone = ((viewModelPieNameGetErrorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // dealManGetError hides the handler-name text (mboundView12) and shows the error
            // message and retry icon (mboundView13 and mboundView15) when true.
            if ((dirtyFlags & 0x10808L) != 0) {

                if (viewModel != null) {
                    // read viewModel.dealManGetError
                    viewModelDealManGetError = viewModel.dealManGetError;
                }
                updateRegistration(3, viewModelDealManGetError);

                if (viewModelDealManGetError != null) {
                    // read viewModel.dealManGetError.get()
                    viewModelDealManGetErrorGet = viewModelDealManGetError.get();
                }

                boolean viewModelDealManGetErrorUnboxed = DynamicUtil.safeUnbox(viewModelDealManGetErrorGet);
                if ((dirtyFlags & 0x10808L) != 0) {
                    if(viewModelDealManGetErrorUnboxed) {
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x1000000L;
                    }
                    else {
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x800000L;
                    }
                }

                // read viewModel.dealManGetError.get() ? View.GONE : View.VISIBLE
                viewModelDealManGetErrorGoneVisible = ((viewModelDealManGetErrorUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.dealManGetError.get() ? View.VISIBLE : View.GONE
                viewModelDealManGetErrorVisibleGone = ((viewModelDealManGetErrorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // taskRemark is observed in slot 4 and fills mboundView6.
            if ((dirtyFlags & 0x10810L) != 0) {

                if (viewModel != null) {
                    // read viewModel.taskRemark
                    viewModelTaskRemark = viewModel.taskRemark;
                }
                updateRegistration(4, viewModelTaskRemark);

                if (viewModelTaskRemark != null) {
                    // read viewModel.taskRemark.get()
                    viewModelTaskRemarkGet = viewModelTaskRemark.get();
                }
            }
            // 0x1f820 joins bit 0x20 (the object as a whole), the four property bits 0x1000 to
            // 0x8000, 0x800 and 0x10000. Registration of slot 5 is refreshed whenever any of them
            // is set, and each getter below runs only for its own bit.
            if ((dirtyFlags & 0x1f820L) != 0) {

                if (viewModel != null) {
                    // read viewModel.mobileCaseHandle
                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                }
                updateRegistration(5, viewModelMobileCaseHandle);

                // Each of the four reads below tests its own mask plus a null check; a null
                // mobileCaseHandle leaves all four strings null, which clears the matching texts.
                if ((dirtyFlags & 0x14820L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.accesser
                    viewModelMobileCaseHandleAccesser = viewModelMobileCaseHandle.getAccesser();
                }
                if ((dirtyFlags & 0x18820L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.dealMan
                    viewModelMobileCaseHandleDealMan = viewModelMobileCaseHandle.getDealMan();
                }
                if ((dirtyFlags & 0x12820L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.pieName
                    viewModelMobileCaseHandlePieName = viewModelMobileCaseHandle.getPieName();
                }
                if ((dirtyFlags & 0x11820L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.inspectCode
                    viewModelMobileCaseHandleInspectCode = viewModelMobileCaseHandle.getInspectCode();
                }
            }
            // eventDis is observed in slot 6 and fills etEventDescription.
            if ((dirtyFlags & 0x10840L) != 0) {

                if (viewModel != null) {
                    // read viewModel.eventDis
                    viewModelEventDis = viewModel.eventDis;
                }
                updateRegistration(6, viewModelEventDis);

                if (viewModelEventDis != null) {
                    // read viewModel.eventDis.get()
                    viewModelEventDisGet = viewModelEventDis.get();
                }
            }
            // nrTaskName is observed in slot 7 and becomes the text of mboundView20, the view that
            // taskGetError hides.
            if ((dirtyFlags & 0x10880L) != 0) {

                if (viewModel != null) {
                    // read viewModel.nrTaskName
                    viewModelNrTaskName = viewModel.nrTaskName;
                }
                updateRegistration(7, viewModelNrTaskName);

                if (viewModelNrTaskName != null) {
                    // read viewModel.nrTaskName.get()
                    viewModelNrTaskNameGet = viewModelNrTaskName.get();
                }
            }
            // isFinshed holds a string rather than a Boolean; its value is compared below against
            // the two string resources that the radio click handlers also write.
            if ((dirtyFlags & 0x10900L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isFinshed
                    viewModelIsFinshed = viewModel.isFinshed;
                }
                updateRegistration(8, viewModelIsFinshed);

                if (viewModelIsFinshed != null) {
                    // read viewModel.isFinshed.get()
                    viewModelIsFinshedGet = viewModelIsFinshed.get();
                }

                // With a null value both checked flags stay false, so neither radio button is
                // checked. A value that equals neither resource string gives the same result.
                if (viewModelIsFinshedGet != null) {
                    // read viewModel.isFinshed.get().equals(rbNofinish.getResources().getString(R.string.nofinish))
                    isNofinishChecked = viewModelIsFinshedGet.equals(rbNofinish.getResources().getString(R.string.nofinish));
                    // read viewModel.isFinshed.get().equals(rbFinished.getResources().getString(R.string.finished))
                    isFinishedChecked = viewModelIsFinshedGet.equals(rbFinished.getResources().getString(R.string.finished));
                }
            }
            // isShowExtTask controls only whether the whole nrTaskLay row is shown, VISIBLE when
            // true and GONE when false or null.
            if ((dirtyFlags & 0x10a00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isShowExtTask
                    viewModelIsShowExtTask = viewModel.isShowExtTask;
                }
                updateRegistration(9, viewModelIsShowExtTask);

                if (viewModelIsShowExtTask != null) {
                    // read viewModel.isShowExtTask.get()
                    viewModelIsShowExtTaskGet = viewModelIsShowExtTask.get();
                }

                boolean viewModelIsShowExtTaskUnboxed = DynamicUtil.safeUnbox(viewModelIsShowExtTaskGet);
                if ((dirtyFlags & 0x10a00L) != 0) {
                    if(viewModelIsShowExtTaskUnboxed) {
                            dirtyFlags |= 0x100000000L;
                    }
                    else {
                            dirtyFlags |= 0x80000000L;
                    }
                }

                // read viewModel.isShowExtTask.get() ? View.VISIBLE : View.GONE
                isShowExtTaskVisibleGone = ((viewModelIsShowExtTaskUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // inspectCodeGetError works like taskGetError: when true it hides inspectTask and
            // shows the error text mboundView3 and the retry icon mboundView5.
            if ((dirtyFlags & 0x10c00L) != 0) {

                if (viewModel != null) {
                    // read viewModel.inspectCodeGetError
                    viewModelInspectCodeGetError = viewModel.inspectCodeGetError;
                }
                updateRegistration(10, viewModelInspectCodeGetError);

                if (viewModelInspectCodeGetError != null) {
                    // read viewModel.inspectCodeGetError.get()
                    viewModelInspectCodeGetErrorGet = viewModelInspectCodeGetError.get();
                }

                boolean viewModelInspectCodeGetErrorUnboxed = DynamicUtil.safeUnbox(viewModelInspectCodeGetErrorGet);
                if ((dirtyFlags & 0x10c00L) != 0) {
                    if(viewModelInspectCodeGetErrorUnboxed) {
                            dirtyFlags |= 0x4000000L;
                            dirtyFlags |= 0x10000000L;
                    }
                    else {
                            dirtyFlags |= 0x2000000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                // read viewModel.inspectCodeGetError.get() ? View.GONE : View.VISIBLE
                viewModelInspectCodeGetErrorGoneVisible = ((viewModelInspectCodeGetErrorUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read viewModel.inspectCodeGetError.get() ? View.VISIBLE : View.GONE
                viewModelInspectCodeGetErrorVisibleGone = ((viewModelInspectCodeGetErrorUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
        }
        // This runs before the watchers are attached below, so on the first full pass the initial
        // text does not pass back through the inverse listener.
        if ((dirtyFlags & 0x14820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAccesser, viewModelMobileCaseHandleAccesser);
        }
        // Bit 0x10000 is set only by invalidateAll, so watchers, radio listeners and the title-bar
        // background are attached on the first pass and again only after another invalidateAll.
        if ((dirtyFlags & 0x10000L) != 0) {

            // Only the final InverseBindingListener argument is given; the three null callbacks
            // mean nothing else runs on text changes. The five watchers cover the two-way views,
            // while etChecktime, inspectTask and mboundView12 stay one-way.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etAccesser, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etAccesserandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDriverNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etEventDescription, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etEventDescriptionandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView7, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView7androidTextAttrChanged);

            // Source id 1 on rbFinished and source id 2 on rbNofinish route clicks to the matching
            // case in _internalCallbackOnClick.
            this.rbFinished.setOnClickListener(mCallback15);
            this.rbNofinish.setOnClickListener(mCallback16);

            // The gradient drawable is loaded from this view's resources and passed to the
            // project's title-bar adapter once per full pass.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x10800L) != 0) {

            // arriveTime is shown one-way: no watcher is attached to etChecktime, so edits to it
            // are not written back.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etChecktime, viewModelArriveTime);
            // Each icon forwards its click to a BindingCommand taken from the view model. The
            // commands are read only under 0x10800, so a command replaced on the same view model
            // is not picked up until the view model is set again or a full pass runs.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivDealmanSearchlist, viewModelGoDealManSearchListOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearchlist, viewModelGoInspectCodeListOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView10, viewModelOnRequestStakeInfoOnClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelDealManErrorMessage);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelOnRequestDealManOnClickCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView21, viewModelDTaskCodeErrorMessage);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView22, viewModelGoDTaskCodeListOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView23, viewModelOnRequestDTaskCodeOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, viewModelOnSubmitCommand, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelInspectCodeErrorMessage);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView5, viewModelOnRequestInspectCodeOnClickCommand, false);
            // The page title and back-button command are applied to the title bar under the same
            // bits as the other plain fields.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
        if ((dirtyFlags & 0x12820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverName, viewModelMobileCaseHandlePieName);
        }
        if ((dirtyFlags & 0x10840L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etEventDescription, viewModelEventDisGet);
        }
        // Visibility for the inspect-code group follows inspectCodeGetError alone, while the
        // inspectTask text follows inspectCode under 0x1000; the two are refreshed independently.
        if ((dirtyFlags & 0x10c00L) != 0) {

            this.inspectTask.setVisibility(viewModelInspectCodeGetErrorGoneVisible);
            this.mboundView3.setVisibility(viewModelInspectCodeGetErrorVisibleGone);
            this.mboundView5.setVisibility(viewModelInspectCodeGetErrorVisibleGone);
        }
        if ((dirtyFlags & 0x11820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.inspectTask, viewModelMobileCaseHandleInspectCode);
        }
        // Only the stake-info icon depends on pieNameGetError; etDriverName stays visible either
        // way.
        if ((dirtyFlags & 0x10804L) != 0) {

            this.mboundView10.setVisibility(viewModelPieNameErrorVisibleGone);
        }
        // The handler-name group: its text view mboundView12 and its error pair take opposite
        // visibilities from the same flag.
        if ((dirtyFlags & 0x10808L) != 0) {

            this.mboundView12.setVisibility(viewModelDealManGetErrorGoneVisible);
            this.mboundView13.setVisibility(viewModelDealManGetErrorVisibleGone);
            this.mboundView15.setVisibility(viewModelDealManGetErrorVisibleGone);
        }
        // mboundView12 shows mobileCaseHandle's dealMan one-way; no watcher writes it back.
        if ((dirtyFlags & 0x18820L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView12, viewModelMobileCaseHandleDealMan);
        }
        // mboundView22, the list icon in the same group, has no visibility binding and stays shown
        // whatever taskGetError holds.
        if ((dirtyFlags & 0x10801L) != 0) {

            this.mboundView20.setVisibility(viewModelTaskGetErrorGoneVisible);
            this.mboundView21.setVisibility(viewModelTaskGetErrorVisibleGone);
            this.mboundView23.setVisibility(viewModelTaskGetErrorVisibleGone);
        }
        if ((dirtyFlags & 0x10880L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView20, viewModelNrTaskNameGet);
        }
        if ((dirtyFlags & 0x10810L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelTaskRemarkGet);
        }
        if ((dirtyFlags & 0x10802L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelEventTitleGet);
        }
        if ((dirtyFlags & 0x10a00L) != 0) {

            this.nrTaskLay.setVisibility(isShowExtTaskVisibleGone);
        }
        // Each button's checked state is set from its own comparison, so with an isFinshed value
        // of the finished string, rbFinished gets true and rbNofinish false.
        if ((dirtyFlags & 0x10900L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbFinished, isFinishedChecked);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbNofinish, isNofinishChecked);
        }
    }
    /**
     * Called by both radio-button listeners with their source id. Both cases copy mViewModel into
     * a local, do nothing if it is null, and otherwise pass the matching string resource to
     * setEtIsFinish.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.incidentRegister.IncidentRegisterViewModel viewModel = mViewModel;

        boolean viewModelJavaLangObjectNull = false;



        switch(sourceId) {
            case 1: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Writes the same R.string.finished text that executeBindings compares
                    // isFinshed against to check rbFinished.
                    viewModel.setEtIsFinish(rbFinished.getResources().getString(R.string.finished));
                }
                break;
            }
            case 2: {
                // viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    // Writes R.string.nofinish, the string that executeBindings matches to check
                    // rbNofinish.
                    viewModel.setEtIsFinish(rbNofinish.getResources().getString(R.string.nofinish));
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityIncidentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; this and the other factories all lead to the
        // constructor, directly or through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncidentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.activity_incident_register under root and returns the
        // binding that goes with that layout.
        return android.databinding.DataBindingUtil.<ActivityIncidentRegisterBinding>inflate(inflater, R.layout.activity_incident_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityIncidentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncidentRegisterBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then binds the new view through bind, which
        // checks its tag first.
        return bind(inflater.inflate(R.layout.activity_incident_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityIncidentRegisterBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityIncidentRegisterBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The layout's root carries this tag; any other view, including one with a null tag, is
        // rejected with a RuntimeException before a binding is built.
        if (!"layout/activity_incident_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Constructing the binding maps its views and calls invalidateAll, so values appear once
        // the scheduled pass runs or executePendingBindings is called.
        return new ActivityIncidentRegisterBinding(bindingComponent, view);
    }



}
