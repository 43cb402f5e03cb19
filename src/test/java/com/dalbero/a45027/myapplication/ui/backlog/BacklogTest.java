/*
 * Drives the backlog screens against the in-JVM backend store through AppRunner. Each test logs in
 * a seeded account and opens 待办事项 from home. It reads the pending list (tab 0) and finished list
 * (tab 1) by their rows' titles, taps rows and buttons, and then checks both the screens and the
 * records the store holds afterwards. Waits go through app.runUntil with timeouts, so that
 * asynchronous loads, dialogs and toasts have landed before each assertion. Dialogs are found
 * through ShadowDialog's latest dialog. Results of pickers are handed back to the caller with
 * receiveResult, since AppRunner does not route them.
 */
package com.dalbero.a45027.myapplication.ui.backlog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;
import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.backlog.auditProcess.AuditProcessActivity;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceActivity;

import com.dalbero.a45027.myapplication.ui.backlog.list.BacklogActivity;
import com.dalbero.a45027.myapplication.ui.backlog.operaDialog.OperatorChooseActivity;
import com.dalbero.a45027.myapplication.ui.tab_bar.home.HomeFragment;
import com.dalbero.backendstub.Api;
import com.dalbero.backendstub.FlowModule;
import com.dalbero.backendstub.Media;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.ContainerActivity;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import q.rorbin.badgeview.Badge;

/**
 * The backlog (待办事项 on home): pending and finished tasks, the approval detail with its buttons from the
 * process's scheme, the next approver's choice, the history, and the assist invitation's evidence task.
 * Seeded: 王强 (wangqiang) has 立案审批 of 粤B12345 and 结案审批 of 粤B67890, 张伟 (zhangwei) an assist invitation.
 */
public class BacklogTest extends BackendTest {

    /**
     * Row titles of the seeded tasks: the first two are the approver account's pending approvals,
     * and the third is the invitation.
     */
    private static final String FILING = "粤B12345 超限运输案";
    private static final String CLOSING = "粤B67890 未按规定携带道路运输证案";
    private static final String INVITE = "王强邀请您协办 货运 案件";

    // ---------------------------------------------------------------- jobs

    @Test
    public void pendingListCountsOnHomeNewestFirstAndLoadsMore() throws Exception {
        // Both user records are looked up by F_UserId; the second is passed to FlowModule.addTask
        // with each task.
        JsonObject wang = backend.store().find("users", "F_UserId", "u-wangqiang");
        JsonObject zhang = backend.store().find("users", "F_UserId", "u-zhangwei");
        // ten more approvals arrive, as a patrol's finish opens them
        for (int i = 1; i <= 10; i++) {
            JsonObject task = new JsonObject();
            task.addProperty("F_Id", "patrol-" + i);
            task.addProperty("F_TaskName", "巡检审核");
            task.addProperty("F_SchemeCode", "xjsp");
            task.addProperty("F_SchemeName", "巡检完成审批");
            task.addProperty("F_Title", "日常巡检 " + i);
            task.addProperty("F_FullName", "福田执法大队");
            task.addProperty("F_CreateUserName", "张伟");
            FlowModule.addTask(backend.store(), task, Api.str(wang, "F_UserId"), zhang);
        }
        FragmentActivity home = loginToHome("wangqiang");
        // The badge is a private field of HomeFragment, read by reflection. 12 is the ten added
        // tasks plus the two seeded pending ones.
        Badge badge = (Badge) field(homeFragment(home), HomeFragment.class, "badge_backlog");
        assertTrue(app.runUntil(() -> badge.getBadgeNumber() == 12, 8000));

        Activity backlog = openBacklog(home);
        RecyclerView pending = list(backlog, 0);
        // The first page holds ten rows, and the newest ten are the added ones, so the seeded
        // filing row is not yet loaded.
        assertTrue(app.runUntil(() -> pending.getAdapter().getItemCount() == 10, 8000));
        assertTrue(titles(pending).contains("日常巡检 10"));
        assertFalse(titles(pending).contains(FILING));
        // A row's subtitle joins F_FullName and F_CreateUserName with an underscore.
        assertTrue(texts(pending).contains("福田执法大队_张伟"));
        // Dragging past the footer loads the next page, which holds the two remaining rows.
        pullUp(pending);
        assertTrue(app.runUntil(() -> pending.getAdapter().getItemCount() == 12, 8000));
        // the seeded ones last, the closing (2 March) before the filing (1 March)
        assertEquals(CLOSING, titles(pending).get(10));
        assertEquals(FILING, titles(pending).get(11));
    }

