/*
 * Binds the incident records fragment layout to an IncidentRecordsViewModel, wiring a loading
 * layout, a pull-to-refresh container and a RecyclerView of MyIncidentItemViewModel rows. Setting
 * the view model, or a change in one of its four observed fields, ORs a bit into mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and reads
 * only the view model values whose masks are hit. It then re-registers the observables and pushes
 * the results into the views through the framework view adapters. The static inflate and bind
 * methods create instances from the layout resource or from an already inflated view.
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
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyIncidentItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.incidentRecords.IncidentRecordsViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import ezy.ui.layout.LoadingLayout;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class FragmentIncidentRecordsBinding extends ViewDataBinding {
    /**
     * Both tables stay null, so every bound view is found through its binding tag rather than
     * through an include or id table.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final LoadingLayout loading;
    // Bits 0-3: observed view model fields, bit 4: view model, bit 5: initial binding
    private long mDirtyFlags = -1L;
    /**
     * The RecyclerView at binding index 3 that shows the list items; it is private because it has
     * no public field of its own.
     */
    @NonNull
    private final RecyclerView mboundView3;
    /**
     * Assigned outside the lock and only read on the binding pass, so a replacement takes effect
     * at the next executeBindings.
     */
    @Nullable
    private IncidentRecordsViewModel mViewModel;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * The 4 passed to super and mapBindings is the number of observable slots, matching local
     * field ids 0 to 3 in onFieldChange. mapBindings returns the tagged views by index, and each
     * tag is cleared after lookup so the binding tags do not stay on the views. invalidateAll at
     * the end schedules the first full pass.
     */
    public FragmentIncidentRecordsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        this.activityMain.setTag(null);
        this.loading = (LoadingLayout) bindings[2];
        this.loading.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[1];
        this.smartRefreshLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Sets only the initial bit 32. Every mask tested in executeBindings includes 32, so the next
     * pass recomputes and applies every value, including the one-time layout manager.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 32;
        }
        requestRebind();
    }

    /**
     * Any set bit counts, including one raised by a field change after the last pass.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Accepts only variable id 129, the view model slot. Any other id leaves state untouched and
     * returns false. A value of the wrong type fails the cast with ClassCastException.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((IncidentRecordsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 16 falls in all four view-model masks (53, 48, 56, 58). A new or null view model
     * therefore refreshes commands, switch state, adapter and paging flags on the next pass.
     * notifyPropertyChanged lets listeners on this binding see the variable change.
     */
    public void setViewModel(@Nullable IncidentRecordsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public IncidentRecordsViewModel getViewModel() {
        return this.mViewModel;
    }

    /**
     * localFieldId is the slot given to updateRegistration in executeBindings: 0 is the error
     * flag, 1 the total count, 2 the empty flag and 3 the item list. Returning true asks the
     * framework to schedule a rebind.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorViewShow((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelEmptyViewShow((ObservableField) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * fieldId 0 means the whole observable changed. Other property ids are not watched and return
     * false without dirtying anything. The three handlers below follow the same pattern, each with
     * its own bit.
     */
    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTotalNum(ObservableInt ViewModelCurrentTotalNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyViewShow(ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<MyIncidentItemViewModel> ViewModelObservableList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
        return false;
    }

    /**
     * The dirty bits are captured and cleared under the lock, so changes that arrive during the
     * pass set fresh bits for the next pass and are not lost.
     */
    protected void executeBindings() {
        long dirtyFlags;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = false;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = false;
        boolean viewModelObservableListSizeViewModelCurrentTotalNum = false;
        ObservableField<Boolean> viewModelErrorViewShow = null;
        int viewModelObservableListSize = 0;
        BindingCommand viewModelOnLoadMoreCommand = null;
        BindingCommand viewModelOnReloadCommand = null;
        ObservableInt viewModelCurrentTotalNum = null;
        ObservableList<MyIncidentItemViewModel> viewModelObservableList = null;
        int viewModelCurrentTotalNumGet = 0;
        Boolean viewModelEmptyViewShowGet = null;
        ObservableField<Boolean> viewModelEmptyViewShow = null;
        BindingCommand viewModelOnRefreshCommand = null;
        OnItemBind<MyIncidentItemViewModel> viewModelItemBinding = null;
        boolean viewModelObservableListSizeInt0 = false;
        Boolean viewModelErrorViewShowGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        IncidentRecordsViewModel viewModel = this.mViewModel;
        // 63 covers all six bits, and the inner masks split the work. 53 means error flag, empty
        // flag, view model or initial. 48 means view model or initial. 56 means list, view model
        // or initial. 58 means list, total count, view model or initial.
        if ((63 & dirtyFlags) != 0) {
            if ((53 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelErrorViewShow = viewModel.errorViewShow;
                    viewModelEmptyViewShow = viewModel.emptyViewShow;
                }
                // Registration runs even when the observable is null, which drops the listener on
                // a previous view model's field after the view model is replaced.
                updateRegistration(0, viewModelErrorViewShow);
                updateRegistration(2, viewModelEmptyViewShow);
                if (viewModelErrorViewShow != null) {
                    viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                }
                if (viewModelEmptyViewShow != null) {
                    viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                }
                // safeUnbox turns a null Boolean into false, whether it comes from a missing view
                // model or an unset field, so the loading layout gets plain booleans.
                androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            if ((48 & dirtyFlags) != 0 && viewModel != null) {
                viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                viewModelOnReloadCommand = viewModel.onReloadCommand;
                viewModelOnRefreshCommand = viewModel.onRefreshCommand;
            }
            if ((56 & dirtyFlags) != 0 && viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
            }
            if ((58 & dirtyFlags) != 0) {
                if (viewModel != null) {
                    viewModelCurrentTotalNum = viewModel.currentTotalNum;
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(1, viewModelCurrentTotalNum);
                updateRegistration(3, viewModelObservableList);
                if (viewModelCurrentTotalNum != null) {
                    viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                }
                if (viewModelObservableList != null) {
                    viewModelObservableListSize = viewModelObservableList.size();
                }
                // Equal counts mean every record is loaded. For example, 20 items with
                // currentTotalNum 20 gives true, while 15 items with 20 gives false. With no view
                // model both stay 0, so the result is also true.
                if (viewModelObservableListSize == viewModelCurrentTotalNumGet) {
                    viewModelObservableListSizeViewModelCurrentTotalNum = true;
                }
                // Computed only when the adapter block below will run, since that is the one place
                // the value is applied. A change to the total count alone (bit 2) leaves load-more
                // enablement as it was.
                if ((56 & dirtyFlags) != 0) {
                    if (viewModelObservableListSize > 0) {
                        viewModelObservableListSizeInt0 = true;
                    }
                }
            }
        }
        // Commands are plain fields, not observables, so they are reassigned only when the view
        // model itself changes or on the first pass.
        if ((48 & dirtyFlags) != 0) {
            ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
        }
        if ((53 & dirtyFlags) != 0) {
            // Both flags were unboxed above, so a missing view model shows neither the empty nor
            // the error state.
            ViewAdapter.setSwitchState(this.loading, androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet, androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet, false);
        }
        if ((32 & dirtyFlags) != 0) {
            // The linear layout manager is set only on the initial pass; later passes keep the
            // same manager.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView3, LayoutManagers.linear());
        }
        if ((56 & dirtyFlags) != 0) {
            // A list change rebinds the adapter with the current list and item binding. Load more
            // is enabled only when the list holds at least one item, so an empty list cannot
            // trigger paging.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeInt0);
        }
        if ((dirtyFlags & 58) != 0) {
            // This also runs when only the total count changes. The no-more-data flag therefore
            // follows new totals from the view model even when the item list is unchanged.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeViewModelCurrentTotalNum);
        }
    }

    @NonNull
    public static FragmentIncidentRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIncidentRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil lets the framework map the layout to this binding class
        // and honour root and attachToRoot.
        return (FragmentIncidentRecordsBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_incident_records, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentIncidentRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIncidentRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then validates and binds the resulting view.
        return bind(inflater.inflate(R.layout.fragment_incident_records, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentIncidentRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentIncidentRecordsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag must equal this layout's binding marker. Any other view, including one with
        // no tag, gets a RuntimeException naming the tag it found.
        if ("layout/fragment_incident_records_0".equals(view.getTag())) {
            return new FragmentIncidentRecordsBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
