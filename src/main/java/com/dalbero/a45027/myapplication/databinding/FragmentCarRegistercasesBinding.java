/*
 * Binds the car case-registration form to a CarViewModel and its MobileCase in both directions.
 * Values go from the model into the views, and edits in the text fields, the vehicle-id inputs and
 * the radio buttons go back into MobileCase setters. Change notifications from the MobileCase
 * reach onChangeViewModelMobileCaseHandle, which sets one dirty bit per property; setViewModel and
 * invalidateAll set their own bits. executeBindings takes and clears those bits, reads only the
 * affected properties and writes only the views whose masks match. Text watchers, IME options and
 * radio click listeners are attached only when bit 29 is dirty, and the constructor's
 * invalidateAll provides that bit.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;

/**
 * Holds one field per form view, the bound CarViewModel and four click wrappers. It implements the
 * click Listener interface, so each radio-button wrapper calls back into _internalCallbackOnClick
 * with its numeric source id.
 */
public class FragmentCarRegistercasesBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * Stays null because the layout includes no other layouts; mapBindings receives it as is.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the resource id of each view that has an id but no binding expression to its slot in
     * the array that mapBindings returns.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only slots 39 to 61 are listed here. Slots 0 to 38 belong to views with binding
        // expressions, which mapBindings finds by their layout tags, and the constructor clears
        // the tag on exactly those views.
        sViewsWithIds = new android.util.SparseIntArray();
        // Example: R.id.fl_rootview maps to slot 39, so the constructor casts bindings[39] to the
        // ScrollView field flRootview.
        sViewsWithIds.put(R.id.fl_rootview, 39);
        sViewsWithIds.put(R.id.tv_carNumber1_label, 40);
        sViewsWithIds.put(R.id.ll_1, 41);
        sViewsWithIds.put(R.id.ll_carNumberMain, 42);
        sViewsWithIds.put(R.id.ll_form_content, 43);
        sViewsWithIds.put(R.id.tv_carNumber2_label, 44);
        sViewsWithIds.put(R.id.car_zc, 45);
        sViewsWithIds.put(R.id.sp_axles, 46);
        sViewsWithIds.put(R.id.sp_weight, 47);
        sViewsWithIds.put(R.id.car_jhcx, 48);
        sViewsWithIds.put(R.id.common_carsize, 49);
        sViewsWithIds.put(R.id.rg_litigant_type, 50);
        sViewsWithIds.put(R.id.tv_name_gm, 51);
        sViewsWithIds.put(R.id.tv_last_sfz_gm, 52);
        sViewsWithIds.put(R.id.rg_sex, 53);
        sViewsWithIds.put(R.id.tv_person_age, 54);
        sViewsWithIds.put(R.id.tv_place_gm, 55);
        sViewsWithIds.put(R.id.tv_phone_gm, 56);
        sViewsWithIds.put(R.id.tv_name_gs, 57);
        sViewsWithIds.put(R.id.tv_last_frdb_gs, 58);
        sViewsWithIds.put(R.id.tv_place_gs, 59);
        sViewsWithIds.put(R.id.tv_phone_gs, 60);
        // Slot 61 is the highest index, which is why the constructor asks mapBindings for 62
        // entries; an id given a slot above 61 would need that count raised as well.
        sViewsWithIds.put(R.id.tv_litigantCompanySocialCreditCode, 61);
    }
    // views
    @NonNull
    public final android.widget.Button btn1;
    /**
     * Button in slot 26. Its click runs the view model's onGetPersonInfoClickCommand, reattached
     * whenever bit 1 or bit 29 is dirty.
     */
    @NonNull
    public final android.widget.Button btnGenerate;
    /**
     * Edit text in slot 12, kept in two-way sync with mobileCaseHandle.height. It is set from the
     * model when bit 10 (0x400) is dirty and written back through carHeightandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText carHeight;
    /**
     * Layout in slot 48, found by id only; no binding expression in this class reads or writes it.
     */
    @NonNull
    public final android.widget.LinearLayout carJhcx;
    /**
     * Edit text in slot 10 mirroring mobileCaseHandle.length through bit 8 (0x100) and
     * carLengthandroidTextAttrChanged.
     */
    @NonNull
    public final android.widget.EditText carLength;
    /**
     * Edit text in slot 7 mirroring mobileCaseHandle.totalWeight, with bit 5 (0x20) for
     * model-to-view updates and carTotalWeightandroidTextAttrChanged for the way back.
     */
    @NonNull
    public final android.widget.EditText carTotalWeight;
    /**
     * Edit text in slot 11 mirroring mobileCaseHandle.width through bit 9 (0x200).
     */
    @NonNull
    public final android.widget.EditText carWidth;
    /**
     * Layout in slot 45, located by id only and otherwise left alone by this class.
     */
    @NonNull
    public final android.widget.LinearLayout carZc;
    @NonNull
    public final android.widget.LinearLayout commonCarsize;
    /**
     * Edit text in slot 18 bound both ways to mobileCaseHandle.carBizcertid, using bit 15
     * (0x8000).
     */
    @NonNull
    public final android.widget.EditText etCarBizcertid;
    /**
     * Bound to mobileCaseHandle.carType in both directions, with bit 4 (0x10) for model updates
     * and etCarModelandroidTextAttrChanged for edits.
     */
    @NonNull
    public final android.widget.EditText etCarModel;
    /**
     * Edit text in slot 24 bound to litigantPersonIdCardNumber through bit 19 (0x80000). It gets a
     * text watcher on full invalidation but no IME option call.
     */
    @NonNull
    public final android.widget.EditText etDriverID;
    /**
     * Edit text in slot 34 bound to litigantCompanyRepresentative through bit 25 (0x2000000).
     */
    @NonNull
    public final android.widget.EditText etLastFrdbGs;
    /**
     * Edit text in slot 37 bound to litigantCompanySocialCreditCode through bit 28 (0x10000000),
     * the highest per-property bit.
     */
    @NonNull
    public final android.widget.EditText etLitigantCompanySocialCreditCode;
    /**
     * Edit text in slot 23 bound to litigantPersonName through bit 18 (0x40000); it sits inside
     * llGongmin, so it is hidden unless the litigant type is the personal one.
     */
    @NonNull
    public final android.widget.EditText etNameGm;
    /**
     * Edit text in slot 33 bound to litigantCompanyName through bit 24 (0x1000000).
     */
    @NonNull
    public final android.widget.EditText etNameGs;
    /**
     * Holds litigantPersonAge as text. The write-back passes the raw string to
     * setLitigantPersonAge, so no number parsing happens in this class.
     */
    @NonNull
    public final android.widget.EditText etPersonAge;
    /**
     * Edit text in slot 31 bound to litigantPersonPhoneNumber through bit 23 (0x800000).
     */
    @NonNull
    public final android.widget.EditText etPhoneGm;
    /**
     * Edit text in slot 36 bound to litigantCompanyPhoneNumber through bit 27 (0x8000000).
     */
    @NonNull
    public final android.widget.EditText etPhoneGs;
    /**
     * Edit text in slot 30 bound to litigantPersonAddress through bit 22 (0x400000).
     */
    @NonNull
    public final android.widget.EditText etPlaceGm;
    /**
     * Edit text in slot 35 bound to litigantCompanyAddress through bit 26 (0x4000000).
     */
    @NonNull
    public final android.widget.EditText etPlaceGs;
    /**
     * ScrollView at slot 39, located by id. The binding's root is mboundView0 in slot 0, not this
     * view.
     */
    @NonNull
    public final android.widget.ScrollView flRootview;
    /**
     * Image in slot 25 whose click runs onDriverIDCardNumberRecognitionClickCommand.
     */
    @NonNull
    public final android.widget.ImageView ivCamera3;
    /**
     * Image in slot 2 whose click runs onMainVehicleIdRecognitionClickCommand.
     */
    @NonNull
    public final android.widget.ImageView ivCameraMain;
    /**
     * Image in slot 5 whose click runs onSecondaryVehicleIdRecognitionClickCommand.
     */
    @NonNull
    public final android.widget.ImageView ivCameraOther;
    @NonNull
    public final android.widget.LinearLayout ll1;
    @NonNull
    public final android.widget.LinearLayout llCarNumberMain;
    @NonNull
    public final android.widget.LinearLayout llFormContent;
    /**
     * Set VISIBLE only when litigantType equals the literal "个人". It is GONE for any other value,
     * including when litigantType, the handle or the view model is null.
     */
    @NonNull
    public final android.widget.LinearLayout llGongmin;
    /**
     * Set VISIBLE only when litigantType equals the literal "公司", otherwise GONE; it can be
     * visible at the same time as llGongmin only if both comparisons held, which cannot happen for
     * one string.
     */
    @NonNull
    public final android.widget.LinearLayout llGongsi;
    /**
     * Slot 0 holds the layout's root LinearLayout. It is private because it has no id, and its tag
     * is cleared like those of the other bound views.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Private edit text in slot 13 (no id) bound to overLength through bit 11 (0x800).
     */
    @NonNull
    private final android.widget.EditText mboundView13;
    /**
     * Private edit text in slot 14 bound to overWidth through bit 12 (0x1000).
     */
    @NonNull
    private final android.widget.EditText mboundView14;
    /**
     * Private edit text in slot 15 bound to overHeight through bit 13 (0x2000).
     */
    @NonNull
    private final android.widget.EditText mboundView15;
    /**
     * Receives only the IME option on full invalidation; no model value is written to it or read
     * back from it in this class.
     */
    @NonNull
    private final android.widget.EditText mboundView16;
    /**
     * Private edit text in slot 17 bound to expansionSize through bit 14 (0x4000).
     */
    @NonNull
    private final android.widget.EditText mboundView17;
    /**
     * Button in slot 38 whose click runs onNextStepOnClickCommand, attached together with the
     * other five commands.
     */
    @NonNull
    private final android.widget.Button mboundView38;
    /**
     * Second vehicle-id input, bound to secondaryVehicleId through bit 3 (0x8). Its value goes in
     * and out through the project's vehicleIdInputView ViewAdapter rather than
     * TextViewBindingAdapter.
     */
    @NonNull
    private final com.dalbero.a45027.myapplication.view.VehicleIdInputView mboundView4;
    /**
     * Private edit text in slot 8 bound to overlimited through bit 6 (0x40).
     */
    @NonNull
    private final android.widget.EditText mboundView8;
    /**
     * Private edit text in slot 9 bound to overlimitedrate through bit 7 (0x80).
     */
    @NonNull
    private final android.widget.EditText mboundView9;
    /**
     * Checked when litigantType equals R.string.publiccom as read from this button's resources. A
     * click goes through mCallback1, which writes the literal "公司".
     */
    @NonNull
    public final android.widget.RadioButton rbCarCompany;
    /**
     * Checked when litigantType equals R.string.person from this button's resources. A click goes
     * through mCallback2, which writes the literal "个人".
     */
    @NonNull
    public final android.widget.RadioButton rbCarPerson;
    /**
     * Checked when litigantPersonSex equals R.string.man. A click through mCallback3 stores that
     * same resource string, so the value written and the value compared match.
     */
    @NonNull
    public final android.widget.RadioButton rbMan;
    /**
     * Checked when litigantPersonSex equals R.string.woman. A click through mCallback4 stores that
     * same string.
     */
    @NonNull
    public final android.widget.RadioButton rbWoman;
    /**
     * Radio group found by id only. Nothing is attached to it here, so a selection reaches the
     * model only through the per-button click callbacks.
     */
    @NonNull
    public final android.widget.RadioGroup rgLitigantType;
    /**
     * Group holding rbMan and rbWoman, located by id; sex changes travel through the two buttons'
     * callbacks, not through this group.
     */
    @NonNull
    public final android.widget.RadioGroup rgSex;
    /**
     * Spinner located by id only; no value from it reaches the MobileCase through this class.
     */
    @NonNull
    public final android.widget.Spinner spAxles;
    /**
     * Spinner located by id only and, like spAxles, not bound here.
     */
    @NonNull
    public final android.widget.Spinner spWeight;
    /**
     * Label found by id; this class writes nothing to it.
     */
    @NonNull
    public final android.widget.TextView tvCarNumber1Label;
    @NonNull
    public final android.widget.TextView tvCarNumber2Label;
    @NonNull
    public final android.widget.TextView tvLastFrdbGs;
    @NonNull
    public final android.widget.TextView tvLastSfzGm;
    @NonNull
    public final android.widget.TextView tvLitigantCompanySocialCreditCode;
    @NonNull
    public final android.widget.TextView tvNameGm;
    @NonNull
    public final android.widget.TextView tvNameGs;
    @NonNull
    public final android.widget.TextView tvPersonAge;
    @NonNull
    public final android.widget.TextView tvPhoneGm;
    @NonNull
    public final android.widget.TextView tvPhoneGs;
    @NonNull
    public final android.widget.TextView tvPlaceGm;
    @NonNull
    public final android.widget.TextView tvPlaceGs;
    /**
     * An EditText despite its tv prefix, bound to nextCheckDate through bit 16 (0x10000). It gets
     * a text watcher but no IME option call.
     */
    @NonNull
    public final android.widget.EditText tvReviewDate;
    /**
     * Main vehicle-id input in slot 1, bound to mainVehicleId through bit 2 (0x4) via the
     * project's ViewAdapter getValue, setValue and setListeners.
     */
    @NonNull
    public final com.dalbero.a45027.myapplication.view.VehicleIdInputView vehichleInputView;
    // variables
    @Nullable
    private com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel mViewModel;
    /**
     * Wrapper built in the constructor with source id 2 and attached to rbCarPerson, so a click on
     * that button lands in case 2 of _internalCallbackOnClick.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    /**
     * Source id 1, attached to rbCarCompany; its click stores the company literal into
     * litigantType.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    /**
     * Source id 4, attached to rbWoman; its click stores the R.string.woman text as
     * litigantPersonSex.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    /**
     * Source id 3, attached to rbMan; its click stores the R.string.man text as litigantPersonSex.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    // listeners
    private android.databinding.InverseBindingListener carHeightandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Called by the text watcher that executeBindings attaches on full invalidation, whenever
        // carHeight's text changes. It copies that text into mobileCaseHandle.height.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.height
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(carHeight);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            // With a null view model, for example before setViewModel is called, the edit does
            // nothing: the typed text stays in the view and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                // The handle is re-read on every change instead of being cached, so a MobileCase
                // placed in the view model later still receives edits.
                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                // A null handle drops the edit in the same silent way as a null view model.
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    // Example: if the box reads "4.2", setHeight receives "4.2". A notification
                    // with BR id 56 would then set 0x400, and the rebind would hand the same text
                    // to setText, which leaves unchanged content alone.
                    viewModelMobileCaseHandle.setHeight(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same write-back chain as carHeight's, sending carLength's text to setLength. A notification
     * with BR id 74 would set bit 8 (0x100), and the text is refreshed under mask 0x20000103.
     */
    private android.databinding.InverseBindingListener carLengthandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.length
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(carLength);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLength(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies carTotalWeight's text into setTotalWeight. The matching notification id is 123, which
     * sets bit 5 (0x20) and is refreshed under mask 0x20000023.
     */
    private android.databinding.InverseBindingListener carTotalWeightandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.totalWeight
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(carTotalWeight);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setTotalWeight(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies carWidth's text into setWidth. Id 131 maps to bit 9 (0x200), and the view refreshes
     * under mask 0x20000203.
     */
    private android.databinding.InverseBindingListener carWidthandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.width
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(carWidth);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setWidth(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etCarBizcertid's text into setCarBizcertid. Id 9 maps to bit 15 (0x8000), and the
     * mask is 0x20008003.
     */
    private android.databinding.InverseBindingListener etCarBizcertidandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.carBizcertid
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCarBizcertid);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setCarBizcertid(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etCarModel's text into setCarType, not a model property of its own. Id 10 maps to bit
     * 4 (0x10) and mask 0x20000013.
     */
    private android.databinding.InverseBindingListener etCarModelandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.carType
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCarModel);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setCarType(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etDriverID's text into setLitigantPersonIdCardNumber. Id 85 maps to bit 19 (0x80000),
     * and the mask is 0x20080003.
     */
    private android.databinding.InverseBindingListener etDriverIDandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.litigantPersonIdCardNumber
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etDriverID);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLitigantPersonIdCardNumber(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etLastFrdbGs's text into setLitigantCompanyRepresentative. Id 79 maps to bit 25
     * (0x2000000), and the mask is 0x22000003.
     */
    private android.databinding.InverseBindingListener etLastFrdbGsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.litigantCompanyRepresentative
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLastFrdbGs);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLitigantCompanyRepresentative(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the credit-code field into setLitigantCompanySocialCreditCode. Id 81 maps to bit 28
     * (0x10000000), and the mask is 0x30000003.
     */
    private android.databinding.InverseBindingListener etLitigantCompanySocialCreditCodeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.litigantCompanySocialCreditCode
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLitigantCompanySocialCreditCode);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLitigantCompanySocialCreditCode(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etNameGm's text into setLitigantPersonName. Id 87 maps to bit 18 (0x40000), and the
     * mask is 0x20040003.
     */
    private android.databinding.InverseBindingListener etNameGmandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.litigantPersonName
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNameGm);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLitigantPersonName(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etNameGs's text into setLitigantCompanyName. Id 77 maps to bit 24 (0x1000000), and
     * the mask is 0x21000003.
     */
    private android.databinding.InverseBindingListener etNameGsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.litigantCompanyName
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etNameGs);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLitigantCompanyName(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPersonAge's text, unparsed, into setLitigantPersonAge. Id 83 maps to bit 21
     * (0x200000), and the mask is 0x20200003.
     */
    private android.databinding.InverseBindingListener etPersonAgeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.litigantPersonAge
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPersonAge);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLitigantPersonAge(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPhoneGm's text into setLitigantPersonPhoneNumber. Id 88 maps to bit 23 (0x800000),
     * and the mask is 0x20800003.
     */
    private android.databinding.InverseBindingListener etPhoneGmandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.litigantPersonPhoneNumber
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneGm);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLitigantPersonPhoneNumber(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPhoneGs's text into setLitigantCompanyPhoneNumber. Id 78 maps to bit 27
     * (0x8000000), and the mask is 0x28000003.
     */
    private android.databinding.InverseBindingListener etPhoneGsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.litigantCompanyPhoneNumber
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPhoneGs);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLitigantCompanyPhoneNumber(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPlaceGm's text into setLitigantPersonAddress. Id 82 maps to bit 22 (0x400000), and
     * the mask is 0x20400003.
     */
    private android.databinding.InverseBindingListener etPlaceGmandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.litigantPersonAddress
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPlaceGm);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLitigantPersonAddress(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etPlaceGs's text into setLitigantCompanyAddress. Id 76 maps to bit 26 (0x4000000),
     * and the mask is 0x24000003.
     */
    private android.databinding.InverseBindingListener etPlaceGsandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.litigantCompanyAddress
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etPlaceGs);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setLitigantCompanyAddress(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView13's text into setOverLength. Id 98 maps to bit 11 (0x800), and the mask is
     * 0x20000803.
     */
    private android.databinding.InverseBindingListener mboundView13androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.overLength
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView13);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setOverLength(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView14's text into setOverWidth. Id 99 maps to bit 12 (0x1000), and the mask is
     * 0x20001003.
     */
    private android.databinding.InverseBindingListener mboundView14androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.overWidth
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView14);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setOverWidth(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView15's text into setOverHeight. Id 97 maps to bit 13 (0x2000), and the mask
     * is 0x20002003.
     */
    private android.databinding.InverseBindingListener mboundView15androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.overHeight
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView15);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setOverHeight(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView17's text into setExpansionSize. Id 53 maps to bit 14 (0x4000), and the
     * mask is 0x20004003; mboundView16 has no listener of this kind.
     */
    private android.databinding.InverseBindingListener mboundView17androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.expansionSize
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView17);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setExpansionSize(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the second vehicle-id input through the project's ViewAdapter.getValue, not a text
     * watcher. It is attached with setListeners and feeds setSecondaryVehicleId, whose id 112 maps
     * to bit 3 (0x8).
     */
    private android.databinding.InverseBindingListener mboundView4valueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.secondaryVehicleId
            String callbackArg_0 = com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.getValue(mboundView4);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            // Same guards as the text listeners: the value is stored only when both the view model
            // and its handle exist, and it is otherwise dropped.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setSecondaryVehicleId(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView8's text into setOverlimited. Id 100 maps to bit 6 (0x40), and the mask is
     * 0x20000043.
     */
    private android.databinding.InverseBindingListener mboundView8androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.overlimited
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView8);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setOverlimited(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies mboundView9's text into setOverlimitedrate. Id 101 maps to bit 7 (0x80), and the mask
     * is 0x20000083.
     */
    private android.databinding.InverseBindingListener mboundView9androidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.overlimitedrate
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView9);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setOverlimitedrate(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies tvReviewDate's text into setNextCheckDate. Id 96 maps to bit 16 (0x10000), and the
     * mask is 0x20010003.
     */
    private android.databinding.InverseBindingListener tvReviewDateandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.nextCheckDate
            String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(tvReviewDate);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setNextCheckDate(((String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Reads the main vehicle-id input through ViewAdapter.getValue and stores it with
     * setMainVehicleId. Id 95 maps to bit 2 (0x4), and the view refreshes under mask 0x20000007.
     */
    private android.databinding.InverseBindingListener vehichleInputViewvalueAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.mainVehicleId
            String callbackArg_0 = com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.getValue(vehichleInputView);
            // localize variables for thread safety
            // viewModel
            com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle
            com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {


                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {




                    viewModelMobileCaseHandle.setMainVehicleId(((String) (callbackArg_0)));
                }
            }
        }
    };

    // bit 0: viewModel.mobileCaseHandle, bit 1: viewModel, bits 2-28: mobileCaseHandle properties, bit 29: invalidate all
    private long mDirtyFlags = -1L;

    /**
     * Pulls every view out of the inflated hierarchy in one pass, keeps them in final fields,
     * builds the four click wrappers and schedules a full first bind. The static inflate and bind
     * methods below call it.
     */
    public FragmentCarRegistercasesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observable slot in the base class. That slot, number 0, is the one
        // updateRegistration later points at the current MobileCase.
        super(bindingComponent, root, 1);
        // Returns 62 entries: bound views at their tag numbers 0 to 38, and id-only views at the
        // slots listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 62, sIncludes, sViewsWithIds);
        this.btn1 = (android.widget.Button) bindings[3];
        // Clearing the tag drops the marker mapBindings used to find this view. Id-only views such
        // as carJhcx carry no marker, so they are left as they are.
        this.btn1.setTag(null);
        this.btnGenerate = (android.widget.Button) bindings[26];
        this.btnGenerate.setTag(null);
        this.carHeight = (android.widget.EditText) bindings[12];
        this.carHeight.setTag(null);
        this.carJhcx = (android.widget.LinearLayout) bindings[48];
        this.carLength = (android.widget.EditText) bindings[10];
        this.carLength.setTag(null);
        this.carTotalWeight = (android.widget.EditText) bindings[7];
        this.carTotalWeight.setTag(null);
        this.carWidth = (android.widget.EditText) bindings[11];
        this.carWidth.setTag(null);
        this.carZc = (android.widget.LinearLayout) bindings[45];
        this.commonCarsize = (android.widget.LinearLayout) bindings[49];
        this.etCarBizcertid = (android.widget.EditText) bindings[18];
        this.etCarBizcertid.setTag(null);
        this.etCarModel = (android.widget.EditText) bindings[6];
        this.etCarModel.setTag(null);
        this.etDriverID = (android.widget.EditText) bindings[24];
        this.etDriverID.setTag(null);
        this.etLastFrdbGs = (android.widget.EditText) bindings[34];
        this.etLastFrdbGs.setTag(null);
        this.etLitigantCompanySocialCreditCode = (android.widget.EditText) bindings[37];
        this.etLitigantCompanySocialCreditCode.setTag(null);
        this.etNameGm = (android.widget.EditText) bindings[23];
        this.etNameGm.setTag(null);
        this.etNameGs = (android.widget.EditText) bindings[33];
        this.etNameGs.setTag(null);
        this.etPersonAge = (android.widget.EditText) bindings[29];
        this.etPersonAge.setTag(null);
        this.etPhoneGm = (android.widget.EditText) bindings[31];
        this.etPhoneGm.setTag(null);
        this.etPhoneGs = (android.widget.EditText) bindings[36];
        this.etPhoneGs.setTag(null);
        this.etPlaceGm = (android.widget.EditText) bindings[30];
        this.etPlaceGm.setTag(null);
        this.etPlaceGs = (android.widget.EditText) bindings[35];
        this.etPlaceGs.setTag(null);
        // The ScrollView comes from slot 39 of the id table; the root passed in is slot 0,
        // mboundView0.
        this.flRootview = (android.widget.ScrollView) bindings[39];
        this.ivCamera3 = (android.widget.ImageView) bindings[25];
        this.ivCamera3.setTag(null);
        this.ivCameraMain = (android.widget.ImageView) bindings[2];
        this.ivCameraMain.setTag(null);
        this.ivCameraOther = (android.widget.ImageView) bindings[5];
        this.ivCameraOther.setTag(null);
        this.ll1 = (android.widget.LinearLayout) bindings[41];
        this.llCarNumberMain = (android.widget.LinearLayout) bindings[42];
        this.llFormContent = (android.widget.LinearLayout) bindings[43];
        this.llGongmin = (android.widget.LinearLayout) bindings[22];
        this.llGongmin.setTag(null);
        this.llGongsi = (android.widget.LinearLayout) bindings[32];
        this.llGongsi.setTag(null);
        // Slot 0 is the root view that bind accepted after its tag check; the tag is cleared here
        // once the view has been located.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView13 = (android.widget.EditText) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView14 = (android.widget.EditText) bindings[14];
        this.mboundView14.setTag(null);
        this.mboundView15 = (android.widget.EditText) bindings[15];
        this.mboundView15.setTag(null);
        this.mboundView16 = (android.widget.EditText) bindings[16];
        this.mboundView16.setTag(null);
        this.mboundView17 = (android.widget.EditText) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView38 = (android.widget.Button) bindings[38];
        this.mboundView38.setTag(null);
        // Second vehicle-id input at slot 4. Its type comes from the project's view package, and
        // its value is handled through that package's binding ViewAdapter.
        this.mboundView4 = (com.dalbero.a45027.myapplication.view.VehicleIdInputView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView8 = (android.widget.EditText) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.EditText) bindings[9];
        this.mboundView9.setTag(null);
        this.rbCarCompany = (android.widget.RadioButton) bindings[20];
        this.rbCarCompany.setTag(null);
        this.rbCarPerson = (android.widget.RadioButton) bindings[21];
        this.rbCarPerson.setTag(null);
        this.rbMan = (android.widget.RadioButton) bindings[27];
        this.rbMan.setTag(null);
        this.rbWoman = (android.widget.RadioButton) bindings[28];
        this.rbWoman.setTag(null);
        this.rgLitigantType = (android.widget.RadioGroup) bindings[50];
        this.rgSex = (android.widget.RadioGroup) bindings[53];
        this.spAxles = (android.widget.Spinner) bindings[46];
        this.spWeight = (android.widget.Spinner) bindings[47];
        this.tvCarNumber1Label = (android.widget.TextView) bindings[40];
        this.tvCarNumber2Label = (android.widget.TextView) bindings[44];
        this.tvLastFrdbGs = (android.widget.TextView) bindings[58];
        this.tvLastSfzGm = (android.widget.TextView) bindings[52];
        this.tvLitigantCompanySocialCreditCode = (android.widget.TextView) bindings[61];
        this.tvNameGm = (android.widget.TextView) bindings[51];
        this.tvNameGs = (android.widget.TextView) bindings[57];
        this.tvPersonAge = (android.widget.TextView) bindings[54];
        this.tvPhoneGm = (android.widget.TextView) bindings[56];
        this.tvPhoneGs = (android.widget.TextView) bindings[60];
        this.tvPlaceGm = (android.widget.TextView) bindings[55];
        this.tvPlaceGs = (android.widget.TextView) bindings[59];
        this.tvReviewDate = (android.widget.EditText) bindings[19];
        this.tvReviewDate.setTag(null);
        // Main vehicle-id input at slot 1, the first bound view after the root.
        this.vehichleInputView = (com.dalbero.a45027.myapplication.view.VehicleIdInputView) bindings[1];
        this.vehichleInputView.setTag(null);
        // Stores this binding on the root view, so the binding can later be found from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Source ids 1 to 4 must match the case labels in _internalCallbackOnClick. Changing one
        // here without the switch would send the click to the wrong setter, or to none.
        mCallback1 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback4 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 3);
        // Sets bit 29 and requests a rebind. The first executeBindings then installs the watchers
        // and click handlers and loads every property.
        invalidateAll();
    }

    /**
     * Forces a complete rebind: every mask tested in executeBindings contains 0x20000000, so this
     * single bit makes each block run.
     */
    @Override
    public void invalidateAll() {
        // This lock guards mDirtyFlags, which the setters, the field-change callbacks and
        // executeBindings all touch.
        synchronized(this) {
                // Assigns rather than ORs. Any bits already pending are replaced, which loses
                // nothing because bit 29 already covers them.
                mDirtyFlags = 0x20000000L;
        }
        // Runs outside the lock; the base class decides when executeBindings actually runs.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it, including
     * the -1L start value.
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
     * Lets generic code set a layout variable by its BR id. 129 is the only id handled here; any
     * other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 129: viewModel
        if (129 == variableId) {
            setViewModel((com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the view model without comparing it to the previous one, marks bit 1 and asks for a
     * rebind. Because every property mask includes bit 1, the next pass reloads all six commands
     * and re-reads every MobileCase property.
     */
    public void setViewModel(@Nullable com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding object under id 129; this is separate from the dirty
        // bit that drives the binding's own views.
        notifyPropertyChanged(129);
        // Schedules the pass that consumes bit 1; with a null view model that pass writes null
        // into every bound field.
        super.requestRebind();
    }
    @Nullable
    public com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel getViewModel() {
        // Returns the last value passed to setViewModel, which may be null.
        return mViewModel;
    }

    /**
     * Receives change notifications from observed objects, and slot 0, the MobileCase registered
     * in executeBindings, is the only one used. Returning true makes the base class request a
     * rebind; unknown slots return false and schedule nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelMobileCaseHandle((com.dalbero.a45027.myapplication.entity.MobileCase) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a MobileCase property id into its dirty bit. Id 0, meaning all properties, sets bit 0,
     * and since every property mask contains bit 0, all fields are re-read. Example: id 95 sets
     * 0x4, which only the 0x20000007 mask checks for, so just vehichleInputView is rewritten.
     */
    private boolean onChangeViewModelMobileCaseHandle(com.dalbero.a45027.myapplication.entity.MobileCase ViewModelMobileCaseHandle, int fieldId) {
        if (fieldId == 0) {
            // all properties
            synchronized(this) {
                    // Bit 0 is also set by nothing else here, so a full-object notification is the
                    // only route to it apart from the -1L start value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 95) {
            // mainVehicleId
            synchronized(this) {
                    // Example trace: 0x4 passes the 0x3fffffff test, skips the 0x20000002 command
                    // block, and passes only the mainVehicleId read and the vehichleInputView
                    // write.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 112) {
            // secondaryVehicleId
            synchronized(this) {
                    // Bit 3 is tested by mask 0x2000000b, shared by the secondaryVehicleId read
                    // and the mboundView4 write.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 10) {
            // carType
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 123) {
            // totalWeight
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 100) {
            // overlimited
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 101) {
            // overlimitedrate
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 74) {
            // length
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 131) {
            // width
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 56) {
            // height
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 98) {
            // overLength
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 99) {
            // overWidth
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 97) {
            // overHeight
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 53) {
            // expansionSize
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 9) {
            // carBizcertid
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 96) {
            // nextCheckDate
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 91) {
            // litigantType
            synchronized(this) {
                    // Bit 17 drives the two panel visibilities and the two litigant-type radio
                    // buttons together, since all four are gated by mask 0x20020003.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 87) {
            // litigantPersonName
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 85) {
            // litigantPersonIdCardNumber
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 89) {
            // litigantPersonSex
            synchronized(this) {
                    // Bit 20 re-evaluates both the rbMan and rbWoman checked states in one go
                    // under mask 0x20100003.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 83) {
            // litigantPersonAge
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 82) {
            // litigantPersonAddress
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 88) {
            // litigantPersonPhoneNumber
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 77) {
            // litigantCompanyName
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 79) {
            // litigantCompanyRepresentative
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 76) {
            // litigantCompanyAddress
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            // litigantCompanyPhoneNumber
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 81) {
            // litigantCompanySocialCreditCode
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        // Property ids not listed here return false, so changes to MobileCase properties this form
        // does not show schedule no rebind.
        return false;
    }

    /**
     * Applies pending changes in three stages: snapshot the flags, read only the model values
     * those flags cover, then write only the views whose masks match. Each read and its write test
     * the same mask, so a view never receives the null default of a value that was skipped.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and zeroing under one lock means a change that arrives during this pass sets
            // fresh bits for the next pass instead of being cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // viewModel
        com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
        // viewModel.mobileCaseHandle
        com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
        // viewModel.mobileCaseHandle.litigantPersonName
        java.lang.String viewModelMobileCaseHandleLitigantPersonName = null;
        // viewModel.mobileCaseHandle.length
        java.lang.String viewModelMobileCaseHandleLength = null;
        // viewModel.mobileCaseHandle.overLength
        java.lang.String viewModelMobileCaseHandleOverLength = null;
        // viewModel.mobileCaseHandle.height
        java.lang.String viewModelMobileCaseHandleHeight = null;
        // viewModel.mobileCaseHandle.overHeight
        java.lang.String viewModelMobileCaseHandleOverHeight = null;
        // viewModel.mobileCaseHandle.litigantType == "公司" ? View.VISIBLE : View.GONE
        int viewModelMobileCaseHandleLitigantTypeEqualsJavaLangStringViewVISIBLEViewGONE = 0;
        // viewModel.mobileCaseHandle.litigantType == "个人" ? View.VISIBLE : View.GONE
        int viewModelMobileCaseHandleLitigantTypeEqualsJavaLangStringViewVISIBLEViewGONE1 = 0;
        // viewModel.mobileCaseHandle.litigantCompanyName
        java.lang.String viewModelMobileCaseHandleLitigantCompanyName = null;
        // viewModel.mobileCaseHandle.litigantPersonSex == rbWoman's R.string.woman
        boolean viewModelMobileCaseHandleLitigantPersonSexEqualsRbWomanAndroidStringWoman = false;
        // viewModel.mobileCaseHandle.litigantCompanyAddress
        java.lang.String viewModelMobileCaseHandleLitigantCompanyAddress = null;
        // viewModel.mobileCaseHandle.litigantType == "个人"
        boolean viewModelMobileCaseHandleLitigantTypeEqualsJavaLangString = false;
        // viewModel.mobileCaseHandle.expansionSize
        java.lang.String viewModelMobileCaseHandleExpansionSize = null;
        // viewModel.mobileCaseHandle.litigantType == "公司"
        boolean viewModelMobileCaseHandleLitigantTypeEqualsJavaLangString1 = false;
        // viewModel.mobileCaseHandle.litigantPersonAddress
        java.lang.String viewModelMobileCaseHandleLitigantPersonAddress = null;
        // viewModel.mobileCaseHandle.litigantCompanyPhoneNumber
        java.lang.String viewModelMobileCaseHandleLitigantCompanyPhoneNumber = null;
        // viewModel.mobileCaseHandle.litigantType
        java.lang.String viewModelMobileCaseHandleLitigantType = null;
        // viewModel.mobileCaseHandle.litigantPersonSex == rbMan's R.string.man
        boolean viewModelMobileCaseHandleLitigantPersonSexEqualsRbManAndroidStringMan = false;
        // viewModel.mobileCaseHandle.litigantPersonPhoneNumber
        java.lang.String viewModelMobileCaseHandleLitigantPersonPhoneNumber = null;
        // viewModel.mobileCaseHandle.litigantType == rbCarCompany's R.string.publiccom
        boolean viewModelMobileCaseHandleLitigantTypeEqualsRbCarCompanyAndroidStringPubliccom = false;
        // viewModel.mobileCaseHandle.litigantPersonIdCardNumber
        java.lang.String viewModelMobileCaseHandleLitigantPersonIdCardNumber = null;
        // viewModel.mobileCaseHandle.litigantType == rbCarPerson's R.string.person
        boolean viewModelMobileCaseHandleLitigantTypeEqualsRbCarPersonAndroidStringPerson = false;
        // viewModel.mobileCaseHandle.litigantPersonAge
        java.lang.String viewModelMobileCaseHandleLitigantPersonAge = null;
        // viewModel.mobileCaseHandle.litigantCompanyRepresentative
        java.lang.String viewModelMobileCaseHandleLitigantCompanyRepresentative = null;
        // viewModel.mobileCaseHandle.nextCheckDate
        java.lang.String viewModelMobileCaseHandleNextCheckDate = null;
        // viewModel.mobileCaseHandle.overlimited
        java.lang.String viewModelMobileCaseHandleOverlimited = null;
        // viewModel.mobileCaseHandle.overWidth
        java.lang.String viewModelMobileCaseHandleOverWidth = null;
        // viewModel.onMainVehicleIdRecognitionClickCommand
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnMainVehicleIdRecognitionClickCommand = null;
        // viewModel.onDriverIDCardNumberRecognitionClickCommand
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnDriverIDCardNumberRecognitionClickCommand = null;
        // viewModel.onGetPersonInfoClickCommand
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnGetPersonInfoClickCommand = null;
        // viewModel.onGetVehicleInfoClickCommand
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnGetVehicleInfoClickCommand = null;
        // viewModel.onNextStepOnClickCommand
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnNextStepOnClickCommand = null;
        // viewModel.onSecondaryVehicleIdRecognitionClickCommand
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnSecondaryVehicleIdRecognitionClickCommand = null;
        // viewModel.mobileCaseHandle.litigantPersonSex
        java.lang.String viewModelMobileCaseHandleLitigantPersonSex = null;
        // viewModel.mobileCaseHandle.carBizcertid
        java.lang.String viewModelMobileCaseHandleCarBizcertid = null;
        // viewModel.mobileCaseHandle.totalWeight
        java.lang.String viewModelMobileCaseHandleTotalWeight = null;
        // viewModel.mobileCaseHandle.carType
        java.lang.String viewModelMobileCaseHandleCarType = null;
        // viewModel.mobileCaseHandle.litigantCompanySocialCreditCode
        java.lang.String viewModelMobileCaseHandleLitigantCompanySocialCreditCode = null;
        // viewModel.mobileCaseHandle.secondaryVehicleId
        java.lang.String viewModelMobileCaseHandleSecondaryVehicleId = null;
        // viewModel.mobileCaseHandle.mainVehicleId
        java.lang.String viewModelMobileCaseHandleMainVehicleId = null;
        // viewModel.mobileCaseHandle.overlimitedrate
        java.lang.String viewModelMobileCaseHandleOverlimitedrate = null;
        // viewModel.mobileCaseHandle.width
        java.lang.String viewModelMobileCaseHandleWidth = null;

        // True when any of bits 0 to 29 is set. All reads happen inside this block, while bits 30
        // to 33 are added only to the local copy, further down.
        if ((dirtyFlags & 0x3fffffffL) != 0) {


            // Commands are re-read only when the view model itself changed (bit 1) or on full
            // invalidation (bit 29). A property change inside MobileCase leaves them, and their
            // click bindings, untouched.
            if ((dirtyFlags & 0x20000002L) != 0) {

                    // With a null view model the six commands stay null and are passed as null to
                    // the click adapters.
                    if (viewModel != null) {
                        // read viewModel.onMainVehicleIdRecognitionClickCommand
                        viewModelOnMainVehicleIdRecognitionClickCommand = viewModel.onMainVehicleIdRecognitionClickCommand;
                        // read viewModel.onDriverIDCardNumberRecognitionClickCommand
                        viewModelOnDriverIDCardNumberRecognitionClickCommand = viewModel.onDriverIDCardNumberRecognitionClickCommand;
                        // read viewModel.onGetPersonInfoClickCommand
                        viewModelOnGetPersonInfoClickCommand = viewModel.onGetPersonInfoClickCommand;
                        // read viewModel.onGetVehicleInfoClickCommand
                        viewModelOnGetVehicleInfoClickCommand = viewModel.onGetVehicleInfoClickCommand;
                        // read viewModel.onNextStepOnClickCommand
                        viewModelOnNextStepOnClickCommand = viewModel.onNextStepOnClickCommand;
                        // read viewModel.onSecondaryVehicleIdRecognitionClickCommand
                        viewModelOnSecondaryVehicleIdRecognitionClickCommand = viewModel.onSecondaryVehicleIdRecognitionClickCommand;
                    }
            }

                // The handle is read on every pass, whatever bit triggered it, so
                // updateRegistration below always works on the current object.
                if (viewModel != null) {
                    // read viewModel.mobileCaseHandle
                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                }
                // Points observable slot 0 at the current handle; if the object differs from
                // before, or is null, the previous one stops reporting. Changes to the new one
                // arrive through onFieldChange with localFieldId 0.
                updateRegistration(0, viewModelMobileCaseHandle);

                // Mask 0x20040003 is bit 18 plus bits 0, 1 and 29, so the name is re-read on its
                // own change, on any handle or view model change, and on full invalidation.
                if ((dirtyFlags & 0x20040003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.litigantPersonName
                    viewModelMobileCaseHandleLitigantPersonName = viewModelMobileCaseHandle.getLitigantPersonName();
                }
                // 0x20000103 adds bit 8 (0x100) to the common 0x20000003 part; the length read and
                // the carLength write share it.
                if ((dirtyFlags & 0x20000103L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.length
                    viewModelMobileCaseHandleLength = viewModelMobileCaseHandle.getLength();
                }
                // 0x20000803 adds bit 11, overLength, read here and written to mboundView13.
                if ((dirtyFlags & 0x20000803L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.overLength
                    viewModelMobileCaseHandleOverLength = viewModelMobileCaseHandle.getOverLength();
                }
                if ((dirtyFlags & 0x20000403L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.height
                    viewModelMobileCaseHandleHeight = viewModelMobileCaseHandle.getHeight();
                }
                if ((dirtyFlags & 0x20002003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.overHeight
                    viewModelMobileCaseHandleOverHeight = viewModelMobileCaseHandle.getOverHeight();
                }
                // 0x21000003 adds bit 24, litigantCompanyName, written later to etNameGs.
                if ((dirtyFlags & 0x21000003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.litigantCompanyName
                    viewModelMobileCaseHandleLitigantCompanyName = viewModelMobileCaseHandle.getLitigantCompanyName();
                }
                if ((dirtyFlags & 0x24000003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.litigantCompanyAddress
                    viewModelMobileCaseHandleLitigantCompanyAddress = viewModelMobileCaseHandle.getLitigantCompanyAddress();
                }
                if ((dirtyFlags & 0x20004003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.expansionSize
                    viewModelMobileCaseHandleExpansionSize = viewModelMobileCaseHandle.getExpansionSize();
                }
                if ((dirtyFlags & 0x20400003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.litigantPersonAddress
                    viewModelMobileCaseHandleLitigantPersonAddress = viewModelMobileCaseHandle.getLitigantPersonAddress();
                }
                // 0x28000003 adds bit 27, the company phone number for etPhoneGs.
                if ((dirtyFlags & 0x28000003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.litigantCompanyPhoneNumber
                    viewModelMobileCaseHandleLitigantCompanyPhoneNumber = viewModelMobileCaseHandle.getLitigantCompanyPhoneNumber();
                }
                // litigantType feeds four outputs at once: two panel visibilities and two radio
                // checked states, all gated by this same mask.
                if ((dirtyFlags & 0x20020003L) != 0) {
                    if (viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.litigantType
                        viewModelMobileCaseHandleLitigantType = viewModelMobileCaseHandle.getLitigantType();
                    }
                    // A null litigantType, which also results from a null handle, leaves all four
                    // booleans false. Both panels then end up GONE and neither type button is
                    // checked.
                    if (viewModelMobileCaseHandleLitigantType != null) {
                        // read viewModel.mobileCaseHandle.litigantType.equals("个人")
                        viewModelMobileCaseHandleLitigantTypeEqualsJavaLangString = viewModelMobileCaseHandleLitigantType.equals("个人");
                        // read viewModel.mobileCaseHandle.litigantType.equals("公司")
                        viewModelMobileCaseHandleLitigantTypeEqualsJavaLangString1 = viewModelMobileCaseHandleLitigantType.equals("公司");
                        // read viewModel.mobileCaseHandle.litigantType.equals(rbCarCompany.getResources().getString(R.string.publiccom))
                        viewModelMobileCaseHandleLitigantTypeEqualsRbCarCompanyAndroidStringPubliccom = viewModelMobileCaseHandleLitigantType.equals(rbCarCompany.getResources().getString(R.string.publiccom));
                        // read viewModel.mobileCaseHandle.litigantType.equals(rbCarPerson.getResources().getString(R.string.person))
                        viewModelMobileCaseHandleLitigantTypeEqualsRbCarPersonAndroidStringPerson = viewModelMobileCaseHandleLitigantType.equals(rbCarPerson.getResources().getString(R.string.person));
                    }
                    // These branches record which side of each comparison was taken by setting
                    // bits 30 to 33 on the local copy only; mDirtyFlags never sees them.
                    if ((dirtyFlags & 0x20020003L) != 0) {
                        if (viewModelMobileCaseHandleLitigantTypeEqualsJavaLangString) {
                                dirtyFlags |= 0x200000000L;
                        }
                        else {
                                dirtyFlags |= 0x100000000L;
                        }
                    }
                    if ((dirtyFlags & 0x20020003L) != 0) {
                        if (viewModelMobileCaseHandleLitigantTypeEqualsJavaLangString1) {
                                dirtyFlags |= 0x80000000L;
                        }
                        else {
                                dirtyFlags |= 0x40000000L;
                        }
                    }
                    // Example: litigantType "个人" gives VISIBLE for llGongmin and GONE for
                    // llGongsi, "公司" gives the reverse, and any other value hides both panels.
                    if (viewModelMobileCaseHandleLitigantTypeEqualsJavaLangString) {
                        viewModelMobileCaseHandleLitigantTypeEqualsJavaLangStringViewVISIBLEViewGONE1 = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelMobileCaseHandleLitigantTypeEqualsJavaLangStringViewVISIBLEViewGONE1 = android.view.View.GONE;
                    }
                    if (viewModelMobileCaseHandleLitigantTypeEqualsJavaLangString1) {
                        viewModelMobileCaseHandleLitigantTypeEqualsJavaLangStringViewVISIBLEViewGONE = android.view.View.VISIBLE;
                    }
                    else {
                        viewModelMobileCaseHandleLitigantTypeEqualsJavaLangStringViewVISIBLEViewGONE = android.view.View.GONE;
                    }
                }
                // 0x20800003 adds bit 23 for the personal phone number shown in etPhoneGm.
                if ((dirtyFlags & 0x20800003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.litigantPersonPhoneNumber
                    viewModelMobileCaseHandleLitigantPersonPhoneNumber = viewModelMobileCaseHandle.getLitigantPersonPhoneNumber();
                }
                if ((dirtyFlags & 0x20080003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.litigantPersonIdCardNumber
                    viewModelMobileCaseHandleLitigantPersonIdCardNumber = viewModelMobileCaseHandle.getLitigantPersonIdCardNumber();
                }
                if ((dirtyFlags & 0x20200003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.litigantPersonAge
                    viewModelMobileCaseHandleLitigantPersonAge = viewModelMobileCaseHandle.getLitigantPersonAge();
                }
                // 0x22000003 adds bit 25 for the company representative shown in etLastFrdbGs.
                if ((dirtyFlags & 0x22000003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.litigantCompanyRepresentative
                    viewModelMobileCaseHandleLitigantCompanyRepresentative = viewModelMobileCaseHandle.getLitigantCompanyRepresentative();
                }
                if ((dirtyFlags & 0x20010003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.nextCheckDate
                    viewModelMobileCaseHandleNextCheckDate = viewModelMobileCaseHandle.getNextCheckDate();
                }
                if ((dirtyFlags & 0x20000043L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.overlimited
                    viewModelMobileCaseHandleOverlimited = viewModelMobileCaseHandle.getOverlimited();
                }
                if ((dirtyFlags & 0x20001003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.overWidth
                    viewModelMobileCaseHandleOverWidth = viewModelMobileCaseHandle.getOverWidth();
                }
                // litigantPersonSex is compared with the man and woman strings taken from each
                // button's own resources at bind time; a null sex leaves both buttons unchecked.
                if ((dirtyFlags & 0x20100003L) != 0) {
                    if (viewModelMobileCaseHandle != null) {
                        // read viewModel.mobileCaseHandle.litigantPersonSex
                        viewModelMobileCaseHandleLitigantPersonSex = viewModelMobileCaseHandle.getLitigantPersonSex();
                    }
                    if (viewModelMobileCaseHandleLitigantPersonSex != null) {
                        // read viewModel.mobileCaseHandle.litigantPersonSex.equals(rbWoman.getResources().getString(R.string.woman))
                        viewModelMobileCaseHandleLitigantPersonSexEqualsRbWomanAndroidStringWoman = viewModelMobileCaseHandleLitigantPersonSex.equals(rbWoman.getResources().getString(R.string.woman));
                        // read viewModel.mobileCaseHandle.litigantPersonSex.equals(rbMan.getResources().getString(R.string.man))
                        viewModelMobileCaseHandleLitigantPersonSexEqualsRbManAndroidStringMan = viewModelMobileCaseHandleLitigantPersonSex.equals(rbMan.getResources().getString(R.string.man));
                    }
                }
                // 0x20008003 adds bit 15 for carBizcertid.
                if ((dirtyFlags & 0x20008003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.carBizcertid
                    viewModelMobileCaseHandleCarBizcertid = viewModelMobileCaseHandle.getCarBizcertid();
                }
                if ((dirtyFlags & 0x20000023L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.totalWeight
                    viewModelMobileCaseHandleTotalWeight = viewModelMobileCaseHandle.getTotalWeight();
                }
                if ((dirtyFlags & 0x20000013L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.carType
                    viewModelMobileCaseHandleCarType = viewModelMobileCaseHandle.getCarType();
                }
                // 0x30000003 is bit 28 (0x10000000) plus 0x20000003, for the social credit code.
                if ((dirtyFlags & 0x30000003L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.litigantCompanySocialCreditCode
                    viewModelMobileCaseHandleLitigantCompanySocialCreditCode = viewModelMobileCaseHandle.getLitigantCompanySocialCreditCode();
                }
                // 0x2000000b is bit 3 (0x8) for secondaryVehicleId plus bits 0, 1 and 29.
                if ((dirtyFlags & 0x2000000bL) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.secondaryVehicleId
                    viewModelMobileCaseHandleSecondaryVehicleId = viewModelMobileCaseHandle.getSecondaryVehicleId();
                }
                // 0x20000007 is bit 2 (0x4) for mainVehicleId plus the common bits.
                if ((dirtyFlags & 0x20000007L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.mainVehicleId
                    viewModelMobileCaseHandleMainVehicleId = viewModelMobileCaseHandle.getMainVehicleId();
                }
                if ((dirtyFlags & 0x20000083L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.overlimitedrate
                    viewModelMobileCaseHandleOverlimitedrate = viewModelMobileCaseHandle.getOverlimitedrate();
                }
                if ((dirtyFlags & 0x20000203L) != 0 && viewModelMobileCaseHandle != null) {
                    // read viewModel.mobileCaseHandle.width
                    viewModelMobileCaseHandleWidth = viewModelMobileCaseHandle.getWidth();
                }
        }
        // The six commands go to the framework's onClickCommand adapter with false as the last
        // argument. Because this happens only on a view-model change or full invalidation,
        // replacing a command inside an existing view model does not reach the views until one of
        // those occurs.
        if ((dirtyFlags & 0x20000002L) != 0) {
            // binding
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btn1, viewModelOnGetVehicleInfoClickCommand, false);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.btnGenerate, viewModelOnGetPersonInfoClickCommand, false);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCamera3, viewModelOnDriverIDCardNumberRecognitionClickCommand, false);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCameraMain, viewModelOnMainVehicleIdRecognitionClickCommand, false);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.ivCameraOther, viewModelOnSecondaryVehicleIdRecognitionClickCommand, false);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.mboundView38, viewModelOnNextStepOnClickCommand, false);
        }
        // Listener setup runs only when bit 29 is set, which invalidateAll and the -1L start value
        // provide. The watchers persist, and each reads mViewModel when it fires rather than
        // keeping the instance that was current here.
        if ((dirtyFlags & 0x20000000L) != 0) {
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.carHeight, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carHeight, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carHeightandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.carLength, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carLength, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carLengthandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.carTotalWeight, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carTotalWeight, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carTotalWeightandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.carWidth, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.carWidth, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, carWidthandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etCarBizcertid, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarBizcertid, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarBizcertidandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etCarModel, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarModel, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarModelandroidTextAttrChanged);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etDriverID, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etDriverIDandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etLastFrdbGs, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLastFrdbGs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLastFrdbGsandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etLitigantCompanySocialCreditCode, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLitigantCompanySocialCreditCode, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLitigantCompanySocialCreditCodeandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etNameGm, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameGm, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameGmandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etNameGs, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etNameGs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etNameGsandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etPersonAge, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPersonAge, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPersonAgeandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etPhoneGm, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneGm, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneGmandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etPhoneGs, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPhoneGs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPhoneGsandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etPlaceGm, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPlaceGm, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPlaceGmandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etPlaceGs, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etPlaceGs, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etPlaceGsandroidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.mboundView13, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView13, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView13androidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.mboundView14, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView14, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView14androidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.mboundView15, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView15, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView15androidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.mboundView16, 5);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.mboundView17, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView17, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView17androidTextAttrChanged);
            // Inverse Binding Event Handlers
            com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.setListeners(this.mboundView4, mboundView4valueAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.mboundView8, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView8, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView8androidTextAttrChanged);
            // binding
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.mboundView9, 5);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView9, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView9androidTextAttrChanged);

            // Radio buttons get plain click listeners, not two-way checked bindings; each wrapper
            // forwards to _internalCallbackOnClick with its id, here 1 for the company button.
            this.rbCarCompany.setOnClickListener(mCallback1);
            // Id 2, so a click on the person button writes the "个人" literal.
            this.rbCarPerson.setOnClickListener(mCallback2);
            // Id 3, so a click stores the R.string.man text as the sex.
            this.rbMan.setOnClickListener(mCallback3);
            // Id 4, so a click stores the R.string.woman text as the sex.
            this.rbWoman.setOnClickListener(mCallback4);
            // Inverse Binding Event Handlers
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.tvReviewDate, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, tvReviewDateandroidTextAttrChanged);
            // Inverse Binding Event Handlers
            com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.setListeners(this.vehichleInputView, vehichleInputViewvalueAttrChanged);
        }
        // Text writes start here, each under the same mask as its read.
        // TextViewBindingAdapter.setText leaves the view alone when the content is unchanged, so
        // the echo of a value just typed does not reset the field.
        if ((dirtyFlags & 0x20000403L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carHeight, viewModelMobileCaseHandleHeight);
        }
        // Writes length, or null when the handle or view model is missing, which empties the
        // field.
        if ((dirtyFlags & 0x20000103L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carLength, viewModelMobileCaseHandleLength);
        }
        if ((dirtyFlags & 0x20000023L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carTotalWeight, viewModelMobileCaseHandleTotalWeight);
        }
        if ((dirtyFlags & 0x20000203L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.carWidth, viewModelMobileCaseHandleWidth);
        }
        // Mask 0x20008003 matches the carBizcertid read exactly, so a stale null is never written
        // here.
        if ((dirtyFlags & 0x20008003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarBizcertid, viewModelMobileCaseHandleCarBizcertid);
        }
        if ((dirtyFlags & 0x20000013L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarModel, viewModelMobileCaseHandleCarType);
        }
        // Writes the ID card number back into etDriverID under the bit 19 mask.
        if ((dirtyFlags & 0x20080003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etDriverID, viewModelMobileCaseHandleLitigantPersonIdCardNumber);
        }
        if ((dirtyFlags & 0x22000003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLastFrdbGs, viewModelMobileCaseHandleLitigantCompanyRepresentative);
        }
        if ((dirtyFlags & 0x30000003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLitigantCompanySocialCreditCode, viewModelMobileCaseHandleLitigantCompanySocialCreditCode);
        }
        // Writes the personal name even while llGongmin is GONE; visibility and text are updated
        // independently.
        if ((dirtyFlags & 0x20040003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNameGm, viewModelMobileCaseHandleLitigantPersonName);
        }
        // Writes the company name even while llGongsi is GONE.
        if ((dirtyFlags & 0x21000003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etNameGs, viewModelMobileCaseHandleLitigantCompanyName);
        }
        if ((dirtyFlags & 0x20200003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPersonAge, viewModelMobileCaseHandleLitigantPersonAge);
        }
        if ((dirtyFlags & 0x20800003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneGm, viewModelMobileCaseHandleLitigantPersonPhoneNumber);
        }
        // Writes the company phone under mask 0x28000003.
        if ((dirtyFlags & 0x28000003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPhoneGs, viewModelMobileCaseHandleLitigantCompanyPhoneNumber);
        }
        if ((dirtyFlags & 0x20400003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPlaceGm, viewModelMobileCaseHandleLitigantPersonAddress);
        }
        if ((dirtyFlags & 0x24000003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etPlaceGs, viewModelMobileCaseHandleLitigantCompanyAddress);
        }
        // Visibility and the two type buttons share mask 0x20020003, so they always change
        // together when litigantType, the handle, the view model or everything is dirty.
        if ((dirtyFlags & 0x20020003L) != 0) {

            // The panels use the literal comparisons, while the checked states below use the
            // resource strings. The two results agree only when those resources hold the same text
            // as the literals.
            this.llGongmin.setVisibility(viewModelMobileCaseHandleLitigantTypeEqualsJavaLangStringViewVISIBLEViewGONE1);
            this.llGongsi.setVisibility(viewModelMobileCaseHandleLitigantTypeEqualsJavaLangStringViewVISIBLEViewGONE);
            // Hands the company comparison result to the framework's radio-button onChecked
            // adapter.
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbCarCompany, viewModelMobileCaseHandleLitigantTypeEqualsRbCarCompanyAndroidStringPubliccom);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbCarPerson, viewModelMobileCaseHandleLitigantTypeEqualsRbCarPersonAndroidStringPerson);
        }
        // Writes overLength into mboundView13 under mask 0x20000803.
        if ((dirtyFlags & 0x20000803L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, viewModelMobileCaseHandleOverLength);
        }
        if ((dirtyFlags & 0x20001003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView14, viewModelMobileCaseHandleOverWidth);
        }
        if ((dirtyFlags & 0x20002003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView15, viewModelMobileCaseHandleOverHeight);
        }
        // Writes expansionSize into mboundView17; mboundView16 has no matching write.
        if ((dirtyFlags & 0x20004003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView17, viewModelMobileCaseHandleExpansionSize);
        }
        // The second vehicle id goes in through the project ViewAdapter.setValue instead of
        // TextViewBindingAdapter.
        if ((dirtyFlags & 0x2000000bL) != 0) {

            com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.setValue(this.mboundView4, viewModelMobileCaseHandleSecondaryVehicleId);
        }
        if ((dirtyFlags & 0x20000043L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelMobileCaseHandleOverlimited);
        }
        if ((dirtyFlags & 0x20000083L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, viewModelMobileCaseHandleOverlimitedrate);
        }
        // Both sex buttons are updated together, so with a null sex both receive false.
        if ((dirtyFlags & 0x20100003L) != 0) {

            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbMan, viewModelMobileCaseHandleLitigantPersonSexEqualsRbManAndroidStringMan);
            me.archangel.mvvmframe.binding.viewadapter.radiobutton.ViewAdapter.onChecked(this.rbWoman, viewModelMobileCaseHandleLitigantPersonSexEqualsRbWomanAndroidStringWoman);
        }
        // Writes nextCheckDate into tvReviewDate under mask 0x20010003.
        if ((dirtyFlags & 0x20010003L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvReviewDate, viewModelMobileCaseHandleNextCheckDate);
        }
        // The main vehicle id goes in through ViewAdapter.setValue under mask 0x20000007.
        if ((dirtyFlags & 0x20000007L) != 0) {

            com.dalbero.a45027.myapplication.binding.vehicleIdInputView.ViewAdapter.setValue(this.vehichleInputView, viewModelMobileCaseHandleMainVehicleId);
        }
    }
    // callback impls: 1 company, 2 person, 3 man, 4 woman
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Dispatches on the source id fixed when each wrapper was built; an id outside 1 to 4
        // matches no case and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // viewModel.mobileCaseHandle
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
                // viewModel
                com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // A null view model or a null handle makes the click a no-op for the model.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                    viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                    if (viewModelMobileCaseHandleJavaLangObjectNull) {



                        // Writes the literal "公司", the same text executeBindings compares for
                        // llGongsi's visibility. Whether the panels switch depends on MobileCase
                        // reporting BR id 91, which sets bit 17.
                        viewModelMobileCaseHandle.setLitigantType("公司");
                    }
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // viewModel.mobileCaseHandle
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
                // viewModel
                com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Same guards as case 1, read afresh from mViewModel at click time.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                    viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                    if (viewModelMobileCaseHandleJavaLangObjectNull) {



                        // Writes the literal "個人" counterpart "个人", which executeBindings compares
                        // to show llGongmin and hide llGongsi.
                        viewModelMobileCaseHandle.setLitigantType("个人");
                    }
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // viewModel.mobileCaseHandle
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
                // viewModel
                com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
                // rbMan.getResources().getString(R.string.man)
                java.lang.String rbManGetResourcesGetStringRStringMan = null;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
                // rbMan.getResources()
                android.content.res.Resources rbManGetResources = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Same null guards; the resource string is fetched only after both checks pass.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                    viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                    if (viewModelMobileCaseHandleJavaLangObjectNull) {


                            // The label is looked up from rbMan's resources only when a handle
                            // exists to receive it, and it matches the string executeBindings
                            // compares for rbMan's checked state.
                            rbManGetResources = rbMan.getResources();
                            rbManGetResourcesGetStringRStringMan = rbManGetResources.getString(R.string.man);

                        // Example: clicking rbMan stores the man string. If MobileCase then
                        // reports id 89, bit 20 is set and the next pass checks rbMan and unchecks
                        // rbWoman.
                        viewModelMobileCaseHandle.setLitigantPersonSex(rbManGetResourcesGetStringRStringMan);
                    }
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // viewModel.mobileCaseHandle
                com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
                // viewModel
                com.dalbero.a45027.myapplication.ui.registerCases.car.CarViewModel viewModel = mViewModel;
                // rbWoman.getResources().getString(R.string.woman)
                java.lang.String rbWomanGetResourcesGetStringRStringWoman = null;
                // viewModel.mobileCaseHandle != null
                boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
                // rbWoman.getResources()
                android.content.res.Resources rbWomanGetResources = null;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;


                // Same guards as case 3, for the woman button.
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                    viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                    if (viewModelMobileCaseHandleJavaLangObjectNull) {


                            // Looked up from rbWoman's resources, so it matches the comparison
                            // made for rbWoman in executeBindings.
                            rbWomanGetResources = rbWoman.getResources();
                            rbWomanGetResourcesGetStringRStringWoman = rbWomanGetResources.getString(R.string.woman);

                        // Stores the woman string; an id 89 notification would set bit 20 and flip
                        // both sex buttons accordingly.
                        viewModelMobileCaseHandle.setLitigantPersonSex(rbWomanGetResourcesGetStringRStringWoman);
                    }
                }
                break;
            }
        }
    }

    /**
     * Inflates with the default binding component; with attachToRoot true, the new hierarchy is
     * added to root.
     */
    @NonNull
    public static FragmentCarRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Delegates to DataBindingUtil, which inflates fragment_car_registercases and builds this
     * class for the layout.
     */
    @NonNull
    public static FragmentCarRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentCarRegistercasesBinding>inflate(inflater, R.layout.fragment_car_registercases, root, attachToRoot, bindingComponent);
    }

    /**
     * Inflates without a parent and with the default component.
     */
    @NonNull
    public static FragmentCarRegistercasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates detached, so any layout params a container would supply are not applied, then binds
     * through bind, which also checks the root tag.
     */
    @NonNull
    public static FragmentCarRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_car_registercases, null, false), bindingComponent);
    }

    /**
     * Binds an existing view with the default component.
     */
    @NonNull
    public static FragmentCarRegistercasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Wraps an already inflated view. The tag check rejects any root whose tag is not exactly
     * "layout/fragment_car_registercases_0", a null tag included, before any field is cast.
     */
    @NonNull
    public static FragmentCarRegistercasesBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        if (!"layout/fragment_car_registercases_0".equals(view.getTag())) {
            // The exception message carries the tag that was actually found, null included.
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Construction maps the hierarchy and schedules the first full bind through invalidateAll.
        return new FragmentCarRegistercasesBinding(bindingComponent, view);
    }
}
