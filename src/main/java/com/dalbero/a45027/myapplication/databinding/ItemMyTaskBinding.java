/*
 * Binds one task-list row layout to a MyTaskItemViewModel. The static inflate and bind factories
 * build the view tree and hand it to the constructor, which caches five views and marks everything
 * dirty. setViewModel or setVariable stores the model, raises a dirty bit and requests a rebind.
 * executeBindings later copies the model's three strings into text views and attaches its two
 * click commands to the row and to the fourth view. The dirty-flag word, guarded by synchronizing
 * on the binding, is the state the setters and the binding pass share.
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

import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskList.MyTaskItemViewModel;

import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class ItemMyTaskBinding extends ViewDataBinding {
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
    private MyTaskItemViewModel mViewModel;

    public ItemMyTaskBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The trailing 0 tells the superclass that no observable fields are registered, which
        // matches onFieldChange always returning false.
        super(bindingComponent, root, 0);
        // Collects the 5 tagged views into an array indexed by binding position. With no included
        // layouts and no id-only views, both lookup tables are null. Index 0 is the root
        // LinearLayout, 1 and 3 are the name and type views, and 2 and 4 are the other two
        // TextViews.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.llLayout = (LinearLayout) bindings[0];
        // Each tag is cleared once its view is cached, because the inflate-time tags only serve
        // mapBindings to locate the views.
        this.llLayout.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvText = (TextView) bindings[1];
        this.tvText.setTag(null);
        this.tvTime = (TextView) bindings[3];
        this.tvTime.setTag(null);
        // Marks the root as belonging to this binding, so a later lookup from the view finds this
        // instance.
        setRootTag(root);
        // Runs after the field initializer has set every dirty bit and replaces them with 0x4, so
        // the first pass binds all views even without a model. With a null model, every text and
        // both commands are set to null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier bits are replaced. 0x4 alone is enough because
            // executeBindings tests dirtyFlags & 0x6, and 0x4 & 0x6 = 4, which is non-zero.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, from setViewModel (0x2) or invalidateAll (0x4), means a pass is still
            // queued; executeBindings clears the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only ids 104 and 129 are accepted; any other id leaves state unchanged and returns
        // false. The (int) cast unboxes an Integer, so a null or non-Integer value throws.
        if (104 == variableId) {
            setPosition((int) variable);
        } else if (129 == variableId) {
            setViewModel((MyTaskItemViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setPosition(int Position) {
        // Only stored: no dirty bit is set, no rebind is requested, and executeBindings reads
        // nothing from it.
        this.mPosition = Position;
    }

    public int getPosition() {
        return mPosition;
    }

    public void setViewModel(@Nullable MyTaskItemViewModel ViewModel) {
        // The model is stored before its bit is raised, so a pass that sees bit 0x2 also sees the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies under the same id 129 that setVariable routes here, then schedules the rebind.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public MyTaskItemViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear happen under one lock, so a setViewModel arriving during this pass
        // sets a fresh bit and causes another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelCreatetime = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoEventListHandle = null;
        java.lang.String viewModelTaskName = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGoDetailClickHandle = null;
        java.lang.String viewModelTaskType = null;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskList.MyTaskItemViewModel viewModel = mViewModel;

        // Bit 0x2 (model set) and bit 0x4 (full invalidation) lead to the same full read. When the
        // model is null, the locals keep their null defaults.
        if ((dirtyFlags & 0x6L) != 0) {


            if (viewModel != null) {
                // read viewModel.createtime
                viewModelCreatetime = viewModel.createtime;
                // read viewModel.goEventListHandle
                viewModelGoEventListHandle = viewModel.goEventListHandle;
                // read viewModel.taskName
                viewModelTaskName = viewModel.taskName;
                // read viewModel.goDetailClickHandle
                viewModelGoDetailClickHandle = viewModel.goDetailClickHandle;
                // read viewModel.taskType
                viewModelTaskType = viewModel.taskType;
            }

        }
        // Applies all five values together. For example, a model set after construction leaves
        // dirtyFlags at 0x2; 0x2 & 0x6 = 2, so every view is rewritten.
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.onClickCommand(this.llLayout, viewModelGoDetailClickHandle, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewModelCreatetime);
            ViewAdapter.onClickCommand(this.mboundView4, viewModelGoEventListHandle, false);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvText, viewModelTaskName);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelTaskType);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Inflates the data binding layout, using {@link DataBindingUtil#getDefaultComponent()}
     * as the bindingComponent.
     */
    @NonNull
    public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with the given parent and attach choice and lets DataBindingUtil create the
        // binding for this layout.
        return (ItemMyTaskBinding) DataBindingUtil.<ItemMyTaskBinding>inflate(inflater, com.dalbero.a45027.myapplication.R.layout.item_my_task, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates the data binding layout, using {@link DataBindingUtil#getDefaultComponent()}
     * as the bindingComponent.
     */
    @NonNull
    public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyTaskBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind so the root tag is
        // still checked.
        return bind(inflater.inflate(com.dalbero.a45027.myapplication.R.layout.item_my_task, null, false), bindingComponent);
    }

    /**
     * Binds the inflated root, using {@link DataBindingUtil#getDefaultComponent()}
     * as the bindingComponent.
     */
    @NonNull
    public static ItemMyTaskBinding bind(@NonNull View root) {
        return bind(root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyTaskBinding bind(@NonNull View root, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any root whose tag does not name this layout, so a view tree from another layout
        // is never cast into these fields.
        if (!"layout/item_my_task_0".equals(root.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + root.getTag());
        }
        return new ItemMyTaskBinding(bindingComponent, root);
    }
}
