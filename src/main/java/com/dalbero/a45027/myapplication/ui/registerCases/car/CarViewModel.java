/*
 * Drives the vehicle-and-party step of a case registration flow, reading and writing the
 * MobileCase held by the hosting RegisterCasesStepActivity. The constructor takes that case, may
 * start a vehicle lookup, and loads axle and weight options through getAxes; onCreate then calls
 * initView to attach watchers and listeners that keep the case's size, weight and party fields in
 * step with what the user types. Vehicle and driver lookups post JSON through RetrofitClient and
 * open a CarInfoDialog whose choice fills the case. The choice also sets the isNext flag, which
 * the next-step command checks after its field validation before it moves the flow forward.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.car;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.databinding.ObservableField;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.comm.IdCardRecognition.IdCardRecognition;
import com.dalbero.a45027.myapplication.ui.comm.vehicleIdRecognition.VehicleIdRecognition;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.ButtonUtils;
import com.dalbero.a45027.myapplication.utils.DateFormatUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.CarInfoDialog;
import com.dalbero.a45027.myapplication.view.CustomDatePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.RegexUtils;

/**
 * View model for the vehicle page; it assumes its Context is a RegisterCasesStepActivity and casts
 * to it in several places, so any other host fails with a ClassCastException.
 */
public class CarViewModel extends BaseViewModel {
    /**
     * Distinct request codes passed to the recognition screens so that a result can be matched to
     * the main-plate, trailer-plate or ID-card launch that produced it.
     */
    public static final int REQUEST_CODE_VEHICLEID_RECOGNITION_MAIN = 110;
    public static final int REQUEST_CODE_VEHICLEID_RECOGNITION_SECONDARY = 111;
    public static final int REQUEST_CODE_IDCARD_RECOGNITION = 112;
    /**
     * Click counters for the two party-type radio buttons; a count of 1 silences the click sound
     * for that first click only, and every later click turns it back on.
     */
    public int isFirst = 0;
    public int isCompanyFirst = 0;
    /**
     * Shared with the activity, so every setter called here changes the case the activity later
     * moves forward.
     */
    public MobileCase mobileCaseHandle;
    public JsonObject userInfoHandle;
    public String yxqdate;
    String mbId = null;
    /**
     * Single dialog reference reused by both the driver lookup and the vehicle lookup; each
     * successful lookup replaces it with a new dialog.
     */
    public CarInfoDialog dialog = null;
    /**
     * Gate read by the next-step command: "no" blocks navigation, and only the vehicle-choice
     * handler sets it, to "no" when the owner kind clashes with the case mode value and to "yes"
     * when it matches.
     */
    public String isNext = "yes";
    public ObservableField<String> carryWeight = new ObservableField<String>("");
    public ObservableField<String> seatNumm = new ObservableField<String>("");
    /**
     * Adapters for the axle spinner and the weight spinner; both are built from the getAxes
     * response, so they stay null until that request succeeds with a non-empty array.
     */
    public ArrayAdapter<String> adapter = null;
    public ArrayAdapter<String> weightAp = null;
    /**
     * Rebuilt by initDatePicker on every open of the next-check-date picker.
     */
    private CustomDatePicker mDatePicker;
    /**
     * View references filled only by initView; onCreate and the vehicle-choice handler touch them,
     * so they must not run before initView.
     */
    public RadioGroup rg_litigant_type;
    public RadioGroup rg_sex;
    public RadioButton rb_person;
    public RadioButton rb_company;
    public TextView tv_reviewDate;
    private Spinner sp_axles;
    private Spinner sp_weight;
    /**
     * Label of the axle type the case already holds, found by the switch in getAxes; it keeps "0"
     * when no stored axle value matches, so no spinner row is preselected.
     */
    List<Map<String, String>> axlesList = null;
    String axlexName = "0";

