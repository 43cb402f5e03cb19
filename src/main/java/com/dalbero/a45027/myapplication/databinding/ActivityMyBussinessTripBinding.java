/*
 * Connects a business-trip list screen's views to a MyBussinessTripViewModel. The constructor
 * captures five views from the inflated layout. After that, calling setViewModel or changing any
 * of four observed view-model fields sets bits in mDirtyFlags and schedules a rebind.
 * executeBindings takes and clears those bits under the object lock, reads only the view-model
 * members tied to the set bits, and pushes them into the loading layout, refresh layout, list and
 * title bar through static view adapters. A field is only observed after executeBindings has
 * called updateRegistration for it, so changes made before the first bind reach the views only
 * through that first full bind.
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
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.BussinessTripItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.MyBussinessTripViewModel;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

public class ActivityMyBussinessTripBinding extends ViewDataBinding  {

    /**
     * Both tables stay null, so mapBindings is given no included layouts and no views that are
     * looked up by id alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final LoadingLayout loading;
    /**
     * The list view at index 4 of the bindings array; it is private because only executeBindings
     * touches it.
     */
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final CommonTitleBar tripTitleRl;
    // variables
    @Nullable
    private MyBussinessTripViewModel mViewModel;

    /**
     * Captures the views, then marks the binding dirty so the first pass runs. The field
     * initializer has already set mDirtyFlags to all ones, but invalidateAll below replaces that
     * value with the setup bit alone.
     */
    public ActivityMyBussinessTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 is the number of observable slots, matching local field ids 0 to 3 that
        // onFieldChange handles.
        super(bindingComponent, root, 4);
        // The 5 is the size of the array that holds the bound views; each index below is cast to
        // the view type found at that position.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        // Clears the marker tag now that the view has been captured.
        this.activityMain.setTag(null);
        this.loading = (LoadingLayout) bindings[3];
        this.loading.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.smartRefreshLayout = (SmartRefreshLayout) bindings[2];
        this.smartRefreshLayout.setTag(null);
        this.tripTitleRl = (CommonTitleBar) bindings[1];
        this.tripTitleRl.setTag(null);
        // Stores this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // After this call mDirtyFlags is 0x20. Setting a model then adds 0x10, making 0x30, which
        // passes every mask in executeBindings and so binds every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // mDirtyFlags is written from listener callbacks and read in executeBindings, so every
        // access takes the lock on this object.
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the one-time setup bit 0x20.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((MyBussinessTripViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * The reference is stored before the lock is taken, and bit 0x10 is set. The model's
     * observables are not subscribed here; executeBindings re-registers them on the next pass.
     */
    public void setViewModel(@Nullable MyBussinessTripViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public MyBussinessTripViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot number passed to updateRegistration: 0 errorViewShow, 1
     * currentTotalNum, 2 emptyViewShow, 3 observableList. Any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeViewModelCurrentTotalNum((ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelEmptyViewShow((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeViewModelObservableList((ObservableList<BussinessTripItemViewModel>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks bit 1 << localFieldId, and only when the change arrives with fieldId 0. A
     * true return tells the caller that a rebind is needed.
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
    private boolean onChangeViewModelCurrentTotalNum(ObservableInt ViewModelCurrentTotalNum, int fieldId) {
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
    private boolean onChangeViewModelObservableList(ObservableList<BussinessTripItemViewModel> ViewModelObservableList, int fieldId) {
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
        // The flags are copied and zeroed in one locked step. A change that arrives while the
        // views are being updated therefore sets fresh bits for the next pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults (null, false, 0) are what the adapters receive when viewModel is null.
        Boolean viewModelEmptyViewShowGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = false;
        int viewModelObservableListSize = 0;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnLoadMoreCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnReloadCommand = null;
        ObservableInt viewModelCurrentTotalNum = null;
        ObservableField<java.lang.Boolean> viewModelErrorViewShow = null;
        java.lang.String viewModelPageTitle = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRefreshCommand = null;
        boolean viewModelObservableListSizeInt0 = false;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = false;
        me.tatarka.bindingcollectionadapter2.OnItemBind<BussinessTripItemViewModel> viewModelItemBinding = null;
        boolean viewModelObservableListSizeViewModelCurrentTotalNum = false;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.MyBussinessTripViewModel viewModel = mViewModel;
        java.lang.Boolean viewModelErrorViewShowGet = null;
        int viewModelCurrentTotalNumGet = 0;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnRigtkButtonClickCommand = null;
        android.databinding.ObservableList<BussinessTripItemViewModel> viewModelObservableList = null;
        android.databinding.ObservableField<java.lang.Boolean> viewModelEmptyViewShow = null;

        // 0x3f covers all six bits, so no work is done when nothing is dirty.
        if ((dirtyFlags & 0x3fL) != 0) {


                // 0x35 is errorViewShow, emptyViewShow, the model and setup, which are the inputs
                // to the loading layout's switch state.
                if ((dirtyFlags & 0x35L) != 0) {

                        if (viewModel != null) {
                            // read viewModel.errorViewShow
                            viewModelErrorViewShow = viewModel.errorViewShow;
                            // read viewModel.emptyViewShow
                            viewModelEmptyViewShow = viewModel.emptyViewShow;
                        }
                        // Points slots 0 and 2 at the current fields so their later changes come
                        // back through onFieldChange. Passing null drops the earlier listener when
                        // the model is null.
                        updateRegistration(0, viewModelErrorViewShow);
                        updateRegistration(2, viewModelEmptyViewShow);


                        // A missing field or a null value leaves the Boolean null; safeUnbox below
                        // turns null into false.
                        if (viewModelErrorViewShow != null) {
                            // read viewModel.errorViewShow.get()
                            viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                        }
                        if (viewModelEmptyViewShow != null) {
                            // read viewModel.emptyViewShow.get()
                            viewModelEmptyViewShowGet = viewModelEmptyViewShow.get();
                        }


                        // read android.databinding.DynamicUtil.safeUnbox(viewModel.errorViewShow.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
                        // read android.databinding.DynamicUtil.safeUnbox(viewModel.emptyViewShow.get())
                        androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet = DynamicUtil.safeUnbox(viewModelEmptyViewShowGet);
                }
                // 0x30 is the model or setup bit. The commands and title are read again only when
                // the model reference itself changes, not when an observed field changes.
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
                            // read viewModel.onRigtkButtonClickCommand
                            viewModelOnRigtkButtonClickCommand = viewModel.onRigtkButtonClickCommand;
                        }
                }
                // 0x38 adds the list bit, because the adapter is rebuilt together with the list.
                if ((dirtyFlags & 0x38L) != 0) {



                        if (viewModel != null) {
                            // read viewModel.itemBinding
                            viewModelItemBinding = viewModel.itemBinding;
                        }
                }
                // 0x3a is currentTotalNum, the list, the model and setup; both slots are
                // re-registered here.
                if ((dirtyFlags & 0x3aL) != 0) {



                        if (viewModel != null) {
                            // read viewModel.currentTotalNum
                            viewModelCurrentTotalNum = viewModel.currentTotalNum;
                            // read viewModel.observableList
                            viewModelObservableList = viewModel.observableList;
                        }
                        updateRegistration(1, viewModelCurrentTotalNum);
                        updateRegistration(3, viewModelObservableList);


                        // A null counter or list leaves 0. So with no model, the size 0 equals the
                        // total 0, and no-more-data is reported as true.
                        if (viewModelCurrentTotalNum != null) {
                            // read viewModel.currentTotalNum.get()
                            viewModelCurrentTotalNumGet = viewModelCurrentTotalNum.get();
                        }
                        if (viewModelObservableList != null) {
                            // read viewModel.observableList.size()
                            viewModelObservableListSize = viewModelObservableList.size();
                        }


                        // read viewModel.observableList.size() == viewModel.currentTotalNum.get()
                        viewModelObservableListSizeViewModelCurrentTotalNum = (viewModelObservableListSize) == (viewModelCurrentTotalNumGet);
                    // The size > 0 test is needed only by the 0x38 block below. It is skipped when
                    // only currentTotalNum changed, which is bit 0x2 alone. Example: 20 items with
                    // a total of 20 gives load-more enabled and no-more-data true; 0 items gives
                    // load-more disabled.
                    if((dirtyFlags & 0x38L) != 0) {

                            // read (viewModel.observableList.size()) > (0)
                            viewModelObservableListSizeInt0 = (viewModelObservableListSize) > (0);
                    }
                }
        }
        // Attaches the reload, refresh, load-more, back and right-button commands and the page
        // title only when the model reference changes or on setup.
        if ((dirtyFlags & 0x30L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.onRefreshAndLoadMoreCommand(this.smartRefreshLayout, viewModelOnRefreshCommand, viewModelOnLoadMoreCommand);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.tripTitleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.tripTitleRl, viewModelOnBackButtonClickCommand, viewModelOnRigtkButtonClickCommand);
        }
        if ((dirtyFlags & 0x35L) != 0) {

            // The argument order is empty state first, then error state; the third argument is
            // fixed at false.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, androidDatabindingDynamicUtilSafeUnboxViewModelEmptyViewShowGet, androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet, false);
        }
        // Only the setup bit gates this block, so the linear layout manager and the gradient
        // background are applied after invalidateAll and not again when the model changes.
        if ((dirtyFlags & 0x20L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.tripTitleRl, getDrawableFromResource(this.tripTitleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // The model's OnItemBind is wrapped as an item binding. Passing null for the adapter,
            // item ids and view-holder factory leaves those choices to the library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView4, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.<BussinessTripItemViewModel>toItemBinding(viewModelItemBinding), viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setEnableLoadMore(this.smartRefreshLayout, viewModelObservableListSizeInt0);
        }
        if ((dirtyFlags & 0x3aL) != 0) {

            // Tells the refresh layout there is no more data when the list size equals
            // currentTotalNum.
            me.archangel.mvvmframe.binding.viewadapter.SmartRefreshLayout.ViewAdapter.setNoMoreData(this.smartRefreshLayout, viewModelObservableListSizeViewModelCurrentTotalNum);
        }
    }

    @NonNull
    public static ActivityMyBussinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBussinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil, which can attach the result to root.
        return (ActivityMyBussinessTripBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_bussiness_trip, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyBussinessTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityMyBussinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then checks the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_my_bussiness_trip, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityMyBussinessTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Rejects any view whose tag is not this layout's marker; a null tag also fails. The
     * RuntimeException message includes the tag that was found.
     */
    @NonNull
    public static ActivityMyBussinessTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        if (!"layout/activity_my_bussiness_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyBussinessTripBinding(bindingComponent, view);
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
