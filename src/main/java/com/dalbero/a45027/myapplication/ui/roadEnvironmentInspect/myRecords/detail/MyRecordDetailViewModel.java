/*
 * Loads one patrol record from "/api/road/patrol/record" and shows it as label and value rows in a
 * RecyclerView, with watermark labels built from the user's name, user id and the current time.
 * The constructor fills the watermark and starts the request at once, so the record id must be
 * passed in. Result rows go into observableList, which the bound list renders through itemBinding;
 * a failed request shows an error toast.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.utils.DateUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MyRecordDetailViewModel extends BaseViewModel {
    public String pageTitle = "记录详情";
    public String Id;

    //ui观察变量
    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ObservableList
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);
    /**
     * Filled in the constructor in this order: real name, user id, timestamp.
     */
    public List<String> waterMarkLabels = new ArrayList<>();
    /**
     * errorViewShow starts false and loadingLayoutShow true; this class never changes either.
     */
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> loadingLayoutShow = new ObservableField<>(true);

    public MyRecordDetailViewModel(Context context, String Id) {
        super(context);
        this.Id = Id;
        // getUserInfo must hold non-null realName and userId, or getAsString throws before the
        // request starts.
        waterMarkLabels.add(AppDataManager.getUserInfo().get("realName").getAsString());
        waterMarkLabels.add(AppDataManager.getUserInfo().get("userId").getAsString());
        // The time, in yyyy-MM-dd HH:mm:ss form, is taken once when the view model is built and is
        // not refreshed.
        waterMarkLabels.add(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"));
        // The request starts inside the constructor, so this.Id is assigned just before it.
        getRecordDetail(this.Id);
    }

    /**
     * 请求记录详情
     */
    public void getRecordDetail(String oeid) {
        JsonObject paramter = new JsonObject();
        // The body carries this.Id, the id given to the constructor.
        paramter.addProperty("archangel_basic_data", this.Id);
        showLoading();
        List<String> strings = new ArrayList<>();
        // doFinally hides the loading indicator after success and error alike, pairing with
        // showLoading above.
        RetrofitClient.postJSON(context, "/api/road/patrol/record", paramter).doFinally(() -> {
            dismissLoading();
        }).subscribe(result -> {
            // Rows are built in a local list and added with one addAll, so the observable list
            // reports the whole batch at once.
            ArrayList<KeyValueItemViewModel> list_handle = new ArrayList<>();

            // The ten rows keep this fixed order; the result must be a JSON object, and most rows
            // pass the raw JsonElement, leaving null handling to KeyValueItemViewModel.
            list_handle.add(new KeyValueItemViewModel(context, "巡检任务:", result.getAsJsonObject().get("TaskName")));
            list_handle.add(new KeyValueItemViewModel(context, "巡检开始时间:", result.getAsJsonObject().get("StartTime")));
            list_handle.add(new KeyValueItemViewModel(context, "巡检开始地点:", result.getAsJsonObject().get("StartPlace")));
            list_handle.add(new KeyValueItemViewModel(context, "巡检结束时间:", result.getAsJsonObject().get("EndTime")));
            list_handle.add(new KeyValueItemViewModel(context, "巡检结束地点:", result.getAsJsonObject().get("EndPlace")));
            // LeaderName alone is turned into a string here, "" when its JSON value is null, so
            // the key must still be present.
            list_handle.add(new KeyValueItemViewModel(context, "巡检负责人:", result.getAsJsonObject().get("LeaderName").isJsonNull() ? "" : result.getAsJsonObject().get("LeaderName").getAsString()));
            list_handle.add(new KeyValueItemViewModel(context, "巡检人员:", result.getAsJsonObject().get("PatrolUserNames")));
            list_handle.add(new KeyValueItemViewModel(context, "巡检车辆:", result.getAsJsonObject().get("CarNo")));
            list_handle.add(new KeyValueItemViewModel(context, "巡检状态:", result.getAsJsonObject().get("PatrolState")));
            list_handle.add(new KeyValueItemViewModel(context, "巡检描述:", result.getAsJsonObject().get("PatrolDis")));

            // addAll appends without clearing, so calling getRecordDetail again adds a second set
            // of rows after the first.
            observableList.addAll(list_handle);
        }, throwable -> {
            // The toast shows the throwable's localized message; the loading indicator still
            // closes through doFinally.
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }
}
