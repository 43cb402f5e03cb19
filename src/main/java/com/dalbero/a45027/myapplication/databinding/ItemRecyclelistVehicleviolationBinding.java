/*
 * Binds a vehicle-violation list row to a VehicleViolationItemViewModel: the root LinearLayout
 * gets a detail click command, and four text views get check time, case summary, car model and
 * main vehicle id. Instances come from inflate or bind, which validate the root tag before the
 * constructor maps the views and queues a full rebind. setViewModel sets a dirty bit and requests
 * a rebind. executeBindings then reads and clears mDirtyFlags under the lock on this and copies
 * the model's plain fields to the views. No observable field is watched, so later edits to those
 * fields appear only after setViewModel or invalidateAll runs again.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.list.VehicleViolationItemViewModel;

import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class ItemRecyclelistVehicleviolationBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.LinearLayout llLayout;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    public final android.widget.TextView tvText;
    // variables
    @Nullable
    private VehicleViolationItemViewModel mViewModel;

    public ItemRecyclelistVehicleviolationBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super reserves no observer slots, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // Slot 0 is the root, slot 1 is tvText, and slots 2 to 4 are the unnamed text views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llLayout = (android.widget.LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvText = (android.widget.TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 stands for a full invalidation; it replaces any pending bits and, because it
            // lies inside mask 0x3, refreshes all five views.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any bit is still waiting for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 129 is accepted; other ids return false, and a value of another type
        // fails at the cast.
        if (129 == variableId) {
            setViewModel((VehicleViolationItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VehicleViolationItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a new model; null is accepted and leaves every text and the click
            // command null on the next pass.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public VehicleViolationItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The snapshot and clear happen together under the lock, so bits set during this pass
            // survive for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCaseSummary = null;
        java.lang.String viewModelCheckTime = null;
        java.lang.String viewModelMainVehicleId = null;
        com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.list.VehicleViolationItemViewModel viewModel = mViewModel;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoDetailClickHandle = null;
        java.lang.String viewModelCarModel = null;

        // Both bits share mask 0x3, so any change rereads all five fields. Example: setViewModel
        // leaves flags at 0x1, and 0x1 & 0x3 is 1, so every view is rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.caseSummary
                    viewModelCaseSummary = viewModel.caseSummary;
                    // read viewModel.checkTime
                    viewModelCheckTime = viewModel.checkTime;
                    // read viewModel.mainVehicleId
                    viewModelMainVehicleId = viewModel.mainVehicleId;
                    // read viewModel.goDetailClickHandle
                    viewModelGoDetailClickHandle = viewModel.goDetailClickHandle;
                    // read viewModel.carModel
                    viewModelCarModel = viewModel.carModel;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The mapping is llLayout to the detail command, mboundView2 to check time,
            // mboundView3 to case summary, mboundView4 to car model, and tvText to main vehicle
            // id.
            ViewAdapter.onClickCommand(this.llLayout, viewModelGoDetailClickHandle, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCheckTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelCaseSummary);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelCarModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelMainVehicleId);
        }
    }

    /**
     * This form goes through DataBindingUtil with the given parent and attachToRoot; the
     * parentless forms inflate detached and validate through bind.
     */
    @NonNull
    public static ItemRecyclelistVehicleviolationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistVehicleviolationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemRecyclelistVehicleviolationBinding>inflate(inflater,
                R.layout.item_recyclelist_vehicleviolation, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistVehicleviolationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistVehicleviolationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recyclelist_vehicleviolation, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistVehicleviolationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistVehicleviolationBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException that
        // names the tag found.
        if (!"layout/item_recyclelist_vehicleviolation_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclelistVehicleviolationBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
