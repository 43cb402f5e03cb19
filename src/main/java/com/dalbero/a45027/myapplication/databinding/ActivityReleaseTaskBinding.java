/*
 * Connects the activity_release_task layout to a ReleaseTaskViewModel: it locates the layout's
 * views once, pushes view-model values and click commands into them, and pulls edited text back.
 * The view model's observable fields are registered under local ids 0–11, and a change to one of
 * them arrives in onFieldChange. That handler sets one bit in mDirtyFlags and returns true so the
 * framework schedules a rebind. executeBindings then takes and clears those bits under the lock,
 * re-reads only the affected properties (or all of them when the view-model or full-refresh bit is
 * set) and applies them to the views. The five EditText inverse listeners close the loop by
 * writing user input into the matching ObservableField, which marks that field dirty again.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.releaseTask.ReleaseTaskViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

/**
 * Every method that changes mDirtyFlags does so inside synchronized(this), so observable callbacks
 * can mark bits while a bind is pending without losing updates; the only way to build an instance
 * is this class's constructor, reached from bind().
 */
public class ActivityReleaseTaskBinding extends android.databinding.ViewDataBinding  {

    /**
     * The layout has no bound include layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 21–25 of the bindings array; these views take part in no expression
     * in executeBindings, so mapBindings finds them by id rather than by a binding tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fl_rootview, 21);
        sViewsWithIds.put(R.id.ll_release_task, 22);
        sViewsWithIds.put(R.id.sp_tasktype, 23);
        sViewsWithIds.put(R.id.ll_layout_photo, 24);
        sViewsWithIds.put(R.id.incident_img_recycler, 25);
    }
    // views
    @NonNull
    public final android.widget.ScrollView flRootview;
    @NonNull
    public final android.support.v7.widget.RecyclerView incidentImgRecycler;
    @NonNull
    public final android.widget.ImageView ivSearchlist;
    @NonNull
    public final android.widget.LinearLayout llLayoutPhoto;
    @NonNull
    public final android.widget.LinearLayout llReleaseTask;
    /**
     * Slot 0 of the bindings array, the top view of the layout; like the other tagged views its
     * tag is cleared in the constructor.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    private final android.widget.ImageView ivDeptList;
    @NonNull
    private final android.widget.TextView tvPileCode;
    @NonNull
    private final android.widget.ImageView ivDealManSearch;
    @NonNull
    private final android.widget.ImageView ivStakeList;
    @NonNull
    private final android.widget.EditText etTaskMark;
    @NonNull
    private final android.widget.LinearLayout llExtArea;
    @NonNull
    private final android.widget.EditText etSrcObj;
    @NonNull
    private final android.widget.EditText etContract;
    @NonNull
    private final android.widget.EditText etSrcDis;
    @NonNull
    private final android.widget.EditText etTaskName;
    @NonNull
    private final android.widget.Button btnPublish;
    @NonNull
    private final android.widget.TextView tvDispatchPerson;
    @NonNull
    private final android.widget.ImageView ivDispatchSearch;
    @NonNull
    private final android.widget.ImageView ivDispatchRequest;
    @NonNull
    private final android.widget.TextView tvInspectDeptName;
    @NonNull
    private final android.widget.TextView tvDeptErrorMessage;
    /**
     * Found by id (slot 23) and never touched by executeBindings, so any adapter or selection
     * listener must be set by the caller.
     */
    @NonNull
    public final android.widget.Spinner spTasktype;
    /**
     * Receives its centre text, back-button command and gradient background through the app's
     * commonTitleBar adapters in executeBindings.
     */
    @NonNull
    public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titleRl;
    @NonNull
    public final android.widget.TextView tvReleaseOccurTime;
    @NonNull
    public final android.widget.TextView tvReleaseStartTime;
    // variables
    @Nullable
    private ReleaseTaskViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener etTaskMarkTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.taskMark
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityReleaseTaskBinding.this.etTaskMark);
            // The model is read at the moment of the edit, so one swapped in later by setViewModel
            // receives later edits; with no model, or a null taskMark field, the typed text is not
            // stored anywhere.
            ReleaseTaskViewModel viewModel = ActivityReleaseTaskBinding.this.mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelTaskMark = viewModel.taskMark;
                if (viewModelTaskMark != null) {
                    // Setting the field notifies the listener registered under local id 8, which
                    // sets bit 0x100 and schedules a rebind; the following setText finds the
                    // EditText already holds that text and returns early, so the cursor is not
                    // reset and no loop starts.
                    viewModelTaskMark.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back as etTaskMarkTextWatcher, for srcObj; the set marks local id 4, bit 0x10.
     */
    private InverseBindingListener etSrcObjTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.srcObj
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityReleaseTaskBinding.this.etSrcObj);
            ReleaseTaskViewModel viewModel = ActivityReleaseTaskBinding.this.mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelSrcObj = viewModel.srcObj;
                if (viewModelSrcObj != null) {
                    viewModelSrcObj.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern, for contract; the set marks local id 2, bit 0x4.
     */
    private InverseBindingListener etContractTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.contract
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityReleaseTaskBinding.this.etContract);
            ReleaseTaskViewModel viewModel = ActivityReleaseTaskBinding.this.mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelContract = viewModel.contract;
                if (viewModelContract != null) {
                    viewModelContract.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern, for srcDis; the set marks local id 6, bit 0x40.
     */
    private InverseBindingListener etSrcDisTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.srcDis
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityReleaseTaskBinding.this.etSrcDis);
            ReleaseTaskViewModel viewModel = ActivityReleaseTaskBinding.this.mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelSrcDis = viewModel.srcDis;
                if (viewModelSrcDis != null) {
                    viewModelSrcDis.set(callbackArg_0);
                }
            }
        }
    };
    /**
     * Same write-back pattern, for taskName; the set marks local id 7, bit 0x80.
     */
    private InverseBindingListener etTaskNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // write the edited text back to viewModel.taskName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(ActivityReleaseTaskBinding.this.etTaskName);
            ReleaseTaskViewModel viewModel = ActivityReleaseTaskBinding.this.mViewModel;
            if (viewModel != null) {
                android.databinding.ObservableField<java.lang.String> viewModelTaskName = viewModel.taskName;
                if (viewModelTaskName != null) {
                    viewModelTaskName.set(callbackArg_0);
                }
            }
        }
    };

    /**
     * Expects root to be the top of an inflated activity_release_task tree; bind() checks its tag
     * before calling here.
     */
    public ActivityReleaseTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of observable local ids this binding may register, matching cases 0–11
        // of onFieldChange and the updateRegistration calls in executeBindings.
        super(bindingComponent, root, 12);
        // mapBindings walks the tree and fills 26 slots: views found by binding tag at 0–20 and
        // the id-mapped views at 21–25.
        final Object[] bindings = mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.flRootview = (android.widget.ScrollView) bindings[21];
        this.incidentImgRecycler = (android.support.v7.widget.RecyclerView) bindings[25];
        this.ivSearchlist = (android.widget.ImageView) bindings[9];
        // Clears the tag mapBindings used to find this view, leaving the plain view tag free; the
        // id-mapped views in slots 21–25 have no such tag and are not cleared.
        this.ivSearchlist.setTag(null);
        this.llLayoutPhoto = (android.widget.LinearLayout) bindings[24];
        this.llReleaseTask = (android.widget.LinearLayout) bindings[22];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.ivDeptList = (android.widget.ImageView) bindings[10];
        this.ivDeptList.setTag(null);
        this.tvPileCode = (android.widget.TextView) bindings[11];
        this.tvPileCode.setTag(null);
        this.ivDealManSearch = (android.widget.ImageView) bindings[12];
        this.ivDealManSearch.setTag(null);
        this.ivStakeList = (android.widget.ImageView) bindings[13];
        this.ivStakeList.setTag(null);
        this.etTaskMark = (android.widget.EditText) bindings[14];
        this.etTaskMark.setTag(null);
        this.llExtArea = (android.widget.LinearLayout) bindings[15];
        this.llExtArea.setTag(null);
        this.etSrcObj = (android.widget.EditText) bindings[16];
        this.etSrcObj.setTag(null);
        this.etContract = (android.widget.EditText) bindings[18];
        this.etContract.setTag(null);
        this.etSrcDis = (android.widget.EditText) bindings[19];
        this.etSrcDis.setTag(null);
        this.etTaskName = (android.widget.EditText) bindings[2];
        this.etTaskName.setTag(null);
        this.btnPublish = (android.widget.Button) bindings[20];
        this.btnPublish.setTag(null);
        this.tvDispatchPerson = (android.widget.TextView) bindings[4];
        this.tvDispatchPerson.setTag(null);
        this.ivDispatchSearch = (android.widget.ImageView) bindings[5];
        this.ivDispatchSearch.setTag(null);
        this.ivDispatchRequest = (android.widget.ImageView) bindings[6];
        this.ivDispatchRequest.setTag(null);
        this.tvInspectDeptName = (android.widget.TextView) bindings[7];
        this.tvInspectDeptName.setTag(null);
        this.tvDeptErrorMessage = (android.widget.TextView) bindings[8];
        this.tvDeptErrorMessage.setTag(null);
        this.spTasktype = (android.widget.Spinner) bindings[23];
        this.titleRl = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.tvReleaseOccurTime = (android.widget.TextView) bindings[17];
        this.tvReleaseOccurTime.setTag(null);
        this.tvReleaseStartTime = (android.widget.TextView) bindings[3];
        this.tvReleaseStartTime.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with the full-refresh bit and
        // schedules the first executeBindings, which sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, dropping any pending bits. This is harmless, because
                // every apply mask in executeBindings contains 0x2000, so all properties are
                // re-read and re-applied. The 0x2000-only block also reinstalls the text watchers
                // and title background.
                mDirtyFlags = 0x2000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit waits for executeBindings, which clears all of them at once.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the id that setViewModel passes to notifyPropertyChanged is accepted; any other id
        // returns false and changes nothing.
        if (129 == variableId) {
            // A value of another type fails here with ClassCastException; null is accepted and
            // leaves the next bind with no model, so every bound text becomes null and every
            // observable registration is dropped.
            setViewModel((ReleaseTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable ReleaseTaskViewModel ViewModel) {
        // Written outside the lock; the next executeBindings copies it once into a local, so one
        // pass never mixes two models.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1000 is part of every mask except the plain 0x2000 one, so the next bind
            // re-reads every property and re-registers every observable of the new model; for
            // example 0x1000 & 0x3004 = 0x1000, so contract is refreshed.
            mDirtyFlags |= 0x1000L;
        }
        // Tells observers of this binding that its view-model variable changed, using the same id
        // that setVariable accepts.
        notifyPropertyChanged(129);
        // Schedules executeBindings instead of running it now, so several setters called together
        // cost a single pass.
        super.requestRebind();
    }
    @Nullable
    public ReleaseTaskViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelOccurTime((ObservableField<String>) object, fieldId);
        case 1 :
            return onChangeViewModelShowExtArea((ObservableField<Boolean>) object, fieldId);
        case 2 :
            return onChangeViewModelContract((ObservableField<String>) object, fieldId);
        case 3 :
            return onChangeViewModelDispatchPerson((ObservableField<String>) object, fieldId);
        case 4 :
            return onChangeViewModelSrcObj((ObservableField<String>) object, fieldId);
        case 5 :
            return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
        case 6 :
            return onChangeViewModelSrcDis((ObservableField<String>) object, fieldId);
        case 7 :
            return onChangeViewModelTaskName((ObservableField<String>) object, fieldId);
        case 8 :
            return onChangeViewModelTaskMark((ObservableField<String>) object, fieldId);
        case 9 :
            return onChangeViewModelInspectDeptName((ObservableField<String>) object, fieldId);
        case 10 :
            return onChangeViewModelPileCode((ObservableField<String>) object, fieldId);
        case 11 :
            return onChangeViewModelDeptGetError((ObservableField<Boolean>) object, fieldId);
        }
        // An id outside 0–11 causes no rebind.
        return false;
    }
    /**
     * Reacts only to fieldId 0, the whole-value notification ObservableField sends from set(); any
     * other id returns false and marks nothing. The other eleven handlers below follow the same
     * pattern, each with its own bit.
     */
    private boolean onChangeViewModelOccurTime(ObservableField<String> ViewModelOccurTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 makes the next pass recompute llExtArea's visibility from showExtArea.
     */
    private boolean onChangeViewModelShowExtArea(ObservableField<Boolean> ViewModelShowExtArea, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContract(ObservableField<String> ViewModelContract, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDispatchPerson(ObservableField<String> ViewModelDispatchPerson, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrcObj(ObservableField<String> ViewModelSrcObj, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSrcDis(ObservableField<String> ViewModelSrcDis, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskName(ObservableField<String> ViewModelTaskName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTaskMark(ObservableField<String> ViewModelTaskMark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInspectDeptName(ObservableField<String> ViewModelInspectDeptName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPileCode(ObservableField<String> ViewModelPileCode, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x800 drives two views at once: tvInspectDeptName's and tvDeptErrorMessage's visibility
     * are both recomputed from deptGetError.
     */
    private boolean onChangeViewModelDeptGetError(ObservableField<Boolean> ViewModelDeptGetError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock: a change arriving while views are being updated
            // sets a fresh bit for a later pass instead of being wiped out when this pass ends.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSrcObjGet = null;
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelOccurTimeGet = null;
        int viewModelDeptGetErrorViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelOccurTime = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelShowExtArea = null;
        android.databinding.ObservableField<java.lang.String> viewModelContract = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelPublishTaskOnClickCommand = null;
        int viewModelShowExtAreaViewVISIBLEViewGONE = 0;
        android.databinding.ObservableField<java.lang.String> viewModelDispatchPerson = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoDealManSearchListOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelSrcObj = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelSrcDis = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRequestStakeListOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTaskName = null;
        java.lang.String viewModelPageTitle = null;
        int viewModelDeptGetErrorViewGONEViewVISIBLE = 0;
        java.lang.String viewModelDeptErrorMessage = null;
        java.lang.String viewModelTaskMarkGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelTaskMark = null;
        java.lang.String viewModelSrcDisGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelInspectDeptName = null;
        android.databinding.ObservableField<java.lang.String> viewModelPileCode = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelDeptGetError = null;
        java.lang.String viewModelDispatchPersonGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRequestDispatchPersonOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelChooseOcurTimeOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelChooseStartTimeOnClickCommand = null;
        java.lang.String viewModelInspectDeptNameGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoDeptOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoDispatchPersonSearchListOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRequestDeptListOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        java.lang.Boolean viewModelShowExtAreaGet = null;
        java.lang.Boolean viewModelDeptGetErrorGet = null;
        java.lang.String viewModelTaskNameGet = null;
        java.lang.String viewModelContractGet = null;
        java.lang.String viewModelPileCodeGet = null;
        boolean viewModelShowExtAreaGetUnboxed = false;
        boolean viewModelDeptGetErrorGetUnboxed = false;
        // Copied once so the whole pass works against one model, even if setViewModel runs
        // meanwhile.
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.releaseTask.ReleaseTaskViewModel viewModel = mViewModel;

        // 0x3fff covers bits 0–13; if none of them is set, nothing is read from the model.
        if ((dirtyFlags & 0x3fffL) != 0) {


            // Each property block runs when its own bit, the view-model bit 0x1000 or the
            // full-refresh bit 0x2000 is set. For example, if only occurTime changed, dirtyFlags
            // is 0x1: 0x1 & 0x3001 ≠ 0 runs this block, while 0x1 & 0x3002 = 0 skips showExtArea.
            if ((dirtyFlags & 0x3001L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.occurTime
                        viewModelOccurTime = viewModel.occurTime;
                    }
                    // Registers the listener for local id 0 on whatever field the current model
                    // holds, replacing an earlier one; with no model the null argument drops the
                    // old registration, so a discarded model's changes no longer reach this
                    // binding.
                    updateRegistration(0, viewModelOccurTime);


                    // A null model or null field leaves the text null, which the setText call
                    // later in this method shows as empty.
                    if (viewModelOccurTime != null) {
                        // read ViewModel.occurTime.get()
                        viewModelOccurTimeGet = viewModelOccurTime.get();
                    }
            }
            // safeUnbox turns a null Boolean into false, so a missing model, field or value hides
            // llExtArea with GONE.
            if ((dirtyFlags & 0x3002L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.showExtArea
                        viewModelShowExtArea = viewModel.showExtArea;
                    }
                    updateRegistration(1, viewModelShowExtArea);


                    if (viewModelShowExtArea != null) {
                        // read ViewModel.showExtArea.get()
                        viewModelShowExtAreaGet = viewModelShowExtArea.get();
                    }


                    // read safeUnbox(ViewModel.showExtArea.get())
                    viewModelShowExtAreaGetUnboxed = DynamicUtil.safeUnbox(viewModelShowExtAreaGet);
                if((dirtyFlags & 0x3002L) != 0) {
                    if(viewModelShowExtAreaGetUnboxed) {
                            dirtyFlags |= 0x20000L;
                    }
                    else {
                            dirtyFlags |= 0x10000L;
                    }
                }


                    // read ViewModel.showExtArea.get() ? View.VISIBLE : View.GONE
                    viewModelShowExtAreaViewVISIBLEViewGONE = ((viewModelShowExtAreaGetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            if ((dirtyFlags & 0x3004L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.contract
                        viewModelContract = viewModel.contract;
                    }
                    // Local id 2 here must stay in step with case 2 of onFieldChange and with bit
                    // 0x4 in onChangeViewModelContract.
                    updateRegistration(2, viewModelContract);


                    if (viewModelContract != null) {
                        // read ViewModel.contract.get()
                        viewModelContractGet = viewModelContract.get();
                    }
            }
            // Commands, pageTitle and deptErrorMessage are plain fields, not observables. They are
            // re-read only when a model is set or everything is invalidated, so assigning them
            // later on the same model has no effect until one of those happens.
            if ((dirtyFlags & 0x3000L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.publishTaskOnClickCommand
                        viewModelPublishTaskOnClickCommand = viewModel.publishTaskOnClickCommand;
                        // read ViewModel.goDealManSearchListOnClickCommand
                        viewModelGoDealManSearchListOnClickCommand = viewModel.goDealManSearchListOnClickCommand;
                        // read ViewModel.onRequestStakeListOnClickCommand
                        viewModelOnRequestStakeListOnClickCommand = viewModel.onRequestStakeListOnClickCommand;
                        // read ViewModel.pageTitle
                        viewModelPageTitle = viewModel.pageTitle;
                        // read ViewModel.deptErrorMessage
                        viewModelDeptErrorMessage = viewModel.deptErrorMessage;
                        // read ViewModel.onRequestDispatchPersonOnClickCommand
                        viewModelOnRequestDispatchPersonOnClickCommand = viewModel.onRequestDispatchPersonOnClickCommand;
                        // read ViewModel.chooseOcurTimeOnClickCommand
                        viewModelChooseOcurTimeOnClickCommand = viewModel.chooseOcurTimeOnClickCommand;
                        // read ViewModel.chooseStartTimeOnClickCommand
                        viewModelChooseStartTimeOnClickCommand = viewModel.chooseStartTimeOnClickCommand;
                        // read ViewModel.goDeptOnClickCommand
                        viewModelGoDeptOnClickCommand = viewModel.goDeptOnClickCommand;
                        // read ViewModel.goDispatchPersonSearchListOnClickCommand
                        viewModelGoDispatchPersonSearchListOnClickCommand = viewModel.goDispatchPersonSearchListOnClickCommand;
                        // read ViewModel.onRequestDeptListOnClickCommand
                        viewModelOnRequestDeptListOnClickCommand = viewModel.onRequestDeptListOnClickCommand;
                        // read ViewModel.onBackButtonClickCommand
                        viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                    }
            }
            if ((dirtyFlags & 0x3008L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.dispatchPerson
                        viewModelDispatchPerson = viewModel.dispatchPerson;
                    }
                    updateRegistration(3, viewModelDispatchPerson);


                    if (viewModelDispatchPerson != null) {
                        // read ViewModel.dispatchPerson.get()
                        viewModelDispatchPersonGet = viewModelDispatchPerson.get();
                    }
            }
            if ((dirtyFlags & 0x3010L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.srcObj
                        viewModelSrcObj = viewModel.srcObj;
                    }
                    updateRegistration(4, viewModelSrcObj);


                    if (viewModelSrcObj != null) {
                        // read ViewModel.srcObj.get()
                        viewModelSrcObjGet = viewModelSrcObj.get();
                    }
            }
            if ((dirtyFlags & 0x3020L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    updateRegistration(5, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read ViewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            if ((dirtyFlags & 0x3040L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.srcDis
                        viewModelSrcDis = viewModel.srcDis;
                    }
                    updateRegistration(6, viewModelSrcDis);


                    if (viewModelSrcDis != null) {
                        // read ViewModel.srcDis.get()
                        viewModelSrcDisGet = viewModelSrcDis.get();
                    }
            }
            if ((dirtyFlags & 0x3080L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskName
                        viewModelTaskName = viewModel.taskName;
                    }
                    updateRegistration(7, viewModelTaskName);


                    if (viewModelTaskName != null) {
                        // read ViewModel.taskName.get()
                        viewModelTaskNameGet = viewModelTaskName.get();
                    }
            }
            if ((dirtyFlags & 0x3100L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.taskMark
                        viewModelTaskMark = viewModel.taskMark;
                    }
                    // Local id 8 links this registration to etTaskMarkTextWatcher's write-back: an
                    // edit sets the field, and the listener registered here marks bit 0x100.
                    updateRegistration(8, viewModelTaskMark);


                    if (viewModelTaskMark != null) {
                        // read ViewModel.taskMark.get()
                        viewModelTaskMarkGet = viewModelTaskMark.get();
                    }
            }
            if ((dirtyFlags & 0x3200L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.inspectDeptName
                        viewModelInspectDeptName = viewModel.inspectDeptName;
                    }
                    updateRegistration(9, viewModelInspectDeptName);


                    if (viewModelInspectDeptName != null) {
                        // read ViewModel.inspectDeptName.get()
                        viewModelInspectDeptNameGet = viewModelInspectDeptName.get();
                    }
            }
            if ((dirtyFlags & 0x3400L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.pileCode
                        viewModelPileCode = viewModel.pileCode;
                    }
                    updateRegistration(10, viewModelPileCode);


                    if (viewModelPileCode != null) {
                        // read ViewModel.pileCode.get()
                        viewModelPileCodeGet = viewModelPileCode.get();
                    }
            }
            // deptGetError yields two opposite visibilities: true shows tvDeptErrorMessage and
            // hides tvInspectDeptName; false, which is also the result for null, does the reverse.
            if ((dirtyFlags & 0x3800L) != 0) {

                    if (viewModel != null) {
                        // read ViewModel.deptGetError
                        viewModelDeptGetError = viewModel.deptGetError;
                    }
                    updateRegistration(11, viewModelDeptGetError);


                    if (viewModelDeptGetError != null) {
                        // read ViewModel.deptGetError.get()
                        viewModelDeptGetErrorGet = viewModelDeptGetError.get();
                    }


                    // read safeUnbox(ViewModel.deptGetError.get())
                    viewModelDeptGetErrorGetUnboxed = DynamicUtil.safeUnbox(viewModelDeptGetErrorGet);
                if((dirtyFlags & 0x3800L) != 0) {
                    if(viewModelDeptGetErrorGetUnboxed) {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x80000L;
                    }
                    else {
                            dirtyFlags |= 0x4000L;
                            dirtyFlags |= 0x40000L;
                    }
                }


                    // read ViewModel.deptGetError.get() ? View.VISIBLE : View.GONE
                    viewModelDeptGetErrorViewVISIBLEViewGONE = ((viewModelDeptGetErrorGetUnboxed) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    // read ViewModel.deptGetError.get() ? View.GONE : View.VISIBLE
                    viewModelDeptGetErrorViewGONEViewVISIBLE = ((viewModelDeptGetErrorGetUnboxed) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
        }

        // Each setter in this apply phase runs under exactly the mask its value was computed
        // under, so no view receives a local left at its null default by a skipped block.
        if ((dirtyFlags & 0x3000L) != 0) {

            ViewAdapter.onClickCommand(this.ivSearchlist, viewModelGoDeptOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivDeptList, viewModelOnRequestDeptListOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivDealManSearch, viewModelGoDealManSearchListOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivStakeList, viewModelOnRequestStakeListOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnPublish, viewModelPublishTaskOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivDispatchSearch, viewModelGoDispatchPersonSearchListOnClickCommand, false);
            ViewAdapter.onClickCommand(this.ivDispatchRequest, viewModelOnRequestDispatchPersonOnClickCommand, false);
            // The error text is refreshed only with the model (mask 0x3000), while its visibility
            // follows deptGetError (mask 0x3800) below.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDeptErrorMessage, viewModelDeptErrorMessage);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
            ViewAdapter.onClickCommand(this.tvReleaseOccurTime, viewModelChooseOcurTimeOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tvReleaseStartTime, viewModelChooseStartTimeOnClickCommand, false);
        }
        // pileCode goes into a plain TextView and has no write-back listener, so the binding is
        // one-way.
        if ((dirtyFlags & 0x3400L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPileCode, viewModelPileCodeGet);
        }
        if ((dirtyFlags & 0x3100L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskMark, viewModelTaskMarkGet);
        }
        // Runs at construction and after each invalidateAll. It installs what does not depend on
        // the model: each EditText's write-back listener and the title background.
        if ((dirtyFlags & 0x2000L) != 0) {

            // setTextWatcher removes the watcher it attached earlier before adding the new one, so
            // repeated invalidateAll calls do not stack duplicate write-backs.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaskMark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaskMarkTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSrcObj, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSrcObjTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etContract, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etContractTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSrcDis, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSrcDisTextWatcher);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etTaskName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etTaskNameTextWatcher);
            // The gradient drawable is resolved through the title bar's own resources on each full
            // refresh.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x3002L) != 0) {

            // The visibility was computed above from showExtArea: true gives VISIBLE, while false
            // or null gives GONE.
            this.llExtArea.setVisibility(viewModelShowExtAreaViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3010L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSrcObj, viewModelSrcObjGet);
        }
        if ((dirtyFlags & 0x3004L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etContract, viewModelContractGet);
        }
        if ((dirtyFlags & 0x3040L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSrcDis, viewModelSrcDisGet);
        }
        if ((dirtyFlags & 0x3080L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etTaskName, viewModelTaskNameGet);
        }
        if ((dirtyFlags & 0x3008L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvDispatchPerson, viewModelDispatchPersonGet);
        }
        if ((dirtyFlags & 0x3800L) != 0) {

            // These two visibilities always come from the same unboxed value, so exactly one of
            // the two department views is shown after each pass that sets them.
            this.tvInspectDeptName.setVisibility(viewModelDeptGetErrorViewGONEViewVISIBLE);
            this.tvDeptErrorMessage.setVisibility(viewModelDeptGetErrorViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x3200L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvInspectDeptName, viewModelInspectDeptNameGet);
        }
        if ((dirtyFlags & 0x3001L) != 0) {

            // occurTime and startTime are one-way texts; the user changes them only through the
            // choose-time click commands bound in the 0x3000 block.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseOccurTime, viewModelOccurTimeGet);
        }
        if ((dirtyFlags & 0x3020L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReleaseStartTime, viewModelStartTimeGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.occurTime
        flag 1 (0x2L): viewModel.showExtArea
        flag 2 (0x4L): viewModel.contract
        flag 3 (0x8L): viewModel.dispatchPerson
        flag 4 (0x10L): viewModel.srcObj
        flag 5 (0x20L): viewModel.startTime
        flag 6 (0x40L): viewModel.srcDis
        flag 7 (0x80L): viewModel.taskName
        flag 8 (0x100L): viewModel.taskMark
        flag 9 (0x200L): viewModel.inspectDeptName
        flag 10 (0x400L): viewModel.pileCode
        flag 11 (0x800L): viewModel.deptGetError
        flag 12 (0x1000L): viewModel
        flag 13 (0x2000L): invalidateAll (static bindings)
        flag 14 (0x4000L): viewModel.deptGetError.get() is false
        flag 15 (0x8000L): viewModel.deptGetError.get() is true
        flag 16 (0x10000L): viewModel.showExtArea.get() is false
        flag 17 (0x20000L): viewModel.showExtArea.get() is true
        flag 18 (0x40000L): viewModel.deptGetError.get() is false
        flag 19 (0x80000L): viewModel.deptGetError.get() is true
    flag mapping end*/

    @NonNull
    public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the default DataBindingComponent registered with DataBindingUtil, which
        // may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate inflates the layout under root, attaching it when attachToRoot
        // is true, and returns the binding built for it.
        return (ActivityReleaseTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_release_task, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReleaseTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent's layout params apply, then checks the tag and
        // builds the binding through bind().
        return bind(inflater.inflate(R.layout.activity_release_task, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReleaseTaskBinding bind(@NonNull View view) {
        // Same as the two-argument bind, using the default DataBindingComponent.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReleaseTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag confirms the view is the top of an activity_release_task inflation; any other
        // view is rejected, and its tag is put in the message.
        if (!"layout/activity_release_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views, links the binding to the root and schedules the first
        // full bind.
        return new ActivityReleaseTaskBinding(bindingComponent, view);
    }

}
