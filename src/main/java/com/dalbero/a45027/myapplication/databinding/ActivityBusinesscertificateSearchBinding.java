/*
 * Connects the business certificate search screen's layout to a BusinessCertificateSearchViewModel
 * with two-way text binding. The jyxkzhm field shows businessCertificateNumber and the sfzText1
 * field shows businessName, and each edit is written back through an InverseBindingListener. The
 * view model's search command is wired to the button and to the editor action of both fields,
 * along with the title text and back command. A change to either observable, or a new view model,
 * sets a bit in mDirtyFlags and requests a rebind; executeBindings then applies only the parts
 * those bits cover. The static inflate and bind methods create instances from the layout or an
 * inflated root.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.InverseBindingListener;
import android.databinding.ObservableField;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.search.BusinessCertificateSearchViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter;

public class ActivityBusinesscertificateSearchBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // There is no id table here: every bound view is found through its binding tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final EditText jyxkzhm;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final Button mboundView4;
    @NonNull
    public final EditText sfzText1;
    @NonNull
    public final CommonTitleBar titleRl;
    // variables
    @Nullable
    private BusinessCertificateSearchViewModel mViewModel;
    // Inverse Binding Event Handlers
    private InverseBindingListener jyxkzhmandroidTextAttrChanged = new InverseBindingListener() {
        // Runs after the user edits jyxkzhm and copies its text into businessCertificateNumber.
        // That set flags 0x1 and leads back to setText on the same field, which returns early
        // because the text already matches, so the round trip stops there.
        @Override
        public void onChange() {
            // Inverse of viewModel.businessCertificateNumber.get()
            //         is viewModel.businessCertificateNumber.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(jyxkzhm);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.businessCertificateNumber != null
            boolean viewModelBusinessCertificateNumberJavaLangObjectNull = false;
            // viewModel
            com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.search.BusinessCertificateSearchViewModel viewModel = mViewModel;
            // viewModel.businessCertificateNumber
            android.databinding.ObservableField<java.lang.String> viewModelBusinessCertificateNumber = null;



            // With no view model, or no businessCertificateNumber observable, the typed text is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBusinessCertificateNumber = viewModel.businessCertificateNumber;
                viewModelBusinessCertificateNumberJavaLangObjectNull = (viewModelBusinessCertificateNumber) != (null);
                if (viewModelBusinessCertificateNumberJavaLangObjectNull) {




                    viewModelBusinessCertificateNumber.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener sfzText1androidTextAttrChanged = new InverseBindingListener() {
        // Does the same write-back for sfzText1 into businessName. The set flags 0x2, and the
        // rebind leaves sfzText1 as is because its text already matches.
        @Override
        public void onChange() {
            // Inverse of viewModel.businessName.get()
            //         is viewModel.businessName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(sfzText1);
            // viewModel
            com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.search.BusinessCertificateSearchViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.businessName != null
            boolean viewModelBusinessNameJavaLangObjectNull = false;
            // viewModel.businessName
            android.databinding.ObservableField<java.lang.String> viewModelBusinessName = null;


            // With no view model, or no businessName observable, the edit is not stored anywhere.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelBusinessName = viewModel.businessName;
                viewModelBusinessNameJavaLangObjectNull = (viewModelBusinessName) != (null);
                if (viewModelBusinessNameJavaLangObjectNull) {




                    viewModelBusinessName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Bit mask of pending work: 0x1 means businessCertificateNumber changed, 0x2 means
     * businessName changed, 0x4 means the view model was replaced, and 0x8 means a full rebind.
     * The constructor's invalidateAll narrows -1 to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityBusinesscertificateSearchBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observables can be listened to: local id 0 for businessCertificateNumber and local
        // id 1 for businessName.
        super(bindingComponent, root, 2);
        // Five tagged slots: root 0, title bar 1, sfzText1 2, jyxkzhm 3 and the button 4.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.jyxkzhm = (EditText) bindings[3];
        this.jyxkzhm.setTag(null);
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.sfzText1 = (EditText) bindings[2];
        this.sfzText1.setTag(null);
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 0x8 alone is enough because each mask in executeBindings includes it. It
                // also makes the text watchers and background be installed again.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, even one flagged by a keystroke and not yet executed, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 129 is accepted. Any other id returns false so the caller knows it was
        // not handled.
        if (129 == variableId) {
            setViewModel((BusinessCertificateSearchViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable BusinessCertificateSearchViewModel ViewModel) {
        // Bit 0x4 re-reads both text observables and moves their listeners off the old view
        // model's fields. It also rewires both commands and the title.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public BusinessCertificateSearchViewModel getViewModel() {
        return mViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the first argument given to updateRegistration: 0 for
        // businessCertificateNumber and 1 for businessName.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelBusinessCertificateNumber((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeViewModelBusinessName((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelBusinessCertificateNumber(ObservableField<String> ViewModelBusinessCertificateNumber, int fieldId) {
        // Only fieldId 0, sent when the observable's value is set, flags a rebind, and returning
        // true tells the base class one is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelBusinessName(ObservableField<String> ViewModelBusinessName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared under the lock, so an edit flagged during this pass
            // is kept for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelBusinessCertificateNumberGet = null;
        java.lang.String viewModelBusinessNameGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnSearchClickCommand = null;
        java.lang.String viewModelPageTitle = null;
        android.databinding.ObservableField<java.lang.String> viewModelBusinessName = null;
        android.databinding.ObservableField<java.lang.String> viewModelBusinessCertificateNumber = null;
        com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.search.BusinessCertificateSearchViewModel viewModel = mViewModel;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnBackButtonClickCommand = null;

        // Example: an edit in sfzText1 leaves 0x2. Since 0x2 & 0xe is nonzero, only businessName
        // is re-read and sfzText1's text set, while 0xd and 0xc give zero and leave jyxkzhm, the
        // commands and the title alone.
        if ((dirtyFlags & 0xfL) != 0) {


                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.businessCertificateNumber
                            viewModelBusinessCertificateNumber = viewModel.businessCertificateNumber;
                        }
                        // The registration comes before the read so later set calls on this
                        // observable reach onChangeViewModelBusinessCertificateNumber. A null view
                        // model unregisters the old one.
                        updateRegistration(0, viewModelBusinessCertificateNumber);


                        if (viewModelBusinessCertificateNumber != null) {
                            // read viewModel.businessCertificateNumber.get()
                            viewModelBusinessCertificateNumberGet = viewModelBusinessCertificateNumber.get();
                        }
                }
                // Commands and title are plain fields, read only when the view model is replaced
                // or on a full rebind.
                if ((dirtyFlags & 0xcL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.onSearchClickCommand
                            viewModelOnSearchClickCommand = viewModel.onSearchClickCommand;
                            // read viewModel.pageTitle
                            viewModelPageTitle = viewModel.pageTitle;
                            // read viewModel.onBackButtonClickCommand
                            viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                        }
                }
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.businessName
                            viewModelBusinessName = viewModel.businessName;
                        }
                        // Registers businessName under local id 1, replacing any listener on an
                        // earlier view model's observable.
                        updateRegistration(1, viewModelBusinessName);


                        if (viewModelBusinessName != null) {
                            // read viewModel.businessName.get()
                            viewModelBusinessNameGet = viewModelBusinessName.get();
                        }
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            TextViewBindingAdapter.setText(this.jyxkzhm, viewModelBusinessCertificateNumberGet);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // The same search command runs from the button's click and from the editor action of
            // either text field.
            ViewAdapter.onEditorAction(this.jyxkzhm, viewModelOnSearchClickCommand);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnSearchClickCommand, false);
            ViewAdapter.onEditorAction(this.sfzText1, viewModelOnSearchClickCommand);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            // The back command goes to the title bar together with a null second command.
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (me.archangel.mvvmframe.binding.command.BindingCommand)null);
        }
        // Text watchers are installed only on a full rebind. They do not need reinstalling when
        // the view model changes, because each listener reads mViewModel at the moment it fires.
        if ((dirtyFlags & 0x8L) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.jyxkzhm, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, jyxkzhmandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.sfzText1, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, sfzText1androidTextAttrChanged);
            com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // sfzText1 gets null when there is no view model or no businessName.
            TextViewBindingAdapter.setText(this.sfzText1, viewModelBusinessNameGet);
        }
    }

    @NonNull
    public static ActivityBusinesscertificateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The overloads without a component use the default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinesscertificateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent given, DataBindingUtil inflates the layout so it can be attached to root
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityBusinesscertificateSearchBinding>inflate(inflater, R.layout.activity_businesscertificate_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityBusinesscertificateSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinesscertificateSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the root's tag through bind.
        return bind(inflater.inflate(R.layout.activity_businesscertificate_search, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityBusinesscertificateSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityBusinesscertificateSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root still tagged with this layout's tag is accepted. The constructor clears that
        // tag, so a root already bound here throws on a second bind.
        if (!"layout/activity_businesscertificate_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBusinesscertificateSearchBinding(bindingComponent, view);
    }
}
