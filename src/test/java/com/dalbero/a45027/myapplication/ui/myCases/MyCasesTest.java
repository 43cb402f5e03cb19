/*
 * Drives the 我的案件 screen end to end through AppRunner against the stub backend of BackendTest.
 * Each test signs in with loginWithNoDrafts, seeds drafts into the local ObjectBox store or case
 * rows into backend.store(), then opens the screen from home with openMyCases. Assertions read the
 * UI only through the view tree: shownTab picks the fragment of the pager's current page, allViews
 * flattens it, and rowPlates, texts, tapDelete and pullUp work on that flat list. Every wait goes
 * through app.runUntil with a time limit, so a screen that never reaches the expected state fails
 * its assertTrue instead of hanging. The box field is set at sign-in and used by saveDraft and the
 * delete checks.
 */
package com.dalbero.a45027.myapplication.ui.myCases;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.afollestad.materialdialogs.DialogAction;
import com.afollestad.materialdialogs.MaterialDialog;
import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.myCases.completed.MyCaseCompletedFragment;
import com.dalbero.a45027.myapplication.ui.myCases.detail.MyCasesDetailActivity;
import com.dalbero.a45027.myapplication.ui.myCases.uncompleted.MyCaseUncompletedFragment;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.ObjectBoxUtils;
import com.google.gson.JsonObject;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.ArrayList;
import java.util.List;

import io.objectbox.Box;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/**
 * 我的案件 from the home screen: drafts kept on the phone (未完成), the cases uploaded to the
 * server (已完成) and a case's detail. The screen is tall enough to show a whole page of rows.
 */
@Config(qualifiers = "w400dp-h6000dp")
public class MyCasesTest extends BackendTest {

    /** Seeded cases of zhangwei (stubs/backend/seed-mycases.json). */
    private static final String FINISHED = "1380000000120240315093000";
    /**
     * REPORTED is the id the printed PDF is expected to be named after in the detail test.
     */
    private static final String REPORTED = "1380000000120240402143000";
    /**
     * DRAFT is the server row that the completed-list delete is expected to remove.
     */
    private static final String DRAFT = "1380000000120240510101500";

    /**
     * Local draft store for MobileCase rows; it is assigned in loginWithNoDrafts, so any test that
     * touches it must call that first.
     */
    private Box<MobileCase> box;

    /** Signs zhangwei in; the phone keeps no drafts of earlier tests (a MobileCase needs the user info). */
    private void loginWithNoDrafts() {
        // Sign-in has to come before saveDraft, which reads realName from
        // AppDataManager.getUserInfo().
        loginToHome("zhangwei");
        box = ObjectBoxUtils.getInstance().boxFor(MobileCase.class);
        // Removes every stored MobileCase by id, so the uncompleted tab starts empty whatever
        // earlier tests put in the box.
        for (MobileCase c : box.query().build().find()) {
            box.remove(c.id);
        }
    }

    // ---------------------------------------------------------------- drafts

