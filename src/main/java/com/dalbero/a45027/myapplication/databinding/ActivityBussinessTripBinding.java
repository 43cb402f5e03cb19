/*
 * Keeps the views of the business-trip form in sync with a BussinessTripViewModel. The constructor
 * pulls the views out of the inflated tree into fixed slots and keeps references to them. Each
 * observed ObservableField, the view model itself and a full-refresh marker own one bit in
 * mDirtyFlags. Any change sets a bit and asks for a rebind, and executeBindings then reads and
 * writes only what those bits cover. Four text views also copy user edits back into their matching
 * fields, so those fields work in both directions. The static inflate and bind methods are the
 * ways to create an instance.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.BussinessTripViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Binding for the activity_bussiness_trip layout, with one variable, viewModel, set through
 * setVariable or setViewModel.
 */
public class ActivityBussinessTripBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Each slot number here must stay below the array size of 16 that the constructor passes
        // to mapBindings.
        sViewsWithIds.put(R.id.fl_rootview, 9);
        sViewsWithIds.put(R.id.operation_lay, 10);
        sViewsWithIds.put(R.id.ll_1, 11);
        sViewsWithIds.put(R.id.sp_bussiness_department, 12);
        sViewsWithIds.put(R.id.sp_travel_way, 13);
        sViewsWithIds.put(R.id.sp_ksfzr, 14);
        sViewsWithIds.put(R.id.sp_fgzz, 15);
    }
    @NonNull
    public final ScrollView flRootview;
    @NonNull
    public final LinearLayout ll1;
    /**
     * The bound views below are private because only executeBindings and the inverse listeners
     * touch them. The views with ids above are public for callers such as the activity.
     */
    @NonNull
    private final LinearLayout contentLayout;
    @NonNull
    private final TextView tripManView;
    @NonNull
    private final EditText tripPlaceView;
    @NonNull
    private final EditText tripCauseView;
    @NonNull
    private final EditText tripRemarkView;
    @NonNull
    private final Button submitButton;
    @NonNull
    public final LinearLayout operationLay;
    @NonNull
    public final Spinner spBussinessDepartment;
    @NonNull
    public final Spinner spFgzz;
    @NonNull
    public final Spinner spKsfzr;
    @NonNull
    public final Spinner spTravelWay;
    @NonNull
    public final CommonTitleBar titleRl;
    @NonNull
    public final TextView tripEnd;
    @NonNull
    public final TextView tripStart;
    /**
     * Stays null until setViewModel runs. While it is null, executeBindings writes null text and
     * null commands, and the inverse listeners drop user edits.
     */
    @Nullable
    private BussinessTripViewModel mViewModel;
    /**
     * Runs on every text change of tripManView and copies the shown text into viewModel.tripMan.
     * The set call raises onFieldChange, which sets bit 0x20 and leads to a rebind. That rebind
     * writes the same text back, and TextViewBindingAdapter.setText skips text equal to what is
     * already shown, so the loop stops.
     */
    private InverseBindingListener tripManTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tripMan.get()
            String tripManGet = TextViewBindingAdapter.getTextString(tripManView);
            // viewModel != null
            final BussinessTripViewModel viewModel = mViewModel;
            // One flag is reused for both null checks. Either one failing ends the method without
            // writing anything.
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tripMan != null
            ObservableField<String> viewModelTripMan = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTripMan = viewModel.tripMan;

                // viewModel.tripMan != null
                viewModelJavaLangObjectNull = (viewModelTripMan) != (null);
                if (viewModelJavaLangObjectNull) {



                    // The cast changes nothing, since getTextString already returns a String.
                    viewModelTripMan.set(((String) (tripManGet)));
                }
            }
        }
    };
    /**
     * Works like tripManTextAttrChanged, but writes the place EditText into viewModel.tripPlace,
     * whose change then sets bit 0x10.
     */
    private InverseBindingListener tripPlaceTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tripPlace.get()
            String tripPlaceGet = TextViewBindingAdapter.getTextString(tripPlaceView);
            // viewModel != null
            final BussinessTripViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tripPlace != null
            ObservableField<String> viewModelTripPlace = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTripPlace = viewModel.tripPlace;

                // viewModel.tripPlace != null
                viewModelJavaLangObjectNull = (viewModelTripPlace) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelTripPlace.set(((String) (tripPlaceGet)));
                }
            }
        }
    };
    /**
     * Works like tripManTextAttrChanged, but writes the cause EditText into viewModel.tripCause,
     * whose change then sets bit 0x1.
     */
    private InverseBindingListener tripCauseTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tripCause.get()
            String tripCauseGet = TextViewBindingAdapter.getTextString(tripCauseView);
            // viewModel != null
            final BussinessTripViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tripCause != null
            ObservableField<String> viewModelTripCause = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTripCause = viewModel.tripCause;

                // viewModel.tripCause != null
                viewModelJavaLangObjectNull = (viewModelTripCause) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelTripCause.set(((String) (tripCauseGet)));
                }
            }
        }
    };
    /**
     * Works like tripManTextAttrChanged, but writes the remark EditText into viewModel.tripRemark,
     * whose change then sets bit 0x8.
     */
    private InverseBindingListener tripRemarkTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tripRemark.get()
            String tripRemarkGet = TextViewBindingAdapter.getTextString(tripRemarkView);
            // viewModel != null
            final BussinessTripViewModel viewModel = mViewModel;
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tripRemark != null
            ObservableField<String> viewModelTripRemark = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelTripRemark = viewModel.tripRemark;

                // viewModel.tripRemark != null
                viewModelJavaLangObjectNull = (viewModelTripRemark) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModelTripRemark.set(((String) (tripRemarkGet)));
                }
            }
        }
    };
    /**
     * Starts with every bit set, and the constructor's invalidateAll then replaces that with 0x80.
     * Every read and write of this field happens under synchronized (this).
     */
    private long mDirtyFlags = -1L;

    public ActivityBussinessTripBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observable slots, localFieldId 0 to 5, that updateRegistration
        // and onFieldChange use.
        super(bindingComponent, root, 6);
        // The 16 is the size of the bindings array: tagged views use 0 to 8 and views with ids use
        // 9 to 15, as set in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.flRootview = ((ScrollView) (bindings[9]));
        this.ll1 = ((LinearLayout) (bindings[11]));
        this.contentLayout = ((LinearLayout) (bindings[0]));
        // Clears the tag that mapBindings used to find this bound view, so it no longer holds
        // layout markup.
        this.contentLayout.setTag(null);
        this.tripManView = ((TextView) (bindings[2]));
        this.tripManView.setTag(null);
        this.tripPlaceView = ((EditText) (bindings[3]));
        this.tripPlaceView.setTag(null);
        this.tripCauseView = ((EditText) (bindings[6]));
        this.tripCauseView.setTag(null);
        this.tripRemarkView = ((EditText) (bindings[7]));
        this.tripRemarkView.setTag(null);
        this.submitButton = ((Button) (bindings[8]));
        this.submitButton.setTag(null);
        this.operationLay = ((LinearLayout) (bindings[10]));
        this.spBussinessDepartment = ((Spinner) (bindings[12]));
        this.spFgzz = ((Spinner) (bindings[15]));
        this.spKsfzr = ((Spinner) (bindings[14]));
        this.spTravelWay = ((Spinner) (bindings[13]));
        this.titleRl = ((CommonTitleBar) (bindings[1]));
        this.titleRl.setTag(null);
        this.tripEnd = ((TextView) (bindings[5]));
        this.tripEnd.setTag(null);
        this.tripStart = ((TextView) (bindings[4]));
        this.tripStart.setTag(null);
        // Links the root view to this binding so DataBindingUtil can find the binding again from
        // the root.
        setRootTag(root);
        // Needed here: without it the first executeBindings would see no flags, and no view would
        // get its watchers or values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, since 0x80 alone covers everything. Every mask in
            // executeBindings includes 0x80, so 0x80 & 0xc1, for example, is nonzero.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it, so several changes that arrive close
        // together are handled in one pass.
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
        // 129 is the viewModel variable id, the same id that setViewModel passes to
        // notifyPropertyChanged. Any other id returns false, which tells the caller this binding
        // has no such variable.
        if (129 == variableId) {
            setViewModel(((BussinessTripViewModel) (variable)));
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable BussinessTripViewModel viewModel) {
        // The reference is assigned outside the lock; only the dirty bit is set under it. 0x40
        // appears in every mask in executeBindings, so a new view model rereads and re-registers
        // all six fields, the commands and the title.
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x40L;
        }
        // Tells observers of this binding itself that its viewModel variable changed.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public BussinessTripViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateRegistration: 0 tripCause, 1
        // startTime, 2 endTime, 3 tripRemark, 4 tripPlace, 5 tripMan. A true return means a bit
        // was set and a rebind is needed.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelTripCause(((ObservableField<String>) (object)), fieldId);
            case 1:
                return onChangeViewModelStartTime(((ObservableField<String>) (object)), fieldId);
            case 2:
                return onChangeViewModelEndTime(((ObservableField<String>) (object)), fieldId);
            case 3:
                return onChangeViewModelTripRemark(((ObservableField<String>) (object)), fieldId);
            case 4:
                return onChangeViewModelTripPlace(((ObservableField<String>) (object)), fieldId);
            case 5:
                return onChangeViewModelTripMan(((ObservableField<String>) (object)), fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelTripCause(ObservableField<String> viewModelTripCause, int fieldId) {
        // fieldId 0 is the whole-object change that ObservableField.set reports. Any other id is
        // ignored and returns false. This marks tripCause with bit 0x1.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for tripCause, but for startTime with bit 0x2.
     */
    private boolean onChangeViewModelStartTime(ObservableField<String> viewModelStartTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for tripCause, but for endTime with bit 0x4.
     */
    private boolean onChangeViewModelEndTime(ObservableField<String> viewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for tripCause, but for tripRemark with bit 0x8.
     */
    private boolean onChangeViewModelTripRemark(ObservableField<String> viewModelTripRemark, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for tripCause, but for tripPlace with bit 0x10.
     */
    private boolean onChangeViewModelTripPlace(ObservableField<String> viewModelTripPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Same rule as for tripCause, but for tripMan with bit 0x20.
     */
    private boolean onChangeViewModelTripMan(ObservableField<String> viewModelTripMan, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a copy of the flags and clears them under the lock. A field that changes while
            // the views are being updated then sets a fresh bit and gets another pass instead of
            // being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so with no view model the views receive null text and null
        // commands.
        java.lang.String viewModelStartTimeGet = null;
        java.lang.String viewModelTripRemarkGet = null;
        com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.BussinessTripViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelTripCause = null;
        java.lang.String viewModelTripCauseGet = null;
        BindingCommand viewModelOnSubmitCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelStartTime = null;
        java.lang.String viewModelEndTimeGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        android.databinding.ObservableField<java.lang.String> viewModelTripRemark = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        BindingCommand viewModelChooseEndTimeOnClickCommand = null;
        java.lang.String viewModelPageTitle = null;
        java.lang.String viewModelTripPlaceGet = null;
        BindingCommand viewModelChooseStartTimeOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelTripPlace = null;
        android.databinding.ObservableField<java.lang.String> viewModelTripMan = null;
        java.lang.String viewModelTripManGet = null;
        // 0xff covers all eight bits. When none is set, every read is skipped and so are the
        // writes below.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0xc1 combines the tripCause bit with the view-model and full-refresh bits. If only
            // startTime changed, the flags are 0x2, and 0x2 & 0xc1 = 0, so tripCause is not read
            // again.
            if ((dirtyFlags & 0xc1L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripCause
                        viewModelTripCause = viewModel.tripCause;
                    }
                    // Moves slot 0's listener to the current tripCause field, or removes it when
                    // that field is null. A view model that has been replaced therefore stops
                    // driving this binding.
                    updateRegistration(0, viewModelTripCause);


                    if (viewModelTripCause != null) {
                        // read viewModel.tripCause.get()
                        viewModelTripCauseGet = viewModelTripCause.get();
                    }
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    updateRegistration(1, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            // The commands and the page title are plain fields with no observation. They are read
            // again only when the view model is replaced or all bindings are refreshed, so
            // changing them on the same view model has no effect until then.
            if ((dirtyFlags & 0xc0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onSubmitCommand
                        viewModelOnSubmitCommand = viewModel.onSubmitCommand;
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.pageTitle;
                        // read viewModel.chooseEndTimeOnClickCommand
                        viewModelChooseEndTimeOnClickCommand = viewModel.chooseEndTimeOnClickCommand;
                        // read viewModel.onBackButtonClickCommand
                        viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                        // read viewModel.chooseStartTimeOnClickCommand
                        viewModelChooseStartTimeOnClickCommand = viewModel.chooseStartTimeOnClickCommand;
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(2, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripRemark
                        viewModelTripRemark = viewModel.tripRemark;
                    }
                    updateRegistration(3, viewModelTripRemark);


                    if (viewModelTripRemark != null) {
                        // read viewModel.tripRemark.get()
                        viewModelTripRemarkGet = viewModelTripRemark.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripPlace
                        viewModelTripPlace = viewModel.tripPlace;
                    }
                    updateRegistration(4, viewModelTripPlace);


                    if (viewModelTripPlace != null) {
                        // read viewModel.tripPlace.get()
                        viewModelTripPlaceGet = viewModelTripPlace.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripMan
                        viewModelTripMan = viewModel.tripMan;
                    }
                    updateRegistration(5, viewModelTripMan);


                    if (viewModelTripMan != null) {
                        // read viewModel.tripMan.get()
                        viewModelTripManGet = viewModelTripMan.get();
                    }
            }
        }
        // The tripMan text is written only when bit 0x20, 0x40 or 0x80 is set, matching the mask
        // that read it.
        if ((dirtyFlags & 0xe0L) != 0) {

                android.databinding.adapters.TextViewBindingAdapter.setText(this.tripManView, viewModelTripManGet);
        }
        // Only a full refresh (0x80) attaches the text watchers and the title background. Neither
        // depends on the view model, so a new view model alone does not attach them again.
        if ((dirtyFlags & 0x80L) != 0) {

            // The first three callbacks are null, so only the after-change path reaches the
            // inverse listener, which pushes the text into the view model.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tripManView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tripManTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tripPlaceView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tripPlaceTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tripCauseView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tripCauseTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tripRemarkView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tripRemarkTextAttrChanged);

            // A fixed drawable resource, applied only during a full refresh.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
        // The tripPlace text is written under mask 0xd0, the same mask used when reading it.
        if ((dirtyFlags & 0xd0L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tripPlaceView, viewModelTripPlaceGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tripCauseView, viewModelTripCauseGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tripRemarkView, viewModelTripRemarkGet);
        }
        // The commands are passed as read. When the view model is null they are null, and the view
        // adapter receives null.
        if ((dirtyFlags & 0xc0L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.submitButton, viewModelOnSubmitCommand, false);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            // The third argument to the title-bar adapter is always null here.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tripEnd, viewModelChooseEndTimeOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tripStart, viewModelChooseStartTimeOnClickCommand, false);
        }
        // The end time text is written only when endTime's bit 0x4, or the view-model or
        // full-refresh bit, is set.
        if ((dirtyFlags & 0xc4L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tripEnd, viewModelEndTimeGet);
        }
        // The start time text is written only when startTime's bit 0x2, or the view-model or
        // full-refresh bit, is set.
        if ((dirtyFlags & 0xc2L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tripStart, viewModelStartTimeGet);
        }
    }

    @NonNull
    public static ActivityBussinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses DataBindingUtil's default component, which may be null.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBussinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // root and attachToRoot have the same meaning as in LayoutInflater.inflate.
        // DataBindingUtil creates the binding for the inflated layout.
        return ((ActivityBussinessTripBinding) (DataBindingUtil.<ActivityBussinessTripBinding>inflate(inflater, R.layout.activity_bussiness_trip, root, attachToRoot, bindingComponent)));
    }

    @NonNull
    public static ActivityBussinessTripBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBussinessTripBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds through
        // bind.
        return bind(inflater.inflate(R.layout.activity_bussiness_trip, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBussinessTripBinding bind(@NonNull View view) {
        // Uses DataBindingUtil's default component, which may be null.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBussinessTripBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The view must be the root of this layout, carrying the layout's expected tag. Any other
        // view, or one with no tag, throws a RuntimeException whose message shows the tag it
        // actually found.
        if (!"layout/activity_bussiness_trip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBussinessTripBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.tripCause
        flag 1 (0x2L): viewModel.startTime
        flag 2 (0x4L): viewModel.endTime
        flag 3 (0x8L): viewModel.tripRemark
        flag 4 (0x10L): viewModel.tripPlace
        flag 5 (0x20L): viewModel.tripMan
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
