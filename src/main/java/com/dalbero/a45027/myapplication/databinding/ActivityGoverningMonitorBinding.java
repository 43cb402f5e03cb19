/*
 * Connects a screen layout to a GoverningMonitorViewModel, so that the model's title, commands,
 * loading flags and item list drive a title bar, a loading layout, a refresh layout and a
 * RecyclerView. The constructor finds the seven views and schedules a full bind, and setViewModel
 * stores the model. A change is recorded as a bit in mDirtyFlags, either from a registered
 * observable through onFieldChange, from setViewModel, or from invalidateAll. Each requestRebind
 * leads to executeBindings, which reads and clears those bits and updates only the views whose
 * inputs changed. The static inflate and bind helpers build an instance from the layout resource
 * or from a view that is already inflated.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor.GoverningMonitorItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor.GoverningMonitorViewModel;

@SuppressWarnings("unchecked")
public class ActivityGoverningMonitorBinding extends android.databinding.ViewDataBinding {

    /**
     * Stays null because the layout pulls in no other layouts through include.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps views that have an id but no binding expression to their slots in the bindings
        // array, here slots 5 and 6, so mapBindings can find them by id.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.station_ly, 5);
        sViewsWithIds.put(R.id.sp_station, 6);
    }
    // views
    @NonNull
    public final android.widget.RelativeLayout activityMain;
    @NonNull
    public final ezy.ui.layout.LoadingLayout loading;
    /**
     * Private because this RecyclerView has no id; it lives in slot 4 and is reached only through
     * the binding calls below.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final android.widget.Spinner spStation;
    @NonNull
    public final android.widget.LinearLayout stationLy;
    @NonNull
    public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titleRl;
    // variables
    @Nullable
    private GoverningMonitorViewModel mViewModel;

    /**
     * Starts at -1 so every bit is set. The bits are 0x1 errorViewShow, 0x2 currentTotalNum, 0x4
     * emptyViewShow, 0x8 observableList, 0x10 the model itself and 0x20 a full rebind. Every read
     * and write holds the lock on this.
     */
    private long mDirtyFlags = -1;
    public ActivityGoverningMonitorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the number of observable slots, 0 to 3, that updateRegistration and onFieldChange
        // use.
        super(bindingComponent, root, 4);
        // 7 is the number of view slots, 0 to 6; each cast below depends on the view that the
        // layout puts in that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.activityMain = (android.widget.RelativeLayout) bindings[0];
        // Once a view is mapped, the tag that was used to find it is cleared. spStation and
        // stationLy were found by id, so their tags are left unchanged.
        this.activityMain.setTag(null);
        this.loading = (ezy.ui.layout.LoadingLayout) bindings[3];
        this.loading.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.smartRefreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[2];
        this.smartRefreshLayout.setTag(null);
        this.spStation = (android.widget.Spinner) bindings[6];
        this.stationLy = (android.widget.LinearLayout) bindings[5];
        this.titleRl = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        // Stores this binding on the root view so later lookups from the view return this same
        // instance.
        setRootTag(root);
        // Schedules the first executeBindings with every input marked as changed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x20 alone is enough, because every mask in executeBindings includes it.
                // Plain assignment is fine because 0x20 already covers the finer bits.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any change until executeBindings takes and clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 129 is accepted, and the value is cast to the view model type, so a
        // value of another type throws ClassCastException. Any other id returns false to show it
        // was not handled.
        if (129 == variableId) {
            setViewModel((GoverningMonitorViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable GoverningMonitorViewModel ViewModel) {
        // The field is written before the flag is set, so the rebind reads the new model. A null
        // model makes executeBindings pass empty values to the views and drop the observable
        // registrations.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public GoverningMonitorViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 errorViewShow, 1
        // currentTotalNum, 2 emptyViewShow, 3 observableList. A true result asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorViewShow((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTotalNum((android.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyViewShow((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((android.databinding.ObservableList<GoverningMonitorItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelErrorViewShow(android.databinding.ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // fieldId 0 signals a change to the whole value; any other id is ignored and no bit is
        // set.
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
    /**
     * Sets bit 0x8, which later brings the adapter, load-more and no-more-data steps back into
     * play.
     */
    private boolean onChangeViewModelObservableList(android.databinding.ObservableList<GoverningMonitorItemViewModel> ViewModelObservableList, int fieldId) {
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
        // The flags are copied and cleared in one locked step. A change that arrives during
        // binding then sets new bits for a later pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // With no model these defaults stay as they are, so the views get null commands, no title
        // and false flags.
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = false;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnReloadCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelErrorViewShow = null;
        java.lang.String viewModelPageTitle = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<GoverningMonitorItemViewModel> viewModelItemBinding = null;
        int viewModelCurrentTotalNumGet = 0;
        boolean viewModelObservableListSizeViewModelCurrentTotalNum = false;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = false;
        java.lang.Boolean viewModelErrorViewShowGet = null;
        boolean viewModelObservableListSizeInt0 = false;
        java.lang.Boolean viewModelEmptyViewShowGet = null;
        android.databinding.ObservableInt viewModelCurrentTotalNum = null;
        int viewModelObservableListSize1 = 0;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmptyViewShow = null;
        android.databinding.ObservableList<GoverningMonitorItemViewModel> viewModelObservableList = null;
        GoverningMonitorViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3fL) != 0) {

            // 0x35 covers a full rebind, a new model, emptyViewShow and errorViewShow.
            if ((dirtyFlags & 0x35L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.errorViewShow
                    viewModelErrorViewShow = viewModel.errorViewShow;
                    // read ViewModel.emptyViewShow
                    viewModelEmptyViewShow = viewModel.emptyViewShow;
                }
                // Moves the listener in slots 0 and 2 to the current observables and drops any
                // earlier ones; a null value just unregisters.
                updateRegistration(0, viewModelErrorViewShow);
                updateRegistration(2, viewModelEmptyViewShow);

                if (viewModelErrorViewShow != null) {
                    // read ViewModel.errorViewShow.get()
                    viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                }
                // safeUnbox below turns a null Boolean into false, so a flag that was never set
                // shows neither the empty state nor the error state.
                if (viewModelEmptyViewShow != null) {
                    // read ViewModel.emptyViewShow.get()
                    viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                }

                // read ViewModel.errorViewShow.get().booleanValue()
                androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = android.databinding.DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                // read ViewModel.emptyViewShow.get().booleanValue()
                androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = android.databinding.DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // Commands and title are plain fields that nothing observes, so replacing them on the
            // model takes effect only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x30L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.onLoadMoreCommand
                    viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                    // read ViewModel.onReloadCommand
                    viewModelOnReloadCommand = viewModel.onReloadCommand;
                    // read ViewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                    // read ViewModel.onRefreshCommand
                    viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                    // read ViewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                }
            }
            // itemBinding is also read when only the list changes (0x8), because the adapter call
            // below needs both values.
            if ((dirtyFlags & 0x38L) != 0) {

                if (viewModel != null) {
                    // read ViewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }
            // 0x3a covers a full rebind, a new model, observableList and currentTotalNum.
            if ((dirtyFlags & 0x3aL) != 0) {

                if (viewModel != null) {
                    // read ViewModel.currentTotalNum
                    viewModelCurrentTotalNum = viewModel.currentTotalNum;
                    // read ViewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(1, viewModelCurrentTotalNum);
                updateRegistration(3, viewModelObservableList);

                if (viewModelCurrentTotalNum != null) {
                    // read ViewModel.currentTotalNum.get()
                    viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                }
                // The size is compared with the total. For example, 20 items with a total of 20
                // gives true, while 15 with 20 gives false. With no model both are 0, which gives
                // true.
                if (viewModelObservableList != null) {
                    // read ViewModel.observableList.size()
                    viewModelObservableListSize1 = viewModelObservableList.size();
                }

                // read ViewModel.observableList.size() == ViewModel.currentTotalNum.get()
                viewModelObservableListSizeViewModelCurrentTotalNum = (viewModelObservableListSize1) == (viewModelCurrentTotalNumGet);

                // size > 0 is computed only when the model, the list or everything changed. A
                // change to currentTotalNum alone skips it, but the load-more step that uses it is
                // skipped too.
                if((dirtyFlags & 0x38L) != 0) {
                                // read ViewModel.observableList.size() > 0
                                viewModelObservableListSizeInt0 = (viewModelObservableListSize1) > (0);
                }
            }
        }
        if ((dirtyFlags & 0x30L) != 0) {

            // The commands and the title are wired here only after a new model or a full rebind.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            // No command is passed as the final argument.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, ((me.archangel.mvvmframe.binding.command.BindingCommand)null));
        }
        // Arguments are passed empty first, then error, then false.
        if ((dirtyFlags & 0x35L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet, androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet, false);
        }
        // These values never change, so they are applied only on the first bind and after
        // invalidateAll.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        // The adapter is given the item binding and the list. Load more is turned on only when the
        // list has items, so an empty list turns it off.
        if ((dirtyFlags & 0x38L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeInt0);
        }
        // No more data is signalled once the list holds as many items as currentTotalNum.
        if ((dirtyFlags & 0x3aL) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeViewModelCurrentTotalNum);
        }
    }
    @NonNull
    public static ActivityGoverningMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoverningMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates into the given parent and creates the binding through DataBindingUtil.
        return (ActivityGoverningMonitorBinding) DataBindingUtil.inflate(inflater, R.layout.activity_governing_monitor, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityGoverningMonitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoverningMonitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks and binds the root.
        return bind(inflater.inflate(R.layout.activity_governing_monitor, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityGoverningMonitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityGoverningMonitorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, recognized by its tag; any other view raises a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_governing_monitor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityGoverningMonitorBinding(bindingComponent, view);
    }

}
