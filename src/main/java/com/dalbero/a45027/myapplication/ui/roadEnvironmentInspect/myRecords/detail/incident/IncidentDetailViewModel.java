/*
 * Loads one patrol incident by id. The constructor builds watermark labels from the stored user
 * info and the current time, then posts the id to the event endpoint, and the reply becomes eight
 * label/value rows in the bound list. If the reply has a non-null AnnexPic, a second request
 * fetches the attachment list. Each attachment is classified as image, video, audio or other by
 * its file path, and the list is handed to the hosting IncidentDetail activity through
 * assembleData. Both requests close the loading view in doFinally and show errors as a toast.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.incident;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.util.Log;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.utils.DateUtils;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.archangel.mvvmframe.utils.MediaFileUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class IncidentDetailViewModel extends BaseViewModel {
    public String pageTitle = "记录详情";

    //列表数据源
    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    //列表布局文件
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);

    //水印标签
    public List<String> waterMarkLabels = new ArrayList<>();

    //错误布局显示
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> loadingLayoutShow = new ObservableField<>(true);

    public String Id;
    /**
     * Collects the converted attachment entries in getAnnexes; nothing in this class clears it, so
     * each call appends to what earlier calls left.
     */
    ArrayList<JsonObject> annexes_handle = new ArrayList<JsonObject>();

    /**
     * Shared with the activity's grid adapter through assembleData, so entries added here appear
     * in the grid.
     */
    public ObservableList<JsonObject> annexesList = new ObservableArrayList<>();

    IncidentDetail incidentDetail=new IncidentDetail();

    /**
     * Receives the attachment list as text once at least one attachment has loaded.
     */
    public MobileCase mobileCaseHandle = new MobileCase();


    /**
     * 构造函数
     *
     * @param context
     */
    public IncidentDetailViewModel(Context context, String id) {
        super(context);
        Id = id;
        // JsonObject.get returns null for a missing member, so realName and userId must be present
        // in the stored user info or the constructor throws.
        waterMarkLabels.add(AppDataManager.getUserInfo().get("realName").getAsString());
        waterMarkLabels.add(AppDataManager.getUserInfo().get("userId").getAsString());
        waterMarkLabels.add(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"));

        // The request starts inside the constructor, so loading begins as soon as the activity
        // creates this model.
        getRecordDetail(Id);
    }

      //获取附件数据
    public void getAnnexes(String annexId) {

        Map<String, String> map = new HashMap<>();
        map.put("data", annexId);
        map.put("loginMark", "app_" + AppDataManager.getUserInfo().get("userMobile").toString());
        map.put("token", AppDataManager.getAccessToken());
        // dismissLoading runs whether the request succeeds or fails.
        RetrofitClient.get(context, "/learun/adms/annexes/list", map).doFinally(() -> {
            dismissLoading();
        }).subscribe(result -> {
            JsonArray jsonArray = result.getAsJsonArray();
            for (JsonElement jsonElement : jsonArray) {
                JsonObject jsonObject = jsonElement.getAsJsonObject();
                JsonObject annexesObject = new JsonObject();
                // 1 图片，2 视频，3 音频，0 其他
                int mimeType;
                // Checks run in order, so a path accepted as an image gives 1 even if a later
                // check would also match. A path that only the video check accepts gives 2 and
                // also gets pictureType "video/mp4".
                if (MediaFileUtils.isImageFileType(jsonObject.get("F_FilePath").getAsString())) {
                    mimeType = 1;
                } else if (MediaFileUtils.isVideoFileType(jsonObject.get("F_FilePath").getAsString())) {
                    mimeType = 2;
                    annexesObject.addProperty("pictureType", "video/mp4");
                } else if (MediaFileUtils.isAudioFileType(jsonObject.get("F_FilePath").getAsString())) {
                    mimeType = 3;
                } else {
                    mimeType = 0;
                }
                // Both url and path carry the raw F_FilePath; name and type stay empty, and
                // mimeType is stored as text, for example "2".
                annexesObject.addProperty("url",jsonObject.get("F_FilePath").getAsString());//图片，视频类
                annexesObject.addProperty("path", jsonObject.get("F_FilePath").getAsString());//图片，视频类
                annexesObject.addProperty("name", "");
                annexesObject.addProperty("type", "");
                annexesObject.addProperty("mimeType", mimeType + "");
                annexes_handle.add(annexesObject);
            }

            if (annexes_handle.size() > 0) {
                GsonUtils.toJsonString(annexes_handle);
                //将JsonArray转换为ArrayList<JsonObject>
                ArrayList<JsonObject> annexesList_handle = (ArrayList<JsonObject>) GsonUtils.fromJsonString(GsonUtils.toJsonString(annexes_handle),
                        new TypeToken<ArrayList<JsonObject>>() {
                        }.getType());
                // A single addAll makes the observable list notify its observers once for the
                // whole range.
                annexesList.addAll(annexesList_handle);
            }
            // With an empty reply the activity is never called and the grid is never built. When
            // the list is non-empty, context must be the IncidentDetail that created this model,
            // or the cast throws.
            if (annexesList.size()>0){
                mobileCaseHandle.setAnnexsList(annexesList.toString());
                ((IncidentDetail)context).assembleData(annexesList);
            }

        }, throwable -> {
            // A failed attachment request leaves the text rows already shown and only adds a
            // toast.
            ToastUtils.showError(throwable.getLocalizedMessage());
        });

    }

    /**
     * 获取巡检记录详情数据
     *
     * @param Id
     */

    public void getRecordDetail(String Id) {
        // The JSON body carries the record id under a single property.
        JsonObject paramter = new JsonObject();//uri参数
        paramter.addProperty("archangel_basic_data", Id);

        // Shown before the request; the doFinally below hides it again on success or error.
        showLoading();
        List<KeyValueItemViewModel> list = new ArrayList<>();

        RetrofitClient.postJSON(context, "/api/road/patrol/event", paramter).doFinally(() -> {
            dismissLoading();
        }).subscribe(result -> {
            List<KeyValueItemViewModel> list_handle = new ArrayList<>();
            // Rows follow a fixed order, and each value is the raw JsonElement from the reply,
            // passed on as is, JSON null included.
            list_handle.add(new KeyValueItemViewModel(context, "巡检任务:", result.getAsJsonObject().get("TaskName")));
            list_handle.add(new KeyValueItemViewModel(context, "事件类型:", result.getAsJsonObject().get("EventType")));
            list_handle.add(new KeyValueItemViewModel(context, "事件标题:", result.getAsJsonObject().get("EventTitle")));
            list_handle.add(new KeyValueItemViewModel(context, "到场时间:",result.getAsJsonObject().get("ArriveTime")));
            list_handle.add(new KeyValueItemViewModel(context, "事件发生地点:", result.getAsJsonObject().get("EventAddr")));
            list_handle.add(new KeyValueItemViewModel(context, "询访人:", result.getAsJsonObject().get("AskUsers")));
            list_handle.add(new KeyValueItemViewModel(context, "处理人员:", result.getAsJsonObject().get("DealUserName")));
            list_handle.add(new KeyValueItemViewModel(context, "事件描述:", result.getAsJsonObject().get("EventDis")));

            // The reply must contain AnnexPic; a JSON null value skips the attachment request
            // entirely.
            if(!result.getAsJsonObject().get("AnnexPic").isJsonNull()) {
                getAnnexes(result.getAsJsonObject().get("AnnexPic").getAsString());
            }
            // The eight rows are added in one call, after the attachment request has been started.
            observableList.addAll(list_handle);

        }, throwable -> {
            //处理异常
            Log.e("异常：", String.valueOf(throwable.getLocalizedMessage()));
            // On failure the row list stays empty, and the message is both logged and shown.
            ToastUtils.showError(throwable.getLocalizedMessage());
        });

    }

}
