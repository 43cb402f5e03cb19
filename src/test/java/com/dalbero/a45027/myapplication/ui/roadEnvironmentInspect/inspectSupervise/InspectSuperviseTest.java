package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectSupervise;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.dalbero.a45027.myapplication.AppRunner;
import com.dalbero.a45027.myapplication.BackendTest;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordsActivity;
import com.google.gson.JsonObject;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

/**
 * 巡检监管 from home (a leader's menu): the patrolling cars of the department on the map, refreshed
 * every 3 s; a car's dialog leads to its track playback and to the records.
 */
public class InspectSuperviseTest extends BackendTest {

    /** Saved points of 张伟's patrol XJ-A (car-1) along the G107 stakes. */
    static final double[][] TRACK = {{22.543, 114.058}, {22.547, 114.066}, {22.551, 114.075}};

    @Test
    public void patrollingCarsShowOnTheMapAndACarOpensItsDialog() {
        patrol("901", "XJ-A", "car-1", "粤B·XJ001", "u-zhangwei", "张伟", "巡检中", TRACK);
        patrol("902", "XJ-B", "car-2", "粤B·XJ002", "u-lina", null, "巡检中", new double[][]{{22.560, 114.040}});
        BaiduMap map = openMap();
        assertTrue(app.runUntil(() -> marker(map, TRACK[2]) != null && marker(map, new double[]{22.560, 114.040}) != null, 8000));
        // the officer's own position and the last point of each patrol; the seeded finished patrols
        // (S359, 李娜) are not on the map
        assertEquals(3, map.getMarkers().size());
        assertNull(marker(map, TRACK[1]));
        assertNull(marker(map, new double[]{22.565, 114.031}));

        map.performMarkerClick(marker(map, TRACK[2]));
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertEquals("G107国道日常巡检", text(dialog, R.id.tx_car_taskName));
        assertEquals("粤B·XJ001", text(dialog, R.id.tx_car_carno));
        assertEquals("张伟", text(dialog, R.id.tx_car_leader));
        assertEquals("K0+000, K1+000, K2+000", text(dialog, R.id.tx_car_stakenum));

        // a leader left blank shows blank; 详情 opens the records
        map.performMarkerClick(marker(map, new double[]{22.560, 114.040}));
        Dialog second = ShadowDialog.getLatestDialog();
        assertEquals("粤B·XJ002", text(second, R.id.tx_car_carno));
        assertEquals("", text(second, R.id.tx_car_leader));
        second.findViewById(R.id.car_detail).performClick();
        assertFalse(second.isShowing());
        assertTrue(app.runUntil(() -> app.top() instanceof MyRecordsActivity, 5000));
    }

