/*
 * Connects the stuck-point screen's views to a StuckPointViewModel. The constructor pulls the
 * views out of the inflated layout. The setter and the observable change callbacks set bits in
 * mDirtyFlags and ask for a rebind, and executeBindings later takes those bits and pushes only the
 * affected values into the views. The view model's four observables (error flag, total count,
 * empty flag, item list) are watched through registration slots 0 to 3, each tied to one dirty bit
 * (1, 2, 4, 8). Bit 16 marks a new view model and bit 32 a full refresh. The static inflate and
 * bind methods are the ways an instance is made.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.StuckPointItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.StuckPointViewModel;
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

public class ActivityStuckPointBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final Spinner spStation;
    @NonNull
    public final LinearLayout stationLy;
    @NonNull
    public final CommonTitleBar titleRl;
    /**
     * Bits: 1 errorViewShow, 2 currentTotalNum, 4 emptyViewShow, 8 observableList, 16 new view
     * model, 32 full refresh. Every access is done under the lock on this.
     */
    private long mDirtyFlags = -1L;
    @Nullable
    private StuckPointViewModel viewModel;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.station_ly, 5);
        viewsWithIds.put(R.id.sp_station, 6);
    }

    public ActivityStuckPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots (0 to 3) that updateRegistration uses below.
        super(bindingComponent, root, 4);
        // Fills a 7-slot array with the layout's views; the slot indexes used below must match the
        // layout's tags and viewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 7, includes, viewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        // Views found by tag have that tag cleared after lookup; spStation and stationLy come
        // through viewsWithIds, so their tags are left alone.
        this.activityMain.setTag(null);
        this.loading = (LoadingLayout) bindings[3];
        this.loading.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[4];
        this.mboundView2.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.smartRefreshLayout.setTag(null);
        this.spStation = (Spinner) bindings[6];
        this.stationLy = (LinearLayout) bindings[5];
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first executeBindings pushes every value, even before a
        // view model is set.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 32 instead of OR-ing works because every mask in executeBindings contains
            // 32, so the other bits make no difference.
            this.mDirtyFlags = 32L;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 129 is the same id setViewModel notifies with; any other id returns false so the caller
        // knows nothing was set.
        if (129 == variableId) {
            this.setViewModel((StuckPointViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StuckPointViewModel viewModel) {
        // The view model object itself isn't observed; bit 16 is in the 53 and 58 masks, so the
        // next pass moves the observable registrations over to the new model's fields.
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 16L;
        }
        this.notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public StuckPointViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        boolean changed;
        // localFieldId is the slot given to updateRegistration in executeBindings, so the cases
        // here must match those slots.
        switch (localFieldId) {
            case 0:
                changed = this.onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
                break;
            case 1:
                changed = this.onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
                break;
            case 2:
                changed = this.onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
                break;
            case 3:
                changed = this.onChangeViewModelObservableList((ObservableList<StuckPointItemViewModel>) object, fieldId);
                break;
            default:
                changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> errorViewShow, int fieldId) {
        boolean changed;
        // fieldId 0 is what the registered listener reports when the observable's value as a whole
        // changes; other ids are ignored and return false, so no rebind happens.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelCurrentTotalNum(ObservableInt currentTotalNum, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelEmptyViewShow(ObservableField<Boolean> emptyViewShow, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    private boolean onChangeViewModelObservableList(ObservableList<StuckPointItemViewModel> observableList, int fieldId) {
        boolean changed;
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }

            changed = true;
        } else {
            changed = false;
        }

        return changed;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are read and cleared together under the lock, so a change that comes in
            // during this pass sets a fresh bit and gets its own rebind instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<Boolean> viewModelErrorViewShow = null;
        BindingCommand onLoadMoreCommand = null;
        BindingCommand onReloadCommand = null;
        boolean errorViewShowGetBoolean = false;
        int viewModelObservableListSize = 0;
        String viewModelPageTitle = null;
        ObservableInt viewModelCurrentTotalNum = null;
        boolean noMoreData = false;
        Boolean emptyViewShowGet = null;
        BindingCommand onRefreshCommand = null;
        int viewModelCurrentTotalNumGet = 0;
        ObservableField<Boolean> viewModelEmptyViewShow = null;
        Boolean errorViewShowGet = null;
        boolean enableLoadMore = false;
        BindingCommand onBackButtonClickCommand = null;
        ObservableList<StuckPointItemViewModel> viewModelObservableList = null;
        boolean emptyViewShowGetBoolean = false;
        OnItemBind<StuckPointItemViewModel> viewModelItemBinding = null;
        StuckPointViewModel viewModel = this.viewModel;
        // 63 covers all six bits; nothing is read when no bit is set.
        if ((63L & dirtyFlags) != 0L) {
            // 53 is 32, 16, 4 and 1: a full refresh, a new view model, or a change to either show
            // flag.
            if ((53L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelErrorViewShow = viewModel.errorViewShow;
                    viewModelEmptyViewShow = viewModel.emptyViewShow;
                }

                // Passing null (no view model) drops the listener in that slot; passing another
                // instance moves the listener to it.
                this.updateRegistration(0, viewModelErrorViewShow);
                this.updateRegistration(2, viewModelEmptyViewShow);
                if (viewModelErrorViewShow != null) {
                    errorViewShowGet = viewModelErrorViewShow.get();
                }

                if (viewModelEmptyViewShow != null) {
                    emptyViewShowGet = viewModelEmptyViewShow.get();
                }

                // safeUnbox turns a null Boolean into false, so with no view model the loading
                // layout shows neither the empty view nor the error view.
                errorViewShowGetBoolean = DynamicUtil.safeUnbox(errorViewShowGet);
                emptyViewShowGetBoolean = DynamicUtil.safeUnbox(emptyViewShowGet);
            }

            // 48 is 32 and 16: these are plain fields, not observed, so they are only read again
            // when the view model is replaced or everything is invalidated.
            if ((48L & dirtyFlags) != 0L && viewModel != null) {
                onLoadMoreCommand = viewModel.onLoadMoreCommand;
                onReloadCommand = viewModel.onReloadCommand;
                viewModelPageTitle = viewModel.pageTitle;
                onRefreshCommand = viewModel.onRefreshCommand;
                onBackButtonClickCommand = viewModel.onBackButtonClickCommand;
            }

            // 56 is 32, 16 and 8, the same mask that guards the adapter update below.
            if ((56L & dirtyFlags) != 0L && viewModel != null) {
                viewModelItemBinding = viewModel.itemBinding;
            }

            // 58 is 32, 16, 8 and 2: anything that can change the list size or the total count.
            if ((58L & dirtyFlags) != 0L) {
                if (viewModel != null) {
                    viewModelCurrentTotalNum = viewModel.currentTotalNum;
                    viewModelObservableList = viewModel.observableList;
                }

                this.updateRegistration(1, viewModelCurrentTotalNum);
                this.updateRegistration(3, viewModelObservableList);
                if (viewModelCurrentTotalNum != null) {
                    viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                }

                if (viewModelObservableList != null) {
                    viewModelObservableListSize = viewModelObservableList.size();
                }

                // For example, 20 items against a total of 20 gives true; 15 against 20 gives
                // false. With no view model both values stay 0, which also gives true.
                noMoreData = viewModelObservableListSize == viewModelCurrentTotalNumGet;
                // This is computed only under the 56 mask because it is only used under that mask;
                // a change to the total count alone (bit 2) doesn't touch it.
                if ((56L & dirtyFlags) != 0L) {
                    // An empty list turns load-more off; 1 or more items turn it on.
                    enableLoadMore = viewModelObservableListSize > 0;
                }
            }
        }

        if ((48L & dirtyFlags) != 0L) {
            // With a null view model, null commands and a null title are passed on to the
            // adapters.
            ViewAdapter.reload(this.loading, onReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, onRefreshCommand, onLoadMoreCommand);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, onBackButtonClickCommand, (BindingCommand) null);
        }

        if ((53L & dirtyFlags) != 0L) {
            // The third argument is always false here.
            ViewAdapter.setSwitchState(this.loading, emptyViewShowGetBoolean, errorViewShowGetBoolean, false);
        }

        // 32 only: the linear layout manager and the gradient background don't depend on the view
        // model, so they are set once per full refresh.
        if ((32L & dirtyFlags) != 0L) {
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, this.getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }

        if ((56L & dirtyFlags) != 0L) {
            // The item binding and the list are passed together, so a change to the list (bit 8)
            // hands the adapter the current list again.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, enableLoadMore);
        }

        if ((58L & dirtyFlags) != 0L) {
            // Runs when the count or the list changes, so the footer state follows both values.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, noMoreData);
        }

    }

    @NonNull
    public static ActivityStuckPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overload it calls inflates through
        // DataBindingUtil, which may attach to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStuckPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityStuckPointBinding) DataBindingUtil.inflate(inflater, R.layout.activity_stuck_point, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityStuckPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStuckPointBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and never attaches, then goes through bind, which checks the
        // root tag.
        return bind(inflater.inflate(R.layout.activity_stuck_point, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityStuckPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityStuckPointBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from any other layout has a different tag, so it is rejected with a
        // RuntimeException instead of being cast into the wrong slots.
        if (!"layout/activity_stuck_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ActivityStuckPointBinding(bindingComponent, view);
        }
    }
}
