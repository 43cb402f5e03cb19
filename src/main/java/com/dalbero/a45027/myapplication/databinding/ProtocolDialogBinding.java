/*
 * Binding for a layout with no variables: it only maps the root LinearLayout and a WebView, and
 * exposes the WebView as a public field for callers to load content into. The WebView is located
 * through sViewsWithIds by its id rather than by a binding tag. The dirty-flag cycle still runs (a
 * single bit set by invalidateAll, taken and cleared by executeBindings), but no pass writes to
 * any view, so a pass only makes hasPendingBindings turn false.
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
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;

/**
 * Binding for protocol_dialog, the custom view of the service-agreement dialog. The layout declares
 * no variable and no expression; it only holds the WebView that LoginViewModel loads the agreement
 * into.
 */
public class ProtocolDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The WebView has an id and no binding tag; its slot follows the root at 0.
        sViewsWithIds.put(R.id.wv_webview, 1);
    }

    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public so callers can configure and load it; nothing in this binding ever touches it.
     */
    @NonNull
    public final WebView wvWebview;
    // runtime
    private long mDirtyFlags = -1L;

    public ProtocolDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root found through its layout tag and the WebView found through its id.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's tag makes any later bind on this view throw at the tag check.
        this.mboundView0.setTag(null);
        // No setTag(null) here, since this view was found by id and carries no binding tag.
        this.wvWebview = (WebView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough because there are no variables; its only effect is to
            // schedule a pass.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True between invalidateAll and the next pass, false afterwards.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * The layout has no variables, so there is nothing to store; every id is reported as set,
     * the way the generated code does for a variable-free layout.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // No fields are observed, so every local field id lands here and reports no change.
            default:
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the pass's only effect; the WebView's content is left entirely
            // to whoever holds wvWebview.
            mDirtyFlags = 0;
        }
        // batch finished
    }

    @NonNull
    public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ProtocolDialogBinding) DataBindingUtil.inflate(inflater, R.layout.protocol_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProtocolDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.protocol_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ProtocolDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ProtocolDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Fails for a view from another layout, or for one whose root tag an earlier binding
        // already cleared.
        if (!"layout/protocol_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ProtocolDialogBinding(bindingComponent, view);
    }
}
