/*
 * Binds the activity_mycases_detail layout to a MyCasesDetailViewModel. The title bar gets the
 * back and right-button commands and a fixed background, the LoadingLayout gets a reload command,
 * a visibility and an error state, and a separate view gets watermark labels. Two
 * ObservableField<Boolean> values of the view model are also watched. A change in either one
 * arrives through onFieldChange, sets its own dirty bit and requests a rebind. executeBindings
 * then reruns only the updates that depend on the set bits, and it re-registers the watched fields
 * whenever it reads them.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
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
import com.dalbero.a45027.myapplication.ui.myCases.detail.MyCasesDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import java.util.List;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter;

public class ActivityMycasesDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Values are slots in the mapBindings array: tabs at 4 and the pager at 5, after the tagged
     * views at 0 to 3.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.tabs, 4);
        sViewsWithIds.put(R.id.vp_view, 5);
    }

    // views
    @NonNull
    public final RelativeLayout activityMain;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    public final SlidingTabLayout tabs;
    @NonNull
    public final CommonTitleBar titleRl;
    @NonNull
    public final ViewPager vpView;
    @NonNull
    private final View waterMarkView;
    // variables
    @Nullable
    private MyCasesDetailViewModel mViewModel;
    // runtime
    private long mDirtyFlags = -1L;

    public ActivityMycasesDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observed-field slots. Slot 0 is used for errorViewShow and slot 1
        // for loadingLayoutShow, both in updateRegistration and in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.activityMain = (RelativeLayout) bindings[0];
        this.activityMain.setTag(null);
        this.loading = (LoadingLayout) bindings[2];
        this.loading.setTag(null);
        this.waterMarkView = (View) bindings[3];
        this.waterMarkView.setTag(null);
        this.tabs = (SlidingTabLayout) bindings[4];
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.vpView = (ViewPager) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x8 means everything. Masks 0xd, 0xe and 0xc all contain 0x8, and the background
            // needs 0x8 alone, so this bit reruns every update.
            mDirtyFlags = 0x8L;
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
        if (129 == variableId) {
            setViewModel((MyCasesDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MyCasesDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc. A new view model therefore refreshes
            // every view update except the background.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public MyCasesDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration. Returning true tells the base
        // class to schedule a rebind for the bit just set.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorViewShow((ObservableField<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelLoadingLayoutShow((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // Only field id 0, which an ObservableField reports when its value is set, marks bit 0x1.
        // Any other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelLoadingLayoutShow(ObservableField<Boolean> ViewModelLoadingLayoutShow, int fieldId) {
        // Same rule as above, for the loading field and bit 0x2.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a field change that arrives during
        // this pass sets new bits for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.errorViewShow.get()
        Boolean viewModelErrorViewShowGet = null;
        // viewModel.errorViewShow
        ObservableField<Boolean> viewModelErrorViewShow = null;
        // viewModel.errorViewShow.get(), unboxed
        boolean viewModelErrorViewShowGet1 = false;
        // viewModel.onReloadCommand
        BindingCommand viewModelOnReloadCommand = null;
        // viewModel.loadingLayoutShow
        ObservableField<Boolean> viewModelLoadingLayoutShow = null;
        // viewModel.loadingLayoutShow.get() ? View.VISIBLE : View.GONE
        int viewModelLoadingLayoutShowViewVISIBLEViewGONE = 0;
        // viewModel.waterMarkLabels
        List<String> viewModelWaterMarkLabels = null;
        // viewModel.onRightButtonClickCommand
        BindingCommand viewModelOnRightButtonClickCommand = null;
        // viewModel.loadingLayoutShow.get()
        Boolean viewModelLoadingLayoutShowGet = null;
        // viewModel.onBackButtonClickCommand
        BindingCommand viewModelOnBackButtonClickCommand = null;
        // viewModel
        MyCasesDetailViewModel viewModel = mViewModel;

        // Mask legend: 0xd is 0x1|0x4|0x8 (error state), 0xe is 0x2|0x4|0x8 (loading visibility)
        // and 0xc is 0x4|0x8 (commands and labels).
        if ((dirtyFlags & 0xfL) != 0) {
            if ((dirtyFlags & 0xdL) != 0) {
                if (viewModel != null) {
                    viewModelErrorViewShow = viewModel.errorViewShow;
                }
                // With a null view model this registers null. That drops the listener on the
                // previous field, and a new view model moves the listener to its own field.
                updateRegistration(0, viewModelErrorViewShow);
                if (viewModelErrorViewShow != null) {
                    viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                }
                // safeUnbox turns null into false. With no view model or an empty field, no error
                // state is shown.
                viewModelErrorViewShowGet1 = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (viewModel != null) {
                    viewModelLoadingLayoutShow = viewModel.loadingLayoutShow;
                }
                updateRegistration(1, viewModelLoadingLayoutShow);
                if (viewModelLoadingLayoutShow != null) {
                    viewModelLoadingLayoutShowGet = viewModelLoadingLayoutShow.get();
                }
                boolean viewModelLoadingLayoutShowGet1 = DynamicUtil.safeUnbox(viewModelLoadingLayoutShowGet);
                if ((dirtyFlags & 0xeL) != 0) {
                    if (viewModelLoadingLayoutShowGet1) {
                        // Bits 0x20 and 0x10 go only into the local copy and record which branch
                        // of the condition was taken. mDirtyFlags is not touched.
                        dirtyFlags |= 0x20L;
                    } else {
                        dirtyFlags |= 0x10L;
                    }
                }
                // Example: a value of true gives View.VISIBLE. A value of false or null gives
                // View.GONE.
                viewModelLoadingLayoutShowViewVISIBLEViewGONE = viewModelLoadingLayoutShowGet1
                        ? View.VISIBLE
                        : View.GONE;
            }
            // These four are plain fields, not observables, so they are re-read only when the view
            // model is set or everything is invalidated. Replacing one of them on the same view
            // model changes nothing on screen until then.
            if ((dirtyFlags & 0xcL) != 0 && viewModel != null) {
                viewModelOnReloadCommand = viewModel.onReloadCommand;
                viewModelOnRightButtonClickCommand = viewModel.onRightButtonClickCommand;
                viewModelWaterMarkLabels = viewModel.waterMarkLabels;
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.loading.setVisibility(viewModelLoadingLayoutShowViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // With a null view model, the reload command, the labels and both title bar commands
            // are all passed as null.
            ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            com.dalbero.a45027.myapplication.binding.view.ViewAdapter.setWaterMarkLabels(this.waterMarkView, viewModelWaterMarkLabels, 0, 0);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, viewModelOnRightButtonClickCommand);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Example: errorViewShow is set to true on the current view model, so dirtyFlags is
            // 0x1. Only the 0xd checks match, so this call runs with true, while visibility,
            // commands and background are left alone.
            ViewAdapter.setSwitchState(this.loading, false, viewModelErrorViewShowGet1, false);
        }
        // Runs only on a full invalidate. Setting a view model or changing a field never reapplies
        // the background.
        if ((dirtyFlags & 0x8L) != 0) {
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
    }

    @NonNull
    public static ActivityMycasesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycasesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMycasesDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mycases_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMycasesDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycasesDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_mycases_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMycasesDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMycasesDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws here instead of failing on a cast
        // inside the constructor.
        if (!"layout/activity_mycases_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityMycasesDetailBinding(bindingComponent, view);
    }
}
