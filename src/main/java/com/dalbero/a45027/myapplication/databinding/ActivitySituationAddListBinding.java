/*
 * Binds the situation add-list layout to an InspectSituationIAddListViewModel, which feeds a title
 * bar, a pull-to-refresh container, a loading/empty/error layout and a list. Setting the view
 * model, or a change in any of its four observed fields (errorViewShow, currentTotalNum,
 * emptyViewShow, observableList), sets a bit in mDirtyFlags and requests a rebind. executeBindings
 * later takes and clears those bits, then pushes only the affected values into the views through
 * binding adapters. Bit 0x20 means "refresh everything", and the constructor sets it through
 * invalidateAll so the first pass binds every view. The static inflate and bind methods create
 * instances from the layout resource or from an already inflated view.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationAddListItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationIAddListViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

/**
 * Holds the views found in the layout and the current view model; all dirty-bit reads and writes
 * are done while synchronized on this instance.
 */
public class ActivitySituationAddListBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings collects only the tagged views and no included layouts
     * or id-only views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final CommonTitleBar titleRl;
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * List at binding index 4, which receives a linear layout manager and the item adapter in
     * executeBindings.
     */
    @NonNull
    private final android.support.v7.widget.RecyclerView mboundView4;
    // variables
    @Nullable
    private InspectSituationIAddListViewModel mViewModel;

    public ActivitySituationAddListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots this binding can listen to, matching local ids 0
        // to 3 in onFieldChange.
        super(bindingComponent, root, 4);
        // Five tagged views are mapped, and the array index of each is the one cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.loading = (LoadingLayout) bindings[3];
        // The binding tag is only needed to find the view during mapBindings, so it is cleared on
        // each view once found.
        this.loading.setTag(null);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.smartRefreshLayout.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        // Links this binding to the root view so DataBindingUtil can look it up from the view
        // later.
        setRootTag(root);
        // Schedules the first full bind; until it runs, no view shows view-model data.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment replaces the initial all-ones value; 0x20 alone is enough because
            // every mask tested in executeBindings includes it.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit means executeBindings still has work to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 129 is the only variable this binding accepts; any other id returns false so the
        // caller knows the variable belongs elsewhere.
        if (129 == variableId) {
            setViewModel((InspectSituationIAddListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InspectSituationIAddListViewModel ViewModel) {
        // The field is stored before the flag is raised, so the rebind reads the new model; bit
        // 0x10 makes every model-derived value recompute.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public InspectSituationIAddListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0
        // errorViewShow, 1 currentTotalNum, 2 emptyViewShow, 3 observableList. Returning true
        // makes the base class request a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
            case 2:
                return onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
            case 3:
                return onChangeViewModelObservableList((ObservableList<InspectSituationAddListItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // Only fieldId 0, the whole-value change these observables send, marks the field dirty;
        // any other property id returns false and triggers no rebind. The three handlers below
        // follow the same rule with their own bit.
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

    private boolean onChangeViewModelObservableList(ObservableList<InspectSituationAddListItemViewModel> ViewModelObservableList, int fieldId) {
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
        // The flags are copied and cleared under the lock, so a change arriving while views are
        // being updated sets a fresh bit for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field declarations
        java.lang.String viewModelPageTitle = null;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationIAddListViewModel viewModel = mViewModel;
        me.tatarka.bindingcollectionadapter2.OnItemBind<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationAddListItemViewModel> viewModelItemBinding = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelErrorViewShow = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmptyViewShow = null;
        android.databinding.ObservableInt viewModelCurrentTotalNum = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        android.databinding.ObservableList<com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.InspectSituationAddListItemViewModel> viewModelObservableList = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnReloadCommand = null;
        java.lang.Boolean viewModelErrorViewShowGet = null;
        boolean viewModelObservableListSizeInt0 = false;
        int viewModelCurrentTotalNumGet = 0;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = false;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = false;
        java.lang.Boolean viewModelEmptyViewShowGet = null;
        int viewModelObservableListSize = 0;
        boolean viewModelObservableListSizeViewModelCurrentTotalNum = false;

        // 0x3f covers all six bits; with none set, no view is touched.
        if ((dirtyFlags & 0x3fL) != 0) {
            // 0x35 is errorViewShow, emptyViewShow, the view model itself or a full refresh.
            if ((dirtyFlags & 0x35L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorViewShow
                            viewModelErrorViewShow = viewModel.errorViewShow;
                            // read viewModel.emptyViewShow
                            viewModelEmptyViewShow = viewModel.emptyViewShow;
                        }
                        // updateRegistration moves the listener to the current observable; when
                        // the view model is null it passes null and drops the old listener.
                        updateRegistration(0, viewModelErrorViewShow);
                        updateRegistration(2, viewModelEmptyViewShow);


                        // With no view model or an unset field, the Boolean stays null and
                        // safeUnbox turns it into false, so the loading layout is told to show
                        // neither the empty nor the error state.
                        if (viewModelErrorViewShow != null) {
                            // read viewModel.errorViewShow.get()
                            viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                        }
                        if (viewModelEmptyViewShow != null) {
                            // read viewModel.emptyViewShow.get()
                            viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                        }


                        // read android.databinding.DynamicUtil.safeUnbox(viewModel.errorViewShow.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = android.databinding.DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                        // read android.databinding.DynamicUtil.safeUnbox(viewModel.emptyViewShow.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = android.databinding.DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
            }
            // Commands and the page title are plain fields with no listener, so they are re-read
            // only when the view model is replaced (0x10) or on a full refresh (0x20).
            if ((dirtyFlags & 0x30L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.onReloadCommand
                            viewModelOnReloadCommand = viewModel.onReloadCommand;
                            // read viewModel.onRefreshCommand
                            viewModelOnRefreshCommand = viewModel.onRefreshCommand;
                            // read viewModel.onLoadMoreCommand
                            viewModelOnLoadMoreCommand = viewModel.onLoadMoreCommand;
                            // read viewModel.pageTitle
                            viewModelPageTitle = viewModel.pageTitle;
                            // read viewModel.onBackButtonClickCommand
                            viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                        }
            }
            // itemBinding is read whenever the list changes too, because the adapter below is
            // rebuilt from both together.
            if ((dirtyFlags & 0x38L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
            }
            // 0x3a is currentTotalNum, observableList, the view model or a full refresh; both
            // values feed the no-more-data test.
            if ((dirtyFlags & 0x3aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.currentTotalNum
                            viewModelCurrentTotalNum = viewModel.currentTotalNum;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        updateRegistration(1, viewModelCurrentTotalNum);
                        updateRegistration(3, viewModelObservableList);


                        // Example: 20 items loaded with a total of 20 gives true; 15 of 20 gives
                        // false. With no view model both stay 0, which also gives true.
                        if (viewModelCurrentTotalNum != null) {
                            // read viewModel.currentTotalNum.get()
                            viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                        }
                        if (viewModelObservableList != null) {
                            // read viewModel.observableList.size()
                            viewModelObservableListSize = viewModelObservableList.size();
                        }


                        // read ((viewModel.observableList.size()) == (viewModel.currentTotalNum.get()))
                        viewModelObservableListSizeViewModelCurrentTotalNum = (viewModelObservableListSize) == (viewModelCurrentTotalNumGet);

                // The size > 0 test skips the currentTotalNum bit, since its only user, the
                // adapter block below, runs under the same 0x38 mask.
                if ((dirtyFlags & 0x38L) != 0) {

                        // read ((viewModel.observableList.size()) > (0))
                        viewModelObservableListSizeInt0 = (viewModelObservableListSize) > (0);
                }
            }
        }
        // Reload, refresh and load-more commands, title text and back action are set together
        // because they share one dirty condition.
        if ((dirtyFlags & 0x30L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            // The second command argument is always null here, so only the back-button command is
            // bound.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand)null);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // The order is empty state then error state; the last argument is always false.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet, androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet, false);
        }
        // Runs only on a full refresh: the linear layout manager and gradient background do not
        // depend on the view model.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        // Example: an empty list passes false to setEnableLoadMore, so load-more stays off until
        // at least one item is present.
        if ((dirtyFlags & 0x38L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(viewModelItemBinding), viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeInt0);
        }
        // Once the loaded count equals currentTotalNum, the refresh layout is told there is no
        // more data to load.
        if ((dirtyFlags & 0x3aL) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeViewModelCurrentTotalNum);
        }
    }

    @NonNull
    public static ActivitySituationAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySituationAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate can attach to the given parent and returns the binding it
        // creates for the layout.
        return (ActivitySituationAddListBinding) DataBindingUtil.inflate(inflater, R.layout.activity_situation_add_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySituationAddListBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySituationAddListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates unattached, then goes through bind, so the root tag check applies.
        return bind(inflater.inflate(R.layout.activity_situation_add_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySituationAddListBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySituationAddListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag is not this layout's root tag is rejected, which stops a view from
        // another layout being mapped with the wrong casts.
        if (!"layout/activity_situation_add_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySituationAddListBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.errorViewShow
        flag 1 (0x2L): viewModel.currentTotalNum
        flag 2 (0x4L): viewModel.emptyViewShow
        flag 3 (0x8L): viewModel.observableList
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
