/*
 * Binds a backlog list screen's views to a BacklogListViewModel: a refresh layout, a loading
 * layout that switches between empty and error states, and a linear recycler view fed by the view
 * model's observable list. Setting the view model, or a change in one of its four observables,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and updates only the views whose inputs are marked. Observables are attached through
 * updateRegistration with local ids 0 to 3, which onFieldChange maps back to the same bits.
 * Instances come from the static inflate and bind factories, which all end in the constructor.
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
import com.dalbero.a45027.myapplication.ui.backlog.list.no_finish.BacklogItemViewModel;
import com.dalbero.a45027.myapplication.ui.backlog.list.no_finish.BacklogListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentBacklogListBinding extends ViewDataBinding {

    /**
     * With no included layouts and no views located by id, mapBindings finds each bound view only
     * by its binding tag index.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Receives the reload command and the empty and error state switch.
     */
    @NonNull
    private final LoadingLayout mboundView2;
    /**
     * Gets a linear layout manager on a full rebind, and an adapter whenever the list, its item
     * binding or the view model changes.
     */
    @NonNull
    private final RecyclerView mboundView3;
    /**
     * Public so callers can reach the refresh layout directly; the binding drives its refresh,
     * load-more and no-more-data state.
     */
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    // variables
    @Nullable
    private BacklogListViewModel mViewModel;

    /**
     * Bit set of inputs awaiting a rebind, read and cleared by executeBindings under the instance
     * lock. It starts with every bit set, but the constructor's invalidateAll replaces that with
     * 0x20 before any binding runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * Resolves the four tagged views from the inflated tree by index and clears their tags, then
     * tags the root and asks for a full first binding. The 4 passed to super sizes the observable
     * slots that updateRegistration uses with ids 0 to 3.
     */
    public FragmentBacklogListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (LoadingLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Overwrites the flags with the 0x20 bit alone; every mask in executeBindings includes
        // 0x20, so the next pass re-reads all view model inputs and sets every view, including the
        // layout manager that is set only under that bit.
        synchronized (this) {
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any input bit is still waiting for executeBindings to clear it.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129 is the id of the "viewModel" variable
        if (129 == variableId) {
            setViewModel((BacklogListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model, marks the 0x10 bit so every block in executeBindings re-reads its
     * fields, then notifies listeners of property 129 and schedules the rebind. Null is accepted:
     * the next pass drops all registrations and passes null commands and defaults, so list size 0
     * equals total 0, no-more-data is turned on and load-more is turned off.
     */
    public void setViewModel(@Nullable BacklogListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public BacklogListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the slot given to
        // updateRegistration, so cases 0 to 3 must stay in step with the ids used in
        // executeBindings. Returning true means a bit was set and a rebind is wanted; unknown
        // slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<BacklogItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Marks the 0x1 bit only for field id 0; any other id is ignored and no rebind is requested.
     */
    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x2, which reruns only the list size against total comparison that drives
     * no-more-data.
     */
    private boolean onChangeViewModelCurrentTotalNum(ObservableInt ViewModelCurrentTotalNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x4, which, like 0x1, re-evaluates the loading layout's empty and error state.
     */
    private boolean onChangeViewModelEmptyViewShow(ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Marks 0x8, which resets the adapter and recomputes both load-more enabling and no-more-data.
     */
    private boolean onChangeViewModelObservableList(ObservableList<BacklogItemViewModel> ViewModelObservableList, int fieldId) {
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
        // Snapshots and clears the flags under the lock, so a change arriving during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelErrorViewShow = null;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnReloadCommand = null;
        boolean viewModelErrorViewShowUnboxed = false;
        int viewModelObservableListSize0 = 0;
        OnItemBind<BacklogItemViewModel> viewModelItemBinding = null;
        ObservableInt viewModelCurrentTotalNum = null;
        boolean viewModelObservableListSizeEqualsViewModelCurrentTotalNum = false;
        Boolean viewModelEmptyViewShowGet = null;
        BindingCommand viewModelOnRefreshCommand = null;
        int viewModelCurrentTotalNumGet = 0;
        ObservableField<Boolean> viewModelEmptyViewShow = null;
        Boolean viewModelErrorViewShowGet = null;
        boolean viewModelObservableListSizeGreaterThan0 = false;
        ObservableList<BacklogItemViewModel> viewModelObservableList = null;
        boolean viewModelEmptyViewShowUnboxed = false;
        BacklogListViewModel viewModel = mViewModel;

        // 0x3f covers all six bits, so values are read only when something is marked; each mask
        // below names the bits that affect one group of views.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x35 is errorViewShow, emptyViewShow, the view model and the full-rebind bit.
            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorViewShow
                    viewModelErrorViewShow = viewModel.errorViewShow;
                    // read viewModel.emptyViewShow
                    viewModelEmptyViewShow = viewModel.emptyViewShow;
                }
                // Registering slots 0 and 2 moves the listeners onto the current observables, or
                // drops them when null, so later value changes come back through onFieldChange.
                updateRegistration(0, viewModelErrorViewShow);
                updateRegistration(2, viewModelEmptyViewShow);

                // A missing observable or a null value leaves the Boolean null, which safeUnbox
                // turns into false for that state.
                if (viewModelErrorViewShow != null) {
                    // read viewModel.errorViewShow.get()
                    viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                }
                if (viewModelEmptyViewShow != null) {
                    // read viewModel.emptyViewShow.get()
                    viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                }

                // read safeUnbox(viewModel.errorViewShow.get())
                viewModelErrorViewShowUnboxed = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                // read safeUnbox(viewModel.emptyViewShow.get())
                viewModelEmptyViewShowUnboxed = DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // The commands are plain fields rather than observables, so they are re-read only on a
            // view model change or full rebind.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read viewModel.onReloadCommand
                    viewModelOnReloadCommand = viewModel.onReloadCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }
            // Item binding is read under 0x38, the same mask that resets the adapter, so a list
            // change rebuilds the adapter with the current item binding.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }
            // 0x3a adds currentTotalNum to the list mask; both values default to 0 when missing.
            // Example: 20 items loaded with a total of 20 gives true, so no-more-data is set; 20
            // of 35 gives false.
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
                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSize0 = viewModelObservableList.size();
                }

                // read viewModel.observableList.size() == viewModel.currentTotalNum.get()
                viewModelObservableListSizeEqualsViewModelCurrentTotalNum = (viewModelObservableListSize0) == (viewModelCurrentTotalNumGet);
                // The size check is needed only when the adapter block runs under 0x38; a change
                // to currentTotalNum alone (0x2) skips it and leaves load-more enabling untouched.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.observableList.size() > 0
                    viewModelObservableListSizeGreaterThan0 = (viewModelObservableListSize0) > (0);
                }
            }
        }
        // Reload, refresh and load-more commands reach the view adapters only on a view model
        // change or full rebind.
        if ((dirtyFlags & 0x30L) != 0) {
            // set onReload
            ViewAdapter.reload(this.mboundView2, viewModelOnReloadCommand);
            // set onRefreshCommand and onLoadMoreCommand
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        // Runs on a change to either state flag, so both states are always passed together.
        if ((dirtyFlags & 0x35L) != 0) {
            // show / hide by LoadingLayoutViewAdapter
            ViewAdapter.setSwitchState(this.mboundView2, viewModelEmptyViewShowUnboxed, viewModelErrorViewShowUnboxed, false);
        }
        // Only the full-rebind bit sets the layout manager, so it is applied on the first pass and
        // after invalidateAll, not on a view model swap.
        if ((dirtyFlags & 0x20L) != 0) {
            // set layoutManager by BindingRecyclerViewAdapters
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        // Load-more is enabled only while the list has at least one item; an empty or null list
        // turns it off.
        if ((dirtyFlags & 0x38L) != 0) {
            // set adapter by BindingRecyclerViewAdapters
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            // set enableLoadMore by SmartRefreshLayout
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeGreaterThan0);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // set noMoreData by SmartRefreshLayout
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeEqualsViewModelCurrentTotalNum);
        }
    }

    @NonNull
    public static FragmentBacklogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component registered with DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBacklogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which returns the binding registered for this
        // layout; the cast relies on that.
        return (FragmentBacklogListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_backlog_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentBacklogListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBacklogListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then binds, so the root is not attached anywhere.
        return bind(inflater.inflate(R.layout.fragment_backlog_list, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentBacklogListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentBacklogListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including an untagged
        // one, fails with a RuntimeException before the constructor touches its children.
        if (!"layout/fragment_backlog_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentBacklogListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorViewShow
        flag 1 (0x2L): viewModel.currentTotalNum
        flag 2 (0x4L): viewModel.emptyViewShow
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
