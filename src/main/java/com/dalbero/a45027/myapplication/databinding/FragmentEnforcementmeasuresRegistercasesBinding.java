/*
 * Connects the enforcement-measures case-registration form to an EnforcementMeasuresViewModel. The
 * class looks up the form's views once, writes view-model values into them, copies edited text
 * back and attaches the view model's click commands. Changes to the observed values set bits in
 * mDirtyFlags: five ObservableField<String> fields and the MobileCase in mobileCaseHandle report
 * through onFieldChange, and setViewModel and invalidateAll set their own bits. executeBindings
 * later takes and clears those bits and refreshes only the views whose masks match, re-registering
 * observers for whatever objects the current view model holds. Text flows back from seven views
 * through InverseBindingListener fields, which are attached only when the 0x800 bit is set.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.registerCases.enforcementMeasures.EnforcementMeasuresViewModel;

import me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter;

/**
 * Every write to mDirtyFlags happens inside synchronized(this), so observable callbacks and the
 * binding pass can run on different threads without losing bits. The view fields are assigned once
 * in the constructor and never change afterwards.
 */
public class FragmentEnforcementmeasuresRegistercasesBinding extends ViewDataBinding {
    /**
     * Null because the layout pulls in no included layouts, so mapBindings has no nested bindings
     * to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps layout view ids to slots in the bindings array built by the constructor.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots 20 to 77 hold the views that carry no binding expressions and are found by id.
        // Slots 0 to 19 are the bound views, whose tags the constructor clears. A new id-only view
        // needs a new entry here, a new slot and a matching size passed to mapBindings.
        sViewsWithIds.put(R.id.ll_1zan, 20);
        sViewsWithIds.put(R.id.area_variable, 21);
        sViewsWithIds.put(R.id.tv_ActionCaseDocYear, 22);
        sViewsWithIds.put(R.id.zankou_lay, 23);
        sViewsWithIds.put(R.id.zk_car, 24);
        sViewsWithIds.put(R.id.zk_car_pressed, 25);
        sViewsWithIds.put(R.id.zk_ysz, 26);
        sViewsWithIds.put(R.id.zk_ysz_pressed, 27);
        sViewsWithIds.put(R.id.zk_cyzgz, 28);
        sViewsWithIds.put(R.id.zk_cyzgz_pressed, 29);
        sViewsWithIds.put(R.id.zk_line, 30);
        sViewsWithIds.put(R.id.zk_line_pressed, 31);
        sViewsWithIds.put(R.id.btn_addWithhold, 32);
        sViewsWithIds.put(R.id.car_withhold, 33);
        sViewsWithIds.put(R.id.zankouTitle, 34);
        sViewsWithIds.put(R.id.thing1, 35);
        sViewsWithIds.put(R.id.tv_withholdThing, 36);
        sViewsWithIds.put(R.id.et_car_withholdThing, 37);
        sViewsWithIds.put(R.id.tv_standard, 38);
        sViewsWithIds.put(R.id.et_car_standard, 39);
        sViewsWithIds.put(R.id.tv_count, 40);
        sViewsWithIds.put(R.id.et_car_count, 41);
        sViewsWithIds.put(R.id.tv_savePlace, 42);
        sViewsWithIds.put(R.id.iv_car_searchlist, 43);
        sViewsWithIds.put(R.id.certificatte_withhold, 44);
        sViewsWithIds.put(R.id.certificateTitle, 45);
        sViewsWithIds.put(R.id.cf_thing, 46);
        sViewsWithIds.put(R.id.tv_cf_withholdThing, 47);
        sViewsWithIds.put(R.id.et_cf_withholdThing, 48);
        sViewsWithIds.put(R.id.tv_cf_standard, 49);
        sViewsWithIds.put(R.id.et_cf_standard, 50);
        sViewsWithIds.put(R.id.tv_cf_count, 51);
        sViewsWithIds.put(R.id.et_cf_count, 52);
        sViewsWithIds.put(R.id.tv_cf_savePlace, 53);
        sViewsWithIds.put(R.id.iv_cf_searchlist, 54);
        sViewsWithIds.put(R.id.qualification_withhold, 55);
        sViewsWithIds.put(R.id.qa_Title, 56);
        sViewsWithIds.put(R.id.qa_thing1, 57);
        sViewsWithIds.put(R.id.tv_qa_withholdThing, 58);
        sViewsWithIds.put(R.id.et_qa_withholdThing, 59);
        sViewsWithIds.put(R.id.tv_qa_standard, 60);
        sViewsWithIds.put(R.id.et_qa_standard, 61);
        sViewsWithIds.put(R.id.tv_qa_count, 62);
        sViewsWithIds.put(R.id.et_qa_count, 63);
        sViewsWithIds.put(R.id.tv_qa_savePlace, 64);
        sViewsWithIds.put(R.id.iv_qa_searchlist, 65);
        sViewsWithIds.put(R.id.line_withhold, 66);
        sViewsWithIds.put(R.id.line_Title, 67);
        sViewsWithIds.put(R.id.line_thing1, 68);
        sViewsWithIds.put(R.id.tv_line_withholdThing, 69);
        sViewsWithIds.put(R.id.et_line_withholdThing, 70);
        sViewsWithIds.put(R.id.tv_line_standard, 71);
        sViewsWithIds.put(R.id.et_line_standard, 72);
        sViewsWithIds.put(R.id.tv_line_count, 73);
        sViewsWithIds.put(R.id.et_line_count, 74);
        sViewsWithIds.put(R.id.tv_line_savePlace, 75);
        sViewsWithIds.put(R.id.iv_line_searchlist, 76);
        // Slot 77 is the highest, which is why the constructor asks mapBindings for 78 slots.
        sViewsWithIds.put(R.id.xdcl_tv, 77);
    }

    // views
    @NonNull
    public final LinearLayout areaVariable;
    @NonNull
    public final ImageButton btnAddWithhold;
    @NonNull
    public final Button btnCreateCaseDocForce;
    @NonNull
    public final Button btnDocWatch;
    @NonNull
    public final LinearLayout carWithhold;
    @NonNull
    public final TextView certificateTitle;
    @NonNull
    public final LinearLayout certificatteWithhold;
    @NonNull
    public final LinearLayout cfThing;
    @NonNull
    public final EditText etActionCaseDocNumber;
    @NonNull
    public final TextView etActionEnd;
    @NonNull
    public final TextView etActionStart;
    @NonNull
    public final EditText etCarCount;
    @NonNull
    public final EditText etCarSavePlace;
    @NonNull
    public final EditText etCarStandard;
    @NonNull
    public final EditText etCarWithholdThing;
    @NonNull
    public final EditText etCfCount;
    @NonNull
    public final EditText etCfSavePlace;
    @NonNull
    public final EditText etCfStandard;
    @NonNull
    public final EditText etCfWithholdThing;
    @NonNull
    public final EditText etLineCount;
    @NonNull
    public final EditText etLineSavePlace;
    @NonNull
    public final EditText etLineStandard;
    @NonNull
    public final EditText etLineWithholdThing;
    @NonNull
    public final EditText etQaCount;
    @NonNull
    public final EditText etQaSavePlace;
    @NonNull
    public final EditText etQaStandard;
    @NonNull
    public final EditText etQaWithholdThing;
    @NonNull
    public final ImageView ivCarSearchlist;
    @NonNull
    public final ImageView ivCfSearchlist;
    @NonNull
    public final ImageView ivLineSearchlist;
    @NonNull
    public final ImageView ivQaSearchlist;
    @NonNull
    public final ImageView ivRefreshCasedocnumber;
    @NonNull
    public final LinearLayout lineThing1;
    @NonNull
    public final TextView lineTitle;
    @NonNull
    public final LinearLayout lineWithhold;
    @NonNull
    public final LinearLayout ll1zan;
    /**
     * Kept private because only executeBindings and the constructor touch the views from here down
     * to divider2. Each of them is a bound view in slots 0 to 19.
     */
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final EditText enforcementTypeName;
    @NonNull
    private final ImageView tipsObjectIcon;
    @NonNull
    private final EditText bringMaterials;
    @NonNull
    private final Button nextStepButton;
    /**
     * typeRowOne, divider1, typeRowTwo and divider2 share one visibility value computed from the
     * case's enforcementMeasuresType.
     */
    @NonNull
    private final LinearLayout typeRowOne;
    @NonNull
    private final ImageView tipsIcon;
    @NonNull
    private final View divider1;
    @NonNull
    private final LinearLayout typeRowTwo;
    @NonNull
    private final View divider2;
    @NonNull
    public final LinearLayout qaThing1;
    @NonNull
    public final TextView qaTitle;
    @NonNull
    public final LinearLayout qualificationWithhold;
    @NonNull
    public final LinearLayout thing1;
    @NonNull
    public final TextView tvActionCaseDocYear;
    @NonNull
    public final TextView tvCfCount;
    @NonNull
    public final TextView tvCfSavePlace;
    @NonNull
    public final TextView tvCfStandard;
    @NonNull
    public final TextView tvCfWithholdThing;
    @NonNull
    public final TextView tvCount;
    @NonNull
    public final TextView tvLineCount;
    @NonNull
    public final TextView tvLineSavePlace;
    @NonNull
    public final TextView tvLineStandard;
    @NonNull
    public final TextView tvLineWithholdThing;
    @NonNull
    public final TextView tvQaCount;
    @NonNull
    public final TextView tvQaSavePlace;
    @NonNull
    public final TextView tvQaStandard;
    @NonNull
    public final TextView tvQaWithholdThing;
    @NonNull
    public final TextView tvSavePlace;
    @NonNull
    public final TextView tvStandard;
    @NonNull
    public final TextView tvWithholdThing;
    @NonNull
    public final LinearLayout xdclTv;
    @NonNull
    public final LinearLayout zankouLay;
    @NonNull
    public final TextView zankouTitle;
    @NonNull
    public final Button zkCar;
    @NonNull
    public final Button zkCarPressed;
    @NonNull
    public final Button zkCyzgz;
    @NonNull
    public final Button zkCyzgzPressed;
    @NonNull
    public final Button zkLine;
    @NonNull
    public final Button zkLinePressed;
    @NonNull
    public final Button zkYsz;
    @NonNull
    public final Button zkYszPressed;
    // variables
    @Nullable
    private EnforcementMeasuresViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener etActionEndandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Fires when etActionEnd's text changes. The current text goes into viewModel.endTime, the
        // same field executeBindings reads to fill this view, so the two directions stay in step.
        @Override
        public void onChange() {
            // Inverse of viewModel.endTime.get()
            //         is viewModel.endTime.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etActionEnd);
            // localize variables for thread safety
            // viewModel.endTime
            android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
            // viewModel
            EnforcementMeasuresViewModel viewModel = mViewModel;
            // viewModel.endTime != null
            boolean viewModelEndTimeJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            // The view model is read once into a local, so a concurrent setViewModel cannot swap
            // it halfway through this method. With no view model or no endTime field, the edit is
            // dropped and nothing is stored.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelEndTime = viewModel.endTime;

                viewModelEndTimeJavaLangObjectNull = (viewModelEndTime) != (null);
                if (viewModelEndTimeJavaLangObjectNull) {

                    // Setting the field notifies its observers, which sets bit 0x10 and schedules
                    // a pass. That pass writes the same text back through
                    // TextViewBindingAdapter.setText, and the adapter does nothing when the text
                    // is unchanged, so this does not loop.
                    viewModelEndTime.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Unlike the end time, the start time is stored in the MobileCase itself, through
     * setEnforcementMeasuresStartTime, rather than in a view-model ObservableField.
     */
    private android.databinding.InverseBindingListener etActionStartandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.enforcementMeasuresStartTime
            //         is viewModel.mobileCaseHandle.setEnforcementMeasuresStartTime((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etActionStart);
            // localize variables for thread safety
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
            // viewModel
            EnforcementMeasuresViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                // A null mobileCaseHandle means there is no case to hold the value, so the edit is
                // discarded.
                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {

                    viewModelMobileCaseHandle.setEnforcementMeasuresStartTime(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etCarSavePlace's text into viewModel.carPlace. The echo comes back through observer
     * slot 1 and bit 0x2.
     */
    private android.databinding.InverseBindingListener etCarSavePlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.carPlace.get()
            //         is viewModel.carPlace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCarSavePlace);
            // localize variables for thread safety
            // viewModel
            EnforcementMeasuresViewModel viewModel = mViewModel;
            // viewModel.carPlace != null
            boolean viewModelCarPlaceJavaLangObjectNull = false;
            // viewModel.carPlace
            android.databinding.ObservableField<java.lang.String> viewModelCarPlace = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCarPlace = viewModel.carPlace;

                viewModelCarPlaceJavaLangObjectNull = (viewModelCarPlace) != (null);
                if (viewModelCarPlaceJavaLangObjectNull) {

                    viewModelCarPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etCfSavePlace's text into viewModel.cfPlace. The echo comes back through observer
     * slot 5 and bit 0x20.
     */
    private android.databinding.InverseBindingListener etCfSavePlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.cfPlace.get()
            //         is viewModel.cfPlace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCfSavePlace);
            // localize variables for thread safety
            // viewModel.cfPlace != null
            boolean viewModelCfPlaceJavaLangObjectNull = false;
            // viewModel.cfPlace
            android.databinding.ObservableField<java.lang.String> viewModelCfPlace = null;
            // viewModel
            EnforcementMeasuresViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCfPlace = viewModel.cfPlace;

                viewModelCfPlaceJavaLangObjectNull = (viewModelCfPlace) != (null);
                if (viewModelCfPlaceJavaLangObjectNull) {

                    viewModelCfPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etLineSavePlace's text into viewModel.linePlace. The echo comes back through observer
     * slot 0 and bit 0x1.
     */
    private android.databinding.InverseBindingListener etLineSavePlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.linePlace.get()
            //         is viewModel.linePlace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etLineSavePlace);
            // localize variables for thread safety
            // viewModel.linePlace != null
            boolean viewModelLinePlaceJavaLangObjectNull = false;
            // viewModel.linePlace
            android.databinding.ObservableField<java.lang.String> viewModelLinePlace = null;
            // viewModel
            EnforcementMeasuresViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelLinePlace = viewModel.linePlace;

                viewModelLinePlaceJavaLangObjectNull = (viewModelLinePlace) != (null);
                if (viewModelLinePlaceJavaLangObjectNull) {

                    viewModelLinePlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies etQaSavePlace's text into viewModel.qaPlace. The echo comes back through observer
     * slot 2 and bit 0x4.
     */
    private android.databinding.InverseBindingListener etQaSavePlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.qaPlace.get()
            //         is viewModel.qaPlace.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etQaSavePlace);
            // localize variables for thread safety
            // viewModel.qaPlace != null
            boolean viewModelQaPlaceJavaLangObjectNull = false;
            // viewModel.qaPlace
            android.databinding.ObservableField<java.lang.String> viewModelQaPlace = null;
            // viewModel
            EnforcementMeasuresViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelQaPlace = viewModel.qaPlace;

                viewModelQaPlaceJavaLangObjectNull = (viewModelQaPlace) != (null);
                if (viewModelQaPlaceJavaLangObjectNull) {

                    viewModelQaPlace.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the bringMaterials view's text into mobileCaseHandle.setBringMaterials. The value is
     * read back in executeBindings through getBringMaterials under mask 0xc48.
     */
    private android.databinding.InverseBindingListener bringMaterialsAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.bringMaterials
            //         is viewModel.mobileCaseHandle.setBringMaterials((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(bringMaterials);
            // localize variables for thread safety
            // viewModel.mobileCaseHandle
            MobileCase viewModelMobileCaseHandle = null;
            // viewModel
            EnforcementMeasuresViewModel viewModel = mViewModel;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelMobileCaseHandle = viewModel.mobileCaseHandle;

                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {

                    viewModelMobileCaseHandle.setBringMaterials(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Bits 0x1 to 0x20 mark the observable in local slots 0 to 5: linePlace, carPlace, qaPlace,
     * mobileCaseHandle, endTime and cfPlace. 0x40 marks a new view model. 0x80, 0x100, 0x200 and
     * 0x400 mark single MobileCase properties. 0x800 forces a full pass. The constructor replaces
     * the all-ones start value with 0x800 through invalidateAll.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Builds the binding for an already inflated root view. It fills every view field from the
     * slot array and ends with a full pass queued.
     */
    public FragmentEnforcementmeasuresRegistercasesBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 6 is the number of observer slots, matching the six cases handled in onFieldChange
        // and the six updateRegistration indices.
        super(bindingComponent, root, 6);
        // Walks the view tree once and returns 78 slots. Bound views land at their tag indices and
        // id-only views at the indices from sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 78, sIncludes, sViewsWithIds);
        this.areaVariable = (LinearLayout) bindings[21];
        this.btnAddWithhold = (ImageButton) bindings[32];
        this.btnCreateCaseDocForce = (Button) bindings[18];
        // Each bound view's tag is cleared after lookup, so the tag that located it is not left on
        // the view.
        this.btnCreateCaseDocForce.setTag(null);
        this.btnDocWatch = (Button) bindings[17];
        this.btnDocWatch.setTag(null);
        this.carWithhold = (LinearLayout) bindings[33];
        this.certificateTitle = (TextView) bindings[45];
        this.certificatteWithhold = (LinearLayout) bindings[44];
        this.cfThing = (LinearLayout) bindings[46];
        this.etActionCaseDocNumber = (EditText) bindings[9];
        this.etActionCaseDocNumber.setTag(null);
        this.etActionEnd = (TextView) bindings[7];
        this.etActionEnd.setTag(null);
        this.etActionStart = (TextView) bindings[4];
        this.etActionStart.setTag(null);
        this.etCarCount = (EditText) bindings[41];
        this.etCarSavePlace = (EditText) bindings[12];
        this.etCarSavePlace.setTag(null);
        this.etCarStandard = (EditText) bindings[39];
        this.etCarWithholdThing = (EditText) bindings[37];
        this.etCfCount = (EditText) bindings[52];
        this.etCfSavePlace = (EditText) bindings[13];
        this.etCfSavePlace.setTag(null);
        this.etCfStandard = (EditText) bindings[50];
        this.etCfWithholdThing = (EditText) bindings[48];
        this.etLineCount = (EditText) bindings[74];
        this.etLineSavePlace = (EditText) bindings[15];
        this.etLineSavePlace.setTag(null);
        this.etLineStandard = (EditText) bindings[72];
        this.etLineWithholdThing = (EditText) bindings[70];
        this.etQaCount = (EditText) bindings[63];
        this.etQaSavePlace = (EditText) bindings[14];
        this.etQaSavePlace.setTag(null);
        this.etQaStandard = (EditText) bindings[61];
        this.etQaWithholdThing = (EditText) bindings[59];
        this.ivCarSearchlist = (ImageView) bindings[43];
        this.ivCfSearchlist = (ImageView) bindings[54];
        this.ivLineSearchlist = (ImageView) bindings[76];
        this.ivQaSearchlist = (ImageView) bindings[65];
        this.ivRefreshCasedocnumber = (ImageView) bindings[10];
        this.ivRefreshCasedocnumber.setTag(null);
        this.lineThing1 = (LinearLayout) bindings[68];
        this.lineTitle = (TextView) bindings[67];
        this.lineWithhold = (LinearLayout) bindings[66];
        this.ll1zan = (LinearLayout) bindings[20];
        // Slot 0 is the layout root, the same view passed in as root.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.enforcementTypeName = (EditText) bindings[1];
        this.enforcementTypeName.setTag(null);
        this.tipsObjectIcon = (ImageView) bindings[11];
        this.tipsObjectIcon.setTag(null);
        this.bringMaterials = (EditText) bindings[16];
        this.bringMaterials.setTag(null);
        this.nextStepButton = (Button) bindings[19];
        this.nextStepButton.setTag(null);
        this.typeRowOne = (LinearLayout) bindings[2];
        this.typeRowOne.setTag(null);
        this.tipsIcon = (ImageView) bindings[3];
        this.tipsIcon.setTag(null);
        this.divider1 = (View) bindings[5];
        this.divider1.setTag(null);
        this.typeRowTwo = (LinearLayout) bindings[6];
        this.typeRowTwo.setTag(null);
        this.divider2 = (View) bindings[8];
        this.divider2.setTag(null);
        this.qaThing1 = (LinearLayout) bindings[57];
        this.qaTitle = (TextView) bindings[56];
        this.qualificationWithhold = (LinearLayout) bindings[55];
        this.thing1 = (LinearLayout) bindings[35];
        this.tvActionCaseDocYear = (TextView) bindings[22];
        this.tvCfCount = (TextView) bindings[51];
        this.tvCfSavePlace = (TextView) bindings[53];
        this.tvCfStandard = (TextView) bindings[49];
        this.tvCfWithholdThing = (TextView) bindings[47];
        this.tvCount = (TextView) bindings[40];
        this.tvLineCount = (TextView) bindings[73];
        this.tvLineSavePlace = (TextView) bindings[75];
        this.tvLineStandard = (TextView) bindings[71];
        this.tvLineWithholdThing = (TextView) bindings[69];
        this.tvQaCount = (TextView) bindings[62];
        this.tvQaSavePlace = (TextView) bindings[64];
        this.tvQaStandard = (TextView) bindings[60];
        this.tvQaWithholdThing = (TextView) bindings[58];
        this.tvSavePlace = (TextView) bindings[42];
        this.tvStandard = (TextView) bindings[38];
        this.tvWithholdThing = (TextView) bindings[36];
        this.xdclTv = (LinearLayout) bindings[77];
        this.zankouLay = (LinearLayout) bindings[23];
        this.zankouTitle = (TextView) bindings[34];
        this.zkCar = (Button) bindings[24];
        this.zkCarPressed = (Button) bindings[25];
        this.zkCyzgz = (Button) bindings[28];
        this.zkCyzgzPressed = (Button) bindings[29];
        this.zkLine = (Button) bindings[30];
        this.zkLinePressed = (Button) bindings[31];
        this.zkYsz = (Button) bindings[26];
        this.zkYszPressed = (Button) bindings[27];
        // Tags the root with this binding so the binding can later be found again from the view.
        setRootTag(root);
        // Queues the first pass. At that point no view model is set, so the views get empty values
        // until setViewModel runs.
        invalidateAll();
    }

    /**
     * Replaces all pending bits with 0x800, which every mask below contains. The next pass
     * therefore refreshes every view and re-attaches the text watchers.
     */
    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x800L;
        }
        // The rebind is requested outside the lock, so scheduling never happens while this object
        // is held.
        requestRebind();
    }

    /**
     * Reports true while any dirty bit waits for executeBindings, including bits set during a pass
     * that is already running.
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
     * Id 129 is the id this class uses for the view model, as setViewModel's
     * notifyPropertyChanged(129) shows. For any other id the call changes nothing and returns
     * false.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (129 == variableId) {
            // The cast throws ClassCastException if a non-null object of another type is passed
            // under id 129.
            setViewModel((EnforcementMeasuresViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Accepts null, which later makes executeBindings clear every bound value and unregister all
     * observers.
     */
    public void setViewModel(@Nullable EnforcementMeasuresViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x40 is in every mask, so a new view model re-reads all fields, commands and
            // observers. The text watchers are the exception, since they need 0x800.
            mDirtyFlags |= 0x40L;
        }
        // Notifies anyone observing this binding that the viewModel variable, id 129, changed.
        notifyPropertyChanged(129);
        super.requestRebind();
    }

    /**
     * Returns whatever setViewModel stored last, or null before the first call.
     */
    @Nullable
    public EnforcementMeasuresViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when an observable registered through updateRegistration reports a change.
     * localFieldId is the slot it was registered under.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers must match the indices passed to updateRegistration in executeBindings. For
        // example, slot 3 is always the MobileCase.
        switch (localFieldId) {
            case 0:
                return onChangeViewModelLinePlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1:
                return onChangeViewModelCarPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2:
                return onChangeViewModelQaPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3:
                return onChangeViewModelMobileCaseHandle((MobileCase) object, fieldId);
            case 4:
                return onChangeViewModelEndTime((android.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5:
                return onChangeViewModelCfPlace((android.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // An unknown slot is ignored, and returning false asks for no rebind.
        return false;
    }

    /**
     * An ObservableField reports its own value change with fieldId 0, which sets bit 0x1. Other
     * field ids are ignored.
     */
    private boolean onChangeViewModelLinePlace(android.databinding.ObservableField<java.lang.String> ViewModelLinePlace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelCarPlace(android.databinding.ObservableField<java.lang.String> ViewModelCarPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelQaPlace(android.databinding.ObservableField<java.lang.String> ViewModelQaPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Field 0 means the whole MobileCase changed and sets 0x8, which every case mask includes. The
     * other ids each touch one property. For example, fieldId 44 sets 0x100, and 0x100 appears
     * only in mask 0x948, so only the start time is re-read and written to etActionStart.
     */
    private boolean onChangeViewModelMobileCaseHandle(MobileCase ViewModelMobileCaseHandle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 8) {
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }

    /**
     * Value changes of endTime set 0x10, which is picked up by mask 0x850 for etActionEnd.
     */
    private boolean onChangeViewModelEndTime(android.databinding.ObservableField<java.lang.String> ViewModelEndTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    /**
     * Value changes of cfPlace set 0x20, which is picked up by mask 0x860 for etCfSavePlace.
     */
    private boolean onChangeViewModelCfPlace(android.databinding.ObservableField<java.lang.String> ViewModelCfPlace, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    /**
     * Refreshes only the views affected by the bits collected since the last pass. It reads values
     * into locals first and then writes them into the views. For example, carPlace.set("A") sets
     * 0x2. Mask 0x842 matches, so carPlace is re-read and written to etCarSavePlace, while masks
     * such as 0x841 miss and the other views stay untouched.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock. Changes arriving while views are being
        // written set fresh bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each local starts at null, false or 0, which is what a view receives when the view model
        // or an intermediate object is missing. The visibility 0 equals View.VISIBLE.
        int viewModelMobileCaseHandleEnforcementMeasuresTypeJavaLangStringEquals03ViewGONEViewVISIBLE = 0;
        java.lang.String viewModelCarPlaceGet = null;
        android.databinding.ObservableField<java.lang.String> viewModelQaPlace = null;
        android.databinding.ObservableField<java.lang.String> viewModelCfPlace = null;
        java.lang.String viewModelEndTimeGet = null;
        com.dalbero.a45027.myapplication.ui.registerCases.enforcementMeasures.EnforcementMeasuresViewModel viewModel = mViewModel;
        java.lang.String viewModelMobileCaseHandleEnforcementMeasuresStartTime = null;
        java.lang.String viewModelMobileCaseHandleEnforcementMeasuresType = null;
        android.databinding.ObservableField<java.lang.String> viewModelLinePlace = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnTipsCommond = null;
        com.dalbero.a45027.myapplication.entity.MobileCase viewModelMobileCaseHandle = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelWatchDocumentOnClickCommand = null;
        boolean viewModelMobileCaseHandleEnforcementMeasuresTypeJavaLangStringEquals03 = false;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnTipsObjectCommond = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelReloadDocumentNumberOnClickCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelCarPlace = null;
        java.lang.String viewModelCfPlaceGet = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnTimeEndCommand = null;
        android.databinding.ObservableField<java.lang.String> viewModelEndTime = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnNextStepOnClickCommand = null;
        java.lang.String viewModelMobileCaseHandleEnforcementMeasuresTypeName = null;
        java.lang.String viewModelMobileCaseHandleEnforcementMeasuresDocumentNumber = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelPrintDocumentOnClickCommand = null;
        java.lang.String viewModelMobileCaseHandleBringMaterials = null;
        me.archangel.mvvmframe.binding.command.BindingCommand viewModelOnTimeStartCommand = null;
        java.lang.String viewModelLinePlaceGet = null;
        java.lang.String viewModelQaPlaceGet = null;

        // 0xfff covers every bit that can need a value read. Bits set only inside this method are
        // not part of the check.
        if ((dirtyFlags & 0xfffL) != 0) {

            // The commands are plain fields and not observed, so they are re-read only for a new
            // view model (0x40) or a full pass (0x800).
            if (((dirtyFlags & 0x840L) != 0)) {

                    if (viewModel != null) {
                        // read the view model's click commands
                        viewModelWatchDocumentOnClickCommand = viewModel.watchDocumentOnClickCommand;
                        viewModelOnTimeStartCommand = viewModel.onTimeStartCommand;
                        viewModelOnTipsCommond = viewModel.onTipsCommond;
                        viewModelOnTimeEndCommand = viewModel.onTimeEndCommand;
                        viewModelPrintDocumentOnClickCommand = viewModel.printDocumentOnClickCommand;
                        viewModelOnNextStepOnClickCommand = viewModel.onNextStepOnClickCommand;
                        viewModelOnTipsObjectCommond = viewModel.onTipsObjectCommond;
                        viewModelReloadDocumentNumberOnClickCommand = viewModel.reloadDocumentNumberOnClickCommand;
                    }
            }
            // The observer in slot 0 is refreshed even when the view model is null.
            // updateRegistration with null drops the old field's listener, so a replaced view
            // model stops driving this view.
            if (((dirtyFlags & 0x841L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.linePlace
                        viewModelLinePlace = viewModel.linePlace;
                    }
                    // Registering a different ObservableField here moves slot 0 to the new object.
                    // Registering the same one leaves it in place.
                    updateRegistration(0, viewModelLinePlace);


                    if (viewModelLinePlace != null) {
                        // read viewModel.linePlace.get()
                        viewModelLinePlaceGet = viewModelLinePlace.get();
                    }
            }
            // Same pattern for carPlace in slot 1: re-register, then read the current value when
            // the field exists.
            if (((dirtyFlags & 0x842L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.carPlace
                        viewModelCarPlace = viewModel.carPlace;
                    }
                    updateRegistration(1, viewModelCarPlace);


                    if (viewModelCarPlace != null) {
                        // read viewModel.carPlace.get()
                        viewModelCarPlaceGet = viewModelCarPlace.get();
                    }
            }
            // Same pattern for qaPlace in slot 2.
            if (((dirtyFlags & 0x844L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.qaPlace
                        viewModelQaPlace = viewModel.qaPlace;
                    }
                    updateRegistration(2, viewModelQaPlace);


                    if (viewModelQaPlace != null) {
                        // read viewModel.qaPlace.get()
                        viewModelQaPlaceGet = viewModelQaPlace.get();
                    }
            }
            // 0xfc8 combines the whole-case bit, the view-model bit, the full-pass bit and the
            // four single-property bits. Any of these means the case object must be fetched again
            // before its properties are read.
            if (((dirtyFlags & 0xfc8L) != 0)) {


                    if (viewModel != null) {
                        // read viewModel.mobileCaseHandle
                        viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                    }
                    // Slot 3 is the MobileCase itself. Its per-property callbacks arrive through
                    // onChangeViewModelMobileCaseHandle.
                    updateRegistration(3, viewModelMobileCaseHandle);
                // bringMaterials is read under 0x400 or any broader case change. Its result is
                // written under the same mask further down.
                if (((dirtyFlags & 0xc48L) != 0)) {

                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.bringMaterials
                            viewModelMobileCaseHandleBringMaterials = viewModelMobileCaseHandle.getBringMaterials();
                        }
                }
                // The type name has no single-property bit. It is re-read only when the whole
                // case, the view model or a full pass is marked.
                if (((dirtyFlags & 0x848L) != 0)) {

                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.enforcementMeasuresTypeName
                            viewModelMobileCaseHandleEnforcementMeasuresTypeName = viewModelMobileCaseHandle.getEnforcementMeasuresTypeName();
                        }
                }
                // The document number is read under 0x200 or any broader case change.
                if (((dirtyFlags & 0xa48L) != 0)) {

                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.enforcementMeasuresDocumentNumber
                            viewModelMobileCaseHandleEnforcementMeasuresDocumentNumber = viewModelMobileCaseHandle.getEnforcementMeasuresDocumentNumber();
                        }
                }
                // The start time is read under 0x100 or any broader case change.
                if (((dirtyFlags & 0x948L) != 0)) {

                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.enforcementMeasuresStartTime
                            viewModelMobileCaseHandleEnforcementMeasuresStartTime = viewModelMobileCaseHandle.getEnforcementMeasuresStartTime();
                        }
                }




                // Only the exact string "03" hides the rows. Any other type, and also a null type
                // or a null case, leaves the flag false and the rows VISIBLE. For example, "03"
                // gives View.GONE (8), while "01" gives View.VISIBLE (0).
                if (((dirtyFlags & 0x8c8L) != 0)) {

                        if (viewModelMobileCaseHandle != null) {
                            // read viewModel.mobileCaseHandle.enforcementMeasuresType
                            viewModelMobileCaseHandleEnforcementMeasuresType = viewModelMobileCaseHandle.getEnforcementMeasuresType();
                        }


                        // The null check keeps equals from throwing. A null type falls through
                        // with the flag still false.
                        if (viewModelMobileCaseHandleEnforcementMeasuresType != null) {
                            // read viewModel.mobileCaseHandle.enforcementMeasuresType.equals("03")
                            viewModelMobileCaseHandleEnforcementMeasuresTypeJavaLangStringEquals03 = viewModelMobileCaseHandleEnforcementMeasuresType.equals("03");
                        }
                    if((dirtyFlags & 0x8c8L) != 0) {
                        if(viewModelMobileCaseHandleEnforcementMeasuresTypeJavaLangStringEquals03) {
                                dirtyFlags |= 0x2000L;
                        }
                        else {
                                dirtyFlags |= 0x1000L;
                        }
                    }
                        // read viewModel.mobileCaseHandle.enforcementMeasuresType.equals("03") ? View.GONE : View.VISIBLE
                        viewModelMobileCaseHandleEnforcementMeasuresTypeJavaLangStringEquals03ViewGONEViewVISIBLE = ((viewModelMobileCaseHandleEnforcementMeasuresTypeJavaLangStringEquals03) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                }
            }
            // Same pattern for endTime in slot 4.
            if (((dirtyFlags & 0x850L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.endTime
                        viewModelEndTime = viewModel.endTime;
                    }
                    updateRegistration(4, viewModelEndTime);


                    if (viewModelEndTime != null) {
                        // read viewModel.endTime.get()
                        viewModelEndTimeGet = viewModelEndTime.get();
                    }
            }
            // Same pattern for cfPlace in slot 5.
            if (((dirtyFlags & 0x860L) != 0)) {

                    if (viewModel != null) {
                        // read viewModel.cfPlace
                        viewModelCfPlace = viewModel.cfPlace;
                    }
                    updateRegistration(5, viewModelCfPlace);


                    if (viewModelCfPlace != null) {
                        // read viewModel.cfPlace.get()
                        viewModelCfPlaceGet = viewModelCfPlace.get();
                    }
            }
        }
        // Attaches each view-model command to the click of its view. The two time views are
        // clickable as well as editable, and the two tip icons and the next-step button get their
        // own commands.
        if ((dirtyFlags & 0x840L) != 0) {

            ViewAdapter.onClickCommand(this.btnCreateCaseDocForce, viewModelPrintDocumentOnClickCommand, false);
            ViewAdapter.onClickCommand(this.btnDocWatch, viewModelWatchDocumentOnClickCommand, false);
            ViewAdapter.onClickCommand(this.etActionEnd, viewModelOnTimeEndCommand, false);
            ViewAdapter.onClickCommand(this.etActionStart, viewModelOnTimeStartCommand, false);
            ViewAdapter.onClickCommand(this.ivRefreshCasedocnumber, viewModelReloadDocumentNumberOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tipsObjectIcon, viewModelOnTipsObjectCommond, false);
            ViewAdapter.onClickCommand(this.nextStepButton, viewModelOnNextStepOnClickCommand, false);
            ViewAdapter.onClickCommand(this.tipsIcon, viewModelOnTipsCommond, false);
        }
        // The document number field is one-way: no inverse listener copies its edits back to the
        // case.
        if ((dirtyFlags & 0xa48L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etActionCaseDocNumber, viewModelMobileCaseHandleEnforcementMeasuresDocumentNumber);
        }
        // etActionEnd shows viewModel.endTime. Its edits go back to the same field through
        // etActionEndandroidTextAttrChanged.
        if ((dirtyFlags & 0x850L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etActionEnd, viewModelEndTimeGet);
        }
        // The watchers are attached only when 0x800 is set, that is, after construction or
        // invalidateAll. They read mViewModel on each change, so they keep working after
        // setViewModel without being re-attached.
        if ((dirtyFlags & 0x800L) != 0) {

            // Only the inverse listener is passed; the before, on and after text callbacks are
            // left null.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etActionEnd, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etActionEndandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etActionStart, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etActionStartandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarSavePlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarSavePlaceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCfSavePlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCfSavePlaceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etLineSavePlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etLineSavePlaceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etQaSavePlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etQaSavePlaceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.bringMaterials, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, bringMaterialsAttrChanged);
        }
        // etActionStart shows the case's start time, which is refreshed by bit 0x100 or any
        // broader case change.
        if ((dirtyFlags & 0x948L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etActionStart, viewModelMobileCaseHandleEnforcementMeasuresStartTime);
        }
        // Writes the car place text read under mask 0x842.
        if ((dirtyFlags & 0x842L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarSavePlace, viewModelCarPlaceGet);
        }
        // Writes the cf place text read under mask 0x860.
        if ((dirtyFlags & 0x860L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCfSavePlace, viewModelCfPlaceGet);
        }
        // Writes the line place text read under mask 0x841.
        if ((dirtyFlags & 0x841L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etLineSavePlace, viewModelLinePlaceGet);
        }
        // Writes the qa place text read under mask 0x844.
        if ((dirtyFlags & 0x844L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.etQaSavePlace, viewModelQaPlaceGet);
        }
        // enforcementTypeName is display-only. No watcher sends its edits back.
        if ((dirtyFlags & 0x848L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.enforcementTypeName, viewModelMobileCaseHandleEnforcementMeasuresTypeName);
        }
        // Writes the bringMaterials text. It shares mask 0xc48 with the read above, so both happen
        // in the same pass.
        if ((dirtyFlags & 0xc48L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.bringMaterials, viewModelMobileCaseHandleBringMaterials);
        }
        // All four views use the one computed value, so the two type rows and their dividers
        // always appear or vanish together.
        if ((dirtyFlags & 0x8c8L) != 0) {

            this.typeRowOne.setVisibility(viewModelMobileCaseHandleEnforcementMeasuresTypeJavaLangStringEquals03ViewGONEViewVISIBLE);
            this.divider1.setVisibility(viewModelMobileCaseHandleEnforcementMeasuresTypeJavaLangStringEquals03ViewGONEViewVISIBLE);
            this.typeRowTwo.setVisibility(viewModelMobileCaseHandleEnforcementMeasuresTypeJavaLangStringEquals03ViewGONEViewVISIBLE);
            this.divider2.setVisibility(viewModelMobileCaseHandleEnforcementMeasuresTypeJavaLangStringEquals03ViewGONEViewVISIBLE);
        }
    }

    /**
     * Uses the default binding component, which is null unless one has been set through
     * DataBindingUtil.
     */
    @NonNull
    public static FragmentEnforcementmeasuresRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout and returns its binding in one step. When attachToRoot is false, root
     * only supplies layout parameters.
     */
    @NonNull
    public static FragmentEnforcementmeasuresRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentEnforcementmeasuresRegistercasesBinding)DataBindingUtil.<FragmentEnforcementmeasuresRegistercasesBinding>inflate(inflater, R.layout.fragment_enforcementmeasures_registercases, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root view itself.
     */
    @NonNull
    public static FragmentEnforcementmeasuresRegistercasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates the layout with no parent and hands the view to bind, which checks its root tag.
     */
    @NonNull
    public static FragmentEnforcementmeasuresRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_enforcementmeasures_registercases, null, false), bindingComponent);
    }
    /**
     * Binds an already inflated view using the default binding component.
     */
    @NonNull
    public static FragmentEnforcementmeasuresRegistercasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates the binding after confirming that view is the root of this exact layout.
     */
    @NonNull
    public static FragmentEnforcementmeasuresRegistercasesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag was changed, fails this check and throws
        // RuntimeException with the tag it found.
        if (!"layout/fragment_enforcementmeasures_registercases_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // Each call builds a new binding and re-tags the root, so two bind calls on one view
        // produce two independent bindings.
        return new FragmentEnforcementmeasuresRegistercasesBinding(bindingComponent, view);
    }
}
