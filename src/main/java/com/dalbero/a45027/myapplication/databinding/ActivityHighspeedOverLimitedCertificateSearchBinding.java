/*
 * Binds the highspeed over-limited certificate search screen's views to a
 * HighspeedOverLimitedCertificateSearchViewModel. The constructor maps the inflated layout's views
 * into fields and schedules a full bind. Three things set bits in mDirtyFlags and request a
 * rebind: setViewModel, observed changes of viewModel.vehicleId, and invalidateAll.
 * executeBindings later reads and clears those bits to decide which views to update. The vehicle
 * id flows both ways: the view model's value is pushed into the input view, and edits in the input
 * view are written back to the view model through an inverse listener.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;

import me.archangel.mvvmframe.binding.command.BindingCommand;

@SuppressWarnings("unchecked")
public class ActivityHighspeedOverLimitedCertificateSearchBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Views that are looked up by id but get no binding; their values are the mapBindings
        // slots 5 to 7, after the bound views at slots 0 to 4.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.relativeLayout1, 5);
        sViewsWithIds.put(R.id.ll_date, 6);
        sViewsWithIds.put(R.id.tv_selected_date, 7);
    }
    // views
    @NonNull
    public final android.widget.ImageView ivCamera;
    @NonNull
    public final android.widget.LinearLayout llDate;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The button at slot 4 receives the search click command in executeBindings.
     */
    @NonNull
    private final android.widget.Button mboundView4;
    @NonNull
    public final android.widget.LinearLayout relativeLayout1;
    @NonNull
    public final com.wuhenzhizao.titlebar.widget.CommonTitleBar titleRl;
    @NonNull
    public final android.widget.TextView tvSelectedDate;
    @NonNull
    public final com.dalbero.a45027.myapplication.view.VehicleIdInputView vehichleInputView;
    // variables
    @Nullable
    private com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.search.HighspeedOverLimitedCertificateSearchViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener vehichleInputViewvalueAttrChanged = new android.databinding.InverseBindingListener() {
        // Called when the input view reports a value change. It reads the current value through
        // the vehicleId ViewAdapter and stores it in viewModel.vehicleId. If the view model or its
        // vehicleId field is null, the value is dropped. Nothing is marked dirty here directly.
        @Override
        public void onChange() {
            // Inverse of viewModel.vehicleId.get()
            //         is viewModel.vehicleId.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.getValue(vehichleInputView);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.search.HighspeedOverLimitedCertificateSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.vehicleId != null
            boolean viewModelVehicleIdJavaLangObjectNull = false;
            // viewModel.vehicleId
            android.databinding.ObservableField<java.lang.String> viewModelVehicleId = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelVehicleId = viewModel.vehicleId;

                viewModelVehicleIdJavaLangObjectNull = (viewModelVehicleId) != (null);
                if (viewModelVehicleIdJavaLangObjectNull) {




                    // Setting the field notifies its listeners, which reach
                    // onChangeViewModelVehicleId. The next executeBindings then pushes this same
                    // value back into the view through setValue.
                    viewModelVehicleId.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bit 0x1 means the vehicleId field changed, 0x2 the view model was replaced, and 0x4 a full
     * refresh. It starts at -1 (all bits) until the constructor's invalidateAll sets it to 0x4,
     * which still passes every mask in executeBindings.
     */
    private long mDirtyFlags = -1;
    public ActivityHighspeedOverLimitedCertificateSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observable fields tracked by local id; viewModel.vehicleId uses
        // local id 0.
        super(bindingComponent, root, 1);
        // Fills an 8-slot array from the layout: bound views at indexes 0 to 4, and the views
        // listed in sViewsWithIds at 5 to 7.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.ivCamera = (android.widget.ImageView) bindings[3];
        // Tags are cleared only on the bound views; llDate, relativeLayout1 and tvSelectedDate are
        // found by id and their tags are left untouched.
        this.ivCamera.setTag(null);
        this.llDate = (android.widget.LinearLayout) bindings[6];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.Button) bindings[4];
        this.mboundView4.setTag(null);
        this.relativeLayout1 = (android.widget.LinearLayout) bindings[5];
        this.titleRl = (com.wuhenzhizao.titlebar.widget.CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.tvSelectedDate = (android.widget.TextView) bindings[7];
        this.vehichleInputView = (com.dalbero.a45027.myapplication.view.VehicleIdInputView) bindings[2];
        this.vehichleInputView.setTag(null);
        // Records this binding on the root view so it can be found from the view later.
        setRootTag(root);
        // Schedules the first full bind; the views hold no view-model values until executeBindings
        // runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x4 alone passes every mask in executeBindings, so all
                // views are rebound and the one-time background and listener setup runs again.
                mDirtyFlags = 0x4L;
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
        // 129 is the only variable id accepted; any other id returns false so the caller knows
        // nothing was set.
        if (129 == variableId) {
            setViewModel((com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.search.HighspeedOverLimitedCertificateSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.search.HighspeedOverLimitedCertificateSearchViewModel ViewModel) {
        // The field is assigned before the dirty bit is set, so the rebind sees the new model. Bit
        // 0x2 refreshes the vehicle id, the click commands and the title, but not the background
        // and listener, which need 0x4.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding under the same id 129 that setVariable maps to this
        // method.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.search.HighspeedOverLimitedCertificateSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the only observed field, registered for viewModel.vehicleId in
        // executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelVehicleId((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelVehicleId(android.databinding.ObservableField<java.lang.String> ViewModelVehicleId, int fieldId) {
        // Only fieldId 0 marks bit 0x1 and returns true so a rebind is requested; any other id is
        // ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so changes that arrive while the views are being
            // updated set fresh bits for the next pass instead of being lost.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel.onBackButtonClickCommand
        BindingCommand viewModelOnBackButtonClickCommand = null;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onSearchClickCommand
        BindingCommand viewModelOnSearchClickCommand = null;
        // viewModel.onVehicleIdRecognitionClickCommand
        BindingCommand viewModelOnVehicleIdRecognitionClickCommand = null;
        // viewModel.pageTitle
        java.lang.String viewModelPageTitle = null;
        // viewModel.vehicleId.get()
        java.lang.String viewModelVehicleIdGet = null;
        // viewModel
        com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.search.HighspeedOverLimitedCertificateSearchViewModel viewModel = mViewModel;
        // viewModel.vehicleId
        android.databinding.ObservableField<java.lang.String> viewModelVehicleId = null;

        // 0x7 matches any change. For example, a vehicleId edit sets only 0x1: it passes here but
        // fails both 0x6 tests, so only the input view is refreshed.
        if ((dirtyFlags & 0x7L) != 0) {


                if (viewModel != null) {
                    // read viewModel.vehicleId
                    viewModelVehicleId = viewModel.vehicleId;
                }
                // Re-registers local id 0 on the current field, moving the listener when the view
                // model or its field changed; a null field removes the registration.
                updateRegistration(0, viewModelVehicleId);


                if (viewModelVehicleId != null) {
                    // read viewModel.vehicleId.get()
                    viewModelVehicleIdGet = viewModelVehicleId.get();
                }
        }
        // The commands and title are plain fields, not observed, so they are read only when the
        // view model was replaced or on a full refresh.
        if ((dirtyFlags & 0x6L) != 0) {


                // read viewModel != null
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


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
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null view model, every command and the title stay null and are still handed
            // to the adapters in this block.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCamera, viewModelOnVehicleIdRecognitionClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnSearchClickCommand, false);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand)null);
        }
        // Only a full refresh (0x4) sets the title bar background and attaches the inverse
        // listener, so this runs after construction or after invalidateAll, not on model or field
        // changes.
        if ((dirtyFlags & 0x4L) != 0) {

            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
            com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.setListeners(this.vehichleInputView, vehichleInputViewvalueAttrChanged);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit and pushes the current vehicle id into the input view; the value is
            // null when the view model or its field is absent.
            com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.setValue(this.vehichleInputView, viewModelVehicleIdGet);
        }
    }
    @NonNull
    public static ActivityHighspeedOverLimitedCertificateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and passes the parent and attach choice to
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHighspeedOverLimitedCertificateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHighspeedOverLimitedCertificateSearchBinding>inflate(inflater, R.layout.activity_highspeed_over_limited_certificate_search, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHighspeedOverLimitedCertificateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHighspeedOverLimitedCertificateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then binds the resulting root view.
        return bind(inflater.inflate(R.layout.activity_highspeed_over_limited_certificate_search, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHighspeedOverLimitedCertificateSearchBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHighspeedOverLimitedCertificateSearchBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout's _0 variant; any other view, including one
        // with no tag, fails with a RuntimeException that names the tag found.
        if (!"layout/activity_highspeed_over_limited_certificate_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHighspeedOverLimitedCertificateSearchBinding(bindingComponent, view);
    }
}
