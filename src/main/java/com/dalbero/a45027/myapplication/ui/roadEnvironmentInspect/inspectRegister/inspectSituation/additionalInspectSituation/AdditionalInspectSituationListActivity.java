/*
 * Shows the events appended to one inspection event, each as a card with optional media. initData
 * copies the "id" extra into viewModel.eventId, and refresh, called from onCreate, posts a paged
 * query for rows whose EventSpRelation equals that id. For each returned row, getAnnexes
 * asynchronously fetches its annex files and writes them onto the row as a JSON string under
 * "annex". getAnnextStr counts finished rows in the field i. Once the count equals the row count,
 * initPictureSelectView inflates one card per row into additional_wr_areas.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.additionalInspectSituation;

import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityAdditionalInspectsituationListBinding;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseActivity;
import me.archangel.mvvmframe.utils.GsonUtils;
import me.archangel.mvvmframe.utils.MediaFileUtils;

public class AdditionalInspectSituationListActivity extends BaseActivity<ActivityAdditionalInspectsituationListBinding,
        AdditionalInspectSituationListViewModel> {
    boolean isHaveAnnex = false;
    JsonArray finalArray = new JsonArray();
    /**
     * Number of getAnnexes calls that have finished, whether they succeeded, failed or were
     * skipped; it is only incremented, never reset.
     */
    int i = 0;
    /**
     * The rows from the latest successful refresh response; each row object is also the
     * annexElement passed to getAnnexes.
     */
    JsonArray rowsArray = new JsonArray();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_additional_inspectsituation_list;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public AdditionalInspectSituationListViewModel initViewModel() {
        return new AdditionalInspectSituationListViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // refresh reads this value, so the extra must be present for the query to match any rows.
        viewModel.eventId.set(getIntent().getStringExtra("id"));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        refresh(viewModel.eventId.get());
    }

    /**
     * Fetches the annex files for one row and stores them on every row in dataArray with the same
     * Id, as a JSON string under "annex". mimeType is 1 for image, 2 for video, 3 for audio and 0
     * otherwise. On failure a toast is shown and getAnnextStr is still called, so the counter
     * still advances for this row.
     */
    public void getAnnexes(JsonElement annexElement, JsonArray dataArray) {
        // A JSON-null AnnexPic skips the network call and stores "[]", which initPictureSelectView
        // treats as no media, but the row still counts toward i. The precondition is that AnnexPic
        // exists, since a missing key returns null and throws here.
        if (annexElement.getAsJsonObject().get("AnnexPic").isJsonNull()) {
            annexElement.getAsJsonObject().addProperty("annex", "[]");
            getAnnextStr(dataArray);
            return;
        }
        Map<String, String> map = new HashMap<>();
        map.put("data", annexElement.getAsJsonObject().get("AnnexPic").getAsString());
        map.put("loginMark", "app_" + AppDataManager.getUserInfo().get("userMobile").toString());
        map.put("token", AppDataManager.getAccessToken());
        RetrofitClient.get(this, "/learun/adms/annexes/list", map)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    ObservableList<JsonObject> annexesList = new ObservableArrayList<>();
                    //附件赋值
                    JsonArray jsonArray = result.getAsJsonArray();
                    ArrayList<JsonObject> annexes_handle = new ArrayList<>();
                    if (jsonArray.size() > 0) {
                        for (JsonElement jsonElement : jsonArray) {
                            JsonObject jsonObject = jsonElement.getAsJsonObject();
                            JsonObject annexesObject = new JsonObject();
                            int mimeType;
                            // The checks run in order image, video, audio, so the first match
                            // wins; only videos also get a pictureType.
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
                            annexesObject.addProperty("url", jsonObject.get("F_FilePath").getAsString());
                            annexesObject.addProperty("path", jsonObject.get("F_FilePath").getAsString());
                            annexesObject.addProperty("name", "");
                            annexesObject.addProperty("type", "");
                            annexesObject.addProperty("mimeType", mimeType + "");
                            annexes_handle.add(annexesObject);
                        }
                    }
                    // Round-trips the list through Gson so the observable list holds freshly
                    // parsed JsonObjects; an empty result leaves annexesList empty.
                    if (annexes_handle.size() > 0) {
                        String annexString;
                        annexString = GsonUtils.toJsonString(annexes_handle);
                        ArrayList<JsonObject> annexesList_handle = GsonUtils.fromJsonString(annexString, new TypeToken<ArrayList<JsonObject>>() {
                        }.getType());
                        annexesList.addAll(annexesList_handle);
                    }

                    // Matches by Id rather than writing to annexElement directly, so every row in
                    // dataArray that shares the Id gets the same "annex" value.
                    for (JsonElement jsonElement : dataArray) {
                        if (annexElement.getAsJsonObject().get("Id").getAsString().equals(jsonElement.getAsJsonObject().get("Id").getAsString())) {
                            // ObservableArrayList.toString joins each JsonObject's JSON text
                            // inside brackets, giving a JSON array string. For example, no files
                            // gives "[]", and one image gives [{"url":...,"mimeType":"1"}].
                            jsonElement.getAsJsonObject().addProperty("annex", annexesList.toString());
                        }
                    }
                    // Runs once per response, so each row advances i exactly once on this path.
                    getAnnextStr(dataArray);
                }, throwable -> {
                    Logger.d(throwable.getLocalizedMessage());
                    ToastUtils.showError(throwable.getLocalizedMessage() + "附件");
                    getAnnextStr(dataArray);
                });
    }

    /**
     * Advances the shared completion counter and starts rendering when it reaches the row count.
     * Because responses arrive in any order, rendering waits for the last one. For example, with 3
     * rows, the third completion makes i equal 3 and builds the cards.
     */
    private void getAnnextStr(JsonArray array) {
        // Each iteration overwrites isHaveAnnex, so after the loop it reflects only the last row
        // in array.
        for (JsonElement item : array) {
            if (item.getAsJsonObject().has("annex")) {
                isHaveAnnex = true;
            } else {
                isHaveAnnex = false;
            }
        }
        if (isHaveAnnex) {
            finalArray = array;
        }
        i++;
        // Compared with array.size() of the array passed in, which is rowsArray when called from
        // refresh's responses.
        if (i == array.size()) {
            initPictureSelectView(array);
        }
    }

    /**
     * Requests page 1 of at most 10 appended events linked to id, ordered by Id descending. Rows
     * beyond the first 10 are not fetched.
     */
    private void refresh(String id) {
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows", 10);
        pageParamter.addProperty("page", 1);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        conditionParamter.addProperty("EventSpRelation", id);//条件查询
        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);
        RetrofitClient.postJSON(this, "/api/road/patrol/getAddToEventPageList", dataParamter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                    // Replaces the row set; getAnnexes calls below all receive this same array.
                    rowsArray = result.getAsJsonObject().get("rows").getAsJsonArray();
                    // An empty result starts no annex requests, so i stays 0 and no cards are
                    // rendered.
                    if (rowsArray.size() > 0) {
                        for (JsonElement item : rowsArray) {
                            getAnnexes(item, rowsArray);
                        }
                    }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage() + "列表");
                });
    }

    /**
     * Builds one card per row in datArray. Each row must carry IsChange, EventTitle, EventType,
     * ArriveTime, EventAddr, AskUsers, DealUserName and EventDis as non-null values, since
     * getAsString on a JSON null throws in Gson.
     */
    public void initPictureSelectView(JsonArray datArray) {
        for (JsonElement item : datArray) {
            LinearLayout wr_areas = (LinearLayout) findViewById(R.id.additional_wr_areas);

            LinearLayout llWashingRoomItem = new LinearLayout(this);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            llWashingRoomItem.setLayoutParams(params);

            LinearLayout llWashingRoomItem1 = (LinearLayout) LayoutInflater.from(this).inflate(R.layout.additional_situation_item, null);
            TextView additional_event_change = (TextView) llWashingRoomItem1.findViewById(R.id.additional_event_change);
            TextView event_title = (TextView) llWashingRoomItem1.findViewById(R.id.additional_event_title);
            TextView event_type = (TextView) llWashingRoomItem1.findViewById(R.id.additional_event_type);
            TextView arrived_time = (TextView) llWashingRoomItem1.findViewById(R.id.additional_arrived_time);
            TextView event_place = (TextView) llWashingRoomItem1.findViewById(R.id.additional_event_place);
            TextView ev_question_man = (TextView) llWashingRoomItem1.findViewById(R.id.additional_ev_question_man);
            TextView inspect_mans = (TextView) llWashingRoomItem1.findViewById(R.id.additional_inspect_mans);
            TextView ev_event_des = (TextView) llWashingRoomItem1.findViewById(R.id.additional_ev_event_des);
            // The media grid is filled only when annex exists and is not "[]"; otherwise the
            // card's recycler is left without an adapter.
            if (item.getAsJsonObject().has("annex")) {//添加图片
                if (!item.getAsJsonObject().get("annex").getAsString().equals("[]")) {
                    RecyclerView img_recycler = (RecyclerView) llWashingRoomItem1.findViewById(R.id.additional_img_annexes_recycler);
                    // Grid of 4 columns that scrolls vertically.
                    FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4,
                            GridLayoutManager.VERTICAL, false);
                    img_recycler.setLayoutManager(manager);
                    EvidenceOnAddMediaClickListener media_addChooseClickListener = new EvidenceOnAddMediaClickListener(this);

                    // Parses the JSON string stored by getAnnexes back into objects for the
                    // adapter.
                    ArrayList<JsonObject> annexesList_handle = GsonUtils.fromJsonString(item.getAsJsonObject().get("annex").getAsString(), new TypeToken<ArrayList<JsonObject>>() {
                    }.getType());
                    ObservableList<JsonObject> annextJsonArray = new ObservableArrayList<>();
                    annextJsonArray.addAll(annexesList_handle);
                    GridMediaAdapter gridMediaAdapter = new GridMediaAdapter(this, annextJsonArray);
                    img_recycler.setAdapter(gridMediaAdapter);
                    gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this, gridMediaAdapter));
                }
            }
            // IsChange "0" shows "无"; any other value shows "有".
            additional_event_change.setText(item.getAsJsonObject().get("IsChange").getAsString().equals("0") ? "无" : "有");
            event_title.setText(item.getAsJsonObject().get("EventTitle").getAsString());
            event_type.setText(item.getAsJsonObject().get("EventType").getAsString());
            arrived_time.setText(item.getAsJsonObject().get("ArriveTime").getAsString());//到达时间
            event_place.setText(item.getAsJsonObject().get("EventAddr").getAsString());//到达地点
            ev_question_man.setText(item.getAsJsonObject().get("AskUsers").getAsString());//询问人
            inspect_mans.setText(item.getAsJsonObject().get("DealUserName").getAsString());//巡查人
            ev_event_des.setText(item.getAsJsonObject().get("EventDis").getAsString());//描述
            // Cards are appended in datArray order, which is the server's Id-descending order.
            wr_areas.addView(llWashingRoomItem1);
        }
    }
}
