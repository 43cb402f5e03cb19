/*
 * Binds a stuck-point list row to a StuckPointItemViewModel: the root LinearLayout gets a detail
 * click command, four text views show main vehicle id, check time, state and wfFlag, and a
 * TagContainerLayout shows the weifaTitle array as tags. Instances come from inflate or bind,
 * which validate the root tag before the constructor maps six views and queues a full rebind.
 * setViewModel sets a dirty bit and requests a rebind, and executeBindings reads and clears
 * mDirtyFlags under the lock on this before copying the model's plain fields. No field is
 * observed, so edits inside the model show only after another setViewModel or invalidateAll.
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
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.StuckPointItemViewModel;

import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class ItemStuckPointBinding extends ViewDataBinding {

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
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    public final co.lujun.androidtagview.TagContainerLayout tcIllegal;
    @NonNull
    public final android.widget.TextView tvText;
    // variables
    @Nullable
    private StuckPointItemViewModel mViewModel;

    public ItemStuckPointBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 passed to super means no observer slots, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        // Six slots come back: 0 is the root, 1 is tvText, 2 is mboundView2, 3 is tcIllegal, and 4
        // and 5 are the remaining text views, so the field names follow slot numbers rather than
        // declaration order.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llLayout = (android.widget.LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tcIllegal = (co.lujun.androidtagview.TagContainerLayout) bindings[3];
        this.tcIllegal.setTag(null);
        this.tvText = (android.widget.TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 is a full invalidation; it overwrites pending bits and lies inside mask 0x3,
            // so all six views are refreshed.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true while any recorded change still waits for executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 129 is accepted; other ids return false, and an object of another type
        // fails at the cast.
        if (129 == variableId) {
            setViewModel((com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.StuckPointItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable StuckPointItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 marks a replaced model; a null model leaves every read null, so all views,
            // including the tag container, are bound to null.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public StuckPointItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, no field change can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps any bit set during this pass for the next
        // pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String[] viewModelWeifaTitle = null;
        java.lang.String viewModelState = null;
        java.lang.String viewModelCheckTime = null;
        java.lang.String viewModelWfFlag = null;
        java.lang.String viewModelMainVehicleId = null;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.StuckPointItemViewModel viewModel = mViewModel;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoDetailClickHandle = null;

        // Either bit passes mask 0x3, so every field is reread. Example: flags 0x2 after
        // invalidateAll give 0x2 & 0x3 = 2, so all six views are rewritten.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.weifaTitle
                    viewModelWeifaTitle = viewModel.weifaTitle;
                    // read viewModel.state
                    viewModelState = viewModel.state;
                    // read viewModel.checkTime
                    viewModelCheckTime = viewModel.checkTime;
                    // read viewModel.wfFlag
                    viewModelWfFlag = viewModel.wfFlag;
                    // read viewModel.mainVehicleId
                    viewModelMainVehicleId = viewModel.mainVehicleId;
                    // read viewModel.goDetailClickHandle
                    viewModelGoDetailClickHandle = viewModel.goDetailClickHandle;
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.llLayout, viewModelGoDetailClickHandle, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCheckTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelState);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, viewModelWfFlag);
            // The weifaTitle array goes to the project's tagContainerLayout ViewAdapter.setTags
            // rather than to a text setter, and it receives null when the model is null.
            com.dalbero.a45027.myapplication.binding.tagContainerLayout.ViewAdapter.setTags(this.tcIllegal, viewModelWeifaTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelMainVehicleId);
        }
    }

    /**
     * This form goes through DataBindingUtil with the given parent and attachToRoot; the
     * parentless forms inflate a detached view and validate it through bind.
     */
    @NonNull
    public static ItemStuckPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStuckPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ItemStuckPointBinding>inflate(inflater,
                R.layout.item_stuck_point, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemStuckPointBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStuckPointBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_stuck_point, null, false), bindingComponent);
    }

    @NonNull
    public static ItemStuckPointBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemStuckPointBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker is rejected with a RuntimeException that
        // names the tag actually found.
        if (!"layout/item_stuck_point_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemStuckPointBinding(bindingComponent, view);
    }

    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
