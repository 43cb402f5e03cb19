/*
 * Validates the search form, posts the operator name and an optional certificate number to the
 * license list endpoint, and routes the reply. A non-empty array whose first record has a usable
 * id_owner opens the detail screen with the raw JSON. An empty array, a first record whose
 * id_owner is "0", or an object reply each end in an error toast instead. The loading dialog opens
 * before the request and closes in doFinally, so it closes on success and failure alike.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.detail.BusinessCertificateDetailActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class BusinessCertificateSearchViewModel extends BaseViewModel {

    public String pageTitle = "经营许可证查询";
    public ObservableField<String> businessCertificateNumber = new ObservableField<String>();
    public ObservableField<String> businessName = new ObservableField<String>();
    /**
     * Bound to the search button; it only delegates to search(), so the same validation runs
     * however a search is started.
     */
    public BindingCommand onSearchClickCommand = new BindingCommand<>(() -> {
        search();
    });


    public BusinessCertificateSearchViewModel(Context context) {
        super(context);
    }

    public void search() {


        if (TextUtils.isEmpty(businessName.get())) {
            ToastUtils.showWarning("请输入业户名称~");
            return;
        }

        JsonObject paramter = new JsonObject();
        paramter.addProperty("name", businessName.get());
        // An unset certificate number is sent as an empty string, so the mcert key is present in
        // every request body.
        paramter.addProperty("mcert", TextUtils.isEmpty(businessCertificateNumber.get()) ? "" : businessCertificateNumber.get());

        showLoading();  //显示加载对话

        RetrofitClient.postJSON(context, "api/hwtool/servicetool/licenselist", paramter).doFinally(()-> {
            dismissLoading();
        }).subscribe(result -> {

            if (result.isJsonArray()) { //成功
                if (result.getAsJsonArray().size() == 0) {

                    ToastUtils.showError("未查到相关信息");

                } else {

                    // Only the first element is checked: an id_owner of "0" counts as no match
                    // even though the array itself is non-empty.
                    if(result.getAsJsonArray().get(0).getAsJsonObject().get("id_owner").getAsString().equals("0")){

                        ToastUtils.showError("未查到相关信息");

                    }else{

                        Intent intent = new Intent();
                        intent.setClass(context, BusinessCertificateDetailActivity.class);
                        // The whole reply travels as one JSON string, so the detail screen has to
                        // parse it again.
                        intent.putExtra("entity", result.toString());
                        startActivity(intent);

                    }

                }

            }
            else {//失败 返回原因

                ToastUtils.showError(result.getAsJsonObject().get("ErrInfo").getAsString());

            }

        }, throwable -> {

            // A request failure is reported as a failed query, not as an empty result.
            ToastUtils.showError("查询失败，请检查网络后重试");
        });

    }
}
