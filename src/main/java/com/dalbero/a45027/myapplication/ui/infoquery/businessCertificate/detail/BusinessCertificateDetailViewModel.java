/*
 * Turns each business certificate record in a JSON array into labelled key/value rows and appends
 * them all to one observable list. The list is bound to item_recyclelist_keyvalue rows through
 * itemBinding. The view model also gathers watermark text from the user's name, the user's ID and
 * the current time. It shows a hint in tv_num when a record reports more than one match.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.detail;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.view.View;
import android.widget.TextView;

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

public class BusinessCertificateDetailViewModel extends BaseViewModel {

    public String pageTitle = "经营许可证查询";
    public JsonArray entity;
    /**
     * Holds three entries in this order: real name, user ID and the current time when the screen
     * was built.
     */
    public List<String> waterMarkLabels = new ArrayList<>();//水印内容列表

    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    // 129: data binding variable id of the item view model
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);

    public ObservableField<String> num = new ObservableField<>("");
    /**
     * Looked up in the hosting activity's layout, so the constructor needs an Activity context
     * whose content view is already set.
     */
    public TextView tv_num = null;


    public BusinessCertificateDetailViewModel(Context mContext, JsonArray mEntity) {
        super(mContext);

        tv_num = (TextView) ((Activity) mContext).findViewById(R.id.tv_num);

        List<KeyValueItemViewModel> list_handle;
        entity = mEntity;

        //水印内容
        waterMarkLabels.add(AppDataManager.getUserInfo().get("realName").getAsString());
        waterMarkLabels.add(AppDataManager.getUserInfo().get("userId").getAsString());
        waterMarkLabels.add(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"));

        // Each element must be a JSON object with an integer "num"; its rows are built in the
        // fixed order below, which is their display order.
        for (JsonElement jsonElement : entity) {
            list_handle = new ArrayList<KeyValueItemViewModel>();

            //总条数
            if (jsonElement.getAsJsonObject().get("num").getAsInt() > 1) {
                tv_num.setVisibility(View.VISIBLE);
                num.set("提示：数据条数多于一条，可输入许可证号进行精确查询~");
                list_handle.add(new KeyValueItemViewModel(mContext, "总条数:", jsonElement.getAsJsonObject().get("num")));
            } else {
                tv_num.setVisibility(View.GONE);
            }
            list_handle.add(new KeyValueItemViewModel(mContext, "业户档案号:", jsonElement.getAsJsonObject().get("id_owner")));
            list_handle.add(new KeyValueItemViewModel(mContext, "名称:", jsonElement.getAsJsonObject().get("ownername")));
            list_handle.add(new KeyValueItemViewModel(mContext, "地址:", jsonElement.getAsJsonObject().get("address")));
            list_handle.add(new KeyValueItemViewModel(mContext, "联系人:", jsonElement.getAsJsonObject().get("contactor")));
            list_handle.add(new KeyValueItemViewModel(mContext, "电话:", jsonElement.getAsJsonObject().get("tel")));
            list_handle.add(new KeyValueItemViewModel(mContext, "移动电话:", jsonElement.getAsJsonObject().get("mobile")));
            list_handle.add(new KeyValueItemViewModel(mContext, "法人:", jsonElement.getAsJsonObject().get("corporation")));
            list_handle.add(new KeyValueItemViewModel(mContext, "经营范围:", jsonElement.getAsJsonObject().get("mgrarea")));
            list_handle.add(new KeyValueItemViewModel(mContext, "经营许可证号:", jsonElement.getAsJsonObject().get("mcertid")));
            list_handle.add(new KeyValueItemViewModel(mContext, "经营状态:", jsonElement.getAsJsonObject().get("state")));
            list_handle.add(new KeyValueItemViewModel(mContext, "有效期:", jsonElement.getAsJsonObject().get("yxqdate")));
            list_handle.add(new KeyValueItemViewModel(mContext, "初次发证日期:", jsonElement.getAsJsonObject().get("firstdate")));
            list_handle.add(new KeyValueItemViewModel(mContext, "过期时间:", jsonElement.getAsJsonObject().get("expiredate")));
            list_handle.add(new KeyValueItemViewModel(mContext, "发证机关:", jsonElement.getAsJsonObject().get("grantorgan")));
            list_handle.add(new KeyValueItemViewModel(mContext, "业户所有车辆数:", jsonElement.getAsJsonObject().get("vehiclecount")));
            list_handle.add(new KeyValueItemViewModel(mContext, "业户所有车辆列:", jsonElement.getAsJsonObject().get("vehicleidlist")));
            list_handle.add(new KeyValueItemViewModel(mContext, "数据来源:", jsonElement.getAsJsonObject().get("sjly")));

            // The rows of every record go into one flat list, so records appear one after another
            // with no separator.
            observableList.addAll(list_handle);

        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
    }
}
