/*
 * Drives the mobile-inspection flow against the test backend. A camera is chosen on the select
 * screen by picker list, QR scan or typed number, and a regular or trial check is started. Caught
 * vehicles appear in the list, and from a car detail the test either ignores the vehicle or goes
 * to case entrance. The picker and the scanner finish themselves, and deliver feeds each one's
 * result into the caller's shadow as Android would. Views are found by type and index, by
 * clickable ImageViews under ll_1, or by joined text. Every wait has a limit, 12 seconds where a
 * camera's catch is awaited.
 */
package com.dalbero.a45027.myapplication.ui.mobileInspect;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.mobileInspect.cameraSelect.MobileInspectCameraSelectActivity;
import com.dalbero.a45027.myapplication.ui.mobileInspect.list.MobileInspectListActivity;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceActivity;
import com.calralia.utils.activity.ContactsActivity;
import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalbero.a45027.myapplication.ui.comm.QRCode.QRCodeScanActivity;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;


/**
 * 移动检测: camera select -> a running check's caught vehicles -> car detail -> case entrance.
 */
public class MobileInspectTest extends BackendTest {

    /** The device's media player knows the app's alert sound (Robolectric's player plays only what it is told of). */
    @Before
    public void knowAlertSound() {
        // R.raw.msg is registered under its android.resource URI with a 500 ms duration and no
        // preparation delay.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.msg), new ShadowMediaPlayer.MediaInfo(500, 0));
    }

