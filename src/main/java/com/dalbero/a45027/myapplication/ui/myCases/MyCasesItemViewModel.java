/*
 * Row model for one case in the My Cases lists, built either from a server JSON record or from a
 * locally stored MobileCase. It decides which delete button a row offers and opens the detail
 * screen or the edit flow on click. Delete taps are reported by list position over Messenger, so
 * the owning list view model can confirm and remove the row.
 */
package com.dalbero.a45027.myapplication.ui.myCases;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.myCases.completed.MyCaseCompletedViewModel;
import com.dalbero.a45027.myapplication.ui.myCases.detail.MyCasesDetailActivity;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;

public class MyCasesItemViewModel extends BaseViewModel {

    public String caseType;
    public String oeid;
    public long mobileCaseItemId;
    public String casePro;
    public String mainVehicleId;
    public String illegalType;
    public String addressInfo;
    public String checkTime;
    public boolean enableDelete = true;
    public boolean enableCompletedDelete = false;
    public boolean mIsCompleted = false;
    public String state;
    public String caseState = "";
    /**
     * Position stamped by the list's item binding; the delete commands send it so the list can
     * find this row.
     */
    private int itemPosition;

    TextView case_state = null;

    /**
     * Server-record constructor: OeId must be present and non-null, while a JSON null in CaseCar,
     * TypeName, CheckLocation, ArrivedTime or CaseState becomes an empty string. A key that is
     * missing altogether makes item.get return null and throws.
     */
    public MyCasesItemViewModel(Context context, JsonObject item, boolean isCompleted) {
        super(context);
        oeid = item.get("OeId").getAsString();
        mainVehicleId = item.get("CaseCar").isJsonNull() ? "" : item.get("CaseCar").getAsString();
        illegalType = item.get("TypeName").isJsonNull() ? "" : item.get("TypeName").getAsString();
        addressInfo = item.get("CheckLocation").isJsonNull() ? "" : item.get("CheckLocation").getAsString();
        checkTime = item.get("ArrivedTime").isJsonNull() ? "" : item.get("ArrivedTime").getAsString();
        state = item.get("CaseState").isJsonNull() ? "" : item.get("CaseState").getAsString();
        mIsCompleted = isCompleted;
        if (mIsCompleted) {
            enableDelete = false;
        }
        // CaseState "0" marks a draft ("草稿未提交"): such a row swaps the normal delete for the
        // completed-list delete. A completed non-draft row therefore ends with neither flag set
        // and offers no delete.
        if (state.equals("0")) {
            caseState = "草稿未提交";
            enableDelete = false;
            enableCompletedDelete = true;
        }
    }

    /**
     * Local-record constructor: an empty plate or violation type is shown as placeholder text
     * instead. oeid stays null here, and only the detail branch below reads it.
     */
    public MyCasesItemViewModel(Context context, MobileCase item, boolean isCompleted) {
        super(context);
        mobileCaseItemId = item.id;
        casePro = item.getCaseProValue();
        caseType = item.getLawEnforceTypeCode();
        mainVehicleId = TextUtils.isEmpty(item.getMainVehicleId()) ? "违法主体车牌未输入" : item.getMainVehicleId();
        checkTime = item.getCheckTime();
        illegalType = TextUtils.isEmpty(item.getLawEnforceChildTypeName()) ? "违法类型未选择" : item.getLawEnforceChildTypeName();
        addressInfo = item.getCheckAddress();
        mIsCompleted = isCompleted;
        if (mIsCompleted) {
            enableDelete = false;
        }
    }


    //item的点击事件
    public BindingCommand goDetailClickHandle = new BindingCommand(() -> {
        // The detail branch reads oeid, which only the JSON constructor sets; the edit branch
        // reads mobileCaseItemId, caseType and casePro, which only the MobileCase constructor
        // sets.
        if (mIsCompleted) {
            Intent intent = new Intent();
            intent.setClass(context, MyCasesDetailActivity.class);
            intent.putExtra("oeid", oeid);
            startActivity(intent);
        } else {
            RegisterCasesStepActivity.startRegisterCasesStepActivityForEdit(context, mobileCaseItemId,
                    caseType, casePro);
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // Requires the context to be an Activity, otherwise the cast throws.
        case_state = (TextView) (((Activity) context).findViewById(R.id.case_state));
    }

    public BindingCommand deleteClickHandle = new BindingCommand(() -> {
        Messenger.getDefault().send(getItemPosition(), "token_delte_item_MyCaseUncompletedViewModel");
    });

    public BindingCommand deleteClickCompletedHandle = new BindingCommand(() -> {
        Messenger.getDefault().send(getItemPosition(), MyCaseCompletedViewModel.TOKEN_DELTE_COMPLETED_ITEM);
    });


    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }


}
