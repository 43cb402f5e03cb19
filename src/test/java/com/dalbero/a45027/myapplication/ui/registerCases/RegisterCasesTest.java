/*
 * Walks 调查立案 from the entrance screen through the step pager to an upload or a local draft,
 * checking what lands in the stub backend's cases, tasks, assists and annexes tables. The helpers
 * find views by walking only VISIBLE subtrees, and they tap the first match or its nearest parent
 * with a click listener; choice dialogs are answered by ticking a RadioButton. enterSteps fills
 * the entrance and sends the co-handler invitation, then marks it agreed in the store before 立案,
 * which is refused until then. The steps are then driven in order, with onStep waiting for the
 * pager index before each page is used. Screens that return results, such as the picker and the
 * camera readers, have them handed back through receiveResult.
 */
package com.dalbero.a45027.myapplication.ui.registerCases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceActivity;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceViewModel;
import com.dalbero.a45027.myapplication.view.VehicleIdInputView;
import com.dalbero.a45027.myapplication.ui.comm.previewfile.PreviewFileActivity;
import com.dalbero.backendstub.Media;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import me.archangel.mvvmframe.base.BaseActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class RegisterCasesTest extends BackendTest {

    // ------------------------------------------------------------ helpers

    private static List<View> views(View root, Predicate<View> p) {
        // Pre-order list of the visible views that pass p; collect does the walk.
        List<View> out = new ArrayList<>();
        collect(root, p, out);
        return out;
    }

    private static void collect(View v, Predicate<View> p, List<View> out) {
        // A view that is INVISIBLE or GONE is skipped together with its whole subtree, so texts on
        // hidden pages or in closed panels are never matched.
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
        // Matches the whole text exactly, so 请选择 does not match a longer label that contains it.
        return v -> v instanceof TextView && t.equals(((TextView) v).getText().toString());
    }

    /** Taps the first visible view showing text (or its nearest clickable parent). */
    private static void tapIn(View root, String t) {
        List<View> found = views(root, text(t));
        assertFalse("no " + t, found.isEmpty());
        View v = found.get(0);
        // Climbs until a view has a click listener; if none has one, the outermost View reached is
        // the one clicked.
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** Ticks the choice in the open choice dialog (IllegalTypeDialog). */
    private void choose(String t) {
        // Waits for the latest dialog to show the choice, then checks the first visible
        // RadioButton with exactly that text; the dialog is expected to react to the check itself.
        assertTrue("no dialog with " + t, app.runUntil(() -> dialogShowing(t), 8000));
        ((RadioButton) views(ShadowDialog.getLatestDialog().getWindow().getDecorView(),
                v -> v instanceof RadioButton && t.equals(((RadioButton) v).getText().toString())).get(0)).setChecked(true);
        // A predicate that is never true makes runUntil run the app for the full 100 ms, which
        // gives the dialog's reaction time to land.
        app.runUntil(() -> false, 100);
    }

    private boolean dialogShowing(String t) {
        Dialog d = ShadowDialog.getLatestDialog();
        // Only the most recent dialog is examined, and only while it is showing.
        return d != null && d.isShowing() && !views(d.getWindow().getDecorView(), text(t)).isEmpty();
    }

    private Activity openEntrance(String account) {
        Activity home = loginToHome(account);
        AppRunner.tap(home, "调查立案");
        assertTrue(app.runUntil(() -> app.top() instanceof CaseEntranceActivity, 8000));
        return app.top();
    }

    /** Fills the entrance: case type, offence, procedure, 强制措施, source, 车主, the place typed in. */
    private void fillEntrance(Activity entrance, String caseType, String offence, String procedure, String source) {
        View root = entrance.getWindow().getDecorView();
        // Each tap takes the first view still reading 请选择, so the five pickers fill top to bottom
        // as long as a picker stops reading 请选择 once chosen.
        tapIn(root, "请选择");
        choose(caseType);
        tapIn(root, "请选择");
        choose(offence);
        tapIn(root, "请选择");
        choose(procedure);
        tapIn(root, "请选择");
        choose("强制措施");
        tapIn(root, "请选择");
        choose(source);
        ((EditText) entrance.findViewById(R.id.et_entrance_dept)).setText("市交通运输局");
        ((EditText) entrance.findViewById(R.id.et_checkAddress)).setText("深南大道88号");
        // The 300 ms run gives the screen time to react to the 车主 tap before the caller goes on.
        tapIn(root, "车主");
        app.runUntil(() -> false, 300);
    }


    /** The visible page of the step pager. */
    private static View page(RegisterCasesStepActivity step) {
        // Every per-step lookup goes through this view, so texts on other pages of the pager
        // cannot match.
        return step.stepview.getCurrentFragment().getView();
    }

    /** Taps text on the step's current page and lets the app run a moment. */
    private void tapOnPage(RegisterCasesStepActivity step, String t) {
        tapIn(page(step), t);
        // The 200 ms run lets the tap's effect (page change, dialog or toast) start before the
        // next assertion.
        app.runUntil(() -> false, 200);
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        // Visible TextViews only; EditTexts and buttons are included because both extend TextView.
        for (View v : views(root, v -> v instanceof TextView)) {
            out.add(((TextView) v).getText().toString());
        }
        return out;
    }

    /** Types a plate on the plate keyboard that tapping the plate box opens. */
    private void typePlate(RegisterCasesStepActivity step, String plate) {
        // Types only what follows the box's current number. For example, if the box already shows
        // 粤, the plate 粤B67890 taps B, 6, 7, 8, 9 and 0.
        VehicleIdInputView box = (VehicleIdInputView) views(page(step), v -> v instanceof VehicleIdInputView).get(0);
        box.performClick();
        ViewGroup content = step.findViewById(android.R.id.content);
        // the box starts with the department's province
        for (char c : plate.substring(box.getNumber().length()).toCharArray()) {
            // The keyboard is taken again as the content view's last child for each character.
            View keyboard = content.getChildAt(content.getChildCount() - 1);
            tapIn(keyboard, String.valueOf(c));
        }
        app.runUntil(() -> false, 200);
    }

    /** Sets the text of the n-th visible EditText of the page whose hint is hint. */
    private static void typeInto(View root, String hint, String value) {
        // Takes the first visible EditText whose hint equals hint exactly, and sets its text
        // directly without key events.
        List<View> found = views(root, v -> v instanceof EditText && ((EditText) v).getHint() != null
                && hint.equals(((EditText) v).getHint().toString()));
        assertFalse("no box " + hint, found.isEmpty());
        ((EditText) found.get(0)).setText(value);
    }

    /** Goes from home through the entrance (the co-handler agrees at once) to the step screens. */
    private RegisterCasesStepActivity enterSteps(String account, String caseType, String offence, String procedure, String source) {
        Activity entrance = openEntrance(account);
        fillEntrance(entrance, caseType, offence, procedure, source);
        // Setting Result true on the co-handler's assists row after the invitation toast is what
        // lets the following 立案 open the steps.
        tapIn(entrance.getWindow().getDecorView(), "邀请协办");
        assertTrue(toastShows("已向刘洋发送邀请"));
        backend.store().find("assists", "UserId", "u-liuyang").addProperty("Result", true);
        tapIn(entrance.getWindow().getDecorView(), "立案");
        assertTrue(app.runUntil(() -> app.top() instanceof RegisterCasesStepActivity, 8000));
        return (RegisterCasesStepActivity) app.top();
    }

    /** Runs until the step pager shows the step with this index. */
    private void onStep(RegisterCasesStepActivity step, int index) {
        // On timeout the message shows the index reached and the texts of that page.
        assertTrue("still on " + step.stepview.getCurrentIndex() + ": " + texts(page(step)),
                app.runUntil(() -> step.stepview.getCurrentIndex() == index, 8000));
    }


    /** Picks the photo folder's pictures through the picker the evidence grid's add tile opens. */
    private void addEvidencePhoto(RegisterCasesStepActivity step) throws Exception {
        // A fresh temp folder holding one generated 320x240 JPEG, which the pictureselector.dir
        // property points the picker at, so one picture is available.
        File dir = Files.createTempDirectory("evidence").toFile();
        Files.write(new File(dir, "scene.jpg").toPath(), Media.jpeg(320, 240, 80, "scene"));
        System.setProperty("pictureselector.dir", dir.getPath());
        RecyclerView grid = page(step).findViewById(R.id.img_recycler);
        // The last child of the evidence grid is the add tile, and its fiv view opens the picker.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        assertTrue(app.runUntil(() -> app.top() instanceof PictureSelectorActivity, 8000));
        Activity picker = app.top();
        tapIn(picker.getWindow().getDecorView(), "完成");
        // The picker's result is handed back to the step screen, which adds the picture to its
        // evidence list.
        shadowOf(step).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.runUntil(() -> false, 300);
    }


    /** The steps 车辆, 驾驶员 and 笔录/勘验 (pages 1 to 3), filled from the lookups. */
    private void vehicleDriverAndNote(RegisterCasesStepActivity step) {
        onStep(step, 1);
        // 车辆
        typePlate(step, "粤B67890");
        // 获取 looks the plate up and offers the vehicle found in a dialog; choosing it fills the
        // case's car type.
        tapOnPage(step, "获取");
        assertTrue(app.runUntil(() -> dialogShowing("选择"), 8000));
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择");
        app.runUntil(() -> false, 200);
        assertEquals("中型厢式货车", step.mMobileCase.getCarType());
        tapOnPage(step, "下一步");
        onStep(step, 2);
        // 驾驶员
        typeInto(page(step), "请输入身份证号", "440303198806122415");
        // The same lookup pattern for the driver, keyed by the ID number typed above.
        tapOnPage(step, "获取");
        assertTrue(app.runUntil(() -> dialogShowing("选择"), 8000));
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "选择");
        app.runUntil(() -> false, 200);
        assertEquals("周立", step.mMobileCase.getEtDriverName());
        tapOnPage(step, "下一步");
        onStep(step, 3);
        // 笔录
        typeInto(page(step), "请输入装载货物", "建材");
        // 获取模板 fills the inquest description from a template, so the wait is on that field being
        // non-null.
        tapOnPage(step, "获取模板");
        assertTrue(app.runUntil(() -> step.mMobileCase.getInquestDescription() != null, 8000));
        tapOnPage(step, "下一步");
    }


    /** Taps the n-th camera icon of the step's page and answers the recognition screen with the result. */
    private void recognize(RegisterCasesStepActivity step, int camera, String... extras) {
        // camera is an index into the visible clickable ImageViews of the current page in tree
        // order, so 0 is the page's first camera icon.
        views(page(step), v -> v instanceof ImageView && v.hasOnClickListeners()).get(camera).performClick();
        // Whatever activity the icon opened is treated as the reader; the test finishes it and
        // builds its result here.
        assertTrue(app.runUntil(() -> app.top() != step, 8000));
        Activity reader = app.top();
        Intent result = new Intent();
        // extras are read as key/value pairs, two at a time; an odd count would index past the end
        // of the array.
        for (int i = 0; i < extras.length; i += 2) {
            result.putExtra(extras[i], extras[i + 1]);
        }
        reader.finish();
        // Delivers result code 1 with the built intent as if the reader had returned it.
        shadowOf(step).receiveResult(reader.getIntent(), 1, result);
        app.runUntil(() -> false, 200);
    }


    /** The case the entrance screen is filling. */
    private static MobileCase entranceCase(Activity entrance) {
        try {
            // viewModel is a private field of BaseActivity, read by reflection to reach the case
            // the entrance fills.
            Field f = BaseActivity.class.getDeclaredField("viewModel");
            f.setAccessible(true);
            return ((CaseEntranceViewModel) f.get(entrance)).mobileCaseHandle;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    // ------------------------------------------------------------ tests

    @Test
    public void entranceInvitesTheCoHandlerAndGoesOnOnceAgreed() {
        Activity entrance = openEntrance("zhangwei");
        fillEntrance(entrance, "货运", "未随车携带道路运输证", "一般", "群众举报");
        tapIn(entrance.getWindow().getDecorView(), "邀请协办");
        assertTrue(toastShows("已向刘洋发送邀请"));
        // The invitation is stored as a task for the co-handler, and its F_Id is the case id that
        // the steps must keep.
        JsonObject task = backend.store().find("tasks", "F_UserId", "u-liuyang");
        assertEquals("协办邀请", task.get("F_TaskName").getAsString());
        String oeId = task.get("F_Id").getAsString();

        tapIn(entrance.getWindow().getDecorView(), "立案");
        // Without an agreed assists row, 立案 is refused and the entrance stays open.
        assertTrue(toastShows("协办人未同意邀请，请等待~"));

        backend.store().find("assists", "OeId", oeId).addProperty("Result", true);
        entranceCase(entrance).setSourceTime("2025-01-02 08:30"); // as the source-time picker sets it
        tapIn(entrance.getWindow().getDecorView(), "立案");
        assertTrue(app.runUntil(() -> app.top() instanceof RegisterCasesStepActivity, 8000));
        RegisterCasesStepActivity step = (RegisterCasesStepActivity) app.top();
        // The step screen continues the entrance's case: the same id, the template for this
        // offence and procedure, the source time set above, and the typed department as source
        // object.
        assertEquals(oeId, step.mMobileCase.getCaseOEID());
        assertEquals("tpl-0106-01", step.mMobileCase.getTempletID());
        assertEquals("2025-01-02 08:30", step.mMobileCase.getSourceTime());
        assertEquals("市交通运输局", step.mMobileCase.getCaseSourceObj());
    }

    @Test
    public void registersAGeneralCaseThroughEveryStepAndUploadsIt() throws Exception {
        // a source other than 执法检查发现 (code ZFJC) still offers the withheld items that 强制措施 needs
        RegisterCasesStepActivity step = enterSteps("zhangwei", "货运", "未随车携带道路运输证", "一般", "群众举报");
        vehicleDriverAndNote(step);
        onStep(step, 4);
        // 强制措施: the number, the term, a withheld vehicle, its document shown as a PDF
        assertTrue(app.runUntil(() -> step.mMobileCase.getEnforcementMeasuresDocumentNumber().startsWith("粤交执扣"), 8000));
        tapOnPage(step, "下一步");
        // Step 4 needs at least one withheld item.
        assertTrue(toastShows("请至少选择一项暂扣物品~"));
        // an extra item keeps its own save place when the car's is typed
        page(step).findViewById(R.id.btn_addWithhold).performClick();
        // The added item gets its own save place before 车辆 is ticked; the stored ZKWPlist later
        // shows that place was kept.
        typeInto(page(step), "保存地点", "福田执法大队仓库");
        tapOnPage(step, "车辆");
        typeInto(page(step), "存放地点", "福田执法大队车辆停放场");
        tapOnPage(step, "预览");
        // Preview first asks which document to show. PreviewFileActivity is closed at once, and
        // the test waits until the step screen is back on top.
        assertTrue(app.runUntil(() -> dialogShowing("选择文书"), 8000));
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "预览");
        assertTrue(app.runUntil(() -> app.top() instanceof PreviewFileActivity, 8000));
        app.top().finish();
        app.runUntil(() -> app.top() == step, 2000);
        tapOnPage(step, "下一步");
        onStep(step, 5);
        // 证据 -> 提交审批: a photo, the approvers; the case goes up with its evidence
        addEvidencePhoto(step);
        // The one generated picture becomes the only evidence option.
        assertEquals(1, step.evidenceOptionList.size());
        tapOnPage(step, "提交审批");
        assertTrue(app.runUntil(() -> dialogShowing("选择审批人"), 8000));
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        tapIn(chooser, "确定");
        // Confirming with no approver picked is refused with this toast, and index 1 of both
        // spinners is chosen next.
        assertTrue(toastShows("执法机关负责人不能为空~"));
        ((Spinner) chooser.findViewById(R.id.sp_legalPerson)).setSelection(1);
        ((Spinner) chooser.findViewById(R.id.sp_undertaker)).setSelection(1);
        app.runUntil(() -> false, 300);
        tapIn(chooser, "确定");
        // The upload finishes the step screen, so the toast, the stored row and the tasks are
        // checked afterwards.
        assertTrue(app.runUntil(() -> step.isFinishing(), 10000));
        JsonObject stored = backend.store().find("cases", "OeId", step.mMobileCase.getCaseOEID());
        assertNotNull(stored);
        assertTrue(ShadowToast.getTextOfLatestToast().startsWith("案件上传成功，案件编号："));
        // CaseState 1 for a case sent for approval, against 2 for the summary case saved without
        // approval.
        assertEquals("1", stored.get("CaseState").getAsString());
        assertEquals("粤B67890", stored.get("CaseCar").getAsString());
        assertEquals("周立", stored.getAsJsonObject("HWCLEntity").get("CarDriverName").getAsString());
        assertEquals("福田执法大队仓库", stored.getAsJsonArray("ZKWPlist").get(0).getAsJsonObject().get("HW_AJExt_BCDD").getAsString());
        // The evidence picture is stored as one annex in the case's evidence folder.
        assertEquals(1, backend.store().where("annexes", "F_FolderId", stored.get("EvidenceFolder").getAsString()).size());
        List<JsonObject> tasks = backend.store().where("tasks", "F_Id", stored.get("OeId").getAsString());
        // The last task under the case id is taken as the newest, and it must be the approval task
        // for the chosen approver's id.
        JsonObject approval = tasks.get(tasks.size() - 1);
        assertEquals("立案审批", approval.get("F_TaskName").getAsString());
        assertEquals("u-wangqiang", approval.get("F_UserId").getAsString());
    }

    @Test
    public void registersASummaryCaseWithOpinionFilingAndDirectory() throws Exception {
        RegisterCasesStepActivity step = enterSteps("zhangwei", "货运", "未随车携带道路运输证", "简易", "执法检查发现");
        // The summary procedure picks a different template for the same offence.
        assertEquals("tpl-0106-02", step.mMobileCase.getTempletID());
        vehicleDriverAndNote(step);
        onStep(step, 4);
        // 意见: the penalty number and the discretion range of the chosen level
        assertTrue(app.runUntil(() -> String.valueOf(step.mMobileCase.getJianyiDocumentNumber()).matches("\\d{4}"), 8000));
        typeInto(page(step), "请输入罚款金额", "100");
        tapOnPage(step, "下一步");
        // 100 falls outside the discretion range of the chosen level and is refused; 300 is
        // accepted.
        assertTrue(toastShows("必须在处罚金额范围内~"));
        typeInto(page(step), "请输入罚款金额", "300");
        tapOnPage(step, "下一步");
        onStep(step, 5);
        // 归档
        typeInto(page(step), "请输入保管地点", "福田执法大队档案室");
        tapOnPage(step, "下一步");
        onStep(step, 6);
        // 目录
        typeInto(page(step), "请输入文件数", "4");
        typeInto(page(step), "请输入页数", "6");
        tapOnPage(step, "下一步");
        onStep(step, 7);
        // 证据 -> 保存: no approval, the case is finished
        tapOnPage(step, "保存");
        assertTrue(app.runUntil(() -> step.isFinishing(), 10000));
        JsonObject stored = backend.store().find("cases", "OeId", step.mMobileCase.getCaseOEID());
        // Saved without approval, the case is stored with CaseState 2, the fine and the penalty
        // number.
        assertEquals("2", stored.get("CaseState").getAsString());
        assertEquals("300", stored.getAsJsonObject("HWZFCFEntity").get("punishCount").getAsString());
        assertEquals(step.mMobileCase.getJianyiDocumentNumber(), stored.getAsJsonObject("HWZFCFEntity").get("CaseNumber").getAsString());
        // Every task under this case id must still be the invitation, so no approval task was
        // created.
        for (JsonObject t : backend.store().where("tasks", "F_Id", step.mMobileCase.getCaseOEID())) {
            assertEquals("协办邀请", t.get("F_TaskName").getAsString());
        }
    }

    @Test
    public void registersARoadCaseWhosePartyIsReadFromTheIdCard() {
        // Gives the 执法检查发现 data item the value ZFJC for this test before the entrance reads it.
        backend.store().find("dataItemDetails", "F_ItemName", "执法检查发现").addProperty("F_ItemValue", "ZFJC");
        RegisterCasesStepActivity step = enterSteps("zhangwei", "路域", "擅自占用公路", "一般", "执法检查发现");
        // A road offence uses its own template and a shorter run of steps: party, inquest,
        // measures, then submit on step 4.
        assertEquals("tpl-0501-01", step.mMobileCase.getTempletID());
        onStep(step, 1);
        // 当事人: a person; the ID card read fills the party, not the driver
        tapOnPage(step, "个人");
        // The ID reader answers with id, name and address extras. On this party step they fill the
        // litigant person, and the driver name stays null.
        recognize(step, 0, "id", "44030619920315362X", "name", "吴梅", "address", "深圳市宝安区新安街道5号");
        assertEquals("吴梅", step.mMobileCase.getLitigantPersonName());
        assertEquals("44030619920315362X", step.mMobileCase.getLitigantPersonIdCardNumber());
        assertEquals(null, step.mMobileCase.getEtDriverName());
        typeInto(page(step), "请输入联系电话", "13900000004");
        tapOnPage(step, "下一步");
        onStep(step, 2);
        // 勘验 (the road offence is checked by inquest)
        tapOnPage(step, "获取模板");
        assertTrue(app.runUntil(() -> step.mMobileCase.getInquestDescription() != null, 8000));
        tapOnPage(step, "下一步");
        onStep(step, 3);
        // The measures step gets only a withheld vehicle and its storage place.
        tapOnPage(step, "车辆");
        typeInto(page(step), "存放地点", "福田执法大队车辆停放场");
        tapOnPage(step, "下一步");
        onStep(step, 4);
        tapOnPage(step, "提交审批");
        assertTrue(app.runUntil(() -> dialogShowing("选择审批人"), 8000));
        View chooser = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ((Spinner) chooser.findViewById(R.id.sp_legalPerson)).setSelection(1);
        ((Spinner) chooser.findViewById(R.id.sp_undertaker)).setSelection(1);
        app.runUntil(() -> false, 300);
        tapIn(chooser, "确定");
        assertTrue(app.runUntil(() -> step.isFinishing(), 10000));
        JsonObject stored = backend.store().find("cases", "OeId", step.mMobileCase.getCaseOEID());
        // The party name is stored in HWCZEntity and the offence name as TypeName.
        assertEquals("吴梅", stored.getAsJsonObject("HWCZEntity").get("PartyName").getAsString());
        assertEquals("擅自占用公路", stored.get("TypeName").getAsString());
    }

    @Test
    public void platesAndIdCardsReadByTheCameraLandInTheStepThatAsked() {
        RegisterCasesStepActivity step = enterSteps("zhangwei", "货运", "未随车携带道路运输证", "一般", "执法检查发现");
        onStep(step, 1);
        // Camera 0 on the vehicle step is the plate reader, and its vehicleId extra sets the main
        // vehicle id.
        recognize(step, 0, "vehicleId", "粤B12345");
        assertEquals("粤B12345", step.mMobileCase.getMainVehicleId());
        typeInto(page(step), "请输入车辆类型", "重型半挂牵引车");
        tapOnPage(step, "下一步");
        // The vehicle step cannot be left without the owner name.
        assertTrue(toastShows("车主姓名不能为空"));
        typeInto(page(step), "请输入姓名", "周立");
        tapOnPage(step, "下一步");
        onStep(step, 2);
        // On the driver step the ID reader is the second clickable ImageView, camera 1.
        recognize(step, 1, "id", "440303198806122415", "name", "周立", "address", "深圳市罗湖区东门路3号");
        assertEquals("周立", step.mMobileCase.getEtDriverName());
        assertEquals("440303198806122415", step.mMobileCase.getEtDriverIDCardNumber());
        // back on the vehicle step a new plate scan leaves the driver as read
        step.onBackPressed();
        // Back on step 1, a new plate replaces the vehicle id while the driver fields read on step
        // 2 stay.
        onStep(step, 1);
        recognize(step, 0, "vehicleId", "粤B67890");
        assertEquals("粤B67890", step.mMobileCase.getMainVehicleId());
        assertEquals("周立", step.mMobileCase.getEtDriverName());
        assertEquals("深圳市罗湖区东门路3号", step.mMobileCase.getEtDriverAddress());
    }

    @Test
    public void aCaseLeftHalfWayIsKeptAsADraftAndReopensWithItsFields() {
        RegisterCasesStepActivity step = enterSteps("zhangwei", "货运", "未随车携带道路运输证", "一般", "执法检查发现");
        onStep(step, 1);
        typePlate(step, "粤B67890");
        typeInto(page(step), "请输入车辆类型", "中型厢式货车");
        step.onBackPressed(); // closes the plate keyboard
        // The second back goes to step 0, and the third asks whether to keep the unfinished case.
        step.onBackPressed();
        onStep(step, 0);
        step.onBackPressed();
        assertTrue(app.runUntil(() -> dialogShowing("案件尚未办理完成,是否保存?"), 8000));
        tapIn(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
        assertTrue(app.runUntil(() -> step.isFinishing(), 8000));
        long id = step.mMobileCase.id;
        // A non-zero id shows the case was put into ObjectBox, which assigns ids from 1.
        assertTrue(id != 0);

        // Reopens the stored draft by its box id; the reopened screen must be a new instance, not
        // the finishing one.
        RegisterCasesStepActivity.startRegisterCasesStepActivityForEdit(step, id, "01", "01");
        assertTrue(app.runUntil(() -> app.top() instanceof RegisterCasesStepActivity && app.top() != step, 8000));
        RegisterCasesStepActivity reopened = (RegisterCasesStepActivity) app.top();
        onStep(reopened, 0);
        assertEquals(step.mMobileCase.getCaseOEID(), reopened.mMobileCase.getCaseOEID());
        assertEquals("粤B67890", reopened.mMobileCase.getMainVehicleId());
        assertEquals("中型厢式货车", reopened.mMobileCase.getCarType());
        assertEquals("深南大道88号", reopened.mMobileCase.getCheckAddress());
        assertEquals("tpl-0106-01", reopened.mMobileCase.getTempletID());
        tapOnPage(reopened, "下一步");
        onStep(reopened, 1);
        // The plate box on step 1 is filled again from the stored case.
        assertEquals("粤B67890", ((VehicleIdInputView) views(page(reopened), v -> v instanceof VehicleIdInputView).get(0)).getNumber());
    }

    @Test
    public void entranceStopsAUserWithoutCardAndAnOffenceWithoutTemplateAndLetsFlowType2GoStraightOn() {
        // This account has no enforcement card number, so the entrance is refused with a dialog.
        Activity home = loginToHome("lina");
        AppRunner.tap(home, "调查立案");
        assertTrue(app.runUntil(() -> dialogShowing("您没有执法证号无法进行调查立案"), 8000));
        assertFalse(app.top() instanceof CaseEntranceActivity);
        // A fresh AppRunner leaves the refused session behind before the next sign-in.
        app = new AppRunner();

        // 南山 cases skip the invitation: no invite button, 立案 opens the steps at once
        Activity entrance = openEntrance("zhaomin");
        assertTrue(views(entrance.getWindow().getDecorView(), text("邀请协办")).isEmpty());
        fillEntrance(entrance, "货运", "货运车辆超越许可范围经营", "一般", "群众举报");
        // An offence without a template is reported as soon as the entrance is filled. Choosing
        // another offence and tapping 车主 again gets a template loaded.
        assertTrue(toastShows("该案由下没有模板信息~"));
        tapIn(entrance.getWindow().getDecorView(), "货运车辆超越许可范围经营");
        choose("未随车携带道路运输证");
        tapIn(entrance.getWindow().getDecorView(), "车主");
        assertTrue(app.runUntil(() -> "tpl-0106-01".equals(entranceCase(entrance).getTempletID()), 8000));
        tapIn(entrance.getWindow().getDecorView(), "立案");
        assertTrue(app.runUntil(() -> app.top() instanceof RegisterCasesStepActivity, 8000));
        RegisterCasesStepActivity step = (RegisterCasesStepActivity) app.top();
        assertEquals("tpl-0106-01", step.mMobileCase.getTempletID());
        // The child type code follows the offence chosen second.
        assertEquals("0106", step.mMobileCase.getLawEnforceChildTypeCode());
        // No assists row exists under this account's id, so no invitation was sent.
        assertTrue(backend.store().where("assists", "HosterId", "u-zhaomin").isEmpty());
    }
}
