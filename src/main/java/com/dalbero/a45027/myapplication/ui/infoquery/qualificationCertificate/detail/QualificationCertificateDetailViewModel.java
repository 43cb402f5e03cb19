/*
 * Turns the certificate records from the search reply into one flat list of label/value rows for a
 * bound list, and prepares watermark text. The constructor does all the work. It fills
 * waterMarkLabels with the logged-in user's real name and mobile from AppDataManager, then the
 * current time. It then walks each array element and appends thirteen KeyValueItemViewModel rows
 * for it to observableList. No method changes the list afterwards, so the screen shows the data as
 * it stood when the view model was built.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.qualificationCertificate.detail;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.os.Environment;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.utils.DateUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class QualificationCertificateDetailViewModel extends BaseViewModel {

    /**标题**/
    public String pageTitle="从业资格证信息查询";

    /**水印文字**/
    public List<String> waterMarkLabels=new ArrayList<>();

    public JsonArray entity;
    /**列表数据**/
    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    /**列表键值对item绑定**/
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);

    String galleryPath= Environment.getExternalStorageDirectory()+File.separator+Environment.DIRECTORY_DCIM+File.separator+"Camera"+File.separator;
    Bitmap textBitmap;
    public QualificationCertificateDetailViewModel(Context context, JsonArray mEntity) {
        super(context);
        entity=mEntity;
        // getUserInfo() must hold both realName and mobile; both are read as strings.
        waterMarkLabels.add(AppDataManager.getUserInfo().get("realName").getAsString());
        waterMarkLabels.add(AppDataManager.getUserInfo().get("mobile").getAsString());
        waterMarkLabels.add(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm:ss"));
        // Rows from all records go into one list with no separator. For example, two records give
        // 26 rows: rows 0–12 for the first record and 13–25 for the second. Each element must be a
        // JSON object.
        for(JsonElement jsonElement:entity){
            List<KeyValueItemViewModel> list_handle=new ArrayList<>();
            // Each value is passed as the raw JsonElement from get(), so a missing key passes null
            // to the row.
            list_handle.add(new KeyValueItemViewModel(context,"从业人员姓名:",jsonElement.getAsJsonObject().get("name")));
            list_handle.add(new KeyValueItemViewModel(context,"性别:",jsonElement.getAsJsonObject().get("sex")));
            list_handle.add(new KeyValueItemViewModel(context,"地址:",jsonElement.getAsJsonObject().get("addr")));
            list_handle.add(new KeyValueItemViewModel(context,"电话:",jsonElement.getAsJsonObject().get("tel")));
            list_handle.add(new KeyValueItemViewModel(context,"出生日期:",jsonElement.getAsJsonObject().get("birthday")));
            list_handle.add(new KeyValueItemViewModel(context,"身份证号:",jsonElement.getAsJsonObject().get("idcard")));
            list_handle.add(new KeyValueItemViewModel(context,"从业资格证号:",jsonElement.getAsJsonObject().get("ecertid")));
            list_handle.add(new KeyValueItemViewModel(context,"发证机关:",jsonElement.getAsJsonObject().get("grantorgan")));
            list_handle.add(new KeyValueItemViewModel(context,"从业资格范围:",jsonElement.getAsJsonObject().get("ecertarea")));
            list_handle.add(new KeyValueItemViewModel(context,"从业状态:",jsonElement.getAsJsonObject().get("ecertstate")));
            list_handle.add(new KeyValueItemViewModel(context,"初次发证日期:",jsonElement.getAsJsonObject().get("firstdate")));
            list_handle.add(new KeyValueItemViewModel(context,"截止有效期:",jsonElement.getAsJsonObject().get("yxqdate")));
            list_handle.add(new KeyValueItemViewModel(context,"数据来源:",jsonElement.getAsJsonObject().get("sjly")));
            // The record's thirteen rows are gathered in a local list and added in one call, so
            // they stay together and keep this label order.
            observableList.addAll(list_handle);
        }
    }




}
