/*
 * Wires one list-row layout to a MyRecordItemViewModel. The constructor looks up the row's views
 * once, setViewModel stores the model and sets a dirty bit, and executeBindings later copies the
 * model's public fields into the views. Dirty state lives in the bit mask mDirtyFlags, which is
 * read and cleared under the object's lock, so each rebind consumes the pending changes exactly
 * once. The row layout and the fifth TextView get click commands from the model, and that TextView
 * is shown only while enableDelete is true. The static inflate and bind methods create instances,
 * and bind rejects views whose tag does not belong to this layout.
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

import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordItemViewModel;

import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class ItemRecyclelistMyrecordBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final TextView tvText;
    // variables
    @Nullable
    private MyRecordItemViewModel mViewModel;
    // dirty flag
    private long mDirtyFlags = -1L;
    
    /**
     * The 0 passed to super means this binding registers no observable fields, so only
     * setViewModel or invalidateAll can schedule a rebind.
     */
    public ItemRecyclelistMyrecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills a 6-slot array in which slot 0 is the root LinearLayout and slots 1 to
        // 5 are the tagged TextViews; sViewsWithIds is null because every view used here is found
        // by its binding tag.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.llLayout = (LinearLayout) bindings[0];
        // Each bound view's tag is cleared after lookup, which is why bind can check the root tag
        // only before construction.
        this.llLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        // Starting with every bit set in mDirtyFlags and then invalidating ensures the first
        // executeBindings pushes all values, even if no view model is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 means "rebind everything"; executeBindings treats it like a view-model
                // change because both fall under the 0x3 mask.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // This stays true from construction until the first executeBindings clears the mask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 129 is accepted, and it routes to setViewModel; any other id returns
        // false without touching state, and a wrongly typed value fails the cast.
        if (129 == variableId) {
            setViewModel((MyRecordItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyRecordItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 marks the view model as replaced; passing null is allowed and later clears
            // every bound text and click command.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public MyRecordItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and reset together under the lock, so a change that arrives during
        // binding sets fresh bits and gets its own rebind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelTaskCode = null;
        boolean viewModelEnableDelete = false;
        java.lang.String viewModelStartTime = null;
        java.lang.String viewModelEndTime = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoDetailClickHandle = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelDeleteClickHandle = null;
        java.lang.String viewModelPatrolState = null;
        int viewModelEnableDeleteViewVISIBLEViewGONE = 0;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordItemViewModel viewModel = mViewModel;

        // With a null view model the locals keep their defaults, so the texts become null, the
        // click commands null, and the delete view GONE because enableDelete defaults to false.
        if ((dirtyFlags & 0x3L) != 0) {



                if (viewModel != null) {
                    // read viewModel.taskCode
                    viewModelTaskCode = viewModel.taskCode;
                    // read viewModel.enableDelete
                    viewModelEnableDelete = viewModel.enableDelete;
                    // read viewModel.startTime
                    viewModelStartTime = viewModel.startTime;
                    // read viewModel.endTime
                    viewModelEndTime = viewModel.endTime;
                    // read viewModel.goDetailClickHandle
                    viewModelGoDetailClickHandle = viewModel.goDetailClickHandle;
                    // read viewModel.deleteClickHandle
                    viewModelDeleteClickHandle = viewModel.deleteClickHandle;
                    // read viewModel.patrolState
                    viewModelPatrolState = viewModel.patrolState;
                }
            // Bits 0x8 and 0x4 only record which branch of enableDelete was taken in the local
            // copy; they are never stored back into mDirtyFlags.
            if((dirtyFlags & 0x3L) != 0) {
                if(viewModelEnableDelete) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read viewModel.enableDelete ? View.VISIBLE : View.GONE
                viewModelEnableDeleteViewVISIBLEViewGONE = viewModelEnableDelete ? View.VISIBLE : View.GONE;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The false argument is passed unchanged to ViewAdapter.onClickCommand with the
            // command, which may be null when no model is set.
            ViewAdapter.onClickCommand(this.llLayout, viewModelGoDetailClickHandle, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelStartTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelEndTime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelPatrolState);
            // For example, enableDelete = false yields View.GONE, so the delete view takes no
            // layout space.
            this.mboundView5.setVisibility(viewModelEnableDeleteViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.mboundView5, viewModelDeleteClickHandle, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelTaskCode);
        }
    }
    @NonNull
    public static ItemRecyclelistMyrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistMyrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyclelistMyrecordBinding)DataBindingUtil.<ItemRecyclelistMyrecordBinding>inflate(inflater, com.dalbero.a45027.myapplication.R.layout.item_recyclelist_myrecord, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyclelistMyrecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistMyrecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent, so its layout params come from no container, and
        // bind then checks its tag.
        return bind(inflater.inflate(com.dalbero.a45027.myapplication.R.layout.item_recyclelist_myrecord, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyclelistMyrecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistMyrecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag marks the root of this layout; any other view, including one whose tag
        // was already cleared by an earlier binding, raises a RuntimeException.
        if (!"layout/item_recyclelist_myrecord_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclelistMyrecordBinding(bindingComponent, view);
    }
}
