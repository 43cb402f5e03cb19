/*
 * Runs the stake registration screen. It loads the road list for the user's department, lets the
 * user pick a road, and posts a stake code together with coordinates. The constructor requests the
 * road list at once. The results are appended to roadSelectList and sorted by pinyin. The entry at
 * roadSelectedIndex is then copied into inspector and mobileCaseHandle. Coordinates come either
 * from BaiduLocationUtils through refreshLocationInfo or from the platform LocationManager
 * listener. Both write the lattitude and lontitude fields that pieRegister sends. onDestroy
 * removes the repeating runnable and the location listener.
 */
package com.dalbero.a45027.myapplication.ui.personalPreferences.pieRegister;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.widget.ArrayAdapter;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.utils.BaiduLocationUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.binding.viewadapter.spinner.IKeyAndValue;

public class PieRgisterViewModel extends BaseViewModel {
    private static final String TAG = "PieRgisterViewModel";
    /**
     * Request code that PieRegisterActivity.onActivityResult matches to recognise the road
     * picker's result.
     */
    public static final int ACTIVITY_REQUEST_CONTACT_ROAD = 108;
    public String pageTitle = "桩号登记" ;
    public ObservableField<String> lontitude = new ObservableField<>("");
    public ObservableField<String> lattitude = new ObservableField<>("");
    public ObservableField<String> stakeCode = new ObservableField<>("");

    public ObservableField<Boolean> roadList_loading; //公路列表是否为加载中
    public ObservableField<Boolean> roadList_error; //公路列表获取是否出错
    public ObservableField<Boolean> roadGetError = new ObservableField<>(false); //公路列表获取是否出错


    public ObservableList<IKeyAndValue> roadList;

    public String roadErrorMessage = "公路列表获取失败,请点击重试";
    public ObservableField<String> inspector = new ObservableField<>("");
    ///车牌号码
    public ObservableField<String> inspectCarNo = new ObservableField<>("");
    ///任务名称
    public ObservableField<String> taskName = new ObservableField<>("");

    public ArrayAdapter<String> adapter = null;

    /**
     * Position in roadSelectList of the current road; it starts at 0 and is replaced by the picker
     * result.
     */
    public int roadSelectedIndex = 0;
    public ArrayList<SortModel> roadSelectList = new ArrayList<>();

    //定位管理器
    LocationManager mLocationManager;
    /**
     * Used by r to repeat itself; a Handler built this way binds to the constructing thread's
     * Looper, so the view model must be created on a Looper thread.
     */
    Handler mHandler = new Handler();
    public PieRgisterViewModel(Context context){
        super(context);
        // Starts the road-list request as soon as the view model exists; the activity's
        // initViewModel creates it.
        getRoadList();
    }

    /**
     * Refreshes the location, then reposts itself with a 1000 ms delay, so once posted it repeats
     * about every second until onDestroy removes it.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            refreshLocationInfo();
            mHandler.postDelayed(this,1000);
        }
    };

    public BindingCommand goRoadListOnClickCommand  = new BindingCommand(()->{
        // The picker opens only after at least one road has loaded; the list and current index
        // travel as extras, and the choice returns under request code 108.
        if(roadSelectList.size()>0){
            Intent intent = new Intent();
            intent.setClass(context, ContactsActivity.class);
            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, roadSelectList);
            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, roadSelectedIndex);
            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_ROAD);
        }else{
            ToastUtils.showError("没有可供选择的公路列表");
        }

    });

    public BindingCommand onRequestRoadListOnClickCommand  = new BindingCommand(()->{
        // Repeats the same request the constructor makes; fetched roads are added to the existing
        // roadSelectList.
        getRoadList();
    });


    public BindingCommand onSubmitCommand  = new BindingCommand(()->{
        pieRegister();
    });

    public BindingCommand onBackButtonClickCommand = new BindingCommand(()->{
        finishActivity();
    });

    /**
     * Shows the road name in the inspector field and copies name and number into mobileCaseHandle,
     * whose road code pieRegister later sends.
     */
    public void setRoadInfo(SortModel sortModel){
        String inspector = sortModel.name;
        this.inspector.set(inspector);
        mobileCaseHandle.setRoadName(sortModel.name);
        mobileCaseHandle.setRoadCode(sortModel.number);
    }
    public void pieRegister(){
        // Only the stake code is required; road code and coordinates are sent as they stand, so
        // the coordinates are empty strings until a location has arrived.
        if(TextUtils.isEmpty(stakeCode.get())){
            ToastUtils.showWarning("请输入桩号编码~");
        }else{
            JsonObject paramter = new JsonObject();

            JsonObject part1 = new JsonObject();
            part1.addProperty("roadcode",mobileCaseHandle.getRoadCode());
            part1.addProperty("pilecode",stakeCode.get());
            part1.addProperty("pilename","api测试");
            part1.addProperty("lon",lontitude.get());
            part1.addProperty("lat",lattitude.get());

            paramter = part1 ;
            showLoading();
            RetrofitClient.postJSON(context,"/api/road/roadpileapi/save",paramter)
                    .doFinally(()->{
                        dismissLoading();
                    })
                    .subscribe(result -> {
                        // Success is read from the boolean result field of the response; the user
                        // sees a fixed success or failure toast.
                        if(result.getAsJsonObject().get("result").getAsBoolean()){
                            ToastUtils.showSuccess("提交成功！");
                        }else{
                            ToastUtils.showError("提交失败！");
                        }
                    }, throwable -> {
                        ToastUtils.showError(throwable.getLocalizedMessage());
                    });
        }
    }
    /**
     * Like every field initializer this runs before the constructor body calls getRoadList, so
     * setRoadInfo always finds it set.
     */
    public MobileCase mobileCaseHandle = new MobileCase();

