/*
 * Binds the trip detail screen's layout to a TripDetailViewModel in both directions. The
 * constructor picks the title bar, a scroll view and ten text views out of the inflated layout and
 * schedules a full pass. executeBindings later copies ten ObservableField<String> values, the page
 * title and the back command into those views. Field change notices arrive through onFieldChange
 * and set bits in the shared mDirtyFlags mask; setViewModel and invalidateAll set bits of their
 * own, so each pass touches only the views whose bits are set. A text watcher on each text view
 * writes edited text back into the matching field.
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
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.tripDetail.TripDetailViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

public class ActivityTripDetailBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings receives null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views that carry no bound value but are still exposed as fields are looked up by id through
     * this table.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The scroll view takes slot 12 of the bindings array, after slots 0 to 11, which the
        // constructor gives to the root, the title bar and the ten text views.
        sViewsWithIds.put(R.id.backlog_scrollView2, 12);
    }
    // views
    @NonNull
    public final ScrollView backlogScrollView2;
    /**
     * Slot 0 of the bindings array, the layout's root view.
     */
    @NonNull
    private final RelativeLayout rootLayout;
    /**
     * Each of the ten text views below shows one ObservableField of the view model and writes
     * edits back through its own inverse listener. The constructor's slot numbers tie each field
     * to its view.
     */
    @NonNull
    private final TextView fgzzText;
    @NonNull
    private final TextView tripRemarkText;
    @NonNull
    private final TextView departmentText;
    @NonNull
    private final TextView tripManText;
    @NonNull
    private final TextView tripPlaceText;
    @NonNull
    private final TextView travelWayText;
    @NonNull
    private final TextView startTimeText;
    @NonNull
    private final TextView endTimeText;
    @NonNull
    private final TextView tripCauseText;
    @NonNull
    private final TextView ksfzrText;
    /**
     * Its background is set only on a full pass. Its centre text and back-button command are set
     * whenever the model is replaced or all bindings are invalidated.
     */
    @NonNull
    public final CommonTitleBar titleRl;
    // variables
    @Nullable
    private TripDetailViewModel mViewModel;
    // listeners
    private InverseBindingListener fgzzTextAttrChanged = new InverseBindingListener() {
        // Runs on each text change of fgzzText once executeBindings has attached the watcher. It
        // reads mViewModel at call time, so after setViewModel the edit lands in the new model
        // without attaching a new watcher.
        @Override
        public void onChange() {
            // Inverse of viewModel.fgzz.get()
            //         is viewModel.fgzz.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(fgzzText);
            // viewModel
            TripDetailViewModel viewModel = mViewModel;
            // viewModel.fgzz
            ObservableField<String> viewModelFgzz = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.fgzz != null
            boolean viewModelFgzzJavaLangObjectNull = false;

            // With a null model or a null fgzz field the edit is dropped; nothing is kept to apply
            // later.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFgzzJavaLangObjectNull = (viewModel.fgzz) != (null);
                if (viewModelFgzzJavaLangObjectNull) {
                    viewModelFgzz = viewModel.fgzz;

                    // set() notifies the field's observers, and this binding is registered on it
                    // under local id 8. onFieldChange therefore marks bit 0x100, and the next pass
                    // writes the value back into fgzzText.
                    viewModelFgzz.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for tripRemarkText. The write goes into tripRemark, registered as local id 6,
     * and returns as dirty bit 0x40.
     */
    private InverseBindingListener tripRemarkTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tripRemark.get()
            //         is viewModel.tripRemark.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tripRemarkText);
            // viewModel.tripRemark
            ObservableField<String> viewModelTripRemark = null;
            // viewModel.tripRemark != null
            boolean viewModelTripRemarkJavaLangObjectNull = false;
            // viewModel
            TripDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // Both null checks guard the write; a missing model or field silently discards the
            // typed text.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTripRemarkJavaLangObjectNull = (viewModel.tripRemark) != (null);
                if (viewModelTripRemarkJavaLangObjectNull) {
                    viewModelTripRemark = viewModel.tripRemark;

                    viewModelTripRemark.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Forwards departmentText edits into department, local id 4, which comes back as bit 0x10 and
     * a rebind of that one view.
     */
    private InverseBindingListener departmentTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.department.get()
            //         is viewModel.department.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(departmentText);
            // viewModel.department != null
            boolean viewModelDepartmentJavaLangObjectNull = false;
            // viewModel.department
            ObservableField<String> viewModelDepartment = null;
            // viewModel
            TripDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDepartmentJavaLangObjectNull = (viewModel.department) != (null);
                if (viewModelDepartmentJavaLangObjectNull) {
                    viewModelDepartment = viewModel.department;

                    viewModelDepartment.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Forwards tripManText edits into tripMan, local id 9, which comes back as bit 0x200.
     */
    private InverseBindingListener tripManTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tripMan.get()
            //         is viewModel.tripMan.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tripManText);
            // viewModel.tripMan != null
            boolean viewModelTripManJavaLangObjectNull = false;
            // viewModel.tripMan
            ObservableField<String> viewModelTripMan = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            TripDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTripManJavaLangObjectNull = (viewModel.tripMan) != (null);
                if (viewModelTripManJavaLangObjectNull) {
                    viewModelTripMan = viewModel.tripMan;

                    viewModelTripMan.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Forwards tripPlaceText edits into tripPlace, local id 7, which comes back as bit 0x80.
     */
    private InverseBindingListener tripPlaceTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tripPlace.get()
            //         is viewModel.tripPlace.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tripPlaceText);
            // viewModel
            TripDetailViewModel viewModel = mViewModel;
            // viewModel.tripPlace
            ObservableField<String> viewModelTripPlace = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tripPlace != null
            boolean viewModelTripPlaceJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTripPlaceJavaLangObjectNull = (viewModel.tripPlace) != (null);
                if (viewModelTripPlaceJavaLangObjectNull) {
                    viewModelTripPlace = viewModel.tripPlace;

                    viewModelTripPlace.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Forwards travelWayText edits into travelWay, local id 1, which comes back as bit 0x2.
     */
    private InverseBindingListener travelWayTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.travelWay.get()
            //         is viewModel.travelWay.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(travelWayText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.travelWay
            ObservableField<String> viewModelTravelWay = null;
            // viewModel
            TripDetailViewModel viewModel = mViewModel;
            // viewModel.travelWay != null
            boolean viewModelTravelWayJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTravelWayJavaLangObjectNull = (viewModel.travelWay) != (null);
                if (viewModelTravelWayJavaLangObjectNull) {
                    viewModelTravelWay = viewModel.travelWay;

                    viewModelTravelWay.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Forwards startTimeText edits into startTime, local id 2, which comes back as bit 0x4.
     */
    private InverseBindingListener startTimeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.startTime.get()
            //         is viewModel.startTime.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(startTimeText);
            // viewModel
            TripDetailViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.startTime != null
            boolean viewModelStartTimeJavaLangObjectNull = false;
            // viewModel.startTime
            ObservableField<String> viewModelStartTime = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelStartTimeJavaLangObjectNull = (viewModel.startTime) != (null);
                if (viewModelStartTimeJavaLangObjectNull) {
                    viewModelStartTime = viewModel.startTime;

                    viewModelStartTime.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Forwards endTimeText edits into endTime, local id 3, which comes back as bit 0x8.
     */
    private InverseBindingListener endTimeTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.get()
            //         is viewModel.endTime.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(endTimeText);
            // viewModel.endTime
            ObservableField<String> viewModelEndTime = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.endTime != null
            boolean viewModelEndTimeJavaLangObjectNull = false;
            // viewModel
            TripDetailViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEndTimeJavaLangObjectNull = (viewModel.endTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull) {
                    viewModelEndTime = viewModel.endTime;

                    viewModelEndTime.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Forwards tripCauseText edits into tripCause, local id 0, which comes back as bit 0x1.
     */
    private InverseBindingListener tripCauseTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.tripCause.get()
            //         is viewModel.tripCause.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tripCauseText);
            // viewModel
            TripDetailViewModel viewModel = mViewModel;
            // viewModel.tripCause != null
            boolean viewModelTripCauseJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.tripCause
            ObservableField<String> viewModelTripCause = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelTripCauseJavaLangObjectNull = (viewModel.tripCause) != (null);
                if (viewModelTripCauseJavaLangObjectNull) {
                    viewModelTripCause = viewModel.tripCause;

                    viewModelTripCause.set(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Forwards ksfzrText edits into ksfzr, local id 5, which comes back as bit 0x20.
     */
    private InverseBindingListener ksfzrTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.ksfzr.get()
            //         is viewModel.ksfzr.set((String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(ksfzrText);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.ksfzr
            ObservableField<String> viewModelKsfzr = null;
            // viewModel
            TripDetailViewModel viewModel = mViewModel;
            // viewModel.ksfzr != null
            boolean viewModelKsfzrJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelKsfzrJavaLangObjectNull = (viewModel.ksfzr) != (null);
                if (viewModelKsfzrJavaLangObjectNull) {
                    viewModelKsfzr = viewModel.ksfzr;

                    viewModelKsfzr.set(((String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bit mask, read and written only under synchronized(this). Bits 0x1 through
     * 0x200 match local field ids 0 to 9 as 1 << id, so id 5 gives 0x20. Bit 0x400 marks a new
     * view model and 0x800 a full invalidation. Starting at -1 sets every bit, so
     * hasPendingBindings is true even before the constructor's invalidateAll replaces the value
     * with 0x800.
     */
    private long mDirtyFlags = -1L;

    /**
     * Wraps an already inflated root, usually reached through bind, and fills the view fields from
     * the array that mapBindings returns.
     */
    public ActivityTripDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the number of observable slots this binding can register, the local ids 0 to 9
        // shared by updateRegistration and onFieldChange.
        super(bindingComponent, root, 10);
        // 13 slots in all: indexes 0 to 11 for the views with bound values and 12 for the scroll
        // view listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.backlogScrollView2 = (ScrollView) bindings[12];
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.fgzzText = (TextView) bindings[10];
        this.fgzzText.setTag(null);
        this.tripRemarkText = (TextView) bindings[11];
        this.tripRemarkText.setTag(null);
        this.departmentText = (TextView) bindings[2];
        this.departmentText.setTag(null);
        this.tripManText = (TextView) bindings[3];
        this.tripManText.setTag(null);
        this.tripPlaceText = (TextView) bindings[4];
        this.tripPlaceText.setTag(null);
        this.travelWayText = (TextView) bindings[5];
        this.travelWayText.setTag(null);
        this.startTimeText = (TextView) bindings[6];
        this.startTimeText.setTag(null);
        this.endTimeText = (TextView) bindings[7];
        this.endTimeText.setTag(null);
        this.tripCauseText = (TextView) bindings[8];
        this.tripCauseText.setTag(null);
        this.ksfzrText = (TextView) bindings[9];
        this.ksfzrText.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // Schedules the first pass with bit 0x800, which attaches the watchers, sets the title
        // background and reads every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns instead of OR-ing because 0x800 alone reaches every block: each mask tested in
        // executeBindings includes it, for example 0xc01 = 0x800 | 0x400 | 0x1.
        synchronized(this) {
                mDirtyFlags = 0x800L;
        }
        // Asks the base class to schedule a pass; the view writes happen later in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit, including bits set by onFieldChange, still waits for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129 is the only id this binding accepts, and it routes to setViewModel. Any other id
        // returns false so the caller knows the variable was not taken.
        if (129 == variableId) {
            setViewModel((TripDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x400, which re-reads every value and re-registers every field. It does not
     * re-attach the text watchers or reset the title background, because those need 0x800.
     */
    public void setViewModel(@Nullable TripDetailViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x400L;
        }
        // Reports the change under the same id 129 to anything observing this binding.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public TripDetailViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches a change from a registered ObservableField by the local id given to
        // updateRegistration, where case n sets bit 1 << n; case 3 (endTime), for example, sets
        // 0x8. A true result tells the base class to rebind, and an unknown id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTripCause((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelTravelWay((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeViewModelStartTime((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeViewModelEndTime((ObservableField<String>) object, fieldId);
            case 4 :
                return onChangeViewModelDepartment((ObservableField<String>) object, fieldId);
            case 5 :
                return onChangeViewModelKsfzr((ObservableField<String>) object, fieldId);
            case 6 :
                return onChangeViewModelTripRemark((ObservableField<String>) object, fieldId);
            case 7 :
                return onChangeViewModelTripPlace((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeViewModelFgzz((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeViewModelTripMan((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTripCause(ObservableField<String> ViewModelTripCause, int fieldId) {
        // Only field id 0 counts as a change. Any other id returns false and leaves the mask
        // untouched.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeViewModelTravelWay(ObservableField<String> ViewModelTravelWay, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x2 is what executeBindings tests with mask 0xc02 to re-read travelWay and
            // rewrite travelWayText.
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    private boolean onChangeViewModelStartTime(ObservableField<String> ViewModelStartTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x4 feeds mask 0xc04, the startTime read and startTimeText write.
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    private boolean onChangeViewModelEndTime(ObservableField<String> ViewModelEndTime, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x8 feeds mask 0xc08 for endTime.
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    private boolean onChangeViewModelDepartment(ObservableField<String> ViewModelDepartment, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x10 feeds mask 0xc10 for department.
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    private boolean onChangeViewModelKsfzr(ObservableField<String> ViewModelKsfzr, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x20 feeds mask 0xc20 for ksfzr.
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    private boolean onChangeViewModelTripRemark(ObservableField<String> ViewModelTripRemark, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x40 feeds mask 0xc40 for tripRemark.
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    private boolean onChangeViewModelTripPlace(ObservableField<String> ViewModelTripPlace, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x80 feeds mask 0xc80 for tripPlace.
            mDirtyFlags |= 0x80L;
        }
        return true;
    }
    private boolean onChangeViewModelFgzz(ObservableField<String> ViewModelFgzz, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x100 feeds mask 0xd00 for fgzz.
            mDirtyFlags |= 0x100L;
        }
        return true;
    }
    private boolean onChangeViewModelTripMan(ObservableField<String> ViewModelTripMan, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Bit 0x200 feeds mask 0xe00 for tripMan.
            mDirtyFlags |= 0x200L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        // Each pass takes a snapshot of the mask and clears it, reads only what the set bits call
        // for, and then writes to the views.
        long dirtyFlags = 0;
        // Copying and zeroing under the lock means a change that arrives mid-pass sets a fresh bit
        // for the next pass instead of being wiped out.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // viewModel.travelWay.get()
        String viewModelTravelWayGet = null;
        // viewModel.startTime
        ObservableField<String> viewModelStartTime = null;
        // viewModel.fgzz.get()
        String viewModelFgzzGet = null;
        // viewModel.department.get()
        String viewModelDepartmentGet = null;
        // viewModel.tripRemark.get()
        String viewModelTripRemarkGet = null;
        // viewModel.startTime.get()
        String viewModelStartTimeGet = null;
        // viewModel.tripPlace.get()
        String viewModelTripPlaceGet = null;
        // viewModel.pageTitle
        String viewModelPageTitle = null;
        // viewModel.endTime.get()
        String viewModelEndTimeGet = null;
        // viewModel.tripMan
        ObservableField<String> viewModelTripMan = null;
        // viewModel.fgzz
        ObservableField<String> viewModelFgzz = null;
        // viewModel.tripRemark
        ObservableField<String> viewModelTripRemark = null;
        // viewModel.endTime
        ObservableField<String> viewModelEndTime = null;
        // Holds the model's back command for the title bar; it stays null when there is no model.
        BindingCommand viewModelOnBackButtonClickCommand = null;
        // viewModel.department
        ObservableField<String> viewModelDepartment = null;
        // viewModel.ksfzr
        ObservableField<String> viewModelKsfzr = null;
        // viewModel.travelWay
        ObservableField<String> viewModelTravelWay = null;
        // viewModel.ksfzr.get()
        String viewModelKsfzrGet = null;
        // viewModel.tripCause.get()
        String viewModelTripCauseGet = null;
        // viewModel.tripPlace
        ObservableField<String> viewModelTripPlace = null;
        // viewModel.tripCause
        ObservableField<String> viewModelTripCause = null;
        // viewModel.tripMan.get()
        String viewModelTripManGet = null;
        // viewModel
        TripDetailViewModel viewModel = mViewModel;

        // 0xfff covers all twelve bits; when none is set, no model value is read.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 means full invalidation, a new model, or a tripCause change. For example,
            // tripCause.set("x") sets only 0x1, so dirtyFlags & 0xc01 = 0x1, and only this block
            // and the tripCauseText write run.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripCause
                        viewModelTripCause = viewModel.tripCause;
                    }
                    // With a null model the local stays null, and updateRegistration then drops
                    // the field watched under id 0, so the old model's tripCause no longer marks
                    // this binding dirty.
                    updateRegistration(0, viewModelTripCause);


                    // A null field leaves the value null, and that null is what gets passed to
                    // tripCauseText.
                    if (viewModelTripCause != null) {
                        // read viewModel.tripCause.get()
                        viewModelTripCauseGet = viewModelTripCause.get();
                    }
            }
            if ((dirtyFlags & 0xc02L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.travelWay
                        viewModelTravelWay = viewModel.travelWay;
                    }
                    // Registering under id 1 keeps travelWay's change notices routed to
                    // onChangeViewModelTravelWay.
                    updateRegistration(1, viewModelTravelWay);


                    if (viewModelTravelWay != null) {
                        // read viewModel.travelWay.get()
                        viewModelTravelWayGet = viewModelTravelWay.get();
                    }
            }
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.startTime
                        viewModelStartTime = viewModel.startTime;
                    }
                    // Id 2 links startTime's change notices to bit 0x4.
                    updateRegistration(2, viewModelStartTime);


                    if (viewModelStartTime != null) {
                        // read viewModel.startTime.get()
                        viewModelStartTimeGet = viewModelStartTime.get();
                    }
            }
            // pageTitle and onBackButtonClickCommand are read as plain fields with no
            // registration, so later changes to them show only after setViewModel or
            // invalidateAll.
            if ((dirtyFlags & 0xc00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.pageTitle;
                        // read viewModel.onBackButtonClickCommand
                        viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    // Id 3 links endTime's change notices to bit 0x8.
                    updateRegistration(3, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            if ((dirtyFlags & 0xc10L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.department
                        viewModelDepartment = viewModel.department;
                    }
                    // Id 4 links department's change notices to bit 0x10.
                    updateRegistration(4, viewModelDepartment);


                    if (viewModelDepartment != null) {
                        // read viewModel.department.get()
                        viewModelDepartmentGet = viewModelDepartment.get();
                    }
            }
            if ((dirtyFlags & 0xc20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.ksfzr
                        viewModelKsfzr = viewModel.ksfzr;
                    }
                    // Id 5 links ksfzr's change notices to bit 0x20.
                    updateRegistration(5, viewModelKsfzr);


                    if (viewModelKsfzr != null) {
                        // read viewModel.ksfzr.get()
                        viewModelKsfzrGet = viewModelKsfzr.get();
                    }
            }
            if ((dirtyFlags & 0xc40L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripRemark
                        viewModelTripRemark = viewModel.tripRemark;
                    }
                    // Id 6 links tripRemark's change notices to bit 0x40.
                    updateRegistration(6, viewModelTripRemark);


                    if (viewModelTripRemark != null) {
                        // read viewModel.tripRemark.get()
                        viewModelTripRemarkGet = viewModelTripRemark.get();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripPlace
                        viewModelTripPlace = viewModel.tripPlace;
                    }
                    // Id 7 links tripPlace's change notices to bit 0x80.
                    updateRegistration(7, viewModelTripPlace);


                    if (viewModelTripPlace != null) {
                        // read viewModel.tripPlace.get()
                        viewModelTripPlaceGet = viewModelTripPlace.get();
                    }
            }
            // Local id 8 gives bit 0x100, so the mask is 0x800 | 0x400 | 0x100 = 0xd00.
            if ((dirtyFlags & 0xd00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fgzz
                        viewModelFgzz = viewModel.fgzz;
                    }
                    updateRegistration(8, viewModelFgzz);


                    if (viewModelFgzz != null) {
                        // read viewModel.fgzz.get()
                        viewModelFgzzGet = viewModelFgzz.get();
                    }
            }
            // Local id 9 gives bit 0x200, so the mask is 0x800 | 0x400 | 0x200 = 0xe00.
            if ((dirtyFlags & 0xe00L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.tripMan
                        viewModelTripMan = viewModel.tripMan;
                    }
                    updateRegistration(9, viewModelTripMan);


                    if (viewModelTripMan != null) {
                        // read viewModel.tripMan.get()
                        viewModelTripManGet = viewModelTripMan.get();
                    }
            }
        }
        // Each view write uses the same mask as its read above, so setText runs only for a value
        // this pass has just read.
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.fgzzText, viewModelFgzzGet);
        }
        // Watchers and the title background depend on 0x800 alone. They are applied on the first
        // pass and after invalidateAll, but not after setViewModel, which is fine because the
        // listeners read mViewModel themselves.
        if ((dirtyFlags & 0x800L) != 0) {
            // The three callback slots are null; only the inverse listener is passed, and it
            // forwards each text change to the model.
            TextViewBindingAdapter.setTextWatcher(this.fgzzText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, fgzzTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tripRemarkText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tripRemarkTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.departmentText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, departmentTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tripManText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tripManTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tripPlaceText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tripPlaceTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.travelWayText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, travelWayTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.startTimeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, startTimeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.endTimeText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, endTimeTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.tripCauseText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tripCauseTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.ksfzrText, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, ksfzrTextAttrChanged);
            // The title bar background is a drawable resource fixed in code, not a value from the
            // model.
            ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.tripRemarkText, viewModelTripRemarkGet);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            TextViewBindingAdapter.setText(this.departmentText, viewModelDepartmentGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.tripManText, viewModelTripManGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {
            TextViewBindingAdapter.setText(this.tripPlaceText, viewModelTripPlaceGet);
        }
        if ((dirtyFlags & 0xc02L) != 0) {
            TextViewBindingAdapter.setText(this.travelWayText, viewModelTravelWayGet);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.startTimeText, viewModelStartTimeGet);
        }
        if ((dirtyFlags & 0xc08L) != 0) {
            TextViewBindingAdapter.setText(this.endTimeText, viewModelEndTimeGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            TextViewBindingAdapter.setText(this.tripCauseText, viewModelTripCauseGet);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            TextViewBindingAdapter.setText(this.ksfzrText, viewModelKsfzrGet);
        }
        if ((dirtyFlags & 0xc00L) != 0) {
            // With a null model both the centre text and the command given to the title bar are
            // null.
            ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand)null);
        }
    }

    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component set on DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_trip_detail, attaching it to root only when
        // attachToRoot is true, and builds this binding from the result.
        return (ActivityTripDetailBinding)DataBindingUtil.<ActivityTripDetailBinding>inflate(inflater, R.layout.activity_trip_detail, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no parent layout params apply to the root, then goes through
        // bind and its tag check.
        return bind(inflater.inflate(R.layout.activity_trip_detail, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTripDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTripDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_trip_detail_0". Any other view, including
        // one with no tag, throws a RuntimeException that names the tag it found.
        if (!"layout/activity_trip_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // A bindingComponent of null is passed through to the constructor as given.
        return new ActivityTripDetailBinding(bindingComponent, view);
    }
}
