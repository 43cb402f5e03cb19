/*
 * Binds the operator dialog layout to an OperatorChooseViewModel. Setting the view model, or a
 * change in one of its two observed string fields, sets bits in a dirty mask and asks for a
 * rebind. executeBindings then pushes only the affected values into the views. The flags come from
 * setViewModel, onFieldChange and invalidateAll. Edits typed into the description box flow back
 * into approveDes through an inverse listener, so that field is bound both ways. Instances come
 * from the static inflate and bind methods, which check the root view's layout tag before building
 * the binding.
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
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.backlog.operaDialog.OperatorChooseViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

/**
 * The three text-watcher arguments before the listener are passed as null, so only the inverse
 * listener is attached.
 */
public class ActivityOperatorDialogBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @Nullable
    private OperatorChooseViewModel mViewModel;
    /**
     * Runs on each text change in etOperatorDes and writes the current text into
     * viewModel.approveDes. If the view model or approveDes is null, the edit is dropped and
     * nothing is written. Setting approveDes fires its observer, which sets flag 0x1, so the text
     * is pushed back to the view on the next pass.
     */
    private InverseBindingListener etOperatorDesandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.approveDes.get()
            //         is viewModel.approveDes.set((java.lang.String) callbackArg_0)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etOperatorDes);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            OperatorChooseViewModel viewModel = mViewModel;
            // viewModel.approveDes != null
            boolean viewModelApproveDesJavaLangObjectNull = false;
            // viewModel.approveDes
            android.databinding.ObservableField<java.lang.String> viewModelApproveDes = null;
            // viewModel != null
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.approveDes
                viewModelApproveDes = viewModel.approveDes;

                viewModelApproveDesJavaLangObjectNull = (viewModelApproveDes) != (null);
                if (viewModelApproveDesJavaLangObjectNull) {
                    // viewModel.approveDes.set((java.lang.String) callbackArg_0)
                    viewModelApproveDes.set(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Bit mask of pending work, listed in the flag mapping at the end of the class. It starts as
     * all ones so hasPendingBindings is true before the first pass, although the constructor's
     * invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    public final ImageView acIvSearchOperatorsList;
    @NonNull
    public final LinearLayout acOperatorSpiner;
    @NonNull
    public final LinearLayout carTitle;
    @NonNull
    public final EditText etOperatorDes;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    public final ImageView operatorClose;
    @NonNull
    public final Button operatorConfirm;

    static {
        sViewsWithIds.put(R.id.car_title, 6);
        sViewsWithIds.put(R.id.ac_operator_spiner, 7);
    }

    public ActivityOperatorDialogBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The value 2 is the number of observable fields this binding can register, matching
        // registration slots 0 (approveDes) and 1 (the operators field) in executeBindings.
        super(bindingComponent, root, 2);
        // Fills an 8-slot array, indices 0 to 7, with the layout's views. Tagged views go by their
        // binding index, and the id-only views go to the slots given in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.acIvSearchOperatorsList = (ImageView) bindings[3];
        // Clearing the binding tag on each bound view leaves the tag free for other use. The two
        // id-only views at slots 6 and 7 carry no such tag.
        this.acIvSearchOperatorsList.setTag(null);
        this.acOperatorSpiner = (LinearLayout) bindings[7];
        this.carTitle = (LinearLayout) bindings[6];
        this.etOperatorDes = (EditText) bindings[4];
        this.etOperatorDes.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.operatorClose = (ImageView) bindings[1];
        this.operatorClose.setTag(null);
        this.operatorConfirm = (Button) bindings[5];
        this.operatorConfirm.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only flag 0x8, which every mask in executeBindings includes. A full pass
                // therefore refreshes all views and also attaches the text watcher, since the
                // watcher is bound only under 0x8.
                mDirtyFlags = 0x8L;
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
            setViewModel((OperatorChooseViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable OperatorChooseViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            // Flag 0x4 is in the 0xd, 0xe and 0xc masks, so a new view model re-reads both text
            // fields and all three click commands.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public OperatorChooseViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot ids here match the first argument of updateRegistration in executeBindings.
                return onChangeViewModelApproveDes((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelFazhiOperators((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelApproveDes(android.databinding.ObservableField<java.lang.String> ViewModelApproveDes, int fieldId) {
        // Only field id 0 marks the field dirty. Any other id returns false and schedules no
        // rebind.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFazhiOperators(android.databinding.ObservableField<java.lang.String> ViewModelFazhiOperators, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reads and clears the mask under the lock. Changes that arrive while views are being
            // updated set fresh bits and are handled in the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // field names
        java.lang.String viewModelApproveDesGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelApproveDes = null;
        android.databinding.ObservableField<java.lang.String> viewModelFazhiOperators = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelGetOperatorsOnClickCommand = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelSubmitApproveOnClickCommand = null;
        java.lang.String viewModelFazhiOperatorsGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelCloseActivityOnClickCommand = null;
        OperatorChooseViewModel viewModel = mViewModel;

        // The mask 0xd is approveDes, view model or full refresh. For example, a change only to
        // approveDes gives 0x1: 0x1 & 0xd is nonzero, so the description is re-read, while 0x1 &
        // 0xe and 0x1 & 0xc are both zero, so the operators text and the commands are left alone.
        if ((dirtyFlags & 0xdL) != 0) {


                if (viewModel != null) {
                    // read viewModel.approveDes
                    viewModelApproveDes = viewModel.approveDes;
                }
                // Runs even when the field is null, so the listener is re-pointed to whatever
                // approveDes is now, or released if it is null.
                updateRegistration(0, viewModelApproveDes);


                if (viewModelApproveDes != null) {
                    // read viewModel.approveDes.get()
                    viewModelApproveDesGet = viewModelApproveDes.get();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (viewModel != null) {
                    // read viewModel.fazhiOperators
                    viewModelFazhiOperators = viewModel.fazhiOperators;
                }
                updateRegistration(1, viewModelFazhiOperators);


                if (viewModelFazhiOperators != null) {
                    // read viewModel.fazhiOperators.get()
                    viewModelFazhiOperatorsGet = viewModelFazhiOperators.get();
                }
        }
        // The commands are plain fields rather than observables, so they are re-read only when the
        // view model changes or on a full refresh.
        if ((dirtyFlags & 0xcL) != 0) {



                if (viewModel != null) {
                    // read viewModel.getOperatorsOnClickCommand
                    viewModelGetOperatorsOnClickCommand = viewModel.getOperatorsOnClickCommand;
                    // read viewModel.submitApproveOnClickCommand
                    viewModelSubmitApproveOnClickCommand = viewModel.submitApproveOnClickCommand;
                    // read viewModel.closeActivityOnClickCommand
                    viewModelCloseActivityOnClickCommand = viewModel.closeActivityOnClickCommand;
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            // With a null view model these commands are null and are passed through as null.
            ViewAdapter.onClickCommand(this.acIvSearchOperatorsList, viewModelGetOperatorsOnClickCommand, false);
            ViewAdapter.onClickCommand(this.operatorClose, viewModelCloseActivityOnClickCommand, false);
            ViewAdapter.onClickCommand(this.operatorConfirm, viewModelSubmitApproveOnClickCommand, false);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            TextViewBindingAdapter.setText(this.etOperatorDes, viewModelApproveDesGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etOperatorDes, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etOperatorDesandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.mboundView2, viewModelFazhiOperatorsGet);
        }
    }

    @NonNull
    public static ActivityOperatorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOperatorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityOperatorDialogBinding) DataBindingUtil.inflate(inflater, R.layout.activity_operator_dialog, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityOperatorDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOperatorDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_operator_dialog, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityOperatorDialogBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityOperatorDialogBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only the root view of this layout, identified by its tag, and throws for a view
        // from any other layout.
        if (!"layout/activity_operator_dialog_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityOperatorDialogBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.approveDes
        flag 1 (0x2L): viewModel.fazhiOperators
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
