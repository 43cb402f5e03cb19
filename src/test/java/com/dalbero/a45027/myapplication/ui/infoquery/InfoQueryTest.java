/*
 * Runs the information-query screens end to end under Robolectric against the backend inherited
 * from BackendTest. Each test logs in, taps a home menu entry and waits until that screen is the
 * top activity. It then types input or feeds a recognition screen a PNG built here, and checks
 * toasts, detail rows, list counts, file previews and chart values. Views are found by walking the
 * visible view tree, and the view model and chart marker are read through reflection. Every action
 * is followed by app.runUntil waits, mostly bounded at 8000 ms, and results of finished screens
 * are handed back by hand through deliverResult.
 */
package com.dalbero.a45027.myapplication.ui.infoquery;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Environment;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.Spinner;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.previewfile.PreviewFileActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.detail.BusinessCertificateDetailActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.search.BusinessCertificateSearchActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.detail.HighspeedOverLimitedCertificateDetailActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.search.HighspeedOverLimitedCertificateSearchActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.lawsQuery.LawsQueryActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.overLimitedTransportation.detail.OverLimitedTransportationDetailActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.overLimitedTransportation.search.OverLimitedTransportationSearchActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.qualificationCertificate.detail.QualificationCertificateDetailActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.qualificationCertificate.search.QualificationCertificateSearchActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.detail.RoadTransportCertificateDetailActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.detail.RoadTransportCertificateDetailViewModel;
import com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.search.RoadTransportCertificateSearchActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.statisticAnalysis.StatisticAnalysisActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.useInstruction.UseInstructionActivity;
import com.dalbero.a45027.myapplication.view.VehicleIdInputView;
import com.dalbero.yuntuservices.activity.IDCardRecognition;
import com.dalbero.yuntuservices.activity.VehicleIDRecognition;
import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.zip.CRC32;

import javax.imageio.ImageIO;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import me.archangel.mvvmframe.base.BaseActivity;

/**
 * The home screen's information queries against the backend stand-in: certificate and permit
 * searches (typed or recognised from a picture), laws and use instructions with their attachment,
 * and the statistics charts.
 */
public class InfoQueryTest extends BackendTest {

    /**
     * Runs before each test and sets the process-wide ocr.server system property to the backend
     * base URL with "ocr" appended, so it stays set for later tests too.
     */
    @Before
    public void pointRecognitionAtTheStandIn() {
        System.setProperty("ocr.server", backend.baseUrl() + "ocr");
    }

    // ---------------------------------------------------------------- certificates and permits

    @Test
    public void roadTransportCertificateByTypedPlate() throws Exception {
        // The checks run in order: an empty plate gives the prompt toast, an unknown plate gives
        // the no-data toast, and only a known plate opens the detail screen.
        Activity search = open(loginToHome("zhangwei"), "道路运输证", RoadTransportCertificateSearchActivity.class);
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("请输入车牌号~"));

