/*
 * Binds one list row, a LinearLayout root holding a single TextView, to a FileItemViewModel.
 * Setting the view model or invalidating only records a dirty bit and asks for a rebind. The later
 * executeBindings pass takes and clears those bits under the lock, reads fileName and
 * onPreviewFileClickCommand once, and writes them to the views. The view model's fields are read,
 * not observed, so a change to them shows only after setViewModel or invalidateAll runs again.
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
import com.dalbero.a45027.myapplication.ui.backlog.approvelDetail.FileItemViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * One law-enforcement document of the approval detail (item_recyclelist_lawenforcementdocuments),
 * bound to a FileItemViewModel: the file name; a click on the row previews the file
 * (onPreviewFileClickCommand). Dirty bits: 0x1 a new view model, 0x2 a full rebind.
 */
public class ItemRecyclelistLawenforcementdocumentsBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings creates no nested bindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Null because no view is looked up by id; both views reach the bindings array through their
     * binding tags.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    // variables
    @Nullable
    private FileItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemRecyclelistLawenforcementdocumentsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: index 0 is the root row and index 1 the file name text.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's plain tag means a later bind on this same view fails the layout-tag
        // check and throws, so each row view is bound once.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets 0x2, so the first pass writes both views even if no view model is ever set, giving
        // null text and a null click command.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment rather than OR: a full rebind already covers the view-model bit, so
            // it replaces whatever was pending.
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
        // 129: binding variable id of "viewModel"
        if (129 == variableId) {
            setViewModel((FileItemViewModel) variable);
        } else {
            // False tells the caller this layout has no such variable; nothing is stored.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable FileItemViewModel ViewModel) {
        // Only the flag update is locked; the pass copies mViewModel into a local once, so it
        // works with a single model throughout.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // OR keeps a pending 0x2 from invalidateAll; either bit alone is enough, because the
            // pass tests the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        // The rebind is scheduled, not run here, so several setViewModel calls before the next
        // pass end in one write of the latest model.
        super.requestRebind();
    }

    @Nullable
    public FileItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registers no observable fields (count 0), so no field id can arrive and
        // the answer is always no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and clear inside one lock: a bit set by setViewModel after this point
            // survives for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelFileName = null;
        BindingCommand viewModelOnPreviewFileClickCommand = null;
        FileItemViewModel viewModel = mViewModel;

        // With a null view model every text is cleared and every click command is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.fileName
                viewModelFileName = viewModel.fileName;
                // read viewModel.onPreviewFileClickCommand
                viewModelOnPreviewFileClickCommand = viewModel.onPreviewFileClickCommand;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, viewModelFileName);
            // The whole row, not just the text, is the click target for the preview command.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelOnPreviewFileClickCommand, false);
        }
    }

    @NonNull
    public static ItemRecyclelistLawenforcementdocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistLawenforcementdocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves the binding class from the layout id and attaches the row to
        // root only when attachToRoot is true.
        return (ItemRecyclelistLawenforcementdocumentsBinding) DataBindingUtil.inflate(inflater, R.layout.item_recyclelist_lawenforcementdocuments, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistLawenforcementdocumentsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistLawenforcementdocumentsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recyclelist_lawenforcementdocuments, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistLawenforcementdocumentsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistLawenforcementdocumentsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/item_recyclelist_lawenforcementdocuments_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclelistLawenforcementdocumentsBinding(bindingComponent, view);
    }
}
