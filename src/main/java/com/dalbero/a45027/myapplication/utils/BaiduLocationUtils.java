/*
 * Gets the device position in three Rx flows. start and weatherLocation first request four runtime
 * permissions, then take one fix from a shared Baidu LocationService whose client is stopped as
 * soon as the first result arrives. startGPS requests the same permissions and then returns the
 * most precise last known fix from Android's LocationManager without requesting a new one. The
 * shared service is a lazily created static built from Utils.getContext, so every caller registers
 * listeners on the same client. Each flow casts its context to Activity for the permission
 * request.
 */
package com.dalbero.a45027.myapplication.utils;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observable;
import io.reactivex.ObservableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.archangel.mvvmframe.utils.RxUtils;
import me.archangel.mvvmframe.utils.Utils;

/**
 * 百度地图定位
 */
public class BaiduLocationUtils {
    private static final String TAG = "BaiduLocationUtils";
    /**
     * Shared by every flow here; created on the first getInstance call and kept for the life of
     * the process.
     */
    private static LocationService locationService;

    /**
     * 获取单例
     */
    public static LocationService getInstance() {
        if (locationService == null) {
            locationService = new LocationService(Utils.getContext());
        }
        return locationService;
    }

    /**
     * Wraps one LocationClient. The constructor always creates it, so the other methods use client
     * without null checks.
     */
    public static class LocationService {
        private LocationClient client = null;
        private LocationClientOption mOption, DIYoption;
        /**
         * Per-instance lock that serialises client creation, start and stop.
         */
        private Object objLock = new Object();

        public LocationService(Context locationContext) {
            synchronized (objLock) {
                if (client == null) {
                    client = new LocationClient(locationContext);
                    client.setLocOption(getDefaultLocationClientOption());
                }
            }
        }

        /**
         * A null listener is rejected with false and nothing is registered.
         */
        public boolean registerListener(BDAbstractLocationListener listener) {
            boolean isSuccess = false;
            if (listener != null) {
                client.registerLocationListener(listener);
                isSuccess = true;
            }
            return isSuccess;
        }

        public void unregisterListener(BDAbstractLocationListener listener) {
            if (listener != null) {
                client.unRegisterLocationListener(listener);
            }
        }

        /**
         * A running client is stopped before the option is applied and is not restarted here, so
         * callers must call start again. A null option returns false and keeps the current
         * settings.
         */
        public boolean setLocationOption(LocationClientOption option) {
            boolean isSuccess = false;
            if (option != null) {
                if (client.isStarted())
                    client.stop();
                DIYoption = option;
                client.setLocOption(option);
                isSuccess = true;
            }
            return isSuccess;
        }

        /**
         * Built once and cached in mOption; later calls return the same object, so any change a
         * caller makes to it stays in it.
         */
        public LocationClientOption getDefaultLocationClientOption() {
            if (mOption == null) {
                // The defaults request high-accuracy bd09ll coordinates with address, description
                // and POI list, plus a 2000 ms scan span. A started client therefore keeps
                // reporting every two seconds until stopped, which is why the listeners in this
                // class stop it on the first result.
                mOption = new LocationClientOption();
                //设置定位模式：高精度
                mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
                //设置返回经纬度坐标类型：bd09ll（百度经纬度坐标）
                mOption.setCoorType("bd09ll");
                //设置发起定位请求的间隔，单位ms
                mOption.setScanSpan(2000);
                mOption.setIsNeedAddress(true);
                mOption.setIsNeedLocationDescribe(true);
                mOption.setNeedDeviceDirect(false);
                //设置是否当GPS有效时按照1S/1次频率输出GPS结果
                mOption.setLocationNotify(true);
                //设置在stop的时候不杀死定位进程
                mOption.setIgnoreKillProcess(true);
                mOption.setIsNeedLocationDescribe(true);
                mOption.setIsNeedLocationPoiList(true);
                mOption.SetIgnoreCacheException(false);
                //设置使用gps
                mOption.setOpenGps(true);
                mOption.setIsNeedAltitude(false);
            }
            return mOption;
        }

