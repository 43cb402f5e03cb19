/*
 * Connects the case-entrance screen's views to a CaseEntranceViewModel and its MobileCase, in both
 * directions. The constructor captures an array of 35 view slots. setViewModel, the observable
 * callbacks and invalidateAll each mark bits in a shared mDirtyFlags word under the object lock
 * and request a rebind. executeBindings later takes and clears that word and refreshes only the
 * views whose masks intersect it. Four text views push their text back into the MobileCase through
 * InverseBindingListener objects, which are attached only on a full invalidation; the static
 * inflate and bind methods build instances from the activity_case_entrance layout.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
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
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.binding.commonTitleBar.ViewAdapter;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceViewModel;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Meaning of the dirty bits as set by the handlers below: 0x1 illegalType, 0x2 caseSource, 0x4
 * secondaryCheckerGetError, 0x8 enforceType, 0x10 casePro, 0x20 mobileCaseHandle as a whole, 0x40
 * templateType, 0x80 showInviteBtn, 0x100 the viewModel variable, 0x200 to 0x10000 single
 * MobileCase properties, and 0x20000 a full invalidation. Bits from 0x40000 upward exist only in
 * the local copy inside executeBindings and never in mDirtyFlags.
 */
public class ActivityCaseEntranceBinding extends ViewDataBinding  {

    /**
     * There are no included sub-layouts, so mapBindings receives null for them.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * These views carry no binding expression but are still exposed. They are located by resource
     * id rather than by layout tag, and each value is the slot in the bindings array. That is why
     * they take 29 to 34, after the tag-found slots 0 to 28.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads and only read afterwards, by every constructor call.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fl_rootview, 29);
        sViewsWithIds.put(R.id.operation_lay, 30);
        sViewsWithIds.put(R.id.cover, 31);
        sViewsWithIds.put(R.id.ll_1, 32);
        sViewsWithIds.put(R.id.rg_litigant_type, 33);
        sViewsWithIds.put(R.id.layout_caseSource, 34);
    }
    // views
    @NonNull
    public final Button btnInvite;
    @NonNull
    public final RelativeLayout cover;
    @NonNull
    public final EditText etCheckAddress;
    @NonNull
    public final TextView etCheckTime;
    @NonNull
    public final TextView etChecker1;
    @NonNull
    public final EditText etEntranceDept;
    @NonNull
    public final ScrollView flRootview;
    @NonNull
    public final ImageView ivSearchlist;
    @NonNull
    public final LinearLayout layoutCaseSource;
    @NonNull
    public final LinearLayout ll1;
    /**
     * Private views have binding expressions but no public name. The number in each name is the
     * slot it came from, e.g. mboundView24 is bindings[24], which is the button wired to the
     * send-invite command.
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView15;
    @NonNull
    private final TextView mboundView16;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final LinearLayout mboundView23;
    @NonNull
    private final Button mboundView24;
    @NonNull
    private final Button mboundView25;
    @NonNull
    private final ImageView mboundView27;
    @NonNull
    private final Button mboundView28;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final LinearLayout mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final LinearLayout mboundView6;
    @NonNull
    private final TextView mboundView7;
    @NonNull
    private final LinearLayout mboundView8;
    @NonNull
    private final TextView mboundView9;
    /**
     * operationLay, cover, flRootview, ll1, rgLitigantType and layoutCaseSource receive no values
     * from executeBindings; they are only handed out for direct use.
     */
    @NonNull
    public final LinearLayout operationLay;
    @NonNull
    public final RadioButton rbEntranceCompany;
    @NonNull
    public final RadioButton rbEntranceDriver;
    @NonNull
    public final RadioButton rbEntrancePerson;
    @NonNull
    public final RadioGroup rgLitigantType;
    @NonNull
    public final CommonTitleBar titleRl;
    @NonNull
    public final TextView tvSourceTime;
    // variables
    @Nullable
    private CaseEntranceViewModel mViewModel;
    // listeners
    private InverseBindingListener etCheckAddressandroidTextAttrChanged = new InverseBindingListener() {
        // This is the reverse half of the two-way text binding: it runs when etCheckAddress's text
        // changes and writes that text into the MobileCase. mViewModel is read at change time, not
        // captured, so after setViewModel the same listener feeds the new model without being
        // reattached.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.checkAddress
            //         is viewModel.mobileCaseHandle.setCheckAddress((java.lang.String) newValue)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCheckAddress);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel
            CaseEntranceViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;

            // A null model or null MobileCase drops the edit instead of throwing. The text then
            // lives only in the view until a later pass sets it from the model.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelJavaLangObjectNull_1 = (viewModelMobileCaseHandle) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    // If the setter causes MobileCase to report property id 19 (checkAddress),
                    // onFieldChange marks 0x800, and the next pass writes the same text back into
                    // etCheckAddress.
                    viewModelMobileCaseHandle.setCheckAddress(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Uses the same null-guarded write-back as the address listener, targeting
     * MobileCase.setCheckTime. Its forward direction is bit 0x400 (property id 22), which sets
     * etCheckTime's text.
     */
    private InverseBindingListener etCheckTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.checkTime
            //         is viewModel.mobileCaseHandle.setCheckTime((java.lang.String) newValue)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etCheckTime);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel
            CaseEntranceViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelJavaLangObjectNull_1 = (viewModelMobileCaseHandle) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModelMobileCaseHandle.setCheckTime(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * Text from etEntranceDept goes to setCaseSourceObj. This is a different value from
     * caseSource, the ObservableField shown in mboundView16, so the two are kept apart.
     */
    private InverseBindingListener etEntranceDeptandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.CaseSourceObj
            //         is viewModel.mobileCaseHandle.setCaseSourceObj((java.lang.String) newValue)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(etEntranceDept);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            CaseEntranceViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelJavaLangObjectNull_1 = (viewModelMobileCaseHandle) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModelMobileCaseHandle.setCaseSourceObj(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    /**
     * tvSourceTime writes back through setSourceTime; the forward direction is property id 116,
     * bit 0x2000.
     */
    private InverseBindingListener tvSourceTimeandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.sourceTime
            //         is viewModel.mobileCaseHandle.setSourceTime((java.lang.String) newValue)
            String callbackArg_0 = TextViewBindingAdapter.getTextString(tvSourceTime);
            // localize variables for thread safety
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelJavaLangObjectNull_1 = false;
            // viewModel
            CaseEntranceViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelJavaLangObjectNull_1 = (viewModelMobileCaseHandle) != (null);
                if (viewModelJavaLangObjectNull_1) {

                    viewModelMobileCaseHandle.setSourceTime(((java.lang.String) callbackArg_0));
                }
            }
        }
    };
    // dirty flag
    private long mDirtyFlags = -1L;