    public BindingCommand onResetAddressOnClickCommand = new BindingCommand(()-> {
        refreshLocationInfo();
    });


    /**
     * When GPS exists and is enabled, registers locationListener for updates at most every 3000 ms
     * or 100 m. It then returns the most accurate cached fix among enabled providers, or null if
     * none has one.
     */
    private Location getLastKnownLocation() {
        mLocationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);

        if (this.mLocationManager.getAllProviders().contains(LocationManager.GPS_PROVIDER)) {
            if (this.mLocationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                try {
                    // requestLocationUpdates throws SecurityException without location permission;
                    // it is printed and the method still goes on to the cached fixes.
                    this.mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 3000, 100, locationListener);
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
                // A lower getAccuracy is a smaller error radius in metres; for example, a 20 m fix
                // replaces a 65 m one, and null fixes are skipped.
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
     * Receives the GPS updates requested in getLastKnownLocation; each fix overwrites both
     * coordinate fields and shows them in a toast.
     */
    LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {

            Log.d(TAG, "onLocationChanged: .." + Thread.currentThread().getName());

            lattitude.set(""+location.getLatitude());
            lontitude.set(""+location.getLongitude());

            ToastUtils.showSuccess("经度："+location.getLongitude()+"纬度："+location.getLatitude());
        }
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
        @Override
        public void onProviderEnabled(String provider) {

            Log.d(TAG, "onProviderEnabled: " + provider + ".." + Thread.currentThread().getName());
        }

        @Override
        public void onProviderDisabled(String provider) {

            Log.d(TAG, "onProviderDisabled: " + provider + ".." + Thread.currentThread().getName());
        }
    };

    /**
     * Asks BaiduLocationUtils for a location and writes latitude and longitude as strings into the
     * bound fields; on error a toast appears and the previous values stay.
     */
    private void refreshLocationInfo() {
        BaiduLocationUtils.startGPS(context).doFinally(()->{

        })
                .subscribe(bdLocation -> {
                    lattitude.set(""+bdLocation.getLatitude());
                    lontitude.set(""+bdLocation.getLongitude());

                }, throwable -> {
                    ToastUtils.showError(throwable.getMessage());
                });
    }

    public void getRoadList(){

        JsonObject paramter = new JsonObject();
        // Sends the user's deptCode under the key archangel_basic_data, or an empty string when
        // deptCode is JSON null.
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").isJsonNull()?"":AppDataManager.getUserInfo().get("deptCode").getAsString());

        showLoading();
        RetrofitClient.postJSON(context,"api/road/roadbaseinfo/getlist",paramter)
                .doFinally(()->{
                    dismissLoading();
                })
                .subscribe(result -> {
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    // The response must be an array whose objects each carry RoadName and
                    // RoadCode; the third SortModel argument is the same literal for every road.
                    for (JsonElement placeItem : resultJsonArray) {
                        roadSelectList.add(new SortModel(placeItem.getAsJsonObject().get("RoadName").getAsString(), placeItem.getAsJsonObject().get("RoadCode").getAsString(), "inspector"));
                    }

                    if(roadSelectList.size()>0){
                        ContactsActivity.pinyinSort(roadSelectList);
                        // An index of -1 is reset to 0; any other stored index is used as is and
                        // must lie within the list.
                        if(roadSelectedIndex == -1){
                            roadSelectedIndex = 0 ;
                        }
                        setRoadInfo(roadSelectList.get(roadSelectedIndex));
                    }


                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removing the runnable and the listener stops both location paths from writing into this
        // view model after the screen is destroyed.
        mHandler.removeCallbacks(r);
        if (mLocationManager != null) {
            mLocationManager.removeUpdates(locationListener);
        }
    }


}
