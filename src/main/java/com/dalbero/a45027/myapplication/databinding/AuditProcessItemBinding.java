/*
 * Exposes the five text views of one audit-process item under a linear-layout root as typed
 * fields. The constructor fills a 6-slot array through mapBindings and the static id table, and
 * keeps the root privately as mboundView0. Every factory method ends in that constructor, and the
 * bind path first checks the root's layout tag. No variables are bound, so invalidateAll,
 * hasPendingBindings and executeBindings only set, test and reset mDirtyFlags.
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

public class AuditProcessItemBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.node_name, 1);
        sViewsWithIds.put(R.id.create_user, 2);
        sViewsWithIds.put(R.id.operation_name, 3);
        sViewsWithIds.put(R.id.audit_des, 4);
        sViewsWithIds.put(R.id.create_time, 5);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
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

    public AuditProcessItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array size is 6, the root plus 5 ids. A view whose type differs from its cast below
        // makes construction throw ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.auditDes = (TextView) bindings[4];
        this.createTime = (TextView) bindings[5];
        this.createUser = (TextView) bindings[2];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping, so the tag bind checked is not left
        // behind.
        this.mboundView0.setTag(null);
        this.nodeName = (TextView) bindings[1];
        this.operationName = (TextView) bindings[3];
        setRootTag(root);
        // The flag starts at -1, meaning pending. This call sets it to 1 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Guarded by the same lock as the read-and-reset in executeBindings, so a request
                // made during a pass survives it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True for any nonzero flag, including the initial -1, until a pass zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so every id is reported as set and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so this never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The copy and reset happen together under the lock. A later invalidateAll sets the flag
        // again for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static AuditProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AuditProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil both inflates the item layout and creates this binding. With
        // attachToRoot false, root only shapes the layout parameters.
        return (AuditProcessItemBinding)DataBindingUtil.<AuditProcessItemBinding>inflate(inflater, R.layout.audit_process_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AuditProcessItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AuditProcessItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given during inflation, so bind's tag check still runs on the result.
        return bind(inflater.inflate(R.layout.audit_process_item, null, false), bindingComponent);
    }
    @NonNull
    public static AuditProcessItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AuditProcessItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Views from any other layout, or with no tag, are rejected here before child views are
        // cast.
        if (!"layout/audit_process_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AuditProcessItemBinding(bindingComponent, view);
    }
}
