/*
 * Backs the personal "mine" tab. It exposes bound commands for opening the password and
 * PieRegister screens, clearing a document folder on external storage, checking for app updates
 * and exiting, plus display strings for the user's name, department and app version. On create it
 * measures that folder recursively and formats the total into mCacheSize, which the clear command
 * later resets. The update check tests connectivity first, then shows a loading view that each
 * check callback dismisses.
 */
package com.dalbero.a45027.myapplication.ui.tab_bar.mine;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.databinding.ObservableField;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import com.dalbero.a45027.myapplication.BuildConfig;
import com.dalbero.a45027.myapplication.MyApplication;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.personalPreferences.modifyPassword.ModifyPasswordActivity;
import com.dalbero.a45027.myapplication.ui.personalPreferences.pieRegister.PieRegisterActivity;
import com.dalbero.a45027.myapplication.utils.DataCleanManager;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.io.File;
import java.math.BigDecimal;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;
import me.leolin.shortcutbadger.ShortcutBadger;

import org.lzh.framework.updatepluginlib.UpdateBuilder;
import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.Update;

public class MineViewModel extends BaseViewModel {
    /**
     * Formatted size of the document folder shown in the view. initEX fills it on create, and a
     * confirmed clear sets it to "0.0MB", the same text getFormatSize returns for an empty folder.
     */
    public ObservableField<String> mCacheSize = new ObservableField<>("");
    public BindingCommand<Boolean> goPieRegister = new BindingCommand<Boolean>(() -> {
        startActivity(PieRegisterActivity.class);
    });
    LocationManager mLocationManager;
    private static final String TAG = "MineViewModel";
    /**
     * Receives the updates requested in getLastKnownLocation and is unregistered in onDestroy; its
     * provider callbacks only log the provider name and the calling thread.
     */
    LocationListener locationListener = new LocationListener() {

        @Override
        public void onLocationChanged(Location location) {
            Log.d(TAG, "onLocationChanged: .." + Thread.currentThread().getName());
            String result = "经度：" + longitude + "纬度：" + latitude;
            ToastUtils.showSuccess(result);
        }

        @Override
        public void onProviderDisabled(String provider) {
            Log.d(TAG, "onProviderDisabled: " + provider + ".." + Thread.currentThread().getName());
        }

        @Override
        public void onProviderEnabled(String provider) {
            Log.d(TAG, "onProviderEnabled: " + provider + ".." + Thread.currentThread().getName());
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle arg2) {

        }
    };
    private double latitude = 0.0;
    private double longitude = 0.0;

