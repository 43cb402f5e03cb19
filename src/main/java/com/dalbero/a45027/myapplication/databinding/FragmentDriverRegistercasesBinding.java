/*
 * Binds the driver registration form layout to a DriverViewModel, keeping eight text fields and
 * two radio-button pairs in step with the view model's mobileCaseHandle object in both directions,
 * and attaching four click commands. Setting the view model, or a change notification from the
 * handle, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes and clears
 * those bits under the lock, reads only the properties whose bits are set and pushes them into the
 * views. User edits flow back through one text-watcher listener per EditText and through click
 * callbacks on the radio buttons; each writes into the handle's setters only when both the view
 * model and the handle are non-null. Instances come from the static inflate and bind methods,
 * which check the root's layout tag before the constructor maps the views.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

/**
 * Implements the click-callback listener interface so the four radio-button listeners built in the
 * constructor route back into _internalCallbackOnClick, each carrying its own numeric source id.
 */
public class FragmentDriverRegistercasesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * No included layouts are bound, so this stays null and mapBindings receives null for it.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views with no binding expression are found by id instead of by tag; each entry maps a
        // view id to its slot in the bindings array. Here ll_1 gets slot 17 and ll_2 gets slot 18,
        // the slots the constructor later casts to ll1 and ll2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 17);
        sViewsWithIds.put(R.id.ll_2, 18);
    }
    // views
    @NonNull
    public final android.widget.Button btnGenerate;
    @NonNull
    public final android.widget.EditText etDept;
    @NonNull
    public final android.widget.EditText etDriverAge;
    @NonNull
    public final android.widget.EditText etDriverID;
    @NonNull
    public final android.widget.EditText etDriverName;
    @NonNull
    public final android.widget.EditText etDriverPhone;
    @NonNull
    public final android.widget.EditText etDriverPlace;
    @NonNull
    public final android.widget.EditText etDriverQualificationid;
    @NonNull
    public final android.widget.EditText etNextDate;
    @NonNull
    public final android.widget.ImageView ivCamera3;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout ll2;
    /**
     * Root layout at slot 0. It is private, like mboundView1 and mboundView16, because those three
     * are used only inside this class: as the root, and as the targets of the tips and next-step
     * click commands.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView1;
    @NonNull
    private final android.widget.Button mboundView16;
    @NonNull
    public final android.widget.RadioButton rbDriverDv;
    @NonNull
    public final android.widget.RadioButton rbMan;
    @NonNull
    public final android.widget.RadioButton rbOwnerDv;
    @NonNull
    public final android.widget.RadioButton rbWoman;
    // variables
    @Nullable
    private DriverViewModel mViewModel;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    /**
     * The callback numbering runs opposite to the field names: mCallback5 carries source id 1
     * (rbDriverDv), mCallback6 id 2 (rbOwnerDv), mCallback7 id 3 (rbMan) and mCallback8 id 4
     * (rbWoman). These ids are set in the constructor and matched again in executeBindings and
     * _internalCallbackOnClick, so renumbering one place means changing all three.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    // value: etDept
    private android.databinding.InverseBindingListener etDeptandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on every text change of etDept once executeBindings has installed it as the view's
        // text watcher. It copies the current text into the handle's driverDuty, so this view
        // writes a property whose name does not match the view's.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.driverDuty
            String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDept);
            // mViewModel is read once into a local, so both null checks and the final write act on
            // the same instance even if setViewModel runs in between.
            com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // With no view model, or a view model whose handle is null, the edit is dropped. The
            // text stays visible in the view but is stored nowhere.
            if (viewModelJavaLangObjectNull) {
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setDriverDuty(callbackArg0);
                }
            }
        }
    };
    // value: etDriverAge
    private android.databinding.InverseBindingListener etDriverAgeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Same path as the etDept listener: the age text is stored as a String through
        // setEtDriverAge, with no parsing or range check here.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.etDriverAge
            String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverAge);
            com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            // An empty field is passed on as whatever getTextString returns for it; no conversion
            // to null happens in this method.
            if (viewModelJavaLangObjectNull) {
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setEtDriverAge(callbackArg0);
                }
            }
        }
    };
    // value: etDriverID
    private android.databinding.InverseBindingListener etDriverIDandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Writes into etDriverIDCardNumber, the property tracked by flag 3 (0x8). A change
        // notification for it makes executeBindings push the value back into this same view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.etDriverIDCardNumber
            String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverID);
            com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setEtDriverIDCardNumber(callbackArg0);
                }
            }
        }
    };
    // value: etDriverName
    private android.databinding.InverseBindingListener etDriverNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Stores the name text through setEtDriverName; flag 4 (0x10) tracks the same property for
        // the opposite direction.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.etDriverName
            String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverName);
            com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setEtDriverName(callbackArg0);
                }
            }
        }
    };
    // value: etDriverPhone
    private android.databinding.InverseBindingListener etDriverPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Stores the phone text through setEtDriverPhone as an unvalidated String.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.etDriverPhone
            String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverPhone);
            com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setEtDriverPhone(callbackArg0);
                }
            }
        }
    };
    // value: etDriverPlace
    private android.databinding.InverseBindingListener etDriverPlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // etDriverPlace writes into etDriverAddress. The setText for this view in executeBindings
        // reads the same property, so both directions use one field of the handle.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.etDriverAddress
            String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverPlace);
            com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setEtDriverAddress(callbackArg0);
                }
            }
        }
    };
    // value: etDriverQualificationid
    private android.databinding.InverseBindingListener etDriverQualificationidandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Stores the qualification text through setDriverQualificationId; the reverse path is
        // gated by flag 9 (0x200).
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.driverQualificationId
            String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverQualificationid);
            com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setDriverQualificationId(callbackArg0);
                }
            }
        }
    };
    // value: etNextDate
    private android.databinding.InverseBindingListener etNextDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // etNextDate writes into etDriverReviewDate, the property behind flag 10 (0x400), which
        // executeBindings reads back into this view.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.etDriverReviewDate
            String callbackArg0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNextDate);
            com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setEtDriverReviewDate(callbackArg0);
                }
            }
        }
    };

    /**
     * Builds the binding for an already inflated root. The caller must pass a view whose tag was
     * checked by bind, because the casts below assume the layout's exact slot order.
     */
    public FragmentDriverRegistercasesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed-object slot, the slot that executeBindings fills with
        // updateRegistration(0, ...) and that onFieldChange handles as localFieldId 0.
        super(bindingComponent, root, 1);
        // Collects 19 views into slots 0 to 18: slots 0 to 16 are views marked for binding in the
        // layout, and 17 and 18 come from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds);
        this.btnGenerate = (android.widget.Button) bindings[6];
        // Each bound view has its tag reset to null after it is located. ll1 and ll2, which were
        // found by id, keep their tags untouched.
        this.btnGenerate.setTag(null);
        this.etDept = (android.widget.EditText) bindings[15];
        this.etDept.setTag(null);
        this.etDriverAge = (android.widget.EditText) bindings[10];
        this.etDriverAge.setTag(null);
        this.etDriverID = (android.widget.EditText) bindings[4];
        this.etDriverID.setTag(null);
        this.etDriverName = (android.widget.EditText) bindings[7];
        this.etDriverName.setTag(null);
        this.etDriverPhone = (android.widget.EditText) bindings[11];
        this.etDriverPhone.setTag(null);
        this.etDriverPlace = (android.widget.EditText) bindings[12];
        this.etDriverPlace.setTag(null);
        this.etDriverQualificationid = (android.widget.EditText) bindings[13];
        this.etDriverQualificationid.setTag(null);
        this.etNextDate = (android.widget.EditText) bindings[14];
        this.etNextDate.setTag(null);
        this.ivCamera3 = (android.widget.ImageView) bindings[5];
        this.ivCamera3.setTag(null);
        this.ll1 = (android.widget.LinearLayout) bindings[17];
        this.ll2 = (android.widget.LinearLayout) bindings[18];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView16 = (android.widget.Button) bindings[16];
        this.mboundView16.setTag(null);
        this.rbDriverDv = (android.widget.RadioButton) bindings[2];
        this.rbDriverDv.setTag(null);
        this.rbMan = (android.widget.RadioButton) bindings[8];
        this.rbMan.setTag(null);
        this.rbOwnerDv = (android.widget.RadioButton) bindings[3];
        this.rbOwnerDv.setTag(null);
        this.rbWoman = (android.widget.RadioButton) bindings[9];
        this.rbWoman.setTag(null);
        // Attaches this binding to the root view, so that looking up the binding from that view
        // returns this instance.
        setRootTag(root);
        // listeners
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback5 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Called last so the rebind it schedules finds every view field and callback already
        // assigned.
        invalidateAll();
    }

    /**
     * Forces a full refresh by setting only flag 12 (0x1000). Every mask tested in executeBindings
     * includes 0x1000, so this one bit rereads every property and also runs the once-only setup
     * block. It replaces, not ORs, any earlier flags, including the all-ones start value of
     * mDirtyFlags.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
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
        // 129: viewModel
        if (129 == variableId) {
            setViewModel((com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Swaps in a new view model, or null, then marks flag 1 (0x2). That bit is part of every
     * property mask except 0x1000, so the next pass rereads the commands, the handle and all
     * fields, but does not reinstall the text watchers or click listeners.
     */
    public void setViewModel(@Nullable DriverViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Announces the change under the same id 129 that setVariable checks, so observers of this
        // binding see that the viewModel variable changed.
        notifyPropertyChanged(129);
        // Schedules executeBindings instead of running it now, so several changes made in a row
        // can share one pass.
        super.requestRebind();
    }
    @Nullable
    public DriverViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileCaseHandle((com.dalbero.a45027.myapplication.entity.MobileCase) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property-change notification from the handle into one dirty bit and returns true so
     * a rebind follows. Example: fieldId 52 sets 0x20, and in executeBindings only the masks
     * containing 0x20 match (the 0x1023 block), so only etDriverSex is reread and only rbMan and
     * rbWoman are updated.
     */
    private boolean onChangeViewModelMobileCaseHandle(com.dalbero.a45027.myapplication.entity.MobileCase ViewModelMobileCaseHandle, int fieldId) {
        // fieldId 0 stands for the whole object changing. It sets flag 0 (0x1), which every
        // property mask includes, so all ten handle-backed values are reread.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // The remaining ids map one to one onto the flags listed in the mapping at the end of the
        // class: 86 is litigantPersonIsDriver (0x4), 48 is etDriverIDCardNumber (0x8), 49 is
        // etDriverName, 52 is etDriverSex, 47 is etDriverAge, 50 is etDriverPhone, 46 is
        // etDriverAddress, 38 is driverQualificationId, 51 is etDriverReviewDate and 34 is
        // driverDuty.
        if (fieldId == 86) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        if (fieldId == 52) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        if (fieldId == 47) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        if (fieldId == 46) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        if (fieldId == 34) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // An id not listed above returns false, so a notification for an unrelated property of the
        // handle schedules no rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock before any work, so a change reported
        // while this pass runs sets new bits and leads to another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts null or false. When the view model or handle is missing, the views
        // are therefore cleared: empty text and unchecked radio buttons, not left with stale
        // values.
        java.lang.String viewModelEtDriverIDCardNumber = null;
        boolean viewModelMobileCaseHandleLitigantPersonIsDriverRbOwnerDvResourcesGetStringCarOwner = false;
        java.lang.String viewModelEtDriverAge = null;
        java.lang.String viewModelEtDriverReviewDate = null;
        boolean viewModelMobileCaseHandleEtDriverSexRbWomanResourcesGetStringWoman = false;
        java.lang.String viewModelEtDriverPhone = null;
        BindingCommand viewModelOnTipsCommond = null;
        com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
        BindingCommand viewModelOnNextStepOnClickCommand = null;
        boolean viewModelMobileCaseHandleEtDriverSexRbManResourcesGetStringMan = false;
        boolean viewModelMobileCaseHandleLitigantPersonIsDriverRbDriverDvResourcesGetStringCarDriver = false;
        java.lang.String viewModelEtDriverAddress = null;
        java.lang.String viewModelDriverQualificationId = null;
        BindingCommand viewModelOnGetDriverInfoClickCommand = null;
        java.lang.String viewModelEtDriverName = null;
        java.lang.String viewModelEtDriverSex = null;
        BindingCommand viewModelOnDriverIDCardNumberRecognitionClickCommand = null;
        java.lang.String viewModelDriverDuty = null;
        com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
        java.lang.String viewModelMobileCaseHandleLitigantPersonIsDriver = null;

        // 0x1fff covers all 13 flags, so this block is skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fffL) != 0) {
                // The four commands are reread only when flag 1 (a new view model) or flag 12
                // (invalidateAll) is set. Replacing a command field on the same view model object
                // therefore has no effect until one of those happens.
                if ((dirtyFlags & 0x1002L) != 0) {
                        if (viewModel != null) {
                            // read viewModel.onGetDriverInfoClickCommand
                            viewModelOnGetDriverInfoClickCommand = viewModel.onGetDriverInfoClickCommand;
                            // read viewModel.onDriverIDCardNumberRecognitionClickCommand
                            viewModelOnDriverIDCardNumberRecognitionClickCommand = viewModel.onDriverIDCardNumberRecognitionClickCommand;
                            // read viewModel.onNextStepOnClickCommand
                            viewModelOnNextStepOnClickCommand = viewModel.onNextStepOnClickCommand;
                            // read viewModel.onTipsCommond
                            viewModelOnTipsCommond = viewModel.onTipsCommond;
                        }
                }
                // The handle is reread on every pass that reaches here, whatever bit caused it, so
                // the object read below is always the one the view model holds right now.
                if (viewModel != null) {
                    // read viewModel.mobileCaseHandle
                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                }
                // Moves the observation in slot 0 onto the current handle, so notifications go to
                // onFieldChange. A null handle is passed as is.
                updateRegistration(0, viewModelMobileCaseHandle);

                // 0x100b is flags 0, 1, 3 and 12: the ID text is reread when the handle or view
                // model is replaced, when etDriverIDCardNumber is reported changed, or on a full
                // refresh. The other single-property masks below follow the same 0x1003 pattern
                // plus their own bit.
                if (((dirtyFlags & 0x100bL) != 0) && (viewModelMobileCaseHandle != null)) {
                        // read viewModel.mobileCaseHandle.etDriverIDCardNumber
                        viewModelEtDriverIDCardNumber = viewModelMobileCaseHandle.getEtDriverIDCardNumber();
                }
                // Mask 0x1007 adds flag 2 (litigantPersonIsDriver) to the common bits; both radio
                // states are worked out from that one string.
                if ((dirtyFlags & 0x1007L) != 0) {
                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.litigantPersonIsDriver
                            viewModelMobileCaseHandleLitigantPersonIsDriver = viewModelMobileCaseHandle.getLitigantPersonIsDriver();
                        }
                        // A null string leaves both booleans false, so neither rbDriverDv nor
                        // rbOwnerDv is checked. A string equal to neither resource text gives the
                        // same result.
                        if (viewModelMobileCaseHandleLitigantPersonIsDriver != null) {
                            // read viewModel.mobileCaseHandle.litigantPersonIsDriver.equals(rbOwnerDv.getResources().getString(R.string.car_Owner))
                            viewModelMobileCaseHandleLitigantPersonIsDriverRbOwnerDvResourcesGetStringCarOwner = viewModelMobileCaseHandleLitigantPersonIsDriver.equals(rbOwnerDv.getResources().getString(R.string.car_Owner));
                            // read viewModel.mobileCaseHandle.litigantPersonIsDriver.equals(rbDriverDv.getResources().getString(R.string.car_Driver))
                            viewModelMobileCaseHandleLitigantPersonIsDriverRbDriverDvResourcesGetStringCarDriver = viewModelMobileCaseHandleLitigantPersonIsDriver.equals(rbDriverDv.getResources().getString(R.string.car_Driver));
                        }
                }
                if (((dirtyFlags & 0x1043L) != 0) && (viewModelMobileCaseHandle != null)) {
                        // read viewModel.mobileCaseHandle.etDriverAge
                        viewModelEtDriverAge = viewModelMobileCaseHandle.getEtDriverAge();
                }
                if (((dirtyFlags & 0x1403L) != 0) && (viewModelMobileCaseHandle != null)) {
                        // read viewModel.mobileCaseHandle.etDriverReviewDate
                        viewModelEtDriverReviewDate = viewModelMobileCaseHandle.getEtDriverReviewDate();
                }
                // Mask 0x1023 adds flag 5 (etDriverSex); rbMan and rbWoman are both derived from
                // this one value.
                if ((dirtyFlags & 0x1023L) != 0) {
                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.etDriverSex
                            viewModelEtDriverSex = viewModelMobileCaseHandle.getEtDriverSex();
                        }
                        // Null leaves both sex radio buttons unchecked. The value must equal the
                        // man or woman resource text exactly for a button to be checked.
                        if (viewModelEtDriverSex != null) {
                            // read viewModel.mobileCaseHandle.etDriverSex.equals(rbWoman.getResources().getString(R.string.woman))
                            viewModelMobileCaseHandleEtDriverSexRbWomanResourcesGetStringWoman = viewModelEtDriverSex.equals(rbWoman.getResources().getString(R.string.woman));
                            // read viewModel.mobileCaseHandle.etDriverSex.equals(rbMan.getResources().getString(R.string.man))
                            viewModelMobileCaseHandleEtDriverSexRbManResourcesGetStringMan = viewModelEtDriverSex.equals(rbMan.getResources().getString(R.string.man));
                        }
                }
                if (((dirtyFlags & 0x1083L) != 0) && (viewModelMobileCaseHandle != null)) {
                        // read viewModel.mobileCaseHandle.etDriverPhone
                        viewModelEtDriverPhone = viewModelMobileCaseHandle.getEtDriverPhone();
                }
                if (((dirtyFlags & 0x1103L) != 0) && (viewModelMobileCaseHandle != null)) {
                        // read viewModel.mobileCaseHandle.etDriverAddress
                        viewModelEtDriverAddress = viewModelMobileCaseHandle.getEtDriverAddress();
                }
                if (((dirtyFlags & 0x1203L) != 0) && (viewModelMobileCaseHandle != null)) {
                        // read viewModel.mobileCaseHandle.driverQualificationId
                        viewModelDriverQualificationId = viewModelMobileCaseHandle.getDriverQualificationId();
                }
                if (((dirtyFlags & 0x1013L) != 0) && (viewModelMobileCaseHandle != null)) {
                        // read viewModel.mobileCaseHandle.etDriverName
                        viewModelEtDriverName = viewModelMobileCaseHandle.getEtDriverName();
                }
                if (((dirtyFlags & 0x1803L) != 0) && (viewModelMobileCaseHandle != null)) {
                        // read viewModel.mobileCaseHandle.driverDuty
                        viewModelDriverDuty = viewModelMobileCaseHandle.getDriverDuty();
                }
        }
        // Only for a new view model or a full refresh; the commands read above are attached to the
        // generate button, the camera image, the tips image and the next-step button.
        if ((dirtyFlags & 0x1002L) != 0) {
            ViewAdapter.onClickCommand(this.btnGenerate, viewModelOnGetDriverInfoClickCommand, false);
            ViewAdapter.onClickCommand(this.ivCamera3, viewModelOnDriverIDCardNumberRecognitionClickCommand, false);
            ViewAdapter.onClickCommand(this.mboundView1, viewModelOnTipsCommond, false);
            ViewAdapter.onClickCommand(this.mboundView16, viewModelOnNextStepOnClickCommand, false);
        }
        // One-time setup, reached only through invalidateAll's 0x1000 bit: a later setViewModel
        // does not redo it. The watchers installed here read mViewModel at the time of each edit,
        // so they keep working across view-model changes.
        if ((dirtyFlags & 0x1000L) != 0) {
            // Six of the eight EditTexts get the multiline IME option with the value 5; etDriverID
            // and etNextDate are not included.
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etDept, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etDriverAge, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etDriverName, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etDriverPhone, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etDriverPlace, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etDriverQualificationid, 5);
            // Only the after-change inverse listener is installed; the before, on-change and
            // after-change callbacks are passed as null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDept, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDeptandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverAge, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDriverAgeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverID, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDriverIDandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverName, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDriverNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDriverPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverPlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDriverPlaceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverQualificationid, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDriverQualificationidandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNextDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNextDateandroidTextAttrChanged);
            // Each radio button gets the callback whose id matches its case in
            // _internalCallbackOnClick. The checked state itself is set one way only, through
            // onChecked below.
            this.rbDriverDv.setOnClickListener(mCallback5);
            this.rbMan.setOnClickListener(mCallback7);
            this.rbOwnerDv.setOnClickListener(mCallback6);
            this.rbWoman.setOnClickListener(mCallback8);
        }
        // The library's setText skips the view when the new text has the same contents as the
        // current one. So a value that came from a watcher does not reset the cursor or loop back
        // into the watcher.
        if ((dirtyFlags & 0x1803L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDept, viewModelDriverDuty);
        }
        if ((dirtyFlags & 0x1043L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverAge, viewModelEtDriverAge);
        }
        if ((dirtyFlags & 0x100bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverID, viewModelEtDriverIDCardNumber);
        }
        if ((dirtyFlags & 0x1013L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverName, viewModelEtDriverName);
        }
        if ((dirtyFlags & 0x1083L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverPhone, viewModelEtDriverPhone);
        }
        if ((dirtyFlags & 0x1103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverPlace, viewModelEtDriverAddress);
        }
        if ((dirtyFlags & 0x1203L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverQualificationid, viewModelDriverQualificationId);
        }
        if ((dirtyFlags & 0x1403L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNextDate, viewModelEtDriverReviewDate);
        }
        // Pushes both driver/owner states together so the pair always reflects one comparison of
        // the same string.
        if ((dirtyFlags & 0x1007L) != 0) {
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbDriverDv, viewModelMobileCaseHandleLitigantPersonIsDriverRbDriverDvResourcesGetStringCarDriver);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbOwnerDv, viewModelMobileCaseHandleLitigantPersonIsDriverRbOwnerDvResourcesGetStringCarOwner);
        }
        // Man and woman are updated together from etDriverSex under mask 0x1023; if the value
        // matches neither string, both are cleared.
        if ((dirtyFlags & 0x1023L) != 0) {
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbMan, viewModelMobileCaseHandleEtDriverSexRbManResourcesGetStringMan);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbWoman, viewModelMobileCaseHandleEtDriverSexRbWomanResourcesGetStringWoman);
        }
    }

    // callback impls: 1 = rbDriverDv, 2 = rbOwnerDv, 3 = rbMan, 4 = rbWoman
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Handles radio clicks by storing a localized resource string in the handle: ids 1 and 2
        // set litigantPersonIsDriver, and ids 3 and 4 set etDriverSex. Unknown ids fall through
        // the switch and do nothing, and a missing view model or handle also makes a click store
        // nothing.
        switch(sourceId) {
            case 1: {
                com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                    // viewModel.mobileCaseHandle != null
                    boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                    if (viewModelMobileCaseHandleJavaLangObjectNull) {
                        // Stores the exact car_Driver text that executeBindings compares against.
                        // If the handle reports this with field id 86, the next pass rechecks
                        // rbDriverDv and unchecks rbOwnerDv.
                        viewModelMobileCaseHandle.setLitigantPersonIsDriver((rbDriverDv.getResources().getString(R.string.car_Driver)));
                    }
                }
                break;
            }
            case 2: {
                com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                    // viewModel.mobileCaseHandle != null
                    boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                    if (viewModelMobileCaseHandleJavaLangObjectNull) {
                        // Stores the car_Owner text, the counterpart of case 1; the two cases
                        // write the same property, so only the last click survives.
                        viewModelMobileCaseHandle.setLitigantPersonIsDriver((rbOwnerDv.getResources().getString(R.string.car_Owner)));
                    }
                }
                break;
            }
            case 3: {
                com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                    // viewModel.mobileCaseHandle != null
                    boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                    if (viewModelMobileCaseHandleJavaLangObjectNull) {
                        // Stores the man text into etDriverSex. If the handle then notifies with
                        // field id 52, flag 0x20 refreshes both sex buttons.
                        viewModelMobileCaseHandle.setEtDriverSex((rbMan.getResources().getString(R.string.man)));
                    }
                }
                break;
            }
            case 4: {
                com.dalbero.a45027.myapplication.ui.registerCases.driver.DriverViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {
                    com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                    // viewModel.mobileCaseHandle != null
                    boolean viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                    if (viewModelMobileCaseHandleJavaLangObjectNull) {
                        // Stores the woman text, overwriting any value set by case 3.
                        viewModelMobileCaseHandle.setEtDriverSex((rbWoman.getResources().getString(R.string.woman)));
                    }
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentDriverRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default binding component; it behaves otherwise like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDriverRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent and returns it as this
        // binding type. attachToRoot decides whether the view is added to that parent.
        return DataBindingUtil.<FragmentDriverRegistercasesBinding>inflate(inflater, R.layout.fragment_driver_registercases, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDriverRegistercasesBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent through the two-argument overload, with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDriverRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through bind, so
        // the tag check still applies.
        return bind(inflater.inflate(R.layout.fragment_driver_registercases, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDriverRegistercasesBinding bind(@NonNull View view) {
        // Uses the default binding component for an existing view.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDriverRegistercasesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker string, so a view from another
        // layout is never cast into these fields. The exception message includes the tag that was
        // found, which may be null.
        if (!"layout/fragment_driver_registercases_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDriverRegistercasesBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.mobileCaseHandle
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.mobileCaseHandle.litigantPersonIsDriver
        flag 3 (0x8L): viewModel.mobileCaseHandle.etDriverIDCardNumber
        flag 4 (0x10L): viewModel.mobileCaseHandle.etDriverName
        flag 5 (0x20L): viewModel.mobileCaseHandle.etDriverSex
        flag 6 (0x40L): viewModel.mobileCaseHandle.etDriverAge
        flag 7 (0x80L): viewModel.mobileCaseHandle.etDriverPhone
        flag 8 (0x100L): viewModel.mobileCaseHandle.etDriverAddress
        flag 9 (0x200L): viewModel.mobileCaseHandle.driverQualificationId
        flag 10 (0x400L): viewModel.mobileCaseHandle.etDriverReviewDate
        flag 11 (0x800L): viewModel.mobileCaseHandle.driverDuty
        flag 12 (0x1000L): null
     */
}
