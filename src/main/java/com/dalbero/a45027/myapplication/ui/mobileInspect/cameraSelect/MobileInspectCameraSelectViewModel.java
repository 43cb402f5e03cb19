/*
 * Drives the camera-matching screen. On creation it starts a location lookup and fetches one page
 * of cameras for the user's region, and the chosen camera plus the address are later posted to
 * start a check. A camera serial is handled as a six-character prefix taken from the user's
 * deptCode and a postfix kept in cameraPostfixNumber. The picker, QR scan and list load only ever
 * set the postfix, and cameraMatch joins the two parts again. Picker and scan results reach this
 * class through the hosting activity, which writes cameraSelectedIndex and calls
 * setCameraPostfixNumber. Both inspect commands share cameraMatch and differ only in the isTest
 * flag.
 */
package com.dalbero.a45027.myapplication.ui.mobileInspect.cameraSelect;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.QRCode.QRCode;
import com.dalbero.a45027.myapplication.ui.mobileInspect.list.MobileInspectListActivity;
import com.dalbero.a45027.myapplication.utils.BaiduLocationUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import io.reactivex.Observable;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class MobileInspectCameraSelectViewModel extends BaseViewModel {
    public static final int ACTIVITY_REQUEST_QR_CODE = 101;//启动二维码界面
    public static final int ACTIVITY_REQUEST_CONTACT_CAMERA = 102; //启动创建相机列表搜索界面

    public String pageTitle = "设备匹配";
    public ObservableField<String> addressInfo = new ObservableField<>("");
    /**
     * Both hold coordinates from the last location fix as decimal strings: longitudeE holds the
     * longitude and longitudeN the latitude. They stay empty until a fix arrives, and cameraMatch
     * sends them even when empty.
     */
    public String longitudeE = "";
    public String longitudeN = "";
    public ObservableField<String> cameraName = new ObservableField<>("");

    //设备编号
    public ObservableField<String> cameraPostfixNumber = new ObservableField<>("");
    public ObservableField<String> regionalCode = new ObservableField<>("");

    /**
     * Evaluated during construction. A missing, JSON-null or shorter-than-six-character deptCode
     * makes construction throw. These six characters are both the prefix isAuthorizationCamera
     * requires and the prefix cameraMatch prepends.
     */
    public String cameraPrefixNumber = AppDataManager.getUserInfo().get("deptCode").getAsString().substring(0, 6);

    public ArrayList<SortModel> cameraSelectList = new ArrayList<>();//相机选择列表数据源
    /**
     * Reset to 0 after every list load and overwritten by the hosting activity when the picker
     * returns.
     */
    public int cameraSelectedIndex = 0;//相机选择器的索引

    public MobileInspectCameraSelectViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // Both calls only start asynchronous work, each with its own titled loading dialog, so the
        // two requests run at the same time.
        getLocationInfo();
        getCameraSelectList();
    }

    //打开相机列表选择界面
    public BindingCommand onGoSearchListClickCommand = new BindingCommand(() -> {
        // The picker opens only when the list load has produced at least one camera.
        if (cameraSelectList.size() > 0) {
            Intent intent = new Intent();
            intent.setClass(context, ContactsActivity.class);
            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, cameraSelectList);
            // The current index is passed so the picker can show the existing choice as selected.
            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, cameraSelectedIndex);
            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_CAMERA);
        } else {
            ToastUtils.showError("没有可供选择的相机列表");
        }
    });

    //扫描二维码按钮
    public BindingCommand onStartQRCodeClickCommand = new BindingCommand(() -> {
        // Casting context to Activity requires the view model to be built with an Activity, as the
        // hosting activity does.
        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        rxPermissions.request(Manifest.permission.CAMERA).subscribe(result -> {
            if (!result) {
                ToastUtils.showError("相机权限被拒绝");
            } else {
                // The scan result returns through the hosting activity's onActivityResult under
                // ACTIVITY_REQUEST_QR_CODE.
                QRCode.show((Activity) context, ACTIVITY_REQUEST_QR_CODE);
            }
        });
    });

    //刷新定位按钮
    public BindingCommand onResetLoactionClickCommand = new BindingCommand(() -> {
        getLocationInfo();
    });

    /**
     * 连接试检测事件
     */
    public BindingCommand onInspectTestClickCommand = new BindingCommand(() -> {
        // isTest 1 requests a trial check. The list screen receives the request JSON with
        // cameraStartTime added.
        cameraMatch(1)
                .subscribe(
                        result -> {
                            Intent intent = new Intent();
                            intent.setClass(context, MobileInspectListActivity.class);
                            // The emitted object is the request JSON itself, serialized to a
                            // string, so the next screen sees CamSN, CamLocation, both
                            // coordinates, isTest and cameraStartTime.
                            intent.putExtra("entity", result.toString());
                            startActivity(intent);
                        }
                        , e -> {
                            ToastUtils.showError(e.getLocalizedMessage());
                        }
                );
    });

    /**
     * 连接真实检测事件
     */
    public BindingCommand onInspectRegularClickCommand = new BindingCommand(() -> {
        cameraMatch(0)
                .subscribe(
                        result -> {
                            Intent intent = new Intent();
                            intent.setClass(context, MobileInspectListActivity.class);
                            intent.putExtra("entity", result.toString());
                            startActivity(intent);
                        }
                        , e -> {
                            ToastUtils.showError(e.getLocalizedMessage());
                        }
                );
    });

    /**
     * 设备匹配启动检测事件
     *
     * @param istest (0 正式检测 1 试检测）
     */
    private Observable<JsonElement> cameraMatch(int istest) {
        // Example: prefix 330102 and postfix 0005 give CamSN 3301020005.
        String cameraSn = cameraPrefixNumber + cameraPostfixNumber.get();
        // Validation failures return an error Observable before showLoading runs, so no dialog
        // appears and the subscriber's error handler shows the message as a toast.
        if (TextUtils.isEmpty(cameraPostfixNumber.get())) {
            return Observable.error(new Throwable("相机编号不能为空"));
        }

        if (TextUtils.isEmpty(addressInfo.get())) {
            return Observable.error(new Throwable("地址信息不能为空"));
        }

        showLoading();
        JsonObject paramter = new JsonObject();
        paramter.addProperty("CamSN", cameraSn);
        paramter.addProperty("CamLocation", addressInfo.get());
        paramter.addProperty("LongitudeE", longitudeE);
        paramter.addProperty("LongitudeN", longitudeN);
        // isTest is sent as the string "0" or "1", not as a number.
        paramter.addProperty("isTest", istest + "");

        // doFinally sits before flatMap, so the loading dialog is dismissed when the network
        // stream completes, fails or is disposed.
        return RetrofitClient.postJSON(context, "/api/Case/camera/startcheck", paramter)
                .doFinally(() -> dismissLoading())
                .flatMap(result -> {
                    JsonElement timeJsonElement = result.getAsJsonObject().get("Time");

                    // A Time that is JSON null or empty counts as a failed match and reaches the
                    // subscriber as an error.
                    if (timeJsonElement.isJsonNull() || TextUtils.isEmpty(timeJsonElement.getAsString())) {
                        return Observable.error(new Throwable("相机匹配失败,请重新匹配"));
                    }
                    // The same request object is reused as the result, so the start time travels
                    // together with the parameters that produced it.
                    paramter.addProperty("cameraStartTime", timeJsonElement.getAsString());
                    return Observable.just(paramter);
                });
    }

    /*----------------------------------------------------------------------------------------------------------------------------------*
    //获取位置信息
    /*----------------------------------------------------------------------------------------------------------------------------------*/
    private void getLocationInfo() {
        String title = "定位中请稍后...";
        // The titled dialog is closed in doFinally on both success and failure.
        showLoading(title);
        // The catch handles only exceptions thrown while starting the lookup. Errors during the
        // lookup reach the error callback and appear as a toast.
        try {
            BaiduLocationUtils.start(context)
                    .doFinally(() -> {
                        dismissLoading(title);
                    })
                    .subscribe(location -> {
                                // addressInfo must be non-empty before cameraMatch will send a
                                // request, so a failed fix blocks both inspect commands until
                                // onResetLoactionClickCommand succeeds.
                                addressInfo.set(location.getAddrStr());
                                longitudeE = location.getLongitude() + "";//经度
                                longitudeN = location.getLatitude() + "";//纬度
                            },
                            e -> {
                                ToastUtils.showError(e.getMessage());
                            });
        } catch (Exception e) {
            Logger.d(e.toString());
        }
    }

    /*----------------------------------------------------------------------------------------------------------------------------------*
    //获取相机列表
    /*----------------------------------------------------------------------------------------------------------------------------------*/
    private int pageSize = 10;//请求每页数量
    /**
     * Each load resets this to 1, so only the first page of pageSize rows is ever requested.
     */
    private int currentpageNo = 0;//请求第几页
    /**
     * Stays null when deptCode is JSON null, and then RegionalCode is sent as JSON null.
     */
    String dpCode = null;

    private void getCameraSelectList() {
        currentpageNo = 1;
        String title = "设备列表获取中...";
        showLoading(title);
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();

        // Rows are requested sorted ascending by Id. The client re-sorts them by pinyin after they
        // arrive.
        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", currentpageNo);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "ASC");

        // Name and number filters are left empty, so only the region code narrows the query.
        conditionParamter.addProperty("IPCName", "");
        conditionParamter.addProperty("IPCNO", "");
        if (!AppDataManager.getUserInfo().get("deptCode").isJsonNull()) {
            dpCode = AppDataManager.getUserInfo().get("deptCode").getAsString();
            dpCode = dpCode.substring(0, 6);
        }
        conditionParamter.addProperty("RegionalCode", dpCode);

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);
        RetrofitClient.postJSON(context, "/api/Case/camera/IPCList", dataParamter)
                .doFinally(() -> {
                    dismissLoading(title);
                })
                .subscribe(result -> {
                            // Clearing first makes each load replace the list rather than append
                            // to it.
                            cameraSelectList.clear();
                            for (JsonElement item : result.getAsJsonObject().get("rows").getAsJsonArray()) {
                                // Each row's IPCName and IPCNO, with an empty third argument,
                                // build one SortModel.
                                cameraSelectList.add(new SortModel(item.getAsJsonObject().get("IPCName").getAsString(), item.getAsJsonObject().get("IPCNO").getAsString(), ""));
                            }
                            if (cameraSelectList.size() > 0) {
                                // Sorting happens before the index is reset, so the default choice
                                // is the first camera in pinyin order.
                                ContactsActivity.pinyinSort(cameraSelectList);
                                cameraSelectedIndex = 0;
                                setCameraPostfixNumber(cameraSelectList.get(cameraSelectedIndex));
                            }

                        }
                        , e -> {

                            ToastUtils.showError(e.getLocalizedMessage());

                        }
                );
    }

    /*----------------------------------------------------------------------------------------------------------------------------------*
    //设置相机编号
    /*----------------------------------------------------------------------------------------------------------------------------------*/
    public void setCameraPostfixNumber(SortModel sortModel) {
        // The full number drops its first six characters. For example, 3301020005 becomes postfix
        // 0005. A number shorter than six characters throws.
        String cameraPostfixNumber = sortModel.number;
        String cameraName = sortModel.name;
        this.cameraPostfixNumber.set(cameraPostfixNumber.substring(6, cameraPostfixNumber.length()));
        this.cameraName.set(cameraName);
    }

    /**
     * Takes a full camera number, as from a QR scan, and strips the six-character prefix in the
     * same way. cameraName is left unchanged.
     */
    public void setCameraPostfixNumber(String cameraPostfixNumber) {
        this.cameraPostfixNumber.set(cameraPostfixNumber.substring(6, cameraPostfixNumber.length()));
    }

    /*----------------------------------------------------------------------------------------------------------------------------------*
    //判断获取的二维码是否授权了
    /*----------------------------------------------------------------------------------------------------------------------------------*/
    public boolean isAuthorizationCamera(String cameraNumber) {
        // A null or short input is rejected before substring is reached. For example, 3301020005
        // passes only when cameraPrefixNumber is 330102.
        return cameraNumber != null && cameraNumber.length() >= 6
                && cameraNumber.substring(0, 6).equals(cameraPrefixNumber);
    }
}
