package com.dalbero.a45027.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Runs the app in its host (see README): launches the manifest's launcher activity as Android
 * would, keeps the main looper running for app.seconds (default 5), then prints the activity on
 * screen with its visible texts and saves a screenshot to target/screen.png. Not part of the test
 * suite: run it with -Dtest=AppHost.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppHost {

    @Test
    public void run() throws Exception {
        Intent launcher = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setPackage(RuntimeEnvironment.getApplication().getPackageName());
        ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().queryIntentActivities(launcher, 0).get(0);
        launcher.setClassName(info.activityInfo.packageName, info.activityInfo.name);

        AppRunner runner = new AppRunner();
        runner.realTime = true;
        runner.start(launcher);
        runner.runUntil(() -> false, Long.getLong("app.seconds", 5) * 1000);

        Activity top = runner.top();
        System.out.println("On screen: " + top.getClass().getName());
        for (String text : AppRunner.visibleTexts(top)) {
            System.out.println("  " + text);
        }
        File png = new File("target/screen.png");
        AppRunner.screenshot(top, png);
        System.out.println("Screenshot: " + png.getAbsolutePath());
    }
}
