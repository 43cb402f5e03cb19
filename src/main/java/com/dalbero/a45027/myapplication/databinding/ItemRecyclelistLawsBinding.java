/*
 * Binds one row of the laws list to a LawsQueryItemViewModel: a LinearLayout root with two
 * TextViews for title and createtime. Calls to setViewModel or invalidateAll only mark dirty bits
 * and request a rebind; the next executeBindings pass empties the flags under the lock and copies
 * the three view-model fields into the views in one batch. Nothing on the view model is observed,
 * so later edits to its fields stay off screen until the view model is set again or everything is
 * invalidated.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.infoquery.lawsQuery.LawsQueryItemViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * One row of the laws list (item_recyclelist_laws), bound to a LawsQueryItemViewModel: the law's
 * title and creation time; a click on the row opens its annex (goDetailClickHandle).
 * Dirty bits: 0x1 a new view model, 0x2 a full rebind.
 */
public class ItemRecyclelistLawsBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null: views are found only through binding tags, none by id.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    /**
     * Shows createtime, the second text of the row.
     */
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private LawsQueryItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemRecyclelistLawsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots: 0 the root, 1 the title text, 2 the creation time text.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root loses its layout tag here, so calling bind again on this view throws rather
        // than building a second binding.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // The initial 0x2 makes the first pass write all three views, with null texts and no
        // command if the view model is still unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces, not merges: 0x2 already implies rewriting everything the view-model bit
            // would.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed; there are no child bindings to ask.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 129: binding variable id of "viewModel"
        if (129 == variableId) {
            setViewModel((LawsQueryItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable LawsQueryItemViewModel ViewModel) {
        // Stored outside the lock; executeBindings reads it once into a local, so one pass never
        // mixes two models.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Keeps any pending 0x2; the pass reacts to either bit through the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        // Schedules rather than binds, so a quick series of setViewModel calls costs one pass that
        // writes the last model.
        super.requestRebind();
    }

    @Nullable
    public LawsQueryItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields registered, no case can match and no change is ever reported.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Taking and clearing the flags in one locked step keeps a concurrent setViewModel bit
            // for the following pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        String viewModelCreatetime = null;
        BindingCommand viewModelGoDetailClickHandle = null;
        // A null view model leaves all three locals null, which empties both texts and clears the
        // row's command.
        LawsQueryItemViewModel viewModel = mViewModel;

        // With a null view model every text is cleared and every click command is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.createtime
                viewModelCreatetime = viewModel.createtime;
                // read viewModel.goDetailClickHandle
                viewModelGoDetailClickHandle = viewModel.goDetailClickHandle;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView2, viewModelCreatetime);
            // The root row is the click target, so a tap anywhere on the row, title or time
            // included, reaches goDetailClickHandle.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelGoDetailClickHandle, false);
        }
    }

    @NonNull
    public static ItemRecyclelistLawsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistLawsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyclelistLawsBinding) DataBindingUtil.inflate(inflater, R.layout.item_recyclelist_laws, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistLawsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistLawsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so the root's layout attributes are not applied against any
        // container before binding.
        return bind(inflater.inflate(R.layout.item_recyclelist_laws, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistLawsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistLawsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/item_recyclelist_laws_0".equals(view.getTag())) {
            // Fails for a view from another layout, or for a view whose root tag an earlier
            // binding already cleared.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclelistLawsBinding(bindingComponent, view);
    }
}
