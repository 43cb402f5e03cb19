/*
 * Holds one row of the law list, filled from one server row: the law name, its creation time and
 * an annex id. A click calls getAnnexes, which asks the server for the files attached under that
 * id and opens the first one in the file preview. The list view model stores the row's adapter
 * position here while binding.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.lawsQuery;

import android.content.Context;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.previewfile.PreviewFileActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.util.HashMap;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class LawsQueryItemViewModel extends BaseViewModel {
    public String title;
    public String createtime;
    String oeid;
    private int itemPosition;//当前列表的index

    public String annexId;

    /**
     * The entity must contain LawsName, Createtime and Annex as string values. A missing key makes
     * get return null, which fails on getAsString.
     */
    public LawsQueryItemViewModel(Context context, JsonObject entity) {
        super(context);
        title = entity.get("LawsName").getAsString();
        createtime = entity.get("Createtime").getAsString();
        annexId = entity.get("Annex").getAsString();
    }


    /**
     * item 点击事件
     */
    public BindingCommand goDetailClickHandle = new BindingCommand<>(() -> getAnnexes(annexId));

    /**
     * Set by LawsQueryViewModel.itemBinding each time the row is bound, so it holds the position
     * from the most recent binding.
     */
    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }


    /**
     * Sends the annex id as "data", together with a login mark built from the stored user mobile
     * and the access token. The reply must be a JSON array. Only its first entry is opened, and it
     * is always previewed as "pdf"; an empty array opens nothing. A failed request shows the
     * error's localized message as a toast.
     */
    public void getAnnexes(String annexId) {
        Map<String, String> map = new HashMap<>();
        map.put("data", annexId);
        map.put("loginMark", "app_" + AppDataManager.getUserInfo().get("userMobile").toString());
        map.put("token", AppDataManager.getAccessToken());

        RetrofitClient.get(context, "/learun/adms/annexes/list", map).doFinally(() -> dismissLoading()).
                subscribe(result -> {
                    JsonArray jsonArray = result.getAsJsonArray();
                    if (jsonArray.size() > 0) {
                        String filename = jsonArray.get(0).getAsJsonObject().get("F_FileName").getAsString();
                        String filepath = jsonArray.get(0).getAsJsonObject().get("F_FilePath").getAsString();
                        PreviewFileActivity.show(context, filepath, "pdf",filename);
                    }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }


}
