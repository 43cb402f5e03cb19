/*
 * Binds one event-list row layout to an EventListItemViewModel. Views come from the inflate or
 * bind factories and are cached in the constructor, which also queues a full first pass. Setting a
 * model through setViewModel or setVariable raises dirty bit 0x2 and requests a rebind.
 * executeBindings then copies four strings into the four TextViews and attaches one click command
 * to the whole row. All coordination between setters and the binding pass goes through the
 * synchronized dirty-flag word.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList.EventListItemViewModel;

import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class ItemMyeventListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private int mPosition;
    @Nullable
    private EventListItemViewModel mViewModel;

    public ItemMyeventListBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Passing 0 registers no observable fields with the superclass, consistent with
        // onFieldChange returning false.
        super(bindingComponent, root, 0);
        // Gathers the 5 tagged views by binding index, with no include or id-only tables. Index 0
        // is the row, 1 is the title, 2 is the creation time, 3 is the type and 4 is the address.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llLayout = (LinearLayout) bindings[0];
        // Tags are cleared after caching because they exist only so mapBindings can find the
        // views.
        this.llLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        // Associates the root view with this binding instance for later lookups from the view.
        setRootTag(root);
        // The field initializer has just set all 64 bits; this call narrows them to 0x4, which
        // still forces the first pass to write every view, with nulls if no model is set yet.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites instead of ORing. 0x4 is the full-rebind bit and passes the 0x6 test in
            // executeBindings (0x4 & 0x6 = 4).
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Returns true until executeBindings has taken and zeroed the pending bits.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Ids other than 104 and 129 return false and change nothing. The (int) cast unboxes, so
        // passing null or a non-Integer for 104 throws.
        if (104 == variableId) {
            setPosition((int) variable);
        } else if (129 == variableId) {
            setViewModel((EventListItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
        // Stored only; it raises no dirty bit and no view in executeBindings uses it.
        this.mPosition = Position;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setViewModel(@Nullable EventListItemViewModel ViewModel) {
        // Writing the model before raising bit 0x2 ensures a pass triggered by that bit reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Uses id 129, the same id setVariable maps to this setter, before requesting the rebind.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public EventListItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and zeroing the flags under the lock means bits set during this pass survive for
        // the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreatetime = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoEventDetailHandle = null;
        java.lang.String viewModelEventAddr = null;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList.EventListItemViewModel viewModel = mViewModel;
        java.lang.String viewModelEventTitle = null;
        java.lang.String viewModelEventType = null;

        // Either bit in mask 0x6 triggers the read. A null model leaves every local at null,
        // clearing the texts and the row's click command.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.createtime
                viewModelCreatetime = viewModel.createtime;
                // read viewModel.goEventDetailHandle
                viewModelGoEventDetailHandle = viewModel.goEventDetailHandle;
                // read viewModel.eventAddr
                viewModelEventAddr = viewModel.eventAddr;
                // read viewModel.eventTitle
                viewModelEventTitle = viewModel.eventTitle;
                // read viewModel.eventType
                viewModelEventType = viewModel.eventType;
            }

        }
        // Writes all five bindings in one go. For example, after setViewModel, dirtyFlags is 0x2,
        // 0x2 & 0x6 = 2, and the address goes to the fourth view while the type goes to tvTime.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.llLayout, viewModelGoEventDetailHandle, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCreatetime);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, viewModelEventAddr);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelEventTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelEventType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout, using {@link DataBindingUtil#getDefaultComponent()}
     * as the bindingComponent.
     */
    @NonNull
    public static ItemMyeventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyeventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the optional parent and lets DataBindingUtil build the typed binding.
        return (ItemMyeventListBinding) DataBindingUtil.<ItemMyeventListBinding>inflate(inflater, com.dalbero.a45027.myapplication.R.layout.item_myevent_list, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout, using {@link DataBindingUtil#getDefaultComponent()}
     * as the bindingComponent.
     */
    @NonNull
    public static ItemMyeventListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyeventListBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates detached, then routes through bind so the layout tag check still applies.
        return bind(inflater.inflate(com.dalbero.a45027.myapplication.R.layout.item_myevent_list, null, false), bindingComponent);
    }

    /**
     * Binds the inflated root, using {@link DataBindingUtil#getDefaultComponent()}
     * as the bindingComponent.
     */
    @NonNull
    public static ItemMyeventListBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyeventListBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout is accepted; anything else throws before any view is
        // cast.
        if (!"layout/item_myevent_list_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemMyeventListBinding(bindingComponent, root);
    }
}
