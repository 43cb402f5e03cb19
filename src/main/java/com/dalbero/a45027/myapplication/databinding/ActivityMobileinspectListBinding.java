/*
 * Binds the mobile-inspect list screen's views to a MobileInspectListViewModel. The constructor
 * looks up the views and schedules a full bind. setViewModel and changes to the view model's
 * observed carList set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * view model and pushes values into the views: the list feeds the RecyclerView adapter and,
 * through its size, the loading layout state, while pageTitle, addressInfo and the back command
 * feed the title bar and place text. Instances come from the inflate and bind factories, which
 * check the root view's tag.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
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
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.mobileInspect.list.MobileInspectItemViewModel;
import com.dalbero.a45027.myapplication.ui.mobileInspect.list.MobileInspectListViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityMobileinspectListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_placeinfo, 5);
        sViewsWithIds.put(R.id.ll_textTips, 6);
        sViewsWithIds.put(R.id.tv_tip, 7);
    }

    @NonNull
    public final LinearLayout llPlaceinfo;
    @NonNull
    public final LinearLayout llTextTips;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final RecyclerView myRecyclerView;
    @NonNull
    public final CommonTitleBar titlebar;
    @NonNull
    public final TextView tvPlaceinfo;
    @NonNull
    public final TextView tvTip;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * Dirty bits: 0x1 means the observed carList changed, 0x2 means a view model was set, and 0x4
     * means everything must be rebound; the starting -1 is replaced by 0x4 in the constructor.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MobileInspectListViewModel mViewModel;

    public ActivityMobileinspectListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Eight slots, indices 0 to 7, each read into a fixed field below; setTag(null) clears the
        // binding tag used to locate a view, which is why views found by id get no such call.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.llPlaceinfo = (LinearLayout) bindings[5];
        this.llTextTips = (LinearLayout) bindings[6];
        this.loading = (LoadingLayout) bindings[3];
        this.loading.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.myRecyclerView = (RecyclerView) bindings[4];
        this.myRecyclerView.setTag(null);
        this.titlebar = (CommonTitleBar) bindings[1];
        this.titlebar.setTag(null);
        this.tvPlaceinfo = (TextView) bindings[2];
        this.tvPlaceinfo.setTag(null);
        this.tvTip = (TextView) bindings[7];
        setRootTag(root);
        // Setting 0x4 makes the first executeBindings apply every value, including the layout
        // manager and title bar background, which are set only on a full bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwriting instead of OR-ing is enough because 0x4 passes every mask tested in
            // executeBindings.
            mDirtyFlags = 0x4L;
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
        // Only variable id 129 is accepted and routed to setViewModel; any other id returns false.
        if (129 == variableId) {
            setViewModel((MobileInspectListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the view model and sets 0x2; no view is touched here, as the reads happen in the
     * rebind that requestRebind schedules, and a null view model leaves the read values null and
     * the list size 0.
     */
    public void setViewModel(@Nullable MobileInspectListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public MobileInspectListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the carList slot registered in executeBindings; returning true tells
        // the base class a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCarList((ObservableList<MobileInspectItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelCarList(ObservableList<MobileInspectItemViewModel> ViewModelCarList, int fieldId) {
        // Only field id 0 sets 0x1; any other id returns false and requests no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing in one locked step means a change arriving while views are updated
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableList<MobileInspectItemViewModel> ViewModelCarList = null;
        java.lang.String ViewModelPageTitle = null;
        me.archangel.mvvmframe.binding.command.BindingCommand ViewModelOnBackButtonClickCommand = null;
        me.tatarka.bindingcollectionadapter2.OnItemBind<MobileInspectItemViewModel> ViewModelItemBinding = null;
        java.lang.String ViewModelAddressInfo = null;

        // size of ViewModel.carList
        int ViewModelCarListSizeInt0 = 0;
        boolean ViewModelCarListSizeIsZero = false;


        // Example: after a carList change alone dirtyFlags is 0x1, so carList and itemBinding are
        // read but the 0x6 block is skipped and the title and address stay as they were; after
        // setViewModel (0x2) or invalidateAll (0x4) every value is read.
        if ((dirtyFlags & 0x7L) != 0) {



            if (mViewModel != null) {
                // read ViewModel.carList
                ViewModelCarList = mViewModel.carList;
                // read ViewModel.itemBinding
                ViewModelItemBinding = mViewModel.itemBinding;
            }
            // Points observer slot 0 at the list just read, so after a view model swap, change
            // events come from the new list and reach onChangeViewModelCarList.
            updateRegistration(0, ViewModelCarList);


            if ((dirtyFlags & (0x6L)) != 0) {
                if (mViewModel != null) {
                    // read ViewModel.pageTitle
                    ViewModelPageTitle = mViewModel.pageTitle;
                    // read ViewModel.addressInfo
                    ViewModelAddressInfo = mViewModel.addressInfo;
                    // read ViewModel.onBackButtonClickCommand
                    ViewModelOnBackButtonClickCommand = mViewModel.onBackButtonClickCommand;
                }
            }

            // A null list keeps the size at 0, so a missing view model or list counts as empty:
            // ViewModelCarListSizeIsZero is true then, as for a list of size 0, and false for a
            // list of 3 items.
            if (ViewModelCarList != null) {
                // read ViewModelCarList.size()
                ViewModelCarListSizeInt0 = ViewModelCarList.size();
            }


            // read ViewModelCarList.size() == 0
            ViewModelCarListSizeIsZero = (ViewModelCarListSizeInt0) == (0);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, ViewModelCarListSizeIsZero, false, false);
            // Runs on every list change as well as on view model changes, handing the adapter the
            // current list and item binding.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.myRecyclerView, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(ViewModelItemBinding), ViewModelCarList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        // Only a full invalidate passes this mask, so the linear layout manager and gradient
        // background are applied once, not on each list or view model change.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.myRecyclerView, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titlebar, getDrawableFromResource(this.titlebar, R.drawable.shape_gradient_blue));

        }
        // These values are read without observation, so changing pageTitle, addressInfo or the
        // back command on the same view model reaches the views only after setViewModel or
        // invalidateAll.
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titlebar, ViewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titlebar, ViewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand) null);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvPlaceinfo, ViewModelAddressInfo);
        }
    }

    @NonNull
    public static ActivityMobileinspectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component use the default DataBindingComponent; with a parent they
        // go through DataBindingUtil, and without one they inflate detached and then call bind.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileinspectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityMobileinspectListBinding>inflate(inflater, R.layout.activity_mobileinspect_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMobileinspectListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileinspectListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mobileinspect_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMobileinspectListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileinspectListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view whose tag differs from this layout's root tag, including an untagged view,
        // raises a RuntimeException that reports the tag found.
        if (!"layout/activity_mobileinspect_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMobileinspectListBinding(bindingComponent, view);
    }

}
