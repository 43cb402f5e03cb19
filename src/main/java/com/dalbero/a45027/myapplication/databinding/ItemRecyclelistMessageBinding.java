/*
 * Binds one message row to a MessageItemViewModel: a root LinearLayout, the check box, three texts
 * and an unread mark. Setting the view model or invalidating marks a dirty bit and schedules a
 * rebind; executeBindings then reads the view model's fields once, derives the mark's visibility
 * from readFlag, and writes texts, two click commands, the checked state and the visibility
 * together. The fields are plain reads with nothing observed, so the row reflects the view model
 * only as of the last pass, which runs after setViewModel or invalidateAll.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.message.MessageItemViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * One row of the message list (item_recyclelist_message), bound to a MessageItemViewModel: the
 * check box check_read shows checked and reports a tap through checkItemClick; the sender, send
 * time and content are shown, the "未读" mark only while readFlag is "false"; a click on the row
 * runs readItemClick. Dirty bits: 0x1 a new view model, 0x2 a full rebind.
 */
public class ItemRecyclelistMessageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public because it carries the id check_read; the other views are private and reachable only
     * through the bound values.
     */
    @NonNull
    public final CheckBox checkRead;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    /**
     * The unread mark; only its visibility is bound, never its text.
     */
    @NonNull
    private final TextView mboundView5;
    // variables
    @Nullable
    private MessageItemViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ItemRecyclelistMessageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots in layout order: the root, the check box, the three texts, then the unread
        // mark.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // With the root's layout tag cleared, a second bind on the same view fails the tag check
        // and throws.
        this.mboundView0.setTag(null);
        this.checkRead = (CheckBox) bindings[1];
        this.checkRead.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first pass, driven by 0x2, runs even with no view model, leaving the box unchecked
        // and the mark hidden.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than merges, since a full rebind includes everything the
            // view-model bit asks for.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero bit means a pass is still owed; the row has no child bindings.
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
            setViewModel((MessageItemViewModel) variable);
        } else {
            // Unknown ids are refused with false and leave the current view model in place.
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MessageItemViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Keeps a pending 0x2; either bit is enough, since the pass tests the mask 0x3.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        // A scheduled rebind, so a run of setViewModel calls before the pass ends in one write of
        // the last model.
        super.requestRebind();
    }

    @Nullable
    public MessageItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        // No observable fields are registered, so this always reports no change and never forces a
        // pass.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear in one lock so a bit set during the pass waits for the next one
            // instead of being lost.
            mDirtyFlags = 0;
        }
        String viewModelTitle = null;
        String viewModelSendTime = null;
        String viewModelContent = null;
        BindingCommand viewModelReadItemClick = null;
        BindingCommand viewModelCheckItemClick = null;
        // These defaults are what a null view model produces: unchecked box, no commands and, with
        // readFlag null, a hidden mark.
        boolean viewModelChecked = false;
        String viewModelReadFlag = null;
        boolean viewModelReadFlagEqualsFalse = false;
        int viewModelReadFlagEqualsFalseViewVISIBLEViewGONE = 0;
        MessageItemViewModel viewModel = mViewModel;

        // With a null view model every text is cleared and every click command is null.
        if ((dirtyFlags & 0x3L) != 0) {
            if (viewModel != null) {
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.sendTime
                viewModelSendTime = viewModel.sendTime;
                // read viewModel.content
                viewModelContent = viewModel.content;
                // read viewModel.readItemClick
                viewModelReadItemClick = viewModel.readItemClick;
                // read viewModel.checkItemClick
                viewModelCheckItemClick = viewModel.checkItemClick;
                // read viewModel.checked
                viewModelChecked = viewModel.checked;
                // read viewModel.readFlag
                viewModelReadFlag = viewModel.readFlag;
            }
            // A null readFlag skips equals and leaves the flag false, so the mark is hidden rather
            // than a NullPointerException being thrown.
            if (viewModelReadFlag != null) {
                // read viewModel.readFlag.equals("false")
                viewModelReadFlagEqualsFalse = viewModelReadFlag.equals("false");
            }
            // read viewModel.readFlag.equals("false") ? View.VISIBLE : View.GONE
            viewModelReadFlagEqualsFalseViewVISIBLEViewGONE = ((viewModelReadFlagEqualsFalse) ? (View.VISIBLE) : (View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView2, viewModelTitle);
            TextViewBindingAdapter.setText(this.mboundView3, viewModelSendTime);
            TextViewBindingAdapter.setText(this.mboundView4, viewModelContent);
            // The root row runs readItemClick when tapped anywhere outside the check box.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView0, viewModelReadItemClick, false);
            // The check box has its own click command, so a tap on it runs checkItemClick and does
            // not reach the row's readItemClick.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkRead, viewModelCheckItemClick, false);
            // checked is a plain field read only during a pass: a tap toggles the box on screen,
            // and it shows viewModel.checked again only after the next pass.
            CompoundButtonBindingAdapter.setChecked(this.checkRead, viewModelChecked);
            // Example: readFlag "false" gives VISIBLE; "true", "FALSE" or null give GONE, since
            // equals is exact and case-sensitive. GONE also frees the mark's space in the row.
            this.mboundView5.setVisibility(viewModelReadFlagEqualsFalseViewVISIBLEViewGONE);
        }
    }

    @NonNull
    public static ItemRecyclelistMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyclelistMessageBinding) DataBindingUtil.inflate(inflater, R.layout.item_recyclelist_message, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistMessageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.item_recyclelist_message, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyclelistMessageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistMessageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted.
        if (!"layout/item_recyclelist_message_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclelistMessageBinding(bindingComponent, view);
    }
}