    /**
     * Builds the binding over an already inflated root. The 8 passed to the superclass is the
     * number of observable slots, matching localFieldId 0 to 7 in onFieldChange and the
     * updateRegistration calls in executeBindings.
     */
    public ActivityCaseEntranceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 8);
        // mapBindings walks the view tree once and fills 35 slots: tag-marked views at the index
        // their tag gives, and the sViewsWithIds views at the index mapped to their id.
        final Object[] bindings = mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds);
        // Each cast must match the layout; a view of another type at that slot throws
        // ClassCastException here.
        this.btnInvite = (Button) bindings[26];
        // Each expression-bound view has its tag cleared once captured. Views found only by id
        // (cover, flRootview, ll1, operationLay, rgLitigantType, layoutCaseSource) are not
        // touched.
        this.btnInvite.setTag(null);
        this.cover = (RelativeLayout) bindings[31];
        this.etCheckAddress = (EditText) bindings[14];
        this.etCheckAddress.setTag(null);
        this.etCheckTime = (TextView) bindings[13];
        this.etCheckTime.setTag(null);
        this.etChecker1 = (TextView) bindings[19];
        this.etChecker1.setTag(null);
        this.etEntranceDept = (EditText) bindings[17];
        this.etEntranceDept.setTag(null);
        this.flRootview = (ScrollView) bindings[29];
        this.ivSearchlist = (ImageView) bindings[22];
        this.ivSearchlist.setTag(null);
        this.layoutCaseSource = (LinearLayout) bindings[34];
        this.ll1 = (LinearLayout) bindings[32];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView15 = (LinearLayout) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (TextView) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView23 = (LinearLayout) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (Button) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (Button) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView27 = (ImageView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (Button) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (LinearLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (LinearLayout) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        this.operationLay = (LinearLayout) bindings[30];
        this.rbEntranceCompany = (RadioButton) bindings[11];
        this.rbEntranceCompany.setTag(null);
        this.rbEntranceDriver = (RadioButton) bindings[12];
        this.rbEntranceDriver.setTag(null);
        this.rbEntrancePerson = (RadioButton) bindings[10];
        this.rbEntrancePerson.setTag(null);
        this.rgLitigantType = (RadioGroup) bindings[33];
        // The title bar's background, centre text and back command are all set later through the
        // project's commonTitleBar ViewAdapter.
        this.titleRl = (CommonTitleBar) bindings[1];
        this.titleRl.setTag(null);
        this.tvSourceTime = (TextView) bindings[18];
        this.tvSourceTime.setTag(null);
        // Stores this binding on the root, so that DataBindingUtil.getBinding can return it from
        // that view.
        setRootTag(root);
        // Replaces the initial -1 in mDirtyFlags with the full-refresh bit. The first pass
        // therefore sets every text, visibility, click command, radio state and the four text
        // watchers.
        invalidateAll();
    }

    /**
     * Assigns 0x20000 rather than ORing it in. Every mask tested in executeBindings contains that
     * bit, so this one bit refreshes everything. It is also the only bit that attaches the text
     * watchers and the title background.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20000L;
        }
        // requestRebind only schedules executeBindings; the views change on a later frame, not
        // before this method returns.
        requestRebind();
    }

    /**
     * Returns true while any bit is set, i.e. from setViewModel or an observable change until the
     * next executeBindings zeroes the word.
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

    /**
     * Only variable id 129, used here for viewModel, is accepted. Passing an object of another
     * type throws ClassCastException at the cast, while null passes through and clears the model.
     * Any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((CaseEntranceViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable CaseEntranceViewModel ViewModel) {
        // The field is written before the lock is taken; executeBindings reads it after taking its
        // own copy of the flags, so a pass that starts later sees the new model.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x100 is in every expression mask except the watcher one. A new model therefore
            // rereads all observables, plain fields and commands, and re-registers the eight
            // observers on the new objects.
            mDirtyFlags |= 0x100L;
        }
        // Notifies observers of this binding itself that its viewModel property (id 129) changed.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    @Nullable
    public CaseEntranceViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when a registered observable fires. localFieldId is the slot given to
     * updateRegistration: 0 illegalType, 1 caseSource, 2 secondaryCheckerGetError, 3 enforceType,
     * 4 casePro, 5 mobileCaseHandle, 6 templateType, 7 showInviteBtn. A true return makes the
     * framework schedule a rebind; any other slot returns false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        case 0 :
            return onChangeViewModelIllegalType((ObservableField<java.lang.String>) object, fieldId);
        case 1 :
            return onChangeViewModelCaseSource((ObservableField<java.lang.String>) object, fieldId);
        case 2 :
            return onChangeViewModelSecondaryCheckerGetError((ObservableField<java.lang.Boolean>) object, fieldId);
        case 3 :
            return onChangeViewModelEnforceType((ObservableField<java.lang.String>) object, fieldId);
        case 4 :
            return onChangeViewModelCasePro((ObservableField<java.lang.String>) object, fieldId);
        case 5 :
            return onChangeViewModelMobileCaseHandle((MobileCase) object, fieldId);
        case 6 :
            return onChangeViewModelTemplateType((ObservableField<java.lang.String>) object, fieldId);
        case 7 :
            return onChangeViewModelShowInviteBtn((ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * For an ObservableField only fieldId 0, the whole-object change, is handled. It marks 0x1, so
     * the next pass reads illegalType.get() and rewrites mboundView3.
     */
    private boolean onChangeViewModelIllegalType(ObservableField<java.lang.String> ViewModelIllegalType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 leads to caseSource.get() being read and written into mboundView16.
     */
    private boolean onChangeViewModelCaseSource(ObservableField<java.lang.String> ViewModelCaseSource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 is in mask 0x20104, which sets the error show/hide views, and in 0x30124, which sets
     * the three invite-state buttons. So one change to this flag can update seven views.
     */
    private boolean onChangeViewModelSecondaryCheckerGetError(ObservableField<java.lang.Boolean> ViewModelSecondaryCheckerGetError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x8 refreshes mboundView9 from enforceType.get().
     */
    private boolean onChangeViewModelEnforceType(ObservableField<java.lang.String> ViewModelEnforceType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x10 refreshes mboundView7 from casePro.get().
     */
    private boolean onChangeViewModelCasePro(ObservableField<java.lang.String> ViewModelCasePro, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * MobileCase reports individual property ids as well as 0. Each listed id has its own bit, so
     * only the matching view is rewritten, while 0 (bit 0x20) refreshes every view derived from
     * MobileCase. An unlisted property id returns false and triggers no rebind. Example: a
     * sourceTime change arrives as 116 and sets 0x2000; only mask 0x22120 matches among the view
     * masks, so only tvSourceTime's text is rewritten.
     */
    private boolean onChangeViewModelMobileCaseHandle(MobileCase ViewModelMobileCaseHandle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        // caseMode
        else if (fieldId == 16) {
            // Bit 0x200 rereads caseMode and resets the three radio buttons through mask 0x20320.
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        // checkTime
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        // checkAddress
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        // CaseSourceObj
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        // sourceTime
        else if (fieldId == 116) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // mainChecker
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        // secondaryChecker
        else if (fieldId == 110) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        // secondaryCheckerInvitingState
        else if (fieldId == 111) {
            // Bit 0x10000 is in mask 0x30124 but not in 0x2ff20. An inviting-state change
            // therefore recomputes the three invite buttons without rereading any MobileCase text
            // property.
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 refreshes mboundView5 from templateType.get().
     */
    private boolean onChangeViewModelTemplateType(ObservableField<java.lang.String> ViewModelTemplateType, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x80 recomputes mboundView23's visibility from showInviteBtn.
     */
    private boolean onChangeViewModelShowInviteBtn(ObservableField<java.lang.Boolean> ViewModelShowInviteBtn, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }

    /**
     * Copies and clears the dirty word under the lock, then works only from the copy. Anything
     * marked while this runs lands in mDirtyFlags again and causes another pass instead of being
     * lost. The model is also read once into a local, so every read in one pass sees the same
     * object.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        CaseEntranceViewModel viewModel = mViewModel;
        // viewModel.illegalType
        ObservableField<java.lang.String> viewModelIllegalType = null;
        // viewModel.illegalType.get()
        java.lang.String viewModelIllegalTypeGet = null;
        // viewModel.caseSource
        ObservableField<java.lang.String> viewModelCaseSource = null;
        // viewModel.caseSource.get()
        java.lang.String viewModelCaseSourceGet = null;
        // viewModel.secondaryCheckerGetError
        ObservableField<java.lang.Boolean> viewModelSecondaryCheckerGetError = null;
        // viewModel.secondaryCheckerGetError.get()
        java.lang.Boolean viewModelSecondaryCheckerGetErrorGet = null;
        // safeUnbox(viewModel.secondaryCheckerGetError.get())
        boolean secondaryCheckerGetError = false;
        // secondaryCheckerGetError ? View.VISIBLE : View.GONE
        int errorShowVisibility = 0;
        // secondaryCheckerGetError ? View.GONE : View.VISIBLE
        int errorHideVisibility = 0;
        // viewModel.enforceType
        ObservableField<java.lang.String> viewModelEnforceType = null;
        // viewModel.enforceType.get()
        java.lang.String viewModelEnforceTypeGet = null;
        // viewModel.casePro
        ObservableField<java.lang.String> viewModelCasePro = null;
        // viewModel.casePro.get()
        java.lang.String viewModelCaseProGet = null;
        // viewModel.templateType
        ObservableField<java.lang.String> viewModelTemplateType = null;
        // viewModel.templateType.get()
        java.lang.String viewModelTemplateTypeGet = null;
        // viewModel.showInviteBtn
        ObservableField<java.lang.Boolean> viewModelShowInviteBtn = null;
        // viewModel.showInviteBtn.get()
        java.lang.Boolean viewModelShowInviteBtnGet = null;
        // safeUnbox(viewModel.showInviteBtn.get()) ? View.VISIBLE : View.GONE
        int showInviteBtnVisibility = 0;
        // viewModel.onChooseTemplateTypeCommand
        BindingCommand viewModelOnChooseTemplateTypeCommand = null;
        // viewModel.onChooseEnforceTypeCommand
        BindingCommand viewModelOnChooseEnforceTypeCommand = null;
        // viewModel.onRequestSecondaryCheckerOnClickCommand
        BindingCommand viewModelOnRequestSecondaryCheckerOnClickCommand = null;
        // viewModel.pageTitle
        java.lang.String viewModelPageTitle = null;
        // viewModel.onChooseCaseSourceCommand
        BindingCommand viewModelOnChooseCaseSourceCommand = null;
        // viewModel.secondaryCheckerErrorMessage
        java.lang.String viewModelSecondaryCheckerErrorMessage = null;
        // viewModel.onChooseCaseProCommand
        BindingCommand viewModelOnChooseCaseProCommand = null;
        // viewModel.onChooseIllegalTypeCommand
        BindingCommand viewModelOnChooseIllegalTypeCommand = null;
        // viewModel.onRegisterCaseCommand
        BindingCommand viewModelOnRegisterCaseCommand = null;
        // viewModel.onBackButtonClickCommand
        BindingCommand viewModelOnBackButtonClickCommand = null;
        // viewModel.onChooseCheckTimeCommand
        BindingCommand viewModelOnChooseCheckTimeCommand = null;
        // viewModel.onSourceTimeOnClickCommand
        BindingCommand viewModelOnSourceTimeOnClickCommand = null;
        // viewModel.goSecondaryCheckerSearchListOnClickCommand
        BindingCommand viewModelGoSecondaryCheckerSearchListOnClickCommand = null;
        // viewModel.sendInviteSecondaryCheckerOnClickCommand
        BindingCommand viewModelSendInviteSecondaryCheckerOnClickCommand = null;
        // viewModel.mobileCaseHandle
        MobileCase viewModelMobileCaseHandle = null;
        // viewModel.mobileCaseHandle.mainChecker
        java.lang.String viewModelMobileCaseHandleMainChecker = null;
        // viewModel.mobileCaseHandle.CaseSourceObj
        java.lang.String viewModelMobileCaseHandleCaseSourceObj = null;
        // viewModel.mobileCaseHandle.secondaryChecker
        java.lang.String viewModelMobileCaseHandleSecondaryChecker = null;
        // viewModel.mobileCaseHandle.sourceTime
        java.lang.String viewModelMobileCaseHandleSourceTime = null;
        // viewModel.mobileCaseHandle.checkTime
        java.lang.String viewModelMobileCaseHandleCheckTime = null;
        // viewModel.mobileCaseHandle.checkAddress
        java.lang.String viewModelMobileCaseHandleCheckAddress = null;
        // viewModel.mobileCaseHandle.caseMode
        java.lang.String viewModelMobileCaseHandleCaseMode = null;
        // caseMode.equals(rbEntrancePerson.getResources().getString(R.string.entrance_person))
        boolean caseModeIsPerson = false;
        // caseMode.equals(rbEntranceDriver.getResources().getString(R.string.driver))
        boolean caseModeIsDriver = false;
        // caseMode.equals(rbEntranceCompany.getResources().getString(R.string.publiccom))
        boolean caseModeIsCompany = false;
        // viewModel.mobileCaseHandle.secondaryCheckerInvitingState
        int viewModelMobileCaseHandleSecondaryCheckerInvitingState = 0;
        // secondaryCheckerInvitingState != 0
        boolean notInviting = false;
        // secondaryCheckerInvitingState != 1
        boolean notAgreeInvite = false;
        // secondaryCheckerInvitingState != -1
        boolean notUninvite = false;
        // secondaryCheckerGetError || notInviting ? View.GONE : View.VISIBLE
        int invitingVisibility = 0;
        // secondaryCheckerGetError || notAgreeInvite ? View.GONE : View.VISIBLE
        int agreeInviteVisibility = 0;
        // secondaryCheckerGetError || notUninvite ? View.GONE : View.VISIBLE
        int uninviteVisibility = 0;

        // Bits 0 to 17 are the only ones set from outside. This guard groups all reads of model
        // values, and the higher local bits are added inside it.
        if ((dirtyFlags & 0x3ffffL) != 0) {


            // Mask 0x20101 means illegalType, the viewModel or a full refresh. Each observable
            // block follows the same steps: read the field, register it in its slot, then call
            // get() only if the field is non-null, leaving the text null otherwise.
            if ((dirtyFlags & 0x20101L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.illegalType
                        viewModelIllegalType = viewModel.illegalType;
                    }
                    // Runs even when the field is null, which removes the observer from a
                    // previously bound field; with a new non-null field it moves slot 0 to that
                    // object.
                    updateRegistration(0, viewModelIllegalType);


                    if (viewModelIllegalType != null) {
                        // read viewModel.illegalType.get()
                        viewModelIllegalTypeGet = viewModelIllegalType.get();
                    }
            }
            if ((dirtyFlags & 0x20102L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.caseSource
                        viewModelCaseSource = viewModel.caseSource;
                    }
                    // Slot 1 tracks caseSource; its changes come back through
                    // onChangeViewModelCaseSource.
                    updateRegistration(1, viewModelCaseSource);


                    if (viewModelCaseSource != null) {
                        // read viewModel.caseSource.get()
                        viewModelCaseSourceGet = viewModelCaseSource.get();
                    }
            }
            // Mask 0x30124 adds the MobileCase bits 0x20 and 0x10000 to the error flag's own bits.
            // The invite buttons below need this flag whenever the inviting state or MobileCase
            // changes. safeUnbox turns a null Boolean into false.
            if ((dirtyFlags & 0x30124L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.secondaryCheckerGetError
                        viewModelSecondaryCheckerGetError = viewModel.secondaryCheckerGetError;
                    }
                    updateRegistration(2, viewModelSecondaryCheckerGetError);


                    if (viewModelSecondaryCheckerGetError != null) {
                        // read viewModel.secondaryCheckerGetError.get()
                        viewModelSecondaryCheckerGetErrorGet = viewModelSecondaryCheckerGetError.get();
                    }

                    // read safeUnbox(viewModel.secondaryCheckerGetError.get())
                    secondaryCheckerGetError = DynamicUtil.safeUnbox(viewModelSecondaryCheckerGetErrorGet);
                    // Records which branch the error flag took as local bits. On false, 0x40000,
                    // 0x4000000 and 0x40000000 are set; together they make up 0x44040000, which
                    // gates the later read of the inviting state. On true, the state is never
                    // read.
                    if ((dirtyFlags & 0x30124L) != 0) {
                        if (secondaryCheckerGetError) {
                                dirtyFlags |= 0x80000L;
                                dirtyFlags |= 0x8000000L;
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000L;
                                dirtyFlags |= 0x4000000L;
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    if ((dirtyFlags & 0x20104L) != 0) {
                        if (secondaryCheckerGetError) {
                                dirtyFlags |= 0x2000000L;
                                dirtyFlags |= 0x800000000L;
                        }
                        else {
                                dirtyFlags |= 0x1000000L;
                                dirtyFlags |= 0x400000000L;
                        }
                    }
                    // Example: with the error flag true, errorShowVisibility is VISIBLE and
                    // errorHideVisibility is GONE. The error message (mboundView21) and the image
                    // at slot 27 show, while the secondary checker name (mboundView20) and
                    // ivSearchlist hide.
                    if ((dirtyFlags & 0x20104L) != 0) {

                            // read secondaryCheckerGetError ? View.VISIBLE : View.GONE
                            errorShowVisibility = ((secondaryCheckerGetError) ? (View.VISIBLE) : (View.GONE));
                            // read secondaryCheckerGetError ? View.GONE : View.VISIBLE
                            errorHideVisibility = ((secondaryCheckerGetError) ? (View.GONE) : (View.VISIBLE));
                    }
            }
            if ((dirtyFlags & 0x20108L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.enforceType
                        viewModelEnforceType = viewModel.enforceType;
                    }
                    // Slot 3 tracks enforceType.
                    updateRegistration(3, viewModelEnforceType);


                    if (viewModelEnforceType != null) {
                        // read viewModel.enforceType.get()
                        viewModelEnforceTypeGet = viewModelEnforceType.get();
                    }
            }
            if ((dirtyFlags & 0x20110L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.casePro
                        viewModelCasePro = viewModel.casePro;
                    }
                    // Slot 4 tracks casePro.
                    updateRegistration(4, viewModelCasePro);


                    if (viewModelCasePro != null) {
                        // read viewModel.casePro.get()
                        viewModelCaseProGet = viewModelCasePro.get();
                    }
            }
            // The commands, pageTitle and secondaryCheckerErrorMessage are plain fields, not
            // observables, so they are read only when the model is set or on a full refresh. A new
            // value assigned to one of them on the same model reaches the views only after
            // setViewModel or invalidateAll.
            if ((dirtyFlags & 0x20100L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.onChooseTemplateTypeCommand
                        viewModelOnChooseTemplateTypeCommand = viewModel.onChooseTemplateTypeCommand;
                        // read viewModel.onChooseEnforceTypeCommand
                        viewModelOnChooseEnforceTypeCommand = viewModel.onChooseEnforceTypeCommand;
                        // read viewModel.onRequestSecondaryCheckerOnClickCommand
                        viewModelOnRequestSecondaryCheckerOnClickCommand = viewModel.onRequestSecondaryCheckerOnClickCommand;
                        // read viewModel.pageTitle
                        viewModelPageTitle = viewModel.pageTitle;
                        // read viewModel.onChooseCaseSourceCommand
                        viewModelOnChooseCaseSourceCommand = viewModel.onChooseCaseSourceCommand;
                        // read viewModel.secondaryCheckerErrorMessage
                        viewModelSecondaryCheckerErrorMessage = viewModel.secondaryCheckerErrorMessage;
                        // read viewModel.onChooseCaseProCommand
                        viewModelOnChooseCaseProCommand = viewModel.onChooseCaseProCommand;
                        // read viewModel.onChooseIllegalTypeCommand
                        viewModelOnChooseIllegalTypeCommand = viewModel.onChooseIllegalTypeCommand;
                        // read viewModel.onRegisterCaseCommand
                        viewModelOnRegisterCaseCommand = viewModel.onRegisterCaseCommand;
                        // read viewModel.onBackButtonClickCommand
                        viewModelOnBackButtonClickCommand = viewModel.onBackButtonClickCommand;
                        // read viewModel.onChooseCheckTimeCommand
                        viewModelOnChooseCheckTimeCommand = viewModel.onChooseCheckTimeCommand;
                        // read viewModel.onSourceTimeOnClickCommand
                        viewModelOnSourceTimeOnClickCommand = viewModel.onSourceTimeOnClickCommand;
                        // read viewModel.goSecondaryCheckerSearchListOnClickCommand
                        viewModelGoSecondaryCheckerSearchListOnClickCommand = viewModel.goSecondaryCheckerSearchListOnClickCommand;
                        // read viewModel.sendInviteSecondaryCheckerOnClickCommand
                        viewModelSendInviteSecondaryCheckerOnClickCommand = viewModel.sendInviteSecondaryCheckerOnClickCommand;
                    }
            }
            // Mask 0x2ff20 covers the MobileCase whole-object bit, viewModel, full refresh and the
            // seven per-property bits 0x200 to 0x8000. The inviting-state bit 0x10000 is left out
            // because that property is read in its own block further down.
            if ((dirtyFlags & 0x2ff20L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.mobileCaseHandle
                        viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                    }
                    // Registering slot 5 on the MobileCase lets its per-property notifications
                    // reach onChangeViewModelMobileCaseHandle.
                    updateRegistration(5, viewModelMobileCaseHandle);
                    // Each getter below runs only when its own property bit, 0x20, 0x100 or
                    // 0x20000 is set. Here that is 0x4000 for mainChecker; with a null MobileCase
                    // the value stays null.
                    if ((dirtyFlags & 0x24120L) != 0) {

                            if (viewModelMobileCaseHandle != null) {
                                // read viewModel.mobileCaseHandle.mainChecker
                                viewModelMobileCaseHandleMainChecker = viewModelMobileCaseHandle.getMainChecker();
                            }
                    }
                    if ((dirtyFlags & 0x21120L) != 0) {

                            if (viewModelMobileCaseHandle != null) {
                                // read viewModel.mobileCaseHandle.CaseSourceObj
                                viewModelMobileCaseHandleCaseSourceObj = viewModelMobileCaseHandle.getCaseSourceObj();
                            }
                    }
                    if ((dirtyFlags & 0x28120L) != 0) {

                            if (viewModelMobileCaseHandle != null) {
                                // read viewModel.mobileCaseHandle.secondaryChecker
                                viewModelMobileCaseHandleSecondaryChecker = viewModelMobileCaseHandle.getSecondaryChecker();
                            }
                    }
                    if ((dirtyFlags & 0x22120L) != 0) {

                            if (viewModelMobileCaseHandle != null) {
                                // read viewModel.mobileCaseHandle.sourceTime
                                viewModelMobileCaseHandleSourceTime = viewModelMobileCaseHandle.getSourceTime();
                            }
                    }
                    if ((dirtyFlags & 0x20520L) != 0) {

                            if (viewModelMobileCaseHandle != null) {
                                // read viewModel.mobileCaseHandle.checkTime
                                viewModelMobileCaseHandleCheckTime = viewModelMobileCaseHandle.getCheckTime();
                            }
                    }
                    if ((dirtyFlags & 0x20920L) != 0) {

                            if (viewModelMobileCaseHandle != null) {
                                // read viewModel.mobileCaseHandle.checkAddress
                                viewModelMobileCaseHandleCheckAddress = viewModelMobileCaseHandle.getCheckAddress();
                            }
                    }
                    // Mask 0x20320 uses caseMode's own bit 0x200; the result decides which radio
                    // button is checked.
                    if ((dirtyFlags & 0x20320L) != 0) {

                            if (viewModelMobileCaseHandle != null) {
                                // read viewModel.mobileCaseHandle.caseMode
                                viewModelMobileCaseHandleCaseMode = viewModelMobileCaseHandle.getCaseMode();
                            }


                            // caseMode is compared against three string resources, fetched through
                            // each radio button's Resources. A null caseMode, or a value matching
                            // none of them, leaves all three flags false, so no button is passed
                            // true.
                            if (viewModelMobileCaseHandleCaseMode != null) {
                                // read caseMode.equals(rbEntrancePerson.getResources().getString(R.string.entrance_person))
                                caseModeIsPerson = viewModelMobileCaseHandleCaseMode.equals(rbEntrancePerson.getResources().getString(R.string.entrance_person));
                                // read caseMode.equals(rbEntranceDriver.getResources().getString(R.string.driver))
                                caseModeIsDriver = viewModelMobileCaseHandleCaseMode.equals(rbEntranceDriver.getResources().getString(R.string.driver));
                                // read caseMode.equals(rbEntranceCompany.getResources().getString(R.string.publiccom))
                                caseModeIsCompany = viewModelMobileCaseHandleCaseMode.equals(rbEntranceCompany.getResources().getString(R.string.publiccom));
                            }
                    }
            }
            if ((dirtyFlags & 0x20140L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.templateType
                        viewModelTemplateType = viewModel.templateType;
                    }
                    // Slot 6 tracks templateType.
                    updateRegistration(6, viewModelTemplateType);


                    if (viewModelTemplateType != null) {
                        // read viewModel.templateType.get()
                        viewModelTemplateTypeGet = viewModelTemplateType.get();
                    }
            }
            // Mask 0x20180 uses showInviteBtn's own bit 0x80. A null field or null value unboxes
            // to false, so mboundView23 becomes GONE.
            if ((dirtyFlags & 0x20180L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.showInviteBtn
                        viewModelShowInviteBtn = viewModel.showInviteBtn;
                    }
                    // Slot 7 tracks showInviteBtn.
                    updateRegistration(7, viewModelShowInviteBtn);


                    if (viewModelShowInviteBtn != null) {
                        // read viewModel.showInviteBtn.get()
                        viewModelShowInviteBtnGet = viewModelShowInviteBtn.get();
                    }

                    // read safeUnbox(viewModel.showInviteBtn.get())
                    boolean showInviteBtn = DynamicUtil.safeUnbox(viewModelShowInviteBtnGet);
                    if ((dirtyFlags & 0x20180L) != 0) {
                        if (showInviteBtn) {
                                dirtyFlags |= 0x800000L;
                        }
                        else {
                                dirtyFlags |= 0x400000L;
                        }
                    }


                    // read safeUnbox(viewModel.showInviteBtn.get()) ? View.VISIBLE : View.GONE
                    showInviteBtnVisibility = ((showInviteBtn) ? (View.VISIBLE) : (View.GONE));
            }
        }
        // the inviting state is only read when no secondary checker error is shown
        if ((dirtyFlags & 0x44040000L) != 0) {

                // Reads mobileCaseHandle again on its own. The earlier read is skipped when only
                // the inviting-state bit 0x10000 is dirty, because 0x2ff20 lacks that bit.
                if (viewModel != null) {
                    // read viewModel.mobileCaseHandle
                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                }
                // Registers slot 5 on the object just read, the same call the earlier MobileCase
                // block makes.
                updateRegistration(5, viewModelMobileCaseHandle);


                // A null MobileCase leaves the state at 0, the value that selects mboundView25.
                // With no error, that button is then shown.
                if (viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.secondaryCheckerInvitingState
                    viewModelMobileCaseHandleSecondaryCheckerInvitingState = viewModelMobileCaseHandle.getSecondaryCheckerInvitingState();
                }
            // Each comparison runs only if its gating bit was set, i.e. only on the no-error
            // branch. Otherwise the flag stays false, and the error forces hiding anyway.
            if ((dirtyFlags & 0x40000L) != 0) {
                // read secondaryCheckerInvitingState != 0
                notInviting = ((viewModelMobileCaseHandleSecondaryCheckerInvitingState) != (0));
            }
            if ((dirtyFlags & 0x4000000L) != 0) {
                // read secondaryCheckerInvitingState != 1
                notAgreeInvite = ((viewModelMobileCaseHandleSecondaryCheckerInvitingState) != (1));
            }
            if ((dirtyFlags & 0x40000000L) != 0) {
                // read secondaryCheckerInvitingState != -1
                notUninvite = ((viewModelMobileCaseHandleSecondaryCheckerInvitingState) != (-1));
            }
        }
        // Combines both inputs. An error hides all three invite-state buttons; otherwise exactly
        // one is visible for states 0, 1 and -1, and any other state hides all three. Example: no
        // error and state 1 make notAgreeInvite false, so btnInvite is VISIBLE while slots 24 and
        // 25 are GONE.
        if ((dirtyFlags & 0x30124L) != 0) {
                // read secondaryCheckerGetError ? true : notInviting
                boolean hideInviting = secondaryCheckerGetError ? true : notInviting;
                // read secondaryCheckerGetError ? true : notAgreeInvite
                boolean hideAgreeInvite = secondaryCheckerGetError ? true : notAgreeInvite;
                // read secondaryCheckerGetError ? true : notUninvite
                boolean hideUninvite = secondaryCheckerGetError ? true : notUninvite;
                if ((dirtyFlags & 0x30124L) != 0) {
                    if (hideInviting) {
                            dirtyFlags |= 0x20000000L;
                    }
                    else {
                            dirtyFlags |= 0x10000000L;
                    }
                }
                if ((dirtyFlags & 0x30124L) != 0) {
                    if (hideAgreeInvite) {
                            dirtyFlags |= 0x200000L;
                    }
                    else {
                            dirtyFlags |= 0x100000L;
                    }
                }
                if ((dirtyFlags & 0x30124L) != 0) {
                    if (hideUninvite) {
                            dirtyFlags |= 0x200000000L;
                    }
                    else {
                            dirtyFlags |= 0x100000000L;
                    }
                }


                // Converts each hide flag to a visibility: GONE when hidden, VISIBLE otherwise.
                invitingVisibility = ((hideInviting) ? (View.GONE) : (View.VISIBLE));
                agreeInviteVisibility = ((hideAgreeInvite) ? (View.GONE) : (View.VISIBLE));
                uninviteVisibility = ((hideUninvite) ? (View.GONE) : (View.VISIBLE));
        }
        // batch finished
        if ((dirtyFlags & 0x30124L) != 0) {

            // btnInvite follows state 1, mboundView24 (the send-invite command) follows state -1,
            // and mboundView25 follows state 0.
            this.btnInvite.setVisibility(agreeInviteVisibility);
            this.mboundView24.setVisibility(uninviteVisibility);
            this.mboundView25.setVisibility(invitingVisibility);
        }
        // Mask 0x20920 (checkAddress bit 0x800) drives this text.
        if ((dirtyFlags & 0x20920L) != 0) {

            TextViewBindingAdapter.setText(this.etCheckAddress, viewModelMobileCaseHandleCheckAddress);
        }
        // Only the full-refresh bit attaches the watchers and the title background, so they are
        // set once per invalidateAll and not on each model change. The listeners read mViewModel
        // themselves and need no reattaching.
        if ((dirtyFlags & 0x20000L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.etCheckAddress, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCheckAddressandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etCheckTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etCheckTimeandroidTextAttrChanged);
            TextViewBindingAdapter.setTextWatcher(this.etEntranceDept, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, etEntranceDeptandroidTextAttrChanged);
            // The gradient drawable is loaded through getDrawableFromResource and passed to the
            // title bar's setBackgroundResource adapter.
            ViewAdapter.setBackgroundResource(this.titleRl, getDrawableFromResource(this.titleRl, R.drawable.shape_gradient_blue));
            TextViewBindingAdapter.setTextWatcher(this.tvSourceTime, (TextViewBindingAdapter.BeforeTextChanged)null, (TextViewBindingAdapter.OnTextChanged)null, (TextViewBindingAdapter.AfterTextChanged)null, tvSourceTimeandroidTextAttrChanged);
        }
        // Mask 0x20520 uses the checkTime bit 0x400.
        if ((dirtyFlags & 0x20520L) != 0) {

            TextViewBindingAdapter.setText(this.etCheckTime, viewModelMobileCaseHandleCheckTime);
        }
        if ((dirtyFlags & 0x20100L) != 0) {

            // Click handlers are rebound to the model's commands whenever the model is set. A null
            // model passes null for each command.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.etCheckTime, viewModelOnChooseCheckTimeCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivSearchlist, viewModelGoSecondaryCheckerSearchListOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView15, viewModelOnChooseCaseSourceCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView2, viewModelOnChooseIllegalTypeCommand, false);
            // The error message text is set here under 0x20100, while its visibility follows the
            // error flag under 0x20104.
            TextViewBindingAdapter.setText(this.mboundView21, viewModelSecondaryCheckerErrorMessage);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView24, viewModelSendInviteSecondaryCheckerOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView27, viewModelOnRequestSecondaryCheckerOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView28, viewModelOnRegisterCaseCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView4, viewModelOnChooseTemplateTypeCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView6, viewModelOnChooseCaseProCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView8, viewModelOnChooseEnforceTypeCommand, false);
            // pageTitle becomes the title bar's centre text.
            ViewAdapter.setCenterText(this.titleRl, viewModelPageTitle);
            // The title bar's back button gets the model's back command, with null as the second
            // command.
            ViewAdapter.onBackButtonClickCommand(this.titleRl, viewModelOnBackButtonClickCommand, (BindingCommand) null);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tvSourceTime, viewModelOnSourceTimeOnClickCommand, false);
        }
        // Mask 0x24120 uses the mainChecker bit 0x4000.
        if ((dirtyFlags & 0x24120L) != 0) {

            TextViewBindingAdapter.setText(this.etChecker1, viewModelMobileCaseHandleMainChecker);
        }
        // Mask 0x21120 uses the CaseSourceObj bit 0x1000; this is the forward half of
        // etEntranceDept's two-way binding.
        if ((dirtyFlags & 0x21120L) != 0) {

            TextViewBindingAdapter.setText(this.etEntranceDept, viewModelMobileCaseHandleCaseSourceObj);
        }
        // Driven by mask 0x20104 only. Unlike the invite buttons, these four views are not
        // refreshed when only MobileCase changes.
        if ((dirtyFlags & 0x20104L) != 0) {

            this.ivSearchlist.setVisibility(errorHideVisibility);
            this.mboundView20.setVisibility(errorHideVisibility);
            this.mboundView21.setVisibility(errorShowVisibility);
            this.mboundView27.setVisibility(errorShowVisibility);
        }
        // Shows caseSource.get(), which is not the CaseSourceObj text in etEntranceDept.
        if ((dirtyFlags & 0x20102L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView16, viewModelCaseSourceGet);
        }
        // Mask 0x28120 uses the secondaryChecker bit 0x8000.
        if ((dirtyFlags & 0x28120L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView20, viewModelMobileCaseHandleSecondaryChecker);
        }
        // Mask 0x20180 applies the visibility computed from showInviteBtn.
        if ((dirtyFlags & 0x20180L) != 0) {

            this.mboundView23.setVisibility(showInviteBtnVisibility);
        }
        // Mask 0x20101 writes illegalType.get() into mboundView3.
        if ((dirtyFlags & 0x20101L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView3, viewModelIllegalTypeGet);
        }
        // Mask 0x20140 writes templateType.get() into mboundView5.
        if ((dirtyFlags & 0x20140L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView5, viewModelTemplateTypeGet);
        }
        // Mask 0x20110 writes casePro.get() into mboundView7.
        if ((dirtyFlags & 0x20110L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView7, viewModelCaseProGet);
        }
        // Mask 0x20108 writes enforceType.get() into mboundView9.
        if ((dirtyFlags & 0x20108L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView9, viewModelEnforceTypeGet);
        }
        // Each radio button gets its own comparison result; when caseMode matches none, all three
        // receive false.
        if ((dirtyFlags & 0x20320L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbEntranceCompany, caseModeIsCompany);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbEntranceDriver, caseModeIsDriver);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbEntrancePerson, caseModeIsPerson);
        }
        // Mask 0x22120 uses the sourceTime bit 0x2000.
        if ((dirtyFlags & 0x22120L) != 0) {

            TextViewBindingAdapter.setText(this.tvSourceTime, viewModelMobileCaseHandleSourceTime);
        }
    }

    /**
     * Uses the process-wide default DataBindingComponent.
     */
    @NonNull
    public static ActivityCaseEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates activity_case_entrance through DataBindingUtil, attaching the result to root only
     * when attachToRoot is true.
     */
    @NonNull
    public static ActivityCaseEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityCaseEntranceBinding>inflate(inflater, R.layout.activity_case_entrance, root, attachToRoot, bindingComponent);
    }

    /**
     * Delegates with the default component and no parent.
     */
    @NonNull
    public static ActivityCaseEntranceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent and no attachment, then passes the view through bind, which checks
     * its tag.
     */
    @NonNull
    public static ActivityCaseEntranceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_case_entrance, null, false), bindingComponent);
    }

    /**
     * Delegates to the two-argument bind with the default component.
     */
    @NonNull
    public static ActivityCaseEntranceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityCaseEntranceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws RuntimeException instead of
        // being bound to the wrong slots.
        if (!"layout/activity_case_entrance_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityCaseEntranceBinding(bindingComponent, view);
    }
}
