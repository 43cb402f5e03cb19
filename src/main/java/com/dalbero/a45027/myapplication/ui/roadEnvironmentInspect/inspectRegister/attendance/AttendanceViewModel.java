/*
 * Runs the patrol attendance sign-in: it gets coordinates, looks up the nearby stake from the
 * server, takes a photo and submits the sign-in with its picture as a multipart upload.
 * Coordinates come from two sources that write the same lattitude/lontitude fields: the platform
 * LocationManager (last known fix plus GPS updates) and the startGPS stream. The stakeInfoPending
 * flag links them. If permission is granted before any coordinates exist, the stake lookup waits
 * for whichever source reports first. cameraPath links the camera command to onCameraResult, which
 * adds the file written by the most recent capture.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.attendance;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;
import android.text.TextUtils;
import android.util.Log;

import com.afollestad.materialdialogs.MaterialDialog;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.utils.BaiduLocationUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.luck.picture.lib.config.PictureMimeType;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.http.upload.FileUploadObserver;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

public class AttendanceViewModel extends BaseViewModel {
    public String pageTitle = "巡检考勤";
    /**
     * Both lists hold JsonObjects with a "url" key; submit merges them into one evidence list,
     * fixed pictures first.
     */
    public ObservableList<JsonObject> pictureFixList = new ObservableArrayList<>();
    public ObservableList<JsonObject> pictureOptionList = new ObservableArrayList<>();
    /**
     * Starts null and is not assigned here, so the constructor check passes and both location
     * paths start on construction.
     */
    String address=null;
    public ObservableField<String> taskID = new ObservableField<>("");
    /**
     * Coordinates are stored as decimal text built with ""+double, and start empty until a fix
     * arrives.
     */
    public ObservableField<String> lattitude = new ObservableField<>("");
    public ObservableField<String> lontitude = new ObservableField<>("");
    public ObservableField<String> pileCode = new ObservableField<>("");
    private File cameraPath;
    /**
     * Public DCIM/Camera folder on external storage, ending with a separator so a file name can be
     * added directly.
     */
    String galleryPath= Environment.getExternalStorageDirectory()+ File.separator+ Environment.DIRECTORY_DCIM
            +File.separator+"Camera"+File.separator;
    private Uri uri;
    LocationManager mLocationManager;
    /**
     * Set only when permission is granted but no coordinates exist yet; the first location
     * callback clears it before looking up, so a deferred lookup runs once.
     */
    private boolean stakeInfoPending = false;

    /**
     * Uses whatever coordinate text is current, including empty strings if no fix has arrived.
     */
    public BindingCommand onRequestStakeInfoOnClickCommand = new BindingCommand<>(() -> {
        getStakeInfo(lontitude.get(), lattitude.get());
    });
    public BindingCommand onResetAddressOnClickCommand = new BindingCommand<>(() -> {
        refreshLocationInfo();
    });


    /**
     * Starts the permission and last-known-location path and the streamed fix together; whichever
     * yields coordinates first fills the fields.
     */
    public AttendanceViewModel(Context context) {
        super(context);
        if (TextUtils.isEmpty(address)){
            getLocationInfo();
            refreshLocationInfo();
        }
    }

    /**
     * Each location the stream emits overwrites both coordinates; a failure shows its message as
     * an error toast and leaves the fields as they were.
     */
    private void refreshLocationInfo() {

        BaiduLocationUtils.startGPS(context)
                .doFinally(() -> {
                })
                .subscribe(bdLocation -> {
                    lattitude.set(""+bdLocation.getLatitude());
                    lontitude.set(""+bdLocation.getLongitude());
                    if (stakeInfoPending) {
                        stakeInfoPending = false;
                        getStakeInfo(lontitude.get(), lattitude.get());
                    }
                }, throwable -> {
                    // 处理异常
                    ToastUtils.showError(throwable.getMessage());
                });
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Repeats the permission path only if no latitude has arrived since construction.
        if (TextUtils.isEmpty(lattitude.get())) {
            getLocationInfo();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The manager is assigned only inside getLastKnownLocation, which runs only after
        // permissions are granted, so it can still be null here.
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(locationListener);
        }
    }

    /**
     * Receives the GPS updates registered in getLastKnownLocation and writes the same fields as
     * the streamed source; only position changes are handled.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle arg2) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            lattitude.set(""+location.getLatitude());
            lontitude.set(""+location.getLongitude());
            if (stakeInfoPending) {
                stakeInfoPending = false;
                getStakeInfo(lontitude.get(), lattitude.get());
            }
        }
    };
    public BindingCommand onCameraCommand =new BindingCommand<>(() -> {

        Intent imageCaptureIntent= new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Names the file IMG_<current millis>.jpg; mkdirs creates the Camera folder if needed so
        // the camera app can write there.
        cameraPath = new File(galleryPath, "IMG_" + System.currentTimeMillis() + ".jpg");
        cameraPath.getParentFile().mkdirs();
        if (Build.VERSION.SDK_INT >= 24) {
            uri = FileProvider.getUriForFile((Activity)context, "com.dalbero.a45027.myapplication", cameraPath);
        } else {
            uri = Uri.fromFile(cameraPath);
        }
        imageCaptureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
        // Lets the camera app write to the content URI it was handed.
        imageCaptureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        startActivityForResult(imageCaptureIntent, ACTIVITY_REQUEST_CAMERA);
    });

    /** 拍照请求码 */
    public static final int ACTIVITY_REQUEST_CAMERA = 0x71;

    /**
     * 拍照返回：相机已把照片写入 cameraPath，作为考勤图片显示并随签到上传。
     */
    public void onCameraResult() {
        // Uses the same "mimeType"/"url" shape as the list items; submit reads only "url".
        // cameraPath must already be set by onCameraCommand.
        JsonObject picture = new JsonObject();
        picture.addProperty("mimeType", PictureMimeType.ofImage());
        picture.addProperty("url", cameraPath.getAbsolutePath());
        pictureOptionList.add(picture);
    }
    /**
     * Turns every picture into an upload entry with part name "uploadFile". The combined count
     * must be exactly one: one fixed plus one camera picture gives 2 and is refused, and no
     * pictures gives 0 and shows the same toast.
     */
    public BindingCommand onSubmitCommand =new BindingCommand<>(() -> {

        List<JsonObject> evidenceList = new ArrayList<>();
        for (int i = 0; i < pictureFixList.size();i++){
            JsonObject evidenceJsonObject = new JsonObject();
            evidenceJsonObject.addProperty("interfaceParamName","uploadFile");
            evidenceJsonObject.addProperty("url",pictureFixList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }
        for (int i = 0; i < pictureOptionList.size();i++){
            JsonObject evidenceJsonObject = new JsonObject();
            evidenceJsonObject.addProperty("interfaceParamName","uploadFile");
            evidenceJsonObject.addProperty("url",pictureOptionList.get(i).get("url").getAsString());
            evidenceList.add(evidenceJsonObject);
        }
            JsonObject paramter = new JsonObject();
            paramter.addProperty("Id",taskID.get());
            paramter.addProperty("SignInPileCode",pileCode.get());
            paramter.addProperty("SignInLon",lontitude.get());
            paramter.addProperty("SignInLat",lattitude.get());
            // Left empty because the picture travels as the file part, not in this field.
            paramter.addProperty("SignInPic","");
            if (evidenceList.size()==1){
                RetrofitClient.upload(this.context ,"/api/road/patrol/saveSignIn" , paramter,evidenceList,new FileUploadObserver<JsonElement>() {
                    // With the single allowed file the dialog opens titled 0/1 and reaches 1/1
                    // when that file reports 100.
                    int totalCount = evidenceList.size();
                    int uploadCompleteCount=0;
                    MaterialDialog uploadProgressDialog =MaterialDialogUtils.showProgressDialog(AttendanceViewModel.this.context, "图片上传中 "+uploadCompleteCount+"/"+totalCount)
                            .negativeText("取消")
                            .onNegative((dialog, which)  -> {
                                // Disposing the observer stops the upload before the dialog
                                // closes.
                                dispose();
                                dialog.dismiss();
                            })
                            .show();
                    @Override
                    public void onUploadSuccess(JsonElement successJsonElement) {
                        uploadProgressDialog.dismiss();
                        if(successJsonElement!=null){
                            if (successJsonElement.getAsJsonObject().get("result").getAsBoolean()){
                                ToastUtils.showSuccess("提交成功！");
                                finishActivity();
                            } else{
                                ToastUtils.showError("提交失败~");
                            }
                        }else{
                            ToastUtils.showError("服务器内部错误~");
                        }
                    }

                    @Override
                    public void onUploadFail(Throwable e) {
                        ToastUtils.showError(e.getLocalizedMessage());
                        uploadProgressDialog.dismiss();
                    }

                    @Override
                    public void onProgress(int progress) {
                        // Dialog updates are posted to the main looper so they run on the UI
                        // thread, whichever thread reports progress.
                        new Handler(context.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                // Each file that reaches 100 counts as finished once and moves the
                                // title counter forward.
                                if (progress ==100){
                                    uploadCompleteCount++;
                                    uploadProgressDialog.setTitle("考勤上传中 "+uploadCompleteCount+"/"+totalCount);
                                }
                                uploadProgressDialog.setProgress(progress);
                            }
                        });

                    }

                });
            }else {
                ToastUtils.showError("图片数量超出限制，只能上传一张考勤图片~");
            }

    });
    private void getLocationInfo()
    {

        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        // The request emits true only when all four permissions are granted; a single refusal
        // leads to the error toast.
        rxPermissions.request(Manifest.permission.ACCESS_FINE_LOCATION,Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.READ_PHONE_STATE)
                .subscribe(aBoolean -> {
                    if (aBoolean) {
                        // Also registers GPS updates as a side effect; a null result leaves any
                        // coordinates already set untouched.
                        Location myLocation = getLastKnownLocation();
                        if (myLocation != null) {
                            lattitude.set(""+myLocation.getLatitude());
                            lontitude.set(""+myLocation.getLongitude());
                        }
                        // Without any coordinates yet, the lookup waits for the first real fix.
                        if (TextUtils.isEmpty(lattitude.get())) {
                            stakeInfoPending = true;
                        } else {
                            getStakeInfo(lontitude.get(), lattitude.get());
                        }
                    } else {
                        ToastUtils.showError("权限被拒绝,无法获取位置信息");
                    }
                });

    }

    /**
     * Registers GPS updates (at least 3000 ms and 100 m apart) when that provider exists and is
     * enabled. It then scans the last known fix of each enabled provider and returns the one with
     * the smallest accuracy radius, or null if none has a fix. For example, fixes with accuracy 30
     * and 8 yield the one with 8.
     */
    private Location getLastKnownLocation() {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        List<String> prolist = mLocationManager.getAllProviders();
        if (prolist.contains(LocationManager.GPS_PROVIDER)) {
            //获取GPS状态
            boolean gpsIsOpen = mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            if (gpsIsOpen ) {

                try {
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
        List<String> providers = mLocationManager.getProviders(true);
        Location bestLocation = null;
        for (String provider : providers) {
            try {
                Location l = mLocationManager.getLastKnownLocation(provider);

                if (l == null) {
                    continue;
                }
                // keep the most accurate last known location
                if (bestLocation == null || l.getAccuracy() < bestLocation.getAccuracy()) {
                    bestLocation = l;
                }
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
        return bestLocation;
    }
    /**
     * Receives a "RoadName PileCode" label from the first stake match.
     */
    public MobileCase mobileCaseHandle =new MobileCase();
    /**
     * Shows a loading dialog that doFinally removes after success or error, and sends the
     * coordinates with fixed "num" and "distance" values as strings. Only the first element of a
     * non-empty array is used; an empty array leaves pileCode and the label as they were.
     */
    private void getStakeInfo(String longtitude, String latitude ) {
        String loadingTitle = "桩号信息获取中...";
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        paramter.addProperty("lon", longtitude);
        paramter.addProperty("lat", latitude);
        paramter.addProperty("num", "1");
        paramter.addProperty("distance", "200");
        RetrofitClient.postJSON(this.context, "/api/road/roadpileapi/getListByLonAndLat" , paramter)
                .doFinally(() -> dismissLoading(loadingTitle))
                .subscribe(result -> {
                    if (result.getAsJsonArray().size() > 0) {
                        result.getAsJsonArray().get(0).getAsJsonObject().get("PileName");
                        pileCode.set(result.getAsJsonArray().get(0).getAsJsonObject().get("PileCode").getAsString());
                        mobileCaseHandle.setPieName(result.getAsJsonArray().get(0).getAsJsonObject().get("RoadName").getAsString()+" "+result.getAsJsonArray().get(0).getAsJsonObject().get("PileCode").getAsString());
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
}
