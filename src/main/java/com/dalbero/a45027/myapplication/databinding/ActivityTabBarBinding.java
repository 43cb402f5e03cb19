/*
 * Binds the tab bar screen layout, exposing its FrameLayout and PageBottomTabLayout as public
 * fields for the caller to use. The layout has no bound expressions: the view model is only
 * stored, no observable is registered, and executeBindings merely clears the pending bits.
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
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.majiajie.pagerbottomtabstrip.PageBottomTabLayout;

public class ActivityTabBarBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final FrameLayout frameLayout;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private BaseViewModel mViewModel;
    @NonNull
    public final PageBottomTabLayout pagerBottomTab;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Both child views are located by resource id, into slots 1 and 2; slot 0 is the root
        // LinearLayout.
        sViewsWithIds.put(R.id.frameLayout, 1);
        sViewsWithIds.put(R.id.pager_bottom_tab, 2);
    }

    public ActivityTabBarBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means this binding listens to no observable fields, which matches onFieldChange
        // returning false for every input.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.frameLayout = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the two child views were found by id.
        this.mboundView0.setTag(null);
        this.pagerBottomTab = (PageBottomTabLayout) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 is the full-refresh flag here; since executeBindings reads no bits, it only
            // keeps hasPendingBindings true until the next pass.
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts only id 129, typed here as BaseViewModel; any other id returns false.
        if (129 == variableId) {
            setViewModel((BaseViewModel) variable);
        } else {
            return false;
        }
        return true;
    }

    public void setViewModel(@Nullable BaseViewModel ViewModel) {
        // Stores the reference only: no dirty bit is set and no rebind is requested, since nothing
        // in the layout reads the view model.
        this.mViewModel = ViewModel;
    }

    @Nullable
    public BaseViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        // Clears the pending bits so hasPendingBindings reports false afterwards; there are no
        // view values to push.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTabBarBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tab_bar, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTabBarBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_tab_bar, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityTabBarBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityTabBarBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; otherwise a RuntimeException reports the tag that
        // was found.
        if ("layout/activity_tab_bar_0".equals(view.getTag())) {
            return new ActivityTabBarBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
