/*
 * Binds one row of the my-incidents list to a MyIncidentItemViewModel: a title, arrival time,
 * event type, a row click, and a delete button shown or hidden by the model's enableDelete flag.
 * The constructor maps five tagged views from the inflated root. setViewModel stores the model,
 * sets a dirty bit and queues a rebind. executeBindings takes and clears the flags under a lock,
 * reads the model's public fields once and writes all views together. No field of the model is
 * observed, so later edits to it show only after setViewModel or invalidateAll is called again.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyIncidentItemViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class ItemRecyclelistMyincidentBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts and no id-mapped views, so mapBindings finds all five views by
        // binding tag.
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout llLayout;
    @NonNull
    public final TextView tvText;
    /**
     * When this is null, executeBindings writes null texts and commands and hides the delete view.
     */
    @Nullable
    private MyIncidentItemViewModel mViewModel;

    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;


    /**
     * The super constructor is given 0 observable fields, so this never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Dirty bits guarded by synchronized(this): 0x1 means a new model and 0x2 means full
     * invalidation. The constructor's invalidateAll overwrites this all-ones start with 0x2.
     */
    private long mDirtyFlags = -0x1L;

    public ItemRecyclelistMyincidentBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Collects five tagged views into slots 0 to 4, with the root LinearLayout at slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing the tag that mapBindings relied on leaves each view's tag free after binding.
        this.llLayout.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        setRootTag(root);
        // Links the binding to its root, then queues a first full bind so the row is filled before
        // any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment drops a pending 0x1, but 0x2 alone still passes the 0x3 mask,
                // so nothing is skipped.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true while any bit is set, and false once executeBindings has cleared them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only id 129 is handled, returning true. Other ids return false, and a wrong type
            // under 129 throws ClassCastException.
            if (129 == variableId) {
                setViewModel((MyIncidentItemViewModel) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    public void setViewModel(@Nullable MyIncidentItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // ORs in 0x1. After the constructor's 0x2 this gives 0x3, which is handled like either
            // bit alone.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners of id 129 and leaves view updates to the queued rebind.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public MyIncidentItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and zeroed in one locked step, so a model set during this pass
        // triggers a further pass rather than being missed.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String eventTypeViewModel = null;
        java.lang.String eventTitleViewModel = null;
        java.lang.String arriveTimeViewModel = null;
        // The field is read once so the whole pass sees one model.
        MyIncidentItemViewModel viewModel = mViewModel;
        boolean enableDeleteViewModel = false;
        BindingCommand goDetailClickHandleViewModel = null;
        BindingCommand deleteClickHandleViewModel = null;
        int enableDeleteViewModelViewVISIBLEViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model, texts and commands stay null and enableDelete stays false.
                if (viewModel != null) {
                    // read viewModel.EventType
                    eventTypeViewModel = viewModel.EventType;
                    // read viewModel.eventTitle
                    eventTitleViewModel = viewModel.eventTitle;
                    // read viewModel.arriveTime
                    arriveTimeViewModel = viewModel.arriveTime;
                    // read viewModel.enableDelete
                    enableDeleteViewModel = viewModel.enableDelete;
                    // read viewModel.goDetailClickHandle
                    goDetailClickHandleViewModel = viewModel.goDetailClickHandle;
                    // read viewModel.deleteClickHandle
                    deleteClickHandleViewModel = viewModel.deleteClickHandle;
                }


                if ((dirtyFlags & 0x3L) != 0) {
                    if(enableDeleteViewModel) {
                            dirtyFlags |= 0x8L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                    }
                }


                // read enableDelete ?,gone
                enableDeleteViewModelViewVISIBLEViewGONE = enableDeleteViewModel ? android.view.View.VISIBLE : android.view.View.GONE;
        }
        // All views are rewritten together whenever either bit is set.
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onClickCommand(this.llLayout, goDetailClickHandleViewModel, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, arriveTimeViewModel);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, eventTypeViewModel);
            // enableDelete true gives VISIBLE and false gives GONE. For example, a null model
            // yields false, so the delete view is GONE even though a null command is still
            // assigned below.
            this.mboundView4.setVisibility(enableDeleteViewModelViewVISIBLEViewGONE);
            ViewAdapter.onClickCommand(this.mboundView4, deleteClickHandleViewModel, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, eventTitleViewModel);
        }
    }

    @NonNull
    public static ItemRecyclelistMyincidentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistMyincidentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the caller's parent and attach choice.
        return android.databinding.DataBindingUtil.<ItemRecyclelistMyincidentBinding>inflate(inflater, R.layout.item_recyclelist_myincident, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ItemRecyclelistMyincidentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistMyincidentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then passes through bind, so the root tag is verified.
        return bind(inflater.inflate(R.layout.item_recyclelist_myincident, null, false), bindingComponent);
    }
    @NonNull
    public static ItemRecyclelistMyincidentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ItemRecyclelistMyincidentBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign root tag throws before any view is cast.
        if (!"layout/item_recyclelist_myincident_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclelistMyincidentBinding(bindingComponent, view);
    }

}
