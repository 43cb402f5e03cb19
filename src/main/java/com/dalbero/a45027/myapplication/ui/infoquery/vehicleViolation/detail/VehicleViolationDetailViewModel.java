/*
 * Turns one violation record into a fixed sequence of labelled key/value rows for a RecyclerView.
 * It also builds watermark labels from the stored user's name and id and the time the screen was
 * built. All work happens in the constructor, so the rows reflect the entity as it was passed in.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.detail;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.utils.DateUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * 车辆处罚详情
 */
public class VehicleViolationDetailViewModel extends BaseViewModel {
    public String pageTitle = "车辆违章详情";
    public List<String> waterMarkLabels = new ArrayList<>();
    //给RecyclerView添加ObservableList
    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);

    public JsonObject entity;

    public VehicleViolationDetailViewModel(Context context, JsonObject mEntity) {
        super(context);
        //入参赋值
        entity = mEntity;
        //初始化水印信息
        waterMarkLabels.add(AppDataManager.getUserInfo().get("userName").getAsString());
        waterMarkLabels.add(AppDataManager.getUserInfo().get("userId").getAsString());
        // The time is taken once, at construction, and is not updated later.
        waterMarkLabels.add(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"));

        ArrayList<KeyValueItemViewModel> list_handle = new ArrayList<>();
        // The check-station row always shows "无". The other rows pass the raw JSON values from the
        // entity, so each key must exist in it.
        list_handle.add(new KeyValueItemViewModel(context, "检测站点:", "无"));
        list_handle.add(new KeyValueItemViewModel(context, "检测时间:", entity.get("checkTime")));
        list_handle.add(new KeyValueItemViewModel(context, "车牌号:", entity.get("caseCar")));
        list_handle.add(new KeyValueItemViewModel(context, "车辆类型:", entity.get("carModel")));
        list_handle.add(new KeyValueItemViewModel(context, "道路运输证号:", entity.get("bizcertid")));
        list_handle.add(new KeyValueItemViewModel(context, "驾驶员:", entity.get("carDriverName")));
        list_handle.add(new KeyValueItemViewModel(context, "驾驶证号:", entity.get("driverID")));
        list_handle.add(new KeyValueItemViewModel(context, "从业资格证号:", entity.get("qualificationid")));
        list_handle.add(new KeyValueItemViewModel(context, "案件类型:", entity.get("caseSummary")));
        list_handle.add(new KeyValueItemViewModel(context, "办案机关:", entity.get("undertakeOrg")));
        list_handle.add(new KeyValueItemViewModel(context, "处罚时间:", entity.get("punishTime")));
        // The extra text is built from caseYear and caseNumber, with an empty part for a JSON
        // null. For example, 12 and 7 give "罚字（12)第7号". toString on a string value keeps its
        // quotes.
        list_handle.add(new KeyValueItemViewModel(context, "处罚决定书编号:", entity.get("caseShort"), "罚字（" + (entity.get("caseYear").isJsonNull() ? "" : entity.get("caseYear").toString()) + ")第" + (entity.get("caseNumber").isJsonNull() ? "" : entity.get("caseNumber").toString()) + "号"));
        // The case counts as closed exactly when punishTime is not JSON null. A missing key makes
        // get return null and this call throw.
        if (entity.get("punishTime").isJsonNull()) {
            list_handle.add(new KeyValueItemViewModel(context, "案件进度:", "未结案"));
        } else {
            list_handle.add(new KeyValueItemViewModel(context, "案件进度:", "已结案"));
        }
        // The rows are gathered first and added in one call, so the list sends one insert notice
        // instead of one per row.
        observableList.addAll(list_handle);
    }


}
