/*
 * Connects the fragment_note_registercases layout to a NoteViewModel and the MobileCase record it
 * holds in mobileCaseHandle, in both directions. Edits typed into the bound EditTexts flow through
 * inverse listeners into MobileCase setters. Change notifications from MobileCase and from two
 * Boolean ObservableFields on the view model set bits in mDirtyFlags under this object's lock.
 * Each rebind pass in executeBindings takes and clears those bits, reads only the values whose
 * bits are set, and writes them into text views, click commands, the loading layout and the
 * content visibility. A view model must be supplied through setViewModel or setVariable before any
 * record values appear.
 */
package com.dalbero.a45027.myapplication.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.DynamicUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.registerCases.note.NoteViewModel;

import me.archangel.mvvmframe.binding.command.BindingCommand;

/**
 * Tracks three observable sources, matching the 3 passed to super. Local field 0 is the view
 * model's lawEnforceTypeTemplate_loading, 1 is its mobileCaseHandle and 2 is its
 * lawEnforceTypeTemplate_error. updateRegistration attaches a listener to each under that id, and
 * onFieldChange dispatches on the same id to decide which dirty bit to set.
 */
public class FragmentNoteRegistercasesBinding extends ViewDataBinding {
    /**
     * Null because the layout has no included sub-layouts with bindings of their own, so
     * mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    @Nullable
    private static final android.util.SparseIntArray VIEWS_WITH_IDS;
    static {
        // Maps layout ids to slots 36 to 44 of the bindings array. These views are located by id,
        // not by binding tag, and no value is bound to them here. That is why the constructor
        // casts them but never clears their tags. Slots 0 to 35 hold the views that carry binding
        // expressions.
        VIEWS_WITH_IDS = new android.util.SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.ll_note, 36);
        VIEWS_WITH_IDS.put(R.id.zc_carry, 37);
        VIEWS_WITH_IDS.put(R.id.carry_title, 38);
        VIEWS_WITH_IDS.put(R.id.ll_extend_situation, 39);
        VIEWS_WITH_IDS.put(R.id.ll_extend_checkFind, 40);
        VIEWS_WITH_IDS.put(R.id.ll_inquest, 41);
        VIEWS_WITH_IDS.put(R.id.lay_ffgz, 42);
        VIEWS_WITH_IDS.put(R.id.sp_note_axles, 43);
        VIEWS_WITH_IDS.put(R.id.ll_extend_inquestDes, 44);
    }
    // views
    @NonNull
    public final android.widget.TextView carryTitle;
    /**
     * Shows and edits MobileCase.endPlace, the same property as kyEndPlace. A write from either
     * view reaches both once MobileCase reports field 41.
     */
    @NonNull
    public final android.widget.EditText endPlace;
    /**
     * Displays askEndTime in one direction only. No text watcher is installed on it, so text typed
     * here never reaches MobileCase.
     */
    @NonNull
    public final android.widget.EditText etAskEnd;
    @NonNull
    public final android.widget.EditText etCarryThing;
    @NonNull
    public final android.widget.EditText etCheckFindDes;
    @NonNull
    public final android.widget.EditText etInquestDes;
    @NonNull
    public final android.widget.EditText etInquestDuty;
    /**
     * Bound to MobileCase.checkAddress in both directions, through
     * etInquestPlaceandroidTextAttrChanged and the setText at the 0x1000 bit.
     */
    @NonNull
    public final android.widget.EditText etInquestPlace;
    /**
     * Receives only the ime option in the first full pass. No text value is bound to it and no
     * watcher listens to it.
     */
    @NonNull
    public final android.widget.EditText etInquestTime;
    @NonNull
    public final android.widget.EditText etInquestTool;
    @NonNull
    public final android.widget.EditText etInvitee;
    @NonNull
    public final android.widget.EditText etSituationDes;
    @NonNull
    public final android.widget.EditText handleSuggestion;
    /**
     * Shares MobileCase.carryThing with etCarryThing. Both are refreshed together whenever bit
     * 0x10 is set.
     */
    @NonNull
    public final android.widget.EditText kyCarryThing;
    @NonNull
    public final android.widget.EditText kyEndPlace;
    @NonNull
    public final android.widget.EditText kyRemark;
    /**
     * Bound to MobileCase.height. The matching kyTrulyHeight field is bound to overHeight instead,
     * so the two hold separate values.
     */
    @NonNull
    public final android.widget.EditText kyStandardHeight;
    @NonNull
    public final android.widget.EditText kyStandardLength;
    @NonNull
    public final android.widget.EditText kyStandardWidth;
    @NonNull
    public final android.widget.EditText kyStartPlace;
    /**
     * Bound to MobileCase.overHeight. Likewise kyTrulyLength is bound to overLength and
     * kyTrulyWidth to overWidth.
     */
    @NonNull
    public final android.widget.EditText kyTrulyHeight;
    @NonNull
    public final android.widget.EditText kyTrulyLength;
    @NonNull
    public final android.widget.EditText kyTrulyWidth;
    @NonNull
    public final android.widget.LinearLayout layFfgz;
    @NonNull
    public final android.widget.LinearLayout llExtendCheckFind;
    @NonNull
    public final android.widget.LinearLayout llExtendInquestDes;
    @NonNull
    public final android.widget.LinearLayout llExtendSituation;
    @NonNull
    public final android.widget.LinearLayout llInquest;
    @NonNull
    public final android.widget.LinearLayout llNote;
    /**
     * Receives the reload command whenever the view model changes. It receives the error and
     * loading switch state on every pass that touches those flags.
     */
    @NonNull
    public final ezy.ui.layout.LoadingLayout loading;
    /**
     * Slot 0 of the bindings array, the topmost view of the layout.
     */
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * The private views from here on are reached only inside executeBindings. The icons and
     * buttons receive click commands, contentLayout receives its visibility, and weather is
     * two-way bound to MobileCase.weather.
     */
    @NonNull
    private final android.widget.ImageView tipsDealIcon;
    @NonNull
    private final android.widget.ImageView tipsRemarkIcon;
    @NonNull
    private final android.widget.ImageView carryThingIcon;
    @NonNull
    private final android.widget.EditText weather;
    /**
     * Shares onSituationDesClickCommand with situationDesLink, so both views start the same
     * action.
     */
    @NonNull
    private final android.widget.Button situationDesButton;
    /**
     * Shown only while neither the error flag nor the loading flag is true; otherwise set to GONE.
     */
    @NonNull
    private final android.widget.LinearLayout contentLayout;
    @NonNull
    private final android.widget.Button nextStepButton;
    @NonNull
    private final android.widget.ImageView tipsCheckIcon;
    @NonNull
    private final android.widget.Button situationDesLink;
    @NonNull
    private final android.widget.Button checkFindDesButton;
    @NonNull
    public final android.widget.EditText remark;
    /**
     * Located by id only; nothing in this class binds a value or listener to it.
     */
    @NonNull
    public final android.widget.Spinner spNoteAxles;
    /**
     * Shares MobileCase.startPlace with kyStartPlace; both are refreshed under bit 0x20.
     */
    @NonNull
    public final android.widget.EditText startPlace;
    @NonNull
    public final android.widget.LinearLayout zcCarry;
    // variables
    @Nullable
    private NoteViewModel mViewModel;
    // listeners
    private android.databinding.InverseBindingListener endPlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        // Runs on each text change of endPlace, through the watcher installed in the first full
        // pass. It reads the text as a String and copies mViewModel into a local once, so the null
        // check and the use see the same reference even if setViewModel runs meanwhile. When the
        // view model or its mobileCaseHandle is null, the edit is dropped: the text stays only in
        // the view and no model is touched.
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.endPlace
            //         is viewModel.mobileCaseHandle.setEndPlace((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(endPlace);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            // With no view model yet, typing is accepted by the view but lost to the model. A
            // later rebind overwrites the view with whatever the model then holds.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                // mobileCaseHandle is read again on every keystroke. If the view model swaps in a
                // new record, later edits go to the new record even before a rebind registers a
                // listener on it.
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    // If setEndPlace reports field 41, onMobileCaseChange sets bit 0x40 and the
                    // next pass writes the value into both endPlace and kyEndPlace.
                    // TextViewBindingAdapter.setText leaves a view alone when its text already
                    // matches, so the view being typed in is not reset.
                    viewModelMobileCaseHandle.setEndPlace(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etCarryThing's text into MobileCase.carryThing, the property kyCarryThing also
     * writes. A change notified as field 12 sets bit 0x10 and refreshes both views.
     */
    private android.databinding.InverseBindingListener etCarryThingandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.carryThing
            //         is viewModel.mobileCaseHandle.setCarryThing((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCarryThing);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            // Same null guard as the other listeners: no view model means the edit stays in the
            // view only.
            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setCarryThing(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etCheckFindDes's text into MobileCase.checkFindDes. A change notified as field 21
     * sets bit 0x100, which refreshes only this view.
     */
    private android.databinding.InverseBindingListener etCheckFindDesandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.checkFindDes
            //         is viewModel.mobileCaseHandle.setCheckFindDes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etCheckFindDes);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setCheckFindDes(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etInquestDes's text into MobileCase.inquestDescription. Field 58 maps to bit
     * 0x800000, the highest per-property bit.
     */
    private android.databinding.InverseBindingListener etInquestDesandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.inquestDescription
            //         is viewModel.mobileCaseHandle.setInquestDescription((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInquestDes);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setInquestDescription(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etInquestDuty's text into MobileCase.inquestDuty. Field 59 maps to bit 0x200000.
     */
    private android.databinding.InverseBindingListener etInquestDutyandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.inquestDuty
            //         is viewModel.mobileCaseHandle.setInquestDuty((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInquestDuty);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setInquestDuty(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etInquestPlace's text into MobileCase.checkAddress, not into a property named after
     * the view. Field 19 maps to bit 0x1000.
     */
    private android.databinding.InverseBindingListener etInquestPlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.checkAddress
            //         is viewModel.mobileCaseHandle.setCheckAddress((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInquestPlace);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setCheckAddress(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etInquestTool's text into MobileCase.inquestTool. Field 61 maps to bit 0x400000.
     */
    private android.databinding.InverseBindingListener etInquestToolandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.inquestTool
            //         is viewModel.mobileCaseHandle.setInquestTool((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInquestTool);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setInquestTool(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etInvitee's text into MobileCase.invitee. Field 67 maps to bit 0x100000.
     */
    private android.databinding.InverseBindingListener etInviteeandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.invitee
            //         is viewModel.mobileCaseHandle.setInvitee((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etInvitee);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setInvitee(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes etSituationDes's text into MobileCase.situationDes. Field 113 maps to bit 0x80.
     */
    private android.databinding.InverseBindingListener etSituationDesandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.situationDes
            //         is viewModel.mobileCaseHandle.setSituationDes((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(etSituationDes);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setSituationDes(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes handleSuggestion's text into MobileCase.handleSuggestion. Field 55 maps to bit 0x200.
     */
    private android.databinding.InverseBindingListener handleSuggestionandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.handleSuggestion
            //         is viewModel.mobileCaseHandle.setHandleSuggestion((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(handleSuggestion);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setHandleSuggestion(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Second writer of MobileCase.carryThing, alongside etCarryThingandroidTextAttrChanged.
     * Whichever view was edited last decides the stored value.
     */
    private android.databinding.InverseBindingListener kyCarryThingandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.carryThing
            //         is viewModel.mobileCaseHandle.setCarryThing((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(kyCarryThing);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setCarryThing(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Second writer of MobileCase.endPlace, alongside endPlaceandroidTextAttrChanged. Both views
     * display the stored value after the next pass with bit 0x40.
     */
    private android.databinding.InverseBindingListener kyEndPlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.endPlace
            //         is viewModel.mobileCaseHandle.setEndPlace((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(kyEndPlace);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setEndPlace(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes kyRemark's text into MobileCase.remark, the property remark also writes. Field 107
     * maps to bit 0x400, which refreshes both views.
     */
    private android.databinding.InverseBindingListener kyRemarkandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.remark
            //         is viewModel.mobileCaseHandle.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(kyRemark);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setRemark(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Stores kyStandardHeight's text as a String through setHeight, with no numeric parsing or
     * checks here: "12.5" and "abc" are stored alike. Field 56 maps to bit 0x8000.
     */
    private android.databinding.InverseBindingListener kyStandardHeightandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.height
            //         is viewModel.mobileCaseHandle.setHeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(kyStandardHeight);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setHeight(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes kyStandardLength's text verbatim through setLength. Field 74 maps to bit 0x2000.
     */
    private android.databinding.InverseBindingListener kyStandardLengthandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.length
            //         is viewModel.mobileCaseHandle.setLength((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(kyStandardLength);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setLength(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes kyStandardWidth's text verbatim through setWidth. Field 131 maps to bit 0x4000.
     */
    private android.databinding.InverseBindingListener kyStandardWidthandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.width
            //         is viewModel.mobileCaseHandle.setWidth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(kyStandardWidth);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setWidth(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Second writer of MobileCase.startPlace, alongside startPlaceandroidTextAttrChanged. Field
     * 120 maps to bit 0x20.
     */
    private android.databinding.InverseBindingListener kyStartPlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.startPlace
            //         is viewModel.mobileCaseHandle.setStartPlace((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(kyStartPlace);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setStartPlace(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes kyTrulyHeight's text into MobileCase.overHeight, kept apart from height. Field 97
     * maps to bit 0x40000.
     */
    private android.databinding.InverseBindingListener kyTrulyHeightandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.overHeight
            //         is viewModel.mobileCaseHandle.setOverHeight((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(kyTrulyHeight);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setOverHeight(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes kyTrulyLength's text into MobileCase.overLength. Field 98 maps to bit 0x10000.
     */
    private android.databinding.InverseBindingListener kyTrulyLengthandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.overLength
            //         is viewModel.mobileCaseHandle.setOverLength((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(kyTrulyLength);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setOverLength(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes kyTrulyWidth's text into MobileCase.overWidth. Field 99 maps to bit 0x20000.
     */
    private android.databinding.InverseBindingListener kyTrulyWidthandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.overWidth
            //         is viewModel.mobileCaseHandle.setOverWidth((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(kyTrulyWidth);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setOverWidth(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes the private weather view's text into MobileCase.weather. Field 130 maps to bit
     * 0x80000.
     */
    private android.databinding.InverseBindingListener weatherandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.weather
            //         is viewModel.mobileCaseHandle.setWeather((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(weather);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setWeather(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes remark's text into MobileCase.remark, sharing the property and bit 0x400 with
     * kyRemark.
     */
    private android.databinding.InverseBindingListener remarkandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.remark
            //         is viewModel.mobileCaseHandle.setRemark((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(remark);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setRemark(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Writes startPlace's text into MobileCase.startPlace, sharing the property and bit 0x20 with
     * kyStartPlace.
     */
    private android.databinding.InverseBindingListener startPlaceandroidTextAttrChanged = new android.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.mobileCaseHandle.startPlace
            //         is viewModel.mobileCaseHandle.setStartPlace((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = android.databinding.adapters.TextViewBindingAdapter.getTextString(startPlace);
            // localize variables for thread safety
            // viewModel
            NoteViewModel viewModel = mViewModel;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.mobileCaseHandle != null
            boolean viewModelMobileCaseHandleJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                // viewModel.mobileCaseHandle
                MobileCase viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                viewModelMobileCaseHandleJavaLangObjectNull = (viewModelMobileCaseHandle) != (null);
                if (viewModelMobileCaseHandleJavaLangObjectNull) {
                    viewModelMobileCaseHandle.setStartPlace(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * Pending-work bits, always changed under synchronized(this). 0x1 is the loading field, 0x2 a
     * whole-record MobileCase change, 0x4 the error field, 0x8 a new view model. Bits 0x10 through
     * 0x800000 are one per MobileCase property, as listed in onMobileCaseChange, and 0x1000000 is
     * a full invalidate. The all-ones start value never reaches executeBindings, because the
     * constructor's invalidateAll replaces it.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Casts each slot of the bindings array to its view and clears the tags of views that carry
     * expressions. It then tags the root and queues the first full pass. The fields must be
     * assigned before invalidateAll, since the rebind it requests reads them.
     */
    public FragmentNoteRegistercasesBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 3);
        // 45 slots: indices 0 to 35 for tagged views plus 36 to 44 from VIEWS_WITH_IDS.
        final Object[] bindings = mapBindings(bindingComponent, root, 45, INCLUDES, VIEWS_WITH_IDS);
        this.carryTitle = (android.widget.TextView) bindings[38];
        this.endPlace = (android.widget.EditText) bindings[5];
        // Clears the binding tag mapBindings matched on. Id-only views such as carryTitle, llNote,
        // spNoteAxles and zcCarry keep theirs, since they were never tagged.
        this.endPlace.setTag(null);
        this.etAskEnd = (android.widget.EditText) bindings[15];
        this.etAskEnd.setTag(null);
        this.etCarryThing = (android.widget.EditText) bindings[3];
        this.etCarryThing.setTag(null);
        this.etCheckFindDes = (android.widget.EditText) bindings[10];
        this.etCheckFindDes.setTag(null);
        this.etInquestDes = (android.widget.EditText) bindings[32];
        this.etInquestDes.setTag(null);
        this.etInquestDuty = (android.widget.EditText) bindings[29];
        this.etInquestDuty.setTag(null);
        this.etInquestPlace = (android.widget.EditText) bindings[16];
        this.etInquestPlace.setTag(null);
        this.etInquestTime = (android.widget.EditText) bindings[17];
        this.etInquestTime.setTag(null);
        this.etInquestTool = (android.widget.EditText) bindings[30];
        this.etInquestTool.setTag(null);
        this.etInvitee = (android.widget.EditText) bindings[28];
        this.etInvitee.setTag(null);
        this.etSituationDes = (android.widget.EditText) bindings[8];
        this.etSituationDes.setTag(null);
        this.handleSuggestion = (android.widget.EditText) bindings[12];
        this.handleSuggestion.setTag(null);
        this.kyCarryThing = (android.widget.EditText) bindings[18];
        this.kyCarryThing.setTag(null);
        this.kyEndPlace = (android.widget.EditText) bindings[20];
        this.kyEndPlace.setTag(null);
        this.kyRemark = (android.widget.EditText) bindings[33];
        this.kyRemark.setTag(null);
        this.kyStandardHeight = (android.widget.EditText) bindings[23];
        this.kyStandardHeight.setTag(null);
        this.kyStandardLength = (android.widget.EditText) bindings[21];
        this.kyStandardLength.setTag(null);
        this.kyStandardWidth = (android.widget.EditText) bindings[22];
        this.kyStandardWidth.setTag(null);
        this.kyStartPlace = (android.widget.EditText) bindings[19];
        this.kyStartPlace.setTag(null);
        this.kyTrulyHeight = (android.widget.EditText) bindings[26];
        this.kyTrulyHeight.setTag(null);
        this.kyTrulyLength = (android.widget.EditText) bindings[24];
        this.kyTrulyLength.setTag(null);
        this.kyTrulyWidth = (android.widget.EditText) bindings[25];
        this.kyTrulyWidth.setTag(null);
        this.layFfgz = (android.widget.LinearLayout) bindings[42];
        this.llExtendCheckFind = (android.widget.LinearLayout) bindings[40];
        this.llExtendInquestDes = (android.widget.LinearLayout) bindings[44];
        this.llExtendSituation = (android.widget.LinearLayout) bindings[39];
        this.llInquest = (android.widget.LinearLayout) bindings[41];
        this.llNote = (android.widget.LinearLayout) bindings[36];
        // Slot 1, directly under the root.
        this.loading = (ezy.ui.layout.LoadingLayout) bindings[1];
        this.loading.setTag(null);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tipsDealIcon = (android.widget.ImageView) bindings[11];
        this.tipsDealIcon.setTag(null);
        this.tipsRemarkIcon = (android.widget.ImageView) bindings[13];
        this.tipsRemarkIcon.setTag(null);
        this.carryThingIcon = (android.widget.ImageView) bindings[2];
        this.carryThingIcon.setTag(null);
        this.weather = (android.widget.EditText) bindings[27];
        this.weather.setTag(null);
        this.situationDesButton = (android.widget.Button) bindings[31];
        this.situationDesButton.setTag(null);
        this.contentLayout = (android.widget.LinearLayout) bindings[34];
        this.contentLayout.setTag(null);
        this.nextStepButton = (android.widget.Button) bindings[35];
        this.nextStepButton.setTag(null);
        this.tipsCheckIcon = (android.widget.ImageView) bindings[6];
        this.tipsCheckIcon.setTag(null);
        this.situationDesLink = (android.widget.Button) bindings[7];
        this.situationDesLink.setTag(null);
        this.checkFindDesButton = (android.widget.Button) bindings[9];
        this.checkFindDesButton.setTag(null);
        this.remark = (android.widget.EditText) bindings[14];
        this.remark.setTag(null);
        this.spNoteAxles = (android.widget.Spinner) bindings[43];
        this.startPlace = (android.widget.EditText) bindings[4];
        this.startPlace.setTag(null);
        this.zcCarry = (android.widget.LinearLayout) bindings[37];
        // Stores this binding on the root view so the data binding library can later find it from
        // that view.
        setRootTag(root);
        // Sets the flags to exactly 0x1000000 and requests a rebind. This is the only path that
        // installs the text watchers and ime options.
        invalidateAll();
    }

    /**
     * Assigns the flags rather than OR-ing them. Nothing pending is lost, because 0x1000000 is
     * part of every mask executeBindings tests, so the next pass reads and writes every binding.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000000L;
        }
        requestRebind();
    }

    /**
     * True while any bit is pending, including bits set by listeners after the last pass. Checked
     * under the same lock that executeBindings uses to clear them.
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
     * Accepts only variable id 129, which is the id setViewModel announces. Any other id returns
     * false so the caller can tell this layout lacks that variable. A non-null value of another
     * type fails the cast with ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (129 == variableId) {
            setViewModel((NoteViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Marks bit 0x8. That bit makes the next pass reread both Boolean fields, every command and
     * the MobileCase, and move all three listener registrations to the new view model's objects.
     * Passing null is allowed: registrations are dropped, texts become null and commands null.
     */
    public void setViewModel(@Nullable NoteViewModel ViewModel) {
        // Written outside the lock. The listeners and executeBindings each copy this field into a
        // local once, so each sees one consistent reference.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        // Notifies property 129 to anything listening on this binding, then requests a rebind on
        // the superclass.
        notifyPropertyChanged(129);
        super.requestRebind();
    }
    @Nullable
    public NoteViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Called when one of the three registered observables reports a change. Returning true tells
     * the library a rebind is needed; an unknown local id returns false and causes none.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLoadingChange((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onMobileCaseChange((MobileCase) object, fieldId);
            case 2 :
                return onErrorChange((android.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    /**
     * ObservableField.set reports field id 0 as a whole-value change, which sets bit 0x1. Any
     * other id is ignored.
     */
    private boolean onLoadingChange(android.databinding.ObservableField<java.lang.Boolean> ViewModelLawEnforceTypeTemplateLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Each property id sets its own bit, so one change refreshes only its views. For example,
     * width (131) sets 0x4000, and only the mask 0x100400a matches it, so just kyStandardWidth is
     * rewritten. Id 0 sets 0x2, which every getter mask contains, so a whole-record notification
     * rereads and rewrites all text fields.
     */
    private boolean onMobileCaseChange(MobileCase MobileCaseHandle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 12) { // carryThing
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 120) { // startPlace
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 41) { // endPlace
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 113) { // situationDes
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 21) { // checkFindDes
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 55) { // handleSuggestion
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 107) { // remark
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 3) { // askEndTime
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 19) { // checkAddress
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 74) { // length
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 131) { // width
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 56) { // height
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 98) { // overLength
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 99) { // overWidth
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 97) { // overHeight
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 130) { // weather
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 67) { // invitee
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 59) { // inquestDuty
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 61) { // inquestTool
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 58) { // inquestDescription
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        // Property ids not displayed here return false and request no rebind.
        return false;
    }
    /**
     * Mirrors onLoadingChange for the error field, setting bit 0x4 on field id 0.
     */
    private boolean onErrorChange(android.databinding.ObservableField<java.lang.Boolean> ViewModelLawEnforceTypeTemplateError, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs on the UI pass the library schedules after requestRebind. It works in three stages:
     * read the view model values selected by the dirty bits, derive the content visibility, then
     * push each value to its views under the same mask it was read with.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the bits and zeroes them under the lock. Changes arriving during this pass set
        // fresh bits and trigger another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults stand in for anything not read. Each setter block below uses exactly the
        // same mask as its read, so a default never reaches a view unless a read was due. When
        // that read found a null record, null text is written.
        java.lang.String viewModelMobileCaseHandleLength = null;
        boolean viewModelLawEnforceTypeTemplateLoadingGetUnboxed = false;
        java.lang.String viewModelMobileCaseHandleOverLength = null;
        java.lang.String viewModelMobileCaseHandleHeight = null;
        java.lang.String viewModelMobileCaseHandleOverHeight = null;
        boolean viewModelLawEnforceTypeTemplateErrorNot = false;
        boolean viewModelLawEnforceTypeTemplateErrorGetUnboxed = false;
        boolean viewModelLawEnforceTypeTemplateLoadingNot = false;
        ObservableField<java.lang.Boolean> viewModelLawEnforceTypeTemplateLoading = null;
        java.lang.String viewModelMobileCaseHandleInvitee = null;
        java.lang.String viewModelMobileCaseHandleStartPlace = null;
        java.lang.Boolean viewModelLawEnforceTypeTemplateLoadingGet = null;
        java.lang.String viewModelMobileCaseHandleHandleSuggestion = null;
        java.lang.String viewModelMobileCaseHandleInquestDuty = null;
        BindingCommand viewModelOnSituationDesClickCommand = null;
        int contentLayoutVisibility = 0;
        BindingCommand viewModelOnGetCheckFindDesClickCommand = null;
        MobileCase viewModelMobileCaseHandle = null;
        BindingCommand viewModelOnCarrythtingCommond = null;
        // Read once, so the whole pass works against one view model even if setViewModel runs
        // concurrently.
        NoteViewModel viewModel = mViewModel;
        BindingCommand viewModelOnTipsDealCommond = null;
        java.lang.String viewModelMobileCaseHandleEndPlace = null;
        java.lang.Boolean viewModelLawEnforceTypeTemplateErrorGet = null;
        BindingCommand viewModelOnReloadCommand = null;
        java.lang.String viewModelMobileCaseHandleOverWidth = null;
        java.lang.String viewModelMobileCaseHandleRemark = null;
        java.lang.String viewModelMobileCaseHandleSituationDes = null;
        java.lang.String viewModelMobileCaseHandleInquestDescription = null;
        BindingCommand viewModelOnNextStepOnClickCommand = null;
        java.lang.String viewModelMobileCaseHandleCheckAddress = null;
        java.lang.String viewModelMobileCaseHandleAskEndTime = null;
        ObservableField<java.lang.Boolean> viewModelLawEnforceTypeTemplateError = null;
        BindingCommand viewModelOnTipsRemarkCommond = null;
        java.lang.String viewModelMobileCaseHandleWeather = null;
        java.lang.String viewModelMobileCaseHandleCarryThing = null;
        java.lang.String viewModelMobileCaseHandleInquestTool = null;
        java.lang.String viewModelMobileCaseHandleWidth = null;
        BindingCommand viewModelOnTipsCheckCommond = null;
        java.lang.String viewModelMobileCaseHandleCheckFindDes = null;

        // 0x1ffffff covers bits 0 to 24. Only the internal branch bits above them are set inside
        // this pass.
        if ((dirtyFlags & 0x1ffffffL) != 0) {
            // Mask 0x100000d is invalidate, view model, error and loading. Both Booleans are
            // reread together even when only one changed, because the content visibility and the
            // switch state need both.
            if ((dirtyFlags & 0x100000dL) != 0) {
                if (viewModel != null) {
                    // read viewModel.lawEnforceTypeTemplate_loading
                    viewModelLawEnforceTypeTemplateLoading = viewModel.lawEnforceTypeTemplate_loading;
                    // read viewModel.lawEnforceTypeTemplate_error
                    viewModelLawEnforceTypeTemplateError = viewModel.lawEnforceTypeTemplate_error;
                }
                // Moves the listener for local ids 0 and 2 onto the current field objects. Passing
                // null drops the previous registration, so a replaced or absent view model stops
                // being observed.
                updateRegistration(0, viewModelLawEnforceTypeTemplateLoading);
                updateRegistration(2, viewModelLawEnforceTypeTemplateError);

                if (viewModelLawEnforceTypeTemplateLoading != null) {
                    // read viewModel.lawEnforceTypeTemplate_loading.get()
                    viewModelLawEnforceTypeTemplateLoadingGet = viewModelLawEnforceTypeTemplateLoading.get();
                }
                if (viewModelLawEnforceTypeTemplateError != null) {
                    // read viewModel.lawEnforceTypeTemplate_error.get()
                    viewModelLawEnforceTypeTemplateErrorGet = viewModelLawEnforceTypeTemplateError.get();
                }
                // safeUnbox turns a null Boolean into false. With no view model, error and loading
                // both become false, errorNot is true, loadingNot is true, content is VISIBLE and
                // setSwitchState gets false, false.
                viewModelLawEnforceTypeTemplateLoadingGetUnboxed = DynamicUtil.safeUnbox(viewModelLawEnforceTypeTemplateLoadingGet);
                viewModelLawEnforceTypeTemplateErrorGetUnboxed = DynamicUtil.safeUnbox(viewModelLawEnforceTypeTemplateErrorGet);
                // errorNot picks bit 0x4000000 for no error or 0x2000000 for error. Only 0x4000000
                // is tested later, to decide whether loadingNot is worth computing.
                viewModelLawEnforceTypeTemplateErrorNot = !viewModelLawEnforceTypeTemplateErrorGetUnboxed;
                if ((dirtyFlags & 0x100000dL) != 0) {
                    if (viewModelLawEnforceTypeTemplateErrorNot) {
                        dirtyFlags |= 0x4000000L;
                    }
                    else {
                        dirtyFlags |= 0x2000000L;
                    }
                }
            }
            // Commands are plain fields with no observation, so they are read only on a new view
            // model or a full invalidate. Replacing a command on the same view model reaches the
            // views only after setViewModel or invalidateAll.
            if ((dirtyFlags & 0x1000008L) != 0 && viewModel != null) {
                // read viewModel.onSituationDesClickCommand
                viewModelOnSituationDesClickCommand = viewModel.onSituationDesClickCommand;
                // read viewModel.onGetCheckFindDesClickCommand
                viewModelOnGetCheckFindDesClickCommand = viewModel.onGetCheckFindDesClickCommand;
                // read viewModel.onCarrythtingCommond
                viewModelOnCarrythtingCommond = viewModel.onCarrythtingCommond;
                // read viewModel.onTipsDealCommond
                viewModelOnTipsDealCommond = viewModel.onTipsDealCommond;
                // read viewModel.onReloadCommand
                viewModelOnReloadCommand = viewModel.onReloadCommand;
                // read viewModel.onNextStepOnClickCommand
                viewModelOnNextStepOnClickCommand = viewModel.onNextStepOnClickCommand;
                // read viewModel.onTipsRemarkCommond
                viewModelOnTipsRemarkCommond = viewModel.onTipsRemarkCommond;
                // read viewModel.onTipsCheckCommond
                viewModelOnTipsCheckCommond = viewModel.onTipsCheckCommond;
            }
            // 0x1fffffa is every bit from 0 to 24 except loading (0x1) and error (0x4). Any
            // MobileCase or view model change rereads the record reference.
            if ((dirtyFlags & 0x1fffffaL) != 0) {
                if (viewModel != null) {
                    // read viewModel.mobileCaseHandle
                    viewModelMobileCaseHandle = viewModel.mobileCaseHandle;
                }
                // Registers the current record as local id 1, or drops the old registration when
                // it is null, so field changes on the record reach onMobileCaseChange.
                updateRegistration(1, viewModelMobileCaseHandle);

                // Every getter mask is 0x1000000 | 0x8 | 0x2 plus one property bit. For length
                // that is 0x1000000 + 0x8 + 0x2 + 0x2000 = 0x100200a. With a null record the
                // getter is skipped and null is later written to the view.
                if ((dirtyFlags & 0x100200aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleLength = viewModelMobileCaseHandle.getLength();
                }
                if ((dirtyFlags & 0x101000aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleOverLength = viewModelMobileCaseHandle.getOverLength();
                }
                if ((dirtyFlags & 0x100800aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleHeight = viewModelMobileCaseHandle.getHeight();
                }
                if ((dirtyFlags & 0x104000aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleOverHeight = viewModelMobileCaseHandle.getOverHeight();
                }
                if ((dirtyFlags & 0x110000aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleInvitee = viewModelMobileCaseHandle.getInvitee();
                }
                if ((dirtyFlags & 0x100002aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleStartPlace = viewModelMobileCaseHandle.getStartPlace();
                }
                if ((dirtyFlags & 0x100020aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleHandleSuggestion = viewModelMobileCaseHandle.getHandleSuggestion();
                }
                if ((dirtyFlags & 0x120000aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleInquestDuty = viewModelMobileCaseHandle.getInquestDuty();
                }
                if ((dirtyFlags & 0x100004aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleEndPlace = viewModelMobileCaseHandle.getEndPlace();
                }
                if ((dirtyFlags & 0x102000aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleOverWidth = viewModelMobileCaseHandle.getOverWidth();
                }
                if ((dirtyFlags & 0x100040aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleRemark = viewModelMobileCaseHandle.getRemark();
                }
                if ((dirtyFlags & 0x100008aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleSituationDes = viewModelMobileCaseHandle.getSituationDes();
                }
                // 0x800000 is the highest per-property bit. Adding a property would need a new bit
                // above it, moving the invalidate bit and every mask that contains it.
                if ((dirtyFlags & 0x180000aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleInquestDescription = viewModelMobileCaseHandle.getInquestDescription();
                }
                if ((dirtyFlags & 0x100100aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleCheckAddress = viewModelMobileCaseHandle.getCheckAddress();
                }
                if ((dirtyFlags & 0x100080aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleAskEndTime = viewModelMobileCaseHandle.getAskEndTime();
                }
                if ((dirtyFlags & 0x108000aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleWeather = viewModelMobileCaseHandle.getWeather();
                }
                // The carryThing value read here feeds both etCarryThing and kyCarryThing.
                if ((dirtyFlags & 0x100001aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleCarryThing = viewModelMobileCaseHandle.getCarryThing();
                }
                if ((dirtyFlags & 0x140000aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleInquestTool = viewModelMobileCaseHandle.getInquestTool();
                }
                if ((dirtyFlags & 0x100400aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleWidth = viewModelMobileCaseHandle.getWidth();
                }
                if ((dirtyFlags & 0x100010aL) != 0 && viewModelMobileCaseHandle != null) {
                    viewModelMobileCaseHandleCheckFindDes = viewModelMobileCaseHandle.getCheckFindDes();
                }
            }
        }
        // Set only in the no-error branch. In the error branch loadingNot stays false, which is
        // harmless because contentShown then ignores it.
        if ((dirtyFlags & 0x4000000L) != 0) {
            viewModelLawEnforceTypeTemplateLoadingNot = !viewModelLawEnforceTypeTemplateLoadingGetUnboxed;
        }
        // Example: error false and loading true give errorNot true, so bit 0x4000000 is set and
        // loadingNot is false, making contentShown false. Error true gives contentShown false
        // regardless of loading.
        if ((dirtyFlags & 0x100000dL) != 0) {
            // content is shown only when neither error nor loading
            boolean contentShown = viewModelLawEnforceTypeTemplateErrorNot ? viewModelLawEnforceTypeTemplateLoadingNot : false;
            if ((dirtyFlags & 0x100000dL) != 0) {
                if (contentShown) {
                    dirtyFlags |= 0x10000000L;
                }
                else {
                    dirtyFlags |= 0x8000000L;
                }
            }
            // GONE rather than INVISIBLE, so the hidden content also gives up its layout space to
            // the loading layout.
            contentLayoutVisibility = contentShown ? View.VISIBLE : View.GONE;
        }
        // One read of endPlace is written into two views, keeping them identical after every
        // refresh.
        if ((dirtyFlags & 0x100004aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.endPlace, viewModelMobileCaseHandleEndPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kyEndPlace, viewModelMobileCaseHandleEndPlace);
        }
        // Runs only for the full invalidate bit. setViewModel alone does not reinstall watchers,
        // and needs none: the listeners read mViewModel at each keystroke.
        if ((dirtyFlags & 0x1000000L) != 0) {
            // Passes only the inverse listener, so each text change calls
            // endPlaceandroidTextAttrChanged.onChange and nothing else.
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.endPlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, endPlaceandroidTextAttrChanged);
            // Passes the fixed option value 5 to the framework's multiline ime adapter. The same
            // call is made for etCarryThing, etInquestDuty, etInquestPlace, etInquestTime,
            // etInquestTool, etInvitee and kyCarryThing.
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etCarryThing, 5);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCarryThing, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCarryThingandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCheckFindDes, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCheckFindDesandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInquestDes, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInquestDesandroidTextAttrChanged);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etInquestDuty, 5);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInquestDuty, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInquestDutyandroidTextAttrChanged);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etInquestPlace, 5);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInquestPlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInquestPlaceandroidTextAttrChanged);
            // etInquestTime gets only this option; no watcher or text is bound to it anywhere
            // here.
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etInquestTime, 5);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etInquestTool, 5);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInquestTool, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInquestToolandroidTextAttrChanged);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.etInvitee, 5);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etInvitee, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etInviteeandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etSituationDes, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etSituationDesandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.handleSuggestion, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, handleSuggestionandroidTextAttrChanged);
            me.archangel.mvvmframe.binding.viewadapter.edittext.ViewAdapter.setMultilineImeOption(this.kyCarryThing, 5);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kyCarryThing, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kyCarryThingandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kyEndPlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kyEndPlaceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kyRemark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kyRemarkandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kyStandardHeight, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kyStandardHeightandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kyStandardLength, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kyStandardLengthandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kyStandardWidth, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kyStandardWidthandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kyStartPlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kyStartPlaceandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kyTrulyHeight, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kyTrulyHeightandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kyTrulyLength, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kyTrulyLengthandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.kyTrulyWidth, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, kyTrulyWidthandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.weather, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, weatherandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.remark, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, remarkandroidTextAttrChanged);
            android.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.startPlace, (android.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (android.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, startPlaceandroidTextAttrChanged);
        }
        // One-way: the view receives askEndTime, but no watcher was installed for etAskEnd in the
        // block above.
        if ((dirtyFlags & 0x100080aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etAskEnd, viewModelMobileCaseHandleAskEndTime);
        }
        // Both carryThing views get the same value. A change from either view, once notified as
        // field 12, lands here.
        if ((dirtyFlags & 0x100001aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCarryThing, viewModelMobileCaseHandleCarryThing);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kyCarryThing, viewModelMobileCaseHandleCarryThing);
        }
        if ((dirtyFlags & 0x100010aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etCheckFindDes, viewModelMobileCaseHandleCheckFindDes);
        }
        // Driven by bit 0x800000 from field 58, plus the record, view model and invalidate bits.
        if ((dirtyFlags & 0x180000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInquestDes, viewModelMobileCaseHandleInquestDescription);
        }
        if ((dirtyFlags & 0x120000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInquestDuty, viewModelMobileCaseHandleInquestDuty);
        }
        if ((dirtyFlags & 0x100100aL) != 0) {
            // The view named after an inquest place shows checkAddress, matching what its listener
            // writes.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInquestPlace, viewModelMobileCaseHandleCheckAddress);
        }
        if ((dirtyFlags & 0x140000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInquestTool, viewModelMobileCaseHandleInquestTool);
        }
        if ((dirtyFlags & 0x110000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etInvitee, viewModelMobileCaseHandleInvitee);
        }
        if ((dirtyFlags & 0x100008aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.etSituationDes, viewModelMobileCaseHandleSituationDes);
        }
        if ((dirtyFlags & 0x100020aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.handleSuggestion, viewModelMobileCaseHandleHandleSuggestion);
        }
        // remark and kyRemark are written from one read, so they always show the same stored
        // remark.
        if ((dirtyFlags & 0x100040aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kyRemark, viewModelMobileCaseHandleRemark);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.remark, viewModelMobileCaseHandleRemark);
        }
        // Standard height shows height; kyTrulyHeight below shows overHeight, each under its own
        // bit.
        if ((dirtyFlags & 0x100800aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kyStandardHeight, viewModelMobileCaseHandleHeight);
        }
        if ((dirtyFlags & 0x100200aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kyStandardLength, viewModelMobileCaseHandleLength);
        }
        if ((dirtyFlags & 0x100400aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kyStandardWidth, viewModelMobileCaseHandleWidth);
        }
        // startPlace and kyStartPlace stay in step through this shared write.
        if ((dirtyFlags & 0x100002aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kyStartPlace, viewModelMobileCaseHandleStartPlace);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.startPlace, viewModelMobileCaseHandleStartPlace);
        }
        if ((dirtyFlags & 0x104000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kyTrulyHeight, viewModelMobileCaseHandleOverHeight);
        }
        if ((dirtyFlags & 0x101000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kyTrulyLength, viewModelMobileCaseHandleOverLength);
        }
        if ((dirtyFlags & 0x102000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.kyTrulyWidth, viewModelMobileCaseHandleOverWidth);
        }
        // Rebinds every click command when the view model changes. With a null view model, null
        // commands are passed to the adapters.
        if ((dirtyFlags & 0x1000008L) != 0) {
            // The loading layout's reload action comes from onReloadCommand, refreshed only under
            // this same mask.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.reload(this.loading, viewModelOnReloadCommand);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipsDealIcon, viewModelOnTipsDealCommond, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipsRemarkIcon, viewModelOnTipsRemarkCommond, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.carryThingIcon, viewModelOnCarrythtingCommond, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.situationDesButton, viewModelOnSituationDesClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.nextStepButton, viewModelOnNextStepOnClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.tipsCheckIcon, viewModelOnTipsCheckCommond, false);
            // situationDesLink gets the same command object as situationDesButton, so both views
            // start one action.
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.situationDesLink, viewModelOnSituationDesClickCommand, false);
            me.archangel.mvvmframe.binding.viewadapter.view.ViewAdapter.onClickCommand(this.checkFindDesButton, viewModelOnGetCheckFindDesClickCommand, false);
        }
        // Switch state and content visibility are set from the same unboxed values in one block,
        // so the loading layout and the content agree after each pass.
        if ((dirtyFlags & 0x100000dL) != 0) {
            // Argument order after the view: a fixed false, then the error flag, then the loading
            // flag.
            me.archangel.mvvmframe.binding.viewadapter.loadinglayout.ViewAdapter.setSwitchState(this.loading, false, viewModelLawEnforceTypeTemplateErrorGetUnboxed, viewModelLawEnforceTypeTemplateLoadingGetUnboxed);
            this.contentLayout.setVisibility(contentLayoutVisibility);
        }
        // weather is written last. Every block writes different views, so the order of these
        // blocks does not change the result.
        if ((dirtyFlags & 0x108000aL) != 0) {
            android.databinding.adapters.TextViewBindingAdapter.setText(this.weather, viewModelMobileCaseHandleWeather);
        }
    }

    /**
     * Uses the library's default binding component.
     */
    @NonNull
    public static FragmentNoteRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Lets DataBindingUtil inflate the layout, optionally attaching it to root, and returns the
     * binding it creates cast to this class.
     */
    @NonNull
    public static FragmentNoteRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentNoteRegistercasesBinding)DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.fragment_note_registercases, root, attachToRoot, bindingComponent);
    }
    /**
     * Inflates with no parent, using the default binding component.
     */
    @NonNull
    public static FragmentNoteRegistercasesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and no attachment, then binds the root. With no parent,
     * LayoutInflater ignores the root view's own layout_ attributes.
     */
    @NonNull
    public static FragmentNoteRegistercasesBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_note_registercases, null, false), bindingComponent);
    }
    /**
     * Binds a view that was already inflated, using the default binding component.
     */
    @NonNull
    public static FragmentNoteRegistercasesBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Creates a binding for an inflated root view after checking that it carries this layout's
     * root tag.
     */
    @NonNull
    public static FragmentNoteRegistercasesBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag equals this layout's root tag is accepted. Any other view, or one
        // with no tag, throws a RuntimeException naming the tag found.
        if (!"layout/fragment_note_registercases_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        // The constructor maps the views and queues the first full pass.
        return new FragmentNoteRegistercasesBinding(bindingComponent, view);
    }
}
