/*
 * Runs once at process start. It stores itself for getInstance, initializes the framework Utils,
 * Logger and ImageLoader, and later reports the installed package's version name and code. If the
 * package lookup fails, those fall back to "" and 0.
 */
package com.dalbero.a45027.myapplication;

import android.app.Application;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

import me.archangel.mvvmframe.utils.Utils;

/**
 * 应用入口
 * 初始化框架工具类、日志、图片加载；ObjectBox 由 ObjectBoxUtils 在第一次使用时创建
 */
public class MyApplication extends Application {

    private static MyApplication instance;

    public static MyApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so code reached from the init calls below can already use getInstance; before
        // onCreate runs, getInstance returns null.
        instance = this;
        // 框架工具类（Utils.getContext() 依赖它）
        Utils.init(this);
        // 日志：Logger.d(...) 输出到 logcat
        Logger.clearLogAdapters();
        // Clearing first leaves a single logcat adapter, so each message prints once.
        Logger.addLogAdapter(new AndroidLogAdapter());
        // 图片加载（WeChatDialog 等使用 ImageLoader.displayImage）
        ImageLoader.getInstance().init(ImageLoaderConfiguration.createDefault(this));
    }

    /**
     * 版本名，例如 "1.0"
     */
    public String getVersion() {
        PackageInfo info = getPackageInfo();
        return info == null ? "" : info.versionName;
    }

    /**
     * 版本号，与更新服务返回的 versionCode 比较
     */
    public int getVersionCode() {
        PackageInfo info = getPackageInfo();
        return info == null ? 0 : info.versionCode;
    }

    private PackageInfo getPackageInfo() {
        try {
            return getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // A null here is what makes getVersion return "" and getVersionCode return 0.
            return null;
        }
    }
}
