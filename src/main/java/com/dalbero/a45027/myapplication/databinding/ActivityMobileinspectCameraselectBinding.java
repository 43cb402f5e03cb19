/*
 * Data binding class for the camera-select screen: it maps the inflated layout's views to fields,
 * reads values and click commands from a MobileInspectCameraSelectViewModel, and writes them into
 * those views. The address and camera-number fields are two-way: edits flow back into the view
 * model's ObservableFields, and changes to those fields flow back into the EditTexts. All updates
 * go through bits in mDirtyFlags: setters and field listeners set bits and request a rebind, and
 * executeBindings later clears the bits and refreshes only the views those bits cover. Instances
 * come from the static inflate or bind methods.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.ui.mobileInspect.cameraSelect.MobileInspectCameraSelectViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

public class ActivityMobileinspectCameraselectBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings gets null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Views found by id instead of by binding tag; only ll_1 is listed, at slot 10.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final EditText etAddress;
    @NonNull
    public final EditText etCameraNumber;
    @NonNull
    public final ImageView ivResetLoaction;
    @NonNull
    public final ImageView ivSaomiao;
    @NonNull
    public final ImageView ivSearchlist;
    @NonNull
    public final LinearLayout ll1;
    // Two-way binding: pushes the edited address text back into the view model
    private InverseBindingListener etAddressandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityMobileinspectCameraselectBinding.this.etAddress);
            MobileInspectCameraSelectViewModel viewModel = ActivityMobileinspectCameraselectBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelAddressInfo = viewModel.addressInfo;
                if (viewModelAddressInfo != null) {
                    viewModelAddressInfo.set(text);
                }
            }
        }
    };
    // Two-way binding: pushes the edited camera number back into the view model
    private InverseBindingListener etCameraNumberandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(ActivityMobileinspectCameraselectBinding.this.etCameraNumber);
            MobileInspectCameraSelectViewModel viewModel = ActivityMobileinspectCameraselectBinding.this.mViewModel;
            if (viewModel != null) {
                ObservableField<String> viewModelCameraPostfixNumber = viewModel.cameraPostfixNumber;
                if (viewModelCameraPostfixNumber != null) {
                    viewModelCameraPostfixNumber.set(text);
                }
            }
        }
    };
    /**
     * Bit 1 means cameraPostfixNumber changed, bit 2 means addressInfo changed, bit 4 means a new
     * view model was set, and bit 8 means a full rebind. Starting at -1 sets every bit, so
     * hasPendingBindings is true even before the constructor calls invalidateAll.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView8;
    @NonNull
    private final Button mboundView9;
    @Nullable
    private MobileInspectCameraSelectViewModel mViewModel;
    @NonNull
    public final CommonTitleBar titlebar;
    @NonNull
    public final TextView tvDeptcode;

    /**
     * Bit 4 makes the next executeBindings re-read every view-model value, since 4 is inside masks
     * 12, 13, 14 and 15. A null view model is accepted and clears the bound texts and commands on
     * that pass.
     */
    public void setViewModel(@Nullable MobileInspectCameraSelectViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // 129 is the same variable id that setVariable accepts.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public MobileInspectCameraSelectViewModel getViewModel() {
        return this.mViewModel;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_1, 10);
    }

    /**
     * The 2 passed to super is the number of observable fields this binding listens to: slot 0 for
     * cameraPostfixNumber and slot 1 for addressInfo, as used by updateRegistration and
     * onFieldChange.
     */
    public ActivityMobileinspectCameraselectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // mapBindings collects 11 views into slots 0 to 10. Tagged views land in their tag's slot,
        // and ll_1 lands in slot 10 through sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etAddress = (EditText) bindings[6];
        // Clearing the binding tags leaves view tags free; ll1 is found by id, so its tag is left
        // alone.
        this.etAddress.setTag(null);
        this.etCameraNumber = (EditText) bindings[3];
        this.etCameraNumber.setTag(null);
        this.ivResetLoaction = (ImageView) bindings[7];
        this.ivResetLoaction.setTag(null);
        this.ivSaomiao = (ImageView) bindings[5];
        this.ivSaomiao.setTag(null);
        this.ivSearchlist = (ImageView) bindings[4];
        this.ivSearchlist.setTag(null);
        this.ll1 = (LinearLayout) bindings[10];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView8 = (Button) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (Button) bindings[9];
        this.mboundView9.setTag(null);
        this.titlebar = (CommonTitleBar) bindings[1];
        this.titlebar.setTag(null);
        this.tvDeptcode = (TextView) bindings[2];
        this.tvDeptcode.setTag(null);
        // setRootTag stores this binding on the root view.
        setRootTag(root);
        // invalidateAll sets bit 8, so the first executeBindings installs the text watchers and
        // the title bar background and fills in every view.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs; 8 alone is enough because it is part of every mask
            // executeBindings checks.
            this.mDirtyFlags = 8;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any other id, so the caller knows the variable does not belong to this
     * layout. A value with the right id but the wrong type fails at the cast.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (129 != variableId) {
            return false;
        }
        setViewModel((MobileInspectCameraSelectViewModel) variable);
        return true;
    }

    /**
     * localFieldId is the slot given to updateRegistration: 0 for the camera postfix field and 1
     * for the address field.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModelCameraPostfixNumber((ObservableField) object, fieldId);
            case 1:
                return onChangeViewModelAddressInfo((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeViewModelCameraPostfixNumber(ObservableField<String> ViewModelCameraPostfixNumber, int fieldId) {
        // For an ObservableField, fieldId 0 means the whole value changed; other ids are ignored
        // and cause no rebind.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    private boolean onChangeViewModelAddressInfo(ObservableField<String> ViewModelAddressInfo, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    /**
     * Flags are copied and reset inside the lock, so changes that arrive while views are updated
     * set new bits for the next pass. For example, after a user edit to the address, flags are 2:
     * 2&12 is 0, so the commands are skipped, 2&13 is 0, so the camera number is skipped, and 2&14
     * is nonzero, so only the address is re-read and set.
     */
    protected void executeBindings() {
        long dirtyFlags;
        String viewModelCameraPrefixNumber = null;
        BindingCommand viewModelOnResetLoactionClickCommand = null;
        BindingCommand viewModelOnStartQRCodeClickCommand = null;
        BindingCommand viewModelOnGoSearchListClickCommand = null;
        ObservableField viewModelCameraPostfixNumber = null;
        String viewModelAddressInfoGet = null;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        BindingCommand viewModelOnInspectTestClickCommand = null;
        String viewModelPageTitle = null;
        BindingCommand viewModelOnBackButtonClickCommand = null;
        BindingCommand viewModelOnInspectRegularClickCommand = null;
        ObservableField viewModelAddressInfo = null;
        MobileInspectCameraSelectViewModel viewModel = this.mViewModel;
        String viewModelCameraPostfixNumberGet = null;
        if ((dirtyFlags & 15) != 0) {
            // Mask 12 (view model or full rebind) covers the plain, non-observable members.
            // Changes to those members alone never mark this binding dirty, so they only show
            // after setViewModel or invalidateAll.
            if ((dirtyFlags & 12) != 0 && viewModel != null) {
                viewModelCameraPrefixNumber = viewModel.cameraPrefixNumber;
                viewModelPageTitle = viewModel.pageTitle;
                viewModelOnResetLoactionClickCommand = viewModel.onResetLoactionClickCommand;
                viewModelOnInspectTestClickCommand = viewModel.onInspectTestClickCommand;
                viewModelOnGoSearchListClickCommand = viewModel.onGoSearchListClickCommand;
                viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                viewModelOnInspectRegularClickCommand = viewModel.onInspectRegularClickCommand;
                viewModelOnStartQRCodeClickCommand = viewModel.onStartQRCodeClickCommand;
            }
            if ((dirtyFlags & 13) != 0) {
                if (viewModel != null) {
                    viewModelCameraPostfixNumber = viewModel.cameraPostfixNumber;
                }
                // This runs even when the view model is null, so the listener on an old view
                // model's field is removed and no stale field keeps sending changes.
                updateRegistration(0, viewModelCameraPostfixNumber);
                if (viewModelCameraPostfixNumber != null) {
                    viewModelCameraPostfixNumberGet = (String) viewModelCameraPostfixNumber.get();
                }
            }
            if ((dirtyFlags & 14) != 0) {
                if (viewModel != null) {
                    viewModelAddressInfo = viewModel.addressInfo;
                }
                updateRegistration(1, viewModelAddressInfo);
                if (viewModelAddressInfo != null) {
                    viewModelAddressInfoGet = (String) viewModelAddressInfo.get();
                }
            }
        }
        if ((dirtyFlags & 14) != 0) {
            TextViewBindingAdapter.setText(this.etAddress, viewModelAddressInfoGet);
        }
        if ((8 & dirtyFlags) != 0) {
            // Bit 8 is set only by invalidateAll, so the watchers that feed the two
            // InverseBindingListeners and the gradient title bar background are set once per full
            // rebind, not on each text change.
            TextViewBindingAdapter.setTextWatcher(this.etAddress, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCameraNumber, (TextViewBindingAdapter.BeforeTextChanged) null, (TextViewBindingAdapter.OnTextChanged) null, (TextViewBindingAdapter.AfterTextChanged) null, this.etCameraNumberandroidTextAttrChanged);
            ViewAdapter.setBackgroundResource(this.titlebar, getDrawableFromResource(this.titlebar, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 13) != 0) {
            TextViewBindingAdapter.setText(this.etCameraNumber, viewModelCameraPostfixNumberGet);
        }
        if ((dirtyFlags & 12) != 0) {
            // Every click command is re-applied whenever bit 4 or 8 is set. When the view model is
            // null, the commands passed here are null too.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivResetLoaction, viewModelOnResetLoactionClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSaomiao, viewModelOnStartQRCodeClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearchlist, viewModelOnGoSearchListClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnInspectTestClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView9, viewModelOnInspectRegularClickCommand, false);
            ViewAdapter.setCenterText(this.titlebar, viewModelPageTitle);
            // The back command is the title bar's back-button command; null is passed for its
            // second command argument.
            ViewAdapter.onBackButtonClickCommand(this.titlebar, viewModelOnBackButtonClickCommand, (BindingCommand) null);
            // tvDeptcode shows cameraPrefixNumber, while etCameraNumber holds the editable postfix
            // part.
            TextViewBindingAdapter.setText(this.tvDeptcode, viewModelCameraPrefixNumber);
        }
    }

    @NonNull
    public static ActivityMobileinspectCameraselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileinspectCameraselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMobileinspectCameraselectBinding) DataBindingUtil.inflate(inflater, R.layout.activity_mobileinspect_cameraselect, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMobileinspectCameraselectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileinspectCameraselectBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then binds, so the root view has no layout parameters from a
        // parent.
        return bind(inflater.inflate(R.layout.activity_mobileinspect_cameraselect, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMobileinspectCameraselectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMobileinspectCameraselectBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag written into the layout marks which layout the view came from. A view from
        // any other layout, or with no tag, throws here instead of being mapped with the wrong
        // slots.
        if ("layout/activity_mobileinspect_cameraselect_0".equals(view.getTag())) {
            return new ActivityMobileinspectCameraselectBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