    @Test
    public void draftsAreListedNewestFirstSearchedAndReopenedForEdit() {
        loginWithNoDrafts();
        // Only the first id is kept; it is later compared with the id extra the edit screen
        // receives. The third draft is saved under a different checker id than the signed-in
        // officer's.
        long older = saveDraft("粤B11111", "2024-06-01 08:00", "u-zhangwei");
        saveDraft("粤C22222", "2024-06-02 09:00", "u-zhangwei");
        saveDraft("粤D33333", "2024-06-03 10:00", "u-zhaomin");
        Activity cases = openMyCases();

        // Two rows, not three: the draft under the other checker id is expected to be left out of
        // this officer's list. The later check time puts 粤C22222 above 粤B11111.
        assertTrue(app.runUntil(() -> rowPlates(cases).size() == 2, 8000));
        assertEquals("粤C22222", rowPlates(cases).get(0));
        assertEquals("粤B11111", rowPlates(cases).get(1));

        // Nothing is submitted, so the list must filter as the text changes; 粤B leaves only
        // 粤B11111.
        search(cases, "粤B");
        assertTrue(app.runUntil(() -> rowPlates(cases).size() == 1, 8000));
        AppRunner.tap(cases, "粤B11111");
        assertTrue(app.runUntil(() -> app.top() instanceof RegisterCasesStepActivity, 8000));
        // The edit screen receives the draft's ObjectBox id as a string under the key id.
        assertEquals(String.valueOf(older), app.top().getIntent().getExtras().getString("id"));
        // the steps show what the draft holds
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(app.top()).contains("深圳市福田区深南大道"), 8000));
    }

    @Test
    public void deletingTheLastDraftRemovesItFromTheStoreAndShowsTheEmptyState() {
        loginWithNoDrafts();
        long id = saveDraft("粤B11111", "2024-06-01 08:00", "u-zhangwei");
        Activity cases = openMyCases();
        assertTrue(app.runUntil(() -> rowPlates(cases).size() == 1, 8000));

        // The only row's 删除 opens a MaterialDialog, and confirm presses its positive button.
        tapDelete(cases);
        confirm();
        assertTrue(app.runUntil(() -> rowPlates(cases).isEmpty(), 8000));
        // box.get returning null shows the row left local storage, not just the list.
        assertNull(box.get(id));
        // The empty-state text is looked for inside the shown tab's own view, not the whole
        // activity.
        assertTrue(texts(shownTab(cases).getView()).contains("暂无数据"));
    }

    // ---------------------------------------------------------------- uploaded cases

    @Test
    public void uploadedCasesAreListedAndLoadMoreKeepsTheSearch() {
        loginWithNoDrafts();
        // twelve more uploads of zhangwei, eleven of them on 粤B7 plates
        JsonObject seeded = backend.store().find("cases", "OeId", FINISHED);
        for (int i = 0; i < 12; i++) {
            // Each extra row is a deep copy of the seeded finished case, so it keeps every
            // property of that row except the three overwritten below.
            JsonObject c = seeded.deepCopy();
            // The ids differ only in a two-digit part: i = 0 appends 01 and i = 11 appends 12
            // before 080000, so each insert gets a distinct OeId.
            c.addProperty("OeId", "13800000001202405" + String.format("%02d", i + 1) + "080000");
            // i from 0 to 10 gives 粤B70000 to 粤B70010, and i = 11 gives 粤E70011, so eleven rows
            // match the later search and one does not.
            c.addProperty("CaseCar", (i < 11 ? "粤B7" : "粤E7") + String.format("%04d", i));
            // Arrival time rises with i, which makes i = 11 the newest row overall and i = 10 the
            // newest 粤B7 row; that is why 粤E70011 heads the list below.
            c.addProperty("ArrivedTime", "2024-05-" + String.format("%02d", i + 1) + " 08:00:00");
            backend.store().insert("cases", null, c);
        }
        Activity cases = openMyCases();
        // Switches the pager to the uploaded cases, whose rows come from the backend rather than
        // the box.
        AppRunner.tap(cases, "已完成");
        // newest first; only zhangwei's cases (15 of them), ten a page
        assertTrue(app.runUntil(() -> rowPlates(cases).size() == 10, 8000));
        assertEquals("粤E70011", rowPlates(cases).get(0));

        search(cases, "粤B7");
        // The filtered first page holds the ten newest 粤B7 rows, 粤B70010 down to 粤B70001.
        assertTrue(app.runUntil(() -> rowPlates(cases).size() == 10
                && rowPlates(cases).get(0).equals("粤B70010"), 8000));
        // The next page must keep the search text: the one remaining match, 粤B70000, arrives as
        // the eleventh row, and no other plate may slip in.
        pullUp(shownTab(cases));
        assertTrue(app.runUntil(() -> rowPlates(cases).size() == 11, 8000));
        for (String plate : rowPlates(cases)) {
            assertTrue(plate, plate.startsWith("粤B7"));
        }
        assertEquals("粤B70000", rowPlates(cases).get(10));
    }

    @Test
    public void anUploadedDraftCanBeDeletedFromTheCompletedList() {
        loginWithNoDrafts();
        Activity cases = openMyCases();
        AppRunner.tap(cases, "已完成");
        // Three seeded uploads of this officer, one of them shown as 草稿未提交.
        assertTrue(app.runUntil(() -> rowPlates(cases).size() == 3, 8000));
        assertTrue(texts(shownTab(cases).getView()).contains("草稿未提交"));

        // tapDelete takes the first shown 删除 in tree order; the asserts expect that to be the
        // 粤A55555 row, whose server record is DRAFT.
        tapDelete(cases);
        confirm();
        assertTrue(app.runUntil(() -> rowPlates(cases).size() == 2, 8000));
        assertFalse(rowPlates(cases).contains("粤A55555"));
        // The delete reaches the server: the DRAFT row is gone from the store, not only hidden
        // from the list.
        assertNull(backend.store().find("cases", "OeId", DRAFT));
    }

    // ---------------------------------------------------------------- detail

    @Test
    public void caseDetailShowsItsFieldsEvidenceAndPrintsItsDocuments() throws Exception {
        loginWithNoDrafts();
        Activity cases = openMyCases();
        AppRunner.tap(cases, "已完成");
        // Waits for the row itself because the page loads asynchronously; the PDF printed from
        // this case is later looked for under REPORTED.
        assertTrue(app.runUntil(() -> rowPlates(cases).contains("粤B67890"), 8000));
        AppRunner.tap(cases, "粤B67890");
        assertTrue(app.runUntil(() -> app.top() instanceof MyCasesDetailActivity, 8000));
        Activity detail = app.top();

        // summary procedure: eight tabs; the source object is the reported one, not the summary
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(detail).contains("来源对象"), 8000));
        // One snapshot of the visible texts, taken after 来源对象 appears so the fields are already
        // filled.
        List<String> texts = AppRunner.visibleTexts(detail);
        assertTrue(texts.contains("市民热线12345"));
        assertTrue(texts.contains("治超类"));
        assertTrue(texts.contains("简易"));
        assertTrue(texts.contains("驾驶员"));
        // The summary case is expected to have eight pages here, against six for the general case
        // in the next test.
        ViewPager pager = detail.findViewById(com.dalbero.a45027.myapplication.R.id.vp_view);
        assertEquals(8, pager.getAdapter().getCount());

        // the evidence tab shows the case's two pictures
        AppRunner.tap(detail, "证据");
        // 证据 is the last of the eight pages, index 7.
        assertTrue(app.runUntil(() -> pager.getCurrentItem() == 7, 8000));
        // evidenceCount only sees a shown img_recycler, so it counts once the evidence page is
        // visible.
        assertEquals(2, evidenceCount(detail));

        // printing renders the documents on the server and downloads the PDF
        AppRunner.tap(detail, "打印");
        // Printing asks for confirmation first; the download lands at FILEPATH_CASE_PDF followed
        // by the case id.
        confirm();
        java.io.File pdf = new java.io.File(com.dalbero.a45027.myapplication.utils.AppConstants.FILEPATH_CASE_PDF
                + REPORTED);
        // File.length is 0 for a file that does not exist yet, so this waits both for creation and
        // for the first bytes.
        assertTrue(app.runUntil(() -> pdf.length() > 0, 8000));
        // ISO-8859-1 maps each byte to exactly one char, so the binary PDF reads without decoding
        // errors and its ASCII markers can be matched.
        String text = new String(java.nio.file.Files.readAllBytes(pdf.toPath()), "ISO-8859-1");
        assertTrue(text.startsWith("%PDF"));
        // The stub's PDF is expected to name the case and the documents 05 and 06 it rendered.
        assertTrue(text.contains("Case " + REPORTED));
        assertTrue(text.contains("Document 05"));
        assertTrue(text.contains("Document 06"));
    }

    @Test
    public void aCaseTheOfficerUploadedOpensWithWhatTheAppSent() {
        loginWithNoDrafts();
        // the row UploadCase keeps: the entities of the app's own upload parameters
        MobileCase c = new MobileCase();
        // Built the way the app builds an upload: a MobileCase whose own OEID becomes its case id,
        // turned into server parameters by getCaseParamsToServer.
        c.setCaseOEID(c.OEID);
        c.setCheckTime("2024-06-05 10:20");
        c.setCasePro("一般");
        c.setCaseProgramFlag("01");
        c.setCaseMode("公司");
        c.setCheckType("xcbl");
        c.setLitigantType("公司");
        c.setLitigantCompanyName("深圳市安运物流有限公司");
        c.setLawEnforceTypeCode("01");
        c.setLawEnforceChildTypeCode("0101");
        c.setActionSummary("未取得道路运输证擅自从事道路货物运输");
        c.setCaseSrc("执法检查发现");
        c.setCaseSrcValue("01");
        c.setMainVehicleId("粤B55667");
        c.setCheckAddress("深圳市福田区红荔路");
        c.setMainChecker("张伟");
        c.setEnforcementMeasuresType("03");
        JsonObject row = c.getCaseParamsToServer();
        // Top-level columns set beside the upload parameters, so the row is listed under the
        // signed-in officer's id with plate 粤B55667.
        row.addProperty("OeId", c.getCaseOEID());
        row.addProperty("Operator", "u-zhangwei");
        row.addProperty("CaseCar", "粤B55667");
        row.addProperty("TypeName", "未取得道路运输证从事货物运输");
        row.addProperty("CheckLocation", "深圳市福田区红荔路");
        row.addProperty("ArrivedTime", "2024-06-05 10:20");
        row.addProperty("CaseState", "2");
        backend.store().insert("cases", null, row);

        Activity cases = openMyCases();
        AppRunner.tap(cases, "已完成");
        assertTrue(app.runUntil(() -> rowPlates(cases).contains("粤B55667"), 8000));
        AppRunner.tap(cases, "粤B55667");
        // Waits for both the detail screen and the offence summary, so the field values are read
        // only after loading.
        assertTrue(app.runUntil(() -> app.top() instanceof MyCasesDetailActivity
                && AppRunner.visibleTexts(app.top()).contains("未取得道路运输证擅自从事道路货物运输"), 8000));
        List<String> texts = AppRunner.visibleTexts(app.top());
        assertTrue(texts.contains("货运类"));
        assertTrue(texts.contains("一般"));
        assertTrue(texts.contains("公司"));
        assertTrue(texts.contains("深圳市福田区红荔路"));
        ViewPager pager = app.top().findViewById(com.dalbero.a45027.myapplication.R.id.vp_view);
        // Six pages for this general-procedure case, against eight for the summary case above.
        assertEquals(6, pager.getAdapter().getCount());
    }

    // ---------------------------------------------------------------- helpers

    private Activity openMyCases() {
        // Taps 我的案件 on whatever activity is on top, which must be home.
        AppRunner.tap(app.top(), "我的案件");
        assertTrue(app.runUntil(() -> app.top() instanceof MyCasesActivity, 8000));
        return app.top();
    }

    /** A draft as case registration keeps it: the MobileCase it fills from 调查立案, put in the box. */
    private long saveDraft(String plate, String checkTime, String checkerId) {
        MobileCase c = new MobileCase();
        // The case id is the object's own OEID, as in registration.
        c.setCaseOEID(c.OEID);
        c.setLawTypeFlag("01");
        c.setCaseProgramFlag("01");
        c.setEnforcementMeasuresType("03");
        c.setEnforcementMeasuresTypeName("无");
        c.setLawEnforceTypeName("货运");
        c.setLawEnforceTypeCode("01");
        c.setLawEnforceChildTypeCode("0101");
        c.setLawEnforceChildTypeName("未取得道路运输证从事货物运输");
        c.setCasePro("一般");
        c.setCaseProValue("01");
        c.setCheckTime(checkTime);
        c.setCheckAddress("深圳市福田区深南大道");
        // The checker name comes from the signed-in user while the id is the parameter, so a draft
        // can belong to another officer.
        c.setMainChecker(AppDataManager.getUserInfo().get("realName").getAsString());
        c.setMainCheckerID(checkerId);
        c.setCaseSrc("执法检查发现");
        c.setCaseSrcValue("01");
        c.setCaseMode("车主");
        c.setCaseModeValue("02");
        c.setCaseSourceObj("");
        c.setSourceTime(checkTime);
        c.setTempletID("tpl-0101");
        c.setActionSummary("未取得道路运输证擅自从事道路货物运输");
        c.setCheckType("xcbl");
        c.setMainVehicleId(plate);
        c.setWeather("晴");
        // box.put returns the id ObjectBox assigns to the new row; callers use it for box.get and
        // for the edit extra.
        return box.put(c);
    }

    private void search(Activity cases, String text) {
        // Writes into the first EditText of the activity without submitting, so the list must
        // react to the text change.
        AppRunner.find(cases, EditText.class, 0).setText(text);
    }

    private void confirm() {
        // Waits until the latest dialog is a MaterialDialog that is showing, then presses its
        // positive button; a dismissed earlier dialog fails the isShowing check.
        assertTrue(app.runUntil(() -> ShadowDialog.getLatestDialog() instanceof MaterialDialog
                && ShadowDialog.getLatestDialog().isShowing(), 8000));
        ((MaterialDialog) ShadowDialog.getLatestDialog()).getActionButton(DialogAction.POSITIVE).performClick();
    }

    /** The plates of the rows on the tab the pager shows, top to bottom. */
    private static List<String> rowPlates(Activity cases) {
        // Keeps shown TextViews whose whole text is one CJK character, an upper-case letter and
        // five letters or digits, such as 粤B11111. Labels and the 粤B7 search text do not match.
        // The order is the depth-first order of allViews.
        List<String> plates = new ArrayList<>();
        for (View v : allViews(shownTab(cases).getView())) {
            if (v instanceof TextView && v.isShown()
                    && ((TextView) v).getText().toString().matches("[\u4e00-\u9fa5][A-Z][A-Z0-9]{5}")) {
                plates.add(((TextView) v).getText().toString());
            }
        }
        return plates;
    }

    private static Fragment shownTab(Activity cases) {
        ViewPager pager = cases.findViewById(com.dalbero.a45027.myapplication.R.id.vp_view);
        // Page 0 is the uncompleted tab; any other index means the completed one.
        Class<?> type = pager.getCurrentItem() == 0 ? MyCaseUncompletedFragment.class : MyCaseCompletedFragment.class;
        for (Fragment f : ((MyCasesActivity) cases).getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return f;
            }
        }
        // Fails the test if the fragment manager holds no fragment of that type.
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** Taps the first shown 删除 of the shown tab. */
    private static void tapDelete(Activity cases) {
        // Only shown TextViews count, so a 删除 on a hidden row is skipped.
        for (View v : allViews(shownTab(cases).getView())) {
            if (v instanceof TextView && v.isShown() && "删除".contentEquals(((TextView) v).getText())) {
                v.performClick();
                return;
            }
        }
        throw new AssertionError("no 删除 shown");
    }

    /** Drags the list up past its end, as a finger asking for more rows. */
    private static void pullUp(Fragment tab) {
        SmartRefreshLayout layout = null;
        // Keeps the last SmartRefreshLayout found in tree order; the tab must contain one, because
        // layout is used below without a null check.
        for (View v : allViews(tab.getView())) {
            layout = v instanceof SmartRefreshLayout ? (SmartRefreshLayout) v : layout;
        }
        long t = SystemClock.uptimeMillis();
        float x = layout.getWidth() / 2f;
        // The drag starts 10 px above the bottom edge, centred horizontally.
        float y = layout.getHeight() - 10;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves of 60 px each, 10 ms apart, lift the finger 600 px upward; the UP at 120 ms
        // ends the drag at that point.
        for (int i = 1; i <= 10; i++) {
            layout.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 10, MotionEvent.ACTION_MOVE, x, y - i * 60, 0));
        }
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 120, MotionEvent.ACTION_UP, x, y - 600, 0));
    }

    private static int evidenceCount(Activity detail) {
        android.support.v7.widget.RecyclerView grid = null;
        for (View v : allViews(detail.getWindow().getDecorView())) {
            // Keeps the last shown view with id img_recycler; the method returns -1 when none is
            // shown.
            if (v.getId() == com.dalbero.a45027.myapplication.R.id.img_recycler && v.isShown()) {
                grid = (android.support.v7.widget.RecyclerView) v;
            }
        }
        return grid == null ? -1 : grid.getAdapter().getItemCount();
    }

    private static List<String> texts(View root) {
        List<String> out = new ArrayList<>();
        for (View v : allViews(root)) {
            // Unlike rowPlates, this keeps every shown text, for labels such as 暂无数据 and 草稿未提交.
            if (v instanceof TextView && v.isShown()) {
                out.add(((TextView) v).getText().toString());
            }
        }
        return out;
    }

    private static List<View> allViews(View root) {
        List<View> out = new ArrayList<>();
        // Pre-order: the root comes before its children, and each child's whole subtree before the
        // next child. Hidden views are included, and callers filter them out.
        out.add(root);
        if (root instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) root).getChildCount(); i++) {
                out.addAll(allViews(((android.view.ViewGroup) root).getChildAt(i)));
            }
        }
        return out;
    }
}