    @Test
    public void approvalGoesToTheChosenLeaderWhoSendsItBack() throws Exception {
        // 王强 approves the filing and chooses 刘洋 for the next node
        FragmentActivity home = loginToHome("wangqiang");
        Activity detail = openRow(list(openBacklog(home), 0), FILING);
        // The leading full-width spaces are part of the shown text; shows matches whole texts
        // exactly.
        assertTrue(shows(detail, "　　2024年03月01日09时30分，执法人员张伟、王强在深圳市福田区深南大道检查时发现，"
                + "粤B12345重型半挂牵引车车货总重55.2吨，超过核定总质量49吨，当事人深圳市顺达物流有限公司涉嫌违法超限运输，申请立案。"));
        assertTrue(shows(detail, "不同意"));
        AppRunner.tap(detail, "同意");
        assertTrue(app.runUntil(() -> app.top() instanceof OperatorChooseActivity, 8000));
        Activity choose = app.top();
        // two leaders may do 处理审批: the choice is offered, the node's opinion is filled in
        assertTrue(app.runUntil(() -> choose.findViewById(R.id.ac_operator_spiner).getVisibility() == View.VISIBLE, 8000));
        assertTrue(shows(choose, "经审查，该案事实清楚，证据确凿，同意立案。"));
        // Tapping its third child, or the nearest clickable parent of that child, opens the
        // ContactsActivity that pick waits for.
        tapClickable(((ViewGroup) choose.findViewById(R.id.ac_operator_spiner)).getChildAt(2));
        pick(choose, "刘洋");
        // Once the picker finishes, the choose screen is on top again.
        assertTrue(app.runUntil(() -> app.top() == choose, 5000));
        AppRunner.tap(choose, "提交");
        assertTrue(toastShows("审批提交成功"));
        assertTrue(app.runUntil(choose::isFinishing, 8000));

        // it left the pending list and shows among the finished, whose detail shows the case text
        Activity backlog = openBacklog(home);
        // Only the closing approval is still pending.
        assertTrue(app.runUntil(() -> titles(list(backlog, 0)).equals(java.util.Arrays.asList(CLOSING)), 8000));
        RecyclerView finished = list(backlog, 1);
        assertTrue(app.runUntil(() -> titles(finished).contains(FILING), 8000));
        Activity done = openRow(finished, FILING);
        assertTrue(shows(done, "待办详情-立案审批"));
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(done).toString().contains("粤B12345重型半挂牵引车"), 8000));
        // The chosen leader now holds an unfinished task for the same process id.
        JsonObject next = openTask("u-liuyang", "1380000000120240301093000");
        assertEquals("处理审批", next.get("F_TaskName").getAsString());
        // The approver's own task for that process is finished, because none of the approver's
        // tasks there is still open.
        assertTrue(backend.store().where("tasks", "F_Id", "1380000000120240301093000").stream()
                .noneMatch(t -> "u-wangqiang".equals(t.get("F_UserId").getAsString()) && "0".equals(t.get("F_IsFinished").getAsString())));

        // 刘洋 finds it in his backlog and sends it back with his reason
        Activity liuBacklog = openBacklog(loginToHome("liuyang"));
        detail = openRow(list(liuBacklog, 0), FILING);
        assertTrue(shows(detail, "待办详情-处理审批"));
        assertTrue(shows(detail, "退回"));
        AppRunner.tap(detail, "退回");
        // 退回 opens the opinion dialog; its text is the reason that the history must show later.
        Dialog opinion = dialogShowing();
        ((EditText) opinion.findViewById(R.id.et_audit_des)).setText("当事人陈述未记录，请补充");
        opinion.findViewById(R.id.operator_confirm).performClick();
        assertTrue(toastShows("审批提交成功"));

        // back with 王强, whose history shows both steps
        Activity again = openBacklog(loginToHome("wangqiang"));
        detail = openRow(list(again, 0), FILING);
        assertTrue(shows(detail, "待办详情-立案审批"));
        AppRunner.tap(detail, "查看审批流程");
        assertTrue(app.runUntil(() -> app.top() instanceof AuditProcessActivity, 8000));
        Activity history = app.top();
        assertTrue(shows(history, "立案审批【正在处理节点】"));
        List<String> lines = AppRunner.visibleTexts(history);
        assertTrue(lines.contains("当事人陈述未记录，请补充"));
        assertTrue(lines.contains("经审查，该案事实清楚，证据确凿，同意立案。"));
        // In the history view, 处理审批 is laid out before 案件上传.
        assertTrue(lines.indexOf("处理审批") < lines.indexOf("案件上传"));
    }

    @Test
    public void acceptedInvitationGivesAnEvidenceTaskThatCanBeGivenUp() throws Exception {
        FragmentActivity home = loginToHome("zhangwei");
        // Runs as the invited account.
        Activity detail = openRow(list(openBacklog(home), 0), INVITE);
        assertTrue(shows(detail, "　　2024-03-03 08:30:00 王强邀请您协办案件，请予以同意！"));
        assertTrue(shows(detail, "拒绝"));
        AppRunner.tap(detail, "同意");
        // the inviter's case entrance may go on
        assertTrue(app.runUntil(() -> backend.store().find("assists", "OeId", "1380000000320240303083000")
                .get("Result").getAsBoolean(), 8000));

        // the evidence upload opens; giving up there keeps its task
        assertTrue(app.runUntil(() -> app.top() instanceof ContainerActivity && app.top() != detail, 8000));
        Activity upload = app.top();
        assertTrue(shows(upload, "协办证据上传"));
        // 取消 asks a question; confirm answers it, and the upload screen finishes.
        AppRunner.tap(upload, "取消");
        confirm();
        assertTrue(app.runUntil(upload::isFinishing, 8000));

        // the invitation is done; the evidence task waits, and giving it up drops it
        Activity backlog = openBacklog(home);
        RecyclerView pending = list(backlog, 0);
        // The evidence task's title is the invitation's title with a prefix.
        assertTrue(app.runUntil(() -> titles(pending).equals(java.util.Arrays.asList("上传协办证据：" + INVITE)), 8000));
        assertTrue(app.runUntil(() -> titles(list(backlog, 1)).contains(INVITE), 8000));
        // The row's 删除 also asks first. After confirming, the row and the store's evidence task
        // are both gone.
        tapClickable(textIn(pending, "删除"));
        confirm();
        assertTrue(app.runUntil(() -> pending.getAdapter().getItemCount() == 0, 8000));
        assertTrue(backend.store().where("tasks", "F_TaskName", "证据照片上传").isEmpty());
    }

    @Test
    public void assistInvitationFromCaseEntranceToTheInviteesEvidence() throws Exception {
        // 张伟 registers a case and invites 刘洋
        FragmentActivity zhangHome = loginToHome("zhangwei");
        // Runs as the inviting account, starting from the home screen's 调查立案.
        AppRunner.tap(zhangHome, "调查立案");
        assertTrue(app.runUntil(() -> app.top() instanceof CaseEntranceActivity, 8000));
        Activity entrance = app.top();
        View root = entrance.getWindow().getDecorView();
        // textIn returns the first visible view still reading 请选择. Once a choice replaces that
        // text, each pass reaches the next unfilled field.
        for (String choice : new String[]{"货运", "未随车携带道路运输证", "一般", "强制措施", "群众举报"}) {
            tapClickable(textIn(root, "请选择"));
            choose(choice);
        }
        ((EditText) entrance.findViewById(R.id.et_entrance_dept)).setText("市交通运输局");
        ((EditText) entrance.findViewById(R.id.et_checkAddress)).setText("深南大道88号");
        tapClickable(textIn(root, "车主"));
        // Lets the looper run for 300 ms after tapping 车主, before the invite is sent.
        app.runUntil(() -> false, 300);
        tapClickable(textIn(root, "邀请协办"));
        assertTrue(toastShows("已向刘洋发送邀请"));
        // The invitee's assist record gives the case id; the evidence folder checked later is
        // named after it.
        String oeId = backend.store().find("assists", "UserId", "u-liuyang").get("OeId").getAsString();
        tapClickable(textIn(root, "立案"));
        // 立案 is refused while the invitee has not agreed.
        assertTrue(toastShows("协办人未同意邀请，请等待~"));

        // 刘洋 agrees in his backlog and uploads a picture of the scene
        File dir = Files.createTempDirectory("assist").toFile();
        Files.write(new File(dir, "scene.jpg").toPath(), Media.jpeg(320, 240, 80, "scene"));
        System.setProperty("pictureselector.dir", dir.getPath());
        Activity detail = openRow(list(openBacklog(loginToHome("liuyang")), 0), "张伟邀请您协办 货运 案件");
        assertTrue(shows(detail, "拒绝"));
        AppRunner.tap(detail, "同意");
        assertTrue(app.runUntil(() -> app.top() instanceof ContainerActivity && app.top() != detail, 8000));
        Activity upload = app.top();
        assertTrue(shows(upload, "货运"));
        assertTrue(shows(upload, "未随车携带道路运输证"));
        RecyclerView grid = upload.findViewById(R.id.img_recycler);
        // The fiv view in the grid's last cell opens PictureSelectorActivity.
        grid.getChildAt(grid.getChildCount() - 1).findViewById(R.id.fiv).performClick();
        assertTrue(app.runUntil(() -> app.top() instanceof PictureSelectorActivity, 8000));
        Activity picker = app.top();
        tapClickable(textIn(picker.getWindow().getDecorView(), "完成"));
        // 完成 sets the picker's result; receiveResult hands it to the upload screen, since
        // AppRunner only starts activities and does not deliver results.
        shadowOf(upload).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        // The grid reaches two items once the picture arrives.
        assertTrue(app.runUntil(() -> grid.getAdapter().getItemCount() == 2, 8000));
        AppRunner.tap(upload, "上传");
        assertTrue(toastShows("证据上传成功，共1个文件"));
        // Exactly one annex is stored in the folder named evidence- followed by the case id.
        assertEquals(1, backend.store().where("annexes", "F_FolderId", "evidence-" + oeId).size());
        assertEquals("1", backend.store().find("tasks", "F_TaskName", "证据照片上传").get("F_IsFinished").getAsString());

        // 张伟's entrance goes on
        tapClickable(textIn(root, "立案"));
        assertTrue(app.runUntil(() -> app.top() instanceof RegisterCasesStepActivity, 8000));
    }

    /** Ticks the choice in the open choice dialog. */
    private void choose(String t) {
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains(t), 8000));
        List<View> views = new ArrayList<>();
        collect(ShadowDialog.getLatestDialog().getWindow().getDecorView(), views, true);
        for (View v : views) {
            if (v instanceof android.widget.RadioButton && t.equals(((TextView) v).getText().toString())) {
                ((android.widget.RadioButton) v).setChecked(true);
                break;
            }
        }
        app.runUntil(() -> false, 100);
    }

    // ---------------------------------------------------------------- rules

    @Test
    public void closingApprovalEndsTheCaseAndARefusedFilingMakesItADraftAgain() throws Exception {
        // the two cases were uploaded (CaseModule stores them so)
        uploadedCase("1380000000120240301093000", "粤B12345");
        uploadedCase("1380000000220240302141000", "粤B67890");
        FragmentActivity home = loginToHome("wangqiang");
        Activity detail = openRow(list(openBacklog(home), 0), CLOSING);
        assertTrue(shows(detail, "同意结案"));
        AppRunner.tap(detail, "同意结案");
        Dialog opinion = dialogShowing();
        // Agreeing to close pre-fills the node's opinion.
        assertEquals("处罚已执行完毕，同意结案。", ((EditText) opinion.findViewById(R.id.et_audit_des)).getText().toString());
        opinion.findViewById(R.id.operator_confirm).performClick();
        assertTrue(toastShows("审批提交成功"));
        // An approved closing leaves the case in state "2".
        assertEquals("2", caseState("1380000000220240302141000"));

        detail = openRow(list(openBacklog(home), 0), FILING);
        assertTrue(shows(detail, "不同意"));
        AppRunner.tap(detail, "不同意");
        opinion = dialogShowing();
        // a refusal starts without the node's opinion
        assertEquals("", ((EditText) opinion.findViewById(R.id.et_audit_des)).getText().toString());
        ((EditText) opinion.findViewById(R.id.et_audit_des)).setText("不属于本大队管辖");
        ShadowToast.reset(); // the closing approval's toast says the same
        opinion.findViewById(R.id.operator_confirm).performClick();
        assertTrue(toastShows("审批提交成功"));
        // A refused filing puts the case back to state "0".
        assertEquals("0", caseState("1380000000120240301093000"));
        // neither process opened a task for anybody
        Activity backlog = openBacklog(home);
        // Both approvals are gone, so the pending list shows its empty text.
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(backlog).contains("暂无数据"), 8000));
        // No unfinished task has an id that begins with either case's prefix.
        assertTrue(backend.store().where("tasks", "F_IsFinished", "0").stream()
                .noneMatch(t -> t.get("F_Id").getAsString().startsWith("13800000001")
                        || t.get("F_Id").getAsString().startsWith("13800000002")));
    }

    @Test
    public void aTaskDoneElsewhereIsRefusedAndAnEmptyBacklogSaysSo() throws Exception {
        Activity backlog = openBacklog(loginToHome("wangqiang"));
        Activity detail = openRow(list(backlog, 0), FILING);
        assertTrue(shows(detail, "不同意"));
        // meanwhile the task was dealt with on another device
        backend.store().find("tasks", "F_TaskId", "t-seed-1").addProperty("F_IsFinished", "1");
        AppRunner.tap(detail, "不同意");
        Dialog opinion = dialogShowing();
        opinion.findViewById(R.id.operator_confirm).performClick();
        assertTrue(toastShows("该待办不存在或已处理"));
        // After the refusal toast the detail stays open.
        assertFalse(detail.isFinishing());

        // 赵敏 has nothing to do
        Activity empty = openBacklog(loginToHome("zhaomin"));
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(empty).contains("暂无数据"), 8000));
    }

    // ---------------------------------------------------------------- helpers

    private Activity openBacklog(Activity home) {
        // Taps 待办事项 on the given home screen. It waits for BacklogActivity and for the pending
        // list's adapter, because list(...).getAdapter() is used right after.
        AppRunner.tap(home, "待办事项");
        assertTrue(app.runUntil(() -> app.top() instanceof BacklogActivity, 8000));
        Activity backlog = app.top();
        assertTrue(app.runUntil(() -> list(backlog, 0).getAdapter() != null, 8000));
        return backlog;
    }

    /** The list of a tab: 0 pending, 1 finished. */
    private static RecyclerView list(Activity backlog, int tab) {
        // Hidden views are collected too, so the finished tab's list is counted while its tab is
        // not shown. Lists are numbered in depth-first layout order.
        List<View> views = new ArrayList<>();
        collect(backlog.getWindow().getDecorView(), views, false);
        List<RecyclerView> lists = new ArrayList<>();
        for (View v : views) {
            if (v instanceof RecyclerView) {
                lists.add((RecyclerView) v);
            }
        }
        return lists.get(tab);
    }

    /** Taps the row showing text and waits for the detail screen it opens. */
    private Activity openRow(RecyclerView list, String text) {
        assertTrue(app.runUntil(() -> texts(list).contains(text), 8000));
        // The screen under the row may itself be a ContainerActivity, so the wait requires a
        // different top as well.
        Activity before = app.top();
        tapClickable(textIn(list, text));
        assertTrue(app.runUntil(() -> app.top() != before && app.top() instanceof ContainerActivity, 8000));
        return app.top();
    }

    /**
     * Finds the user's task with this F_Id whose F_IsFinished is "0", and throws if there is none.
     */
    private JsonObject openTask(String userId, String processId) {
        for (JsonObject t : backend.store().where("tasks", "F_UserId", userId)) {
            if (processId.equals(t.get("F_Id").getAsString()) && "0".equals(t.get("F_IsFinished").getAsString())) {
                return t;
            }
        }
        throw new AssertionError("no open task of " + userId);
    }

    private void uploadedCase(String oeId, String plate) {
        JsonObject c = new JsonObject();
        c.addProperty("OeId", oeId);
        c.addProperty("CaseCar", plate);
        c.addProperty("CaseState", "1");
        c.addProperty("Operator", "u-zhangwei");
        backend.store().insert("cases", null, c);
    }

    private String caseState(String oeId) {
        return backend.store().find("cases", "OeId", oeId).get("CaseState").getAsString();
    }

    /**
     * Waits up to 8 s and returns false instead of throwing, so callers assert on it.
     */
    private boolean shows(Activity activity, String text) {
        return app.runUntil(() -> AppRunner.visibleTexts(activity).contains(text), 8000);
    }

    /**
     * The opinion dialog is recognised by its et_audit_des box. A MaterialDialog question has no
     * such box and is not taken for it.
     */
    private Dialog dialogShowing() {
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && ShadowDialog.getLatestDialog().findViewById(R.id.et_audit_des) != null, 8000));
        return ShadowDialog.getLatestDialog();
    }

    /** Confirms the open question dialog (确定要放弃吗?). */
    private void confirm() {
        // Taps the positive button of the latest MaterialDialog once it is showing.
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing(), 8000));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /**
     * In the picker on top, ticks the names and taps 完成; the choice goes back to caller (AppRunner takes a
     * start for a result as the first activity's it holds: Robolectric keeps one queue of them for all).
     */
    private void pick(Activity caller, String... names) {
        // Clicks every row whose name matches each name given. It then taps finish and delivers
        // the picker's result to caller by hand.
        assertTrue(app.runUntil(() -> app.top() instanceof ContactsActivity, 5000));
        Activity contacts = app.top();
        ListView list = (ListView) contacts.findViewById(R.id.lv_contacts);
        for (String name : names) {
            for (int i = 0; i < list.getAdapter().getCount(); i++) {
                if (name.equals(((SortModel) list.getAdapter().getItem(i)).name)) {
                    list.performItemClick(null, i, list.getAdapter().getItemId(i));
                }
            }
        }
        contacts.findViewById(R.id.finish).performClick();
        shadowOf(caller).receiveResult(contacts.getIntent(), shadowOf(contacts).getResultCode(),
                shadowOf(contacts).getResultIntent());
    }

    /** Scrolls the list to its end and drags it up past the footer, as a finger does to load more. */
    private void pullUp(RecyclerView list) {
        // Scrolls to the last row, then runs one AppRunner step so that layout catches up before
        // the drag.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.runUntil(() -> true, 0);
        // The list's grandparent receives the drag. The finger goes down 10 px above its bottom,
        // moves up by 60 px and then by 400 px, and lifts there.
        View refresh = (View) list.getParent().getParent();
        float x = refresh.getWidth() / 2f;
        float y = refresh.getHeight() - 10f;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 60, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** The titles of a list's rows (all of them, also those not laid out). */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // Reads the public title field of each adapter item by reflection, so rows that are not
        // laid out count too. A null adapter gives an empty list.
        BindingRecyclerViewAdapter<?> adapter = (BindingRecyclerViewAdapter<?>) list.getAdapter();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            Object item = adapter.getAdapterItem(i);
            try {
                out.add((String) item.getClass().getField("title").get(item));
            } catch (ReflectiveOperationException e) {
                throw new AssertionError(e);
            }
        }
        return out;
    }

    /**
     * Only visible views with non-empty text are included, in depth-first order.
     */
    private static List<String> texts(View root) {
        List<View> views = new ArrayList<>();
        collect(root, views, true);
        List<String> out = new ArrayList<>();
        for (View v : views) {
            if (v instanceof TextView && ((TextView) v).getText().length() > 0) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    /**
     * Returns the first visible view whose text matches exactly, in depth-first order.
     */
    private static TextView textIn(View root, String text) {
        List<View> views = new ArrayList<>();
        collect(root, views, true);
        for (View v : views) {
            if (v instanceof TextView && text.equals(((TextView) v).getText().toString())) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no " + text);
    }

    /**
     * Climbs to the nearest ancestor that has a click listener. If none has one, the topmost view
     * is clicked.
     */
    private static void tapClickable(View view) {
        while (!view.hasOnClickListeners() && view.getParent() instanceof View) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /**
     * Pre-order walk. With visibleOnly set, a hidden view also drops its whole subtree.
     */
    private static void collect(View view, List<View> out, boolean visibleOnly) {
        if (visibleOnly && view.getVisibility() != View.VISIBLE) {
            return;
        }
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out, visibleOnly);
            }
        }
    }

    /**
     * Reads a declared, possibly private, field of owner as seen from type.
     */
    private static Object field(Object owner, Class<?> type, String name) throws Exception {
        Field f = type.getDeclaredField(name);
        f.setAccessible(true);
        return f.get(owner);
    }

    private static HomeFragment homeFragment(FragmentActivity home) {
        // Returns the first HomeFragment among the home screen's fragments, and fails if there is
        // none.
        for (Fragment f : home.getSupportFragmentManager().getFragments()) {
            if (f instanceof HomeFragment) {
                return (HomeFragment) f;
            }
        }
        throw new AssertionError("no home fragment");
    }
}
