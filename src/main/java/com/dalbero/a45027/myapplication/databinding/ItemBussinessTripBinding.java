/*
 * Fills one business-trip row from a BussinessTripItemViewModel each time a view model is set. The
 * constructor maps five tagged views, clears their tags and marks everything dirty. setViewModel
 * adds 0x1 and asks for a rebind; executeBindings then takes the flags under the lock, reads five
 * plain fields and writes three texts and two click commands in one block. Nothing is observed, so
 * later changes to those fields on the same object show only after setViewModel or invalidateAll
 * runs again.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.BussinessTripItemViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * One row of the business-trip list (item_bussiness_trip), bound to a BussinessTripItemViewModel:
 * title, cause and creation time; the row opens the detail (goDetailClickHandle) and the
 * "审批流程" label opens the audit process (goAuditDescHandle). No field is observed.
 * Dirty bits: 0x1 a new view model, 0x2 a full rebind.
 */
public class ItemBussinessTripBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    // variables
    @Nullable
    private BussinessTripItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemBussinessTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: the row registers no ObservableField, so onFieldChange never
        // receives a slot.
        super(bindingComponent, root, 0);
        // Five tagged slots: 0 is the row and 1 to 4 are the texts. The null sViewsWithIds means
        // there are no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        // The first pass runs even with no view model, leaving the texts empty and the clicks
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only 0x2 is set, and the single 0x3 mask in executeBindings treats it the same as a
            // new view model.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True from setViewModel or invalidateAll until the next executeBindings zeroes the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 129: binding variable id of "viewModel"
        if (129 == variableId) {
            setViewModel((BussinessTripItemViewModel) variable);
        } else {
            // Any other variable id is refused with false.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BussinessTripItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // One bit covers every value here, since all five come from the view model.
            mDirtyFlags |= 0x1L;
        }
        // Observers of the viewModel property hear the swap before the row is redrawn.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public BussinessTripItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no field is registered, so every report returns false and
        // causes no rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are taken and zeroed together under the lock, so a setViewModel arriving
            // mid-pass schedules a fresh pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        String viewModelTripCause = null;
        String viewModelCreatetime = null;
        BindingCommand viewModelGoDetailClickHandle = null;
        BindingCommand viewModelGoAuditDescHandle = null;
        BussinessTripItemViewModel viewModel = mViewModel;

        // With a null view model every text is cleared and every click command is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.tripCause
                viewModelTripCause = viewModel.tripCause;
                // read viewModel.createtime
                viewModelCreatetime = viewModel.createtime;
                // read viewModel.goDetailClickHandle
                viewModelGoDetailClickHandle = viewModel.goDetailClickHandle;
                // read viewModel.goAuditDescHandle
                viewModelGoAuditDescHandle = viewModel.goAuditDescHandle;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            // The three texts are written as plain strings copied at this moment, not tracked
            // afterwards.
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTripCause);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelCreatetime);
            // The whole row (slot 0) opens the detail, while slot 4 alone carries the
            // audit-process command.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelGoDetailClickHandle, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelGoAuditDescHandle, false);
        }
    }

    @NonNull
    public static ItemBussinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload accepts a caller's own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBussinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemBussinessTripBinding) DataBindingUtil.inflate(inflater, R.layout.item_bussiness_trip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemBussinessTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBussinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and leaves the tag check to bind.
        return bind(inflater.inflate(R.layout.item_bussiness_trip, null, false), bindingComponent);
    }

    @NonNull
    public static ItemBussinessTripBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBussinessTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/item_bussiness_trip_0".equals(view.getTag())) {
            // Reached for any view that is not this layout's root.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemBussinessTripBinding(bindingComponent, view);
    }
}
