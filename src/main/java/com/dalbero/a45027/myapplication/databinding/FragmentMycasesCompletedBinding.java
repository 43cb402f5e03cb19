/*
 * Binds a fragment layout (a loading layout, a pull-to-refresh container and a list) to a
 * MyCaseCompletedViewModel. Setting the view model, or a change in one of its four observables,
 * sets a bit in mDirtyFlags and asks for a rebind. executeBindings later takes and clears those
 * bits and reapplies only the view updates whose inputs changed. The error and empty flags choose
 * the loading layout's state, and the list and item binding feed the RecyclerView adapter.
 * Comparing currentTotalNum with the list size drives the refresh layout's load-more and
 * no-more-data settings. Instances come from the static inflate and bind factories, which require
 * the layout's root tag.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalbero.a45027.myapplication.ui.myCases.MyCasesItemViewModel;
import com.dalbero.a45027.myapplication.ui.myCases.completed.MyCaseCompletedViewModel;

public class FragmentMycasesCompletedBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Null because every bound view is reached through its binding tag, so no view has to be
     * looked up by id.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds = null;
    @NonNull
    public final android.widget.RelativeLayout activityMain;
    @NonNull
    public final ezy.ui.layout.LoadingLayout loading;
    @NonNull
    private final android.support.v7.widget.RecyclerView recyclerView;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @Nullable
    private MyCaseCompletedViewModel mViewModel;
    /**
     * Dirty bits: 0x1 errorViewShow, 0x2 currentTotalNum, 0x4 emptyViewShow and 0x8 observableList
     * (registration slots 0 to 3), 0x10 the view model itself, and 0x20 a full invalidation. Every
     * mask tested in executeBindings is an OR of these bits.
     */
    private long mDirtyFlags = -1L;

    public FragmentMycasesCompletedBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots that updateRegistration and onFieldChange use,
        // numbered 0 to 3.
        super(bindingComponent, root, 4);
        // The returned array holds the tagged views: 0 is the root layout, 1 the refresh layout, 2
        // the loading layout and 3 the list.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, includes, viewsWithIds);
        this.activityMain = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that mapBindings read from this view; only the root keeps a tag, set by
        // setRootTag below.
        this.activityMain.setTag(null);
        this.loading = (ezy.ui.layout.LoadingLayout) bindings[2];
        this.loading.setTag(null);
        this.recyclerView = (android.support.v7.widget.RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[1];
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        // Runs last so the first pass binds everything once all view fields are assigned; it
        // replaces the all-ones initial value of mDirtyFlags with the single full-pass bit.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x20 alone forces a full pass because it is part of every mask in
                // executeBindings (0x3f, 0x35, 0x30, 0x38, 0x3a and 0x20).
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including one set by a field change that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 129 is accepted; for any other id nothing is stored and false reports
        // that the variable was not set.
        if (129 == variableId) {
            setViewModel((MyCaseCompletedViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyCaseCompletedViewModel ViewModel) {
        // Stored before the dirty bit is set, so the rebind that follows reads the new view model.
        // A null view model is allowed and makes executeBindings fall back to null, false and zero
        // values.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x10 is part of every group mask, so a new view model re-reads all of its fields and
            // moves each observer registration to its fields.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public MyCaseCompletedViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 the error
        // flag, 1 the total count, 2 the empty flag, 3 the list. A true result tells the base
        // class the binding is now dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorViewShow((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTotalNum((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyViewShow((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<MyCasesItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewShow(android.databinding.ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // Only field id 0 marks the slot dirty; any other id returns false and leaves the bits
        // untouched. The same rule holds in the three handlers below.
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
    private boolean onChangeViewModelEmptyViewShow(android.databinding.ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<MyCasesItemViewModel> ViewModelObservableList, int fieldId) {
        // A list change sets 0x8, which makes executeBindings re-set the adapter, load-more and
        // no-more-data but leaves the loading layout state alone.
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
            // Snapshot and clear under the lock, so a change that arrives during this pass sets
            // fresh bits and is bound on the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean viewModelErrorViewShowGet = null;
        int viewModelCurrentTotalNumGet = 0;
        boolean viewModelCurrentTotalNumLength1 = false;
        int viewModelObservableListSize = 0;
        java.lang.Boolean viewModelEmptyViewShowGet = null;
        boolean viewModelErrorViewShowGetSafeUnbox = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<MyCasesItemViewModel> viewModelItemBinding = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        boolean viewModelEmptyViewShowGetSafeUnbox = false;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnReloadCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelErrorViewShow = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableInt viewModelCurrentTotalNum = null;
        android.databinding.ObservableList<MyCasesItemViewModel> viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmptyViewShow = null;
        boolean smartRefreshLayoutEnableLoadMore = false;
        // Read once into a local, so the whole pass works on one view model even if setViewModel
        // runs meanwhile.
        MyCaseCompletedViewModel viewModel = mViewModel;

        // 0x3f covers every bit, so when nothing is dirty no view-model field is read at all.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 means the error flag, the empty flag, the view model or a full pass changed.
            if ((dirtyFlags & 0x35L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorViewShow
                        viewModelErrorViewShow = viewModel.errorViewShow;
                        // read viewModel.emptyViewShow
                        viewModelEmptyViewShow = viewModel.emptyViewShow;
                    }
                    // Registering even a null field re-points slots 0 and 2 at the current view
                    // model's observables, so the fields of a replaced view model stop triggering
                    // rebinds.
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


                // safeUnbox turns a null Boolean into false, so a missing view model or an unset
                // flag leaves both flags false.
                viewModelErrorViewShowGetSafeUnbox = android.databinding.DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                viewModelEmptyViewShowGetSafeUnbox = android.databinding.DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // The commands are plain fields, not observables, so they are re-read only when the
            // view model changes or on a full pass.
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
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                    }
            }
            // 0x3a means the total count, the list, the view model or a full pass changed.
            if ((dirtyFlags & 0x3aL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.currentTotalNum
                        viewModelCurrentTotalNum = viewModel.currentTotalNum;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    updateRegistration(1, viewModelCurrentTotalNum);
                    updateRegistration(3, viewModelObservableList);


                    // Null fields leave both numbers at zero, so with no view model the comparison
                    // 0 == 0 holds and no-more-data is switched on. A total of 20 with 20 loaded
                    // items also gives true, while 20 with 10 loaded gives false.
                    if (viewModelCurrentTotalNum != null) {
                        // read viewModel.currentTotalNum.get()
                        viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                    }
                    if (viewModelObservableList != null) {
                        // read viewModel.observableList.size()
                        viewModelObservableListSize = viewModelObservableList.size();
                    }


                    // read viewModel.currentTotalNum.get() == viewModel.observableList.size()
                    viewModelCurrentTotalNumLength1 = (viewModelCurrentTotalNumGet) == (viewModelObservableListSize);
                // Computed only for list, view model or full-pass changes; a change to the total
                // alone leaves load-more as it was. An empty list gives false, so load-more stays
                // off until at least one item is present.
                if((dirtyFlags & 0x38L) != 0) {
                    // read viewModel.observableList.size() > 0
                    smartRefreshLayoutEnableLoadMore = viewModelObservableListSize > 0;
                }
            }
        }

        // Commands are attached to the loading and refresh layouts only when the view model
        // changes or on a full pass.
        if ((dirtyFlags & 0x30L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // Re-applied when either flag or the view model changes, with a constant false as the
            // last argument.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading,viewModelEmptyViewShowGetSafeUnbox, viewModelErrorViewShowGetSafeUnbox, false);
        }
        // Set only on a full pass, so the linear layout manager is installed after construction
        // and again only after invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // toItemBinding wraps the view model's OnItemBind into the ItemBinding form this
            // adapter call takes. The three nulls supply no custom adapter, item ids or
            // view-holder factory.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, smartRefreshLayoutEnableLoadMore);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Re-applied whenever the total, the list or the view model changes, using the count
            // comparison computed above.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelCurrentTotalNumLength1);
        }
    }

    @NonNull
    public static FragmentMycasesCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent that DataBindingUtil holds.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycasesCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout by id and returns the binding for it, which the cast
        // expects to be this class.
        return (FragmentMycasesCompletedBinding) android.databinding.DataBindingUtil.<FragmentMycasesCompletedBinding>inflate(inflater, com.dalbero.a45027.myapplication.R.layout.fragment_mycases_completed, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMycasesCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycasesCompletedBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached, then handed to bind, which checks the root
        // tag.
        return bind(inflater.inflate(com.dalbero.a45027.myapplication.R.layout.fragment_mycases_completed, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMycasesCompletedBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycasesCompletedBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view, including an untagged one (whose
        // tag reads as null here), fails with a RuntimeException naming the tag found.
        if (!"layout/fragment_mycases_completed_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMycasesCompletedBinding(bindingComponent, view);
    }
}
