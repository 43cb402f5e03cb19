/*
 * Connects the trip audit process screen's views to its view model. A static bind or inflate call
 * checks the root tag and then runs the constructor, which maps the three views and calls
 * invalidateAll to set the full-rebind bit and schedule a pass. setViewModel and invalidateAll
 * only set bits in mDirtyFlags. executeBindings later takes and clears those bits under the lock
 * and copies the title and back command into the title bar. No observable field is watched, so a
 * later change to pageTitle shows only after a new view model or a full rebind.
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

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.tripAudit.TripAuditProcessViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Binds activity_trip_audit_process to a TripAuditProcessViewModel: the title bar shows pageTitle
 * and goes back with onBackButtonClickCommand. The row container wr_areas is held by id; the view
 * model finds it in onCreate and adds one trip_audit_item per audit record. Dirty bits: 0x1 a new
 * view model, 0x2 a full rebind.
 */
public class ActivityTripAuditProcessBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Views with an id and no binding tag; their slots come after the tagged ones.
        sViewsWithIds.put(R.id.wr_areas, 2);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final CommonTitleBar titleRl;
    @NonNull
    public final LinearLayout wrAreas;
    // variables
    @Nullable
    private TripAuditProcessViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityTripAuditProcessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding listens to; there are none, so
        // onFieldChange never has work.
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        // wrAreas keeps its tag because it is found by id and has no binding tag to clear; the
        // root and title bar have theirs removed.
        this.wrAreas = (LinearLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, which replaces a pending view-model bit; that is
            // harmless because the 0x2 pass re-reads every value the 0x1 pass would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // This stays true from construction until the first executeBindings clears the flags.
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
            setViewModel((TripAuditProcessViewModel) variable);
        } else {
            // Other ids are declined so the caller can tell that this layout has no such variable.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable TripAuditProcessViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // ORed so that a full-rebind bit already pending is kept.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding's viewModel property about the change; the views
        // themselves update only in the scheduled rebind.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public TripAuditProcessViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are taken and cleared in one locked step, so a bit set while bindings run
            // starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.pageTitle
        String viewModelPageTitle = null;
        // viewModel.onBackButtonClickCommand
        BindingCommand viewModelOnBackButtonClickCommand = null;
        // viewModel
        TripAuditProcessViewModel viewModel = mViewModel;

        // 0x3 is 0x1 | 0x2, so a new view model or a full rebind re-reads both values. With a null
        // view model both stay null and are still passed to the title bar.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.pageTitle;
                // read viewModel.onBackButtonClickCommand
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
            }
        }

        // Example: the constructor leaves only 0x2 set, so the first pass runs this block and the
        // 0x3 block; a later setViewModel sets only 0x1 and skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // The gradient background depends only on a resource, so it is applied on a full rebind.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
    }

    @NonNull
    public static ActivityTripAuditProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTripAuditProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when asked, and builds this
        // binding from the layout id.
        return (ActivityTripAuditProcessBinding) DataBindingUtil.inflate(inflater, R.layout.activity_trip_audit_process, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTripAuditProcessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTripAuditProcessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then relies on bind to check the root tag.
        return bind(inflater.inflate(R.layout.activity_trip_audit_process, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTripAuditProcessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTripAuditProcessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/activity_trip_audit_process_0".equals(view.getTag())) {
            // The message shows the tag that was found, which is null for an untagged view.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTripAuditProcessBinding(bindingComponent, view);
    }
}
