/*
 * Connects the inspect-register screen layout to an InspectRegisterViewModel: it holds the title
 * bar, tab strip and view pager found in the inflated view, and copies the model's page title and
 * back-button command onto the title bar. Changes are recorded as bits in mDirtyFlags under a
 * lock, and requestRebind later runs executeBindings. That method takes and clears the flags, then
 * reapplies only the parts whose bits are set. A view reaches this class through the static
 * inflate or bind methods, and all of them end in the constructor.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.flyco.tablayout.SlidingTabLayout;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.InspectRegisterViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

public class ActivityInspectRegisterBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Only the tab strip and pager ids are listed, at slots 2 and 3, so mapBindings puts them
        // in the array although no expression binds them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tabs, 2);
        sViewsWithIds.put(R.id.vp_view, 3);
    }

    /**
     * Starting at -1 sets every bit, but the constructor's invalidateAll soon replaces this with
     * 0x2.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final CommonTitleBar inspectTitleRl;
    @NonNull
    public final SlidingTabLayout tabs;
    @NonNull
    public final ViewPager vpView;
    @Nullable
    private InspectRegisterViewModel mViewModel;

    public ActivityInspectRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills four slots: 0 is the root and 1 the bound title bar, both located by
        // their tags, while 2 and 3 come from the id table above.
        Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        // The tag was only needed to locate this view, so it is cleared once the slot is filled.
        this.activityMain.setTag(null);
        this.inspectTitleRl = (CommonTitleBar) bindings[1];
        this.inspectTitleRl.setTag(null);
        this.tabs = (SlidingTabLayout) bindings[2];
        this.vpView = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 means a full rebind, and executeBindings treats it as covering both the
            // model reads (mask 0x3) and the one-time background.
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
        // Only id 129 is accepted, the same id setViewModel announces; for any other id this
        // returns false and changes nothing.
        if (129 == variableId) {
            setViewModel((InspectRegisterViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable InspectRegisterViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x1 covers just the model-derived title and back command, so the background is
            // not set again.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public InspectRegisterViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copying and clearing under the lock means flags raised while this runs are kept for
            // the next pass rather than lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelPageTitle = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        InspectRegisterViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x3L) != 0) {

            // With a null model the title and command stay null and are still passed on, which
            // clears them on the title bar.
            if (viewModel != null) {
                // read viewModel.pageTitle
                viewModelPageTitle = viewModel.pageTitle;
                // read viewModel.onBackButtonClickCommand
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ViewAdapter.setCenterText(this.inspectTitleRl, viewModelPageTitle);
            ViewAdapter.onBackButtonClickCommand(this.inspectTitleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            // Example: setViewModel alone leaves flags at 0x1, so this test fails and only the
            // title and command are applied, while after invalidateAll the flags are 0x2 and pass
            // both tests.
            ViewAdapter.setBackgroundResource(this.inspectTitleRl, getDrawableFromResource(inspectTitleRl, R.drawable.shape_gradient_blue));
        }
    }

    @NonNull
    public static ActivityInspectRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInspectRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityInspectRegisterBinding>inflate(inflater, R.layout.activity_inspect_register, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInspectRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInspectRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_inspect_register, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInspectRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInspectRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout fails here
        // instead of being cast wrongly.
        if (!"layout/activity_inspect_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInspectRegisterBinding(bindingComponent, view);
    }
}
