/*
 * Backs the driver page by writing user choices and lookups into the MobileCase held by
 * RegisterCasesStepActivity, so every edit here lands in the case shared with the other
 * registration steps. The constructor must run first to capture that case, and onCreate then finds
 * views on the host activity and attaches listeners to the relation and gender radio buttons and
 * to the name field. Choosing the owner button copies litigant details into empty driver fields.
 * getDriverInfo sends the ID number to a remote service, lists the returned records in a
 * CarInfoDialog and writes the chosen record into the case. The next-step command checks the ID
 * format and recomputes the relation party from the case mode before moving on.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.driver;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.comm.IdCardRecognition.IdCardRecognition;
import com.dalbero.a45027.myapplication.ui.comm.popwindow.TipsWindow;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.ButtonUtils;
import com.dalbero.a45027.myapplication.utils.DateFormatUtils;
import com.dalbero.a45027.myapplication.utils.RadioButtonUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.CarInfoDialog;
import com.dalbero.a45027.myapplication.view.CustomDatePicker;
import com.orhanobut.logger.Logger;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.RegexUtils;

public class DriverViewModel extends BaseViewModel {

    /**
     * This is the same instance as the host activity's mMobileCase, so every setter below changes
     * the case the other steps read.
     */
    public MobileCase mobileCaseHandle;
    private CustomDatePicker mDatePicker;
    public RadioButton rb_owner_dv;
    public RadioButton rb_driver_dv;
    public RadioButton rb_man;
    public RadioButton rb_woman;
    public EditText et_DriverName;
    public EditText et_nextDate;
    /**
     * The ID card recognition screen is launched with this request code, and
     * DriverFragment.onActivityResult compares against it.
     */
    public static final int REQUEST_CODE_IDCARD_RECOGNITION =110;
    /**
     * The count is shared by both relation buttons, since each click on either one increments it.
     */
    public int isFirst=0;
    @Override
    public void onCreate() {
        super.onCreate();
        // Views are looked up on the activity, not on a fragment view, so the driver layout must
        // already be attached. A missing id returns null, and the listener calls below then throw.
        rb_driver_dv = ((Activity)context).findViewById(R.id.rb_driver_dv);
        rb_owner_dv = ((Activity)context).findViewById(R.id.rb_owner_dv);
        et_nextDate = ((Activity)context).findViewById(R.id.et_nextDate);
        rb_driver_dv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
           isFirst++;
            // The driver button mutes its click sound only when the shared count is exactly 2
            // after its own increment. For example, an owner click followed by a driver click
            // gives 2 and mutes it, while a third click gives 3 and turns the sound back on.
            if (isFirst==2){
                rb_driver_dv.setSoundEffectsEnabled(false);
            }else {
                rb_driver_dv.setSoundEffectsEnabled(true);
            }
            //防止双击操作导致答案选中
            if (!RadioButtonUtils.isFastDoubleClick(R.id.rb_driver_dv)){
                mobileCaseHandle.setLitigantPersonIsDriver("我是司机");
            }
        }
    });
        rb_owner_dv.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            isFirst++;
            //防止双击操作导致答案选中
            if (!RadioButtonUtils.isFastDoubleClick(R.id.rb_owner_dv)){

                mobileCaseHandle.setLitigantPersonIsDriver("我是车主");
            }
        }
    });
        // Checked-state listeners also fire for programmatic changes, including the
        // setChecked(true) call for company cases below, so the relation party can change without
        // any click.
        rb_driver_dv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    mobileCaseHandle.setRelationParty("见证人");
                }
            }
        });
        rb_owner_dv.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                if(isChecked){
                    // The driver name, address, phone and review date are filled from the litigant
                    // only when they are empty. For example, an empty driver name with litigant
                    // name "A" becomes "A", while a driver name that is already set stays
                    // unchanged.
                    mobileCaseHandle.setRelationParty("当事人");
                    //复制车主信息到司机信息，供能编辑
                    if (TextUtils.isEmpty(mobileCaseHandle.getEtDriverName())){
                        mobileCaseHandle.setEtDriverName(mobileCaseHandle.getLitigantPersonName());
                    }

                    if (TextUtils.isEmpty(mobileCaseHandle.getEtDriverAddress())){
                        mobileCaseHandle.setEtDriverAddress(mobileCaseHandle.getLitigantPersonAddress());
                    }
                    if (TextUtils.isEmpty(mobileCaseHandle.getEtDriverPhone())){
                        mobileCaseHandle.setEtDriverPhone(mobileCaseHandle.getLitigantPersonPhoneNumber());
                    }
                    // Unlike the fields around it, the ID number is overwritten even when the
                    // driver field already holds a value.
                    mobileCaseHandle.setEtDriverIDCardNumber(mobileCaseHandle.getLitigantPersonIdCardNumber());

                    //有效期到时间
                    if  (TextUtils.isEmpty(mobileCaseHandle.getEtDriverReviewDate())){
                        mobileCaseHandle.setEtDriverReviewDate(mobileCaseHandle.getDriverReviewDate());
                    }
                    //性别和年龄
                    if (!TextUtils.isEmpty(mobileCaseHandle.getLitigantPersonIdCardNumber())){
                        // Sex and age are derived only from an ID that has no "/" and passes
                        // RegexUtils.isIDCard; otherwise both keep their earlier values.
                        if (mobileCaseHandle.getLitigantPersonIdCardNumber().indexOf("/")==-1){
                            if (RegexUtils.isIDCard(mobileCaseHandle.getLitigantPersonIdCardNumber())){
                                mobileCaseHandle.setEtDriverSex(RegexUtils.getGenderByIdCard(mobileCaseHandle.getLitigantPersonIdCardNumber()));
                                // Whatever getAgeByIdCard returns is turned into a String by
                                // concatenating it with "".
                                mobileCaseHandle.setEtDriverAge(RegexUtils.getAgeByIdCard(mobileCaseHandle.getLitigantPersonIdCardNumber())+"");
                            }

                        }
                    }
                }
            }
        });
        rb_man = ((Activity)context).findViewById(R.id.rb_man);
        // Both gender buttons start muted, and each one turns its sound back on at its first click
        // that passes the fast-click check.
        rb_man.setSoundEffectsEnabled(false);
        rb_woman = ((Activity)context).findViewById(R.id.rb_woman);
        rb_woman.setSoundEffectsEnabled(false);

        et_DriverName = ((Activity)context).findViewById(R.id.et_driver_name);
        et_DriverName.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Every text change writes the field's full current text to DriverName, so the
                // case follows each keystroke.
                mobileCaseHandle.setDriverName(s.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        //根据案件类型确定默认选中哪个
        if (mobileCaseHandle.getCaseMode().equals("公司")){
            rb_driver_dv.setEnabled(false);
            rb_owner_dv.setEnabled(false);
            rb_driver_dv.setChecked(true);
        }
        //防止双击操作导致答案选中

        rb_man.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // ButtonUtils, not RadioButtonUtils, guards the gender buttons; a repeat click it
                // rejects leaves both the sex and the muted sound unchanged.
                if (!ButtonUtils.isFastDoubleClick(R.id.rb_man)){
                    rb_man.setSoundEffectsEnabled(true);
                    mobileCaseHandle.setDriverSex("男");
                }
            }
        });
        //防止双击操作导致答案选中
        rb_woman.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!ButtonUtils.isFastDoubleClick(R.id.rb_woman)){
                    rb_woman.setSoundEffectsEnabled(true);
                    mobileCaseHandle.setDriverSex("女");
                }
            }
        });
    }

    public BindingCommand onTipsCommond= new BindingCommand<>(() -> {
        TipsWindow tipsWindow=new TipsWindow(context,"驾驶员是车主本人，请选择“我是车主”，否则选“我是司机”");
       tipsWindow.showPopupWindow();
    });

    public BindingCommand onDriverIDCardNumberRecognitionClickCommand = new BindingCommand<>(() -> {
        // The recognition screen is launched from the host activity with
        // REQUEST_CODE_IDCARD_RECOGNITION.
        IdCardRecognition.show((Activity)context, REQUEST_CODE_IDCARD_RECOGNITION);

    });

    public BindingCommand onGetDriverInfoClickCommand = new BindingCommand<>(() -> {
        // The lookup runs only for an ID number that passes RegexUtils.isIDCard; any other input
        // just shows an error toast.
        if (RegexUtils.isIDCard(mobileCaseHandle.getEtDriverIDCardNumber())){
            getDriverInfo(mobileCaseHandle.getEtDriverIDCardNumber());
        }else {
            ToastUtils.showError("身份证号码格式不正确");
        }

    });

    public BindingCommand onPreStepOnClickCommand = new BindingCommand<>(() -> {
        ((RegisterCasesStepActivity)context).goPrePage();
    });

    public BindingCommand onNextStepOnClickCommand = new BindingCommand<>(() -> {
        // The ID number format is the only check on this page before moving on.
        if (!RegexUtils.isIDCard(mobileCaseHandle.getEtDriverIDCardNumber())) {
            ToastUtils.showError("身份证号码格式不正确");
            return;
        }
        // The relation party is recomputed here from the case mode, overriding what the radio
        // listeners wrote. A mode other than the three named leaves it unchanged. For "车主",
        // LitigantPersonIsDriver equal to "我是司机" gives "见证人", and any other value gives "当事人".
        if (mobileCaseHandle.getCaseMode().equals("驾驶员")){
            //驾驶员本人要将其选为当事人
            mobileCaseHandle.setRelationParty("当事人");
        }else if (mobileCaseHandle.getCaseMode().equals("车主")) {
            //车主则根据情况，可能将司机选成当事人
            if (mobileCaseHandle.getLitigantPersonIsDriver().equals("我是司机")) {
                //司机设为见证人
                mobileCaseHandle.setRelationParty("见证人");
            } else {
                mobileCaseHandle.setRelationParty("当事人");
            }
        }else if (mobileCaseHandle.getCaseMode().equals("公司")){
            //公司则司机要设为见证人
            mobileCaseHandle.setRelationParty("见证人");
        }

        //没有问题则进入下一页
        ((RegisterCasesStepActivity)context).goNextPage();
    });

    public DriverViewModel(Context context) {
        super(context);
        // The cast requires RegisterCasesStepActivity, and the field holds a reference to the
        // activity's case object.
        mobileCaseHandle=((RegisterCasesStepActivity)context).mMobileCase;
    }
    /**
     * Builds a picker that shows only year, month and day, starting at 2009-05-01 00:00. A picked
     * time is formatted and stored as the driver review date.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2009-05-01 00:00", false);
        // Multiplying the current epoch milliseconds by 10 sets an end bound far past the present.
        long endTimestamp = System.currentTimeMillis()*10;
        mDatePicker = new CustomDatePicker((Activity) context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mobileCaseHandle.setEtDriverReviewDate(DateFormatUtils.long2Str(timestamp, false));
            }
        }, beginTimestamp, endTimestamp);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // 不显示时和分  只显示年月日
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    public CarInfoDialog dialog = null;
    public String yxqdate;
    /**
     * Walks down nested ContextWrapper layers until it reaches an Activity. It returns null for
     * null input or for a context that is neither an Activity nor a wrapper.
     */
    private static Activity scanForActivity(Context cont){
        if(cont == null)
            return null;
        else if(cont instanceof Activity)
            return (Activity)cont;
        else if(cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper)cont).getBaseContext());

        return null;
    }
    public void getDriverInfo(String idCard){
        String loadingTitle="生成驾驶员信息...";
        // Age and sex are set locally from the ID before the request, so they stay set even if the
        // lookup fails.
        mobileCaseHandle.setEtDriverAge(RegexUtils.getAgeByIdCard(idCard)+"");
        mobileCaseHandle.setEtDriverSex(RegexUtils.getGenderByIdCard(idCard));
        showLoading(loadingTitle);
        //输入数据json化
        JsonObject paramter=new JsonObject();
        // The request body is a JSON object of the form {"pid": idCard}.
        paramter.addProperty("pid",idCard);
        RetrofitClient
                .postJSON(context,"api/hwtool/servicetool/qualificationlist_do",paramter)
                .doFinally(()->{dismissLoading(loadingTitle);})
                .subscribe(result -> {

                    // The result is read as a JSON array, and an empty array is reported as no
                    // matching driver.
                    if (result.getAsJsonArray().size()>0){
                        //任一条记录没有姓名则视为查询失败
                        for (JsonElement temp:result.getAsJsonArray()){
                            // A single record with an empty name rejects the whole response, so no
                            // dialog opens.
                            if (TextUtils.isEmpty(temp.getAsJsonObject().get("name").getAsString())){
                                ToastUtils.showError("查不到相关驾驶员信息");
                                return;
                            }

                        }
                        // Both branches build a new dialog over the full array, so an earlier
                        // dialog object is replaced and never reused.
                        if (dialog==null){

                            dialog=new CarInfoDialog(scanForActivity(context),R.style.mydialog,result.getAsJsonArray(),"idCardChoose");
                            dialog.show();
                        }else {
                            dialog=null;
                            dialog=new CarInfoDialog(scanForActivity(context),R.style.mydialog,result.getAsJsonArray(),"idCardChoose");
                            dialog.show();
                        }
                        dialog.setOnClickBottomListener(new CarInfoDialog.OnClickBottomListener() {
                            @Override
                            public void onCloseClick() {
                                dialog.dismiss();
                            }

                            @Override
                            public void onChooseClick(JsonObject driverJsonObject) {
                                dialog.dismiss();
                                yxqdate="";
                                if (!driverJsonObject.get("yxqdate").isJsonNull()){
                                    // Keeps the part after "至". For example,
                                    // "2015-01-01至2021-01-01" gives "2021-01-01". When the value
                                    // is JSON null, the field is an empty string, and that
                                    // value is written below.
                                    yxqdate=driverJsonObject.get("yxqdate").getAsString().split("至")[1];
                                    Logger.d(yxqdate);
                                }

                                // A JSON-null field is written as an empty string. Choosing a
                                // record therefore overwrites all five driver fields, including
                                // the ID number, which takes the record's idcard.
                                mobileCaseHandle.setEtDriverName(driverJsonObject.get("name").isJsonNull()?"":driverJsonObject.get("name").getAsString());
                                mobileCaseHandle.setEtDriverAddress(driverJsonObject.get("addr").isJsonNull()?"":driverJsonObject.get("addr").getAsString());
                                mobileCaseHandle.setDriverQualificationId(driverJsonObject.get("ecertid").isJsonNull()?"":driverJsonObject.get("ecertid").getAsString());
                                mobileCaseHandle.setEtDriverIDCardNumber(driverJsonObject.get("idcard").isJsonNull()?"":driverJsonObject.get("idcard").getAsString());
                                mobileCaseHandle.setEtDriverReviewDate(yxqdate);
                            }
                        });
                        // The success toast appears as soon as the dialog is shown, before the
                        // user picks a record.
                        ToastUtils.showSuccess("成功获取驾驶员信息~");
                    }else {
                        ToastUtils.showError("查不到相关驾驶员信息");
                    }

                }, throwable -> {
                    // Errors from the request or its processing show the throwable's localized
                    // message, and the case is left unchanged.
                    ToastUtils.showError(throwable.getLocalizedMessage());
                    //查询相关信息失败
                });

    }


}
