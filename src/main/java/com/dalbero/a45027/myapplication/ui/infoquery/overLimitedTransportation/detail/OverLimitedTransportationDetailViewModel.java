/*
 * Turns each permit object in the given array into fifteen labelled key-value rows, always in the
 * same field order, for a list bound with the key-value item layout. It also collects watermark
 * text: the logged-in user's real name, the user id and the current time to the second. Everything
 * is computed once in the constructor.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.overLimitedTransportation.detail;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.utils.DateUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class OverLimitedTransportationDetailViewModel extends BaseViewModel {
    public String pageTitle = "干线超限运输证";
    public List<String> waterMarkLabels = new ArrayList<>();
    public JsonArray entity;
    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);

    public OverLimitedTransportationDetailViewModel(Context context, JsonArray mEntity) {
        super(context);
        entity = mEntity;
        // The watermark is built once, so its time is the moment the screen was opened and does
        // not change afterwards.
        waterMarkLabels.add(AppDataManager.getUserInfo().get("realName").getAsString());
        waterMarkLabels.add(AppDataManager.getUserInfo().get("userId").getAsString());
        waterMarkLabels.add(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"));
        // Rows are first collected in a local list and then added in a single call, so list
        // observers see one insertion. For example, two permits give thirty rows, with the first
        // permit's fifteen rows coming first.
        List<KeyValueItemViewModel> list_handle = new ArrayList<>();
        // Each array element must be a JSON object, or getAsJsonObject throws.
        for (JsonElement jsonElement : entity) {
            // Values are passed on as raw JsonElements. A key that is missing from the permit
            // passes null to the row.
            list_handle.add(new KeyValueItemViewModel(context, "超限许可证号:", jsonElement.getAsJsonObject().get("xh")));
            list_handle.add(new KeyValueItemViewModel(context, "信息来源:", jsonElement.getAsJsonObject().get("xxly")));
            list_handle.add(new KeyValueItemViewModel(context, "车牌号:", jsonElement.getAsJsonObject().get("cph")));
            list_handle.add(new KeyValueItemViewModel(context, "通行证类型:", jsonElement.getAsJsonObject().get("txzlx")));
            list_handle.add(new KeyValueItemViewModel(context, "承运单位:", jsonElement.getAsJsonObject().get("cydw")));
            list_handle.add(new KeyValueItemViewModel(context, "货物名称 :", jsonElement.getAsJsonObject().get("hwmc")));
            list_handle.add(new KeyValueItemViewModel(context, "车货总长（米）:", jsonElement.getAsJsonObject().get("zc")));
            list_handle.add(new KeyValueItemViewModel(context, "车货总宽（米）:", jsonElement.getAsJsonObject().get("zk")));
            list_handle.add(new KeyValueItemViewModel(context, "车货总高（米）:", jsonElement.getAsJsonObject().get("zg")));
            list_handle.add(new KeyValueItemViewModel(context, "车货总重（吨）:", jsonElement.getAsJsonObject().get("zz")));
            list_handle.add(new KeyValueItemViewModel(context, "轴数:", jsonElement.getAsJsonObject().get("zs")));
            list_handle.add(new KeyValueItemViewModel(context, "通行起始时间:", jsonElement.getAsJsonObject().get("qssj")));
            list_handle.add(new KeyValueItemViewModel(context, "通行截止时间:", jsonElement.getAsJsonObject().get("jzsj")));
            list_handle.add(new KeyValueItemViewModel(context, "通行线路:", jsonElement.getAsJsonObject().get("txxl")));
            list_handle.add(new KeyValueItemViewModel(context, "发证机关:", jsonElement.getAsJsonObject().get("fzjg")));
        }
        observableList.addAll(list_handle);
    }


}
