/*
 * Hosts the login screen and, once data setup runs, configures the update plugin. It points the
 * plugin at a JSON description under the API base URL, parses that into an Update, and treats the
 * update as newer only when its version code exceeds the installed one. The plugin then runs a
 * check with a Wi-Fi-first strategy.
 */
package com.dalbero.a45027.myapplication.ui.login;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.MyApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityLoginBinding;

import me.archangel.mvvmframe.base.BaseActivity;

import org.json.JSONObject;
import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.UpdateConfig;
import org.lzh.framework.updatepluginlib.base.UpdateChecker;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.impl.WifiFirstStrategy;
import org.lzh.framework.updatepluginlib.model.Update;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;

public class LoginActivity extends BaseActivity<ActivityLoginBinding, LoginViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_login;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public LoginViewModel initViewModel() {
        return new LoginViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        initAPPUpdate();
    }

    private void initAPPUpdate() {
        UpdateConfig.getConfig().setUrl(RetrofitClient.baseUrl() + "app/TrafficLawEnforcementAPPMain/updateinfo.json")
                .setUpdateParser(new UpdateParser() {
                    @Override
                    public Update parse(String response) throws Exception {
                        // The response must hold an apkInfo object; if it is missing the parser
                        // throws, and the parse signature lets that exception propagate to the
                        // plugin.
                        JSONObject apkObject = new JSONObject(response).getJSONObject("apkInfo");
                        Update update = new Update();
                        // The download link uses the same base path as the JSON file, plus the
                        // apkName field.
                        update.setUpdateUrl(RetrofitClient.baseUrl() + "app/TrafficLawEnforcementAPPMain/" + apkObject.optString("apkName"));
                        update.setVersionCode(apkObject.optInt("versionCode"));
                        update.setVersionName(apkObject.optString("versionName"));
                        update.setUpdateContent(apkObject.optString("updateContent"));
                        // A missing isForced makes the update forced, while a missing isIgnoreAble
                        // makes it not ignorable.
                        update.setForced(apkObject.optBoolean("isForced", true));
                        update.setIgnore(apkObject.optBoolean("isIgnoreAble", false));
                        return update;
                    }
                }).setUpdateChecker(new UpdateChecker() {
                    @Override
                    public boolean check(Update update) {
                        // For example, installed code 5 against remote 6 returns true. Equal codes
                        // return false, and so does a missing versionCode, which optInt turns into
                        // 0.
                        if (MyApplication.getInstance().getVersionCode() < update.getVersionCode()) {
                            return true;
                        }
                        return false;
                    }
                }).setUpdateStrategy(new WifiFirstStrategy());

        UpdateBuilder mUpdateBuilder = UpdateBuilder.create();
        mUpdateBuilder.checkWithDaemon(30 * 1);
        mUpdateBuilder.stopDaemon();
    }
}
