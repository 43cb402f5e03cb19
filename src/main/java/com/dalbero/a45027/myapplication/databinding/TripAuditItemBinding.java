/*
 * Wraps the views of the trip_audit_item layout in typed fields. The static table gives each of
 * five view ids a slot from 1 to 5, and the root LinearLayout takes slot 0. The constructor reads
 * one array filled by mapBindings and casts each slot into a final field. The layout declares no
 * variables, so no view values are ever written, and the dirty flag only tracks whether a rebind
 * is pending. The inflate overloads either go through DataBindingUtil or inflate the layout and
 * pass the view to bind, which checks the root's tag before constructing.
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

public class TripAuditItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slot numbers start at 1 because slot 0 of the bindings array holds the root view.
        sViewsWithIds.put(R.id.node_name, 1);
        sViewsWithIds.put(R.id.create_user, 2);
        sViewsWithIds.put(R.id.operation_name, 3);
        sViewsWithIds.put(R.id.audit_des, 4);
        sViewsWithIds.put(R.id.create_time, 5);
    }
    // views
    @NonNull
    public final TextView auditDes;
    @NonNull
    public final TextView createTime;
    @NonNull
    public final TextView createUser;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView nodeName;
    @NonNull
    public final TextView operationName;

    public TripAuditItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count 6 must be the highest slot plus one. If it were 5, slot 5 (createTime) would
        // fall outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.auditDes = (TextView) bindings[4];
        this.createTime = (TextView) bindings[5];
        this.createUser = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag removes the layout marker, so a later bind call on this
        // same root fails the tag check and throws.
        this.mboundView0.setTag(null);
        this.nodeName = (TextView) bindings[1];
        this.operationName = (TextView) bindings[3];
        setRootTag(root);
        // Sets the dirty flag and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is set, because the layout has no variables that would need bits of their
            // own. Any nonzero value counts as pending.
            mDirtyFlags = 0x1L;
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
        // There are no variables to store, so every id is reported as set and the argument is
        // ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a change notification never marks this binding
        // dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are swapped to zero under the same lock invalidateAll takes, so an
        // invalidation racing with this call is not lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static TripAuditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, which may be null if none was set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripAuditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true the inflated view is added to root. With false, root only
        // supplies layout params.
        return (TripAuditItemBinding) DataBindingUtil.inflate(inflater, R.layout.trip_audit_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static TripAuditItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripAuditItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means the root's XML layout params have no parent to apply
        // to. Routing through bind still enforces the tag check.
        return bind(inflater.inflate(R.layout.trip_audit_item, null, false), bindingComponent);
    }

    @NonNull
    public static TripAuditItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TripAuditItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout, or a root already bound once (its tag set to null),
        // does not match here and throws.
        if (!"layout/trip_audit_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TripAuditItemBinding(bindingComponent, view);
    }
}
