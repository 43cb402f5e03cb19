/*
 * Polls the server every GET_CAR_LIST_POLLING_TIME seconds for vehicles reported by one camera and
 * keeps them in carList, newest first. Each tick posts the camera serial and the last timeTick to
 * the illegal-only or the all-vehicles endpoint, chosen by modeCode, then stores the returned time
 * for the next request. The response's CamState decides the outcome: new rows are added, a
 * camera-waiting status is shown, or a dialog stops polling and offers to match the camera again
 * and restart. Status updates go to serverRequestStatus for the activity's tip. Rows remove
 * themselves through the TOKEN_DELTE_ITEM message, which carries a row index.
 */
package com.dalbero.a45027.myapplication.ui.mobileInspect.list;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.util.Pair;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.utils.AlarmUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.bus.Messenger;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;
import me.archangel.mvvmframe.utils.RxUtils;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MobileInspectListViewModel extends BaseViewModel {

    public static final int INSPECT_LIST_MODE_REGULAR = 0;
    public static final int INSPECT_LIST_MODE_TEST = 1;

    public static final int INSPECT_LIST_REQUEST_STATUS_CAMERA_IN = 1;
    public static final int INSPECT_LIST_REQUEST_STATUS_SERVER_IN = 2;
    public static final int INSPECT_LIST_REQUEST_STATUS_SERVER_SUCCESS = 3;
    public static final int INSPECT_LIST_REQUEST_STATUS_SERVER_FAIL = 4;

    /**
     * Seconds between polls; the first request is sent only after one full interval.
     */
    public static final int GET_CAR_LIST_POLLING_TIME = 2;

    /**
     * Item view models send on this same string literal, so the two must stay equal.
     */
    public static final String TOKEN_DELTE_ITEM = "token_delte_item_MobileInspectListViewModel";

    private JsonObject entity;
    public String pageTitle;
    public int modeCode;
    /**
     * Pairs a status code from the constants above with its text: a vehicle count on success, an
     * error message on failure, empty otherwise.
     */
    public ObservableField<Pair<Integer, String>> serverRequestStatus = new ObservableField<>();
    public ObservableList<MobileInspectItemViewModel> carList = new ObservableArrayList<>();

    /**
     * Positions set here are also rewritten by refreshItemPositions after each insert or delete,
     * so every row's stored index matches carList.
     */
    public OnItemBind<MobileInspectItemViewModel> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(129, R.layout.item_recyclelist_mobileinspect);
        item.setItemPosition(position);
    };

    public String addressInfo;
    public String timeTick;

    public MobileInspectListViewModel(Context context, JsonObject mEntity) {
        super(context);
        entity = mEntity;
        // isTest must be a numeric string; "1" selects test mode and its title, any other number
        // the regular list title.
        modeCode = Integer.parseInt(entity.get("isTest").getAsString());
        pageTitle = modeCode == 1 ? "相机测试页" : "违法车辆列表";
        addressInfo = entity.get("CamLocation").getAsString();

        // Starting cursor for polling; each poll response and each camera rematch replaces it.
        timeTick = entity.get("cameraStartTime").getAsString();
    }


    @Override
    public void onCreate() {
        getCarListPolling();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The Integer is unboxed into delteItem's int parameter, so carList.remove removes by
        // index rather than by object.
        Messenger.getDefault().register(context, TOKEN_DELTE_ITEM, Integer.class, ItemPosition -> {
            delteItem(ItemPosition);
        });
    }


    public void getCarListPolling() {
        // Regular mode asks only for illegal vehicles, any other mode for all checked vehicles.
        String s = modeCode == INSPECT_LIST_MODE_REGULAR ? "/api/Case/camera/checkillegallist" :
                "/api/Case/camera/checkalllist";

        // concatMap lets one request finish before the next tick's request starts, so requests
        // never run in parallel.
        Observable.interval(GET_CAR_LIST_POLLING_TIME, TimeUnit.SECONDS)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .concatMap(tick -> {
                    // Runs on the main thread because observeOn comes before this concatMap, so the
                    // binding update is allowed.
                    serverRequestStatus.set(new Pair<>(INSPECT_LIST_REQUEST_STATUS_SERVER_IN, ""));
                    JsonObject paramter = new JsonObject();
                    paramter.addProperty("camSN", entity.get("CamSN").getAsString());
                    paramter.addProperty("timeTick", timeTick);
                    return RetrofitClient.postJSON(context, s, paramter);

                })
                .compose(RxUtils.bindToLifecycle(context))
                .flatMap((result) -> {
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    // The returned time becomes the next request's timeTick even when this
                    // response ends polling.
                    timeTick = resultJsonObject.get("time").getAsString();
                    int camState = resultJsonObject.get("CamState").getAsInt();
                    // Rows are read for CamState 2 or 4, and for 3 only in test mode; 1 only shows
                    // the camera status and keeps polling; every other value, including 3 in
                    // regular mode, shows the reconnect dialog, with an empty message for values
                    // other than 3, 5 and 9.
                    if (camState != 2 && camState != 4 && (camState != 3 || modeCode != INSPECT_LIST_MODE_TEST)) {
                        if (camState == 1) {
                            serverRequestStatus.set(new Pair<>(INSPECT_LIST_REQUEST_STATUS_CAMERA_IN, ""));
                        } else {
                            String msg = "";
                            if (camState == 3) {
                                msg = "相机运管接口关闭，请点击重新连接";
                            } else if (camState == 5) {
                                msg = "相机断线，请联系工作人员，查看相机状态";
                            } else if (camState == 9) {
                                msg = "连接异常，请联系工作人员，查看相机状态";
                            }
                            MaterialDialogUtils.showBasicDialog(context, "提示",
                                    msg).cancelable(false)
                                    .positiveText("重新连接")
                                    .onPositive((dialog1, which) -> {
                                        // 重新连接: match the camera again, then poll from the new Time
                                        reCameraMatch().subscribe(time -> getCarListPolling(),
                                                e -> ToastUtils.showError(e.getLocalizedMessage()));
                                    })
                                    .onNegative((dialog1, which) -> {
                                        dialog1.dismiss();
                                    }).show();

                            // stops the polling; passed through by onErrorResumeNext below
                            return Observable.error(new Throwable("POLLSTOP"));
                        }
                    } else {

                        List<MobileInspectItemViewModel> carListTmp = new ArrayList<>();

                        for (JsonElement carItem : resultJsonObject.get("list").getAsJsonArray()) {
                            carListTmp.add(new MobileInspectItemViewModel(context, carItem.getAsJsonObject()));
                        }
                        Logger.d(result);
                        // Only a non-empty batch is emitted; an empty one still reports success
                        // with the count "0" so the tip shows that nothing was added.
                        if (carListTmp.size() > 0) {
                            Logger.d(result);
                            serverRequestStatus.set(new Pair<>(INSPECT_LIST_REQUEST_STATUS_SERVER_SUCCESS, carListTmp.size() + ""));
                            return Observable.just(carListTmp);
                        } else {
                            serverRequestStatus.set(new Pair<>(INSPECT_LIST_REQUEST_STATUS_SERVER_SUCCESS, carListTmp.size() + ""));
                        }

                    }

                    // Emitting nothing keeps the interval running without touching carList.
                    return Observable.empty();
                })
                .distinct()
                .onErrorResumeNext(err -> {
                    // A network or parsing error sets the failure tip and resumes with an empty
                    // stream, which completes the subscription and so also ends polling; POLLSTOP
                    // is passed on as an error to the empty error handler without a tip.
                    if (!"POLLSTOP".equals(err.getLocalizedMessage())) {
                        serverRequestStatus.set(new Pair<>(INSPECT_LIST_REQUEST_STATUS_SERVER_FAIL, "网络错误,请求失败"));
                    }
                    return "POLLSTOP".equals(err.getLocalizedMessage()) ? Observable.error(err) : Observable.empty();
                })
                .subscribe(carListResult -> {
                    Logger.d("eeeee");
                    // Each non-empty batch triggers the alarm once before its rows are added.
                    AlarmUtils.startAlarm(context);
                    // Inserting at 0 shifts existing rows' indexes; their stored positions are
                    // updated right after the insert.
                    carList.addAll(0, carListResult);
                    refreshItemPositions();
                }, error -> {
                });
    }

    /**
     * Matches the camera again with its serial, location, coordinates and mode, showing a loading
     * state until the request ends. A null or empty Time in the reply becomes an error whose
     * message the caller shows as a toast. Otherwise Time becomes the new timeTick and is emitted.
     */
    private Observable<String> reCameraMatch() {
        showLoading();

        JsonObject paramter = new JsonObject();
        paramter.addProperty("camSN", entity.get("CamSN").getAsString());
        paramter.addProperty("camLocation", entity.get("CamLocation").getAsString());
        paramter.addProperty("longitudeE", entity.get("LongitudeE").getAsString());
        paramter.addProperty("longitudeN", entity.get("LongitudeN").getAsString());
        paramter.addProperty("isTest", entity.get("isTest").getAsString());

        return RetrofitClient.postJSON(context, "/api/Case/camera/startcheck", paramter)
                .doFinally(() -> dismissLoading())
                .flatMap((result) -> {

                    JsonElement timeJsonElement = result.getAsJsonObject().get("Time");
                    Observable observable;
                    if (timeJsonElement.isJsonNull() || TextUtils.isEmpty(timeJsonElement.getAsString())) {
                        observable = Observable.error(new Throwable("相机匹配失败,请重新匹配"));
                    } else {
                        timeTick = timeJsonElement.getAsString();
                        observable = Observable.just(timeTick);

                    }
                    return observable;
                });
    }

    /**
     * Removing index 1 from four rows leaves the former rows 2 and 3 at indexes 1 and 2, so their
     * stored positions are renumbered.
     */
    private void delteItem(int itemPosition) {
        carList.remove(itemPosition);
        refreshItemPositions();
    }

    private void refreshItemPositions() {
        for (int i = 0; i < carList.size(); i++) {
            carList.get(i).setItemPosition(i);
        }
    }

}
