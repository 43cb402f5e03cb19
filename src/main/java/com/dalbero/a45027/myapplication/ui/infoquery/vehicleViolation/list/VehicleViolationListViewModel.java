/*
 * Builds the violation list screen's state from the search result JSON. The constructor first
 * records watermark labels from the signed-in user and the current time, then parses the breakList
 * array into one item view model per record for the bound list.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.vehicleViolation.list;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.utils.DateUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class VehicleViolationListViewModel extends BaseViewModel {
    public String pageTitle = "车辆违章列表";

    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);
    public ObservableList<VehicleViolationItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each row binds with the same variable id that the activities return from initVariableId,
     * inflating the violation row layout.
     */
    public ItemBinding<VehicleViolationItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_vehicleviolation);

    public List<String> waterMarkLabels = new ArrayList<>();

    public VehicleViolationListViewModel(Context context, String vehicleViolationListString) {
        super(context);

        //标识信息
        waterMarkLabels.add(AppDataManager.getUserInfo().get("userName").getAsString());
        waterMarkLabels.add(AppDataManager.getUserInfo().get("userId").getAsString());
        // The timestamp is taken once, when this view model is built.
        waterMarkLabels.add(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"));

        assembleVehicleViolationList(vehicleViolationListString);
    }

    public void assembleVehicleViolationList(String vehicleViolationListString){
        // Expects a JSON object holding a breakList array whose elements are all objects; an empty
        // array leaves observableList empty.
        JsonArray dataList = new JsonParser().parse(vehicleViolationListString).getAsJsonObject().get("breakList").getAsJsonArray();
        Iterator<JsonElement> it = dataList.iterator();
        while (it.hasNext()) {
            observableList.add(new VehicleViolationItemViewModel(context, it.next().getAsJsonObject()));
        }
    }
}
