/*
 * Binds the vehicle-violation detail screen to a VehicleViolationDetailViewModel. A recycler view
 * lists the view model's key-value items, the title bar shows its page title and back command, and
 * a watermark view draws its labels. Only the observable list is watched. Replacing the view model
 * or a full invalidation refreshes everything, while a list change only rebuilds the adapter.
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
import android.widget.RelativeLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.detail.VehicleViolationDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityVehicleviolationDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    private final RecyclerView recyclerView;
    @NonNull
    private final View watermarkView;
    @NonNull
    public final CommonTitleBar titleRl;
    @Nullable
    private VehicleViolationDetailViewModel mViewModel;

    /**
     * Bits: 0x1 observableList changed, 0x2 view model replaced, 0x4 full rebind. The
     * constructor's invalidateAll sets 0x4, which lies in both masks 0x7 and 0x6, so everything is
     * bound once.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleviolationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field slot, id 0, is reserved for the observable list.
        super(bindingComponent, root, 1);
        // The 4 views come back by index: 0 root, 1 title bar, 2 recycler view, 3 watermark view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.recyclerView = (RecyclerView) bindings[2];
        this.recyclerView.setTag(null);
        this.watermarkView = (View) bindings[3];
        this.watermarkView.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        // Id 129 is the only variable accepted; it goes to setViewModel, and other ids return
        // false.
        if (129 == variableId) {
            setViewModel((VehicleViolationDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Bit 0x2 selects every read group, so title, watermark, commands, item binding and list are
     * all re-read.
     */
    public void setViewModel(@Nullable VehicleViolationDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public VehicleViolationDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<KeyValueItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<KeyValueItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 marks bit 0x1, which falls in mask 0x7 but not 0x6. A list change
        // rebuilds the adapter and leaves the title and watermark untouched.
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
        // Snapshot and clear under the lock, so changes arriving during the update schedule
        // another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
        String viewModelPageTitle = null;
        List<String> viewModelWaterMarkLabels = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        VehicleViolationDetailViewModel viewModel = mViewModel;
        ObservableList<KeyValueItemViewModel> viewModelObservableList = null;

        if ((dirtyFlags & 0x7L) != 0) {


                    // Item binding and list are read on any dirty bit because setAdapter needs
                    // both whenever the list changes. A null view model leaves both null.
                    if (viewModel != null) {
                        // read viewModel.itemBinding
                        viewModelItemBinding = viewModel.itemBinding;
                        // read viewModel.observableList
                        viewModelObservableList = viewModel.observableList;
                    }
                    // Re-points slot 0's listener to the current list, releasing it from the
                    // previous list or, when null, from none.
                    updateRegistration(0, viewModelObservableList);


            // Title, watermark labels and back command are plain fields, so only a new view model
            // or a full rebind (0x6) can change them.
            if ((dirtyFlags & 0x6L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.pageTitle
                            viewModelPageTitle = viewModel.pageTitle;
                            // read viewModel.waterMarkLabels
                            viewModelWaterMarkLabels = viewModel.waterMarkLabels;
                            // read viewModel.onBackButtonClickCommand
                            viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                        }
            }
        }
        // Layout manager and gradient background do not depend on the view model, so they are set
        // only on a full rebind.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.recyclerView, LayoutManagers.linear());
            ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            BindingRecyclerViewAdapters.setAdapter(this.recyclerView, viewModelItemBinding, viewModelObservableList,
                        (BindingRecyclerViewAdapter) null,
            (BindingRecyclerViewAdapter.ItemIds) null,
                        (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The labels are passed with two constant 0 arguments, and null when no view model is
            // set.
            com.dalbero.a45027.myapplication.binding.view.ViewAdapter.setWaterMarkLabels(this.watermarkView, viewModelWaterMarkLabels, 0, 0);
            ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, null);
        }
    }

    @NonNull
    public static ActivityVehicleviolationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleviolationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return ((ActivityVehicleviolationDetailBinding) DataBindingUtil.<ActivityVehicleviolationDetailBinding>inflate(inflater, R.layout.activity_vehicleviolation_detail, root, attachToRoot, bindingComponent));
    }

    @NonNull
    public static ActivityVehicleviolationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleviolationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_vehicleviolation_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVehicleviolationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleviolationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view throws, rather than
        // having its children cast by the wrong indexes.
        if (!"layout/activity_vehicleviolation_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVehicleviolationDetailBinding(bindingComponent, view);
    }
}
