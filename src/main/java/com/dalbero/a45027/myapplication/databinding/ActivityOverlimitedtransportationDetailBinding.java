/*
 * Binds the over-limit transportation detail screen to its view model. Items come from the view
 * model's observable list and item binding and are shown in a RecyclerView. The page title and
 * back command go to the title bar, and the watermark labels go to an overlay view. A dirty bit
 * mask records whether the list, the view model or everything needs refreshing. executeBindings
 * reads and clears that mask, then updates only the matching views. The layout manager and title
 * background do not depend on the view model and are applied only on a full refresh.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.infoquery.overLimitedTransportation.detail.OverLimitedTransportationDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityOverlimitedtransportationDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RecyclerView mboundView2;
    @NonNull
    private final View mboundView3;
    @NonNull
    public final CommonTitleBar titleRl;
    // variables
    @Nullable
    private OverLimitedTransportationDetailViewModel mViewModel;

    public ActivityOverlimitedtransportationDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 1 is the number of observable registrations, matching slot 0 used for
        // observableList.
        super(bindingComponent, root, 1);
        // The layout has four bound views, all tagged, so no id-only map is needed and
        // sViewsWithIds is null.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Flag 0x4 is included in every mask used by executeBindings, so this forces a
                // complete pass.
                mDirtyFlags = 0x4L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129: binding variable id of "viewModel"
        if (129 == variableId) {
            setViewModel((OverLimitedTransportationDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OverLimitedTransportationDetailViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 0x2 falls inside the 0x7 and 0x6 masks. It refreshes the adapter, title, back
            // command and watermarks, but not the one-time layout manager and background.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public OverLimitedTransportationDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelObservableList((ObservableList<KeyValueItemViewModel>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelObservableList(ObservableList<KeyValueItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty. Other ids return false and leave the mask
        // unchanged.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the mask under the lock so that changes arriving during the update
            // land in the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        ItemBinding<KeyValueItemViewModel> viewModelItemBinding = null;
        java.lang.String viewModelPageTitle = null;
        List<java.lang.String> viewModelWaterMarkLabels = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        ObservableList<KeyValueItemViewModel> viewModelObservableList = null;
        OverLimitedTransportationDetailViewModel viewModel = mViewModel;
        // The mask 0x7 includes the list bit. For example, a list change alone gives 0x1: 0x1 &
        // 0x7 re-reads the item binding and list and rebinds the adapter, while 0x1 & 0x6 is zero,
        // so the title and watermarks are not touched.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.itemBinding
                    viewModelItemBinding = viewModel.itemBinding;
                    // read viewModel.observableList
                    viewModelObservableList = viewModel.observableList;
                }
                // Re-points the list observer to the current observableList. A null view model
                // leaves it null and releases any earlier registration.
                updateRegistration(0, viewModelObservableList);
        }

        // pageTitle, waterMarkLabels and the back command are plain fields. They are re-read only
        // when the view model itself changes or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {



                if (viewModel != null) {
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                    // read viewModel.waterMarkLabels
                    viewModelWaterMarkLabels = viewModel.waterMarkLabels;
                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {

            // linear
            BindingRecyclerViewAdapters.setLayoutManager(this.mboundView2, LayoutManagers.linear());
            // The drawable is looked up through the title bar view's own resources and applied
            // once, together with the linear layout manager.
            ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The adapter, item-id and view-holder-factory arguments are null, so the helper is
            // left to supply its defaults.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView2, viewModelItemBinding, viewModelObservableList, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            com.dalbero.a45027.myapplication.binding.view.ViewAdapter.setWaterMarkLabels(this.mboundView3, viewModelWaterMarkLabels, 0, 0);
            ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            // The second command argument is passed as null, so only the back-button command from
            // the view model is supplied.
            ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
    }

    @NonNull
    public static ActivityOverlimitedtransportationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOverlimitedtransportationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOverlimitedtransportationDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_overlimitedtransportation_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOverlimitedtransportationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOverlimitedtransportationDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_overlimitedtransportation_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOverlimitedtransportationDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOverlimitedtransportationDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not the root tag of this layout, preventing a binding over
        // the wrong view tree.
        if (!"layout/activity_overlimitedtransportation_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOverlimitedtransportationDetailBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