        typePlate(search, "粤B54321");
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("未查到相关信息"));

        typePlate(search, "粤B12345");
        AppRunner.tap(search, "查询");
        Activity detail = waitFor(RoadTransportCertificateDetailActivity.class);
        assertTrue(showsAll(detail, "440300123456", "深圳市顺达物流有限公司", "重型半挂牵引车"));

        // the record's picture (no view of the screen is bound to this command)
        RoadTransportCertificateDetailViewModel vm = viewModel(detail);
        // The camera folder is created before the command runs, because the check below looks for
        // water1.jpg inside it.
        File dcim = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DCIM + "/Camera");
        dcim.mkdirs();
        vm.generateImageOnClickCommand.execute();
        assertTrue(toastShows("生成文字图片成功，可在相册中进行查看~"));
        assertTrue(new File(dcim, "water1.jpg").length() > 0);
    }

    @Test
    public void roadTransportCertificateByRecognisedPlate() throws Exception {
        Activity search = open(loginToHome("zhangwei"), "道路运输证", RoadTransportCertificateSearchActivity.class);

        // a picture carrying no plate text: the service says so and the screen stays
        Activity recognition = openRecognition(search, VehicleIDRecognition.class);
        // The first picture puts its text under the "Comment" keyword with no plate in it; the
        // second uses "Description" and holds the plate text.
        AppRunner.find(recognition, EditText.class, 0).setText(picture("blank.png", "Comment", "no text here").getPath());
        AppRunner.tap(recognition, "识别");
        assertTrue(toastShows("识别失败：未识别到车牌"));
        assertEquals(recognition, app.top());

        AppRunner.find(recognition, EditText.class, 0).setText(picture("car.png", "Description", "车牌 粤B12345 黄色").getPath());
        AppRunner.tap(recognition, "识别");
        // The recognition screen finishing is the success signal, and it is waited for before its
        // result is delivered by hand.
        assertTrue(app.runUntil(recognition::isFinishing, 8000));
        deliverResult(search, recognition);
        assertEquals("粤B12345", AppRunner.find(search, VehicleIdInputView.class, 0).getNumber());

        AppRunner.tap(search, "查询");
        assertTrue(showsAll(waitFor(RoadTransportCertificateDetailActivity.class), "440300123456"));
    }

    @Test
    public void qualificationCertificateByTypedAndRecognisedIdNumber() throws Exception {
        Activity search = open(loginToHome("zhangwei"), "从业资格证", QualificationCertificateSearchActivity.class);
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("请输入身份证号~"));

        EditText id = AppRunner.find(search, EditText.class, 0);
        // Ten digits are too short for an ID number, so the format toast appears before any
        // lookup. The next value has the full 18 characters but matches no record, so it gets the
        // no-data toast.
        id.setText("4403041980");
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("身份证号格式不正确"));

        id.setText("440304199001010000");
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("未查到相关信息"));

        id.setText("440304198004120011");
        AppRunner.tap(search, "查询");
        Activity detail = waitFor(QualificationCertificateDetailActivity.class);
        assertTrue(showsAll(detail, "陈明", "440304198004120011", "2020-06-01至2026-06-01"));
        // The detail is finished so the search screen is back on top; waitFor below only succeeds
        // once the recognition screen is the top activity.
        detail.finish();

        Activity recognition = openRecognition(search, IDCardRecognition.class);
        AppRunner.find(recognition, EditText.class, 0).setText(picture("idcard.png", "Description",
                "姓名 黄强\n性别 男 民族 汉\n住址 深圳市南山区科技园2号\n公民身份号码 440305198509300022").getPath());
        AppRunner.tap(recognition, "识别");
        assertTrue(app.runUntil(recognition::isFinishing, 8000));
        // The recognised name is checked on the result intent itself, before deliverResult copies
        // the ID number into the search field.
        assertEquals("黄强", shadowOf(recognition).getResultIntent().getStringExtra("name"));
        deliverResult(search, recognition);
        assertEquals("440305198509300022", id.getText().toString());
        AppRunner.tap(search, "查询");
        assertTrue(showsAll(waitFor(QualificationCertificateDetailActivity.class), "黄强", "深圳市南山区科技园2号"));
    }

    @Test
    public void businessCertificateByHolderNameAndLicenceNumber() {
        Activity search = open(loginToHome("zhangwei"), "经营许可证", BusinessCertificateSearchActivity.class);
        EditText name = AppRunner.find(search, EditText.class, 0);
        EditText number = AppRunner.find(search, EditText.class, 1);
        // A licence number alone is not enough, because the holder name is the field the screen
        // requires.
        number.setText("440300000111");
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("请输入业户名称~"));

        name.setText("顺达");
        number.setText("440300999999");
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("未查到相关信息"));

        // two holders match the name: both are listed with the hint to narrow by licence number
        number.setText("");
        AppRunner.tap(search, "查询");
        Activity both = waitFor(BusinessCertificateDetailActivity.class);
        assertTrue(showsAll(both, "深圳市顺达物流有限公司", "深圳市顺达货运有限公司", "提示：数据条数多于一条，可输入许可证号进行精确查询~"));
        both.finish();

        number.setText("440300000111");
        AppRunner.tap(search, "查询");
        Activity one = waitFor(BusinessCertificateDetailActivity.class);
        assertTrue(showsAll(one, "深圳市顺达物流有限公司", "粤B12345"));
        assertFalse(showsAll(one, "深圳市顺达货运有限公司"));
        // When the number narrows the result to one holder, the tv_num view is hidden.
        assertEquals(View.GONE, one.findViewById(R.id.tv_num).getVisibility());
    }

    @Test
    public void overLimitTransportPermitByNumber() {
        Activity search = open(loginToHome("zhangwei"), "超限运输许可", OverLimitedTransportationSearchActivity.class);
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("请输入超限运输许可证号~"));

        EditText number = AppRunner.find(search, EditText.class, 0);
        number.setText("GX2024999999");
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("未查到相关信息"));

        // The lower-case number still finds the permit, and the detail shows it as GX2024000001,
        // so the lookup does not depend on letter case.
        number.setText("gx2024000001");
        AppRunner.tap(search, "查询");
        assertTrue(showsAll(waitFor(OverLimitedTransportationDetailActivity.class), "GX2024000001", "钢结构件", "G107 深圳-东莞", "广东省交通运输厅"));
    }

    @Test
    public void highwayOverLimitCertificateByPlateAndDate() {
        Activity search = open(loginToHome("zhangwei"), "大件运输许可", HighspeedOverLimitedCertificateSearchActivity.class);
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("请输入车牌号码~"));

        // the permit ran in March 2024: today's date (the default) finds nothing
        typePlate(search, "粤B12345");
        AppRunner.tap(search, "查询");
        assertTrue(toastShows("未查到相关信息"));

        // Clicking the date text opens the picker dialog, and pickDate then fills its wheels; the
        // text must read 2024-03-15 before the search runs.
        TextView date = (TextView) search.findViewById(R.id.tv_selected_date);
        date.performClick();
        pickDate(2024, 3, 15);
        assertEquals("2024-03-15", date.getText().toString());
        AppRunner.tap(search, "查询");
        assertTrue(showsAll(waitFor(HighspeedOverLimitedCertificateDetailActivity.class), "GS2024030100001", "G4京港澳高速 深圳-广州"));
    }


    // ---------------------------------------------------------------- laws and instructions

    @Test
    public void lawsListSearchLoadMoreAndAttachment() throws Exception {
        Activity laws = open(loginToHome("zhangwei"), "法律法规", LawsQueryActivity.class);
        RecyclerView list = AppRunner.find(laws, RecyclerView.class, 0);
        // The first page holds 10 laws. After the pull-up, 13 are listed, so the second page added
        // 3.
        assertTrue(app.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 8000));
        // let every answer to the first load land before the next page is asked for
        app.runUntil(() -> false, 1000);
        pullUp(laws);
        assertTrue(app.runUntil(() -> list.getAdapter().getItemCount() == 13, 8000));

        EditText search = AppRunner.find(laws, EditText.class, 0);
        search.setText("没有这部法规");
        // A search term matching no law shows the empty-state text, and "道路" then narrows the list
        // to 5 laws.
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(laws).contains("暂无数据"), 8000));
        search.setText("道路");
        assertTrue(app.runUntil(() -> list.getAdapter().getItemCount() == 5, 8000));
        assertTrue(showsAll(laws, "中华人民共和国道路运输条例", "道路危险货物运输管理规定"));

        AppRunner.tap(laws, "道路货物运输及站场管理规定");
        // The tapped law's attachment lives in folder annex-law-7, and the preview must show that
        // file's name.
        assertPreviewShows("annex-law-7", "道路货物运输及站场管理规定.pdf");
    }

    @Test
    public void useInstructionsLoadMoreKeepsTheSearchAndOpensTheAttachment() throws Exception {
        Activity instructions = open(loginToHome("zhangwei"), "使用说明", UseInstructionActivity.class);
        RecyclerView list = AppRunner.find(instructions, RecyclerView.class, 0);
        assertTrue(app.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 10, 8000));

        // 11 of the 12 instructions are operating guides: page 2 of the search holds one more guide
        AppRunner.find(instructions, EditText.class, 0).setText("操作指南");
        // A search for "操作指南" fills page one with 10 guides, and the general instruction title
        // must be gone from it.
        assertTrue(app.runUntil(() -> list.getAdapter().getItemCount() == 10
                && !AppRunner.visibleTexts(instructions).contains("移动执法APP使用说明"), 8000));
        // let every answer to the search land before the next page is asked for
        app.runUntil(() -> false, 1000);
        pullUp(instructions);
        // Page two adds the 11th guide. The 300 ms run followed by an exact count checks that no
        // further load changes the list afterwards.
        assertTrue(app.runUntil(() -> list.getAdapter().getItemCount() == 11, 8000));
        app.runUntil(() -> false, 300);
        assertEquals(11, list.getAdapter().getItemCount());
        assertTrue(showsAll(instructions, "路域巡检操作指南", "案件登记操作指南"));
        assertFalse(showsAll(instructions, "移动执法APP使用说明"));

        AppRunner.tap(instructions, "我的案件操作指南");
        // The tapped guide's attachment is looked up by folder annex-ins-9 in the backend store.
        assertPreviewShows("annex-ins-9", "我的案件操作指南.pdf");
    }

    // ---------------------------------------------------------------- statistics

    @Test
    public void statisticsChartsCountTheStoredCasesPerDepartment() throws Exception {
        Activity screen = open(loginToHome("wangqiang"), "统计分析", StatisticAnalysisActivity.class);
        BarChart bars = (BarChart) screen.findViewById(R.id.chart);
        CombinedChart fines = (CombinedChart) screen.findViewById(R.id.combine_chart);
        // first the officer's own department over the last days: no cases there
        assertTrue(app.runUntil(() -> bars.getData() != null && fines.getData() != null, 8000));
        // The default query shows one bar with value 0, and the x-axis label at index 0 names the
        // officer's own department.
        assertEquals(Arrays.asList(0f), values(bars.getData().getDataSets().get(0)));
        assertEquals("福田执法大队", bars.getXAxis().getValueFormatter().getAxisLabel(0f, bars.getXAxis()));

        // the whole company (the role tree's top node) from March to May 2024
        AppRunner.tap(screen, "查询条件");
        Spinner company = (Spinner) screen.findViewById(R.id.sp_province);
        // The spinner is filled asynchronously, and it holds two entries once loaded; entry 1 is
        // the top node of the role tree.
        assertTrue(app.runUntil(() -> company.getAdapter() != null && company.getAdapter().getCount() == 2, 8000));
        assertEquals("深圳市交通运输综合执法支队", company.getAdapter().getItem(1));
        company.setSelection(1);
        // The app is run once without waiting, so the selection is processed before the date
        // fields are used.
        app.runUntil(() -> true, 0);
        withHint(screen, "开始时间").performClick();
        pickDate(2024, 3, 1);
        withHint(screen, "结束时间").performClick();
        pickDate(2024, 5, 31);
        AppRunner.tap(screen, "查询");

        // filed (drafts and cases outside the dates left out), open, closed; fines
        assertTrue(app.runUntil(() -> bars.getData().getDataSets().get(0).getEntries().size() == 2
                && fines.getData().getDataSets().get(0).getEntries().size() == 2, 8000));
        // (seed-infoquery.json and seed-mycases.json cases together)
        assertEquals(Arrays.asList(5f, 3f), values(bars.getData().getDataSets().get(0)));
        assertEquals(Arrays.asList(2f, 1f), values(bars.getData().getDataSets().get(1)));
        assertEquals(Arrays.asList(3f, 2f), values(bars.getData().getDataSets().get(2)));
        // The combined chart's first data set holds the fine totals per department.
        assertEquals(Arrays.asList(13200f, 2500f), values(fines.getData().getDataSets().get(0)));
        assertEquals("南山执法大队", bars.getXAxis().getValueFormatter().getAxisLabel(1f, bars.getXAxis()));

        // a tap on the first bar shows its value in the marker
        draw(bars);
        long t = SystemClock.uptimeMillis();
        bars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 1f, 100f, 0));
        bars.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, 1f, 100f, 0));
        // Drawing again after the tap renders the marker, and its value is read from the library's
        // private mMarker field through reflection.
        draw(bars);
        Field marker = com.github.mikephil.charting.charts.Chart.class.getDeclaredField("mMarker");
        marker.setAccessible(true);
        assertEquals("5", ((TextView) ((View) marker.get(bars)).findViewById(R.id.tvContent)).getText().toString());
    }

    // ---------------------------------------------------------------- helpers

    private Activity open(Activity home, String menu, Class<? extends Activity> screen) {
        // The home screen's menu entry is tapped by its visible text.
        AppRunner.tap(home, menu);
        return waitFor(screen);
    }

    private Activity waitFor(Class<? extends Activity> screen) {
        // Waits up to 8000 ms for the top activity to be of the given class. If it never is, the
        // error names both the wanted screen and the one actually on top.
        if (!app.runUntil(() -> screen.isInstance(app.top()), 8000)) {
            throw new AssertionError(screen.getSimpleName() + " not reached; on top: " + app.top());
        }
        return app.top();
    }

    /**
     * Runs the app until the screen's list has rows, then scrolls it through: whether all the
     * texts were shown on the way.
     */
    private boolean showsAll(Activity activity, String... texts) {
        // Only bound rows have views, so texts are collected after scrolling to each row in turn,
        // and the union is compared at the end.
        RecyclerView list = AppRunner.find(activity, RecyclerView.class, 0);
        // The result of this wait is not checked: a list that stays empty just leaves the texts
        // currently visible on screen.
        app.runUntil(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > 0 && list.getChildCount() > 0, 8000);
        Set<String> seen = new HashSet<>(AppRunner.visibleTexts(activity));
        for (int i = 0; list.getAdapter() != null && i < list.getAdapter().getItemCount(); i++) {
            list.scrollToPosition(i);
            // The app is run once without waiting, so the list lays out the newly scrolled rows
            // before their texts are read.
            app.runUntil(() -> true, 0);
            seen.addAll(AppRunner.visibleTexts(activity));
        }
        // The list is scrolled back to the top, so later taps by text find the first rows again.
        list.scrollToPosition(0);
        app.runUntil(() -> true, 0);
        // containsAll returns true when no texts are given.
        return seen.containsAll(Arrays.asList(texts));
    }

    @SuppressWarnings("unchecked")
    private static <T> T viewModel(Activity activity) throws Exception {
        // The viewModel field is declared on BaseActivity, not on the screen class. The unchecked
        // cast means a wrong target type only fails with ClassCastException at the caller's
        // assignment.
        Field f = BaseActivity.class.getDeclaredField("viewModel");
        f.setAccessible(true);
        return (T) f.get(activity);
    }

    /** Types a plate on the plate keyboard: opens it from the input, taps a key per character. */
    private void typePlate(Activity activity, String plate) {
        VehicleIdInputView input = AppRunner.find(activity, VehicleIdInputView.class, 0);
        // Clicking the input opens the plate keyboard. Any existing characters are deleted until
        // the input is empty, then one key is tapped per character.
        input.performClick();
        app.runUntil(() -> true, 0);
        while (!input.getNumber().isEmpty()) {
            key(activity, "删除").performClick();
        }
        for (char c : plate.toCharArray()) {
            key(activity, String.valueOf(c)).performClick();
        }
        app.runUntil(() -> true, 0);
    }

    /** The keyboard's key (the last visible button with the text; the input's boxes come first). */
    private static Button key(Activity activity, String text) {
        // Because collect skips hidden subtrees, a key that is not currently visible is never
        // matched.
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        Button found = null;
        for (View v : views) {
            if (v instanceof Button && text.equals(((Button) v).getText().toString())) {
                found = (Button) v;
            }
        }
        if (found == null) {
            throw new AssertionError("no key " + text);
        }
        return found;
    }

    private static void collect(View view, List<View> out) {
        // Any view that is not VISIBLE, whether INVISIBLE or GONE, is skipped together with all
        // its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Views are added in depth-first pre-order, parents before children, which is why later
        // matches in the callers' loops are deeper or further down the layout.
        out.add(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), out);
            }
        }
    }

    /** Taps the search screen's recognise button (the image beside the input, or the 识别 button). */
    private Activity openRecognition(Activity search, Class<? extends Activity> screen) {
        List<View> views = new ArrayList<>();
        collect(search.getWindow().getDecorView(), views);
        View button = null;
        for (View v : views) {
            // The last match in tree order is the one used, whether it is a clickable image or a
            // button labelled 识别.
            if ((v instanceof ImageView && v.hasOnClickListeners())
                    || (v instanceof Button && "识别".equals(((Button) v).getText().toString()))) {
                button = v;
            }
        }
        button.performClick();
        return waitFor(screen);
    }

    /** Hands the finished screen's result to the screen that asked for it, as Android does. */
    private void deliverResult(Activity caller, Activity finished) {
        // Robolectric matches the finished screen's starting intent to the caller's earlier
        // request, then delivers the finished screen's result code and data to the caller.
        shadowOf(caller).receiveResult(finished.getIntent(), shadowOf(finished).getResultCode(),
                shadowOf(finished).getResultIntent());
        app.runUntil(() -> true, 0);
    }

    /** A PNG photo under the app's Pictures folder that carries the text in an iTXt chunk. */
    private File picture(String name, String keyword, String text) throws Exception {
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        // A blank 64×32 RGB image is encoded by ImageIO and then split around the new chunk.
        ImageIO.write(new BufferedImage(64, 32, BufferedImage.TYPE_INT_RGB), "png", png);
        byte[] b = png.toByteArray();
        ByteArrayOutputStream chunk = new ByteArrayOutputStream();
        // The chunk buffer starts with the 4-byte type, then the Latin-1 keyword, the fixed zero
        // bytes and the UTF-8 text; the CRC covers all of these.
        chunk.write("iTXt".getBytes(StandardCharsets.US_ASCII));
        chunk.write(keyword.getBytes(StandardCharsets.ISO_8859_1));
        chunk.write(new byte[]{0, 0, 0, 0, 0});
        chunk.write(text.getBytes(StandardCharsets.UTF_8));
        byte[] c = chunk.toByteArray();
        CRC32 crc = new CRC32();
        crc.update(c);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 33 bytes are the 8-byte signature plus the IHDR chunk: 4 bytes of length, 4 of type, 13
        // of data and 4 of CRC. The new chunk goes right after IHDR.
        out.write(b, 0, 33); // signature and IHDR
        // The length field counts only the data, not the type. For example, "Comment" is 7 bytes,
        // plus 5 zero bytes and 12 bytes of "no text here", gives a 28-byte buffer and a length of
        // 24.
        int len = c.length - 4;
        // The length and the CRC below are written big-endian, as PNG requires.
        out.write(new byte[]{(byte) (len >>> 24), (byte) (len >>> 16), (byte) (len >>> 8), (byte) len});
        out.write(c);
        long v = crc.getValue();
        out.write(new byte[]{(byte) (v >>> 24), (byte) (v >>> 16), (byte) (v >>> 8), (byte) v});
        out.write(b, 33, b.length - 33);
        // The file goes under the external Pictures folder of the top activity, which is the
        // screen calling this method.
        File dir = app.top().getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        dir.mkdirs();
        File f = new File(dir, name);
        try (FileOutputStream fo = new FileOutputStream(f)) {
            fo.write(out.toByteArray());
        }
        return f;
    }

    private static void draw(View view) {
        // Renders the view into an off-screen bitmap of its own size. Bitmap.createBitmap rejects
        // zero sizes, so the view must already be laid out.
        view.draw(new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /**
     * Collects the y value of each entry, in entry order, so whole data sets can be compared as
     * lists.
     */
    private static List<Float> values(IDataSet<? extends Entry> set) {
        List<Float> out = new ArrayList<>();
        for (Entry e : set.getEntries()) {
            out.add(e.getY());
        }
        return out;
    }

    private static TextView withHint(Activity activity, String hint) {
        List<View> views = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), views);
        for (View v : views) {
            // A missing hint becomes the string "null" here, so views without a hint do not match
            // a real hint. The first match in tree order is returned.
            if (v instanceof TextView && hint.equals(String.valueOf(((TextView) v).getHint()))) {
                return (TextView) v;
            }
        }
        throw new AssertionError("no view with hint " + hint);
    }

    /** Scrolls the list to its end and drags it up past the footer, as a finger does to load more. */
    private void pullUp(Activity activity) {
        RecyclerView list = AppRunner.find(activity, RecyclerView.class, 0);
        // The list is scrolled to its last row first, so the drag happens at the end of the list
        // where loading more is triggered.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        app.runUntil(() -> true, 0);
        View refresh = AppRunner.find(activity, com.scwang.smartrefresh.layout.SmartRefreshLayout.class, 0);
        float x = refresh.getWidth() / 2f;
        // The drag starts 10 px above the bottom of the refresh layout. It moves up 60 px and then
        // 400 px, ten milliseconds apart, before release.
        float y = refresh.getHeight() - 10f;
        long t = SystemClock.uptimeMillis();
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, y - 60, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, y - 400, 0));
        refresh.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, y - 400, 0));
    }

    /** The preview screen downloads the folder's first file from the stand-in and shows its name and size. */
    private void assertPreviewShows(String folder, String fileName) throws Exception {
        Activity preview = waitFor(PreviewFileActivity.class);
        // The preview is done once the file name shows and the progress view is GONE, and both
        // must hold within 8000 ms.
        assertTrue(app.runUntil(() -> AppRunner.visibleTexts(preview).contains(fileName)
                && preview.findViewById(R.id.progressTool).getVisibility() == View.GONE, 8000));
        File saved = new File(Environment.getExternalStorageDirectory(), "TrafficLawEnforcementDocument/filePreviewTmp.pdf");
        // The backend store's annexes record for the folder gives the file path, and the bytes
        // served for that path must match the saved file's length exactly.
        String path = com.dalbero.backendstub.Api.str(backend.store().find("annexes", "F_FolderId", folder), "F_FilePath");
        byte[] served = backend.store().file(path).bytes;
        assertEquals(served.length, saved.length());
        // Either size form is accepted. For example, 500 bytes reads "500B" and 2048 bytes reads
        // "2.00KB", using CHINA locale formatting.
        assertTrue(AppRunner.visibleTexts(preview).contains("文件名：filePreviewTmp.pdf\n大小：" + served.length + "B")
                || AppRunner.visibleTexts(preview).contains("文件名：filePreviewTmp.pdf\n大小："
                + String.format(java.util.Locale.CHINA, "%.2fKB", served.length / 1024.0)));
        assertEquals("100%", ((TextView) preview.findViewById(R.id.progressText)).getText().toString());
    }

    /** Sets the open date picker's wheels and confirms. */
    private void pickDate(int year, int month, int day) {
        // Works on the latest alert dialog shown, and takes its number pickers in tree order as
        // year, month and day.
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestAlertDialog();
        List<View> views = new ArrayList<>();
        collect(dialog.getWindow().getDecorView(), views);
        List<NumberPicker> wheels = new ArrayList<>();
        for (View v : views) {
            if (v instanceof NumberPicker) {
                wheels.add((NumberPicker) v);
            }
        }
        wheels.get(0).setValue(year);
        // NumberPicker clamps setValue to its current range, so month and day ranges are widened
        // to 1–12 and 1–31 before their values are set.
        wheels.get(1).setMaxValue(12);
        wheels.get(1).setMinValue(1);
        wheels.get(1).setValue(month);
        wheels.get(2).setMaxValue(31);
        wheels.get(2).setMinValue(1);
        wheels.get(2).setValue(day);
        // Confirms with the dialog's positive button, then runs the app once so the chosen date
        // reaches the screen.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        app.runUntil(() -> true, 0);
    }
}
