/*
 * Binds the my-records activity layout to a MyRecordsViewModel. It holds the root, title bar, tab
 * strip and view pager, and pushes a fixed gradient background and the view model's back-button
 * command into the title bar. Setting a view model or invalidating sets bits in mDirtyFlags and
 * requests a rebind. executeBindings later takes those bits under the object lock and applies only
 * the work they cover. The bind methods check the layout tag before constructing an instance.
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
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordsViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

public class ActivityMyRecordsBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vp_view, 3);
    }
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final SlidingTabLayout tabs;
    @NonNull
    public final CommonTitleBar titleRl;
    @NonNull
    public final ViewPager vpView;
    @Nullable
    private MyRecordsViewModel mViewModel;

    /**
     * Bit 0x1 means the view model was replaced and bit 0x2 means a full invalidation. The field
     * starts with all bits set, but the constructor's invalidateAll overwrites it with 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityMyRecordsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable fields are tracked, which matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Collects four views. Slots 0 and 1 (the root and the title bar) are found through their
        // binding tags, which are then cleared.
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

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns rather than ORs, so a pending 0x1 bit is dropped. The back command
                // is still read, because the 0x3 mask in executeBindings also covers 0x2.
                mDirtyFlags = 0x2L;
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

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 129 is accepted. Any other id leaves the binding untouched and returns
        // false, so the caller knows nothing was set.
        if (129 == variableId) {
            setViewModel((MyRecordsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable MyRecordsViewModel ViewModel) {
        // Null is allowed. With a null view model, executeBindings passes a null back command to
        // the title bar.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public MyRecordsViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the flags together under the lock means changes that arrive during
        // this pass set fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnBackButtonClickCommand = null;
        MyRecordsViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0 && viewModel != null) {
            // read viewModel.onBackButtonClickCommand
            viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
        }
        if ((dirtyFlags & 0x2L) != 0) {
            // Only a full invalidation sets the background, because it depends on no view-model
            // data.
            ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
    }

    @NonNull
    public static ActivityMyRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRecordsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMyRecordsBinding) DataBindingUtil.inflate(inflater, R.layout.activity_my_records, root,
                attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMyRecordsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRecordsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_my_records, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMyRecordsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMyRecordsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_my_records. For example, a view tagged
        // layout/activity_my_task_0 throws RuntimeException here.
        if (!"layout/activity_my_records_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMyRecordsBinding(bindingComponent, view);
    }
}
