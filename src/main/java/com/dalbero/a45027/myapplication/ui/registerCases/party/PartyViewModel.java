/*
 * Backs the party step by editing the MobileCase held by the hosting RegisterCasesStepActivity, so
 * values set here are seen by the other steps that read the same object. Sex is set either from
 * the two radio buttons wired in onCreate or, together with age, from the ID number in
 * getPartyInfo. getPartyInfo then posts the number and fills name, address and ID from the
 * looked-up record. The commands start ID-card recognition, validate and look up the entered
 * number, and move the activity to the previous or next page.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.party;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.comm.IdCardRecognition.IdCardRecognition;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.ButtonUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.RegexUtils;

public class PartyViewModel extends BaseViewModel {
    public static final int REQUEST_CODE_IDCARD_RECOGNITION = 110;

    /**
     * This is a reference to the activity's mMobileCase, so writes go straight into the case being
     * registered.
     */
    public MobileCase mobileCaseHandle;
    public JsonObject userInfoHandle;
    public RadioButton rb_party_man;
    public RadioButton rb_party_woman;

    public PartyViewModel(Context context) {
        super(context);
        mobileCaseHandle = ((RegisterCasesStepActivity)context).mMobileCase;
        userInfoHandle = ((RegisterCasesStepActivity)context).userInfo;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        // The buttons are looked up in the activity's view tree, so the party layout must already
        // be attached when onCreate runs.
        rb_party_man = (RadioButton) ((Activity) context).findViewById(R.id.rb_party_man);
        // The click sound starts off on both buttons and is switched on by the first accepted
        // click on each button.
        rb_party_man.setSoundEffectsEnabled(false);
        rb_party_woman = (RadioButton) ((Activity) context).findViewById(R.id.rb_party_woman);
        rb_party_woman.setSoundEffectsEnabled(false);

        //第一个RadioButton的单击事件监听
        rb_party_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A click rejected by ButtonUtils.isFastDoubleClick, which is keyed by the button
                // id, leaves both the sound setting and the case's sex unchanged.
                if (!ButtonUtils.isFastDoubleClick(R.id.rb_party_man)) {
                    rb_party_man.setSoundEffectsEnabled(true);
                    mobileCaseHandle.setLitigantPersonSex("男");
                }
            }
        });
        //第二个RadioButton的点击事件监听
        rb_party_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!ButtonUtils.isFastDoubleClick(R.id.rb_party_woman)) {
                    rb_party_woman.setSoundEffectsEnabled(true);
                    mobileCaseHandle.setLitigantPersonSex("女");
                }
            }
        });
    }

    /**
     * Starts ID-card recognition from the hosting activity with request code 110
     * (REQUEST_CODE_IDCARD_RECOGNITION).
     */
    public BindingCommand onDriverIDCardNumberRecognitionClickCommand = new BindingCommand<>(() -> {
        // 身份证
        IdCardRecognition.show((Activity)this.context, REQUEST_CODE_IDCARD_RECOGNITION);
    });

    public BindingCommand onGetDriverInfoClickCommand = new BindingCommand<>(() -> {
        // The number must pass RegexUtils.isIDCard before any request is sent; otherwise only an
        // error toast is shown and the case is not touched.
        if(RegexUtils.isIDCard(mobileCaseHandle.getLitigantPersonIdCardNumber())){
            getPartyInfo(mobileCaseHandle.getLitigantPersonIdCardNumber());
        }else{
            ToastUtils.showError("身份证号码格式不正确");
        }
    });

    public BindingCommand onPreStepOnClickCommand = new BindingCommand<>(() -> {
        ((RegisterCasesStepActivity)context).goPrePage();
    });

    public BindingCommand onNextStepOnClickCommand = new BindingCommand<>(() -> {
        ((RegisterCasesStepActivity)context).goNextPage();
    });

    public void getPartyInfo(String driverIDCardNumber) {
        String loadingTitle="生成公民信息...";
        // Age and sex are derived locally from the ID number and written before the request, so
        // they stay set even if the lookup fails or finds nothing.
        mobileCaseHandle.setLitigantPersonAge(RegexUtils.getAgeByIdCard(driverIDCardNumber)+"");
        mobileCaseHandle.setLitigantPersonSex(RegexUtils.getGenderByIdCard(driverIDCardNumber));

        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("pid", driverIDCardNumber);
        // The same title is passed to showLoading and dismissLoading, and doFinally dismisses it
        // after either success or error.
        RetrofitClient.postJSON(context, "api/hwtool/servicetool/qualificationlist", paramter)
                .doFinally(() -> dismissLoading(loadingTitle))
                .subscribe(result -> {
                    JsonObject driverInfoJsonObject = null;
                    // An empty array means no match, and name, address and ID are left unchanged.
                    if (result.getAsJsonArray().size() > 0) {
                        // Each pass of the loop overwrites the variable, so with several records
                        // the last one fills the case.
                        for (JsonElement carItem : result.getAsJsonArray()) {
                            driverInfoJsonObject = carItem.getAsJsonObject();
                        }
                        // A JSON null field becomes an empty string, and the ecertid written back
                        // replaces the number the user typed.
                        mobileCaseHandle.setLitigantPersonName(driverInfoJsonObject.get("name").isJsonNull() ? "" : driverInfoJsonObject.get("name").getAsString());
                        mobileCaseHandle.setLitigantPersonAddress(driverInfoJsonObject.get("addr").isJsonNull() ? "" : driverInfoJsonObject.get("addr").getAsString());
                        mobileCaseHandle.setLitigantPersonIdCardNumber(driverInfoJsonObject.get("ecertid").isJsonNull() ? "" : driverInfoJsonObject.get("ecertid").getAsString());
                        ToastUtils.showSuccess("成功获取公民信息~");
                    } else {
                        ToastUtils.showError("查不到相关公民信息");
                    }
                }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));

    }
}
