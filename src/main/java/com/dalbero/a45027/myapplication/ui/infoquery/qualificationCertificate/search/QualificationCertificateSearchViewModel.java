/*
 * Holds the search form for qualification certificates by ID card number. The user can type the
 * number or fill it from IdCardRecognition, which starts a recognition screen for request code
 * 110. The hosting activity's onActivityResult writes that result back into idCardNumber. search()
 * checks that the number is not empty and posts {"pid": number} with a loading indicator. On a
 * non-empty array reply it opens QualificationCertificateDetailActivity, passing the array text as
 * "entity". It reports an empty array, an ErrInfo message or a failed request as errors.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.qualificationCertificate.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.comm.IdCardRecognition.IdCardRecognition;
import com.dalbero.a45027.myapplication.ui.infoquery.qualificationCertificate.detail.QualificationCertificateDetailActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class QualificationCertificateSearchViewModel extends BaseViewModel {

    /**标题**/
    public String pageTitle="从业资格证查询";

    /**身份证号**/
    public ObservableField<String> idCardNumber = new ObservableField<>("");
    /**身份证识别命令绑定**/
    public BindingCommand onIdCardRecognitionClickCommand = new BindingCommand<>(() -> IdCardRecognition.show((Activity) context,REQUEST_CODE_IDCARD_RECOGNITION));
    /**查询按钮命令绑定**/
    public BindingCommand onSearchClickCommand = new BindingCommand<>(() -> search());

    /**身份证识别请求码**/
    public static final int REQUEST_CODE_IDCARD_RECOGNITION=110;


    public QualificationCertificateSearchViewModel(Context context) {
        super(context);

    }

    /**查询**/
    public void search() {
        // An empty or null number stops the search with a warning and no request.
        if (TextUtils.isEmpty(idCardNumber.get())) {
            ToastUtils.showWarning("请输入身份证号~");
            return;
        }

        JsonObject paramter=new JsonObject();
        paramter.addProperty("pid",idCardNumber.get());

        showLoading();
        // The loading indicator is hidden in doFinally, so it clears on success and on failure.
        RetrofitClient.postJSON(context,"api/hwtool/servicetool/qualificationlist",paramter)
               .doFinally(()-> dismissLoading() )
                .subscribe(result -> {
                    // An array reply leads either to "not found" (no entries) or to the detail
                    // screen. Any other reply is taken as an object carrying ErrInfo.
                    if(result.isJsonArray()) {

                        if (result.isJsonArray())
                            if (result.getAsJsonArray().size() == 0) {
                                ToastUtils.showError("未查到相关信息");
                            } else {
                                //进入详情
                                Intent intent = new Intent();
                                intent.setClass(context, QualificationCertificateDetailActivity.class);
                                // The detail activity parses this string back into a JsonArray in
                                // its initParam.
                                intent.putExtra("entity", result.toString());
                                startActivity(intent);
                            }
                        else{
                            ToastUtils.showError(result.getAsJsonObject().get("ErrInfo").getAsString());
                        }
                    }else{
                        // A non-array reply must have an ErrInfo member, which is shown as the
                        // error text.
                        ToastUtils.showError(result.getAsJsonObject().get("ErrInfo").getAsString());
                    }
                },throwable->{
                // A request failure is reported as a failed query, not as an empty result.
                ToastUtils.showError("查询失败，请检查网络后重试");
                });
    }
}
