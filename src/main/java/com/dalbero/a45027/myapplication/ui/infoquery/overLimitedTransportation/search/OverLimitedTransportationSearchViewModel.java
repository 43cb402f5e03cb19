/*
 * Holds the permit-number search form and runs the query. The bound command calls search(), which
 * rejects an empty number with a warning and otherwise posts {"papercode": number} to the server
 * while a loading indicator shows. A JSON array reply with entries is passed as its JSON text in
 * the "entity" extra to OverLimitedTransportationDetailActivity. An empty array shows a "not
 * found" error. A non-array reply is read as an object whose ErrInfo text is shown. A failed
 * request shows a network error instead.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.overLimitedTransportation.search;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.infoquery.overLimitedTransportation.detail.OverLimitedTransportationDetailActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class OverLimitedTransportationSearchViewModel extends BaseViewModel {

    /**标题**/
    public String pageTitle="干线超限运输证";

    /**干线超限运输证号码**/
    public ObservableField<String> overLimitedTransportationNumber = new ObservableField<>("");
    /**查询按钮命令绑定**/
    public BindingCommand onSearchClickCommand = new BindingCommand<>(() -> search());


    public OverLimitedTransportationSearchViewModel(Context context) {
        super(context);

    }

    /**查询**/
    public void search(){
        // Both null and "" count as empty here, so no request is sent until the user has typed
        // something.
        if(TextUtils.isEmpty(overLimitedTransportationNumber.get())) {
            ToastUtils.showWarning("请输入超限运输许可证号~");
            return;
        }

        JsonObject paramter=new JsonObject();
        paramter.addProperty("papercode",overLimitedTransportationNumber.get());

        showLoading();
        // doFinally hides the loading indicator after success and after error alike, so it is
        // hidden once for every showLoading() above.
        RetrofitClient.postJSON(context,"/api/hwtool/servicetool/searchgxxkz",paramter)
                .doFinally(()-> dismissLoading() )
                .subscribe(result -> {
                    if(result.isJsonArray()) {
                        if (result.getAsJsonArray().size() == 0) {
                            ToastUtils.showError("未查到相关信息");
                        } else {
                            //进入详情
                            Intent intent = new Intent();
                            intent.setClass(context, OverLimitedTransportationDetailActivity.class);
                            // The whole array is sent as one string, so the detail screen has to
                            // parse it back into JSON itself.
                            intent.putExtra("entity", result.toString());
                            startActivity(intent);
                        }
                    }
                    else{
                        // Any reply that is not an array is taken to be an object carrying the
                        // server's message in ErrInfo.
                        ToastUtils.showError(result.getAsJsonObject().get("ErrInfo").getAsString());
                    }
                },throwable->{
                    // A request failure is reported as a failed query, not as an empty result.
                    ToastUtils.showError("查询失败，请检查网络后重试");
                });
    }

}
