package org.lzh.framework.updatepluginlib;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import org.lzh.framework.updatepluginlib.base.CheckCallback;
import org.lzh.framework.updatepluginlib.base.UpdateChecker;
import org.lzh.framework.updatepluginlib.base.UpdateParser;
import org.lzh.framework.updatepluginlib.base.UpdateStrategy;
import org.lzh.framework.updatepluginlib.model.Update;
import org.lzh.framework.updatepluginlib.util.ActivityTracker;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Stand-in for UpdatePlugin 3.x (com.github.yjfnypeu:UpdatePlugin, not served): one update check with the settings of
 * UpdateConfig (the strategy may be replaced per builder). check() fetches the configured url
 * with HttpURLConnection on a background thread, runs the parser and the checker there, and
 * reports on the main thread. A found update is prompted with a plain AlertDialog over the
 * foreground activity when the strategy asks for it: "更新" opens the apk url with the system
 * (ACTION_VIEW), "取消" (not offered for forced updates) reports onUserCancel, "忽略此版本" (when
 * the update allows ignoring) makes later checks report onCheckIgnore for that version.
 */
public class UpdateBuilder {

    private static final String PREFS = "updatepluginlib";
    private static final String KEY_IGNORED_VERSION = "ignored_version_code";

    private final UpdateConfig mConfig;
    private final Handler mMainHandler = new Handler(Looper.getMainLooper());
    private UpdateStrategy mUpdateStrategy;
    private CheckCallback mCheckCallback;
    private boolean mDaemon;
    private long mDaemonSeconds;
    private final Runnable mDaemonCheck = new Runnable() {
        @Override
        public void run() {
            check();
        }
    };

    private UpdateBuilder(UpdateConfig config) {
        mConfig = config;
    }

    public static UpdateBuilder create() {
        return new UpdateBuilder(UpdateConfig.getConfig());
    }

    public UpdateBuilder setUpdateStrategy(UpdateStrategy updateStrategy) {
        mUpdateStrategy = updateStrategy;
        return this;
    }

    public UpdateBuilder setCheckCallback(CheckCallback checkCallback) {
        mCheckCallback = checkCallback;
        return this;
    }

    /**
     * Checks now and again every given number of seconds, until stopDaemon or until an update is
     * found.
     */
    public void checkWithDaemon(long seconds) {
        mDaemon = true;
        mDaemonSeconds = seconds;
        check();
    }

    public void stopDaemon() {
        mDaemon = false;
        mMainHandler.removeCallbacks(mDaemonCheck);
    }

    public void check() {
        final String url = mConfig.getUrl();
        final UpdateParser parser = mConfig.getUpdateParser();
        final UpdateChecker checker = mConfig.getUpdateChecker();
        final UpdateStrategy strategy = mUpdateStrategy != null ? mUpdateStrategy : mConfig.getUpdateStrategy();
        if (mCheckCallback != null) {
            mCheckCallback.onCheckStart();
        }
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    if (TextUtils.isEmpty(url) || parser == null) {
                        throw new IllegalStateException("UpdateConfig needs a url and an UpdateParser");
                    }
                    final Update update = parser.parse(fetch(url));
                    final boolean hasUpdate = checker.check(update);
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            onChecked(update, hasUpdate, strategy);
                        }
                    });
                } catch (final Throwable t) {
                    mMainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (mCheckCallback != null) {
                                mCheckCallback.onCheckError(t);
                            }
                            scheduleNext();
                        }
                    });
                }
            }
        }, "update-check").start();
    }

    private void onChecked(Update update, boolean hasUpdate, UpdateStrategy strategy) {
        if (!hasUpdate) {
            if (mCheckCallback != null) {
                mCheckCallback.noUpdate();
            }
            scheduleNext();
            return;
        }
        if (update.isIgnore() && prefs().getInt(KEY_IGNORED_VERSION, -1) == update.getVersionCode()) {
            if (mCheckCallback != null) {
                mCheckCallback.onCheckIgnore(update);
            }
            scheduleNext();
            return;
        }
        stopDaemon();
        if (mCheckCallback != null) {
            mCheckCallback.hasUpdate(update);
        }
        Activity activity = ActivityTracker.getTopActivity();
        if (activity != null && strategy.isShowUpdateDialog(update)) {
            showUpdateDialog(activity, update);
        }
    }

    private void showUpdateDialog(final Activity activity, final Update update) {
        String title = TextUtils.isEmpty(update.getVersionName())
                ? "发现新版本" : "发现新版本 " + update.getVersionName();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle(title)
                .setMessage(update.getUpdateContent())
                .setCancelable(!update.isForced())
                .setPositiveButton("更新", (dialog, which) -> {
                    // Nothing is downloaded or installed in the app here: the apk url goes to
                    // whatever app handles ACTION_VIEW. The library instead downloads the apk
                    // itself and then installs it.
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(update.getUpdateUrl()));
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    activity.startActivity(intent);
                });
        if (!update.isForced()) {
            builder.setNegativeButton("取消", (dialog, which) -> {
                if (mCheckCallback != null) {
                    mCheckCallback.onUserCancel();
                }
            });
            builder.setOnCancelListener(dialog -> {
                if (mCheckCallback != null) {
                    mCheckCallback.onUserCancel();
                }
            });
        }
        if (update.isIgnore()) {
            builder.setNeutralButton("忽略此版本", (dialog, which) ->
                    prefs().edit().putInt(KEY_IGNORED_VERSION, update.getVersionCode()).apply());
        }
        builder.show();
    }

    private void scheduleNext() {
        if (mDaemon) {
            mMainHandler.removeCallbacks(mDaemonCheck);
            mMainHandler.postDelayed(mDaemonCheck, mDaemonSeconds * 1000L);
        }
    }

    private SharedPreferences prefs() {
        return ActivityTracker.getApplication().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String fetch(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            int code = connection.getResponseCode();
            if (code < 200 || code >= 300) {
                throw new IOException("HTTP " + code + " from " + url);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
            in.close();
            return out.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
