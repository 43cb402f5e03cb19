/*
 * Tests the 我的 tab of the home screen. After a recreate there is still only one home fragment. The
 * tab shows the user, the department, the version and the cache size, and the cache can be
 * cleared. Checking for updates compares against the apkInfo setting in the backend stub. 退出 asks
 * first and, on yes, kills the process and empties the menuCode preferences. openMineTab signs in
 * and waits for the tab's 修改密码 entry; messageOf reads a MaterialDialog's content text.
 */
package com.dalbero.a45027.myapplication.ui.tab_bar.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Environment;
import android.os.Process;
import android.support.v4.app.Fragment;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.MyApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.tab_bar.TabBarActivity;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;

public class MineTest extends BackendTest {

    /** Home, then the "我的" tab. */
    private Activity openMineTab() {
        Activity home = loginToHome("zhangwei");
        AppRunner.tap(home, "我的");
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(home).contains("修改密码"), 5000));
        return home;
    }

    private static String messageOf(Dialog dialog) {
        // Throws ClassCastException if the dialog is not a MaterialDialog.
        return ((MaterialDialog) dialog).getContentView().getText().toString();
    }

    @Test
    public void turningTheDeviceKeepsOneHomeScreen() {
        loginToHome("zhangwei");
        // The sign-in only stores the session; a separate TabBarActivity is built here so recreate
        // can be run on its controller.
        ActivityController<TabBarActivity> home = Robolectric.buildActivity(TabBarActivity.class).setup();
        home.recreate();
        int shown = 0;
        for (Fragment fragment : home.get().getSupportFragmentManager().getFragments()) {
            // Only fragments placed in frameLayout count; a restored fragment plus a newly added
            // one would give 2.
            if (fragment.getId() == R.id.frameLayout) {
                shown++;
            }
        }
        assertEquals(1, shown);
    }

    @Test
    public void showsTheUserAndClearsTheCache() throws Exception {
        // A file in this folder is what the tab counts as cache.
        File folder = new File(Environment.getExternalStorageDirectory(), "TrafficLawEnforcementDocument/case");
        folder.mkdirs();
        File doc = new File(folder, "doc.pdf");
        try (FileOutputStream out = new FileOutputStream(doc)) {
            // 1536 bytes is 1.5 × 1024, which the tab shows as "1.50KB".
            out.write(new byte[1536]);
        }
        Activity home = openMineTab();
        assertTrue(AppRunner.visibleTexts(home).contains("张伟"));
        assertTrue(AppRunner.visibleTexts(home).contains("福田执法大队"));
        assertTrue(AppRunner.visibleTexts(home).contains("v" + MyApplication.getInstance().getVersion()));
        assertTrue(AppRunner.visibleTexts(home).contains("1.50KB"));

        AppRunner.tap(home, "清除缓存");
        AlertDialog ask = ShadowAlertDialog.getLatestAlertDialog();
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertTrue(toastShows("清除成功"));
        assertFalse(doc.exists());
        // An empty cache is shown in MB, "0.0MB", unlike the KB figure before clearing.
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(home).contains("0.0MB"), 3000));
    }

    @Test
    public void checkUpdateTellsWhetherANewerVersionIsThere() {
        Activity home = openMineTab();
        AppRunner.tap(home, "检查更新");
        // The up-to-date answer comes as a MaterialDialog, while a newer version comes as a plain
        // AlertDialog, so the two cases are found through different shadows.
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && "当前版本已是最新".equals(messageOf(ShadowDialog.getLatestDialog())), 8000));
        ShadowDialog.getLatestDialog().dismiss();

        // the server now offers a newer build
        backend.store().setting("apkInfo").addProperty("versionCode", MyApplication.getInstance().getVersionCode() + 1);
        backend.store().setting("apkInfo").addProperty("versionName", "9.9");
        AppRunner.tap(home, "检查更新");
        assertTrue(app.runUntil(() -> ShadowAlertDialog.getLatestAlertDialog() != null
                && ShadowAlertDialog.getLatestAlertDialog().isShowing(), 8000));
        assertEquals("发现新版本 9.9", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
    }

    @Test
    public void exitAsksFirstAndOnYesEndsTheApp() {
        Activity home = openMineTab();
        // Seeds one cached menu permission so the test can tell whether exiting clears it.
        home.getSharedPreferences("menuCode", Context.MODE_PRIVATE).edit().putBoolean("appmenu_ajglbl", true).commit();

        AppRunner.tap(home, "退出");
        MaterialDialog ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        assertEquals("确定要退出应用吗?", messageOf(ask));
        // Cancelling must leave both the process and the cached permissions as they were.
        ask.getActionButton(DialogAction.NEGATIVE).performClick();
        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        assertTrue(home.getSharedPreferences("menuCode", Context.MODE_PRIVATE).getBoolean("appmenu_ajglbl", false));

        AppRunner.tap(home, "退出");
        ask = (MaterialDialog) ShadowDialog.getLatestDialog();
        ask.getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        // the cached menu permissions are gone, so the next sign-in asks the server again
        assertTrue(home.getSharedPreferences("menuCode", Context.MODE_PRIVATE).getAll().isEmpty());
    }
}
