/*
 * Plays back a patrol car's recorded track on a Baidu map. onCreate finds the map, the progress
 * bar and three buttons in the hosting activity's layout, then requests the track points using the
 * three code fields. The reply fills runPoints, marks the start point and fits the map to the
 * whole track. Playback is a Runnable on the main Handler that moves one car marker to the next
 * point every 500 ms and reposts itself until the list ends. playIndex and isPlaying are shared by
 * it, startPlay and stopPlay, so a paused playback resumes at the same point.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectSupervise;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.os.Handler;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;

/**
 * View model for the track playback of one patrol car. In onCreate it loads the GPS points that
 * saveposition stored for the patrol (patrolcode, taskcode, patrolcarid come from the marker
 * dialog through CarTrackPlayBackActivity.initData) and then plays them back on the map: start
 * moves the car point by point, stop pauses, the earth button shows the whole track again, and
 * the progress bar shows how far the playback is.
 */
public class CarTrackPlayBackViewModel extends BaseViewModel {
    /**
     * 轨迹点查询接口：请求 {patrolcode, taskcode, patrolcarid}，返回按时间顺序的 [{Lat, Lon}]
     */
    private final static String TRACK_URL = "/api/road/patrol/getposition";
    private final int carIcon = R.mipmap.i2;
    private final int startIcon = R.drawable.icon_marka;
    /**
     * 每个轨迹点之间的间隔（毫秒）
     */
    private final int timeSize = 500;

    public ObservableField<String> patrocode = new ObservableField<>("");
    public ObservableField<String> taskcode = new ObservableField<>("");
    public ObservableField<String> patrolcarid = new ObservableField<>("");

    private BaiduMap mBaiduMap;
    private ProgressBar progressBar;
    /**
     * Filled only by getTrackPoints, which clears the list first, so a reload replaces the
     * previous track instead of appending to it.
     */
    private List<LatLng> runPoints = new ArrayList<>();
    /**
     * Index of the next point to play.
     */
    private int playIndex = 0;
    /**
     * Guards startPlay, so a second tap does not post a second copy of playRunnable, which would
     * double the speed.
     */
    private boolean isPlaying = false;
    /**
     * Created at the first played point and only moved after that, so a single car marker stays on
     * the map.
     */
    private Marker carMarker;

    Handler mHandler = new Handler();

    Runnable playRunnable = new Runnable() {
        @Override
        public void run() {
            // At the end, isPlaying is cleared and the Runnable does not repost. The next
            // startPlay then finds playIndex at the end and restarts from zero.
            if (playIndex >= runPoints.size()) {
                isPlaying = false;
                ToastUtils.showSuccess("轨迹回放结束");
                return;
            }
            LatLng point = runPoints.get(playIndex);
            // 车辆移动到下一个轨迹点，地图跟随车辆
            if (carMarker == null) {
                carMarker = (Marker) mBaiduMap.addOverlay(new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(carIcon)));
            } else {
                carMarker.setPosition(point);
            }
            mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
            playIndex++;
            // Integer percentage of points played. With 4 points, after the first move playIndex
            // is 1 and the bar shows 1*100/4 = 25; the last point gives 100.
            progressBar.setProgress(playIndex * 100 / runPoints.size());
            // Reposting itself is what keeps playback going; removeCallbacks in stopPlay or
            // onDestroy breaks the chain.
            mHandler.postDelayed(this, timeSize);
        }
    };

    public CarTrackPlayBackViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // context is CarTrackPlayBackActivity, whose layout holds these views.
        MapView map = ((Activity) context).findViewById(R.id.track_mapView);
        mBaiduMap = map.getMap();
        // Zoom 18 is only the starting level; zoomToSpan replaces it once points arrive.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build()));
        progressBar = ((Activity) context).findViewById(R.id.track_progressBarHorizontal);
        progressBar.setMax(100);
        progressBar.setProgress(0);
        ImageButton btnStart = ((Activity) context).findViewById(R.id.track_btn_bmap_start);
        ImageButton btnStop = ((Activity) context).findViewById(R.id.track_btn_bmap_stop);
        ImageButton btnEarth = ((Activity) context).findViewById(R.id.track_btn_bmap_earth);
        btnStart.setOnClickListener(v -> startPlay());
        btnStop.setOnClickListener(v -> stopPlay());
        btnEarth.setOnClickListener(v -> zoomToSpan());
        // The request sends the values patrocode, taskcode and patrolcarid hold at this moment, so
        // they must already be set when onCreate runs.
        getTrackPoints();
    }

    /**
     * 获取巡检车辆的轨迹点
     */
    public void getTrackPoints() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("patrolcode", patrocode.get());
        paramter.addProperty("taskcode", taskcode.get());
        paramter.addProperty("patrolcarid", patrolcarid.get());
        String loadingTitle = "轨迹获取中...";
        showLoading(loadingTitle);
        // The loading indicator is dismissed in doFinally, so it closes after success and after
        // errors alike.
        RetrofitClient.postJSON(context, TRACK_URL, paramter)
                .doFinally(() -> dismissLoading(loadingTitle))
                .subscribe(result -> {
                    runPoints.clear();
                    // A reply that is not a JSON array leaves the list empty, which leads to the
                    // no-data warning below.
                    if (result.isJsonArray()) {
                        for (JsonElement jsonElement : result.getAsJsonArray()) {
                            runPoints.add(new LatLng(jsonElement.getAsJsonObject().get("Lat").getAsDouble(),
                                    jsonElement.getAsJsonObject().get("Lon").getAsDouble()));
                        }
                    }
                    // With no points, no start marker is added and the map keeps its zoom-18 view.
                    if (runPoints.size() == 0) {
                        ToastUtils.showWarning("暂无轨迹数据~");
                        return;
                    }
                    // 起点
                    mBaiduMap.addOverlay(new MarkerOptions().position(runPoints.get(0)).icon(BitmapDescriptorFactory.fromResource(startIcon)));
                    zoomToSpan();
                }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }

    /**
     * 开始（继续）回放；回放结束后再次开始则从头播放
     */
    public void startPlay() {
        // Before points have loaded, or when the track is empty, start only shows a warning.
        if (runPoints.size() == 0) {
            ToastUtils.showWarning("暂无轨迹数据~");
            return;
        }
        if (isPlaying) {
            return;
        }
        // After a finished playback playIndex equals the list size, so it and the bar are reset
        // and playback starts again from the first point.
        if (playIndex >= runPoints.size()) {
            playIndex = 0;
            progressBar.setProgress(0);
        }
        isPlaying = true;
        mHandler.post(playRunnable);
    }

    /**
     * 暂停回放
     */
    public void stopPlay() {
        isPlaying = false;
        // Removing the pending callback stops the chain at the current playIndex, so the next
        // start continues from there.
        mHandler.removeCallbacks(playRunnable);
    }

    /**
     * 地图显示整条轨迹
     */
    private void zoomToSpan() {
        if (runPoints.size() == 0) {
            return;
        }
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (LatLng point : runPoints) {
            builder.include(point);
        }
        // Fits the map to the smallest bounds that contain every point, so the whole track is
        // visible; the earth button calls this again.
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngBounds(builder.build(), 1000, 1000));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes any pending step so the Runnable does not touch the map after the view model is
        // destroyed.
        mHandler.removeCallbacks(playRunnable);
    }
}
