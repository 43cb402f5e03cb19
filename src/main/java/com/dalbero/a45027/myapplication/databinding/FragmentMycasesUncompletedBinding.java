/*
 * Connects the uncompleted cases list fragment to its view model. The constructor maps the root,
 * refresh layout, loading layout and list, then requests a full pass. executeBindings registers
 * listeners on errorViewShow, emptyViewShow and observableList at local slots 0, 1 and 2. A change
 * to either flag re-runs the loading layout's state switch, and a list change re-runs the list
 * adapter binding. The commands and the item binding are plain fields, read on a new view model or
 * a full rebind; the layout manager and the disabled load-more are set only on a full rebind.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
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
import com.dalbero.a45027.myapplication.ui.myCases.MyCasesItemViewModel;
import com.dalbero.a45027.myapplication.ui.myCases.uncompleted.MyCaseUncompletedViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * Binds fragment_mycases_uncompleted to a MyCaseUncompletedViewModel: pull-to-refresh runs
 * onRefreshCommand, the loading layout shows the empty / error state from emptyViewShow and
 * errorViewShow and retries with onReloadCommand, and the RecyclerView lists observableList with
 * the view model's OnItemBind. MyCaseUncompletedFragment drives smartRefreshLayout directly
 * (autoRefresh, finishRefresh). Dirty bits: 0x1 errorViewShow, 0x2 emptyViewShow,
 * 0x4 observableList, 0x8 a new view model, 0x10 a full rebind.
 */
public class FragmentMycasesUncompletedBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null means all four views come from binding tags, so none needs a separate id slot.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final ezy.ui.layout.LoadingLayout loading;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    // variables
    @Nullable
    private MyCaseUncompletedViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public FragmentMycasesUncompletedBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 reserves listener slots for the two flags and the list.
        super(bindingComponent, root, 3);
        // The four slots are: root 0, refresh layout 1, loading layout 2 and list 3.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        this.activityMain.setTag(null);
        this.loading = (ezy.ui.layout.LoadingLayout) bindings[2];
        this.loading.setTag(null);
        this.recyclerView = (RecyclerView) bindings[3];
        this.recyclerView.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The assignment drops other pending bits, which the 0x10 pass covers anyway.
            mDirtyFlags = 0x10L;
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
        // 129: binding variable id of "viewModel"
        if (129 == variableId) {
            setViewModel((MyCaseUncompletedViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyCaseUncompletedViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed so that pending flag and list bits stay set.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public MyCaseUncompletedViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slots follow the updateRegistration calls in executeBindings: 0 errorViewShow, 1
        // emptyViewShow, 2 observableList.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
            case 2:
                return onChangeViewModelObservableList((ObservableList<MyCasesItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // ObservableField.set reports field id 0; any other id is ignored and returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyViewShow(ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<MyCasesItemViewModel> ViewModelObservableList, int fieldId) {
        // The binding library's list listener reports every list change with field id 0, so adds,
        // removes, moves and replacements all set 0x4.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Taken and cleared together under the lock, so bits set during this pass trigger
            // another pass.
            mDirtyFlags = 0;
        }
        Boolean viewModelErrorViewShowGet = null;
        boolean viewModelErrorViewShowGetSafeUnbox = false;
        ObservableField<Boolean> viewModelErrorViewShow = null;
        Boolean viewModelEmptyViewShowGet = null;
        boolean viewModelEmptyViewShowGetSafeUnbox = false;
        ObservableField<Boolean> viewModelEmptyViewShow = null;
        ObservableList<MyCasesItemViewModel> viewModelObservableList = null;
        OnItemBind<MyCasesItemViewModel> viewModelItemBinding = null;
        BindingCommand viewModelOnReloadCommand = null;
        BindingCommand viewModelOnRefreshCommand = null;
        MyCaseUncompletedViewModel viewModel = mViewModel;

        // 0x1f is every bit, so this outer test only skips a pass in which nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x1b is 0x1 | 0x2 | 0x8 | 0x10. Both flags are read together, so a change to either
            // one re-reads both and passes both to the state switch.
            if ((dirtyFlags & 0x1bL) != 0) {
                if (viewModel != null) {
                    // read viewModel.errorViewShow
                    viewModelErrorViewShow = viewModel.errorViewShow;
                    // read viewModel.emptyViewShow
                    viewModelEmptyViewShow = viewModel.emptyViewShow;
                }
                // Slots 0 and 1 move to the current fields; a null field, as with a null view
                // model, drops the old listener.
                updateRegistration(0, viewModelErrorViewShow);
                updateRegistration(1, viewModelEmptyViewShow);
                if (viewModelErrorViewShow != null) {
                    // read viewModel.errorViewShow.get()
                    viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                }
                if (viewModelEmptyViewShow != null) {
                    // read viewModel.emptyViewShow.get()
                    viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                }
                // A null flag unboxes to false, so the loading layout then shows the list.
                viewModelErrorViewShowGetSafeUnbox = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                viewModelEmptyViewShowGetSafeUnbox = DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // 0x18 is 0x8 | 0x10, because the two commands are plain fields.
            if ((dirtyFlags & 0x18L) != 0) {
                if (viewModel != null) {
                    // read viewModel.onReloadCommand
                    viewModelOnReloadCommand = viewModel.onReloadCommand;
                    // read viewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                }
            }
            // 0x1c is 0x4 | 0x8 | 0x10. A list change also re-reads the item binding, since both
            // feed one setAdapter call.
            if ((dirtyFlags & 0x1cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Slot 2 lets list changes set 0x4; the item binding itself is not observed.
                updateRegistration(2, viewModelObservableList);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x18L) != 0) {
            // The cases come from the local database in one go, so there is no load-more command.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, (BindingCommand) null);
        }
        if ((dirtyFlags & 0x1bL) != 0) {
            // Example: emptyViewShow.set(true) with errorViewShow holding null makes 0x2 dirty, so
            // this call gets empty true and error false.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, viewModelEmptyViewShowGetSafeUnbox, viewModelErrorViewShowGetSafeUnbox, false);
        }
        // Neither setting uses a view-model value, so both are applied only on a full rebind.
        if ((dirtyFlags & 0x10L) != 0) {
            // linear
            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, false);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // The null adapter, item ids and view holder factory arguments leave those choices to
            // BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }

    @NonNull
    public static FragmentMycasesUncompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycasesUncompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and builds this
        // binding from the layout id.
        return (FragmentMycasesUncompletedBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mycases_uncompleted, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMycasesUncompletedBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycasesUncompletedBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.fragment_mycases_uncompleted, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMycasesUncompletedBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMycasesUncompletedBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/fragment_mycases_uncompleted_0".equals(view.getTag())) {
            // The message shows the tag that was found, which is null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMycasesUncompletedBinding(bindingComponent, view);
    }
}
