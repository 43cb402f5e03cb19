/*
 * Ties the second withholding screen's layout to typed view fields. The constructor has
 * mapBindings walk the inflated view tree once and fill a 13-slot array using the id-to-slot
 * table, then casts each slot into a public final field. Every static inflate and bind entry point
 * ends in that constructor, and the bind path first checks the root's layout tag. The layout
 * declares no variables, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear the shared mDirtyFlags under the object's lock.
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

public class ActivityWithholdingSecondBinding extends ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the constructor's bindings array. Slot 0 is kept for the
     * root, so the 12 ids take slots 1 to 12.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.zankouTitle, 1);
        sViewsWithIds.put(R.id.deleteBtn2, 2);
        sViewsWithIds.put(R.id.thing1, 3);
        sViewsWithIds.put(R.id.tv_withholdThing2, 4);
        sViewsWithIds.put(R.id.et_withholdThing2, 5);
        sViewsWithIds.put(R.id.tv_standard2, 6);
        sViewsWithIds.put(R.id.et_standard2, 7);
        sViewsWithIds.put(R.id.tv_count2, 8);
        sViewsWithIds.put(R.id.et_count2, 9);
        sViewsWithIds.put(R.id.tv_savePlace2, 10);
        sViewsWithIds.put(R.id.et_savePlace2, 11);
        sViewsWithIds.put(R.id.iv_searchlist2, 12);
    }
    // dirty flag
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final TextView deleteBtn2;
    @NonNull
    public final EditText etCount2;
    @NonNull
    public final EditText etSavePlace2;
    @NonNull
    public final EditText etStandard2;
    @NonNull
    public final EditText etWithholdThing2;
    @NonNull
    public final ImageView ivSearchlist2;
    @NonNull
    public final LinearLayout thing1;
    @NonNull
    public final TextView tvCount2;
    @NonNull
    public final TextView tvSavePlace2;
    @NonNull
    public final TextView tvStandard2;
    @NonNull
    public final TextView tvWithholdThing2;
    @NonNull
    public final LinearLayout withhold;
    @NonNull
    public final TextView zankouTitle;

    public ActivityWithholdingSecondBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 13 is the root plus the 12 mapped ids. Each cast below throws
        // ClassCastException if the layout puts a different view type under that id.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.deleteBtn2 = (TextView) bindings[2];
        this.etCount2 = (EditText) bindings[9];
        this.etSavePlace2 = (EditText) bindings[11];
        this.etStandard2 = (EditText) bindings[7];
        this.etWithholdThing2 = (EditText) bindings[5];
        this.ivSearchlist2 = (ImageView) bindings[12];
        this.thing1 = (LinearLayout) bindings[3];
        this.tvCount2 = (TextView) bindings[8];
        this.tvSavePlace2 = (TextView) bindings[10];
        this.tvStandard2 = (TextView) bindings[6];
        this.tvWithholdThing2 = (TextView) bindings[4];
        // Slot 0 is the root view. Its layout tag is cleared after mapping, so the tag that bind
        // checked does not stay on the view.
        this.withhold = (LinearLayout) bindings[0];
        this.withhold.setTag(null);
        this.zankouTitle = (TextView) bindings[1];
        // Stores this binding on the root view so DataBindingUtil can find it again from the view.
        setRootTag(root);
        // The flag starts at -1, so hasPendingBindings is already true before this call. This call
        // sets it to 1 and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock pairs with the read-and-clear in executeBindings, so a flag set during a
        // binding pass is not lost.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it now. Repeated calls before it runs only
        // leave the flag at 1.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, counts as pending. It stays true until
            // executeBindings zeroes the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist in this layout, so nothing is stored, and true is returned for every
        // id.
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
        // Reading and zeroing under one lock means an invalidateAll that lands after this block
        // sets the flag again and causes another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityWithholdingSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Takes the component from DataBindingUtil's app-wide default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithholdingSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding itself. With attachToRoot
        // false, root only supplies layout parameters.
        return (ActivityWithholdingSecondBinding)DataBindingUtil.<ActivityWithholdingSecondBinding>inflate(inflater, R.layout.activity_withholding_second, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityWithholdingSecondBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithholdingSecondBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the new root gets no layout parameters from a container,
        // then goes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_withholding_second, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityWithholdingSecondBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityWithholdingSecondBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag, and so does a view with a
        // null tag. Either one is refused here before any child view is cast.
        if (!"layout/activity_withholding_second_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityWithholdingSecondBinding(bindingComponent, view);
    }
}
