/*
 * Turns the result array into a flat list of label/value rows for a bound list. Each record adds
 * nine rows in a fixed order, from request number to latest allowed time, so two records yield
 * eighteen rows. It also prepares three watermark labels from the stored user info and the current
 * time. All of this happens once in the constructor, and nothing here refreshes the list
 * afterwards.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.detail;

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

public class HighspeedOverLimitedCertificateDetailViewModel extends BaseViewModel {

    public String pageTitle = "高速超限运输证查询";
    /**
     * Filled in the constructor with, in order, the user's realName, the userId and the
     * construction time as yyyy-MM-dd HH:mm:ss.
     */
    public List<String> waterMarkLabels = new ArrayList<>();


    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<KeyValueItemViewModel> itemBinding =
            ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);

    public JsonArray entity;

    public HighspeedOverLimitedCertificateDetailViewModel(Context context, JsonArray entity) {
        super(context);
        this.entity = entity;

        waterMarkLabels.add(AppDataManager.getUserInfo().get("realName").getAsString());
        waterMarkLabels.add(AppDataManager.getUserInfo().get("userId").getAsString());
        waterMarkLabels.add(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"));

        // Rows are gathered in a plain list and added in one addAll call, so observers of
        // observableList see a single change instead of one per row.
        ArrayList<KeyValueItemViewModel> list_handle = new ArrayList<>();

        for (JsonElement jsonElement : entity) {

            // Values are passed as raw JsonElements; a key absent from a record makes Gson's get
            // return null for that row.
            list_handle.add(new KeyValueItemViewModel(context, "超限运输序号:", jsonElement.getAsJsonObject().get("req_no")));
            list_handle.add(new KeyValueItemViewModel(context, "车牌号:", jsonElement.getAsJsonObject().get("vehicle_no")));
            list_handle.add(new KeyValueItemViewModel(context, "通行路线:", jsonElement.getAsJsonObject().get("roads")));
            list_handle.add(new KeyValueItemViewModel(context, "车货总重:", jsonElement.getAsJsonObject().get("total_weight")));
            list_handle.add(new KeyValueItemViewModel(context, "总长:", jsonElement.getAsJsonObject().get("total_length")));
            list_handle.add(new KeyValueItemViewModel(context, "总宽:", jsonElement.getAsJsonObject().get("total_width")));
            list_handle.add(new KeyValueItemViewModel(context, "总高:", jsonElement.getAsJsonObject().get("total_height")));
            list_handle.add(new KeyValueItemViewModel(context, "允许最早时间:", jsonElement.getAsJsonObject().get("start_date")));
            list_handle.add(new KeyValueItemViewModel(context, "允许最晚时间:", jsonElement.getAsJsonObject().get("end_date")));
        }

        observableList.addAll(list_handle);

    }
}
