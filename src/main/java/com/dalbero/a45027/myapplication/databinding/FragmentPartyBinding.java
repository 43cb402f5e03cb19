/*
 * Connects the views of the fragment_party layout to a PartyViewModel and to the MobileCase it
 * exposes as mobileCaseHandle, in both directions. From model to view, setViewModel or a property
 * change reported by the observed MobileCase sets bits in mDirtyFlags and asks for a rebind.
 * executeBindings then reads those bits, fetches only the affected values and pushes them into
 * text fields, radio buttons and section visibilities. From view to model, each editable field has
 * an InverseBindingListener that copies its text into the matching MobileCase setter, and two
 * radio buttons write a fixed litigantType through _internalCallbackOnClick. mDirtyFlags is the
 * shared state and is read and written under the instance lock; instances come from the static
 * inflate and bind factories.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.registerCases.party.PartyViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

/**
 * Implements the click-callback Listener so that the two OnClickListener objects built in the
 * constructor call back into _internalCallbackOnClick, each carrying its own numeric id.
 */
public class FragmentPartyBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Null because mapBindings gets no included layouts for this layout, only the id table below.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Filled once in the static block and shared by every instance; it tells mapBindings which
     * array slot each id-only view goes into.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 20 to 31 of the bindings array come from this table, while slots 0 to 19 hold the
        // views the layout marks for binding. The constructor casts bindings[20] through
        // bindings[31] to the view types of these ids, so a slot number here must match the cast
        // there or construction fails with a ClassCastException.
        sViewsWithIds.put(R.id.fl_rootview, 20);
        sViewsWithIds.put(R.id.ll_form_content, 21);
        sViewsWithIds.put(R.id.rg_litigant_type, 22);
        sViewsWithIds.put(R.id.ll_1, 23);
        sViewsWithIds.put(R.id.tv_age, 24);
        sViewsWithIds.put(R.id.tv_name_gm, 25);
        sViewsWithIds.put(R.id.tv_place_gm, 26);
        sViewsWithIds.put(R.id.tv_phone_gm, 27);
        sViewsWithIds.put(R.id.tv_last_frdb_gs, 28);
        sViewsWithIds.put(R.id.tv_place_gs, 29);
        sViewsWithIds.put(R.id.tv_phone_gs, 30);
        sViewsWithIds.put(R.id.tv_litigantCompanySocialCreditCode, 31);
    }

    /**
     * Click listener for rbCompany, with source id 2. Like mCallback51, it is attached only in an
     * executeBindings pass that has the full-refresh bit 0x4000 set.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback52;
    /**
     * Click listener for rbPerson, with source id 1, which _internalCallbackOnClick turns into a
     * litigantType write.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback51;
    /**
     * Public views that executeBindings or the inverse listeners read or write. Each is cast from
     * a fixed slot of the bindings array in the constructor.
     */
    @NonNull
    public final android.widget.Button btnGenerate;
    @NonNull
    public final android.widget.EditText etDriverAge;
    @NonNull
    public final android.widget.EditText etDriverID;
    @NonNull
    public final android.widget.EditText etDriverPhone;
    @NonNull
    public final android.widget.EditText etLastFrdbGs;
    @NonNull
    public final android.widget.EditText etNameGm;
    @NonNull
    public final android.widget.EditText etNameGs;
    @NonNull
    public final android.widget.EditText etPhoneGs;
    @NonNull
    public final android.widget.EditText etPlaceGm;
    @NonNull
    public final android.widget.EditText etPlaceGs;
    /**
     * The views in slots 20 to 31 (flRootview, ll1, llFormContent, rgLitigantType and the TextView
     * labels) are found only by id. Nothing in this class ever writes to them.
     */
    @NonNull
    public final android.widget.ScrollView flRootview;
    @NonNull
    public final android.widget.ImageView ivCamera3;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout llFormContent;
    @NonNull
    public final android.widget.LinearLayout llGongmin;
    @NonNull
    public final android.widget.LinearLayout llGongsi;
    @NonNull
    public final android.widget.RadioButton rbCompany;
    @NonNull
    public final android.widget.RadioButton rbPartyMan;
    @NonNull
    public final android.widget.RadioButton rbPartyWoman;
    @NonNull
    public final android.widget.RadioButton rbPerson;
    @NonNull
    public final android.widget.RadioGroup rgLitigantType;
    @NonNull
    public final android.widget.TextView tvAge;
    @NonNull
    public final android.widget.TextView tvLastFrdbGs;
    @NonNull
    public final android.widget.TextView tvLitigantCompanySocialCreditCode;
    @NonNull
    public final android.widget.TextView tvNameGm;
    @NonNull
    public final android.widget.TextView tvPhoneGm;
    @NonNull
    public final android.widget.TextView tvPhoneGs;
    @NonNull
    public final android.widget.TextView tvPlaceGm;
    @NonNull
    public final android.widget.TextView tvPlaceGs;
    /**
     * Slot 0, the root of the inflated layout. The constructor clears its tag and then ties it to
     * this binding through setRootTag.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Slot 18. It is bound both ways to litigantCompanyRepresentativeCarrer, like the public
     * EditTexts, but it is kept private.
     */
    @NonNull
    private final android.widget.EditText companyRepresentativeCareerView;
    /**
     * Slot 19. Its click is wired to onNextStepOnClickCommand through ViewAdapter.onClickCommand.
     */
    @NonNull
    private final android.widget.Button nextStepButton;
    /**
     * Every pass and every listener copies this into a local first, so one run works against a
     * single view model even if setViewModel runs in the middle. A null model makes each read fall
     * back to null text or false.
     */
    @Nullable
    PartyViewModel mViewModel;
    // Inverse Binding Event Handlers
    private android.databinding.InverseBindingListener driverAgeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Installed on etDriverAge by setTextWatcher in a full-refresh pass, and called after each
        // change to that field's text. It stores the text as a String through
        // setLitigantPersonAge. If mViewModel or its mobileCaseHandle is null at that moment, the
        // typed text stays only in the view and the model keeps its old value.
        @Override
        public void onChange() {
            // Inverse of mViewModel.mobileCaseHandle.litigantPersonAge
            //         is mViewModel.mobileCaseHandle.setLitigantPersonAge(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverAge);
            // localize variables for thread safety
            // mViewModel.mobileCaseHandle
            MobileCase mobileCaseHandle = null;
            // mViewModel.mobileCaseHandle != null
            boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
            // mViewModel
            PartyViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            // Both null checks must pass before any write. The same two-step guard appears in
            // every inverse listener and click case in this class.
            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mobileCaseHandle = viewModel.mobileCaseHandle;
                mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                    mobileCaseHandle.setLitigantPersonAge(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etDriverID's text into litigantPersonIdCardNumber. If MobileCase then reports field
     * id 85, bit 0x8 is set and the next pass calls setText on this same field with the value it
     * already shows.
     */
    private android.databinding.InverseBindingListener driverIDandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mobileCaseHandle.litigantPersonIdCardNumber
            //         is mViewModel.mobileCaseHandle.setLitigantPersonIdCardNumber(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverID);
            // localize variables for thread safety
            // mViewModel.mobileCaseHandle
            MobileCase mobileCaseHandle = null;
            // mViewModel.mobileCaseHandle != null
            boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
            // mViewModel
            PartyViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mobileCaseHandle = viewModel.mobileCaseHandle;
                mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                    mobileCaseHandle.setLitigantPersonIdCardNumber(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etDriverPhone's text through setEtDriverPhone. A matching report under field id 50
     * sets bit 0x100, which is tested by mask 0x4103 in executeBindings.
     */
    private android.databinding.InverseBindingListener driverPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mobileCaseHandle.etDriverPhone
            //         is mViewModel.mobileCaseHandle.setEtDriverPhone(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverPhone);
            // localize variables for thread safety
            // mViewModel.mobileCaseHandle
            MobileCase mobileCaseHandle = null;
            // mViewModel.mobileCaseHandle != null
            boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
            // mViewModel
            PartyViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mobileCaseHandle = viewModel.mobileCaseHandle;
                mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                    mobileCaseHandle.setEtDriverPhone(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads etLastFrdbGs, the field that executeBindings fills from litigantCompanyRepresentative,
     * so this pairing of listener and view must stay intact if either side is renamed. Its change
     * id is 79, and it maps to bit 0x400.
     */
    private android.databinding.InverseBindingListener companyRepresentativeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mobileCaseHandle.litigantCompanyRepresentative
            //         is mViewModel.mobileCaseHandle.setLitigantCompanyRepresentative(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLastFrdbGs);
            // localize variables for thread safety
            // mViewModel.mobileCaseHandle
            MobileCase mobileCaseHandle = null;
            // mViewModel.mobileCaseHandle != null
            boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
            // mViewModel
            PartyViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mobileCaseHandle = viewModel.mobileCaseHandle;
                mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                    mobileCaseHandle.setLitigantCompanyRepresentative(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etNameGm into litigantPersonName. The round trip runs through field id 87, bit 0x40
     * and mask 0x4043.
     */
    private android.databinding.InverseBindingListener personNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mobileCaseHandle.litigantPersonName
            //         is mViewModel.mobileCaseHandle.setLitigantPersonName(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNameGm);
            // localize variables for thread safety
            // mViewModel.mobileCaseHandle
            MobileCase mobileCaseHandle = null;
            // mViewModel.mobileCaseHandle != null
            boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
            // mViewModel
            PartyViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mobileCaseHandle = viewModel.mobileCaseHandle;
                mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                    mobileCaseHandle.setLitigantPersonName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etNameGs into litigantCompanyName. The round trip runs through field id 77, bit 0x200
     * and mask 0x4203.
     */
    private android.databinding.InverseBindingListener companyNameandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mobileCaseHandle.litigantCompanyName
            //         is mViewModel.mobileCaseHandle.setLitigantCompanyName(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNameGs);
            // localize variables for thread safety
            // mViewModel.mobileCaseHandle
            MobileCase mobileCaseHandle = null;
            // mViewModel.mobileCaseHandle != null
            boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
            // mViewModel
            PartyViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mobileCaseHandle = viewModel.mobileCaseHandle;
                mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                    mobileCaseHandle.setLitigantCompanyName(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etPhoneGs into litigantCompanyPhoneNumber. The round trip runs through field id 78,
     * bit 0x1000 and mask 0x5003.
     */
    private android.databinding.InverseBindingListener companyPhoneandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mobileCaseHandle.litigantCompanyPhoneNumber
            //         is mViewModel.mobileCaseHandle.setLitigantCompanyPhoneNumber(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneGs);
            // localize variables for thread safety
            // mViewModel.mobileCaseHandle
            MobileCase mobileCaseHandle = null;
            // mViewModel.mobileCaseHandle != null
            boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
            // mViewModel
            PartyViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mobileCaseHandle = viewModel.mobileCaseHandle;
                mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                    mobileCaseHandle.setLitigantCompanyPhoneNumber(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etPlaceGm into litigantPersonAddress. The round trip runs through field id 82, bit
     * 0x80 and mask 0x4083.
     */
    private android.databinding.InverseBindingListener personAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mobileCaseHandle.litigantPersonAddress
            //         is mViewModel.mobileCaseHandle.setLitigantPersonAddress(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPlaceGm);
            // localize variables for thread safety
            // mViewModel.mobileCaseHandle
            MobileCase mobileCaseHandle = null;
            // mViewModel.mobileCaseHandle != null
            boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
            // mViewModel
            PartyViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mobileCaseHandle = viewModel.mobileCaseHandle;
                mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                    mobileCaseHandle.setLitigantPersonAddress(callbackArg_0);
                }
            }
        }
    };
    /**
     * Copies etPlaceGs into litigantCompanyAddress. The round trip runs through field id 76, bit
     * 0x800 and mask 0x4803.
     */
    private android.databinding.InverseBindingListener companyAddressandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mobileCaseHandle.litigantCompanyAddress
            //         is mViewModel.mobileCaseHandle.setLitigantCompanyAddress(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPlaceGs);
            // localize variables for thread safety
            // mViewModel.mobileCaseHandle
            MobileCase mobileCaseHandle = null;
            // mViewModel.mobileCaseHandle != null
            boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
            // mViewModel
            PartyViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mobileCaseHandle = viewModel.mobileCaseHandle;
                mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                    mobileCaseHandle.setLitigantCompanyAddress(callbackArg_0);
                }
            }
        }
    };
    /**
     * Reads the private companyRepresentativeCareerView and writes it through
     * setLitigantCompanyRepresentativeCarrer. The round trip runs through field id 80, bit 0x2000
     * and mask 0x6003.
     */
    private android.databinding.InverseBindingListener companyRepresentativeCareerandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mViewModel.mobileCaseHandle.litigantCompanyRepresentativeCarrer
            //         is mViewModel.mobileCaseHandle.setLitigantCompanyRepresentativeCarrer(callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(companyRepresentativeCareerView);
            // localize variables for thread safety
            // mViewModel.mobileCaseHandle
            MobileCase mobileCaseHandle = null;
            // mViewModel.mobileCaseHandle != null
            boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
            // mViewModel
            PartyViewModel viewModel = mViewModel;
            // mViewModel != null
            boolean mViewModelJavaLangObjectNull = false;

            mViewModelJavaLangObjectNull = (viewModel) != (null);
            if (mViewModelJavaLangObjectNull) {
                mobileCaseHandle = viewModel.mobileCaseHandle;
                mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                    mobileCaseHandle.setLitigantCompanyRepresentativeCarrer(callbackArg_0);
                }
            }
        }
    };
    /**
     * Pending-update bits. 0x1 means the whole MobileCase changed, 0x2 means a new view model, 0x4
     * through 0x2000 stand for one MobileCase property each, as set in onChangeMobileCaseHandle,
     * and 0x4000 means a full refresh. It starts at -1, with every bit set, but the constructor's
     * invalidateAll replaces that with 0x4000 before any pass runs.
     */
    private long mDirtyFlags = -1L;

    /**
     * The 1 passed to super is the number of observed local fields, matching the single local id 0
     * used by updateRegistration and onFieldChange. mapBindings walks the view tree from root into
     * a 32-slot array, with indices 0 to 31, and each field below takes one slot.
     */
    public FragmentPartyBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds);
        this.btnGenerate = (android.widget.Button) bindings[6];
        // Views taken from slots 0 to 19 have their tag set to null once they are captured. Views
        // taken by id from slots 20 to 31 keep theirs.
        this.btnGenerate.setTag(null);
        this.etDriverAge = (android.widget.EditText) bindings[9];
        this.etDriverAge.setTag(null);
        this.etDriverID = (android.widget.EditText) bindings[4];
        this.etDriverID.setTag(null);
        this.etDriverPhone = (android.widget.EditText) bindings[12];
        this.etDriverPhone.setTag(null);
        this.etLastFrdbGs = (android.widget.EditText) bindings[15];
        this.etLastFrdbGs.setTag(null);
        this.etNameGm = (android.widget.EditText) bindings[10];
        this.etNameGm.setTag(null);
        this.etNameGs = (android.widget.EditText) bindings[14];
        this.etNameGs.setTag(null);
        this.etPhoneGs = (android.widget.EditText) bindings[17];
        this.etPhoneGs.setTag(null);
        this.etPlaceGm = (android.widget.EditText) bindings[11];
        this.etPlaceGm.setTag(null);
        this.etPlaceGs = (android.widget.EditText) bindings[16];
        this.etPlaceGs.setTag(null);
        // Casting starts on the id-only slots here (20, 21, 22, 23, then 24 to 31). These casts
        // must agree with the types in sViewsWithIds.
        this.flRootview = (android.widget.ScrollView) bindings[20];
        this.ivCamera3 = (android.widget.ImageView) bindings[5];
        this.ivCamera3.setTag(null);
        this.ll1 = (android.widget.LinearLayout) bindings[23];
        this.llFormContent = (android.widget.LinearLayout) bindings[21];
        this.llGongmin = (android.widget.LinearLayout) bindings[3];
        this.llGongmin.setTag(null);
        this.llGongsi = (android.widget.LinearLayout) bindings[13];
        this.llGongsi.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.companyRepresentativeCareerView = (android.widget.EditText) bindings[18];
        this.companyRepresentativeCareerView.setTag(null);
        this.nextStepButton = (android.widget.Button) bindings[19];
        this.nextStepButton.setTag(null);
        this.rbCompany = (android.widget.RadioButton) bindings[2];
        this.rbCompany.setTag(null);
        this.rbPartyMan = (android.widget.RadioButton) bindings[7];
        this.rbPartyMan.setTag(null);
        this.rbPartyWoman = (android.widget.RadioButton) bindings[8];
        this.rbPartyWoman.setTag(null);
        this.rbPerson = (android.widget.RadioButton) bindings[1];
        this.rbPerson.setTag(null);
        this.rgLitigantType = (android.widget.RadioGroup) bindings[22];
        this.tvAge = (android.widget.TextView) bindings[24];
        this.tvLastFrdbGs = (android.widget.TextView) bindings[28];
        this.tvLitigantCompanySocialCreditCode = (android.widget.TextView) bindings[31];
        this.tvNameGm = (android.widget.TextView) bindings[25];
        this.tvPhoneGm = (android.widget.TextView) bindings[27];
        this.tvPhoneGs = (android.widget.TextView) bindings[30];
        this.tvPlaceGm = (android.widget.TextView) bindings[26];
        this.tvPlaceGs = (android.widget.TextView) bindings[29];
        // Ties the root view to this binding, so the binding can later be looked up from that view
        // through DataBindingUtil.
        setRootTag(root);
        // listeners
        mCallback52 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback51 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Schedules the first pass. Because 0x4000 is part of every mask that executeBindings
        // tests, that pass writes every view and installs every listener.
        invalidateAll();
    }

    /**
     * Replaces the pending bits with 0x4000 instead of OR-ing it in, which is harmless because
     * 0x4000 alone already selects every block. The next pass rewrites all views and reinstalls
     * the watchers and click listeners, which happens only when this bit is set.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4000L;
        }
        requestRebind();
    }

    /**
     * Returns true while any bit, including 0x4000, is still waiting. executeBindings clears all
     * the bits at once when it starts.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Accepts only variable id 129, the same id that setViewModel announces through
     * notifyPropertyChanged. Any other id returns false and changes nothing. A non-null value that
     * is not a PartyViewModel makes the cast throw ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((PartyViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewModel(@Nullable PartyViewModel ViewModel) {
        // The model is stored before bit 0x2 is raised, so the scheduled pass is sure to read the
        // new one.
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 appears in the command mask 0x4002 and in every MobileCase mask. A new model
            // therefore refreshes the three commands and re-reads mobileCaseHandle and all its
            // properties.
            mDirtyFlags |= 0x2L;
        }
        // Announces id 129, the id that setVariable accepts, to anything observing this binding.
        notifyPropertyChanged(129);
        // Requests a pass that runs executeBindings. The dirty bit must already be set by then, or
        // that pass would find nothing to do.
        super.requestRebind();
    }
    @Nullable
    public PartyViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observed object reports a change. Local id 0 is the MobileCase that
     * executeBindings registers with updateRegistration. The return value says whether a rebind is
     * needed, and it is false for any local id other than 0.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeMobileCaseHandle((MobileCase) object, fieldId);
        }
        return false;
    }
    // Marks the dirty bit that belongs to the changed property of mobileCaseHandle
    private boolean onChangeMobileCaseHandle(MobileCase MobileCaseHandle, int fieldId) {
        // Bit 0x1 is part of every MobileCase mask in executeBindings, so a whole-object report
        // makes the next pass reread all twelve property values.
        if (fieldId == 0) {
            // whole object
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // litigantType
            synchronized(this) {
                    // Bit 0x4 feeds mask 0x4007. That mask drives both section visibilities and
                    // the checked state of rbPerson and rbCompany together.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // litigantPersonIdCardNumber
            synchronized(this) {
                    // Bit 0x8 feeds mask 0x400b, which refreshes only etDriverID.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // litigantPersonSex
            synchronized(this) {
                    // Bit 0x10 feeds mask 0x4013, which refreshes the checked state of rbPartyMan
                    // and rbPartyWoman.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // litigantPersonAge
            synchronized(this) {
                    // Bit 0x20 feeds mask 0x4023, which refreshes only etDriverAge.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // litigantPersonName
            synchronized(this) {
                    // Bit 0x40 feeds mask 0x4043, which refreshes only etNameGm.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // litigantPersonAddress
            synchronized(this) {
                    // Bit 0x80 feeds mask 0x4083, which refreshes only etPlaceGm.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 50) {
            // etDriverPhone
            synchronized(this) {
                    // Bit 0x100 feeds mask 0x4103, which refreshes only etDriverPhone.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // litigantCompanyName
            synchronized(this) {
                    // Bit 0x200 feeds mask 0x4203, which refreshes only etNameGs.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // litigantCompanyRepresentative
            synchronized(this) {
                    // Bit 0x400 feeds mask 0x4403, which refreshes only etLastFrdbGs.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // litigantCompanyAddress
            synchronized(this) {
                    // Bit 0x800 feeds mask 0x4803, which refreshes only etPlaceGs.
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // litigantCompanyPhoneNumber
            synchronized(this) {
                    // Bit 0x1000 feeds mask 0x5003, which refreshes only etPhoneGs.
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 80) {
            // litigantCompanyRepresentativeCarrer
            synchronized(this) {
                    // Bit 0x2000 feeds mask 0x6003, which refreshes only
                    // companyRepresentativeCareerView.
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        // A field id not listed above returns false, so no rebind is requested. A new observable
        // MobileCase property needs its own bit here and a matching mask in executeBindings.
        return false;
    }

    /**
     * Applies the pending changes. Each value has a mask made of its own bit plus 0x4000, 0x2 and
     * 0x1, and it is read and written only when the snapshot intersects that mask. For example, a
     * change only to litigantPersonName sets 0x40, which passes 0x4043 and rewrites etNameGm but
     * fails 0x4403, so etLastFrdbGs is left untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are snapshotted and cleared under the same lock. A change reported during this
        // pass therefore sets a fresh bit and gets its own later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are what the views receive when the model or the handle is null: null
        // text and false for every checked state.
        boolean rbPersonBoolean = false;
        BindingCommand viewModelGetDriverInfoClick = null;
        java.lang.String viewModelMobileCaseHandleLitigantPersonSex = null;
        int llGongminVISIBLEViewVISIBLEViewGONE = 0;
        boolean rbPartyManBoolean = false;
        java.lang.String viewModelMobileCaseHandleLitigantPersonAddress = null;
        boolean rbCompanyBoolean = false;
        java.lang.String viewModelMobileCaseHandleLitigantType = null;
        int llGongsiVISIBLEViewVISIBLEViewGONE = 0;
        boolean rbPartyWomanBoolean = false;
        BindingCommand viewModelDriverIDCardNumberRecognitionClick = null;
        java.lang.String viewModelMobileCaseHandleLitigantCompanyName = null;
        java.lang.String viewModelMobileCaseHandleLitigantCompanyRepresentativeCarrer = null;
        java.lang.String viewModelMobileCaseHandleLitigantPersonAge = null;
        java.lang.String viewModelMobileCaseHandleLitigantPersonName = null;
        boolean rbCompanyBoolean2 = false;
        boolean rbPersonBoolean2 = false;
        java.lang.String viewModelMobileCaseHandleEtDriverPhone = null;
        java.lang.String viewModelMobileCaseHandleLitigantPersonIdCardNumber = null;
        BindingCommand viewModelOnNextStepOnClick = null;
        java.lang.String viewModelMobileCaseHandleLitigantCompanyRepresentative = null;
        java.lang.String viewModelMobileCaseHandleLitigantCompanyAddress = null;
        java.lang.String viewModelMobileCaseHandleLitigantCompanyPhoneNumber = null;
        MobileCase mobileCaseHandle = null;
        // Read once, so the null checks and the field reads below all see the same model.
        PartyViewModel viewModel = mViewModel;

        // 0x7fff covers every bit from 0x1 through 0x4000. The model is read only when at least
        // one of them is set.
        if ((dirtyFlags & 0x7fffL) != 0) {
            // Commands depend only on the view model itself, so only a new model (0x2) or a full
            // refresh (0x4000) rereads them, not a MobileCase property change.
            if ((dirtyFlags & 0x4002L) != 0) {
                if (viewModel != null) {
                    // read mViewModel.onGetDriverInfoClickCommand
                    viewModelGetDriverInfoClick = viewModel.onGetDriverInfoClickCommand;
                    // read mViewModel.onDriverIDCardNumberRecognitionClickCommand
                    viewModelDriverIDCardNumberRecognitionClick = viewModel.onDriverIDCardNumberRecognitionClickCommand;
                    // read mViewModel.onNextStepOnClickCommand
                    viewModelOnNextStepOnClick = viewModel.onNextStepOnClickCommand;
                }
            }
            // The handle is fetched again on every pass that reads anything, even one triggered by
            // a single property.
            if (viewModel != null) {
                // read mViewModel.mobileCaseHandle
                mobileCaseHandle = viewModel.mobileCaseHandle;
            }
            // Registers the current handle under local id 0 and drops any earlier one, so property
            // reports from a replaced handle stop reaching onFieldChange. With a null handle,
            // nothing remains observed.
            updateRegistration(0, mobileCaseHandle);

            // Like every property read below, this one yields null when the handle is null, and
            // that null is later passed to setText.
            if ((dirtyFlags & 0x4043L) != 0) {
                // read mViewModel.mobileCaseHandle.litigantPersonName
                viewModelMobileCaseHandleLitigantPersonName = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantPersonName() : null);
            }
            if ((dirtyFlags & 0x4403L) != 0) {
                // read mViewModel.mobileCaseHandle.litigantCompanyRepresentative
                viewModelMobileCaseHandleLitigantCompanyRepresentative = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantCompanyRepresentative() : null);
            }
            if ((dirtyFlags & 0x4203L) != 0) {
                // read mViewModel.mobileCaseHandle.litigantCompanyName
                viewModelMobileCaseHandleLitigantCompanyName = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantCompanyName() : null);
            }
            if ((dirtyFlags & 0x4803L) != 0) {
                // read mViewModel.mobileCaseHandle.litigantCompanyAddress
                viewModelMobileCaseHandleLitigantCompanyAddress = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantCompanyAddress() : null);
            }
            if ((dirtyFlags & 0x4083L) != 0) {
                // read mViewModel.mobileCaseHandle.litigantPersonAddress
                viewModelMobileCaseHandleLitigantPersonAddress = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantPersonAddress() : null);
            }
            if ((dirtyFlags & 0x5003L) != 0) {
                // read mViewModel.mobileCaseHandle.litigantCompanyPhoneNumber
                viewModelMobileCaseHandleLitigantCompanyPhoneNumber = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantCompanyPhoneNumber() : null);
            }
            // Sex is compared with the man and woman string resources, taken from each button's
            // own Resources. A null value, or any value other than those two, leaves both buttons
            // unchecked.
            if ((dirtyFlags & 0x4013L) != 0) {
                // read mViewModel.mobileCaseHandle.litigantPersonSex
                viewModelMobileCaseHandleLitigantPersonSex = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantPersonSex() : null);
                // read (mViewModel.mobileCaseHandle.litigantPersonSex).equals(@string/man)
                rbPartyManBoolean = ((viewModelMobileCaseHandleLitigantPersonSex != null) ? viewModelMobileCaseHandleLitigantPersonSex.equals(rbPartyMan.getResources().getString(R.string.man)) : false);
                // read (mViewModel.mobileCaseHandle.litigantPersonSex).equals(@string/woman)
                rbPartyWomanBoolean = ((viewModelMobileCaseHandleLitigantPersonSex != null) ? viewModelMobileCaseHandleLitigantPersonSex.equals(rbPartyWoman.getResources().getString(R.string.woman)) : false);
            }
            // litigantType feeds four comparisons. The publiccom and person string resources
            // decide whether rbCompany and rbPerson are checked. The literals "公司" and "个人" decide
            // whether llGongsi and llGongmin are visible. The two pairs are computed
            // independently, so changing the resource text does not change the visibility, and the
            // reverse also holds.
            if ((dirtyFlags & 0x4007L) != 0) {
                // read mViewModel.mobileCaseHandle.litigantType
                viewModelMobileCaseHandleLitigantType = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantType() : null);

                // A null type skips all four comparisons, leaving them false. Both sections become
                // GONE, and neither type button is checked.
                if (viewModelMobileCaseHandleLitigantType != null) {
                    // read (mViewModel.mobileCaseHandle.litigantType).equals(@string/publiccom)
                    rbCompanyBoolean = viewModelMobileCaseHandleLitigantType.equals(rbCompany.getResources().getString(R.string.publiccom));
                    // read (mViewModel.mobileCaseHandle.litigantType).equals("个人")
                    rbPersonBoolean2 = viewModelMobileCaseHandleLitigantType.equals("个人");
                    // read (mViewModel.mobileCaseHandle.litigantType).equals("公司")
                    rbCompanyBoolean2 = viewModelMobileCaseHandleLitigantType.equals("公司");
                    // read (mViewModel.mobileCaseHandle.litigantType).equals(@string/person)
                    rbPersonBoolean = viewModelMobileCaseHandleLitigantType.equals(rbPerson.getResources().getString(R.string.person));
                }
                if ((dirtyFlags & 0x4007L) != 0) {
                    if (rbPersonBoolean2) {
                        dirtyFlags |= 0x40000L;
                    }
                    else {
                        dirtyFlags |= 0x20000L;
                    }
                }
                if ((dirtyFlags & 0x4007L) != 0) {
                    if (rbCompanyBoolean2) {
                        dirtyFlags |= 0x10000L;
                    }
                    else {
                        dirtyFlags |= 0x8000L;
                    }
                }

                // person section is shown only for "个人", company section only for "公司"
                llGongminVISIBLEViewVISIBLEViewGONE = ((rbPersonBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                llGongsiVISIBLEViewVISIBLEViewGONE = ((rbCompanyBoolean2) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Bit 0x100 is the only property bit in mask 0x4103, so this value is read only when
            // etDriverPhone must be rewritten.
            if ((dirtyFlags & 0x4103L) != 0) {
                // read mViewModel.mobileCaseHandle.etDriverPhone
                viewModelMobileCaseHandleEtDriverPhone = ((mobileCaseHandle != null) ? mobileCaseHandle.getEtDriverPhone() : null);
            }
            if ((dirtyFlags & 0x400bL) != 0) {
                // read mViewModel.mobileCaseHandle.litigantPersonIdCardNumber
                viewModelMobileCaseHandleLitigantPersonIdCardNumber = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantPersonIdCardNumber() : null);
            }
            if ((dirtyFlags & 0x4023L) != 0) {
                // read mViewModel.mobileCaseHandle.litigantPersonAge
                viewModelMobileCaseHandleLitigantPersonAge = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantPersonAge() : null);
            }
            // 0x6003 is bit 0x2000 for the career field plus the shared bits 0x4000, 0x2 and 0x1.
            if ((dirtyFlags & 0x6003L) != 0) {
                // read mViewModel.mobileCaseHandle.litigantCompanyRepresentativeCarrer
                viewModelMobileCaseHandleLitigantCompanyRepresentativeCarrer = ((mobileCaseHandle != null) ? mobileCaseHandle.getLitigantCompanyRepresentativeCarrer() : null);
            }
        }
        // The three commands are attached through the framework's ViewAdapter.onClickCommand, with
        // false as its last argument. When the model is null, null commands are passed through as
        // they are.
        if ((dirtyFlags & 0x4002L) != 0) {
            ViewAdapter.onClickCommand(this.btnGenerate, viewModelGetDriverInfoClick, false);
            ViewAdapter.onClickCommand(this.ivCamera3, viewModelDriverIDCardNumberRecognitionClick, false);
            ViewAdapter.onClickCommand(this.nextStepButton, viewModelOnNextStepOnClick, false);
        }
        // Runs only on a full refresh, so the IME option, the text watchers and the two radio
        // click listeners are installed once per invalidateAll, not on every change. The watchers
        // are what call the inverse listeners, so without this block typed text would never reach
        // MobileCase.
        if ((dirtyFlags & 0x4000L) != 0) {
            // Each of the nine editable fields gets the value 5 except etDriverID, which is not
            // passed to setMultilineImeOption.
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etDriverAge, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etDriverPhone, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etLastFrdbGs, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etNameGm, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etNameGs, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etPhoneGs, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etPlaceGm, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etPlaceGs, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.companyRepresentativeCareerView, 5);
            // Only the last argument, the InverseBindingListener, is non-null. The adapter calls
            // it after each text change in that field.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverAge, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.driverAgeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverID, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.driverIDandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverPhone, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.driverPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastFrdbGs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.companyRepresentativeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameGm, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.personNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameGs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.companyNameandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneGs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.companyPhoneandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPlaceGm, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.personAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPlaceGs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.companyAddressandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.companyRepresentativeCareerView, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, this.companyRepresentativeCareerandroidTextAttrChanged);
            // Only these two radio buttons get click listeners. rbPartyMan and rbPartyWoman are
            // set only from the model by onChecked, and no click on them writes litigantPersonSex
            // here.
            this.rbCompany.setOnClickListener(mCallback52);
            this.rbPerson.setOnClickListener(mCallback51);
        }
        // Each setText below runs only when its mask matched in the snapshot.
        // TextViewBindingAdapter.setText skips the write when the text is unchanged, so a value
        // that came from the same field's inverse listener does not loop back through the watcher.
        if ((dirtyFlags & 0x4023L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverAge, viewModelMobileCaseHandleLitigantPersonAge);
        }
        if ((dirtyFlags & 0x400bL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverID, viewModelMobileCaseHandleLitigantPersonIdCardNumber);
        }
        if ((dirtyFlags & 0x4103L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverPhone, viewModelMobileCaseHandleEtDriverPhone);
        }
        if ((dirtyFlags & 0x4403L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLastFrdbGs, viewModelMobileCaseHandleLitigantCompanyRepresentative);
        }
        if ((dirtyFlags & 0x4043L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNameGm, viewModelMobileCaseHandleLitigantPersonName);
        }
        if ((dirtyFlags & 0x4203L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNameGs, viewModelMobileCaseHandleLitigantCompanyName);
        }
        if ((dirtyFlags & 0x5003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneGs, viewModelMobileCaseHandleLitigantCompanyPhoneNumber);
        }
        if ((dirtyFlags & 0x4083L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPlaceGm, viewModelMobileCaseHandleLitigantPersonAddress);
        }
        if ((dirtyFlags & 0x4803L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPlaceGs, viewModelMobileCaseHandleLitigantCompanyAddress);
        }
        // Visibility and checked state share mask 0x4007, so they change together. For example, a
        // click on rbCompany writes "公司". If MobileCase reports field id 91, bit 0x4 is set, and
        // this block makes llGongsi VISIBLE and llGongmin GONE.
        if ((dirtyFlags & 0x4007L) != 0) {
            this.llGongmin.setVisibility(llGongminVISIBLEViewVISIBLEViewGONE);
            this.llGongsi.setVisibility(llGongsiVISIBLEViewVISIBLEViewGONE);
            // onChecked receives the result of the resource comparison, not the literal one used
            // for visibility.
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbCompany, rbCompanyBoolean);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbPerson, rbPersonBoolean);
        }
        // Fills the private career field. Its mask 0x6003 shares no property bit with the other
        // text fields.
        if ((dirtyFlags & 0x6003L) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.companyRepresentativeCareerView, viewModelMobileCaseHandleLitigantCompanyRepresentativeCarrer);
        }
        // 0x4013 is bit 0x10 for litigantPersonSex plus the shared bits. Both buttons are
        // rewritten together, so at most one of them can be set true by a single value.
        if ((dirtyFlags & 0x4013L) != 0) {
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbPartyMan, rbPartyManBoolean);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbPartyWoman, rbPartyWomanBoolean);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId 2 comes from mCallback52 on rbCompany, and 1 comes from mCallback51 on
        // rbPerson. The clicked View argument is not used. Each case writes its fixed literal to
        // litigantType and does nothing when the model or the handle is null.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel.mobileCaseHandle != null
                boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
                // mViewModel
                PartyViewModel viewModel = mViewModel;
                // mViewModel.mobileCaseHandle
                MobileCase mobileCaseHandle = null;

                mViewModelJavaLangObjectNull = (viewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mobileCaseHandle = viewModel.mobileCaseHandle;
                    mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                    if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                        // This literal must equal the one that executeBindings compares for
                        // llGongsi, or the company section would not appear after the click.
                        mobileCaseHandle.setLitigantType("公司");
                    }
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // mViewModel != null
                boolean mViewModelJavaLangObjectNull = false;
                // mViewModel.mobileCaseHandle != null
                boolean mViewModelMobileCaseHandleJavaLangObjectNull = false;
                // mViewModel
                PartyViewModel viewModel = mViewModel;
                // mViewModel.mobileCaseHandle
                MobileCase mobileCaseHandle = null;

                mViewModelJavaLangObjectNull = (viewModel) != (null);
                if (mViewModelJavaLangObjectNull) {
                    mobileCaseHandle = viewModel.mobileCaseHandle;
                    mViewModelMobileCaseHandleJavaLangObjectNull = (mobileCaseHandle) != (null);
                    if (mViewModelMobileCaseHandleJavaLangObjectNull) {
                        // This literal must equal the one that executeBindings compares for
                        // llGongmin, or the person section would not appear after the click.
                        mobileCaseHandle.setLitigantType("个人");
                    }
                }
                break;
            }
        }
    }
    /**
     * Same as the four-argument inflate, but uses DataBindingUtil's default binding component.
     */
    @NonNull
    public static FragmentPartyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPartyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Returns the binding that DataBindingUtil creates for fragment_party. The view is
        // attached to root only when attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentPartyBinding>inflate(inflater, R.layout.fragment_party, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentPartyBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        // Inflates with no parent, using the default binding component.
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPartyBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the new root through bind and
        // its tag check.
        return bind(inflater.inflate(R.layout.fragment_party, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentPartyBinding bind(@NonNull android.view.View view) {
        // Uses DataBindingUtil's default binding component and otherwise behaves like the
        // two-argument bind.
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentPartyBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Accepts only a view whose tag equals "layout/fragment_party_0". Any other tag, including
        // null, throws RuntimeException before the constructor runs, so a view from another layout
        // is never cast slot by slot.
        if (!"layout/fragment_party_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentPartyBinding(bindingComponent, view);
    }
}
