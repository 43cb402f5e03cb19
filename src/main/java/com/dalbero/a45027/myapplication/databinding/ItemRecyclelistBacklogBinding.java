/*
 * Binds one backlog row layout to a BacklogItemViewModel. The inflate and bind factories produce
 * the root, the constructor caches seven views and queues a full pass, and setViewModel or
 * setVariable raises bit 0x2 to request another. executeBindings reads the model's plain fields,
 * resolves its colour resource against the root's Context, and applies that colour both as a
 * background and as a text colour. It also shows or hides a delete view according to enableDelete
 * and attaches the detail and delete click commands. The synchronized dirty-flag word is the state
 * shared between setters and the pass.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.ui.backlog.list.no_finish.BacklogItemViewModel;

import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class ItemRecyclelistBacklogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    public final LinearLayout llLayout;
    @NonNull
    private final View mboundView1;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSpname;
    @NonNull
    public final TextView tvText;
    @NonNull
    public final TextView tvTime;
    @Nullable
    private int mPosition;
    @Nullable
    private BacklogItemViewModel mViewModel;

    public ItemRecyclelistBacklogBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No observable fields are registered (count 0), which is why onFieldChange always answers
        // false.
        super(bindingComponent, root, 0);
        // Maps the 7 tagged views by binding index. 0 is the row, 1 is a plain View used as a
        // colour swatch, 2 is the title, 3 is the type label, 4 is the submitter, 5 is the time
        // and 6 is the delete view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.llLayout = (LinearLayout) bindings[0];
        // Clearing each tag after caching leaves the views untagged, since the tags served only to
        // locate them.
        this.llLayout.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.tvName = (TextView) bindings[4];
        this.tvName.setTag(null);
        this.tvSpname = (TextView) bindings[3];
        this.tvSpname.setTag(null);
        this.tvText = (TextView) bindings[2];
        this.tvText.setTag(null);
        this.tvTime = (TextView) bindings[5];
        this.tvTime.setTag(null);
        // Links the root to this binding so it can be looked up from the view.
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 0x4, forcing the first pass
        // to write every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Plain assignment, not OR. 0x4 & 0x6 = 4, so the next pass takes the full branch
            // regardless of earlier bits.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Pending means some bit remains; executeBindings is what resets the word to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Unknown ids return false with no effect. The (int) cast unboxes an Integer, so null or
        // another type throws for id 104.
        if (104 == variableId) {
            setPosition((int) variable);
        } else if (129 == variableId) {
            setViewModel((BacklogItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
        // Stores the position without raising a dirty bit or scheduling a rebind, and
        // executeBindings never reads it.
        this.mPosition = Position;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setViewModel(@Nullable BacklogItemViewModel ViewModel) {
        // Model first, bit second, so a pass woken by bit 0x2 reads this model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Fires the same id 129 that setVariable maps to this setter, then requests the rebind.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public BacklogItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking and zeroing the flags in one locked step keeps any bit set mid-pass for a
        // following pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSubmitTime = null;
        java.lang.String viewModelTitle = null;
        // Primitive locals start at false and 0, so before a model is read the delete view would
        // be hidden and the colour resource id is 0.
        boolean viewModelEnableDelete = false;
        int viewModelTypeColourGetColorViewB = 0;
        int viewModelEnableDeleteRead = 0;
        java.lang.String viewModelSubmitUsername = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoDetailClickHandle = null;
        int viewModelTypeColour = 0;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelDeleteClickHandle = null;
        com.dalbero.a45027.myapplication.ui.backlog.list.no_finish.BacklogItemViewModel viewModel = mViewModel;
        java.lang.String viewModelType = null;

        // Mask 0x6 covers both the model bit and the full-invalidate bit; either one makes this
        // branch re-read every field.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.submitTime
                viewModelSubmitTime = viewModel.submitTime;
                // read viewModel.title
                viewModelTitle = viewModel.title;
                // read viewModel.enableDelete
                viewModelEnableDelete = viewModel.enableDelete;
                // read viewModel.submitUsername
                viewModelSubmitUsername = viewModel.submitUsername;
                // read viewModel.goDetailClickHandle
                viewModelGoDetailClickHandle = viewModel.goDetailClickHandle;
                // read viewModel.typeColour
                viewModelTypeColour = viewModel.typeColour;
                // read viewModel.deleteClickHandle
                viewModelDeleteClickHandle = viewModel.deleteClickHandle;
                // read viewModel.type
                viewModelType = viewModel.type;
            }
            // Turns the boolean into a visibility constant. true gives View.VISIBLE; false gives
            // View.GONE, so the hidden delete view also takes no layout space.
            if ((dirtyFlags & 0x6L) != 0) {
                // read viewModel.enableDelete ? View.VISIBLE : View.GONE
                viewModelEnableDeleteRead = ((viewModelEnableDelete) ? (View.VISIBLE) : (View.GONE));
            }
            // read view.getContext()
            android.content.Context viewGetContext = getRoot().getContext();
            // read ContextCompat.getColor(view.getContext(), viewModel.typeColour)
            viewModelTypeColourGetColorViewB = ContextCompat.getColor(viewGetContext, viewModelTypeColour);
        }
        // Applies every binding together. For example, after setViewModel the flags are 0x2, 0x2 &
        // 0x6 = 2, and the swatch, type text colour, visibility, texts and both commands are all
        // refreshed.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.llLayout, viewModelGoDetailClickHandle, false);
            // The ARGB int is wrapped as a drawable because setBackground needs a Drawable, not a
            // colour value.
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, android.databinding.adapters.Converters.convertColorToDrawable(viewModelTypeColourGetColorViewB));
            // Visibility is set before the click command, but a GONE view cannot be tapped, so the
            // delete command only matters when enableDelete is true.
            this.mboundView6.setVisibility(viewModelEnableDeleteRead);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelDeleteClickHandle, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvName, viewModelSubmitUsername);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvSpname, viewModelType);
            // Reuses the same resolved colour, so the type label's text matches the swatch.
            this.tvSpname.setTextColor(viewModelTypeColourGetColorViewB);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelTitle);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelSubmitTime);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout, using {@link DataBindingUtil#getDefaultComponent()}
     * as the bindingComponent.
     */
    @NonNull
    public static ItemRecyclelistBacklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistBacklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates under the optional parent and lets DataBindingUtil return this binding type.
        return (ItemRecyclelistBacklogBinding) DataBindingUtil.<ItemRecyclelistBacklogBinding>inflate(inflater, com.dalbero.a45027.myapplication.R.layout.item_recyclelist_backlog, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout, using {@link DataBindingUtil#getDefaultComponent()}
     * as the bindingComponent.
     */
    @NonNull
    public static ItemRecyclelistBacklogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistBacklogBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then passes the root through bind's tag
        // check.
        return bind(inflater.inflate(com.dalbero.a45027.myapplication.R.layout.item_recyclelist_backlog, null, false), bindingComponent);
    }

    /**
     * Binds the inflated root, using {@link DataBindingUtil#getDefaultComponent()}
     * as the bindingComponent.
     */
    @NonNull
    public static ItemRecyclelistBacklogBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclelistBacklogBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A root not tagged as this layout throws here, before any cast to the seven view fields.
        if (!"layout/item_recyclelist_backlog_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemRecyclelistBacklogBinding(bindingComponent, root);
    }
}
