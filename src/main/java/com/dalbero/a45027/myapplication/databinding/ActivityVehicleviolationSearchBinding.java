/*
 * Binds the vehicle-violation search layout to a VehicleViolationSearchViewModel and keeps the
 * vehicle id in sync both ways between the VehicleIdInputView and the model's vehicleId
 * ObservableField. From model to view, setViewModel sets bit 0x2 and a vehicleId change sets bit
 * 0x1 through onFieldChange. executeBindings then pushes the id into the input view and attaches
 * the model's commands to the camera icon, the search button and the title bar. From view to
 * model, the InverseBindingListener installed in the 0x4 setup pass reads the input's value and
 * stores it in vehicleId. That store marks bit 0x1 and schedules another pass.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.search.VehicleViolationSearchViewModel;
import com.dalbero.a45027.myapplication.view.VehicleIdInputView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

public class ActivityVehicleviolationSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only relativeLayout1 is looked up by id, and it takes slot 5; it has no bound values, so
        // the constructor does not clear its tag.
        sViewsWithIds.put(R.id.relativeLayout1, 5);
    }

    @NonNull
    public final ImageView ivCamera;
    @NonNull
    public final LinearLayout relativeLayout1;
    @NonNull
    public final RelativeLayout rlRootview;
    @NonNull
    public final CommonTitleBar titleRl;
    @NonNull
    public final VehicleIdInputView vehichleInputView;
    @NonNull
    private final Button mboundView4;
    @Nullable
    private VehicleViolationSearchViewModel mViewModel;
    /**
     * Handed to the input view through setListeners in the setup pass. It reads mViewModel each
     * time onChange fires, so it keeps working after later setViewModel calls without being
     * reinstalled.
     */
    private InverseBindingListener vehichleInputViewvalueAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleId.get()
            //         is viewModel.vehicleId.set((java.lang.String) callbackArg_0)
            java.lang.String vehichleInputViewGetValue = ViewAdapter.getValue(vehichleInputView);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.search.VehicleViolationSearchViewModel viewModel = mViewModel;
            // viewModel.vehicleId
            android.databinding.ObservableField<java.lang.String> viewModelVehicleId = null;
            // viewModel.vehicleId != null
            boolean viewModelVehicleIdJavaLangObjectNull = false;


            // If there is no model, or the model has no vehicleId field, the value from the input
            // view is stored nowhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleId = viewModel.vehicleId;

                viewModelVehicleIdJavaLangObjectNull = (viewModelVehicleId) != (null);
                if (viewModelVehicleIdJavaLangObjectNull) {




                    // Setting the field notifies the listener registered in executeBindings, so
                    // onChangeViewModelVehicleId sets bit 0x1 and a rebind follows.
                    viewModelVehicleId.set(((java.lang.String) (vehichleInputViewGetValue)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, so a pass is pending before the constructor's invalidateAll runs.
     */
    private long mDirtyFlags = -1L;

    public ActivityVehicleviolationSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Returns 6 slots: 0 is the root, 1 the title bar, 2 the vehicle id input, 3 the camera
        // icon, 4 the search button and 5 relativeLayout1.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivCamera = (ImageView) bindings[3];
        this.ivCamera.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.relativeLayout1 = (LinearLayout) bindings[5];
        this.rlRootview = (RelativeLayout) bindings[0];
        this.rlRootview.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.vehichleInputView = (VehicleIdInputView) bindings[2];
        this.vehichleInputView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x4 alone passes the 0x7, 0x6 and 0x4 checks, so a full invalidate refreshes every
            // group and reinstalls the inverse listener.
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
        // 129 matches the id sent in setViewModel; any other id leaves the binding unchanged and
        // returns false.
        if (129 == variableId) {
            setViewModel((VehicleViolationSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable VehicleViolationSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 rereads the commands, title and vehicleId but skips the 0x4 setup group.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public VehicleViolationSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelVehicleId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelVehicleId(android.databinding.ObservableField<java.lang.String> ViewModelVehicleId, int fieldId) {
        // Only field id 0 counts as a change; returning true lets the base class request a rebind.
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
            dirtyFlags = mDirtyFlags;
            // Copying and clearing together keeps bits set during this pass, for example by the
            // inverse listener, for the next pass.
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.String> viewModelVehicleId = null;
        java.lang.String viewModelVehicleIdGet = null;
        java.lang.String viewModelPageTitle = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnSearchClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnVehicleIdRecognitionClickCommand = null;
        com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.search.VehicleViolationSearchViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0x7L) != 0) {


            if (viewModel != null) {
                // read viewModel.vehicleId
                viewModelVehicleId = viewModel.vehicleId;
            }
            // Moves the slot 0 listener to the current model's vehicleId, or to nothing when the
            // model or field is null.
            updateRegistration(0, viewModelVehicleId);


            // The current id is read on any dirty bit. For example, a vehicleId change alone (0x1)
            // updates the input view without rereading the commands, because 0x1 & 0x6 is 0.
            if (viewModelVehicleId != null) {
                // read viewModel.vehicleId.get()
                viewModelVehicleIdGet = viewModelVehicleId.get();
            }


            // The commands and title change only with the model itself or on a full invalidate.
            if ((dirtyFlags & 0x6L) != 0) {


                if (viewModel != null) {
                    // read viewModel.onVehicleIdRecognitionClickCommand
                    viewModelOnVehicleIdRecognitionClickCommand = viewModel.onVehicleIdRecognitionClickCommand;
                    // read viewModel.pageTitle
                    viewModelPageTitle = viewModel.pageTitle;
                    // read viewModel.onSearchClickCommand
                    viewModelOnSearchClickCommand = viewModel.onSearchClickCommand;
                    // read viewModel.onBackButtonClickCommand
                    viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, null commands are passed to both click bindings.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCamera, viewModelOnVehicleIdRecognitionClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnSearchClickCommand, false);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(titleRl,viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(titleRl, viewModelOnBackButtonClickCommand, null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(titleRl,getDrawableFromResource(titleRl,R.drawable.shape_gradient_blue));
            // Installed only in the setup pass, because the listener looks up the model at call
            // time rather than capturing it.
            com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.setListeners(this.vehichleInputView, this.vehichleInputViewvalueAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Passes null when either the model or its vehicleId field is missing.
            com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.setValue(this.vehichleInputView, viewModelVehicleIdGet);
        }
    }

    @NonNull
    public static ActivityVehicleviolationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleviolationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityVehicleviolationSearchBinding>inflate(inflater, R.layout.activity_vehicleviolation_search, root, attachToRoot,
                bindingComponent);
    }

    @NonNull
    public static ActivityVehicleviolationSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleviolationSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_vehicleviolation_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityVehicleviolationSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityVehicleviolationSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root that does not carry this layout's tag before building the binding.
        if (!"layout/activity_vehicleviolation_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityVehicleviolationSearchBinding(bindingComponent, view);
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.vehicleId
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
