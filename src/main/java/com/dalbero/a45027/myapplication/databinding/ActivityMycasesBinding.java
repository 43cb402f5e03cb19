/*
 * Binds the activity_mycases layout to a MyCaseViewModel and gives the title bar the view model's
 * back-button command and a fixed gradient background. setViewModel and invalidateAll record
 * pending work as bits in mDirtyFlags and request a rebind. executeBindings later reads and clears
 * those bits and applies only the matching updates. Instances come from the static inflate and
 * bind methods.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.myCases.MyCaseViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

public class ActivityMycasesBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views are found by id rather than by binding tag. Each value is the view's slot in the
     * array that mapBindings returns, so tabs lands at index 2 and the pager at index 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vp_view, 3);
    }

    // views
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final SlidingTabLayout tabs;
    @NonNull
    public final CommonTitleBar titleRl;
    @NonNull
    public final ViewPager vpView;
    // variables
    @Nullable
    private MyCaseViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    /**
     * Passes 0 as the count of observed fields because no observable of the view model is watched
     * here. It then maps the four views and schedules the first full bind.
     */
    public ActivityMycasesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        this.activityMain.setTag(null);
        this.tabs = (SlidingTabLayout) bindings[2];
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.vpView = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 0x2 stands for the static background binding. Because executeBindings tests the back
     * command with mask 0x3, this one bit also re-pushes that command.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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

    /**
     * Only the single variable id checked here is accepted, and any other id returns false.
     * Passing an object of the wrong type for that id fails with a ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((MyCaseViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Marks bit 0x1, notifies listeners and requests a rebind. Null is allowed: the next pass then
     * hands the title bar a null back command.
     */
    public void setViewModel(@Nullable MyCaseViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public MyCaseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.onBackButtonClickCommand
        BindingCommand viewModelOnBackButtonClickCommand = null;
        // viewModel
        MyCaseViewModel viewModel = mViewModel;

        // Example: after setViewModel, dirtyFlags is 0x1. 0x1 & 0x3 is nonzero, so the command is
        // read and pushed. 0x1 & 0x2 is zero, so the background is skipped.
        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The right-button slot is always null for this layout.
            ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, null);
        }
    }

    @NonNull
    public static ActivityMycasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMycasesBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mycases, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMycasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mycases, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMycasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycasesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here instead of failing later on
        // a cast inside the constructor.
        if (!"layout/activity_mycases_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycasesBinding(bindingComponent, view);
    }
}
