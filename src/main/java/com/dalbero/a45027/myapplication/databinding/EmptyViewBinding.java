/*
 * Ties one boolean, mIsGone, to the visibility of the root LinearLayout of the empty_view layout:
 * true hides it with View.GONE and false shows it with View.VISIBLE. setIsGone and invalidateAll
 * record changes as bits in mDirtyFlags under the instance lock and then request a rebind.
 * executeBindings later takes and clears those bits, and it applies the visibility only when bit
 * 0x1 (the flag changed) or bit 0x2 (full invalidation) is set. bind checks the root view's tag
 * before it builds an instance, and the constructor marks everything dirty, so the first pass
 * always sets the visibility.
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

public class EmptyViewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @Nullable
    private boolean mIsGone;
    /**
     * Starts with all bits set, so a binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout mboundView0;

    public EmptyViewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings collects one view slot from root, and slot 0 is the root LinearLayout; there
        // are no included layouts and no id-only views.
        final Object[] bindings = mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The root's tag is cleared first and then replaced by this binding through setRootTag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs. 0x2 passes the 0x3 mask in executeBindings, so a full
            // invalidation re-applies the visibility just as a flag change does.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 68 is accepted. The value is unboxed to boolean, so null throws a
        // NullPointerException and a non-Boolean throws a ClassCastException instead of returning
        // false.
        if (68 == variableId) {
            setIsGone((boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the value first, then sets bit 0x1 under the lock, notifies property 68 and schedules
     * a rebind; the view itself changes only when executeBindings runs.
     */
    public void setIsGone(boolean IsGone) {
        this.mIsGone = IsGone;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(68);
        super.requestRebind();
    }
    public boolean getIsGone() {
        return mIsGone;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags inside one lock means a setIsGone that arrives during
            // this pass sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isGone = mIsGone;
        int isGoneViewVisibility = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            if((dirtyFlags & 0x3L) != 0) {
                if(isGone) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }
                        // For example, isGone true gives View.GONE and false gives View.VISIBLE,
                        // and that value is what reaches the root layout below.
                        isGoneViewVisibility = isGone ? View.GONE : View.VISIBLE;
        }
        // If dirtyFlags is 0 here, setVisibility is not called and the view is left as it was.
        if ((dirtyFlags & 0x3L) != 0) {
            this.mboundView0.setVisibility(isGoneViewVisibility);
        }
    }
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (EmptyViewBinding)DataBindingUtil.inflate(inflater, R.layout.empty_view, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and hands the view to bind, so the tag check applies on this
        // path too.
        return bind(inflater.inflate(R.layout.empty_view, null, false), bindingComponent);
    }
    @NonNull
    public static EmptyViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static EmptyViewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must carry the tag layout/empty_view_0. Any other tag, including no tag at all,
        // throws a RuntimeException.
        if (!"layout/empty_view_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new EmptyViewBinding(bindingComponent, view);
    }
}
