/*
 * Drives the business-trip application form. The constructor prefills the applicant name, today's
 * date for both ends and a default cause. onCreate wires date pickers to two text views and fires
 * five independent requests that fill the trip place and build four spinners, each with a
 * placeholder at index 0. Picking a real spinner entry writes its code, or its name and id, into
 * the observable fields the layout binds. Submitting checks the required fields in a fixed order,
 * stops at the first empty one, and otherwise posts the form, closing the screen only when the
 * server answers true.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.utils.DateFormatUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.CustomDatePicker;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.DateUtils;

public class BussinessTripViewModel extends BaseViewModel {
    //标题
    public String pageTitle = "出差申请";

    /**
     * Assigned by getDepartment's callback once its request succeeds; null until then.
     */
    public ArrayAdapter<String> adapter = null;

    /**
     * Assigned by getTravelWay's callback once its list arrives; null until then.
     */
    public ArrayAdapter<String> travelAdapter = null;

    /**
     * Holds the department's item value (F_ItemValue), not its display name, and is sent as
     * DeptName.
     */
    public ObservableField<String> department = new ObservableField<>("");
    public ObservableField<String> tripMan = new ObservableField<>("");
    public ObservableField<String> tripPlace = new ObservableField<>("");
    /**
     * Holds the chosen travel mode's item value, not its shown name.
     */
    public ObservableField<String> travelWay = new ObservableField<>("");
    public ObservableField<String> startTime = new ObservableField<>("");
    public ObservableField<String> endTime = new ObservableField<>("");
    /**
     * Display name and user id of the chosen department head; submit requires the id and sends
     * both.
     */
    public ObservableField<String> ksfzr = new ObservableField<>("");
    public ObservableField<String> ksfzrId = new ObservableField<>("");
    /**
     * Same name and id pair for the chosen supervising leader, filled from the second role list.
     */
    public ObservableField<String> fgzz = new ObservableField<>("");
    public ObservableField<String> fgzzId = new ObservableField<>("");
    public ObservableField<String> tripCause = new ObservableField<>("");
    /**
     * The only form field that submit does not require.
     */
    public ObservableField<String> tripRemark = new ObservableField<>("");

    TextView trip_start;
    TextView trip_end;

    /**
     * Replaced on every date click, so it refers to the picker built for the most recent start or
     * end choice.
     */
    private CustomDatePicker mDatePicker;
    private CustomDatePicker mTimerPicker;
    private Spinner sp_bussiness_department;
    private Spinner sp_travel_way;
    private Spinner sp_ksfzr;
    private Spinner sp_fgzz;

    /**
     * Each list is rebuilt by its request callback with the placeholder at index 0, so a list
     * index equals the spinner position.
     */
    List<Map<String, String>> ksfzrList = null;
    List<Map<String, String>> fgzzList = null;



    public BussinessTripViewModel(Context context) {
        super(context);
        // The applicant defaults to the realName entry of the stored user info.
        tripMan.set(AppDataManager.getUserInfo().get("realName").getAsString());

        // Both dates start as today's date formatted yyyy-MM-dd.
        if(TextUtils.isEmpty(startTime.get())){
            startTime.set(DateUtils.getCurrTimeStr("yyyy-MM-dd"));
        }
        if(TextUtils.isEmpty(endTime.get())){
            endTime.set(DateUtils.getCurrTimeStr("yyyy-MM-dd"));
        }

        if(TextUtils.isEmpty(tripCause.get())){
            tripCause.set("治理公路超限超载及公路路域环境巡查");
        }

    }

    @Override
    public void onCreate() {
        super.onCreate();

        // Views are looked up by id on the context cast to Activity, here and in the request
        // callbacks, so the context must be the activity whose layout is already set.
        initView();

        // The five requests run independently and may finish in any order; each callback touches
        // only its own field, list and spinner. Only getTripPlace shows the loading indicator.
        getTripPlace();
        getDepartment();
        getTravelWay();
        getKsfzrList();
        getFgzzList();

    }

    /**
     * Each view builds a picker for its own field and opens it preset to the current value.
     */
    private void initView() {

        trip_start = ((Activity) context).findViewById(R.id.trip_start);
        trip_end = ((Activity) context).findViewById(R.id.trip_end);


        trip_start.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initDatePicker("start");
                mDatePicker.show(startTime.get());
            }
        });

        trip_end.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Example: tapping trip_end builds a picker of type "end", opens it preset to
                // endTime, and a chosen date is written to endTime only.
                initDatePicker("end");
                mDatePicker.show(endTime.get());
            }
        });

    }

    /**
     * Builds a fresh picker whose callback captures type: "start" writes the chosen timestamp to
     * startTime, "end" writes it to endTime, and any other string is ignored. Requires the context
     * to be a BussinessTripActivity.
     */
    private void initDatePicker(String type) {
        // The lower bound is today's date string parsed back to a timestamp, so earlier days fall
        // before it.
        long beginTimestamp = DateFormatUtils.str2Long(DateUtils.getCurrTimeStr("yyyy-MM-dd"), false);
        // The upper bound is ten times the current epoch milliseconds, far beyond any date a trip
        // would use.
        long endTimestamp = System.currentTimeMillis() * 10;

        mDatePicker = new CustomDatePicker(((BussinessTripActivity) context), new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                switch(type){
                    case "start":
                        startTime.set(DateFormatUtils.long2Str(timestamp, false));
                        break;
                    case "end":
                        endTime.set(DateFormatUtils.long2Str(timestamp, false));
                        break;
                }

            }
        }, beginTimestamp, endTimestamp);

        mDatePicker.setCancelable(true);
        mDatePicker.setCanShowPreciseTime(false);
        mDatePicker.setScrollLoop(false);
        mDatePicker.setCanShowAnim(false);

    }

    /**
     * 选择开始日期
     */
    public BindingCommand chooseStartTimeOnClickCommand = new BindingCommand(() -> {
        initDatePicker("start");
        mDatePicker.show(startTime.get());
    });

    /**
     * 选择结束日期
     */
    public BindingCommand chooseEndTimeOnClickCommand = new BindingCommand(() -> {
        // Same path as the trip_end click listener, exposed as a binding command for the layout.
        initDatePicker("end");
        mDatePicker.show(endTime.get());
    });



    /**
     * Posts the user id and, when the response arrives, overwrites tripPlace with its "result"
     * string, replacing anything typed before then. A failure only shows a toast and leaves the
     * field as it was.
     */
    public void getTripPlace() {
        final JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("userId").getAsString());

        // The indicator is dismissed in doFinally, so it closes on both success and error.
        showLoading();
        RetrofitClient.postJSON(context, "api/businesstrip/getnearlocation", paramter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                            tripPlace.set(result.getAsJsonObject().get("result").getAsString());
                        },
                        throwable -> {
                            ToastUtils.showError(throwable.getLocalizedMessage());
                        });
    }


    // 点击提交
    public BindingCommand onSubmitCommand = new BindingCommand(() -> {
        // Checks run top to bottom and only the first empty field is reported. department and
        // travelWay stay empty until a non-placeholder spinner entry has been picked.
        if (TextUtils.isEmpty(department.get())) {
            ToastUtils.showError("请选择科室！");
            return;
        }
        if (TextUtils.isEmpty(tripMan.get())) {
            ToastUtils.showError("姓名不能为空！");
            return;
        }
        if (TextUtils.isEmpty(tripPlace.get())) {
            ToastUtils.showError("出差地点不能为空！");
            return;
        }
        if (TextUtils.isEmpty(travelWay.get())) {
            ToastUtils.showError("请选择出行方式！");
            return;
        }
        if (TextUtils.isEmpty(startTime.get())) {
            ToastUtils.showError("请选择开始日期！");
            return;
        }
        if (TextUtils.isEmpty(endTime.get())) {
            ToastUtils.showError("请选择结束日期！");
            return;
        }
        if (TextUtils.isEmpty(tripCause.get())) {
            ToastUtils.showError("出差事由不能为空！");
            return;
        }
        // The ids are checked rather than the names, since each spinner callback sets the name and
        // the id together.
        if (TextUtils.isEmpty(ksfzrId.get())) {
            ToastUtils.showError("科室负责人不能为空！");
            return;
        }
        if (TextUtils.isEmpty(fgzzId.get())) {
            ToastUtils.showError("分管站长不能为空！");
            return;
        }
        submitTrip();

    });

    /**
     * Maps each form field onto the server's field names; the dates go out as the strings held in
     * startTime and endTime.
     */
    public void submitTrip() {

        final JsonObject paramter = new JsonObject();
        paramter.addProperty("Id", "");
        paramter.addProperty("DeptName", department.get());
        paramter.addProperty("Name", tripMan.get());
        paramter.addProperty("Location", tripPlace.get());
        paramter.addProperty("TripMode", travelWay.get());
        paramter.addProperty("Cause", tripCause.get());
        paramter.addProperty("StartTime", startTime.get());
        paramter.addProperty("EndTime", endTime.get());
        paramter.addProperty("DeptLeaderCode", ksfzrId.get());
        paramter.addProperty("DeptLeaderName", ksfzr.get());
        paramter.addProperty("ChargeLeaderCode",fgzzId.get());
        paramter.addProperty("ChargeLeaderName",fgzz.get());
        paramter.addProperty("Remark", tripRemark.get());


        showLoading();
        RetrofitClient.postJSON(context, "/api/businesstrip/save", paramter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                            // The response is read as a boolean. True shows a success toast and
                            // closes the screen; false shows a failure toast and keeps the form
                            // open for another try.
                            if(result.getAsBoolean()) {
                                ToastUtils.showSuccess("提交成功~");
                                finishActivity();
                            }else {
                                ToastUtils.showError("提交失败~");
                            }
                        },
                        throwable -> {
                            ToastUtils.showError(throwable.getLocalizedMessage());
                        });


    }

    //人员列表
    public List<Map<String, String>> getKsfzrList() {
        // Fetches the users holding the role string below, then in the callback rebuilds ksfzrList
        // and attaches an adapter and a listener to the sp_ksfzr spinner.
        final JsonObject paramter = new JsonObject();
        paramter.addProperty("type", "company");
        paramter.addProperty("role", "kesfzr");
        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlistbyrole", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {

                    // The response must be a JSON array whose elements are objects with F_RealName
                    // and F_UserId strings.
                    final JsonArray resultArray = result.getAsJsonArray();
                    ksfzrList = new ArrayList<Map<String, String>>();

                    for (JsonElement legalPersonItem : resultArray) {
                        Map<String, String> map = new HashMap<String, String>();

                        map.put("name", legalPersonItem.getAsJsonObject().get("F_RealName").getAsString());
                        map.put("id", legalPersonItem.getAsJsonObject().get("F_UserId").getAsString());

                        ksfzrList.add(map);
                    }

                    // The placeholder 请选择 with id "00" goes at index 0, so server entries start at
                    // position 1. Example: users A and B give [请选择, A, B], and picking position 2
                    // yields B's id.
                    Map<String, String> map = new HashMap<String, String>();
                    map.put("name", "请选择");
                    map.put("id", "00");
                    ksfzrList.add(0, map);//添加到下拉选项框

                    if (ksfzrList.size() > 0) {
                        List<String> czTypeList = new ArrayList<String>();
                        for (int i = 0; i < ksfzrList.size(); i++) {
                            czTypeList.add(ksfzrList.get(i).get("name"));
                        }

                        // Looked up here rather than in initView, so the spinner gets its adapter
                        // and listener only after the list has loaded.
                        sp_ksfzr = ((Activity) context).findViewById(R.id.sp_ksfzr);

                        ksfzrAdapter = new ArrayAdapter<String>(((Activity) context), android.R.layout.simple_spinner_item, czTypeList);
                        ksfzrAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_ksfzr.setAdapter(ksfzrAdapter);

                        // A Spinner reports its initial position-0 selection after setAdapter;
                        // that call lands in the placeholder branch and changes nothing.
                        sp_ksfzr.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            //重写下拉框的点击事件
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                                       int position, long id) {
                                //获取选中的值
                                String eventType = sp_ksfzr.getSelectedItem().toString();
                                // The selection is mapped back by position, so entries with
                                // duplicate names keep their own id.
                                String value = null;
                                for (int i = 0; i < ksfzrList.size(); i++) {
                                    if (i == position) {
                                        value = ksfzrList.get(i).get("id");
                                    }
                                }
                                // Picking the placeholder leaves any earlier choice in ksfzr and
                                // ksfzrId untouched, while a real entry replaces both together.
                                if (!TextUtils.isEmpty(value)) {
                                    if (eventType.equals("请选择")) {
                                        System.out.println("请选择==");
                                    } else {
                                        ksfzr.set(eventType);
                                        ksfzrId.set(value);
                                    }
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    } else {
                        ToastUtils.showError("没有可选择的科室负责人~");
                    }

                }, throwable -> {
                    // On failure the spinner gets no adapter and ksfzrId stays empty, so submit
                    // stops at the department-head check.
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

        return ksfzrList;
    }

    //人员列表
    public List<Map<String, String>> getFgzzList() {
        // Same flow as getKsfzrList with a different role string. It fills fgzzList, the sp_fgzz
        // spinner, and the fgzz and fgzzId fields.
        final JsonObject paramter = new JsonObject();
        paramter.addProperty("type", "company");
        paramter.addProperty("role", "fengld");
        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlistbyrole", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {

                    final JsonArray resultArray = result.getAsJsonArray();
                    fgzzList = new ArrayList<Map<String, String>>();

                    for (JsonElement legalPersonItem : resultArray) {
                        Map<String, String> map = new HashMap<String, String>();

                        map.put("name", legalPersonItem.getAsJsonObject().get("F_RealName").getAsString());
                        map.put("id", legalPersonItem.getAsJsonObject().get("F_UserId").getAsString());

                        fgzzList.add(map);
                    }

                    Map<String, String> map = new HashMap<String, String>();
                    map.put("name", "请选择");
                    map.put("id", "00");
                    fgzzList.add(0, map);//添加到下拉选项框

                    if (fgzzList.size() > 0) {
                        List<String> czTypeList = new ArrayList<String>();
                        for (int i = 0; i < fgzzList.size(); i++) {
                            czTypeList.add(fgzzList.get(i).get("name"));
                        }

                        sp_fgzz = ((Activity) context).findViewById(R.id.sp_fgzz);

                        fgzzAdapter = new ArrayAdapter<String>(((Activity) context), android.R.layout.simple_spinner_item, czTypeList);
                        fgzzAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_fgzz.setAdapter(fgzzAdapter);

                        sp_fgzz.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            //重写下拉框的点击事件
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                                       int position, long id) {
                                //获取选中的值
                                String eventType = sp_fgzz.getSelectedItem().toString();
                                String value = null;
                                // Mapped back by position, so entries with duplicate names keep
                                // their own id.
                                for (int i = 0; i < fgzzList.size(); i++) {
                                    if (i == position) {
                                        value = fgzzList.get(i).get("id");
                                    }
                                }
                                // As with the department head, the placeholder keeps the previous
                                // pair and a real entry replaces both.
                                if (!TextUtils.isEmpty(value)) {
                                    if (eventType.equals("请选择")) {
                                        System.out.println("请选择==");
                                    } else {
                                        fgzz.set(eventType);
                                        fgzzId.set(value);
                                    }
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    } else {
                        ToastUtils.showError("没有可选择的分管站长~");
                    }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

        return fgzzList;
    }

    /**
     * Shared between the request callback that builds it and the spinner listener that reads it on
     * each selection.
     */
    List<Map<String, String>> departmentList = null;
    public ArrayAdapter<String>      ksfzrAdapter;
    public ArrayAdapter<String>      fgzzAdapter;

    //获取科室列表
    public void getDepartment() {
        // Loads the department data items by key. Each entry carries a display name and an item
        // value, and the spinner stores the value.
        final JsonObject paramter = new JsonObject();
        paramter.addProperty("key", "hw_deptname");

        RetrofitClient.postJSON(context, "/api/hwbase/dataitem/getdetail", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {

                    final JsonArray resultArray = result.getAsJsonArray();
                    departmentList = new ArrayList<Map<String, String>>();

                    for (JsonElement lawTypeItem : resultArray) {
                        Map<String, String> map = new HashMap<String, String>();

                        map.put("name", lawTypeItem.getAsJsonObject().get("F_ItemName").getAsString());
                        map.put("value", lawTypeItem.getAsJsonObject().get("F_ItemValue").getAsString());

                        departmentList.add(map);
                    }

                    Map<String, String> map = new HashMap<String, String>();
                    map.put("name", "请选择");
                    map.put("value", "00");
                    // Placeholder at index 0 with value "00", keeping the same alignment as the
                    // person lists.
                    departmentList.add(0, map);//添加到下拉选项框

                    if (departmentList.size() > 0) {
                        List<String> czTypeList = new ArrayList<String>();
                        for (int i = 0; i < departmentList.size(); i++) {
                            czTypeList.add(departmentList.get(i).get("name"));
                        }

                        sp_bussiness_department = ((Activity) context).findViewById(R.id.sp_bussiness_department);

                        adapter = new ArrayAdapter<String>(((Activity) context), android.R.layout.simple_spinner_item, czTypeList);
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_bussiness_department.setAdapter(adapter);

                        sp_bussiness_department.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            //重写下拉框的点击事件
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                                       int position, long id) {
                                //获取选中的值
                                String eventType = sp_bussiness_department.getSelectedItem().toString();
                                // Unlike the person spinners, this maps the selection back by
                                // display name. The loop has no break, so when two items share a
                                // name the later one's value is used.
                                String value = null;
                                for (int i = 0; i < departmentList.size(); i++) {
                                    if (eventType.equals(departmentList.get(i).get("name"))) {
                                        value = departmentList.get(i).get("value");
                                    }
                                }
                                if (!TextUtils.isEmpty(value)) {
                                    if (eventType.equals("请选择")) {
                                        System.out.println("请选择==");
                                    } else {
                                        // Stores the item value, not the shown name; submit sends
                                        // it as DeptName.
                                        department.set(value);
                                    }
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    } else {
                        ToastUtils.showError("没有可选择的科室~");
                    }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Assigned by getTravelWay's callback and read by the travel-way spinner listener.
     */
    List<Map<String, String>> travelWayList = null;
    //获取出行方式列表
    public void getTravelWay() {
        // Uses the same data-item endpoint as getDepartment with a different key; the results feed
        // sp_travel_way and travelWay.
        final JsonObject paramter = new JsonObject();
        paramter.addProperty("key", "hw_tripmode");

        RetrofitClient.postJSON(context, "/api/hwbase/dataitem/getdetail", paramter)
                .doFinally(() -> {
                })
                .subscribe(result -> {

                    final JsonArray resultArray = result.getAsJsonArray();
                    travelWayList = new ArrayList<Map<String, String>>();

                    for (JsonElement lawTypeItem : resultArray) {
                        Map<String, String> map = new HashMap<String, String>();

                        map.put("name", lawTypeItem.getAsJsonObject().get("F_ItemName").getAsString());
                        map.put("value", lawTypeItem.getAsJsonObject().get("F_ItemValue").getAsString());

                        travelWayList.add(map);
                    }

                    Map<String, String> map = new HashMap<String, String>();
                    map.put("name", "请选择");
                    map.put("value", "00");
                    travelWayList.add(0, map);//添加到下拉选项框

                    if (travelWayList.size() > 0) {
                        List<String> czTypeList = new ArrayList<String>();
                        for (int i = 0; i < travelWayList.size(); i++) {
                            czTypeList.add(travelWayList.get(i).get("name"));
                        }

                        sp_travel_way = ((Activity) context).findViewById(R.id.sp_travel_way);

                        travelAdapter = new ArrayAdapter<String>(((Activity) context), android.R.layout.simple_spinner_item, czTypeList);
                        travelAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        sp_travel_way.setAdapter(travelAdapter);

                        sp_travel_way.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
                            //重写下拉框的点击事件
                            @Override
                            public void onItemSelected(AdapterView<?> parent, View view,
                                                       int position, long id) {
                                //获取选中的值
                                String eventType = sp_travel_way.getSelectedItem().toString();
                                String value = null;
                                for (int i = 0; i < travelWayList.size(); i++) {
                                    // Matched by name as in the department spinner, so with
                                    // duplicate names the last match's value wins.
                                    if (eventType.equals(travelWayList.get(i).get("name"))) {
                                        value = travelWayList.get(i).get("value");
                                    }
                                }
                                if (!TextUtils.isEmpty(value)) {
                                    if (eventType.equals("请选择")) {
                                        System.out.println("请选择==");
                                    } else {
                                        // Stores the travel mode's item value, which submit sends
                                        // as TripMode.
                                        travelWay.set(value);
                                    }
                                }

                            }

                            @Override
                            public void onNothingSelected(AdapterView<?> parent) {
                            }
                        });
                    } else {
                        ToastUtils.showError("没有可选择的科室~");
                    }

                }, throwable -> {
                    // A failed request leaves sp_travel_way without entries and travelWay empty,
                    // so once the earlier fields are filled, submit stops at the travel-mode
                    // check.
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

}
