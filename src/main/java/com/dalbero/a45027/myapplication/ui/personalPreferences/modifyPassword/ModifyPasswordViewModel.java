/*
 * Checks a password change entered in three bound text fields and sends it to the server. The
 * confirm command runs its checks in order: old password present, new password present,
 * confirmation matching, new password differing from the old. It stops at the first failure with
 * an error toast. Both passwords are MD5-hashed before being posted, and a loading indicator
 * covers the request. On a true bResult the screen closes and the login screen opens. The server's
 * Dis text is shown on success and on failure.
 */
package com.dalbero.a45027.myapplication.ui.personalPreferences.modifyPassword;

import android.content.Context;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.login.LoginActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.yuntuservices.common.MD5;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class ModifyPasswordViewModel extends BaseViewModel {
    public String pageTitle = "修改密码" ;
    public ObservableField<String> oldPassword = new ObservableField<>("");
    public ObservableField<String> newPassword = new ObservableField<>("");
    public ObservableField<String> newPasswordConfirm = new ObservableField<>("");
    public ModifyPasswordViewModel(Context context) {
        super(context);
    }

    public BindingCommand onConfirmCommand = new BindingCommand(()->{
        if(TextUtils.isEmpty(oldPassword.get())){
            ToastUtils.showError("旧密码不能为空");
            return ;
        }
        if(TextUtils.isEmpty(newPassword.get())){
            ToastUtils.showError("新密码不能为空");
            return ;
        }
        // TextUtils.isEmpty is true for null, so newPassword is non-null here and equals cannot
        // fail on it; an empty or null confirmation simply fails the match.
        if(!newPassword.get().equals(newPasswordConfirm.get())){
            ToastUtils.showError("两次输入的新密码不同");
            return ;
        }
        // Comparing the plain texts before hashing is enough, since equal inputs give equal MD5
        // digests.
        if(newPassword.get().equals(oldPassword.get())){
            ToastUtils.showError("新旧密码不能相同");
            return ;
        }
        JsonObject paramter = new JsonObject();
        paramter.addProperty("oldpassword", MD5.stringToMD5(oldPassword.get()));
        paramter.addProperty("newpassword",MD5.stringToMD5(newPassword.get()));

        showLoading();
        RetrofitClient.postJSON(this.context,"/learun/adms/user/modifypw",paramter)
                .doFinally(()->{
                    dismissLoading();
                })
                .subscribe(result -> {
                    // The response is read as an object with a boolean bResult as the success flag
                    // and a string Dis as the message shown in either branch.
                    if(result.getAsJsonObject().get("bResult").getAsBoolean()){
                        // Closing this screen and then opening LoginActivity sends the user back
                        // to sign in after a successful change.
                        finishActivity();
                        startActivity(LoginActivity.class);
                        ToastUtils.showSuccess(result.getAsJsonObject().get("Dis").getAsString());
                    }else{
                        ToastUtils.showError(result.getAsJsonObject().get("Dis").getAsString());
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    });
}