    @Test
    public void theMapFollowsTheCarsEveryThreeSeconds() {
        patrol("901", "XJ-A", "car-1", "粤B·XJ001", "u-zhangwei", "张伟", "巡检中", new double[][]{TRACK[0]});
        BaiduMap map = openMap();
        assertTrue(app.runUntil(() -> marker(map, TRACK[0]) != null, 8000));

        // the car moves on; a patrol that ends leaves the next polls
        addPoint("XJ-A", TRACK[1]);
        patrol("902", "XJ-B", "car-2", "粤B·XJ002", "u-lina", "李娜", "已完成", new double[][]{{22.560, 114.040}});
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(3100));
        assertTrue(app.runUntil(() -> marker(map, TRACK[1]) != null, 8000));
        assertNull(marker(map, new double[]{22.560, 114.040}));
        map.performMarkerClick(marker(map, TRACK[1]));
        assertEquals("粤B·XJ001", text(ShadowDialog.getLatestDialog(), R.id.tx_car_carno));
    }

    @Test
    public void trackPlaybackStartsStopsGoesOnAndStartsOver() {
        patrol("901", "XJ-A", "car-1", "粤B·XJ001", "u-zhangwei", "张伟", "巡检中", TRACK);
        BaiduMap map = openMap();
        assertTrue(app.runUntil(() -> marker(map, TRACK[2]) != null, 8000));
        map.performMarkerClick(marker(map, TRACK[2]));
        ShadowDialog.getLatestDialog().findViewById(R.id.car_track).performClick();
        assertTrue(app.runUntil(() -> app.top() instanceof CarTrackPlayBackActivity, 5000));
        Activity track = app.top();
        BaiduMap trackMap = ((MapView) track.findViewById(R.id.track_mapView)).getMap();
        ProgressBar progress = (ProgressBar) track.findViewById(R.id.track_progressBarHorizontal);
        // the start of the track is marked and the whole track is in view
        assertTrue(app.runUntil(() -> trackMap.getMarkers().size() == 1, 8000));
        assertEquals(TRACK[0][0], trackMap.getMarkers().get(0).getPosition().latitude, 0);
        assertEquals((TRACK[0][1] + TRACK[2][1]) / 2, trackMap.getMapStatus().target.longitude, 1e-9);

        track.findViewById(R.id.track_btn_bmap_start).performClick();
        app.runUntil(() -> false, 100);
        assertEquals(33, progress.getProgress());
        track.findViewById(R.id.track_btn_bmap_stop).performClick();
        later(1500);
        assertEquals(33, progress.getProgress());
        assertEquals(2, trackMap.getMarkers().size());

        track.findViewById(R.id.track_btn_bmap_start).performClick();
        later(1500);
        assertEquals(100, progress.getProgress());
        assertTrue(toastShows("轨迹回放结束"));
        // one car went through every saved point, in order, and the map followed it
        assertEquals(2, trackMap.getMarkers().size());
        assertEquals(TRACK[2][1], trackMap.getMarkers().get(1).getPosition().longitude, 0);
        assertEquals(TRACK[2][0], trackMap.getMapStatus().target.latitude, 1e-9);

        // once over, start plays it from the beginning
        track.findViewById(R.id.track_btn_bmap_start).performClick();
        app.runUntil(() -> false, 100);
        assertEquals(33, progress.getProgress());
        assertEquals(TRACK[0][0], trackMap.getMapStatus().target.latitude, 1e-9);
    }

    // ---------------------------------------------------------------- helpers

    BaiduMap openMap() {
        Activity home = loginToHome("wangqiang");
        AppRunner.tap(home, "巡检监管");
        assertTrue(app.runUntil(() -> app.top() instanceof InspectSuperviseActivity, 5000));
        return ((MapView) app.top().findViewById(R.id.mapView)).getMap();
    }

    /** Lets the app's clock run for millis (it moves only when told), a tenth of a second at a time. */
    void later(long millis) {
        for (long t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            app.runUntil(() -> false, 0);
        }
    }

    static Marker marker(BaiduMap map, double[] point) {
        for (Marker m : map.getMarkers()) {
            if (m.getPosition().latitude == point[0] && m.getPosition().longitude == point[1]) {
                return m;
            }
        }
        return null;
    }

    static String text(Dialog dialog, int id) {
        return ((TextView) dialog.findViewById(id)).getText().toString();
    }

    /** A patrol of the seeded G107 task as patrolstart leaves it, with its saved points. */
    void patrol(String id, String code, String carId, String carNo, String leaderId, String leaderName, String state,
                double[][] points) {
        JsonObject rec = new JsonObject();
        rec.addProperty("Id", id);
        rec.addProperty("PatrolCode", code);
        rec.addProperty("TaskCode", "RW20240301011");
        rec.addProperty("TaskName", "G107国道日常巡检");
        rec.addProperty("PatrolCarId", carId);
        rec.addProperty("CarNo", carNo);
        rec.addProperty("PatrolUserIds", "");
        rec.addProperty("PatrolUserNames", "");
        rec.addProperty("LeaderId", leaderId);
        rec.addProperty("LeaderName", leaderName);
        rec.addProperty("DeptCode", "4403040001");
        rec.addProperty("StartTime", "2024-03-02 08:00");
        rec.addProperty("StartPlace", "福田区深南大道");
        rec.addProperty("PatrolState", state);
        backend.store().insert("patrolRecords", null, rec);
        for (double[] p : points) {
            addPoint(code, p);
        }
    }

    /** A point as saveposition keeps it. */
    void addPoint(String code, double[] point) {
        JsonObject rec = backend.store().find("patrolRecords", "PatrolCode", code);
        JsonObject p = new JsonObject();
        p.addProperty("PatrolCode", code);
        p.addProperty("TaskCode", "RW20240301011");
        p.addProperty("PatrolCarId", rec.get("PatrolCarId").getAsString());
        p.addProperty("DeptCode", "4403040001");
        p.addProperty("Lon", point[1]);
        p.addProperty("Lat", point[0]);
        p.addProperty("F_CreateDate", "2024-03-02 08:00:00");
        backend.store().insert("patrolPositions", null, p);
    }
}
