/*
 * Hosts a Baidu map in a dialog. onCreate inflates the layout, looks up the map view, the start,
 * stop and earth buttons and the horizontal progress bar, and keeps the map's BaiduMap controller
 * in mBaiduMap.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.widget.ImageButton;
import android.widget.ProgressBar;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.model.LatLng;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.LocalBean;
import com.dalbero.a45027.myapplication.entity.MobileCase;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Timer;

public class CarTrackDialog extends Dialog {

    private MapView map;
    private BaiduMap mBaiduMap;
    private Timer timer;
    private ProgressBar progressBar;
    private ImageButton btnStart;
    private ImageButton btnStop;
    private ImageButton btnEarth;
    private BaiduMap track_map;
    private List<LatLng> runPoints = new ArrayList<>();
    public MobileCase mobileCaseHandle;
    private List<BitmapDescriptor> runBitmap = new ArrayList<>();
    private int STATE = 1;
    private List<LocalBean> runLocal = new ArrayList<>();
    private int timeMin = 0;
    private boolean isDot = false;
    private final int icon = R.mipmap.i2;

    private int showType = 1;
    private int timeSize = 50;
    BaiduMap.OnMarkerClickListener onMarkerClickListener;
    private int STOP_STATE = 0;
    private int MAP_STATE = 1;
    private int LOCAL_TYPE = 0;
    public String pageTitle = "巡检监管";
    List<Map<String, String>> locationData = new ArrayList<>();
    List<Map<String, String>> carInfoList = new ArrayList<>();
    private String address = "";
    private Double mileage;

    /**
     * Uses the default dialog theme, since no theme resource is passed.
     */
    public CarTrackDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The findViewById calls below find these views only after this layout has become the
        // content view.
        setContentView(R.layout.car_track_dialog);
        map = (MapView) findViewById(R.id.mapView);
        btnStart = (ImageButton) findViewById(R.id.btn_bmap_start);
        btnStop = (ImageButton) findViewById(R.id.btn_bmap_stop);
        progressBar = (ProgressBar) findViewById(R.id.progressBarHorizontal);
        btnEarth = (ImageButton) findViewById(R.id.btn_bmap_earth);
        // getMap returns the BaiduMap controller used to draw on and move the map; it can only be
        // taken after the MapView has been found in the inflated layout.
        mBaiduMap = map.getMap();
    }
}
