package com.dalbero.a45027.myapplication.ui.registerCases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceActivity;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

public class RegisterCasesTest extends BackendTest {

    // ------------------------------------------------------------ helpers

    private static List<View> views(View root, Predicate<View> p) {
        List<View> out = new ArrayList<>();
        collect(root, p, out);
        return out;
    }

    private static void collect(View v, Predicate<View> p, List<View> out) {
        if (v.getVisibility() != View.VISIBLE) {
            return;
        }
        if (p.test(v)) {
            out.add(v);
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                collect(((ViewGroup) v).getChildAt(i), p, out);
            }
        }
    }

    private static Predicate<View> text(String t) {
        return v -> v instanceof TextView && t.equals(((TextView) v).getText().toString());
    }

    /** Taps the first visible view showing text (or its nearest clickable parent). */
    private static void tapIn(View root, String t) {
        List<View> found = views(root, text(t));
        assertFalse("no " + t, found.isEmpty());
        View v = found.get(0);
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Ticks the choice in the open choice dialog (IllegalTypeDialog). */
    private void choose(String t) {
        assertTrue("no dialog with " + t, app.runUntil(() -> dialogShowing(t), 8000));
        ((RadioButton) views(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof RadioButton && t.equals(((RadioButton) v).getText().toString())).get(0)).setChecked(true);
        app.runUntil(() -> false, 100);
    }

    private boolean dialogShowing(String t) {
        Dialog d = ShadowDialog.getLatestDialog();
        return d != null && d.isShowing() && !views(d.getWindow().getDecorView(), text(t)).isEmpty();
    }

    private Activity openEntrance(String account) {
        Activity home = loginToHome(account);
        AppRunner.tap(home, "调查立案");
        assertTrue(app.runUntil(() -> app.top() instanceof CaseEntranceActivity, 8000));
        return app.top();
    }

    /** Fills the entrance: 货运 / 0106 / the given procedure / 强制措施 / 车主 / 群众举报, place typed in. */
    private void fillEntrance(Activity entrance, String procedure) {
        View root = entrance.getWindow().getDecorView();
        tapIn(root, "请选择");
        choose("货运");
        tapIn(root, "请选择");
        choose("未随车携带道路运输证");
        tapIn(root, "请选择");
        choose(procedure);
        tapIn(root, "请选择");
        choose("强制措施");
        tapIn(root, "请选择");
        choose("群众举报");
        ((EditText) entrance.findViewById(R.id.et_entrance_dept)).setText("市交通运输局");
        ((EditText) entrance.findViewById(R.id.et_checkAddress)).setText("深南大道88号");
        tapIn(root, "车主");
        app.runUntil(() -> false, 300);
    }

    // ------------------------------------------------------------ tests

    @Test
    public void entranceInvitesTheCoHandlerAndGoesOnOnceAgreed() {
        Activity entrance = openEntrance("zhangwei");
        fillEntrance(entrance, "一般");
        tapIn(entrance.getWindow().getDecorView(), "邀请协办");
        assertTrue(toastShows("已向刘洋发送邀请"));
        JsonObject task = backend.store().find("tasks", "F_UserId", "u-liuyang");
        assertEquals("协办邀请", task.get("F_TaskName").getAsString());
        String oeId = task.get("F_Id").getAsString();

        tapIn(entrance.getWindow().getDecorView(), "立案");
        assertTrue(toastShows("协办人未同意邀请，请等待~"));

        backend.store().find("assists", "OeId", oeId).addProperty("Result", true);
        tapIn(entrance.getWindow().getDecorView(), "立案");
        assertTrue(app.runUntil(() -> app.top() instanceof RegisterCasesStepActivity, 8000));
        RegisterCasesStepActivity step = (RegisterCasesStepActivity) app.top();
        assertEquals(oeId, step.mMobileCase.getCaseOEID());
        assertEquals("tpl-0106-01", step.mMobileCase.getTempletID());
    }
}