    public BindingCommand<Boolean> cleanCache = new BindingCommand<Boolean>(() -> {
        // The cast to Activity throws ClassCastException unless the view model was built with an
        // Activity. Deletion happens only from the positive button; the negative button has no
        // listener and just closes the dialog.
        AlertDialog.Builder dialog = new AlertDialog.Builder((Activity) context);
        dialog.setMessage("你确定清空缓存吗")
                .setPositiveButton("清除", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Deletes under the same folder path that initEX measured, then shows the
                        // size as zero without measuring again.
                        DataCleanManager.cleanCustomCache(getCacheFile().toString());
                        ToastUtils.showSuccess("清除成功");
                        mCacheSize.set("0.0MB");
                    }
                }).setNegativeButton("取消", null);
        AlertDialog marterialDialog = dialog.create();
        marterialDialog.show();

    });
    public BindingCommand<Boolean> goModifyPassword = new BindingCommand<>(() -> {
        startActivity(ModifyPasswordActivity.class);
    });
    public BindingCommand<Boolean> checkUpdate = new BindingCommand<Boolean>(() -> {
        // Without an active network the update library is never started, so no loading view is
        // shown and nothing needs dismissing.
        if (!isNetworkConnected(context)) {
            MaterialDialogUtils.showBasicDialogNoCancel(context, "",
                    "当前网络不可用！").show();
            return;
        }
        String loadingTitle = "版本检测中";
        UpdateBuilder.create()
                .setUpdateStrategy(new UpdateStrategy() {
                    @Override
                    public boolean isShowUpdateDialog(Update update) {
                        return true;
                    }

                    @Override
                    public boolean isShowDownloadDialog() {
                        return true;
                    }

                    @Override
                    public boolean isAutoInstall() {
                        return false;
                    }
                }).setCheckCallback(new CheckCallback() {
            @Override
            public void onCheckStart() {

                // Opened here and closed in each of the other five callbacks, whichever one ends
                // the check.
                showLoading(loadingTitle);
            }

            @Override
            public void hasUpdate(Update update) {
                dismissLoading();
            }

            @Override
            public void noUpdate() {
                dismissLoading();
                MaterialDialogUtils.showBasicDialogNoCancel(context, "",
                        "当前版本已是最新").show();
            }

            @Override
            public void onCheckError(Throwable t) {
                dismissLoading();
                Log.e(TAG, "onCheckError: ", t);
                MaterialDialogUtils.showBasicDialogNoCancel(context, "",
                        "版本检测失败，请稍后重试").show();
            }

            @Override
            public void onUserCancel() {
                dismissLoading();
            }

            @Override
            public void onCheckIgnore(Update update) {
                dismissLoading();
            }
        })
                .check();

    });
    public BindingCommand<Boolean> exitAPP = new BindingCommand<>(() -> {
        // Only a confirmed exit clears the badge and the cached menu codes; cancelling keeps both.
        MaterialDialogUtils.showAPPExitDialog(context, "确定要退出应用吗?", () -> {
            // A count of 0 clears the number badge on the launcher icon; this cast also requires
            // an Activity context.
            ShortcutBadger.applyCount((Activity) context, 0);
            // Removes every key in the "menuCode" preferences. commit writes synchronously, before
            // the process ends.
            SharedPreferences mShare = context.getSharedPreferences("menuCode", Context.MODE_PRIVATE);
            SharedPreferences.Editor mEdit = mShare.edit();
            mEdit.clear();
            mEdit.commit();
        });
    });
    /**
     * Read once while the field initializers run; it throws if realName is absent or JSON null.
     */
    public String pageTitle = AppDataManager.getUserInfo().get("realName").getAsString();
    /**
     * When deptCode is JSON null the placeholder text is shown; otherwise the name is read from
     * the separate DeptName key.
     */
    public String pageSubTitle = AppDataManager.getUserInfo().get("deptCode").isJsonNull() ? "未设置所属部门" : AppDataManager.getUserInfo().get("DeptName").getAsString();
    public String appVersion;

    /**
     * Builds appVersion from the application's version string and adds the beta suffix only for
     * the staging build type. For version 1.2 that gives "v1.2 beta版" in staging and "v1.2"
     * otherwise.
     */
    public MineViewModel(Context context) {
        super(context);
        if (BuildConfig.BUILD_TYPE.equals("staging")) {
            appVersion = "v" + MyApplication.getInstance().getVersion() + " beta版";
        } else {
            appVersion = "v" + MyApplication.getInstance().getVersion();
        }
    }

    @Override
    public void onCreate() {
        // Measures the folder as soon as the view model is created, so the size is ready on first
        // display.
        super.onCreate();
        initEX();
    }

    /**
     * Adds file lengths depth-first, recursing into subdirectories. If listFiles returns null, as
     * it does for a missing folder, the loop's exception is caught and the size gathered so far is
     * returned, which is 0 at the top level. A failure inside a subfolder drops only that
     * subfolder's remaining files.
     */
    public static long getFolderSize(File file) throws Exception {
        long size = 0;
        try {
            File[] fileList = file.listFiles();
            for (int i = 0; i < fileList.length; i++) {
                // 如果下面还有文件
                if (fileList[i].isDirectory()) {
                    size = size + getFolderSize(fileList[i]);
                } else {
                    size = size + fileList[i].length();
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return size;
    }

    /**
     * 格式化单位
     */
    public static String getFormatSize(double size) throws Exception {
        // Divides by 1024 per step and returns at the first unit under 1. For example, 0 gives
        // "0.0MB"; 512 gives 0.5 KB, so "512.0Byte"; 1536 gives "1.50KB"; 5242880 gives "5.00MB".
        double kiloByte = size / 1024;
        String value = null;
        if (kiloByte < 1) {
            if (kiloByte == 0.0) {
                return "0.0MB";
            } else {
                return size + "Byte";
            }
        }

        double megaByte = kiloByte / 1024;
        if (megaByte < 1) {
            // Going through Double.toString rounds the decimal text of the double, so 1.005 KB
            // rounds half-up to "1.01KB".
            BigDecimal result1 = new BigDecimal(Double.toString(kiloByte));
            value = result1.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "KB";
            return value;
        }

        double gigaByte = megaByte / 1024;
        if (gigaByte < 1) {
            BigDecimal result2 = new BigDecimal(Double.toString(megaByte));
            value = result2.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "MB";
            return value;
        }

        double teraBytes = gigaByte / 1024;
        if (teraBytes < 1) {
            BigDecimal result3 = new BigDecimal(Double.toString(gigaByte));
            value = result3.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "GB";
            return value;
        }
        // Terabyte values are built from the double itself rather than its string form, so the
        // binary value is what gets rounded.
        BigDecimal result4 = new BigDecimal(teraBytes);
        value = result4.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString() + "TB";
        return value;
    }

    /**
     * This method and getCacheFile build the same external-storage folder path; initEX measures
     * through one and the clear command deletes through the other.
     */
    private File getCacheDir() {
        File cacheDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TrafficLawEnforcementDocument/");
        return cacheDir;
    }

    private File getCacheFile() {
        File cacheFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TrafficLawEnforcementDocument/");
        return cacheFile;
    }

    /**
     * Any failure while measuring or formatting is printed and leaves mCacheSize at its previous
     * value.
     */
    public void initEX() {
        try {
            long cacheSize = getFolderSize(getCacheDir());
            mCacheSize.set(getFormatSize(cacheSize).toString());
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * When GPS exists and is enabled, registers locationListener with a minimum interval of 3000
     * ms and a minimum distance of 100 m. It then returns the most precise last known fix among
     * the enabled providers, or null if none has one. The smallest accuracy radius wins, so
     * between fixes of 50 m and 20 m the 20 m one is kept. A SecurityException is printed and
     * skips that provider.
     */
    private Location getLastKnownLocation() {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getAllProviders();
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            // 如果gps可用，那么我们就使用gps定位
            if (mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 100, locationListener);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d("", "provider LocationManager.GPS_PROVIDER is not enabled");
            }
        } else {
            Log.d("", "not provider LocationManager.GPS_PROVIDER.");
        }
        // 得到所有可用的位置提供器
        providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            try {
                Location l = mLocationManager.getLastKnownLocation(provider);
                if (l == null) {
                    continue;
                }
                // 选取精度最高的位置
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return bestLocation;
    }

    /**
     * 判断当前是否有可用的网络
     *
     * @return true - 有网络信号, false - 无网络信号
     */
    public boolean isNetworkConnected(Context context) {
        // A null context or no active network both count as offline; otherwise the active
        // network's isAvailable decides.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context
                    .getSystemService(Context.CONNECTIVITY_SERVICE);

            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null) {
                return mNetworkInfo.isAvailable();
            }
        }
        return false;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // mLocationManager is set only by getLastKnownLocation, so the listener is removed only
        // after that method has run.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(locationListener);
        }
    }
}
