/*
 * Binds a fragment layout's views to an EvidenceViewModel. mapBindings first fills typed view
 * fields; the binding then watches five ObservableField<String> properties of the view model and
 * records each change as a bit in mDirtyFlags. executeBindings reads and clears those bits under
 * the lock and refreshes only the views tied to the bits it found: plain text, an HTML tip, two
 * radio check states and two click commands. Two inverse listeners carry typed text from the
 * address field and the button back into waterPlace and subText. Static inflate and bind factories
 * create instances, and bind rejects a view whose tag does not match this layout.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.registerCases.evidence.EvidenceViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

public class FragmentEvidenceRegistercasesBinding extends ViewDataBinding {

    /**
     * With no included layouts, sViewsWithIds lists the views that have an id but no binding
     * expression, each with its slot in the bindings array, so mapBindings puts them at indices 7
     * to 10 after the bound views at 0 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rg_litigant_type, 7);
        sViewsWithIds.put(R.id.ll_layout_photo, 8);
        sViewsWithIds.put(R.id.img_recycler, 9);
        sViewsWithIds.put(R.id.ll_layout_tip, 10);
    }
    // views
    @NonNull
    public final android.widget.EditText etWaterAddress;
    @NonNull
    public final android.support.v7.widget.RecyclerView imgRecycler;
    @NonNull
    public final android.widget.LinearLayout llLayoutPhoto;
    @NonNull
    public final android.widget.LinearLayout llLayoutTip;
    /**
     * Views named mboundViewN have binding expressions but no id, so they stay private and take
     * their name from their index N in the bindings array.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.Button mboundView6;
    @NonNull
    public final android.widget.RadioButton rbEvidenceConfirm;
    @NonNull
    public final android.widget.RadioButton rbEvidenceDeny;
    @NonNull
    public final android.widget.RadioGroup rgLitigantType;
    @NonNull
    public final android.widget.TextView tvTip;
    // variables
    @Nullable
    private EvidenceViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener etWaterAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs when the address EditText's text changes: it reads the current text and stores it
        // in viewModel.waterPlace, but only when both the view model and that field are non-null,
        // otherwise the edit is dropped. mViewModel is read into a local once so a concurrent
        // setViewModel cannot swap it between the null check and the use.
        @Override
        public void onChange() {
            // Inverse of viewModel.waterPlace.get()
            //         is viewModel.waterPlace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etWaterAddress);
            // localize variables for thread safety
            // viewModel
            EvidenceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.waterPlace != null
            boolean viewModelWaterPlaceJavaLangObjectNull = false;
            // viewModel.waterPlace
            android.databinding.ObservableField<java.lang.String> viewModelWaterPlace = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelWaterPlace = viewModel.waterPlace;

                viewModelWaterPlaceJavaLangObjectNull = (viewModelWaterPlace) != (null);
                if (viewModelWaterPlaceJavaLangObjectNull) {

                    viewModelWaterPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for the Button at index 6, whose text goes into viewModel.subText; a
     * Button is a TextView, so getTextString reads it the same way.
     */
    private android.databinding.InverseBindingListener mboundView6androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.subText.get()
            //         is viewModel.subText.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView6);
            // localize variables for thread safety
            // viewModel
            EvidenceViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.subText
            android.databinding.ObservableField<java.lang.String> viewModelSubText = null;
            // viewModel.subText != null
            boolean viewModelSubTextJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelSubText = viewModel.subText;

                viewModelSubTextJavaLangObjectNull = (viewModelSubText) != (null);
                if (viewModelSubTextJavaLangObjectNull) {

                    viewModelSubText.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentEvidenceRegistercasesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 5 is the number of local field ids, 0 to 4, that updateRegistration registers and
        // onFieldChange dispatches on.
        super(bindingComponent, root, 5);
        // Eleven slots cover bound views 0 to 6 plus the id-only views 7 to 10 from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.etWaterAddress = (android.widget.EditText) bindings[4];
        // Each view that has a binding expression has its binding tag cleared once it is found;
        // the id-only views keep theirs untouched.
        this.etWaterAddress.setTag(null);
        this.imgRecycler = (android.support.v7.widget.RecyclerView) bindings[9];
        this.llLayoutPhoto = (android.widget.LinearLayout) bindings[8];
        this.llLayoutTip = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView6 = (android.widget.Button) bindings[6];
        this.mboundView6.setTag(null);
        this.rbEvidenceConfirm = (android.widget.RadioButton) bindings[1];
        this.rbEvidenceConfirm.setTag(null);
        this.rbEvidenceDeny = (android.widget.RadioButton) bindings[2];
        this.rbEvidenceDeny.setTag(null);
        this.rgLitigantType = (android.widget.RadioGroup) bindings[7];
        this.tvTip = (android.widget.TextView) bindings[5];
        this.tvTip.setTag(null);
        setRootTag(root);
        // Schedules the first full pass, so the views are filled and the text watchers attached
        // even before a view model is set.
        invalidateAll();
    }

    /**
     * Assigns 0x40 rather than OR-ing it, which replaces any pending bits; that is safe because
     * every mask executeBindings tests (0x60, 0x61, 0x62, 0x64, 0x68, 0x70, 0x7f) contains 0x40,
     * so flag 6 alone re-reads all fields and is the only bit that reattaches the text watchers.
     * It also narrows the all-ones starting value of mDirtyFlags during construction.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    /**
     * Reports pending work while any dirty bit remains, that is, until executeBindings has taken
     * and cleared them.
     */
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
        // Returns false for any id other than the view model's, telling the caller this layout has
        // no such variable.
        boolean variableSet = true;
        // 129 is the id of the "viewModel" binding variable
        if (129 == variableId) {
            setViewModel((EvidenceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x20, which every field mask shares, so the next pass re-reads all five fields and
     * both click commands from the new view model and moves the field observers to it, but skips
     * reattaching the text watchers (0x40 only). A null view model clears the texts, unchecks both
     * radios and sets null commands.
     */
    public void setViewModel(@Nullable EvidenceViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public EvidenceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * localFieldId is the slot passed to updateRegistration in executeBindings; the return value
     * says whether the change dirtied this binding.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTipContent((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelWaterTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelSubText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelAddWaterText((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeViewModelWaterPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 is the whole-object change that ObservableField.set reports; any other id returns
     * false and leaves the binding clean. Bit 0x1 occurs only in the 0x61 masks, so just the HTML
     * tip is refreshed.
     */
    private boolean onChangeViewModelTipContent(android.databinding.ObservableField<java.lang.String> ViewModelTipContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 occurs only in the 0x62 masks, so a new waterTime refreshes only mboundView3's text.
     */
    private boolean onChangeViewModelWaterTime(android.databinding.ObservableField<java.lang.String> ViewModelWaterTime, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 occurs only in the 0x64 masks, so a new subText refreshes only the button text.
     */
    private boolean onChangeViewModelSubText(android.databinding.ObservableField<java.lang.String> ViewModelSubText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 occurs only in the 0x68 masks, so a new addWaterText re-evaluates both radio
     * buttons.
     */
    private boolean onChangeViewModelAddWaterText(android.databinding.ObservableField<java.lang.String> ViewModelAddWaterText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 occurs only in the 0x70 masks, so a new waterPlace refreshes only the address
     * field.
     */
    private boolean onChangeViewModelWaterPlace(android.databinding.ObservableField<java.lang.String> ViewModelWaterPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Bits are taken and zeroed under the lock, so a change arriving during this pass sets
        // fresh bits and causes another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults of null and false are what the views receive when the view model or one
        // of its fields is null.
        java.lang.String viewModelTipContentGet = null;
        java.lang.String viewModelWaterTimeGet = null;
        boolean viewModelAddWaterTextEqualsRbEvidenceConfirmResourcesGetStringConfirm = false;
        boolean viewModelAddWaterTextEqualsRbEvidenceDenyResourcesGetStringDeny = false;
        android.databinding.ObservableField<java.lang.String> viewModelTipContent = null;
        EvidenceViewModel viewModel = mViewModel;
        android.databinding.ObservableField<java.lang.String> viewModelWaterTime = null;
        java.lang.String viewModelAddWaterTextJavaLangObjectToString = null;
        java.lang.String viewModelSubTextGet = null;
        BindingCommand viewModelOnChooseTimeGetMethod = null;
        BindingCommand viewModelOnCompletedGetMethod = null;
        android.databinding.ObservableField<java.lang.String> viewModelSubText = null;
        android.databinding.ObservableField<java.lang.String> viewModelAddWaterText = null;
        java.lang.String viewModelWaterPlaceJavaLangObjectToString = null;
        android.databinding.ObservableField<java.lang.String> viewModelWaterPlace = null;

        // 0x7f covers all seven flags.
        if ((dirtyFlags & 0x7fL) != 0) {


            // The two commands are plain fields with no observer, so assigning new commands on the
            // same view model reaches the views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x60L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onChooseTime
                        viewModelOnChooseTimeGetMethod = viewModel.onChooseTime;
                        // read viewModel.onCompleted
                        viewModelOnCompletedGetMethod = viewModel.onCompleted;
                    }
            }
            if ((dirtyFlags & 0x61L) != 0) {

                        // read viewModel.tipContent
                        viewModelTipContent = viewModel != null ? viewModel.tipContent : null;
                        // Moves the observer for slot 0 onto the current tipContent, or drops it
                        // when that is null, so later set calls come back through onFieldChange
                        // case 0.
                        updateRegistration(0, viewModelTipContent);


                        if (viewModelTipContent != null) {
                            // read viewModel.tipContent.get()
                            viewModelTipContentGet = viewModelTipContent.get();
                        }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                        // read viewModel.waterTime
                        viewModelWaterTime = viewModel != null ? viewModel.waterTime : null;
                        // Slot 1 ties waterTime changes to onChangeViewModelWaterTime.
                        updateRegistration(1, viewModelWaterTime);


                        if (viewModelWaterTime != null) {
                            // read viewModel.waterTime.get()
                            viewModelWaterTimeGet = viewModelWaterTime.get();
                        }
            }
            if ((dirtyFlags & 0x64L) != 0) {

                        // read viewModel.subText
                        viewModelSubText = viewModel != null ? viewModel.subText : null;
                        // Slot 2 ties subText changes to onChangeViewModelSubText.
                        updateRegistration(2, viewModelSubText);


                        if (viewModelSubText != null) {
                            // read viewModel.subText.get()
                            viewModelSubTextGet = viewModelSubText.get();
                        }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                        // read viewModel.addWaterText
                        viewModelAddWaterText = viewModel != null ? viewModel.addWaterText : null;
                        // Slot 3 ties addWaterText changes to onChangeViewModelAddWaterText.
                        updateRegistration(3, viewModelAddWaterText);


                        if (viewModelAddWaterText != null) {
                            // read viewModel.addWaterText.get()
                            viewModelAddWaterTextJavaLangObjectToString = viewModelAddWaterText.get();
                        }


                        // read viewModel.addWaterText.get().equals(rbEvidenceConfirm.getResources().getString(R.string.confirm))
                        viewModelAddWaterTextEqualsRbEvidenceConfirmResourcesGetStringConfirm = (viewModelAddWaterTextJavaLangObjectToString) != null ? viewModelAddWaterTextJavaLangObjectToString.equals(rbEvidenceConfirm.getResources().getString(R.string.confirm)) : false;
                        // read viewModel.addWaterText.get().equals(rbEvidenceDeny.getResources().getString(R.string.deny))
                        viewModelAddWaterTextEqualsRbEvidenceDenyResourcesGetStringDeny = (viewModelAddWaterTextJavaLangObjectToString) != null ? viewModelAddWaterTextJavaLangObjectToString.equals(rbEvidenceDeny.getResources().getString(R.string.deny)) : false;
            }
            if ((dirtyFlags & 0x70L) != 0) {

                        // read viewModel.waterPlace
                        viewModelWaterPlace = viewModel != null ? viewModel.waterPlace : null;
                        // Slot 4 ties waterPlace changes to onChangeViewModelWaterPlace.
                        updateRegistration(4, viewModelWaterPlace);


                        if (viewModelWaterPlace != null) {
                            // read viewModel.waterPlace.get()
                            viewModelWaterPlaceJavaLangObjectToString = viewModelWaterPlace.get();
                        }
            }
        }
        // Example: after waterPlace.set, dirtyFlags is 0x10, this block runs and the 0x40 and 0x60
        // blocks are skipped, so only etWaterAddress gets new text.
        if ((dirtyFlags & 0x70L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etWaterAddress, viewModelWaterPlaceJavaLangObjectToString);
        }
        // Watchers attach only on a full invalidate; since the listeners read mViewModel when they
        // fire, a new view model needs no reattachment.
        if ((dirtyFlags & 0x40L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etWaterAddress, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etWaterAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView6, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView6androidTextAttrChanged);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, viewModelWaterTimeGet);
        }
        // When the view model is null both views get null commands.
        if ((dirtyFlags & 0x60L) != 0) {

            ViewAdapter.onClickCommand(this.mboundView3, viewModelOnChooseTimeGetMethod, false);
            ViewAdapter.onClickCommand(this.mboundView6, viewModelOnCompletedGetMethod, false);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, viewModelSubTextGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // The radio ViewAdapter from the mvvmframe library receives the checked states
            // computed above.
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbEvidenceConfirm, viewModelAddWaterTextEqualsRbEvidenceConfirmResourcesGetStringConfirm);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbEvidenceDeny, viewModelAddWaterTextEqualsRbEvidenceDenyResourcesGetStringDeny);
        }
        if ((dirtyFlags & 0x61L) != 0) {

            // tipContent goes through setHtmlText, so its string is handled as HTML rather than
            // set as plain text.
            me.archangel.mvvmframe.binding.viewadapter.textview.ViewAdapter.setHtmlText(this.tvTip, viewModelTipContentGet);
        }
    }

    @NonNull
    public static FragmentEvidenceRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEvidenceRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout into the given parent and returns the binding for
        // it.
        return DataBindingUtil.<FragmentEvidenceRegistercasesBinding>inflate(inflater, R.layout.fragment_evidence_registercases, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentEvidenceRegistercasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEvidenceRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then hands the new root to bind for the
        // tag check.
        return bind(inflater.inflate(R.layout.fragment_evidence_registercases, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentEvidenceRegistercasesBinding bind(@NonNull View view) {
        // Uses the default component, like the inflate overloads without one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentEvidenceRegistercasesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's binding tag; any other view, including one already
        // bound, since binding clears the tag, fails with a RuntimeException naming the tag it
        // found.
        if (!"layout/fragment_evidence_registercases_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentEvidenceRegistercasesBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.tipContent
        flag 1 (0x2L): viewModel.waterTime
        flag 2 (0x4L): viewModel.subText
        flag 3 (0x8L): viewModel.addWaterText
        flag 4 (0x10L): viewModel.waterPlace
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
