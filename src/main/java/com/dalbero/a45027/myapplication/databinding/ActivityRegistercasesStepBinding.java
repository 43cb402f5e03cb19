/*
 * Connects the case-registration step screen's views to a RegisterCasesStepViewModel, wiring the
 * title bar's back and right-button commands and giving the title bar a gradient background. The
 * constructor collects the views by index, then invalidateAll marks everything dirty and asks for
 * a rebind. setViewModel sets its own dirty bit and also asks for a rebind. executeBindings takes
 * a snapshot of the dirty bits under the lock, clears them, and applies only the updates whose
 * bits are set. Every static inflate and bind path ends in the constructor, and bind first checks
 * the root view's tag.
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
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepViewModel;
import com.dalbero.a45027.myapplication.view.HorizontalStepViewPager;
import com.dalbero.a45027.myapplication.view.ScrollForbiddenViewPager;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

public class ActivityRegistercasesStepBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Views listed here get fixed slots 2 to 4 in the mapped array. Slot 0 (the root) and slot
        // 1 (the title bar) come from the layout itself.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollViewContainer, 2);
        sViewsWithIds.put(R.id.step_view, 3);
        sViewsWithIds.put(R.id.vp_view, 4);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final HorizontalScrollView scrollViewContainer;
    @NonNull
    public final HorizontalStepViewPager stepView;
    @NonNull
    public final CommonTitleBar titleRegisterRl;
    @NonNull
    public final ScrollForbiddenViewPager vpView;
    // variables
    @Nullable
    private RegisterCasesStepViewModel mViewModel;

    public ActivityRegistercasesStepBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The count of 5 covers slots 0 through 4, which are read below. A smaller count would
        // leave some of those slots out.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clearing the tag on bound views leaves that tag free for other uses once mapping is
        // done.
        this.rootLayout.setTag(null);
        this.scrollViewContainer = (HorizontalScrollView) bindings[2];
        this.stepView = (HorizontalStepViewPager) bindings[3];
        this.titleRegisterRl = (CommonTitleBar) bindings[1];
        this.titleRegisterRl.setTag(null);
        this.vpView = (ScrollForbiddenViewPager) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Only bit 0x2 is set here, yet the command step still runs, because executeBindings
            // tests the mask 0x3 and 0x2 & 0x3 = 0x2. A full invalidation therefore reapplies both
            // the background and the commands.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false, which tells the caller this binding has no such variable. An
        // object of the wrong type passed under this id fails the cast.
        if (129 == variableId) {
            setViewModel((RegisterCasesStepViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RegisterCasesStepViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 reruns only the title-bar command wiring. The constant background is left as
            // it is.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public RegisterCasesStepViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super constructor is given zero observable slots, so there is no field change to
        // react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared inside the same lock. A change made while binding
            // runs then sets fresh bits for the next pass instead of being wiped out.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        BindingCommand viewModelOnRightButtonClickCommand = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;

        RegisterCasesStepViewModel viewModel = mViewModel;
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null view model, both commands stay null and are passed to the adapter as
                // null.
                if (viewModel != null) {
                    // read viewModel.onRightButtonClickCommand
                    viewModelOnRightButtonClickCommand = viewModel.onRightButtonClickCommand;
                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                }
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // This runs only on a full invalidation (bit 0x2), so the drawable is looked up once
            // and not on each view model change.
            ViewAdapter.setBackgroundResource(this.titleRegisterRl, getDrawableFromResource(this.titleRegisterRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.onBackButtonClickCommand(this.titleRegisterRl, viewModelOnBackButtonClickCommand, viewModelOnRightButtonClickCommand);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/

    @NonNull
    public static ActivityRegistercasesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistercasesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityRegistercasesStepBinding)DataBindingUtil.inflate(inflater, R.layout.activity_registercases_step, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegistercasesStepBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistercasesStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The layout is inflated with no parent, and bind's tag check then confirms it is the
        // expected layout.
        return bind(inflater.inflate(R.layout.activity_registercases_step, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegistercasesStepBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegistercasesStepBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from any other layout fails this check, and the exception message
        // includes the tag that was found.
        if (!"layout/activity_registercases_step_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegistercasesStepBinding(bindingComponent, view);
    }
}
