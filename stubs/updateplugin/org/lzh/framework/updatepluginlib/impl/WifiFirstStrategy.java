package org.lzh.framework.updatepluginlib.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityTracker;

/**
 * Stand-in for UpdatePlugin 3.x (com.github.yjfnypeu:UpdatePlugin, not served): on Wi-Fi the update is meant to be
 * fetched quietly and installed, so no prompt is shown; on other networks the user is asked
 * first.
 */
public class WifiFirstStrategy extends UpdateStrategy {

    @Override
    public boolean isShowUpdateDialog(Update update) {
        return !isWifi();
    }

    @Override
    public boolean isShowDownloadDialog() {
        return !isWifi();
    }

    @Override
    public boolean isAutoInstall() {
        return isWifi();
    }

    private boolean isWifi() {
        ConnectivityManager manager = (ConnectivityManager) ActivityTracker.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected() && info.getType() == ConnectivityManager.TYPE_WIFI;
    }
}
