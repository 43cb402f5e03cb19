/*
 * Connects a car-detail screen (title bar, loading layout, zoomable image and a key-value list
 * inside a scroll view) to a MobileInspectCarDetailViewModel. The inflate and bind factories build
 * the binding, and the constructor finds the views and requests a first rebind. setViewModel and
 * the three observable callbacks set bits in mDirtyFlags under the object lock. executeBindings
 * then snapshots and clears those bits and pushes only the affected values into the views. The
 * observables errorViewShow, detailList and carImageURL sit in listener slots 0, 1 and 2, which
 * onFieldChange routes back to their dirty bits.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.mobileInspect.carDetail.MobileInspectCarDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import ezy.ui.layout.LoadingLayout;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.image.ViewAdapter;
import me.archangel.mvvmframe.widget.PinchImageView;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class FragmentMobileinspectCardetailBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final PinchImageView ivZhaopian;
    @NonNull
    public final LoadingLayout loading;
    @NonNull
    private final ScrollView mboundView0;
    @NonNull
    private final RecyclerView mboundView4;
    @NonNull
    public final CommonTitleBar titlebar;
    /**
     * Starts at -1 (all bits set), so hasPendingBindings reports true until the constructor's
     * invalidateAll narrows it to the initial-binding bit.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private MobileInspectCarDetailViewModel mViewModel;

    public FragmentMobileinspectCardetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observable listener slots, matching localFieldId 0 to 2 in
        // onFieldChange and the updateRegistration calls.
        super(bindingComponent, root, 3);
        // mapBindings walks the root and fills a 5-entry array by binding index. Each view's
        // lookup tag is then cleared with setTag(null).
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.ivZhaopian = (PinchImageView) bindings[3];
        this.ivZhaopian.setTag(null);
        this.loading = (LoadingLayout) bindings[2];
        this.loading.setTag(null);
        this.mboundView0 = (ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (RecyclerView) bindings[4];
        this.mboundView4.setTag(null);
        this.titlebar = (CommonTitleBar) bindings[1];
        this.titlebar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only bit 16, yet every mask tested in executeBindings includes 16, so the next
            // pass refreshes every view.
            this.mDirtyFlags = 16;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            boolean z = false;
            // Any set bit means a change is still waiting for executeBindings.
            if (this.mDirtyFlags != 0) {
                z = true;
            }
            return z;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 129 is accepted, the same id setViewModel reports through notifyPropertyChanged.
        // Any other id returns false so the caller knows it was not set.
        if (129 == variableId) {
            setViewModel((MobileInspectCarDetailViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable MobileInspectCarDetailViewModel ViewModel) {
        // Bit 8 appears in masks 24, 25, 26 and 28, so a new or null view model makes every
        // dependent view re-read. With null, the views receive null values or false.
        this.mViewModel = ViewModel;
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public MobileInspectCarDetailViewModel getViewModel() {
        return this.mViewModel;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration. Returning true lets the
        // base class schedule a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelErrorViewShow((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelDetailList((ObservableList) object, fieldId);
            case 2:
                return onChangeViewModelCarImageURL((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelErrorViewShow(ObservableField<Boolean> ViewModelErrorViewShow, int fieldId) {
        // Only a whole-value notice (field id 0) marks the bit. Other ids return false and cause
        // no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelDetailList(ObservableList<KeyValueItemViewModel> ViewModelDetailList, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeViewModelCarImageURL(ObservableField<String> ViewModelCarImageURL, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    // Dirty flag bits: 1 errorViewShow, 2 detailList, 4 carImageURL, 8 viewModel, 16 initial binding.
    protected void executeBindings() {
        long dirtyFlags;
        // Reading and clearing under the lock means a change arriving during this pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<Boolean> viewModelErrorViewShow = null;
        Boolean viewModelErrorViewShowGet = null;
        boolean androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = false;
        ObservableField<String> viewModelCarImageURL = null;
        String viewModelCarImageURLGet = null;
        String viewModelPageTitle = null;
        ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
        ObservableList<KeyValueItemViewModel> viewModelDetailList = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        BindingCommand viewModelOnReloadCommand = null;
        MobileInspectCarDetailViewModel viewModel = this.mViewModel;
        // 31 covers all five bits, so the view model is read only when something is dirty.
        if ((31 & dirtyFlags) != 0) {
            // Example: only errorViewShow fires, giving flags 1. Then 1 & 25 is non-zero but 1 &
            // 24, 1 & 26 and 1 & 28 are zero, so only this block and the loading-layout switch
            // update run.
            if ((dirtyFlags & 25) != 0) {
                if (viewModel != null) {
                    viewModelErrorViewShow = viewModel.errorViewShow;
                }
                // Moves the slot-0 listener onto the current field, or drops it when that field is
                // null, so a replaced view model's old field stops marking bit 1.
                updateRegistration(0, viewModelErrorViewShow);
                if (viewModelErrorViewShow != null) {
                    viewModelErrorViewShowGet = viewModelErrorViewShow.get();
                }
                // safeUnbox turns a null Boolean, from a missing view model or an empty field,
                // into false.
                androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet = DynamicUtil.safeUnbox(viewModelErrorViewShowGet);
            }
            // The commands and the title are plain fields rather than observables, so they are
            // re-read only on a new view model or the first binding.
            if ((dirtyFlags & 24) != 0 && viewModel != null) {
                viewModelOnReloadCommand = viewModel.onReloadCommand;
                viewModelPageTitle = viewModel.pageTitle;
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
            }
            if ((dirtyFlags & 26) != 0) {
                if (viewModel != null) {
                    viewModelItemBinding = viewModel.itemBinding;
                    viewModelDetailList = viewModel.detailList;
                }
                // Registering the list in slot 1 lets its change notices mark bit 2 and refresh
                // the adapter.
                updateRegistration(1, viewModelDetailList);
            }
            if ((dirtyFlags & 28) != 0) {
                if (viewModel != null) {
                    viewModelCarImageURL = viewModel.carImageURL;
                }
                updateRegistration(2, viewModelCarImageURL);
                if (viewModelCarImageURL != null) {
                    viewModelCarImageURLGet = viewModelCarImageURL.get();
                }
            }
        }
        if ((dirtyFlags & 28) != 0) {
            // The image shows img_loading while loading and img_error on failure. A null URL is
            // passed when there is no view model.
            ViewAdapter.setImageUri(this.ivZhaopian, viewModelCarImageURLGet, R.drawable.img_loading, R.drawable.img_error, true);
        }
        if ((dirtyFlags & 24) != 0) {
            // The reload command and the back-button command are attached to their views here,
            // next to the title text.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titlebar, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titlebar, viewModelOnBackButtonClickCommand, null);
        }
        if ((dirtyFlags & 25) != 0) {
            // Only the middle argument comes from the view model. It carries errorViewShow,
            // unboxed above, into the loading layout's state.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, false, androidDatabindingDynamicUtilSafeUnboxViewModelErrorViewShowGet, false);
        }
        if ((dirtyFlags & 16) != 0) {
            // The layout manager and gradient background do not depend on the view model, so they
            // are set only on the initial pass.
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView4, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titlebar, getDrawableFromResource(this.titlebar, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 26) != 0) {
            // Re-runs when the list object or the view model changes. The item binding and list
            // may both be null if there is no view model.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView4, viewModelItemBinding, viewModelDetailList, null, null, null);
        }
    }

    @NonNull
    public static FragmentMobileinspectCardetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent. The overload below uses DataBindingUtil to attach
        // the layout to root when attachToRoot is true.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMobileinspectCardetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentMobileinspectCardetailBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_mobileinspect_cardetail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMobileinspectCardetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMobileinspectCardetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag before building the binding.
        return bind(inflater.inflate(R.layout.fragment_mobileinspect_cardetail, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMobileinspectCardetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMobileinspectCardetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views whose root tag does not name this layout, before the constructor casts the
        // mapped array entries by index.
        if (!"layout/fragment_mobileinspect_cardetail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMobileinspectCardetailBinding(bindingComponent, view);
    }
}