    @Test
    @Config(qualifiers = "w400dp-h2000dp") // a tall screen shows every row of the car detail
    public void regularCheckCatchesIllegalVehiclesAndLeadsToCaseEntrance() {
        Activity select = openCameraSelect();
        pickCamera(select, "福田深南大道1号摄像机");
        // Picking a camera by name fills the number field with that camera's number.
        assertEquals("000001", cameraNumber(select).getText().toString());

        AppRunner.tap(select, "开始检测");
        Activity list = waitFor(MobileInspectListActivity.class);
        // the camera catches its first vehicle a few seconds into the check
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(list).contains("黄粤B24680"), 12000));
        assertTrue(AppRunner.visibleTexts(list).contains("超限运输"));

        AppRunner.tap(list, "黄粤B24680");
        Activity detail = waitForNext(list);
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(detail).contains("深圳市鹏程运输有限公司"), 8000));
        assertTrue(AppRunner.visibleTexts(detail).contains("超限运输;道路运输证过期"));

        AppRunner.tap(detail, "立案");
        Activity entrance = waitFor(CaseEntranceActivity.class);
        // The plate reaches case entrance without its colour prefix, as the carNo extra. Opening
        // the case finishes the detail and removes the car from the list.
        assertEquals("粤B24680", entrance.getIntent().getStringExtra("carNo"));
        assertTrue(detail.isFinishing());
        assertFalse(AppRunner.visibleTexts(list).contains("黄粤B24680"));
    }

    @Test
    public void regularCheckOfCameraSeeingOnlyLawfulVehiclesListsNone() {
        Activity select = openCameraSelect();
        // the first camera in pinyin order is chosen by default
        assertEquals("000002", cameraNumber(select).getText().toString());
        AppRunner.tap(select, "开始检测");
        Activity list = waitFor(MobileInspectListActivity.class);
        // tv_tip is checked rather than the rows, because a poll that finds nothing new is
        // reported there.
        assertTrue(app.runUntil(() -> tip(list).contains("暂无新增违法车辆"), 12000));
        // A cameraChecks record for this camera's serial shows that the check reached the server.
        assertTrue(backend.store().where("cameraChecks", "CamSN", "440304000002").size() > 0);
        // A regular check lists only violators, so the lawful vehicle this camera sees never
        // appears.
        assertFalse(AppRunner.visibleTexts(list).contains("蓝粤B11111"));
    }

    @Test
    public void scannedCameraOfAnotherRegionIsRefusedAndTrialCheckListsEveryVehicle() {
        Activity select = openCameraSelect();
        scan(select, "440305000001");
        // The scanned code is refused by toast. A later scan of an accepted code then replaces the
        // camera picked by name.
        assertTrue(toastShows("您未得到该相机授权或这不是相机二维码"));
        pickCamera(select, "福田深南大道1号摄像机");
        scan(select, "440304000002");
        assertEquals("000002", cameraNumber(select).getText().toString());

        AppRunner.tap(select, "测试检测");
        Activity list = waitFor(MobileInspectListActivity.class);
        assertTrue(AppRunner.visibleTexts(list).contains("相机测试页"));
        // a lawful vehicle is listed too, tagged 无
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(list).contains("蓝粤B11111"), 12000));
        assertTrue(AppRunner.visibleTexts(list).contains("无"));

        AppRunner.tap(list, "蓝粤B11111");
        Activity detail = waitForNext(list);
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(detail).contains("抓拍地址:"), 8000));
        AppRunner.tap(detail, "忽略");
        // Ignoring a vehicle asks for confirmation first; the detail finishes and the vehicle
        // leaves the list only after the positive button.
        confirmDialog();
        assertTrue(app.runUntil(detail::isFinishing, 3000));
        assertFalse(AppRunner.visibleTexts(list).contains("蓝粤B11111"));
    }

    @Test
    public void unknownCameraNumberFailsToMatch() {
        Activity select = openCameraSelect();
        cameraNumber(select).setText("999999");
        AppRunner.tap(select, "开始检测");
        assertTrue(toastShows("相机匹配失败,请重新匹配"));
        // A number the server does not know keeps the user on the select screen.
        assertTrue(app.top() == select);
        // no number typed: nothing is asked of the server
        cameraNumber(select).setText("");
        AppRunner.tap(select, "开始检测");
        assertTrue(toastShows("相机编号不能为空"));
    }

    @Test
    public void closedInterfaceIsReconnectedAndCaughtVehicleGoesToCaseEntrance() {
        Activity select = openCameraSelect();
        pickCamera(select, "福田深南大道1号摄像机");
        AppRunner.tap(select, "开始检测");
        Activity list = waitFor(MobileInspectListActivity.class);
        // the check's time runs out: the interface closes and polling stops with a dialog
        backend.store().find("cameraRuns", "CamSN", "440304000001").addProperty("ExpireTime", "2000-01-01 00:00:00");
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 8000));
        assertTrue(dialogTexts().contains("相机运管接口关闭，请点击重新连接"));

        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(list).contains("黄粤B24680"), 12000));

        // This time 立案 is tapped in the list itself, without opening the detail.
        AppRunner.tap(list, "立案");
        Activity entrance = waitFor(CaseEntranceActivity.class);
        assertEquals("粤B24680", entrance.getIntent().getStringExtra("carNo"));
    }

    private Activity openCameraSelect() {
        Activity home = loginToHome("zhangwei");
        AppRunner.tap(home, "移动检测");
        // The screen counts as ready only when its first two EditTexts are filled. This makes sure
        // the server's defaults have arrived before a test reads or overwrites them.
        assertTrue(app.runUntil(() -> app.top() instanceof MobileInspectCameraSelectActivity
                && AppRunner.find(app.top(), EditText.class, 0).getText().length() > 0
                && AppRunner.find(app.top(), EditText.class, 1).getText().length() > 0, 8000));
        return app.top();
    }

    private Activity waitFor(Class<? extends Activity> type) {
        assertTrue(app.runUntil(() -> type.isInstance(app.top()), 8000));
        return app.top();
    }

    /** The screen opened over this one (the car detail's fragment host). */
    private Activity waitForNext(Activity under) {
        // Any activity on top other than under counts, since the detail's host class is not named
        // here.
        assertTrue(app.runUntil(() -> app.top() != under, 5000));
        return app.top();
    }

    private static EditText cameraNumber(Activity select) {
        return AppRunner.find(select, EditText.class, 0);
    }

    private static String tip(Activity list) {
        return ((TextView) list.findViewById(R.id.tv_tip)).getText().toString();
    }

    /** Scans a QR code: the scanner stand-in takes the text typed in. */
    private void scan(Activity select, String text) {
        // Index 1 is the scan icon in view order. The text typed into the scanner is what the scan
        // returns.
        icons(select).get(1).performClick();
        Activity scanner = waitFor(QRCodeScanActivity.class);
        AppRunner.find(scanner, EditText.class, 0).setText(text);
        AppRunner.tap(scanner, "确定");
        deliver(select, scanner);
    }

    private static String dialogTexts() {
        return texts(ShadowDialog.getLatestDialog().getWindow().getDecorView());
    }

    private void confirmDialog() {
        // Waits up to 3 s for the latest dialog to be showing, then presses its positive action.
        // An older dialog still showing would also satisfy this wait.
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().isShowing(), 3000));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** Opens the shared picker from the search icon, taps the camera and hands the result back. */
    private void pickCamera(Activity select, String name) {
        icons(select).get(0).performClick();
        assertTrue(app.runUntil(() -> app.top() instanceof ContactsActivity, 5000));
        Activity picker = app.top();
        ListView lv = AppRunner.find(picker, ListView.class, 0);
        for (int p = 0; p < lv.getCount(); p++) {
            // Each row is built through the adapter's getView, so rows off screen are checked too.
            // The first row whose texts contain name is clicked; if none does, nothing is clicked.
            if (texts(lv.getAdapter().getView(p, null, lv)).contains(name)) {
                lv.performItemClick(null, p, p);
                break;
            }
        }
        deliver(select, picker);
    }

    /** The icons beside the camera number: search list, QR scan. */
    private static List<View> icons(Activity select) {
        List<View> out = new ArrayList<>();
        ViewGroup row = (ViewGroup) select.findViewById(R.id.ll_1);
        collectIcons(row, out);
        return out;
    }

    private static void collectIcons(View v, List<View> out) {
        // Only ImageViews with click listeners are collected, in depth-first order, which makes
        // index 0 the search icon and index 1 the scan icon.
        if (v instanceof ImageView && v.hasOnClickListeners()) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collectIcons(((ViewGroup) v).getChildAt(i), out);
            }
        }
    }

    private static String texts(View v) {
        // A TextView gives its own text. A group joins its children's texts, each followed by '|',
        // so a row holding "A" and "B" gives "A|B|" and contains() matches across the whole tree.
        if (v instanceof TextView) {
            return ((TextView) v).getText().toString();
        }
        StringBuilder sb = new StringBuilder();
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                sb.append(texts(((ViewGroup) v).getChildAt(i))).append('|');
            }
        }
        return sb.toString();
    }

    /** Hands a finished screen's result back to the screen that started it, as Android does. */
    private void deliver(Activity caller, Activity finished) {
        // The child must have finished itself already, or it has no result to hand back.
        assertTrue(finished.isFinishing());
        ShadowActivity s = shadowOf(finished);
        // receiveResult matches the finished activity's start intent to the caller's pending
        // request and calls the caller's onActivityResult with the result code and data.
        shadowOf(caller).receiveResult(finished.getIntent(), s.getResultCode(), s.getResultIntent());
        // A zero-time wait lets work queued by onActivityResult run before the test goes on.
        app.runUntil(() -> true, 0);
    }
}
