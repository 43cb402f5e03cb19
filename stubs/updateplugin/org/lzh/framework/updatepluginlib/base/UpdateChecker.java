package org.lzh.framework.updatepluginlib.base;

import android.app.Application;
import android.content.pm.PackageManager;

import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityTracker;

/**
 * Stand-in for UpdatePlugin 3.x (com.github.yjfnypeu:UpdatePlugin, not served): decides whether an Update is newer
 * than the installed app. By default: its versionCode is above the installed versionCode.
 */
public class UpdateChecker {

    public boolean check(Update update) throws Exception {
        Application app = ActivityTracker.getApplication();
        int installed = app.getPackageManager().getPackageInfo(app.getPackageName(), 0).versionCode;
        return update.getVersionCode() > installed;
    }
}
