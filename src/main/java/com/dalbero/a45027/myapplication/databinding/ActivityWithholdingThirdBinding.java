/*
 * Gives typed access to the views of the third withholding screen. Construction maps the inflated
 * tree once into a 13-slot array, using the static id-to-slot table, and stores each slot as a
 * public final field. The inflate overloads either let DataBindingUtil build the binding or
 * inflate without a parent and pass through bind, which rejects a root whose layout tag does not
 * match. With no declared variables, the binding lifecycle methods only manage mDirtyFlags under a
 * lock.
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

public class ActivityWithholdingThirdBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Each entry pairs a view id with its bindings-array slot. Slot 0 is left for the root, so the
     * ids take slots 1 through 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zankouTitle, 1);
        sViewsWithIds.put(R.id.deleteBtn3, 2);
        sViewsWithIds.put(R.id.thing1, 3);
        sViewsWithIds.put(R.id.tv_withholdThing3, 4);
        sViewsWithIds.put(R.id.et_withholdThing3, 5);
        sViewsWithIds.put(R.id.tv_standard3, 6);
        sViewsWithIds.put(R.id.et_standard3, 7);
        sViewsWithIds.put(R.id.tv_count3, 8);
        sViewsWithIds.put(R.id.et_count3, 9);
        sViewsWithIds.put(R.id.tv_savePlace3, 10);
        sViewsWithIds.put(R.id.et_savePlace3, 11);
        sViewsWithIds.put(R.id.iv_searchlist3, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView deleteBtn3;
    @NonNull
    public final EditText etCount3;
    @NonNull
    public final EditText etSavePlace3;
    @NonNull
    public final EditText etStandard3;
    @NonNull
    public final EditText etWithholdThing3;
    @NonNull
    public final ImageView ivSearchlist3;
    @NonNull
    public final LinearLayout thing1;
    @NonNull
    public final TextView tvCount3;
    @NonNull
    public final TextView tvSavePlace3;
    @NonNull
    public final TextView tvStandard3;
    @NonNull
    public final TextView tvWithholdThing3;
    @NonNull
    public final LinearLayout withhold;
    @NonNull
    public final TextView zankouTitle;

    public ActivityWithholdingThirdBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The array holds 13 entries, the root plus 12 ids. If the view found for an id is not the
        // type named in a cast below, that cast throws ClassCastException.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.deleteBtn3 = (TextView) bindings[2];
        this.etCount3 = (EditText) bindings[9];
        this.etSavePlace3 = (EditText) bindings[11];
        this.etStandard3 = (EditText) bindings[7];
        this.etWithholdThing3 = (EditText) bindings[5];
        this.ivSearchlist3 = (ImageView) bindings[12];
        this.thing1 = (LinearLayout) bindings[3];
        this.tvCount3 = (TextView) bindings[8];
        this.tvSavePlace3 = (TextView) bindings[10];
        this.tvStandard3 = (TextView) bindings[6];
        this.tvWithholdThing3 = (TextView) bindings[4];
        // The root sits in slot 0. Its tag is set to null once mapping is done, removing the
        // layout tag that bind matched.
        this.withhold = (LinearLayout) bindings[0];
        this.withhold.setTag(null);
        this.zankouTitle = (TextView) bindings[1];
        // Attaches this binding to the root view so DataBindingUtil can later look it up from that
        // view.
        setRootTag(root);
        // This overwrites the initial -1 with 1 and asks for a binding pass. The binding was
        // already counted as pending before this call.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Synchronizing on this instance keeps the write ordered against the read-and-reset in
        // executeBindings.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Only schedules a pass. Several calls before it runs collapse into one, because the flag
        // is just set to 1 each time.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending means any nonzero flag, from construction or from invalidateAll, until
            // executeBindings resets it to zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no layout variables there is nothing to assign, so every id is accepted and true
        // comes back.
        boolean variableSet = true;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing observable is tracked, so field changes never request a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flag is copied and zeroed in one locked step. A later invalidateAll therefore starts
        // a fresh pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWithholdingThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Fills in the component with DataBindingUtil's default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithholdingThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation and binding creation are both done by DataBindingUtil. When attachToRoot is
        // false, root contributes layout parameters only.
        return (ActivityWithholdingThirdBinding)DataBindingUtil.<ActivityWithholdingThirdBinding>inflate(inflater, R.layout.activity_withholding_third, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithholdingThirdBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithholdingThirdBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with a null parent and not attached, then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_withholding_third, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithholdingThirdBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithholdingThirdBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view's tag must name this exact layout. Any other tag, or a missing one, raises a
        // RuntimeException before any casting.
        if (!"layout/activity_withholding_third_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithholdingThirdBinding(bindingComponent, view);
    }
}
