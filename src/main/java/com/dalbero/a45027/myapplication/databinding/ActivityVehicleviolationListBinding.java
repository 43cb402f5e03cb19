/*
 * Binds the vehicle-violation list layout to a VehicleViolationListViewModel. The binding holds
 * four views found by mapBindings and records which inputs changed in a three-bit dirty mask.
 * setViewModel sets bit 0x2, and a change to the model's observable list sets bit 0x1 through
 * onFieldChange. invalidateAll sets bit 0x4 for one-time setup, and each of these paths then
 * requests a rebind. executeBindings copies and clears the mask under the lock, reads the model's
 * fields, moves the list listener to the current list, and updates only the view groups whose bits
 * are set. The static inflate and bind helpers build instances, and bind requires this layout's
 * root tag.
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
import com.dalbero.a45027.myapplication.binding.view.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.list.VehicleViolationItemViewModel;
import com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.list.VehicleViolationListViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.util.List;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;
import me.tatarka.bindingcollectionadapter2.ItemBinding;
import me.tatarka.bindingcollectionadapter2.LayoutManagers;

public class ActivityVehicleviolationListBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final RelativeLayout rootLayout;
    @NonNull
    public final CommonTitleBar titleRl;
    @NonNull
    public final RecyclerView myRecyclerView;
    @NonNull
    private final View mboundView3;
    @Nullable
    private VehicleViolationListViewModel mViewModel;
    /**
     * Starts with every bit set, so hasPendingBindings reports true before the first pass; the
     * flag mapping at the end of the class lists what each bit means.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleviolationListBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observable slots this binding may listen to; only slot 0, the
        // model's list, is used.
        super(bindingComponent, root, 1);
        // Returns 4 slots indexed by the layout's tags: 0 is the root, 1 the title bar, 2 the
        // recycler view and 3 the watermark view.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.rootLayout = (RelativeLayout) bindings[0];
        // Clears the lookup tags once each view is held in a field.
        this.rootLayout.setTag(null);
        this.mboundView3 = (View) bindings[3];
        this.mboundView3.setTag(null);
        this.myRecyclerView = (RecyclerView) bindings[2];
        this.myRecyclerView.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, which also runs the model-independent setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of ORing: 0x4 alone passes every check in executeBindings (0x4 &
            // 0x7, 0x4 & 0x6 and 0x4 & 0x4 are all nonzero), so one pass refreshes everything.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 129 is the same id sent by notifyPropertyChanged in setViewModel; any other id returns
        // false, so the caller learns the variable does not belong to this layout.
        if (129 == variableId) {
            setViewModel((VehicleViolationListViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VehicleViolationListViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 reruns the 0x7 and 0x6 groups in executeBindings but not the 0x4 setup
            // group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public VehicleViolationListViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the slot filled by updateRegistration(0, ...) in executeBindings, so
        // any object reported here is the model's list.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelObservableList((ObservableList<VehicleViolationItemViewModel>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelObservableList(ObservableList<VehicleViolationItemViewModel> ViewModelObservableList, int fieldId) {
        // Only field id 0 marks the list dirty; returning true lets the base class request a
        // rebind.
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
        // Taking and clearing the mask together means a change arriving during this pass sets
        // fresh bits for a later pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ItemBinding<VehicleViolationItemViewModel> viewModelItemBinding = null;
        String viewModelPageTitle = null;
        ObservableList<VehicleViolationItemViewModel> viewModelObservableList = null;
        List<String> viewModelWaterMarkLabels = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        VehicleViolationListViewModel viewModel = mViewModel;

        // Any of the three bits enters this block. For example, a list change alone (0x1)
        // refreshes only the adapter, because 0x1 & 0x6 is 0 and the title and watermark reads are
        // skipped.
        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.itemBinding
                viewModelItemBinding = viewModel.itemBinding;
                // read viewModel.observableList
                viewModelObservableList = viewModel.observableList;
            }
            // Runs on every such pass so the listener follows the current model's list; with a
            // null model it receives null and listens to nothing.
            updateRegistration(0, viewModelObservableList);

            // The title, watermark labels and back command are read only after a model swap or a
            // full invalidate, because list changes do not affect them.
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
        }
        if ((dirtyFlags & 0x6L) != 0) {

            ViewAdapter.setWaterMarkLabels(this.mboundView3, viewModelWaterMarkLabels, 0, 0);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(titleRl,viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(titleRl, viewModelOnBackButtonClickCommand, null);
        }
        // Runs only on invalidateAll, since the linear layout manager and the gradient title
        // background do not depend on the model.
        if ((dirtyFlags & 0x4L) != 0) {

            BindingRecyclerViewAdapters.setLayoutManager(this.myRecyclerView, LayoutManagers.linear());
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(titleRl,getDrawableFromResource(titleRl,R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With a null model, both the item binding and the list passed here are null.
            BindingRecyclerViewAdapters.setAdapter(this.myRecyclerView, viewModelItemBinding, viewModelObservableList, null, null, null);
        }
    }

    @NonNull
    public static ActivityVehicleviolationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleviolationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVehicleviolationListBinding>inflate(inflater, R.layout.activity_vehicleviolation_list, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityVehicleviolationListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleviolationListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_vehicleviolation_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVehicleviolationListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleviolationListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a root that does not carry this layout's tag, such as a view inflated from
        // another layout.
        if (!"layout/activity_vehicleviolation_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVehicleviolationListBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.observableList
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
