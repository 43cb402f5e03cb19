/*
 * Gives direct access to the views of the withholding layout without binding any variables or
 * observables. The constructor maps 13 views, the root plus twelve looked up by id, into final
 * fields. The dirty-flag steps still run: invalidateAll sets one bit and executeBindings only
 * clears it, so after the first pass hasPendingBindings returns false. setVariable reports every
 * id as accepted without storing anything, and onFieldChange never marks anything dirty.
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
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;

public class ActivityWithholdingBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Maps each view id to its slot in the array from mapBindings; slot 0 is the root, so the
        // ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zankouTitle, 1);
        sViewsWithIds.put(R.id.deleteBtn, 2);
        sViewsWithIds.put(R.id.thing1, 3);
        sViewsWithIds.put(R.id.tv_withholdThing1, 4);
        sViewsWithIds.put(R.id.et_withholdThing1, 5);
        sViewsWithIds.put(R.id.tv_standard1, 6);
        sViewsWithIds.put(R.id.et_standard1, 7);
        sViewsWithIds.put(R.id.tv_count1, 8);
        sViewsWithIds.put(R.id.et_count1, 9);
        sViewsWithIds.put(R.id.tv_savePlace1, 10);
        sViewsWithIds.put(R.id.et_savePlace1, 11);
        sViewsWithIds.put(R.id.iv_searchlist1, 12);
    }

    @NonNull
    public final TextView deleteBtn;
    @NonNull
    public final EditText etCount1;
    @NonNull
    public final EditText etSavePlace1;
    @NonNull
    public final EditText etStandard1;
    @NonNull
    public final EditText etWithholdThing1;
    @NonNull
    public final ImageView ivSearchlist1;
    @NonNull
    public final LinearLayout thing1;
    @NonNull
    public final TextView tvCount1;
    @NonNull
    public final TextView tvSavePlace1;
    @NonNull
    public final TextView tvStandard1;
    @NonNull
    public final TextView tvWithholdThing1;
    @NonNull
    public final LinearLayout withhold;
    @NonNull
    public final TextView zankouTitle;
    private long mDirtyFlags = -1L;

    public ActivityWithholdingBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable slots: nothing is registered, which matches onFieldChange always
        // returning false.
        super(bindingComponent, root, 0);
        // 13 slots: the root at 0 plus the twelve ids in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.deleteBtn = (TextView) bindings[2];
        this.etCount1 = (EditText) bindings[9];
        this.etSavePlace1 = (EditText) bindings[11];
        this.etStandard1 = (EditText) bindings[7];
        this.etWithholdThing1 = (EditText) bindings[5];
        this.ivSearchlist1 = (ImageView) bindings[12];
        this.thing1 = (LinearLayout) bindings[3];
        this.tvCount1 = (TextView) bindings[8];
        this.tvSavePlace1 = (TextView) bindings[10];
        this.tvStandard1 = (TextView) bindings[6];
        this.tvWithholdThing1 = (TextView) bindings[4];
        this.withhold = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; the other views are found by id rather than by tag.
        this.withhold.setTag(null);
        this.zankouTitle = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is the only flag used, and it stays set until executeBindings clears it.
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
        // Returns true for every id but stores nothing, since no field here holds a variable.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is registered, so no observable can mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the mask is the whole pass: there are no bound values to apply, and
        // hasPendingBindings turns false afterwards.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWithholdingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithholdingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Uses the explicit parent and attach flag, then relies on the tag check in bind.
        return DataBindingUtil.<ActivityWithholdingBinding>inflate(inflater, R.layout.activity_withholding, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityWithholdingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithholdingBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, so layout params a parent would supply
        // are not applied.
        return bind(inflater.inflate(R.layout.activity_withholding, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityWithholdingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityWithholdingBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws if the root lacks this layout's tag, for example when the view came from another
        // layout.
        if (!"layout/activity_withholding_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithholdingBinding(bindingComponent, view);
    }
}
