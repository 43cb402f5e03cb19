/*
 * Collects the fields of a new road-patrol task, checks them and sends them to the server, with or
 * without evidence pictures. The constructor starts four independent requests that fill the option
 * lists for inspection units, dispatch staff, patrol areas and task types; each list feeds a
 * picker screen or the task-type spinner. Selections come back as request-coded activity results
 * or as bound ObservableFields, and the publish command reads those fields to build the save
 * request. The task-type spinner is looked up in onCreate, so its adapter can only be attached
 * once that has run.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.releaseTask;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.utils.DateFormatUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.CustomDatePicker;
import com.orhanobut.logger.Logger;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.http.upload.FileUploadObserver;
import me.archangel.mvvmframe.utils.DateUtils;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

public class ReleaseTaskViewModel extends BaseViewModel {
  /**
   * Request codes passed to startActivityForResult so the returned result can be told apart by
   * which picker screen produced it.
   */
  public static final int ACTIVITY_REQUEST_CONTACT_STAKELIST = 160;
  public static final int ACTIVITY_REQUEST_CONTACT_DISPATCH_PERSON = 161;
  public static final int ACTIVITY_REQUEST_CONTACT_DEPT = 162;

  /**
   * Positions handed to the picker screen as its initial selection; each loader resets an index of
   * -1 to 0 once its list is non-empty.
   */
  public int stakeSelectedIndex = 0;
  public int dispatchPersonSelectedIndex = 0;
  public int deptSelectedIndex = 0;

  public String pageTitle = "发布任务";

  /**
   * Flag and message for a failed inspection-unit load; nothing here sets the flag after
   * construction.
   */
  public ObservableField<Boolean> deptGetError = new ObservableField<>(false);
  public String deptErrorMessage = "巡检单位获取失败,请点击重试";

  /**
   * Option lists for the picker screen, cleared and refilled on each successful load and then
   * sorted by pinyin.
   */
  public ArrayList<SortModel> stakeSelectList = new ArrayList<>();
  public ArrayList<SortModel> dispatchPersonSelectList = new ArrayList<>();
  public ArrayList<SortModel> deptSelectList = new ArrayList<>();

  public ObservableField<String> pileCode = new ObservableField<>("");
  public ObservableField<String> pileIndex = new ObservableField<>("");
  public ObservableField<String> dispatchPerson = new ObservableField<>("");
  public ObservableField<String> dispatchPersonId = new ObservableField<>("");
  public ObservableField<String> dispatchPersonMobile = new ObservableField<>("");
  public ObservableField<String> fazhiOperatorsIndex = new ObservableField<>("");
  public ObservableField<String> pileID = new ObservableField<>("");
  public ObservableField<String> startTime = new ObservableField<>("");
  public ObservableField<String> occurTimeTime = new ObservableField<>("");
  public ObservableField<String> taskValue = new ObservableField<>("");
  public ObservableField<String> taskCode = new ObservableField<>("");
  public ObservableField<String> taskName = new ObservableField<>("");
  public ObservableField<String> srcObj = new ObservableField<>("");
  /**
   * Starts at a placeholder rather than empty; the publish command compares against this exact
   * text to detect that no source time was chosen.
   */
  public ObservableField<String> occurTime = new ObservableField<>("选择时间");
  public ObservableField<String> contract = new ObservableField<>("");
  public ObservableField<String> srcDis = new ObservableField<>("");
  public ObservableField<String> taskMark = new ObservableField<>("");
  public ObservableField<String> inspectDeptId = new ObservableField<>("");
  public ObservableField<String> inspectDeptName = new ObservableField<>("");

  /**
   * Each element must carry a string "url" member, which saveInspectTask reads into the upload
   * list.
   */
  public ObservableList<JsonObject> pictureFixList = new ObservableArrayList<>();
  public ObservableList<JsonObject> pictureOptionList = new ObservableArrayList<>();

  /**
   * Shows the source-detail inputs; the spinner listener turns it off for two task types and on
   * for every other type.
   */
  public ObservableField<Boolean> showExtArea = new ObservableField<>(false);
  // 任务类型选项
  List<Map<String, String>> taskTypeData = new ArrayList<Map<String, String>>();
  // 定义条目弹框
  private Spinner sp_tasktype = null;
  public ArrayAdapter<String> adapter = null;

  /**
   * Rebuilt on every date command by initDatePicker; mTimerPicker is never assigned here.
   */
  private CustomDatePicker mDatePicker;
  private CustomDatePicker mTimerPicker;

  public String deptName;

  /**
   * Seeds startTime with the current minute if empty, then fires the loaders; their responses
   * arrive later, so the lists stay empty until each request completes.
   */
  public ReleaseTaskViewModel(Context context) {
    super(context);
    if (TextUtils.isEmpty(startTime.get())) {
      startTime.set(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
    }
    // Reads the user record twice: if "deptCode" is a JSON null the name is empty, otherwise the
    // "DeptName" member is read.
    deptName = AppDataManager.getUserInfo().get("deptCode").isJsonNull() ? "" : AppDataManager.getUserInfo().get("DeptName").getAsString();
    getDepartment();//查询部门列表
    getListAccount();//查询巡检部门下所有人员
    getStakeList();
    getTaskType();
  }

  /**
   * Requires the context to be an Activity whose layout already contains sp_tasktype; getTaskType
   * later attaches the adapter and listener to this view.
   */
  public void initView() {
    // 将xml布局中的Spinner控件与此类对象关联
    sp_tasktype = (Spinner) ((Activity) context).findViewById(R.id.sp_tasktype);
  }

  @Override
  public void onCreate() {
    super.onCreate();
    initView();
  }

  /**
   * 开始时间选择
   */
  public BindingCommand chooseStartTimeOnClickCommand = new BindingCommand(() -> {
    // The picker must be rebuilt before show, because the callback captures which field ("start"
    // or "occur") receives the chosen time.
    initDatePicker("start");
    mDatePicker.show(startTime.get());
  });

  /**
   * 来源时间选择
   */
  public BindingCommand chooseOcurTimeOnClickCommand = new BindingCommand(() -> {
    initDatePicker("occur");
    mDatePicker.show(occurTime.get());
  });

  /**
   * 前往指派人员列表
   */
  public BindingCommand goDispatchPersonSearchListOnClickCommand = new BindingCommand(() -> {
    // An empty list means the load failed, returned nothing or has not finished yet; the refresh
    // command below reloads it.
    if (dispatchPersonSelectList.size() <= 0) {
      ToastUtils.showError("没有可供选择的指派人员列表");
    } else {
      Intent intent = new Intent();
      intent.setClass(context, ContactsActivity.class);
      intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, dispatchPersonSelectList);
      intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, dispatchPersonSelectedIndex);
      // The EXTRA_TYPE tag differs per list ("DISPATCH", "STAKE"); the inspection-unit launch
      // below sends none.
      intent.putExtra(ContactsActivity.EXTRA_TYPE, "DISPATCH");
      startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_DISPATCH_PERSON);
    }
  });

  /**
   * 刷新指派人员列表
   */
  public BindingCommand onRequestDispatchPersonOnClickCommand = new BindingCommand(() -> {
    getListAccount();
  });

  /**
   * 前往巡检桩号列表
   */
  public BindingCommand goDealManSearchListOnClickCommand = new BindingCommand(() -> {
    if (stakeSelectList.size() <= 0) {
      ToastUtils.showError("没有可供选择的巡检桩号列表");
    } else {
      Intent intent = new Intent();
      intent.setClass(context, ContactsActivity.class);
      intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, stakeSelectList);
      intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, stakeSelectedIndex);
      intent.putExtra(ContactsActivity.EXTRA_TYPE, "STAKE");
      startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_STAKELIST);
    }
  });

  /**
   * 刷新巡检单位列表
   */
  public BindingCommand onRequestDeptListOnClickCommand = new BindingCommand(() -> {
    getDepartment();
  });

  public BindingCommand goDeptOnClickCommand = new BindingCommand(() -> {
    if (deptSelectList.size() <= 0) {
      ToastUtils.showError("没有可供选择的巡检单位列表");
    } else {
      // Same launch pattern as the other pickers, but keyed by ACTIVITY_REQUEST_CONTACT_DEPT.
      Intent intent = new Intent();
      intent.setClass(context, ContactsActivity.class);
      intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, deptSelectList);
      intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, deptSelectedIndex);
      startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_DEPT);
    }
  });

  public BindingCommand onRequestStakeListOnClickCommand = new BindingCommand(() -> {
    getStakeList();
  });

  public BindingCommand publishTaskOnClickCommand = new BindingCommand(() -> {
    // Checks run in order and stop at the first failure: task name, task type, inspection unit,
    // then, for three task types only, that a source time was picked. Only a fully passing form
    // reaches saveInspectTask.
    if (TextUtils.isEmpty(taskName.get())) {
      ToastUtils.showError("任务名称不能为空~");
    } else if (TextUtils.isEmpty(taskValue.get())) {
      ToastUtils.showError("任务类型不能为空~");
    } else if (TextUtils.isEmpty(inspectDeptName.get())) {
      ToastUtils.showError("巡检单位不能为空~~");
    } else if (taskValue.get().equals("上级机关交办") || taskValue.get().equals("其他机关移送") || taskValue.get().equals("投诉举报")) {
      // Compares against the initial placeholder of occurTime; any time chosen in the picker
      // replaces it with a formatted date.
      if (occurTime.get().equals("选择时间")) {
        ToastUtils.showError("请选择来源时间");
      } else
        saveInspectTask();
    } else {
      saveInspectTask();
    }
  });

  /**
   * 初始化日期选择控件
   */
  private void initDatePicker(String type) {
    // Lower bound of the picker range, converted to epoch milliseconds.
    final String beginTime = "2019-05-01 00:00";
    long beginTimestamp = DateFormatUtils.str2Long(beginTime, false);
    // Upper bound is ten times the current epoch milliseconds, a point far past today, so future
    // dates stay selectable.
    long endTimestamp = System.currentTimeMillis() * 10;
    mDatePicker = new CustomDatePicker((ReleaseTaskActivity) context, new CustomDatePicker.Callback() {
      @Override
      public void onTimeSelected(long timestamp) {
        // The type string captured from the caller decides which field the formatted timestamp
        // goes into; any other type discards the selection.
        switch (type) {
          case "start":
            startTime.set(DateFormatUtils.long2Str(timestamp, true));
            break;
          case "occur":
            occurTime.set(DateFormatUtils.long2Str(timestamp, true));
            break;
        }
      }
    }, beginTimestamp, endTimestamp);
    mDatePicker.setCancelable(true);
    // The final true in long2Str and the precise-time option together keep hours and minutes in
    // the result.
    mDatePicker.setCanShowPreciseTime(true);
    mDatePicker.setScrollLoop(false);
    mDatePicker.setCanShowAnim(false);
  }

  /**
   * 获取指派人员列表
   */
  private void getListAccount() {
    // The same title string is passed to show and dismiss, so this loader's overlay is matched
    // with its own dismissal when several loads overlap.
    String loadingTitle = "指派人员获取中...";
    showLoading(loadingTitle);
    JsonObject paramter = new JsonObject();
    // Sends the user's department code; getAsString throws if that member is a JSON null.
    paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").getAsString());
    RetrofitClient.postJSON(context, "/api/road/roadpatroltaskapi/getListAccount", paramter).doFinally(() -> {
      dismissLoading(loadingTitle);
    })
        .subscribe(result -> {
          Logger.d(result.toString());
          // Clearing first keeps repeated refreshes from stacking duplicate entries.
          dispatchPersonSelectList.clear();
          JsonArray resultJsonArray = result.getAsJsonArray();
          for (JsonElement placeItem : resultJsonArray) {
            // Each entry maps F_RealName to the display name and F_UserId to the id; a missing
            // member makes get return null and the handler throw.
            dispatchPersonSelectList
                .add(new SortModel(placeItem.getAsJsonObject().get("F_RealName").getAsString(), placeItem.getAsJsonObject().get("F_UserId").getAsString(), ""));
          }
          if (dispatchPersonSelectList.size() > 0) {
            ContactsActivity.pinyinSort(dispatchPersonSelectList);
            // Sorting reorders the list, so the saved index may now point to a different person
            // than before.
            if (dispatchPersonSelectedIndex == -1) dispatchPersonSelectedIndex = 0;
          }
        }, throwable -> {
          ToastUtils.showError(throwable.getLocalizedMessage());
        });
  }

  /**
   * Uses the untitled loading overlay and sends an empty filter value, unlike the other loaders
   * that send the user's department code.
   */
  private void getDepartment() {
    showLoading();
    JsonObject paramter = new JsonObject();
    paramter.addProperty("archangel_basic_data", "");
    RetrofitClient.postJSON(context, "/learun/adms/department/getDeptListByDeptCode", paramter).doFinally(() -> {
      dismissLoading();
    })
        .subscribe(result -> {
          // Each department becomes an entry with F_FullName as its name, F_DepartmentId as its id
          // and "inspector" as its third argument.
          deptSelectList.clear();
          JsonArray resultJsonArray = result.getAsJsonArray();
          for (JsonElement placeItem : resultJsonArray) {
            deptSelectList
                .add(new SortModel(placeItem.getAsJsonObject().get("F_FullName").getAsString(), placeItem.getAsJsonObject().get("F_DepartmentId").getAsString(), "inspector"));
          }
          if (deptSelectList.size() > 0) {
            ContactsActivity.pinyinSort(deptSelectList);
            if (deptSelectedIndex == -1) deptSelectedIndex = 0;
          }
          List first = new ArrayList();
          first.add("jim");
          first.add("tom");
          first.add("jack");
          List second = new ArrayList();
          second.add("jack");
          second.add("happy");
          second.add("sun");
          second.add("good");
          Collection different = new ArrayList(second);
          different.removeAll(first);
        }, throwable -> {
          ToastUtils.showError(throwable.getLocalizedMessage());
        });
  }

  /**
   * Walks the ContextWrapper chain through getBaseContext until it reaches an Activity; returns
   * null for a null context or a chain with no Activity.
   */
  private static Activity scanForActivity(Context cont) {
    if (cont == null) {
      return null;
    } else if (cont instanceof Activity) {
      return (Activity) cont;
    } else if (cont instanceof ContextWrapper) {
      return scanForActivity(((ContextWrapper) cont).getBaseContext());
    }
    return null;
  }

  private void getStakeList() {
    String loadingTitle = "巡检区域获取中...";
    showLoading(loadingTitle);
    JsonObject paramter = new JsonObject();
    // Area list is filtered by the user's department code, the same value sent to the
    // dispatch-staff request.
    paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").getAsString());
    RetrofitClient.postJSON(context, "/api/road/roadpatroltaskapi/getAreaListByDeptCode", paramter).doFinally(() -> {
      dismissLoading(loadingTitle);
    })
        .subscribe(result -> {
          Logger.d(result);
          stakeSelectList.clear();
          JsonArray resultJsonArray = result.getAsJsonArray();
          for (JsonElement placeItem : resultJsonArray) {
            stakeSelectList
                .add(new SortModel(placeItem.getAsJsonObject().get("PileCode").getAsString(), placeItem.getAsJsonObject().get("Id").getAsString(), "inspectCode"));
          }
          if (stakeSelectList.size() > 0) {
            ContactsActivity.pinyinSort(stakeSelectList);
            if (stakeSelectedIndex == -1) {
              stakeSelectedIndex = 0;
            }
          }
        }, throwable -> {
          ToastUtils.showError(throwable.getLocalizedMessage());
        });
  }

  /**
   * Loads the task-type dictionary entry for key "hw_ly_rwlx" and binds its names to the spinner;
   * no loading overlay is shown for this request.
   */
  public void getTaskType() {
    JsonObject paramter = new JsonObject();
    paramter.addProperty("key", "hw_ly_rwlx");
    RetrofitClient.postJSON(context, "/api/hwbase/dataitem/getdetail", paramter).doFinally(() -> {
    }).subscribe(result -> {
      // Appends name/value pairs without clearing taskTypeData first, so each call adds to what is
      // already there.
      for (JsonElement jsonElement : result.getAsJsonArray()) {
        Map<String, String> map = new HashMap<String, String>();
        map.put("name", jsonElement.getAsJsonObject().get("F_ItemName").getAsString());
        map.put("value", jsonElement.getAsJsonObject().get("F_ItemValue").getAsString());
        taskTypeData.add(map);
      }
      // With no types returned the spinner keeps no adapter, so taskValue stays empty and
      // publishing stops at the task-type check.
      if (taskTypeData.size() > 0) {
        List<String> typeList = new ArrayList<String>();
        for (int i = 0; i < taskTypeData.size(); i++) {
          typeList.add(taskTypeData.get(i).get("name"));
        }
        // Only the names go into the adapter; the "value" entries stay in taskTypeData and are not
        // read here.
        adapter = new ArrayAdapter<String>((Activity) context, android.R.layout.simple_spinner_item, typeList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        // Needs sp_tasktype set by initView in onCreate before the response arrives; until then
        // the field is null.
        sp_tasktype.setAdapter(adapter);

        // 添加Spinner事件监听
        sp_tasktype.setOnItemSelectedListener(new Spinner.OnItemSelectedListener() {
          public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
            // taskValue stores the display name, so the type checks in publish and save compare
            // names, not dictionary values.
            String typeName = sp_tasktype.getSelectedItem().toString();
            taskValue.set(typeName);
            // Same two names that saveInspectTask uses to leave the source fields out of the
            // request.
            if (typeName.equals("日常任务") || typeName.equals("其他")) {
              showExtArea.set(false);
            } else {
              showExtArea.set(true);
            }
          }

          public void onNothingSelected(AdapterView<?> adapterView) {
          }
        });
      }
    }, throwable -> {
      ToastUtils.showError(throwable.getLocalizedMessage());
    });
  }

  /**
   * Builds the request from the bound fields and chooses an upload path by picture count: with
   * pictures a cancellable progress dialog tracks each file, without pictures a plain loading
   * overlay is shown. Both paths post to the same endpoint and finish the activity only when the
   * server reply has result true.
   */
  private void saveInspectTask() {
    List<JsonObject> evidenceList = new ArrayList<>();

    // Required pictures come first, then optional ones, each wrapped with the form field name
    // "uploadFile" and its url.
    for (int i = 0; i < pictureFixList.size(); i++) {
      JsonObject evidenceJsonObject = new JsonObject();
      evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
      evidenceJsonObject.addProperty("url", pictureFixList.get(i).get("url").getAsString());
      evidenceList.add(evidenceJsonObject);
    }
    for (int i = 0; i < pictureOptionList.size(); i++) {
      JsonObject evidenceJsonObject = new JsonObject();
      evidenceJsonObject.addProperty("interfaceParamName", "uploadFile");
      evidenceJsonObject.addProperty("url", pictureOptionList.get(i).get("url").getAsString());
      evidenceList.add(evidenceJsonObject);
    }
    // DeptCode takes the chosen inspection unit's id, not the user's own department code.
    JsonObject paramter = new JsonObject();
    paramter.addProperty("DeptCode", inspectDeptId.get());
    paramter.addProperty("DeptName", inspectDeptName.get());
    paramter.addProperty("TaskName", taskName.get());
    paramter.addProperty("TaskType", taskValue.get());
    paramter.addProperty("StartTime", startTime.get());
    paramter.addProperty("F_Account", dispatchPersonId.get());//指派员ID
    paramter.addProperty("Area", pileCode.get());//新添桩号集合
    paramter.addProperty("TaskState", "0");
    paramter.addProperty("TaskAnnexPic", dispatchPersonId.get());
    paramter.addProperty("TaskMark", taskMark.get());
    // Source object, time, contact and description are sent only for task types other than the two
    // that hide the extra area; for those two the server receives none of these fields.
    if (!(taskValue.get().equals("日常任务") || taskValue.get().equals("其他"))) {
      paramter.addProperty("SrcObj", srcObj.get());
      paramter.addProperty("OccurTime", occurTime.get());
      paramter.addProperty("Contract", contract.get());
      paramter.addProperty("SrcDis", srcDis.get());
    }

    if (evidenceList.size() > 0) {
      RetrofitClient.upload(context, "/api/road/roadpatroltaskapi/savePatrolTask", paramter, evidenceList, new FileUploadObserver<JsonElement>() {
        // Per-upload counters live in the observer, so each submission starts from zero.
        int totalCount = evidenceList.size();
        int uploadCompleteCount = 0;
        // The dialog is built and shown as this observer is constructed, before the upload starts;
        // "取消" disposes the observer and closes it.
        MaterialDialog uploadProgressDialog = MaterialDialogUtils.showProgressDialog(context, "图片上传中 " + uploadCompleteCount + "/" + totalCount).negativeText("取消")
            .onNegative((dialog, which) -> {
              dispose();
              dialog.dismiss();
            }).
                show();

        @Override
        public void onUploadSuccess(JsonElement successJsonElement) {
          // Dismissed before the result is parsed, so the dialog closes even when the reply lacks
          // a boolean "result" and the catch shows the service error.
          uploadProgressDialog.dismiss();
          try {
            if (successJsonElement.getAsJsonObject().get("result").getAsBoolean()) {
              ToastUtils.showSuccess("提交成功！");
              finishActivity();
            } else {
              ToastUtils.showError("提交失败~");
            }
          } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showError("服务异常~");
          }
        }

        @Override
        public void onUploadFail(Throwable e) {
          ToastUtils.showError(e.getLocalizedMessage());
          uploadProgressDialog.dismiss();
        }

        @Override
        public void onProgress(int progress) {
          // Progress may arrive off the main thread, so the dialog update is posted to the main
          // looper.
          new Handler(context.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
              // Each report of 100 counts as one finished file; with three pictures the title goes
              // from 0/3 to 1/3 after the first such report, and so on.
              if (progress == 100) {
                uploadCompleteCount++;
                uploadProgressDialog.setTitle("证据上传中 " + uploadCompleteCount + "/" + totalCount);
              }
              uploadProgressDialog.setProgress(progress);
            }
          });
        }
      });
    } else {
      // No pictures: the same save request runs behind an overlay, with progress reports ignored.
      showLoading("提交中");
      RetrofitClient.upload(context, "/api/road/roadpatroltaskapi/savePatrolTask", paramter, evidenceList, new FileUploadObserver<JsonElement>() {
        @Override
        public void onUploadSuccess(JsonElement successJsonElement) {
          dismissLoading();
          try {
            if (successJsonElement.getAsJsonObject().get("result").getAsBoolean()) {
              ToastUtils.showSuccess("提交成功！");
              finishActivity();
            } else {
              ToastUtils.showError("提交失败~");
            }
          } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showError("服务异常~");
          }
        }

        @Override
        public void onUploadFail(Throwable e) {
          dismissLoading();
          ToastUtils.showError(e.getLocalizedMessage());
        }

        @Override
        public void onProgress(int progress) {

        }
      });
    }
  }

  private void deleteInspectTask() {
    // Posts the user's department code to the delete endpoint and ignores the response body; only
    // errors are shown as a toast.
    String loadingTitle = "桩号信息获取中...";
    showLoading(loadingTitle);
    JsonObject paramter = new JsonObject();
    paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").getAsString());
    RetrofitClient.postJSON(context, "/api/road/roadpatroltaskapi/deletePatrolTask", paramter).doFinally(() -> {
      dismissLoading(loadingTitle);
    })
        .subscribe(result -> {
        }, throwable -> {
          ToastUtils.showError(throwable.getLocalizedMessage());
        });
  }
}
