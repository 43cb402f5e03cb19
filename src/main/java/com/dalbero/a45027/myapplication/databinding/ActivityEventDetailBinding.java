/*
 * Binds the event detail layout to an EventDetailViewModel. The title bar gets a page title, a
 * back command and a gradient background, and recordList gets a linear layout manager plus an
 * adapter built from the view model's item binding and observable list. Changes arrive through
 * setViewModel, which sets flag 0x2, and through onFieldChange, which sets 0x1 when the watched
 * list changes. Both lead to executeBindings, which snapshots and clears the flags and reapplies
 * only the views whose masks intersect them. invalidateAll sets 0x4, the bit that also triggers
 * the one-time setup, and every read or write of mDirtyFlags holds the binding's lock.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventDetail.EventDetailViewModel;

public class ActivityEventDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Lists only views that are captured by reference; the title bar and record list fill
        // slots 1 and 2 without entries here.
        sViewsWithIds.put(R.id.event_detail_img, 3);
        sViewsWithIds.put(R.id.img_annexes_myevent_recycler, 4);
        sViewsWithIds.put(R.id.wr_ad_event_detail_areas, 5);
    }
    @NonNull
    public final android.widget.LinearLayout eventDetailImg;
    @NonNull
    public final android.support.v7.widget.RecyclerView imgAnnexesMyeventRecycler;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView recordList;
    @NonNull
    public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titleRl;
    @NonNull
    public final android.widget.LinearLayout wrAdEventDetailAreas;
    @Nullable
    private EventDetailViewModel mViewModel;

    public ActivityEventDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observable slot is reserved: slot 0, the view model's observableList, which is
        // registered in executeBindings.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.eventDetailImg = (android.widget.LinearLayout) bindings[3];
        this.imgAnnexesMyeventRecycler = (android.support.v7.widget.RecyclerView) bindings[4];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // The tags used to locate bound views are cleared once those views are captured; views
        // found by id alone keep theirs.
        this.mboundView0.setTag(null);
        this.recordList = (android.support.v7.widget.RecyclerView) bindings[2];
        this.recordList.setTag(null);
        this.titleRl = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.wrAdEventDetailAreas = (android.widget.LinearLayout) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is set, yet the masks 0x7 and 0x6 both include it, so a full pass
                // re-reads every view model field and also runs the 0x4-only setup.
                mDirtyFlags = 0x4L;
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
        if (129 == variableId) {
            setViewModel((EventDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable EventDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Marking 0x2 makes the next pass re-read every view model field and re-register the
            // list; notifyPropertyChanged(129) tells observers of this binding that the variable
            // changed before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public EventDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registered observable, so any other slot falls through to false and
        // causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<KeyValueItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<KeyValueItemViewModel> ViewModelObservableList, int fieldId) {
        // Only fieldId 0 sets the list flag; returning true is what makes the base class schedule
        // a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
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
        // The locals start as null, so when viewModel is null the adapter, title and back command
        // are applied with null values rather than left stale.
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel> viewModelItemBinding = null;
        String viewModelPageTitle = null;
        ObservableList<KeyValueItemViewModel> viewModelObservableList = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventDetail.EventDetailViewModel viewModel = mViewModel;

        // Mask 0x7 covers list, view model and invalidate-all changes, so any of them refreshes
        // the item binding and the list.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Re-registering slot 0 on each such pass moves the listener to the current list
                // after the view model or its list is replaced, so later list changes reach
                // onFieldChange.
                updateRegistration(0, viewModelObservableList);


                // Mask 0x6 excludes 0x1: after a change inside the list alone, dirtyFlags is 0x1
                // and 0x1 & 0x6 = 0, so the title and back command are neither re-read nor
                // re-applied.
                if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pageTitle
                            viewModelPageTitle = viewModel.pageTitle;
                            // read viewModel.onBackButtonClickCommand
                            viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                        }
                }
        }
        // Runs only on invalidate-all passes, which includes the first pass after construction; a
        // setViewModel call alone (0x2) does not repeat the layout manager or background.
        if ((dirtyFlags & 0x4L) != 0) {
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.recordList, me.tatarka.bindingcollectionadapter2.LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter is set with the current item binding and list on every 0x7 pass,
            // including passes caused only by a change inside the list.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.recordList, viewModelItemBinding, viewModelObservableList, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter<com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds<? super com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel>)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Both title bar calls run together under 0x6, so replacing the view model updates the
            // title text and the back handler in the same pass.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand)null);
        }
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityEventDetailBinding>inflate(inflater, R.layout.activity_event_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_event_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEventDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEventDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries this exact tag, so a view from any other layout fails
        // here with a RuntimeException before any cast.
        if (!"layout/activity_event_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEventDetailBinding(bindingComponent, view);
    }

    /**
     * Set to all bits by the initializer; the constructor's invalidateAll then leaves only 0x4.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
