/*
 * Binds one row of the my-cases list to a MyCasesItemViewModel: four text fields, a state label, a
 * row click and two delete buttons whose visibility follows boolean flags. A view from inflate or
 * bind passes a root-tag check, and then the constructor maps eight tagged views. setViewModel
 * stores the model, sets a dirty bit and queues a rebind. executeBindings then takes and clears
 * the flags under a lock, copies the model's public fields into locals, turns each enable flag
 * into VISIBLE or GONE, and writes every view in one block. Nothing inside the model is observed,
 * so edits to its fields show only after setViewModel or invalidateAll.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.myCases.MyCasesItemViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class ItemRecyclelistMycaseBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final TextView caseState;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    public final TextView tvText;
    @Nullable
    private MyCasesItemViewModel mViewModel;
    /**
     * These unnamed text views are private and are reached only through executeBindings.
     */
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView7;

    /**
     * The super constructor is told of 0 observable fields, so no field change can require a
     * rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirty bits under synchronized(this): 0x1 means a new model and 0x2 means a full
     * invalidation. The initial all-ones value is replaced with 0x2 by the constructor's
     * invalidateAll.
     */
    private long mDirtyFlags = -0x1L;

    public ItemRecyclelistMycaseBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects eight tagged views into slots 0 to 7, with the root LinearLayout at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.caseState = (TextView) bindings[4];
        // Clears the tag that mapBindings used to locate the view, leaving the view's tag free
        // afterward.
        this.caseState.setTag(null);
        this.llLayout = (LinearLayout) bindings[0];
        this.llLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        // setRootTag links this binding to the root. invalidateAll then queues the first full
        // bind, so the row is filled, with delete buttons hidden, even before a model arrives.
        invalidateAll();
    }

    @NonNull
    public static ItemRecyclelistMycaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistMycaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent and attach choice.
        return DataBindingUtil.<ItemRecyclelistMycaseBinding>inflate(inflater, R.layout.item_recyclelist_mycase, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistMycaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistMycaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with a null parent, and then validates the result through bind.
        return bind(inflater.inflate(R.layout.item_recyclelist_mycase, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistMycaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistMycaseBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tag other than this layout's, null included, throws instead of building a binding
        // over the wrong views.
        if (!"layout/item_recyclelist_mycase_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclelistMycaseBinding(bindingComponent, view);
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment replaces any pending 0x1. That is harmless, since 0x2 alone passes the
            // 0x3 mask and rebinds everything.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has cleared the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 129 is the only variable accepted; any other id returns false. A wrong object type
        // under 129 throws ClassCastException on the cast.
        if (129 == variableId) {
            setViewModel((MyCasesItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyCasesItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORs in 0x1, so after the constructor's 0x2 the flags read 0x3. Either bit alone
            // triggers the same full rebind.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 129 and defers view updates to the queued rebind.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public MyCasesItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copies and zeroes the flags atomically, so a model set mid-pass marks a new bit and is
        // handled by the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String illegalTypeViewModel = null;
        java.lang.String addressInfoViewModel = null;
        java.lang.String mainVehicleIdViewModel = null;
        java.lang.String checkTimeViewModel = null;
        java.lang.String caseStateViewModel = null;
        // The model is read once, keeping the pass consistent if setViewModel runs concurrently.
        MyCasesItemViewModel viewModel = mViewModel;
        // Both enable flags default to false, so a null model leaves both delete buttons hidden.
        boolean enableCompletedDeleteViewModel = false;
        BindingCommand deleteClickCompletedHandleViewModel = null;
        boolean enableDeleteViewModel = false;
        BindingCommand goDetailClickHandleViewModel = null;
        BindingCommand deleteClickHandleViewModel = null;
        int enableDeleteViewModelViewVISIBLEViewGONE = 0;
        int enableCompletedDeleteViewModelViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model every text stays null, every command stays null and both flags
            // stay false.
            if (viewModel != null) {
                // read viewModel.illegalType
                illegalTypeViewModel = viewModel.illegalType;
                // read viewModel.addressInfo
                addressInfoViewModel = viewModel.addressInfo;
                // read viewModel.mainVehicleId
                mainVehicleIdViewModel = viewModel.mainVehicleId;
                // read viewModel.checkTime
                checkTimeViewModel = viewModel.checkTime;
                // read viewModel.caseState
                caseStateViewModel = viewModel.caseState;
                // read viewModel.enableCompletedDelete
                enableCompletedDeleteViewModel = viewModel.enableCompletedDelete;
                // read viewModel.deleteClickCompletedHandle
                deleteClickCompletedHandleViewModel = viewModel.deleteClickCompletedHandle;
                // read viewModel.enableDelete
                enableDeleteViewModel = viewModel.enableDelete;
                // read viewModel.goDetailClickHandle
                goDetailClickHandleViewModel = viewModel.goDetailClickHandle;
                // read viewModel.deleteClickHandle
                deleteClickHandleViewModel = viewModel.deleteClickHandle;
            }


            if ((dirtyFlags & 0x3L) != 0) {
                if (enableCompletedDeleteViewModel) {
                    dirtyFlags |= 0x8L;
                } else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (enableDeleteViewModel) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }


            // read enableDelete ?,gone
            enableDeleteViewModelViewVISIBLEViewGONE = enableDeleteViewModel ? View.VISIBLE : View.GONE;
            // read enableCompletedDelete ?,gone
            enableCompletedDeleteViewModelViewVISIBLEViewGONE = enableCompletedDeleteViewModel ? View.VISIBLE : View.GONE;
        }
        // Every view is rewritten together whenever either dirty bit is set; there is no per-field
        // selection.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.caseState, caseStateViewModel);
            ViewAdapter.onClickCommand(this.llLayout, goDetailClickHandleViewModel, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, checkTimeViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, illegalTypeViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, addressInfoViewModel);
            // Visibility comes from enableDelete: true gives VISIBLE and false gives GONE, so a
            // model with enableDelete false hides this button while its click command is still
            // assigned.
            this.mboundView6.setVisibility(enableDeleteViewModelViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.mboundView6, deleteClickHandleViewModel, false);
            // The completed-delete button follows enableCompletedDelete the same way. For example,
            // a model with enableDelete true and enableCompletedDelete false shows only
            // mboundView6.
            this.mboundView7.setVisibility(enableCompletedDeleteViewModelViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.mboundView7, deleteClickCompletedHandleViewModel, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, mainVehicleIdViewModel);
        }
    }
}
