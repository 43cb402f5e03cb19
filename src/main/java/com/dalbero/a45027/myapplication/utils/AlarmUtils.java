/*
 * Plays the app's bundled raw sound msg once through RingtoneManager, addressed by an
 * android.resource URI built from the package name and resource id.
 */
package com.dalbero.a45027.myapplication.utils;

import android.content.Context;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.net.Uri;

import com.dalbero.a45027.myapplication.R;

/**
 * 声音提示
 */
public class AlarmUtils {

    /**
     * 一次性播放
     */
    public static void startAlarm(Context context) {
        Uri uri = Uri.parse("android.resource://" + context.getPackageName() + "/" + R.raw.msg);
        if (uri != null) {
            Ringtone r = RingtoneManager.getRingtone(context, uri);
            r.play();
        }
    }

}
