/*
 * Runs the inspection-supervision map. On create it finds the MapView in the host Activity, sets
 * zoom 18, places a marker at a Baidu location fix, starts GPS updates, and fetches car and event
 * positions. It then starts a Handler loop that refetches car positions every 3 seconds. Each car
 * fetch replaces the previous car markers and rebuilds the marker click listener from the newest
 * JSON array. A click opens a MarkerCarDialog whose buttons start track playback or the records
 * screen. onDestroy stops the loop and the GPS updates.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectSupervise;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatus;
import com.baidu.mapapi.map.MapStatusUpdate;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.Overlay;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.LocalBean;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordsActivity;
import com.dalbero.a45027.myapplication.utils.BaiduLocationUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.MarkerCarDialog;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;

public class InspectSuperviseViewModel extends BaseViewModel {
    public final static String TAG = "InspectSuperviseViewModel";
    private final int icon = R.mipmap.i2;
    public String pageTitle = "巡检监管";
    //判断当前的任务单
    public MobileCase mobileCaseHandle;
    private MapView map;
    /**
     * Points added to the bounds in zoomToSpan alongside the current fix; the Lat and Lon strings
     * must parse as doubles.
     */
    private List<LocalBean> runLocal = new ArrayList<>();
    private BaiduMap mBaiduMap;
    /**
     * Holds at most one marker dialog; a new marker click cancels the old one before creating the
     * next.
     */
    MarkerCarDialog dialog = null;
    BaiduMap.OnMarkerClickListener onMarkerClickListener;
    /**
     * Markers from the latest car fetch, kept so the next fetch can remove them before adding
     * fresh ones.
     */
    private List<Overlay> carOverlays = new ArrayList<>();

    /**
     * Text forms of the latest GPS fix, written by locationListener.
     */
    public ObservableField<String> lontitude = new ObservableField<>("");
    public ObservableField<String> lattitude = new ObservableField<>("");

    public InspectSuperviseViewModel(Context context) {
        super(context);
     }

    @Override
    public void onCreate() {

        super.onCreate();
        // The context must be an Activity whose content view is already set and contains
        // R.id.mapView; otherwise the cast or getMap fails.
        map = (MapView) ((Activity) context).findViewById(R.id.mapView);
        mBaiduMap = map.getMap();
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newMapStatus(new MapStatus.Builder().zoom(18).build()));
        // Car positions are fetched here and again when startInspectSupervise posts the loop about
        // 100 ms later, then every 3000 ms after that.
        refreshLocationInfo();
        getLastKnownLocation();
        getAllCarLocation();
        getAllEventLocation();
        startInspectSupervise();
    }


    LocationManager mLocationManager;
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String s, int i, Bundle bundle) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            // Concatenating with "" turns each double into its decimal string, for example 30.5
            // becomes "30.5".
            lattitude.set(location.getLatitude() + "");
            lontitude.set(location.getLongitude() + "");
            ToastUtils.showSuccess("经度：" + location.getLongitude() + "纬度：" + location.getLatitude());
        }
    };

    /**
     * The no-argument Handler binds to the Looper of the thread that builds the view model, so the
     * loop runs there.
     */
    Handler mHandler = new Handler();


    /**
     * Re-posts itself after each fetch, so the loop runs until onDestroy removes it.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            getAllCarLocation();
            mHandler.postDelayed(this, 3000);
        }
    };

    public void startInspectSupervise(){
        mHandler.postDelayed(r, 100);
    }

    /**
     * Builds bounds that cover every runLocal point plus the given point, then fits them into a
     * 1000 by 1000 pixel area. With runLocal empty, the bounds hold only the given point.
     */
    private void zoomToSpan(Double lat, Double lon) {
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        //要移动的范围
        for (LocalBean info : runLocal) {
            builder.include(new LatLng(Double.parseDouble(info.getLat()), Double.parseDouble(info.getLon())));
        }
        builder.include(new LatLng(lat, lon));
        LatLngBounds bounds = builder.build();
        MapStatusUpdate u = MapStatusUpdateFactory.newLatLngBounds(bounds, 1000, 1000);
        mBaiduMap.setMapStatus(u);
    }

    /**
     * Registers the GPS listener with updates at most every 3000 ms or 100 m. It then returns the
     * most accurate last-known fix among the enabled providers, or null if none has one.
     */
    private Location getLastKnownLocation() {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> providers = mLocationManager.getAllProviders();
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            String provider = LocationManager.GPS_PROVIDER;
            if (mLocationManager.isProviderEnabled(provider)) {
                try {
                    // Throws SecurityException without location permission; catching it lets
                    // create continue without GPS updates.
                    mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 100, locationListener);
                } catch (SecurityException e) {
                    e.printStackTrace();
                }
            } else {
                Log.d("", "provider LocationManager.GPS_PROVIDER is not enabled");
            }
        } else {
            Log.d("", "not provider LocationManager.GPS_PROVIDER.");
        }
        //获取所有可用的位置提供器
        List<String> providerList = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providerList) {
            try {
                Location l = mLocationManager.getLastKnownLocation(provider);
                if (l != null) {
                    // A lower getAccuracy value is a smaller error radius. For example, a 5 m fix
                    // replaces a 20 m fix.
                    if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                        bestLocation = l;
                    }
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return bestLocation;
    }

    private void refreshLocationInfo() {

        // Handles one emitted Baidu location. An empty city shows an error but still zooms and
        // places the marker at the reported coordinates.
        BaiduLocationUtils.start(context).doFinally(() -> {

        }).subscribe(bdLocation -> {

            if (TextUtils.isEmpty(bdLocation.getCity())) {
                ToastUtils.showError("位置信息未获取成功请重试");
            } else {
                mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude())));
            }
            // Runs after the centring step, so the final map position is the fitted bounds.
            zoomToSpan(bdLocation.getLatitude(), bdLocation.getLongitude());
            //添加一个覆盖物
            LatLng point = new LatLng(bdLocation.getLatitude(), bdLocation.getLongitude());
            //构建Marker图标
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.icon_marka);
            //构建 参数
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);
            //在地图上添加Marker，并显示
            mBaiduMap.addOverlay(option);
        }, throwable -> {
            ToastUtils.showError(throwable.getMessage());
        });
    }


    /**
     * The listener captures the given array and matches a marker by exact double equality of Lat
     * and Lon against each element. If several elements match, the last one wins; if none matches,
     * no dialog opens.
     */
    public void initMarkerClickListener(JsonArray jsonArray) {
        onMarkerClickListener = new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                //获得marker中的数据
                JsonElement makerElement = null;
                for (JsonElement jsonElement : jsonArray) {
                    if (jsonElement.getAsJsonObject().get("Lat").getAsDouble() == marker.getPosition().latitude && jsonElement.getAsJsonObject().get("Lon").getAsDouble() == marker.getPosition().longitude) {
                        makerElement = jsonElement;
                    }
                }
                Logger.d(makerElement);

                if (makerElement != null) {
                    JsonObject makerObject = makerElement.getAsJsonObject();
                    //如果当前程序中有一个已经打开的弹框则先取消并回收
                    if (dialog == null) {
                        dialog = new MarkerCarDialog((Activity) context, makerElement, marker);
                        dialog.show();
                    } else {
                        dialog.cancel();
                        dialog = null;
                        dialog = new MarkerCarDialog((Activity) context, makerElement, marker);
                    }

                    dialog.setOnClickBottomListener(new MarkerCarDialog.OnClickBottomListener() {
                        @Override
                        public void onVideoClick() {
                            ToastUtils.showSuccess("播放视频");
                            dialog.dismiss();
                        }

                        @Override
                        public void onTrackClick() {
                            ToastUtils.showSuccess("轨迹回放");
                            dialog.dismiss();
                            Intent intent = new Intent((Activity) context, CarTrackPlayBackActivity.class);
                            // These extra keys must match the ones CarTrackPlayBackActivity reads
                            // in initData.
                            intent.putExtra("patrolcode",makerObject.getAsJsonObject().get("PatrolCode").getAsString());
                            intent.putExtra("taskcode",makerObject.getAsJsonObject().get("TaskCode").getAsString());
                            intent.putExtra("patrolcarid",makerObject.getAsJsonObject().get("PatrolCarId").getAsString());
                            startActivity(intent);
                        }

                        @Override
                        public void onDetailClick() {
                            ToastUtils.showSuccess("详情");
                            dialog.dismiss();
                            //点击详情跳转到履职记录
                            startActivity(MyRecordsActivity.class);
                        }
                    });
                    dialog.show();
                }
                return false;
            }
        };

    }


    /**
     * Posts the user's dept code from AppDataManager under "archangel_basic_data". The response
     * must be a JSON array whose elements have numeric Lat and Lon; each element becomes one
     * marker with the i2 icon.
     */
    public void getAllCarLocation() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").getAsString());
        List<HashMap<String, LatLng>> carList = new ArrayList<>();
        RetrofitClient.postJSON(context, "/api/road/patrol/carposition", paramter).doFinally(() -> {
        }).subscribe(result -> {
            JsonArray carJsonArray = result.getAsJsonArray();
            List<OverlayOptions> carOptions = new ArrayList<>();
            if (carJsonArray.size() > 0) {
                for (JsonElement jsonElement : carJsonArray) {
                    HashMap<String, LatLng> map = new HashMap<>();
                    LatLng point = new LatLng(jsonElement.getAsJsonObject().get("Lat").getAsDouble(), jsonElement.getAsJsonObject().get("Lon").getAsDouble());
                    OverlayOptions option = new MarkerOptions().position(point).icon(BitmapDescriptorFactory.fromResource(R.mipmap.i2));
                    carOptions.add(option);
                }
            }
            // Removing the old overlays first stops markers from piling up at every 3-second poll.
            if (carOverlays != null) {
                for (Overlay overlay : carOverlays) {
                    overlay.remove();
                }
            }
            // An empty response adds nothing, so all car markers disappear until a later fetch
            // returns cars.
            carOverlays = mBaiduMap.addOverlays(carOptions);
            // The listener is rebuilt after each fetch so that clicks look up the newest
            // positions.
            initMarkerClickListener(carJsonArray);
            mBaiduMap.setOnMarkerClickListener(onMarkerClickListener);

        }, throwable -> {
            // A failed fetch only shows a toast; the loop keeps calling this method every 3000 ms.
            ToastUtils.showError("服务异常~");
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Without removing the callback, the Handler would keep fetching and drawing on a
        // destroyed map.
        mHandler.removeCallbacks(r);
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Sends the same dept-code body as the car fetch and shows a loading indicator while the
     * request runs.
     */
    public void getAllEventLocation() {
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").getAsString());
        showLoading();
        List<HashMap<String, LatLng>> eventList = new ArrayList<>();
        RetrofitClient.postJSON(context, "/api/road/patrol/eventposition", paramter).doFinally(() -> {
            // doFinally runs after both success and error, so the loading indicator always closes.
            dismissLoading();
        }).subscribe(result -> {
            JsonArray eventJsonArray = result.getAsJsonArray();
        }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }
}
