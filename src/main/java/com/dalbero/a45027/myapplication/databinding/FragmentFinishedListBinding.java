/*
 * Binds a FinishedListViewModel to a list screen made of a loading layout, a pull-to-refresh
 * layout and a RecyclerView. Four observable slots feed dirty bits: errorViewShow is slot 0 and
 * bit 0x1, currentTotalNum is slot 1 and bit 0x2, emptyViewShow is slot 2 and bit 0x4, and
 * observableList is slot 3 and bit 0x8. Replacing the view model sets 0x10, and invalidateAll sets
 * 0x20 for a full rebind. executeBindings reads and updates only the view groups whose mask
 * overlaps the dirty bits. It also derives two booleans: load-more is enabled while the list is
 * non-empty, and no-more-data is set when the list size equals the reported total.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.backlog.list.finished.FinishedListViewModel;

public class FragmentFinishedListBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No view here is found by id alone; every bound view is located through its layout tag.
        sViewsWithIds = null;
    }
    private long mDirtyFlags = -1L;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final ezy.ui.layout.LoadingLayout loading;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView3;
    // variables.
    @Nullable
    private FinishedListViewModel mViewModel;

    public FragmentFinishedListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Four observable slots, numbered 0 to 3, as mapped in onFieldChange.
        super(bindingComponent, root, 4);
        // Four view slots: the root at 0, the refresh layout at 1, the loading layout at 2 and the
        // RecyclerView at 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.loading = (ezy.ui.layout.LoadingLayout) bindings[2];
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.support.v7.widget.RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 32 is 0x20, the full-rebind bit; it is included in every mask in executeBindings
                // and alone triggers setting the layout manager.
                mDirtyFlags = 32L;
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129 is the id setViewModel announces through notifyPropertyChanged; any other id reports
        // false to the caller.
        if (129 == variableId) {
            setViewModel((FinishedListViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable FinishedListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 marks the view model as replaced, so the next pass rereads every field and
            // command from it.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public FinishedListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each localFieldId is the slot given to updateRegistration in executeBindings, and each
        // handler sets one bit from 0x1 to 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorViewShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTotalNum((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyViewShow((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.backlog.list.finished.FinishedItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewShow(android.databinding.ObservableField<java.lang.Boolean> ViewModelErrorViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCurrentTotalNum(android.databinding.ObservableInt ViewModelCurrentTotalNum, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmptyViewShow(android.databinding.ObservableField<java.lang.Boolean> ViewModelEmptyViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.backlog.list.finished.FinishedItemViewModel> ViewModelObservableList, int fieldId) {
        // List changes reach this handler with fieldId 0 too, so any insert, removal or
        // replacement marks 0x8 and refreshes the adapter and the load-more flags.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> viewModelErrorViewShow = null;
        java.lang.Boolean viewModelErrorViewShowGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnReloadCommand = null;
        int viewModelObservableListSize = 0;
        boolean viewModelErrorViewShowViewModule = false;
        android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.backlog.list.finished.FinishedItemViewModel> viewModelObservableList = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalbero.a45027.myapplication.ui.backlog.list.finished.FinishedItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableInt viewModelCurrentTotalNum = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmptyViewShow = null;
        boolean viewModelEmptyViewShowViewModule = false;
        int viewModelCurrentTotalNumGet = 0;
        boolean viewModelObservableListSizeViewModuleViewModelCurrentTotalNumGet = false;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        boolean viewModelObservableListSizeGreaterThanZero = false;
        java.lang.Boolean viewModelEmptyViewShowGet = null;
        com.dalbero.a45027.myapplication.ui.backlog.list.finished.FinishedListViewModel viewModel = mViewModel;

        // 0x3f covers all six bits; nothing is read from the view model when no bit is set.
        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x35 is 0x20, 0x10, 0x4 and 0x1, so both state flags are reread when either flag
            // changes, since setSwitchState below needs both values together.
            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorViewShow
                    viewModelErrorViewShow = viewModel.errorViewShow;
                    // read viewModel.emptyViewShow
                    viewModelEmptyViewShow = viewModel.emptyViewShow;
                }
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

                // read safeUnbox(viewModel.errorViewShow.get())
                viewModelErrorViewShowViewModule = android.databinding.DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                // read safeUnbox(viewModel.emptyViewShow.get())
                viewModelEmptyViewShowViewModule = android.databinding.DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // The three commands are plain fields, read only on a view model swap or a full rebind
            // (0x30).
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
            // 0x38 adds the list bit, so the item binding is reread whenever the adapter is
            // rebuilt below with the same mask.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }
            // 0x3a is the total bit, the list bit, 0x10 and 0x20, the inputs of the no-more-data
            // comparison.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentTotalNum
                    viewModelCurrentTotalNum = viewModel.currentTotalNum;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Both slots are re-registered even if only one changed, so the listeners always
                // follow the current view model's objects; null values drop old registrations.
                updateRegistration(1, viewModelCurrentTotalNum);
                updateRegistration(3, viewModelObservableList);

                if (viewModelCurrentTotalNum != null) {
                    // read viewModel.currentTotalNum.get()
                    viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                }
                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSize = viewModelObservableList.size();
                }

                // read viewModel.observableList.size() == viewModel.currentTotalNum.get()
                viewModelObservableListSizeViewModuleViewModelCurrentTotalNumGet = (viewModelObservableListSize == viewModelCurrentTotalNumGet);
                // A total-only change (0x2) leaves this false, but setEnableLoadMore uses the same
                // 0x38 mask, so that stale false is never applied.
                if ((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.observableList.size() > 0
                    viewModelObservableListSizeGreaterThanZero = (viewModelObservableListSize) > (0);
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {
            // The reload, refresh and load-more handlers change only when the view model is
            // replaced or a full rebind runs.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x35L) != 0) {
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, viewModelEmptyViewShowViewModule, viewModelErrorViewShowViewModule, false);
        }
        if ((dirtyFlags & 0x20L) != 0) {
            // A linear layout manager is attached once per full rebind, before the adapter call
            // that follows.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {
            // Rebuilds the adapter from the current item binding and list; the null adapter, item
            // ids and view holder factory arguments are passed as null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView3, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<com.dalbero.a45027.myapplication.ui.backlog.list.finished.FinishedItemViewModel>toItemBinding(viewModelItemBinding), viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
            // For example, an empty list gives false and disables load-more, while three items
            // enable it.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeGreaterThanZero);
        }
        if ((dirtyFlags & 0x3aL) != 0) {
            // Tells the refresh layout that no further pages exist once the loaded count equals
            // the total from the view model.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeViewModuleViewModelCurrentTotalNumGet);
        }
    }
    @NonNull
    public static FragmentFinishedListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFinishedListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<FragmentFinishedListBinding>inflate(inflater, R.layout.fragment_finished_list, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentFinishedListBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFinishedListBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then relies on bind to check the root tag before constructing
        // the binding.
        return bind(inflater.inflate(R.layout.fragment_finished_list, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentFinishedListBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentFinishedListBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; otherwise a RuntimeException names
        // the tag found.
        if (!"layout/fragment_finished_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentFinishedListBinding(bindingComponent, view);
    }
}
