/*
 * Holds one row of the usage-instruction list, filled from a server JSON row. A tap fetches the
 * row's attachment list and opens the first entry in the file preview screen as a PDF.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.useInstruction;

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

/**
 * 使用说明列表项
 */
public class UseInstructionItemViewModel extends BaseViewModel {

    /**
     * Written by the list view model's item binding each time this row is bound.
     */
    private int itemPosition;

    String oeid;

    /**
     * 跳转到详情
     */
    public BindingCommand goDetailClickHandle = new BindingCommand(() -> {
        //预览附件
        getAnnexes(this.annexId);
    });

    /**
     * 使用说明名称
     */
    public String title;
    /**
     * 创建时间
     */
    public String createtime;

    /**
     * 附件id
     */
    public String annexId;

    /**
     * DirectionsForUseName, PublishDate and Annex must all be present and non-null in the row.
     * Otherwise get returns null or getAsString throws, and building the list fails.
     */
    public UseInstructionItemViewModel(Context context, JsonObject item) {
        super(context);

        title = item.get("DirectionsForUseName").getAsString();
        createtime = item.get("PublishDate").getAsString();
        annexId = item.get("Annex").getAsString();
    }

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    /**
     * 查询附件列表并预览第一个附件
     */
    public void getAnnexes(String annexId) {
        // The request sends the attachment id as data, plus a login mark made from the stored user
        // mobile, and the stored access token.
        Map<String, String> mMap = new HashMap<>();
        mMap.put("data", annexId);
        mMap.put("loginMark", "app_" + AppDataManager.getUserInfo().get("userMobile").toString());
        mMap.put("token", AppDataManager.getAccessToken());

        // Only element 0 of the reply is used, and an empty array opens nothing. doFinally runs
        // dismissLoading after success and after error alike, and errors show as a toast with the
        // throwable's message.
        RetrofitClient.get(context, "/learun/adms/annexes/list", mMap)
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(
                        result -> {
                            JsonArray jsonArray = result.getAsJsonArray();
                            if (jsonArray.size() > 0) {
                                String filename = jsonArray.get(0).getAsJsonObject().get("F_FileName").getAsString();
                                String filepath = jsonArray.get(0).getAsJsonObject().get("F_FilePath").getAsString();
                                PreviewFileActivity.show(context, filepath, "pdf", filename);
                            }
                        },
                        throwable -> {
                            ToastUtils.showError(throwable.getLocalizedMessage());
                        }
                );
    }
}
