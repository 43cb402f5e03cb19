/*
 * Wraps the views of the withhold_generate layout in typed fields. The static table gives each of
 * twelve view ids a slot from 1 to 12, and the root LinearLayout, exposed as withhold, takes slot
 * 0. The constructor reads one array filled by mapBindings and casts each slot into a final field
 * of the matching widget type. The layout has no variables, so binding only clears the dirty flag.
 * The inflate overloads either go through DataBindingUtil or inflate the layout and pass the view
 * to bind, which checks the root's tag before constructing.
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

public class WithholdGenerateBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 1 to 12 are assigned here. Slot 0 is left for the root, so adding a view id means
        // taking slot 13 and raising the array size in the constructor.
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
    // views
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

    public WithholdGenerateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The 13 entries cover slots 0 to 12. Each cast below must match the widget type in the
        // layout, or it throws ClassCastException when the binding is created.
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
        // The root's plain tag held the layout marker. Clearing it means bind called again on this
        // root fails the tag check.
        this.withhold.setTag(null);
        this.zankouTitle = (TextView) bindings[1];
        setRootTag(root);
        // Marks the binding dirty and requests a rebind, so the first pass runs executeBindings
        // once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0 is the only flag in use. hasPendingBindings treats any nonzero value as
            // pending.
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
        // The layout declares no variables, so any id returns true and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable objects are tracked, so field changes never trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock pairs with invalidateAll. Once this runs,
        // hasPendingBindings returns false until the next invalidation.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static WithholdGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which stays null unless one was installed.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithholdGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When attachToRoot is true the view is added to root. Otherwise root only shapes the
        // layout params.
        return (WithholdGenerateBinding) DataBindingUtil.inflate(inflater, R.layout.withhold_generate, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static WithholdGenerateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithholdGenerateBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The view is inflated without a parent and then checked by bind, the same as a direct
        // bind call.
        return bind(inflater.inflate(R.layout.withhold_generate, null, false), bindingComponent);
    }

    @NonNull
    public static WithholdGenerateBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static WithholdGenerateBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The expected tag names this layout, so a view from any other layout, or a root whose tag
        // was already cleared, throws here.
        if (!"layout/withhold_generate_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new WithholdGenerateBinding(bindingComponent, view);
    }
}
