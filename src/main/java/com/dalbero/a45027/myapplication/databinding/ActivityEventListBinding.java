/*
 * Binds an event-list screen's views to an EventListViewModel: a title bar, a loading layout, a
 * pull-to-refresh container and a RecyclerView. Setting the view model, or a change in one of its
 * four observed fields, sets a bit in mDirtyFlags and requests a rebind. executeBindings later
 * takes and clears those bits under the lock and pushes only the affected values into the views.
 * The static inflate and bind methods are the entry points, and bind refuses a root view whose tag
 * doesn't match this layout.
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
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList.EventListItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList.EventListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityEventListBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final CommonTitleBar tripTitleRl;
    @NonNull
    private final RecyclerView mboundView4;
    @Nullable
    private EventListViewModel mViewModel;

    /**
     * Starts with every bit set, but the constructor's invalidateAll immediately replaces it with
     * the single full-refresh bit 0x20; zero means nothing is waiting to be bound, which is what
     * hasPendingBindings reports.
     */
    private long mDirtyFlags = -1L;

    public ActivityEventListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 tells the base class how many observable fields this binding may listen to; they
        // are local ids 0 to 3, the same ids that onFieldChange switches on and updateRegistration
        // uses.
        super(bindingComponent, root, 4);
        // Collects the 5 tagged views of the root, indexes 0 to 4, into an array; each one is cast
        // to its widget type and has its tag cleared once it is stored.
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
        // Marks everything dirty so the first executeBindings call sets every view, including the
        // one-time layout manager and title background.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: the 0x20 bit alone falls inside every mask tested in
            // executeBindings, so all branches run and any finer bits would add nothing.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only this variable id is accepted; any other id returns false, so the caller knows this
        // binding has no such variable.
        if (129 == variableId) {
            setViewModel((EventListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable EventListViewModel ViewModel) {
        // The field is written outside the lock and the dirty bit inside it; 0x10 is in every mask
        // checked by executeBindings, so a new view model, or null, re-reads every property.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public EventListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by the local id under which each observable was registered in
        // executeBindings; an id outside 0 to 3 is not handled and returns false.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList<EventListItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // Only field id 0 marks the flag dirty, and returning true is what lets the base class
        // schedule a rebind; any other id is ignored and returns false. The three handlers below
        // follow the same rule with their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCurrentTotalNum(ObservableInt ViewModelCurrentTotalNum, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelEmptyViewShow(ObservableField<Boolean> ViewModelEmptyViewShow, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<EventListItemViewModel> ViewModelObservableList, int fieldId) {
        // The list registers under local id 3; its bit 0x8 feeds both the adapter update and the
        // no-more-data check.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Copies and clears the pending bits in one locked step, so a change arriving during
        // binding sets fresh bits for a later pass instead of being wiped by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts at a default, so a null view model or a skipped branch leaves null
        // commands, a null title, size 0 and total 0 for the setters below.
        int viewModelCurrentTotalNumInt0 = 0;
        android.databinding.ObservableField<java.lang.Boolean> viewModelErrorViewShow = null;
        boolean viewModelErrorViewShowGet = false;
        int viewModelObservableListSize = 0;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList.EventListItemViewModel> viewModelItemBinding = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        java.lang.String viewModelPageTitle = null;
        android.databinding.ObservableInt viewModelCurrentTotalNum = null;
        boolean viewModelObservableListSizeEqualsViewModelCurrentTotalNumInt0 = false;
        java.lang.Boolean viewModelEmptyViewShowGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmptyViewShow = null;
        java.lang.Boolean viewModelErrorViewShowGet1 = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnReloadCommand = null;
        android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList.EventListItemViewModel> viewModelObservableList = null;
        boolean viewModelEmptyViewShowGet1 = false;
        boolean viewModelObservableListSizeGreaterThanZero = false;

        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList.EventListViewModel viewModel = mViewModel;

        // 0x3f is the union of all six flags; each inner mask combines the bits of the fields it
        // reads with the view-model and full-refresh bits 0x10 and 0x20.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x35 covers errorViewShow, emptyViewShow, the view model and a full refresh, because
            // both booleans feed the single setSwitchState call.
            if ((dirtyFlags & 0x35L) != 0) {
                // read viewModel.errorViewShow
                viewModelErrorViewShow = viewModel != null ? viewModel.errorViewShow : null;
                // read viewModel.emptyViewShow
                viewModelEmptyViewShow = viewModel != null ? viewModel.emptyViewShow : null;

                // Registering under ids 0 and 2 is what routes later changes of these fields back
                // through onFieldChange; it is redone on each pass so that the fields of the
                // current view model are the ones being tracked.
                updateRegistration(0, viewModelErrorViewShow);
                updateRegistration(2, viewModelEmptyViewShow);


                if (viewModelErrorViewShow != null) {
                    // read viewModel.errorViewShow.get()
                    viewModelErrorViewShowGet1 = viewModelErrorViewShow.get();
                }
                if (viewModelEmptyViewShow != null) {
                    // read viewModel.emptyViewShow.get()
                    viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                }


                // unbox viewModel.errorViewShow.get(), null counts as false
                viewModelErrorViewShowGet = DynamicUtil.safeUnbox(viewModelErrorViewShowGet1);
                // unbox viewModel.emptyViewShow.get(), null counts as false
                viewModelEmptyViewShowGet1 = DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // Commands and the title are plain fields, not observables, so they are re-read only
            // when the view model itself changes or on a full refresh (0x30).
            if ((dirtyFlags & 0x30L) != 0) {


                if (viewModel != null) {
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
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                }
            }
            // 0x3a adds currentTotalNum and the list: a change to either re-reads both, because
            // the no-more-data result compares them.
            if ((dirtyFlags & 0x3aL) != 0) {


                if (viewModel != null) {
                    // read viewModel.currentTotalNum
                    viewModelCurrentTotalNum = viewModel.currentTotalNum;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                updateRegistration(1, viewModelCurrentTotalNum);
                updateRegistration(3, viewModelObservableList);


                // With no view model both values stay 0, so the equality below is true and size >
                // 0 is false: load-more ends up disabled and no-more-data set.
                if (viewModelCurrentTotalNum != null) {
                    // read viewModel.currentTotalNum.get()
                    viewModelCurrentTotalNumInt0 = viewModelCurrentTotalNum.get();
                }
                if (viewModelObservableList != null) {
                    // read viewModel.observableList.size()
                    viewModelObservableListSize = viewModelObservableList.size();
                }


                // read viewModel.observableList.size() == viewModel.currentTotalNum.get()
                viewModelObservableListSizeEqualsViewModelCurrentTotalNumInt0 = (viewModelObservableListSize) == (viewModelCurrentTotalNumInt0);
                // The size > 0 test is recomputed only when the list, the view model or a full
                // refresh is pending, matching the setEnableLoadMore call it feeds. Example: the
                // total goes from 20 to 40 with 20 items loaded; only bit 0x2 is set, so only
                // setNoMoreData runs, now with false.
                if ((dirtyFlags & 0x38L) != 0) {


                    // read viewModel.observableList.size() > 0
                    viewModelObservableListSizeGreaterThanZero = (viewModelObservableListSize) > (0);
                }
            }
        }
        // Applies the commands and title under the same 0x30 mask they were read under, so a null
        // view model passes nulls to these adapters.
        if ((dirtyFlags & 0x30L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.tripTitleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.tripTitleRl, viewModelOnBackButtonClickCommand, null);
        }
        // Both flags go to one call, so a change to either re-sends both.
        if ((dirtyFlags & 0x35L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, (viewModelEmptyViewShowGet1), viewModelErrorViewShowGet, false);
        }
        // Runs only on a full refresh (0x20): the linear layout manager and the gradient title
        // background depend on nothing in the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.tripTitleRl, getDrawableFromResource(this.tripTitleRl, R.drawable.shape_gradient_blue));
        }
        // The adapter is rebuilt from the item binding and the list whenever either may have
        // changed; load-more is enabled only while the list holds at least one item.
        if ((dirtyFlags & 0x38L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, null, null, null);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeGreaterThanZero);
        }
        // No-more-data is true when the loaded count equals the total, for example 20 items of a
        // total of 20; with 15 of 20 it is false and loading more stays possible.
        if ((dirtyFlags & 0x3aL) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeEqualsViewModelCurrentTotalNumInt0);
        }
    }

    @NonNull
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEventListBinding) DataBindingUtil.<ActivityEventListBinding>inflate(inflater, R.layout.activity_event_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the root to bind, which checks its tag before building
        // the binding.
        return bind(inflater.inflate(R.layout.activity_event_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEventListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies this layout; any other view, including one with a null tag,
        // fails here with a RuntimeException rather than having its children mapped.
        if (!"layout/activity_event_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEventListBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.errorViewShow
        flag 1 (0x2L): viewModel.currentTotalNum
        flag 2 (0x4L): viewModel.emptyViewShow
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): invalidateAll
    flag mapping end*/
}