        /**
         * Returns the option last passed to setLocationOption, or a new empty one that has no
         * effect until passed there.
         */
        public LocationClientOption getOption() {
            if (DIYoption == null) {
                DIYoption = new LocationClientOption();
            }
            return DIYoption;
        }

        /**
         * Starting a client that is already running is skipped, so overlapping flows do not
         * restart it.
         */
        public void start() {
            synchronized (objLock) {
                if (client != null && !client.isStarted()) {
                    client.start();
                }
            }
        }

        /**
         * Stops only a running client; this check and the one in start run under objLock.
         */
        public void stop() {
            synchronized (objLock) {
                if (client != null && client.isStarted()) {
                    client.stop();
                }
            }
        }

        public boolean isStart() {
            return client.isStarted();
        }

        public boolean requestHotSpotState() {
            return client.requestHotSpotState();
        }
    }

    /**
     * 开始定位并获取一次location信息，获取失败或者异常直接终止不返回结果
     *
     * @param context 上下文对象
     */
    public static Observable<BDLocation> start(Context context) {
        //第一步 : 动态申请定位权限
        Observable<BDLocation> observableLoaction = Observable.create((ObservableOnSubscribe<String>) emitter -> {

            // The permission step runs on the main thread through subscribeOn. RxPermissions emits
            // true only when all four permissions are granted, and then one empty string is
            // emitted just to trigger the location step.
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE)
                    .subscribe(aBoolean -> {
                        if (!aBoolean) {
                            emitter.onError(new Throwable("权限被拒绝,无法获取位置信息"));
                        } else {
                            emitter.onNext("");
                            emitter.onComplete();
                        }
                    });
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                //第二步：开始百度定位
                .flatMap(s -> Observable.create((ObservableOnSubscribe<BDLocation>) emitter -> {
                    //定位结果回调
                    BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            // Stopping first ends the two-second scan after this one result. A
                            // null result or a server error becomes an error. A network exception
                            // also calls onError, and the emitter then ignores the following
                            // onNext and onComplete. A criteria exception only shows a toast, and
                            // the location is still emitted.
                            getInstance().stop(); //定位成功后一次立即停止定位
                            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                                emitter.onError(new Throwable("定位失败请重试"));
                            } else {
                                if (location.getLocType() == BDLocation.TypeNetWorkException) {
                                    emitter.onError(new Throwable("网络不同导致定位失败，请检查网络是否通畅"));
                                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                                    ToastUtils.showError("无法获取有效定位依据，定位失败,请检查位置信息服务是否开启~");
                                }
                                emitter.onNext(location);
                                emitter.onComplete();
                            }
                        }
                    };
                    // The listener is registered before start so the first callback cannot be
                    // missed. setCancellable unregisters it when the emitter is disposed, which
                    // also happens after onComplete or onError.
                    getInstance().registerListener(bdAbstractLocationListener);
                    emitter.setCancellable(() -> getInstance().unregisterListener(bdAbstractLocationListener));
                    getInstance().start();
                })).compose(RxUtils.schedulersTransformer());
        //一定要执行停止服务，否则会一直执行定位服务，获取一次location就停止Location
        observableLoaction = observableLoaction.doOnDispose(() -> {
            // If the subscriber disposes before a result, the client is still scanning, so it is
            // stopped here; after a normal result the listener has already stopped it.
            if (getInstance().isStart()) {
                getInstance().stop();
            }
        });

        return observableLoaction;
    }

    /**
     * 开始定位并获取一次location信息，获取失败或者异常直接终止不返回结果
     *
     * @param context 上下文对象
     */
    public static Observable<BDLocation> weatherLocation(Context context) {
        //第一步 : 动态申请定位权限
        Observable<BDLocation> observableLoaction = Observable.create((ObservableOnSubscribe<String>) emitter -> {

            // Unlike start, a denied permission is only logged: nothing is emitted, and the stream
            // neither completes nor errors.
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE)
                    .subscribe(aBoolean -> {
                        if (!aBoolean) {
                            Logger.d("权限被拒绝,无法获取位置信息");

                        } else {
                            emitter.onNext("");
                            emitter.onComplete();
                        }
                    });
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                //第二步：开始百度定位
                .flatMap(s -> Observable.create((ObservableOnSubscribe<BDLocation>) emitter -> {
                    //定位结果回调
                    BDAbstractLocationListener bdAbstractLocationListener = new BDAbstractLocationListener() {
                        @Override
                        public void onReceiveLocation(BDLocation location) {
                            // Errors are only logged here. On a null result or a server error
                            // nothing is emitted, while network and criteria exceptions still emit
                            // the location and complete.
                            getInstance().stop(); //定位成功后一次立即停止定位
                            if (location == null || location.getLocType() == BDLocation.TypeServerError) {
                                Logger.d("定位失败请重试");
                            } else {
                                if (location.getLocType() == BDLocation.TypeNetWorkException) {
                                    Logger.d("网络不同导致定位失败，请检查网络是否通畅");
                                } else if (location.getLocType() == BDLocation.TypeCriteriaException) {
                                    Logger.d("无法获取有效定位依据，定位失败");
                                }
                                emitter.onNext(location);
                                emitter.onComplete();
                            }
                        }
                    };
                    // Same register, cancel and start order as in start.
                    getInstance().registerListener(bdAbstractLocationListener);
                    emitter.setCancellable(() -> getInstance().unregisterListener(bdAbstractLocationListener));
                    getInstance().start();
                })).compose(RxUtils.schedulersTransformer());
        //一定要执行停止服务，否则会一直执行定位服务，获取一次location就停止Location
        observableLoaction = observableLoaction.doOnDispose(() -> {
            // Stops a client that is still scanning when the subscriber disposes early.
            if (getInstance().isStart()) {
                getInstance().stop();
            }
        });

        return observableLoaction;
    }

    //Gps定位
    public static Observable<Location> startGPS(Context context) {
        //第一步 : 动态申请定位权限
        Observable<Location> observableLoaction = Observable.create((ObservableOnSubscribe<String>) emitter -> {

            // Same permission step as start; a denial becomes an error.
            RxPermissions rxPermissions = new RxPermissions((Activity) context);
            rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_PHONE_STATE)
                    .subscribe(aBoolean -> {
                        if (!aBoolean) {
                            emitter.onError(new Throwable("权限被拒绝,无法获取位置信息"));
                        } else {
                            emitter.onNext("");
                            emitter.onComplete();
                        }
                    });
        }).subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(Schedulers.io())
                //第二步：获取最近的已知位置
                .flatMap(s -> Observable.create((ObservableOnSubscribe<Location>) emitter -> {
                    // No new fix is requested. Only each enabled provider's last known location is
                    // read, and the smallest accuracy radius is kept, so 30 m beats 80 m.
                    LocationManager mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                    // 得到所有可用的位置提供器
                    List<String> providers = mLocationManager.getProviders(true);
                    Location bestLocation = null;
                    for (String provider : providers) {
                        try {
                            Location l = mLocationManager.getLastKnownLocation(provider);
                            if (l == null) {
                                continue;
                            }
                            // 选取精度最高的位置
                            if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                                bestLocation = l;
                            }
                        } catch (SecurityException e) {
                            e.printStackTrace();
                        }
                    }
                    // When no enabled provider has a stored fix, or permission blocked every read,
                    // the flow ends with an error instead of emitting.
                    if (bestLocation == null) {
                        emitter.onError(new Throwable("位置获取失败，请检查位置权限是否开启~"));
                    } else {
                        emitter.onNext(bestLocation);
                        emitter.onComplete();
                    }
                })).compose(RxUtils.schedulersTransformer());
        observableLoaction.doOnDispose(() -> {

        });

        return observableLoaction;
    }
}
