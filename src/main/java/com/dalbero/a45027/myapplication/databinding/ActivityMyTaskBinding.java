/*
 * Binds the my-task activity layout to a MyTaskViewModel: a title bar, a pull-to-refresh layout, a
 * loading layout and a task RecyclerView. Four observables on the view model (error flag, total
 * count, empty flag, item list) are registered under local ids 0 to 3. When one fires,
 * onFieldChange maps it to a dirty bit and a rebind is scheduled. executeBindings takes and clears
 * mDirtyFlags under the lock, re-reads only the values whose bits are set, re-registers their
 * observables, and then pushes the results into the views through binding adapters. The bind
 * methods check the layout tag before constructing an instance.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskList.MyTaskItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskList.MyTaskViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class ActivityMyTaskBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final CommonTitleBar tripTitleRl;
    @Nullable
    private MyTaskViewModel mViewModel;

    /**
     * The bits are 0x1 errorViewShow, 0x2 currentTotalNum, 0x4 emptyViewShow, 0x8 observableList,
     * 0x10 view model replaced and 0x20 full invalidation; 0x3f covers all of them. The
     * constructor's invalidateAll replaces the initial all-ones value with 0x20.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyTaskBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves four observable slots, matching the local ids 0 to 3 passed to
        // updateRegistration and handled in onFieldChange.
        super(bindingComponent, root, 4);
        // With no id map, all five views are found through their binding tags, which are cleared
        // after mapping. Slot 4 is the RecyclerView, which is kept private.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        this.activityMain.setTag(null);
        this.loading = (LoadingLayout) bindings[3];
        this.loading.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.smartRefreshLayout.setTag(null);
        this.tripTitleRl = (CommonTitleBar) bindings[1];
        this.tripTitleRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, but 0x20 falls inside every mask in
                // executeBindings, so every binding still runs.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 129 is accepted; any other id returns false and changes nothing.
        if (129 == variableId) {
            setViewModel((MyTaskViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyTaskViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 lies in every mask used in executeBindings, so a new view model (or null)
            // refreshes every binding and re-registers all four observables.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public MyTaskViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids match the updateRegistration calls: 0 is the error flag, 1 the total count, 2
        // the empty flag and 3 the item list. Any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<MyTaskItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // Only fieldId 0 counts as a change. Returning true makes the framework schedule a rebind;
        // returning false ignores the event.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTotalNum(ObservableInt ViewModelCurrentTotalNum, int fieldId) {
        // Setting 0x2 triggers only the 0x3a work, which is the no-more-data check. It does not
        // rebuild the adapter or re-read the flags.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewShow(ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<MyTaskItemViewModel> ViewModelObservableList, int fieldId) {
        // Setting 0x8 runs both the 0x38 adapter block and the 0x3a no-more-data block, because
        // the list size feeds both.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing together under the lock keeps changes that arrive during this
            // pass for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        OnItemBind<MyTaskItemViewModel> viewModelItemBinding = null;
        ObservableList<MyTaskItemViewModel> viewModelObservableList = null;
        // number of items in list
        int viewModelObservableListSize = 0;
        boolean viewModelObservableListSizeGreaterThan0 = false;
        boolean viewModelObservableListSizeEqualsViewModelCurrentTotalNum = false;
        ObservableField<Boolean> viewModelErrorViewShow = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnReloadCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        Boolean viewModelErrorViewShowGet = null;
        ObservableField<Boolean> viewModelEmptyViewShow = null;
        MyTaskViewModel viewModel = mViewModel;
        Boolean viewModelEmptyViewShowGet = null;
        // These stay false when the view model or an observable is null, since
        // DynamicUtil.safeUnbox turns a null Boolean into false.
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = false;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = false;
        ObservableInt viewModelCurrentTotalNum = null;
        int viewModelCurrentTotalNumGet = 0;
        String viewModelPageTitle = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        BindingCommand viewModelOnRigtkButtonClickCommand = null;

        if ((dirtyFlags & 0x3fL) != 0) {
            // Mask 0x35 covers the error flag, the empty flag, a view-model change and a full
            // invalidation. Both flags are read together because setSwitchState takes both.
            if ((dirtyFlags & 0x35L) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorViewShow
                    viewModelErrorViewShow = viewModel.errorViewShow;
                    // read viewModel.emptyViewShow
                    viewModelEmptyViewShow = viewModel.emptyViewShow;
                }
                // These calls also run with null values, so observables from a replaced view model
                // stop triggering this binding. The ids 0 and 2 must match onFieldChange.
                updateRegistration(0, viewModelErrorViewShow);
                updateRegistration(2, viewModelEmptyViewShow);

                if (viewModelErrorViewShow != null) {
                    // read viewModel.errorViewShow.get()
                    viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                }
                if (viewModelEmptyViewShow != null) {
                    // read viewModel.emptyViewShow.get()
                    viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                }
                androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // The commands and the title are plain fields, not observables. They are re-read only
            // when the view model itself changes or on a full invalidation.
            if ((dirtyFlags & 0x30L) != 0 && viewModel != null) {
                // read viewModel.onLoadMoreCommand
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                // read viewModel.onReloadCommand
                viewModelOnReloadCommand = viewModel.onReloadCommand;
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.pageTitle;
                // read viewModel.onRefreshCommand
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                // read viewModel.onBackButtonClickCommand
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                // read viewModel.onRigtkButtonClickCommand
                viewModelOnRigtkButtonClickCommand = viewModel.onRigtkButtonClickCommand;
            }
            if ((dirtyFlags & 0x38L) != 0 && viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
            }
            // Mask 0x3a covers the total count, the list, a view-model change and a full
            // invalidation.
            if ((dirtyFlags & 0x3aL) != 0) {
                if (viewModel != null) {
                    // read viewModel.currentTotalNum
                    viewModelCurrentTotalNum = viewModel.currentTotalNum;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(1, viewModelCurrentTotalNum);
                updateRegistration(3, viewModelObservableList);

                if (viewModelCurrentTotalNum != null) {
                    // read viewModel.currentTotalNum.get()
                    viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                }
                // A null list counts as size 0. If the total is also null, 0 == 0 makes the
                // no-more-data flag true.
                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSize = viewModelObservableList.size();
                }

                // read viewModel.observableList.size() == viewModel.currentTotalNum.get()
                viewModelObservableListSizeEqualsViewModelCurrentTotalNum = (viewModelObservableListSize) == (viewModelCurrentTotalNumGet);
                // The size > 0 test is needed only when the 0x38 adapter block will run. After a
                // change to the total count alone it stays false, but it is not applied.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.observableList.size() > 0
                    viewModelObservableListSizeGreaterThan0 = (viewModelObservableListSize) > (0);
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.tripTitleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.tripTitleRl, viewModelOnBackButtonClickCommand, viewModelOnRigtkButtonClickCommand);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            // Receives the unboxed empty and error flags. Both are false when the view model is
            // null.
            ViewAdapter.setSwitchState(this.loading, androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet, androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet,
                        false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // The layout manager and the title background depend on no view-model data, so they
            // are set only on a full invalidation.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.tripTitleRl, getDrawableFromResource(tripTitleRl,R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Rebinds the adapter with the list and the item binding. Load-more is enabled only
            // while the list holds at least one item; for example, size 0 disables it.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeGreaterThan0);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // No-more-data is true when the loaded item count equals the view model's total. For
            // example, 20 of 20 loaded gives true, and 20 of 45 gives false.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeEqualsViewModelCurrentTotalNum);
        }
    }

    @NonNull
    public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyTaskBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_task, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_task, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyTaskBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyTaskBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_my_task by throwing RuntimeException with the
        // tag actually found.
        if (!"layout/activity_my_task_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyTaskBinding(bindingComponent, view);
    }
}
