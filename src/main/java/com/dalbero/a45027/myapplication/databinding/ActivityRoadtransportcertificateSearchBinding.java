/*
 * Binds the road transport certificate search layout to its view model. The title bar, vehicle id
 * input, camera icon and search button are looked up once from the inflated tree, and the view
 * model's title, click commands and vehicle id are then copied into them. The vehicle id is
 * two-way: executeBindings pushes the observable value into the input view, and an inverse
 * listener writes edits back. Changes are recorded as bits in mDirtyFlags by setViewModel,
 * invalidateAll and observable callbacks, and requestRebind schedules executeBindings to apply
 * them in one pass.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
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
import com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.search.RoadTransportCertificateSearchViewModel;
import com.dalbero.a45027.myapplication.view.VehicleIdInputView;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

public class ActivityRoadtransportcertificateSearchBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivCamera;
    @NonNull
    private final Button mboundView4;
    @NonNull
    public final LinearLayout relativeLayout1;
    @NonNull
    public final RelativeLayout rlRootview;
    @NonNull
    public final CommonTitleBar titleRl;
    @NonNull
    public final VehicleIdInputView vehichleInputView;
    /**
     * Installed on the input view only on a full rebind (bit 0x4). On each edit it copies the
     * view's current text into viewModel.vehicleId, and does nothing while the view model or that
     * field is null.
     */
    private InverseBindingListener vehichleInputViewvalueAttrChanged;
    /**
     * Pending-change bits: 0x1 means the observed vehicleId field changed, 0x2 means a new view
     * model was set, and 0x4 means everything must be rebound. Guarded by synchronized (this)
     * because setters and callbacks set bits that executeBindings reads and clears.
     */
    private long mDirtyFlags;
    @Nullable
    private RoadTransportCertificateSearchViewModel mViewModel;

    static {
        sIncludes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // relativeLayout1 carries no binding tag, so it is found by id and placed in slot 5 of the
        // mapped views array.
        sparseIntArray.put(R.id.relativeLayout1, 5);
    }

    public ActivityRoadtransportcertificateSearchBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot, local field id 0, which is used for
        // viewModel.vehicleId.
        super(bindingComponent, root, 1);
        this.vehichleInputViewvalueAttrChanged = (InverseBindingListener) new InverseBindingListener() {
            @Override
            public void onChange() {
                String vehicleIdinputViewValue = ViewAdapter.getValue(ActivityRoadtransportcertificateSearchBinding.this.vehichleInputView);
                RoadTransportCertificateSearchViewModel viewModel = ActivityRoadtransportcertificateSearchBinding.this.mViewModel;
                boolean viewModelJavaLangObjectNull = viewModel != null ? true : false;
                if (viewModelJavaLangObjectNull) {
                    ObservableField<String> vehicleIdViewModelVehicleId = viewModel.vehicleId;
                    boolean vehicleIdViewModelVehicleIdJavaLangObjectNull = vehicleIdViewModelVehicleId != null ? true : false;
                    if (vehicleIdViewModelVehicleIdJavaLangObjectNull) {
                        vehicleIdViewModelVehicleId.set(vehicleIdinputViewValue);
                    }
                }
            }
        };
        // invalidateAll below replaces this with 0x4 before any pass can run.
        this.mDirtyFlags = -1L;
        // Collects six views: slots 0 to 4 come from tagged views and slot 5 comes from the id
        // table.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivCamera = (ImageView) bindings[3];
        // Binding tags are cleared once a view is mapped; relativeLayout1 is left alone because it
        // was found by id.
        this.ivCamera.setTag((Object) null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag((Object) null);
        this.relativeLayout1 = (LinearLayout) bindings[5];
        this.rlRootview = (RelativeLayout) bindings[0];
        this.rlRootview.setTag((Object) null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag((Object) null);
        this.vehichleInputView = (VehicleIdInputView) bindings[2];
        this.vehichleInputView.setTag((Object) null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so earlier pending bits are replaced by the full-rebind
            // bit, which every check in executeBindings includes.
            this.mDirtyFlags = 4;
        }
        this.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return (this.mDirtyFlags != 0);
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 129 is recognised; any other id leaves state unchanged and returns
        // false so the caller knows it was not applied.
        if (129 == variableId) {
            this.setViewModel((RoadTransportCertificateSearchViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable RoadTransportCertificateSearchViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x2 makes the next pass re-read the commands, title and vehicle id from the new
            // model; the background and listener are not reapplied.
            this.mDirtyFlags |= 2L;
        }
        this.notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public RoadTransportCertificateSearchViewModel getViewModel() {
        return this.mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field id 0 is the slot registered for viewModel.vehicleId in executeBindings;
        // other ids are ignored.
        switch (localFieldId) {
            case 0: {
                return this.onChangeViewModelVehicleId((ObservableField<String>) object, fieldId);
            }
        }
        return false;
    }

    private boolean onChangeViewModelVehicleId(ObservableField<String> ViewModelVehicleId, int fieldId) {
        // Only a whole-value notification (field id 0, as ObservableField.set sends) marks the
        // vehicle id dirty; returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String vehicleIdviewModelVehicleIdGet = null;
        BindingCommand onBackButtonClickCommandViewModelOnBackButtonClickCommand = null;
        String pageTitleViewModelPageTitle = null;
        BindingCommand onSearchClickCommandViewModelOnSearchClickCommand = null;
        BindingCommand onVehicleIdRecognitionClickCommandViewModelOnVehicleIdRecognitionClickCommand = null;
        synchronized (this) {
            // Snapshot and clear the bits together, so a change arriving during this pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ObservableField<String> viewModelVehicleId = null;
        RoadTransportCertificateSearchViewModel viewModel = this.mViewModel;
        if ((dirtyFlags & 0x7L) != 0) {


            // Any bit means the vehicle id may differ. For example, with only 0x1 set after a
            // vehicleId change, this block and the final setValue run while the commands and title
            // are skipped.
            if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.vehicleId
                    viewModelVehicleId = viewModel.vehicleId;
                }
                ObservableField<String> viewModelVehicleIdGetViewModelVehicleId = viewModelVehicleId;
                // Re-registers slot 0 on the current field, which drops the observer on a previous
                // view model's field; passing null just unregisters.
                this.updateRegistration(0, viewModelVehicleIdGetViewModelVehicleId);


                if (viewModelVehicleIdGetViewModelVehicleId != null) {
                    // read viewModel.vehicleId.get()
                    vehicleIdviewModelVehicleIdGet = viewModelVehicleIdGetViewModelVehicleId.get();
                }
            }
            // Commands and title are plain fields, so they are re-read only when the view model
            // was replaced (0x2) or everything is invalid (0x4).
            if ((dirtyFlags & 0x6L) != 0) {

                if (viewModel != null) {
                    // read viewModel.onBackButtonClickCommand
                    onBackButtonClickCommandViewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                    // read viewModel.pageTitle
                    pageTitleViewModelPageTitle = viewModel.pageTitle;
                    // read viewModel.onSearchClickCommand
                    onSearchClickCommandViewModelOnSearchClickCommand = viewModel.onSearchClickCommand;
                    // read viewModel.onVehicleIdRecognitionClickCommand
                    onVehicleIdRecognitionClickCommandViewModelOnVehicleIdRecognitionClickCommand = viewModel.onVehicleIdRecognitionClickCommand;
                }
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When mViewModel is null, the command and title locals stay null and are passed
            // through as null.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCamera, onVehicleIdRecognitionClickCommandViewModelOnVehicleIdRecognitionClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, onSearchClickCommandViewModelOnSearchClickCommand, false);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, pageTitleViewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, onBackButtonClickCommandViewModelOnBackButtonClickCommand, (BindingCommand) null);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // One-time setup done only on a full rebind: the title bar background and the input
            // view's change listener.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
            ViewAdapter.setListeners(this.vehichleInputView, (InverseBindingListener) vehichleInputViewvalueAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Pushes the model value into the input view; it is null when there is no model or no
            // field.
            ViewAdapter.setValue(this.vehichleInputView, vehicleIdviewModelVehicleIdGet);
        }
    }

    @NonNull
    public static ActivityRoadtransportcertificateSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views not inflated from this layout, which is identified by the tag its root
        // carries.
        if (!"layout/activity_roadtransportcertificate_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRoadtransportcertificateSearchBinding(bindingComponent, view);
    }

    @NonNull
    public static ActivityRoadtransportcertificateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return ActivityRoadtransportcertificateSearchBinding.inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoadtransportcertificateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds the root directly.
        return (ActivityRoadtransportcertificateSearchBinding) ActivityRoadtransportcertificateSearchBinding.bind(inflater.inflate(R.layout.activity_roadtransportcertificate_search, (ViewGroup) null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRoadtransportcertificateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return ActivityRoadtransportcertificateSearchBinding.inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRoadtransportcertificateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates the layout into root when attachToRoot is
        // true and returns its binding.
        return (ActivityRoadtransportcertificateSearchBinding) DataBindingUtil.inflate(inflater, R.layout.activity_roadtransportcertificate_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRoadtransportcertificateSearchBinding bind(@NonNull View view) {
        // Uses the default binding component.
        return ActivityRoadtransportcertificateSearchBinding.bind(view, DataBindingUtil.getDefaultComponent());
    }
}