    /**
     * Field initializers such as the BindingCommand fields run right after super(context) and
     * before the rest of this body, which is why the vehicle-info command below is already
     * non-null.
     */
    public CarViewModel(Context context) {
        super(context);
        this.mobileCaseHandle = ((RegisterCasesStepActivity) context).mMobileCase;
        this.userInfoHandle = ((RegisterCasesStepActivity) context).userInfo;
        // The flag is cleared before the command runs so that a view model built again later does
        // not repeat the automatic lookup.
        if (((RegisterCasesStepActivity) context).isNeedAutoGetVehicleInfo) {
            ((RegisterCasesStepActivity) context).isNeedAutoGetVehicleInfo = false;
            // Runs the same checks as a tap on the get-vehicle-info button: a plate that fails
            // RegexUtils.isCarNo only shows an error toast.
            onGetVehicleInfoClickCommand.execute();
        }
        // Starts the axle-type request at construction, so the spinners can be filled as soon as
        // the response arrives, independent of onCreate.
        getAxes();
    }
    /**
     * Looks up views on the host activity, so the step's layout must already be in the activity's
     * view tree; every watcher writes straight into mobileCaseHandle.
     */
    public void initView() {
        LinearLayout jhcx_lay = ((Activity) context).findViewById(R.id.car_jhcx);
        LinearLayout zc_lay = ((Activity) context).findViewById(R.id.car_zc);

        rg_litigant_type = ((Activity) context).findViewById(R.id.rg_litigant_type);
        rg_sex = ((Activity) context).findViewById(R.id.rg_sex);
        // Maps the sex radio group to the stored values "男" or "女"; any other checked id,
        // including -1 when the group is cleared, leaves the stored sex unchanged.
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_man:
                        mobileCaseHandle.setLitigantPersonSex("男");
                        break;

                    case R.id.rb_woman:
                        mobileCaseHandle.setLitigantPersonSex("女");

                        break;
                    default:
                        break;

                }
            }
        });
        rb_person = ((Activity) context).findViewById(R.id.rb_car_person);
        rb_company = ((Activity) context).findViewById(R.id.rb_car_company);

        tv_reviewDate = ((Activity) context).findViewById(R.id.tv_reviewDate);
        EditText et_person_age = ((Activity) context).findViewById(R.id.et_person_age);
        // Age watcher: empty text is ignored, so deleting the age leaves the last non-empty value
        // in the case.
        et_person_age.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //此处为得到更改前的事件
            }

            @Override
            public void onTextChanged(CharSequence etstr, int start, int before, int count) {
                // 此处为监听更改时的事件
            }

            @Override
            public void afterTextChanged(Editable etstr) {
                // 此处为更改后的事件
                if (!TextUtils.isEmpty(etstr.toString())) {
                    // Stored as text; the next-step command later copies this into the driver age.
                    mobileCaseHandle.setLitigantPersonAge("" + etstr.toString());

                }
            }
        });


        // The length, width and height watchers share one pattern: parse the text as a whole
        // number and store how far it exceeds a fixed threshold, or "0" when it does not.
        EditText length = ((Activity) context).findViewById(R.id.car_length);
        LinearLayout commonSize = ((Activity) context).findViewById(R.id.common_carsize);
        length.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence etstr, int start, int count, int after) {
                //此处为得到更改前的事件

            }

            @Override
            public void onTextChanged(CharSequence etstr, int start, int before, int count) {
                // 此处为监听更改时的事件
            }

            @Override
            public void afterTextChanged(Editable etstr) {
                // 此处为更改后的事件
                if (!TextUtils.isEmpty(etstr)) {
                    // Length threshold 18100: typing 18500 stores "400", typing 18000 stores "0".
                    // Integer.parseInt throws NumberFormatException for text that is not a whole
                    // number, such as "18.5".
                    if (Integer.parseInt(etstr.toString()) > 18100) {
                        mobileCaseHandle.setOverLength((Integer.parseInt(etstr.toString()) - 18100) + "");

                    } else {
                        mobileCaseHandle.setOverLength("0");

                    }
                }
            }
        });

        EditText width = ((Activity) context).findViewById(R.id.car_width);
        width.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence etstr, int start, int count, int after) {
                //此处为得到更改前的事件

            }

            @Override
            public void onTextChanged(CharSequence etstr, int start, int before, int count) {
                // 此处为监听更改时的事件
            }

            @Override
            public void afterTextChanged(Editable etstr) {
                // 此处为更改后的事件
                if (!TextUtils.isEmpty(etstr)) {
                    // Width threshold 2550: typing 2600 stores over-width "50"; 2550 or less
                    // stores "0".
                    if (Integer.parseInt(etstr.toString()) > 2550) {
                        mobileCaseHandle.setOverWidth((Integer.parseInt(etstr.toString()) - 2550) + "");

                    } else {
                        mobileCaseHandle.setOverWidth("0");

                    }
                }
            }
        });


        EditText height = ((Activity) context).findViewById(R.id.car_height);
        height.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence etstr, int start, int count, int after) {
                //此处为得到更改前的事件

            }

            @Override
            public void onTextChanged(CharSequence etstr, int start, int before, int count) {
                // 此处为监听更改时的事件
            }

            @Override
            public void afterTextChanged(Editable etstr) {
                // 此处为更改后的事件
                if (!TextUtils.isEmpty(etstr)) {
                    // Height threshold 4000: typing 4300 stores over-height "300"; 4000 or less
                    // stores "0".
                    if (Integer.parseInt(etstr.toString()) > 4000) {
                        mobileCaseHandle.setOverHeight((Integer.parseInt(etstr.toString()) - 4000) + "");

                    } else {
                        mobileCaseHandle.setOverHeight("0");

                    }
                }
            }
        });


        // Over-limit is worked out only when the case already has an axle value and a limit weight
        // (set by the weight spinner) and the field is not empty; otherwise the earlier over-limit
        // values stay as they are.
        EditText totalWeight = ((Activity) context).findViewById(R.id.car_totalWeight);
        totalWeight.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence etstr, int start, int count, int after) {
                //此处为得到更改前的事件

            }

            @Override
            public void onTextChanged(CharSequence etstr, int start, int before, int count) {
                // 此处为监听更改时的事件

            }

            @Override
            public void afterTextChanged(Editable etstr) {
                // 此处为更改后的事件
                if (!TextUtils.isEmpty(mobileCaseHandle.getAxles()) && !TextUtils.isEmpty(mobileCaseHandle.getLimitWeight()) && !TextUtils.isEmpty(etstr)) {

                    // Parsed as double, so decimal weights are accepted here, unlike the size
                    // fields.
                    double totalWeight = Double.parseDouble(etstr.toString());
                    double limitWeight = Double.parseDouble(mobileCaseHandle.getLimitWeight());
                    // Example: total 49000 with limit 43000 gives overlimit 6000.0 and overrate
                    // 6000/43000*100 = 13.953..., stored as "6000.0" and "13.95".
                    double overlimit = totalWeight - limitWeight;
                    double overrate = (overlimit / limitWeight) *100.00;
                    // At or below the limit both values are reset to "0", so reducing the total
                    // clears an earlier overage.
                    if (totalWeight > limitWeight) {
                        mobileCaseHandle.setOverlimited(overlimit+"");
                        mobileCaseHandle.setOverlimitedrate(String.format("%.2f", overrate));

                    } else {
                        mobileCaseHandle.setOverlimited("0");
                        mobileCaseHandle.setOverlimitedrate("0");

                    }
                }
            }
        });


        // Only law-enforcement type "04" changes visibility: the common size block is hidden and
        // child type "0402" shows car_jhcx, any other child type shows car_zc. For other types
        // these views keep their layout visibility.
        if (mobileCaseHandle.getLawEnforceTypeCode().equals("04")) {
            commonSize.setVisibility(View.GONE);
            if (mobileCaseHandle.getLawEnforceChildTypeCode().equals("0402")) {
                jhcx_lay.setVisibility(View.VISIBLE);
            } else {
                zc_lay.setVisibility(View.VISIBLE);
            }
        }

        axlesList = new ArrayList<>();

        // The company-name and person-name watchers write on onTextChanged, so every keystroke,
        // including clearing the field to an empty string, updates the case immediately.
        EditText et_name_gs = ((Activity) context).findViewById(R.id.et_name_gs);
        EditText et_name_gm = ((Activity) context).findViewById(R.id.et_name_gm);
        et_name_gs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //此处为得到更改前的事件
            }

            @Override
            public void onTextChanged(CharSequence te, int start, int before, int count) {
                // 此处为监听更改时的事件
                mobileCaseHandle.setLitigantCompanyName(te.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 此处为更改后的事件
            }
        });
        et_name_gm.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //此处为得到更改前的事件
            }

            @Override
            public void onTextChanged(CharSequence te, int start, int before, int count) {
                // 此处为监听更改时的事件
                mobileCaseHandle.setLitigantPersonName(te.toString());
            }

            @Override
            public void afterTextChanged(Editable s) {
                // 此处为更改后的事件
            }
        });

    }

    /**
     * The picker range runs from the parsed start string to ten times the current epoch
     * milliseconds; the chosen timestamp is formatted without time and written to nextCheckDate.
     */
    private void initDatePicker() {
        long beginTimestamp = DateFormatUtils.str2Long("2009-05-01 00:00", false);
        long endTimestamp = System.currentTimeMillis() * 10;
        mDatePicker = new CustomDatePicker(((Activity) context), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                // The picked date goes only into the case; tv_reviewDate is not written here.
                mobileCaseHandle.setNextCheckDate(DateFormatUtils.long2Str(timestamp, false));
            }
        }, beginTimestamp, endTimestamp);
        // 允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(true);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);
    }

    /**
     * initView must run first because the lines after it use rg_litigant_type and the two radio
     * buttons that it assigns.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        //初始化view
        initView();
        // Clears the party-type selection before the case mode decides which buttons stay enabled.
        rg_litigant_type.clearCheck();

        // Case mode "公司" or "车主" fixes the litigant type and locks both radio buttons; "驾驶员"
        // leaves them enabled so the user chooses; any other mode changes neither.
        if (mobileCaseHandle.getCaseMode().equals("公司")) {
            mobileCaseHandle.setLitigantType("公司");
            rb_person.setEnabled(false);
            rb_company.setEnabled(false);

        } else if (mobileCaseHandle.getCaseMode().equals("车主")) {
            mobileCaseHandle.setLitigantType("个人");
            rb_person.setEnabled(false);
            rb_company.setEnabled(false);
        } else if (mobileCaseHandle.getCaseMode().equals("驾驶员")) {
            rb_person.setEnabled(true);
            rb_company.setEnabled(true);

        }
        // The litigant type is written only when ButtonUtils.isFastDoubleClick returns false for
        // the given id; the counter and sound change happen on every click regardless.
        rb_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isFirst++;
                if (isFirst == 1) {
                    rb_person.setSoundEffectsEnabled(false);
                } else {
                    rb_person.setSoundEffectsEnabled(true);
                }
                if (!ButtonUtils.isFastDoubleClick(R.id.rb_person)) {
                    mobileCaseHandle.setLitigantType("个人");

                }
            }

        });
        // Same click handling as the person button, setting the type "公司".
        rb_company.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCompanyFirst++;
                if (isCompanyFirst == 1) {
                    rb_company.setSoundEffectsEnabled(false);
                } else {
                    rb_company.setSoundEffectsEnabled(true);
                }
                if (!ButtonUtils.isFastDoubleClick(R.id.rb_company)) {
                    mobileCaseHandle.setLitigantType("公司");

                }
            }
        });


    }


    /**
     * 下一步
     */
    public BindingCommand onNextStepOnClickCommand = new BindingCommand(() -> {
        // Checks run in a fixed order and stop at the first failure with a toast: main plate
        // present, main plate format, trailer-marked main plate needing a valid secondary plate,
        // both plates carrying "挂", car type, and owner name in "车主" mode. Only when all pass does
        // the else branch check company data and fill driver fields.
        if (TextUtils.isEmpty(mobileCaseHandle.getMainVehicleId())) {
            ToastUtils.showError("违法主体车牌号不能为空");
        } else if (!RegexUtils.isCarNo(mobileCaseHandle.getMainVehicleId())) {
            ToastUtils.showError("违法主体车牌号格式不正确");
        } else if (mobileCaseHandle.getMainVehicleId().contains("挂") && !RegexUtils.isCarNo(mobileCaseHandle.getSecondaryVehicleId())) {
            ToastUtils.showError("(主/挂)车牌格式不正确");
        } else if (mobileCaseHandle.getMainVehicleId().contains("挂") && mobileCaseHandle.getSecondaryVehicleId().contains("挂")) {
            ToastUtils.showError("违法主体与(主/挂)车牌不能同时含有挂字");
        } else if (TextUtils.isEmpty(mobileCaseHandle.getCarType())) {
            ToastUtils.showError("车辆类型不能为空");
        }
        else if ("车主".equals(mobileCaseHandle.getCaseMode()) && TextUtils.isEmpty(mobileCaseHandle.getLitigantPersonName())) {
            // Only case mode "车主" requires the person name at this stage; other modes reach the
            // else branch without it.
            ToastUtils.showError("车主姓名不能为空");
        }
        else {
            // For a company party both the company name and the legal representative are required;
            // return stops the command without navigating.
            if ("公司".equals(mobileCaseHandle.getLitigantType())) {
                if (TextUtils.isEmpty(mobileCaseHandle.getLitigantCompanyName())) {
                    ToastUtils.showError("业户名称不能为空");
                    return;
                }
                if (TextUtils.isEmpty(mobileCaseHandle.getLitigantCompanyRepresentative())) {
                    ToastUtils.showError("法人代表不能为空");
                    return;
                }
            }
            // In "车主" mode the owner is the driver: empty driver name, address and phone are
            // filled from the owner fields, while the ID card number is copied unconditionally.
            if ("车主".equals(mobileCaseHandle.getCaseMode())) {
                if (TextUtils.isEmpty(mobileCaseHandle.getDriverName())) {
                    mobileCaseHandle.setDriverName(mobileCaseHandle.getLitigantPersonName());
                }
                if (TextUtils.isEmpty(mobileCaseHandle.getDriverAddress())) {
                    mobileCaseHandle.setDriverAddress(mobileCaseHandle.getLitigantPersonAddress());
                }
                if (TextUtils.isEmpty(mobileCaseHandle.getDriverPhone())) {
                    mobileCaseHandle.setDriverPhone(mobileCaseHandle.getLitigantPersonPhoneNumber());
                }
                mobileCaseHandle.setDriverIDCardNumber(mobileCaseHandle.getLitigantPersonIdCardNumber());
                // The setter receives the value it just read, so the driver review date stays as
                // it was.
                if (TextUtils.isEmpty(mobileCaseHandle.getDriverReviewDate())) {
                    mobileCaseHandle.setDriverReviewDate(mobileCaseHandle.getDriverReviewDate());
                }
                // Sex and age are derived from the owner's ID card only when it is present, is not
                // the placeholder "/", and passes RegexUtils.isIDCard.
                if (!TextUtils.isEmpty(mobileCaseHandle.getLitigantPersonIdCardNumber()) && !mobileCaseHandle.getLitigantPersonIdCardNumber().equals("/")) {
                    if (RegexUtils.isIDCard(mobileCaseHandle.getLitigantPersonIdCardNumber())) {
                        mobileCaseHandle.setDriverSex(RegexUtils.getGenderByIdCard(mobileCaseHandle.getLitigantPersonIdCardNumber()));
                        mobileCaseHandle.setDriverAge("" + RegexUtils.getAgeByIdCard(mobileCaseHandle.getLitigantPersonIdCardNumber()));
                    }
                }

            }
            // These run after the ID-card derivation, so an age or sex entered on the form
            // overrides the values derived from the ID card, in every case mode.
            if (!TextUtils.isEmpty(mobileCaseHandle.getLitigantPersonAge())) {
                mobileCaseHandle.setDriverAge("" + mobileCaseHandle.getLitigantPersonAge());
            }
            if (!TextUtils.isEmpty(mobileCaseHandle.getLitigantPersonSex())) {
                mobileCaseHandle.setDriverSex("" + mobileCaseHandle.getLitigantPersonSex());
            }

            // The isNext gate is checked last, after all fields are filled, so a mismatched
            // vehicle choice blocks the page even when every field is valid.
            if (isNext.equals("no")) {
                ToastUtils.showError("违法对象选择有误，请重新办案~");
                return;
            } else {
                ((RegisterCasesStepActivity) context).goNextPage();
            }


        }


    });
    /**
     * 上一步
     */
    public BindingCommand onPreStepOnClickCommand = new BindingCommand(() -> {
        ((RegisterCasesStepActivity) context).goPrePage();
    });
    /**
     * 身份证识别按钮
     */
    public BindingCommand onDriverIDCardNumberRecognitionClickCommand = new BindingCommand(() -> {
        // Starts ID-card recognition on the host activity with request code 112.
        IdCardRecognition.show((Activity) context, REQUEST_CODE_IDCARD_RECOGNITION);
    });
    /**
     * 主车牌识别按钮
     */
    public BindingCommand onMainVehicleIdRecognitionClickCommand = new BindingCommand(() -> {
        // Starts plate recognition for the main vehicle with request code 110.
        VehicleIdRecognition.show((Activity) context, REQUEST_CODE_VEHICLEID_RECOGNITION_MAIN);
    });


    /**
     * 挂车车牌识别按钮
     */
    public BindingCommand onSecondaryVehicleIdRecognitionClickCommand = new BindingCommand(() -> {
        // Starts plate recognition for the trailer with request code 111.
        VehicleIdRecognition.show((Activity) context, REQUEST_CODE_VEHICLEID_RECOGNITION_SECONDARY);
    });
    /**
     * 获取车辆信息按钮
     */
    public BindingCommand onGetVehicleInfoClickCommand = new BindingCommand(() -> {
        // Looks up the vehicle only when the main plate passes RegexUtils.isCarNo; otherwise only
        // an error toast is shown.
        if (RegexUtils.isCarNo(mobileCaseHandle.getMainVehicleId())) {
            getVehicleInfo();
        } else {
            ToastUtils.showError("违法车辆主车牌号格式不对~");
        }
    });
    /**
     * 获取驾驶员信息按钮
     */
    public BindingCommand onGetPersonInfoClickCommand = new BindingCommand(() -> {
        // The driver lookup runs only for an ID number that passes RegexUtils.isIDCard, which is
        // also what getDriverInfo's age and sex derivation relies on.
        if (RegexUtils.isIDCard(mobileCaseHandle.getLitigantPersonIdCardNumber())) {
            getDriverInfo(mobileCaseHandle.getLitigantPersonIdCardNumber());
        } else {
            ToastUtils.showError("身份证号码格式不正确");
        }
    });

    /**
     * 选择下次年检日期
     */
    public BindingCommand onNextCheckDateOnClickCommand = new BindingCommand(() -> {
        // The picker is rebuilt on each tap, so its callback always writes into the current case.
        initDatePicker();
        // Opens at the date shown in tv_reviewDate when it has text, otherwise at the current
        // time.
        if (!TextUtils.isEmpty(tv_reviewDate.getText().toString())) {

            mDatePicker.show(tv_reviewDate.getText().toString());

        } else {
            mDatePicker.show(System.currentTimeMillis());
        }
    });

    /**
     * Derives age and sex for the editable driver fields from the ID number before any network
     * call, then asks the server for records matching it and lets the user pick one in a dialog.
     */
    public void getDriverInfo(String driverIDCardNumber) {
        String loadingTitle = "生成个人信息...";
        mobileCaseHandle.setEtDriverAge(RegexUtils.getAgeByIdCard(driverIDCardNumber) + "");
        mobileCaseHandle.setEtDriverSex(RegexUtils.getGenderByIdCard(driverIDCardNumber));
        // doFinally closes the loading indicator with the same title on success and on error.
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("pid", driverIDCardNumber);
        RetrofitClient.postJSON(context,"api/hwtool/servicetool/qualificationlist_do", paramter)
                .doFinally(() -> {
                    dismissLoading(loadingTitle);
                })
                .subscribe(result -> {
                            // Only a non-empty array opens the chooser; an empty array shows the
                            // not-found toast.
                            if (result.getAsJsonArray().size() > 0) {

                                // Both branches create a fresh dialog with the server array and
                                // mode "idCardChoose"; scanForActivity unwraps the context to the
                                // Activity the dialog needs.
                                if (dialog == null) {
                                    dialog = new CarInfoDialog(scanForActivity(context), R.style.mydialog, result.getAsJsonArray(), "idCardChoose");
                                    dialog.show();

                                } else {
                                    dialog = null;
                                    dialog = new CarInfoDialog(scanForActivity(context), R.style.mydialog, result.getAsJsonArray(), "idCardChoose");
                                    dialog.show();
                                }


                                // The listener is set after show(), so the dialog is already
                                // visible when its buttons are wired.
                                dialog.setOnClickBottomListener(new CarInfoDialog.OnClickBottomListener() {

                                    @Override
                                    public void onCloseClick() {
                                        dialog.dismiss();
                                    }

                                    // A choice fills the litigant person: sex and age come from
                                    // the ID number searched for, name and address from the chosen
                                    // record.
                                    @Override
                                    public void onChooseClick(JsonObject driverJsonObject) {
                                        dialog.dismiss();

                                        if (!TextUtils.isEmpty(driverIDCardNumber)) {
                                            if (RegexUtils.isIDCard(driverIDCardNumber)) {
                                                mobileCaseHandle.setLitigantPersonSex(RegexUtils.getGenderByIdCard(driverIDCardNumber));
                                                mobileCaseHandle.setLitigantPersonAge("" + RegexUtils.getAgeByIdCard(driverIDCardNumber));

                                            }
                                        }
                                        // A JSON null becomes an empty string; get() on a missing
                                        // key returns Java null, so isJsonNull() would then throw
                                        // a NullPointerException.
                                        mobileCaseHandle.setLitigantPersonName(driverJsonObject.get("name").isJsonNull() ? "" : driverJsonObject.get("name").getAsString());
                                        mobileCaseHandle.setLitigantPersonAddress(driverJsonObject.get("addr").isJsonNull() ? "" : driverJsonObject.get("addr").getAsString());
                                    }


                                });
                                // The success toast appears as soon as the dialog opens, before
                                // the user has chosen anything.
                                ToastUtils.showSuccess("成功获取驾驶员信息~");
                            } else {
                                ToastUtils.showError("查不到相关驾驶员信息");
                            }
                        }
                        , throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }

    /**
     * Loads the axle data item: entries whose F_ParentId is "0" are axle types and become spinner
     * labels, every other entry is a weight option linked to its parent through F_ParentId.
     */
    public void getAxes() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("key", "hw_CarAxes");
        RetrofitClient.postJSON(context, "/api/hwbase/dataitem/getdetail", paramter
                ).doFinally(() -> {

                })
                .subscribe(result -> {
                            // The lists are captured by the spinner listeners below, so they keep
                            // serving selections after this callback returns.
                            JsonArray resultArray = result.getAsJsonArray();
                            List<String> axesList = new ArrayList<>();
                            List<Map<String, String>> allAxes = new ArrayList<>();
                            List<Map<String, String>> allWeightList = new ArrayList<>();
                            // An empty array leaves both spinners without adapters and no
                            // listeners attached.
                            if (resultArray.size() > 0) {

                                for (JsonElement axesItem : resultArray) {
                                    Map<String, String> axesMap = new HashMap<>();
                                    Map<String, String> weightmap = new HashMap<>();
                                    // Every entry, parent or child, goes into allAxes with its id,
                                    // name and value.
                                    axesMap.put("id", axesItem.getAsJsonObject().get("F_ItemDetailId").getAsString());
                                    axesMap.put("name", axesItem.getAsJsonObject().get("F_ItemName").getAsString());
                                    axesMap.put("value", axesItem.getAsJsonObject().get("F_ItemValue").getAsString());

                                    // Example: an entry with F_ParentId "0" and name "三轴" becomes
                                    // a spinner label; an entry whose F_ParentId equals that
                                    // entry's F_ItemDetailId becomes one of its weight options.
                                    if (axesItem.getAsJsonObject().get("F_ParentId").getAsString().equals("0")) {
                                        axesList.add(axesItem.getAsJsonObject().get("F_ItemName").getAsString());
                                    } else {
                                        weightmap.put("pId", axesItem.getAsJsonObject().get("F_ParentId").getAsString());
                                        weightmap.put("name", axesItem.getAsJsonObject().get("F_ItemName").getAsString());
                                        weightmap.put("value", axesItem.getAsJsonObject().get("F_ItemValue").getAsString());
                                    }

                                    // allWeightList gets one map per entry, so axle-type entries
                                    // add empty maps; lookups by "pId" or "value" on those return
                                    // null and never match.
                                    allAxes.add(axesMap);
                                    allWeightList.add(weightmap);
                                }
                                // The axle spinner is filled here, inside the response callback,
                                // so it stays empty until the request succeeds.
                                sp_axles = ((Activity) context).findViewById(R.id.sp_axles);

                                adapter = new ArrayAdapter<String>((Activity) context, android.R.layout.simple_spinner_item, axesList);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_axles.setAdapter(adapter);
                                // When the case already holds an axle value, the matching label is
                                // preselected and a fixed weight list for that axle count is
                                // loaded before any server-driven selection.
                                if (!TextUtils.isEmpty(mobileCaseHandle.getAxles())) {
                                    List<String> weightList = new ArrayList<>();
                                    // Example: stored axles "3" gives the weight options
                                    // "25000.00" and "27000.00" and selects the spinner row
                                    // labelled "三轴". A value outside "2" to "6" prints a message
                                    // and leaves an empty weight list.
                                    switch (mobileCaseHandle.getAxles()) {
                                        case "2": {
                                            weightList.add("18000.00");
                                            axlexName = "二轴";
                                            break;
                                        }
                                        case "3": {
                                            weightList.add("25000.00");
                                            weightList.add("27000.00");
                                            axlexName = "三轴";
                                            break;
                                        }

                                        case "4": {
                                            weightList.add("31000.00");
                                            weightList.add("36000.00");
                                            axlexName = "四轴";
                                            break;
                                        }
                                        case "5": {
                                            weightList.add("43000.00");
                                            axlexName = "五轴";
                                            break;
                                        }
                                        case "6": {
                                            weightList.add("46000.00");
                                            weightList.add("49000.00");
                                            axlexName = "六轴及以上";
                                            break;
                                        }

                                        default:
                                            System.out.println("------未选择轴型------");
                                            break;
                                    }
                                    // Compares against every label, so the last matching row is
                                    // the one left selected; when nothing matches no selection is
                                    // made.
                                    for (int i = 0; i < axesList.size(); i++) {
                                        if (axlexName.equals(axesList.get(i))) {
                                            sp_axles.setSelection(i, true);
                                        }
                                    }

                                    sp_weight = ((Activity) context).findViewById(R.id.sp_weight);
                                    weightAp = new ArrayAdapter<String>((Activity) context, android.R.layout.simple_spinner_item, weightList);
                                    weightAp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                    sp_weight.setAdapter(weightAp);

                                }


                                // Each axle selection rebuilds the weight spinner from the server
                                // data, replacing any fixed list set above.
                                sp_axles.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    @Override
                                    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                        // Finds the F_ItemValue of the entry whose name equals the
                                        // selected label; if names repeat, the last match wins,
                                        // and no match leaves value null.
                                        String proType = sp_axles.getSelectedItem().toString();
                                        String value = null;

                                        for (int k = 0; k < resultArray.size(); k++) {
                                            if (proType.equals(resultArray.get(k).getAsJsonObject().get("F_ItemName").getAsString())) {
                                                value = resultArray.get(k).getAsJsonObject().get("F_ItemValue").getAsString();
                                            }
                                        }

                                        // Collects the values of every weight entry whose pId
                                        // equals the id of an axle entry carrying that value; a
                                        // null value matches nothing and yields an empty list.
                                        List<String> weightList = new ArrayList<>();
                                        for (int m = 0; m < allAxes.size(); m++) {
                                            if (allAxes.get(m).get("value").equals(value)) {
                                                for (int weightIndex = 0; weightIndex < allWeightList.size(); weightIndex++) {
                                                    if (allAxes.get(m).get("id").equals(allWeightList.get(weightIndex).get("pId"))) {
                                                        weightList.add(allWeightList.get(weightIndex).get("value"));
                                                    }

                                                }
                                            }
                                        }

                                        sp_weight = ((Activity) context).findViewById(R.id.sp_weight);
                                        weightAp = new ArrayAdapter<String>((Activity) context, android.R.layout.simple_spinner_item, weightList);
                                        weightAp.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                        sp_weight.setAdapter(weightAp);
                                        // A fresh weight listener is attached on every axle
                                        // change, so its callbacks always search the current
                                        // response.
                                        sp_weight.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                            @Override
                                            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                                                // The search only confirms the selected text is a
                                                // known weight value; the result equals weightType
                                                // or stays null.
                                                String weightType = sp_weight.getSelectedItem().toString();
                                                String value = null;
                                                for (int k = 0; k < allWeightList.size(); k++) {
                                                    if (weightType.equals(allWeightList.get(k).get("value"))) {
                                                        value = allWeightList.get(k).get("value");
                                                    }
                                                }
                                                // Over-limit is written only when a total weight is
                                                // set and exceeds the chosen limit, e.g. total 40000
                                                // over limit 36000 gives "4000.0" and "11.11";
                                                // otherwise earlier over-limit values are left as
                                                // they are.
                                                if (!TextUtils.isEmpty(value)) {
                                                    if (!TextUtils.isEmpty(mobileCaseHandle.getTotalWeight())) {
                                                        double carWeight = Double.parseDouble(mobileCaseHandle.getTotalWeight());
                                                        double carLimitWeight = Double.parseDouble(value);

                                                        if (carWeight > carLimitWeight) {
                                                            double overLimit = carWeight - carLimitWeight;
                                                            double overate = (overLimit / carLimitWeight) * 100.00;
                                                            mobileCaseHandle.setOverlimited(overLimit + "");
                                                            mobileCaseHandle.setOverlimitedrate(String.format("%.2f", overate));
                                                        }

                                                    }


                                                    // Stores the limit the total-weight watcher later
                                                    // uses for its own calculation.
                                                    mobileCaseHandle.setLimitWeight(value);
                                                }


                                            }

                                            @Override
                                            public void onNothingSelected(AdapterView<?> parent) {

                                            }
                                        });

                                        // Stores the axle F_ItemValue, the same value the
                                        // preselection switch expects on a later visit.
                                        if (!TextUtils.isEmpty(value)) {
                                            mobileCaseHandle.setAxles(value);
                                        }
                                    }

                                    @Override
                                    public void onNothingSelected(AdapterView<?> parent) {

                                    }
                                });


                            }
                        }
                        , throwable -> ToastUtils.showError("轴数类型获取异常：" + throwable.getLocalizedMessage()));
    }
    /**
     * Walks down ContextWrapper base contexts until an Activity is found; returns null when the
     * chain ends without one.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity) cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper) cont).getBaseContext());

        return null;

    }

    /**
     * 获取车辆信息
     */
    public void getVehicleInfo() {
        // Queries transport records for the main plate and, on a non-empty result, opens a chooser
        // whose selection fills the vehicle, size and party fields of the case.
        String loadingTitle = "生成车辆信息...";
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("vehicle", mobileCaseHandle.getMainVehicleId());
        RetrofitClient.postJSON(context,"api/hwtool/servicetool/transportprooflist_do", paramter)
                .doFinally(() -> {
                    dismissLoading(loadingTitle);
                })
                .subscribe(result -> {
                            // A JSON null body and an empty array both lead to the not-found
                            // toast; any other non-array body would make getAsJsonArray throw and
                            // reach the error handler.
                            if (result.isJsonNull()) {
                                ToastUtils.showError("查不到相关车辆信息");
                            } else if (result.getAsJsonArray().size() > 0) {
                                // carList copies a few fields per record with "state" set to
                                // "false"; the dialog itself receives the raw carArray.
                                JsonArray carArray = result.getAsJsonArray();
                                List<Map<String, String>> carList = new ArrayList<>();
                                for (int i = 0; i < carArray.size(); i++) {
                                    Map<String, String> map = new HashMap<>();
                                    map.put("yszh", carArray.get(i).getAsJsonObject().get("ccertid").getAsString());
                                    map.put("cllx", carArray.get(i).getAsJsonObject().get("vcltype").getAsString());
                                    map.put("fr", carArray.get(i).getAsJsonObject().get("corporation").getAsString());
                                    map.put("vclstate", carArray.get(i).getAsJsonObject().get("vclstate").getAsString());
                                    map.put("state", "false");
                                    carList.add(map);
                                }

                                // As in getDriverInfo, a new dialog in "carChoose" mode replaces
                                // the previous reference each time.
                                if (dialog == null) {
                                    dialog = new CarInfoDialog(scanForActivity(context), R.style.mydialog, carArray, "carChoose");
                                    dialog.show();

                                } else {
                                    dialog = null;
                                    dialog = new CarInfoDialog(scanForActivity(context), R.style.mydialog, carArray, "carChoose");
                                    dialog.show();
                                }


                                dialog.setOnClickBottomListener(new CarInfoDialog.OnClickBottomListener() {

                                    @Override
                                    public void onCloseClick() {
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onChooseClick(JsonObject exportInfoJsonObject) {
                                        System.out.println("================vehicleInfoJsonObject=============");
                                        System.out.println(exportInfoJsonObject);
                                        System.out.println("================vehicleInfoJsonObject=============");

                                        // Car type, the business certificate with Chinese
                                        // characters removed, the raw size string and the next
                                        // check date are copied from the chosen record; a JSON
                                        // null next check date becomes an empty string.
                                        mobileCaseHandle.setCarType(exportInfoJsonObject.get("vcltype").getAsString());
                                        mobileCaseHandle.setCarBizcertid(RegexUtils.removeChineseCharacters(exportInfoJsonObject.get("ccertid").getAsString()));
                                        mobileCaseHandle.setExpansionSize(exportInfoJsonObject.get("vcllength").getAsString());
                                        mobileCaseHandle.setCarType(exportInfoJsonObject.get("vcltype").getAsString());
                                        mobileCaseHandle.setNextCheckDate(exportInfoJsonObject.get("nextchkdate").isJsonNull() ? "" : exportInfoJsonObject.get("nextchkdate").getAsString());

                                        // 尺寸格式为 长*宽*高
                                        String size = exportInfoJsonObject.get("vcllength").getAsString();
                                        // The size is split only when it holds at least two
                                        // separate '*'. Example: "12000*2550*4000" gives length
                                        // "12000", width "2550", height "4000"; "12000*2550" sets
                                        // all three to "0"; with four parts the middle two stay
                                        // together in width.
                                        if (size.indexOf("*") != -1 && size.indexOf("*") != size.lastIndexOf("*")) {
                                            mobileCaseHandle.setLength(size.substring(0, size.indexOf("*")));
                                            mobileCaseHandle.setWidth(size.substring(size.indexOf("*") + 1, size.lastIndexOf("*")));
                                            mobileCaseHandle.setHeight(size.substring(size.lastIndexOf("*") + 1, size.length()));

                                        } else {
                                            mobileCaseHandle.setLength("0");
                                            mobileCaseHandle.setWidth("0");
                                            mobileCaseHandle.setHeight("0");
                                        }


                                        System.out.println("================getLength==============");
                                        System.out.println(mobileCaseHandle.getLength());

                                        System.out.println("================getWidth==============");
                                        System.out.println(mobileCaseHandle.getWidth());

                                        System.out.println("================getHeight==============");
                                        System.out.println(mobileCaseHandle.getHeight());
                                        System.out.println("================getLength==============");
                                        //根据车主是否为公司设置当事人类型
                                        String carrierorg = exportInfoJsonObject.get("ownername").getAsString();
                                        // An owner marked "是" as a company is checked against the
                                        // case mode value: "01" accepts it and selects the company
                                        // button, "02" shows the mismatch toast and sets isNext
                                        // "no". Both branches that follow disable the two radio
                                        // buttons, so they end up locked for every case mode.
                                        if (exportInfoJsonObject.get("iscompany").getAsString().equals("是")) {
                                            if (mobileCaseHandle.getCaseModeValue().equals("01")) {
                                                rb_person.setChecked(false);
                                                rb_company.setChecked(true);
                                                isNext = "yes";
                                                mobileCaseHandle.setLitigantType("公司");
                                                mobileCaseHandle.setLitigantPersonIsDriver("我是司机");

                                            } else if (mobileCaseHandle.getCaseModeValue().equals("02")) {
                                                // The radio and litigant type are still set to the
                                                // person side, but isNext "no" stops the next-step
                                                // command.
                                                ToastUtils.showError("违法对象选择有误，请重新办案~");
                                                rb_person.setChecked(true);
                                                rb_company.setChecked(false);

                                                isNext = "no";
                                                mobileCaseHandle.setLitigantType("个人");
                                            }

                                            // Mode "03" also marks the relation party and sets the
                                            // litigant type to company.
                                            if (mobileCaseHandle.getCaseModeValue().equals("03")) {
                                                rb_person.setEnabled(false);
                                                rb_company.setEnabled(false);

                                                mobileCaseHandle.setRelationParty("当事人");
                                                mobileCaseHandle.setLitigantType("公司");


                                            } else {
                                                rb_person.setEnabled(false);
                                                rb_company.setEnabled(false);

                                            }
                                            // A company owner fills the company name, address,
                                            // legal representative and phone from the record.
                                            mobileCaseHandle.setLitigantCompanyName(carrierorg);
                                            mobileCaseHandle.setLitigantCompanyAddress(exportInfoJsonObject.get("owneraddr").getAsString());
                                            mobileCaseHandle.setLitigantCompanyRepresentative(exportInfoJsonObject.get("corporation").getAsString());
                                            mobileCaseHandle.setLitigantCompanyPhoneNumber(exportInfoJsonObject.get("tel").getAsString());

                                        } else {
                                            // For a non-company owner the roles swap: "02" accepts
                                            // and selects the person button, "01" shows the
                                            // mismatch toast and sets isNext "no".
                                            if (mobileCaseHandle.getCaseModeValue().equals("02")) {
                                                rb_person.setChecked(true);
                                                rb_company.setChecked(false);
                                                isNext = "yes";
                                                mobileCaseHandle.setLitigantType("个人");

                                            } else if (mobileCaseHandle.getCaseModeValue().equals("01")) {
                                                ToastUtils.showError("违法对象选择有误，请重新办案~");
                                                rb_person.setChecked(false);
                                                rb_company.setChecked(true);
                                                isNext = "no";
                                                mobileCaseHandle.setLitigantType("公司");
                                            }
                                            // Mode "03" marks the relation party and sets the
                                            // litigant type to person.
                                            if (mobileCaseHandle.getCaseModeValue().equals("03")) {
                                                rb_person.setEnabled(false);
                                                rb_company.setEnabled(false);

                                                mobileCaseHandle.setRelationParty("当事人");
                                                mobileCaseHandle.setLitigantType("个人");


                                            } else {
                                                rb_person.setEnabled(false);
                                                rb_company.setEnabled(false);

                                            }

                                            // A non-company owner's name, address and phone go
                                            // into the litigant person fields, and the person is
                                            // marked as the driver.
                                            mobileCaseHandle.setLitigantPersonIsDriver("我是司机");
                                            mobileCaseHandle.setLitigantPersonName(carrierorg);
                                            mobileCaseHandle.setLitigantPersonAddress(exportInfoJsonObject.get("owneraddr").getAsString());
                                            mobileCaseHandle.setLitigantPersonPhoneNumber(exportInfoJsonObject.get("tel").getAsString());
                                        }


                                        // The dialog closes only after all fields are written, so
                                        // a missing key in the record throws before dismiss and
                                        // leaves it open.
                                        dialog.dismiss();
                                    }
                                });
                                // Shown as soon as the dialog opens, before any record is chosen.
                                ToastUtils.showSuccess("成功获取车辆信息~");
                            } else {
                                // Reached for an empty array, the same message as for a JSON null
                                // body.
                                ToastUtils.showError("查不到相关车辆信息");
                            }
                        }
                        , throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }


}
