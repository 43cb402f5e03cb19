/*
 * Fetches one vehicle record and its photos, and exposes them for data binding on the detail
 * screen. The constructor calls getRecordDetail at once, which posts the id, turns the record into
 * label/value rows in observableList, and passes its CHECKNO to getCarImage. getCarImage stores up
 * to five image URLs by type and displays type 1 straight away. onCreate runs initView, which
 * looks up five tab TextViews through the context cast to Activity and highlights ct1. Each tab
 * command then highlights its own tab, resets the other four and puts its stored URL into
 * carImageURL, so these commands need initView to have run first. onRightButtonClickCommand opens
 * the case screen with carNo when the stored user info carries an enCode.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.detail;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class StuckPointDetailViewModel extends BaseViewModel {
    public String Id;
    /**
     * Rows are appended with addAll and never cleared, so each completed getRecordDetail call adds
     * another full set of rows.
     */
    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Bound to the displayed photo. getCarImage sets it for a type 1 image, and each tab command
     * sets it afterwards.
     */
    public ObservableField<String> carImageURL = new ObservableField<>();
    /**
     * Holds VEHICLEID, or "" when that value is JSON null. onRightButtonClickCommand reads it.
     */
    public ObservableField<String> carNo = new ObservableField<>();
    public String pageTitle="车辆详情";
    /**
     * Each KeyValueItemViewModel is rendered with item_recyclelist_keyvalue under variable id 129,
     * the value the activity also returns from initVariableId.
     */
    public ItemBinding<KeyValueItemViewModel> itemBinding=ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);
    public List<String> waterMarkLabels = new ArrayList<>();
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<String> monitorId = new ObservableField<>("");
    TextView ct1;
    TextView ct2;
    TextView cph;
    TextView cw;
    TextView cm;
    ImageView carImg;
    /**
     * Each of these five URL fields stays null until getCarImage receives an item of the matching
     * type. A tab whose type never arrived sets carImageURL to null.
     */
    public String ct1ImgUrl;
    public String ct2ImgUrl;
    public String cphImgUrl;
    public String cwImgUrl;
    public String cmImgUrl;

 /**
  * Starts the detail request during construction, before onCreate and initView. The Id parameter
  * is not copied into the Id field.
  */
 public StuckPointDetailViewModel(Context context, String Id) {
        super(context);
     getRecordDetail(Id);

 }
    @Override
    public void onCreate() {
        super.onCreate();
        // Must run before any tab command fires, because those commands dereference the TextView
        // fields that initView fills.
        initView();
    }

    public void initView(){
        // Requires context to be an Activity whose content view already contains these ids.
        // Otherwise findViewById returns null and the colour calls below throw.
        ct1 = (TextView)((Activity)context).findViewById(R.id.tx_ct1);
        ct2 = (TextView)((Activity)context).findViewById(R.id.tx_ct2);
        cm = (TextView)((Activity)context).findViewById(R.id.tx_cm);
        cw = (TextView)((Activity)context).findViewById(R.id.tx_cw);
        cph = (TextView)((Activity)context).findViewById(R.id.tx_cph);

        // The starting state matches a tap on ct1: black text on the other tabs, and white text on
        // the blue background for ct1. This fits getCarImage, which shows the type 1 image by
        // default.
        ct2.setTextColor(Color.BLACK);
        cm.setTextColor(Color.BLACK);
        cph.setTextColor(Color.BLACK);
        cw.setTextColor(Color.BLACK);
        ct1.setTextColor(Color.WHITE);
        ct1.setBackgroundColor(Color.parseColor("#1a9bfc"));
    }

    /**
     * Every tab command follows the same pattern: the other four tabs get a white background and
     * black text, then the chosen tab gets white text on #1a9bfc. A new tab must be added to all
     * five commands and to initView.
     */
    public  BindingCommand onCT1Command = new BindingCommand<>(() -> {
        cm.setBackgroundColor(Color.WHITE);
        cph.setBackgroundColor(Color.WHITE);
        ct2.setBackgroundColor(Color.WHITE);
        cw.setBackgroundColor(Color.WHITE);

        cm.setTextColor(Color.BLACK);
        cph.setTextColor(Color.BLACK);
        ct2.setTextColor(Color.BLACK);
        cw.setTextColor(Color.BLACK);

        ct1.setTextColor(Color.WHITE);
        ct1.setBackgroundColor(Color.parseColor("#1a9bfc"));
        // This is null when no type 1 image has arrived yet.
        carImageURL.set(ct1ImgUrl);

    });

    public BindingCommand onCMCommand = new BindingCommand<>(() -> {
        ct1.setBackgroundColor(Color.WHITE);
        ct2.setBackgroundColor(Color.WHITE);
        cw.setBackgroundColor(Color.WHITE);
        cph.setBackgroundColor(Color.WHITE);

        ct1.setTextColor(Color.BLACK);
        ct2.setTextColor(Color.BLACK);
        cw.setTextColor(Color.BLACK);
        cph.setTextColor(Color.BLACK);

        cm.setTextColor(Color.WHITE);
        cm.setBackgroundColor(Color.parseColor("#1a9bfc"));

        carImageURL.set(cmImgUrl);
    });

    public BindingCommand onCPHCommand = new BindingCommand<>(() -> {

        ct1.setBackgroundColor(Color.WHITE);
        ct2.setBackgroundColor(Color.WHITE);
        cw.setBackgroundColor(Color.WHITE);
        cm.setBackgroundColor(Color.WHITE);

        ct1.setTextColor(Color.BLACK);
        ct2.setTextColor(Color.BLACK);
        cw.setTextColor(Color.BLACK);
        cm.setTextColor(Color.BLACK);

        cph.setTextColor(Color.WHITE);
        cph.setBackgroundColor(Color.parseColor("#1a9bfc"));

        carImageURL.set(cphImgUrl);

    });

    public BindingCommand onCWCommand = new BindingCommand<>(() -> {

        ct1.setBackgroundColor(Color.WHITE);
        ct2.setBackgroundColor(Color.WHITE);
        cph.setBackgroundColor(Color.WHITE);
        cm.setBackgroundColor(Color.WHITE);

        ct1.setTextColor(Color.BLACK);
        ct2.setTextColor(Color.BLACK);
        cph.setTextColor(Color.BLACK);
        cm.setTextColor(Color.BLACK);

        cw.setTextColor(Color.WHITE);
        cw.setBackgroundColor(Color.parseColor("#1a9bfc"));

        carImageURL.set(cwImgUrl);

    });

    public BindingCommand onCT2Command = new BindingCommand<>(() -> {

        ct1.setBackgroundColor(Color.WHITE);
        cph.setBackgroundColor(Color.WHITE);
        cw.setBackgroundColor(Color.WHITE);
        cm.setBackgroundColor(Color.WHITE);

        ct1.setTextColor(Color.BLACK);
        cph.setTextColor(Color.BLACK);
        cw.setTextColor(Color.BLACK);
        cm.setTextColor(Color.BLACK);


        ct2.setTextColor(Color.WHITE);
        ct2.setBackgroundColor(Color.parseColor("#1a9bfc"));

        carImageURL.set(ct2ImgUrl);

    });
    /**
     * Downloads and decodes an image on the calling thread, so it blocks until the transfer ends.
     * It returns null for a malformed URL, an IOException, or a stream BitmapFactory cannot
     * decode.
     */
    public static Bitmap getHttpBitmap(String url){
        URL myFileUrl = null;
        Bitmap bitmap = null;

        try {
            myFileUrl = new URL(url);
        } catch (MalformedURLException e) {
            e.printStackTrace();
        }

        // invalid address: nothing to download
        if (myFileUrl == null) {
            return bitmap;
        }

        try {
            HttpURLConnection conn = (HttpURLConnection) myFileUrl.openConnection();
            // With a timeout of zero, the connect waits indefinitely.
            conn.setConnectTimeout(0);
            conn.setDoInput(true);
            conn.connect();
            InputStream is = conn.getInputStream();
            bitmap = BitmapFactory.decodeStream(is);
            is.close();
        } catch (IOException e) {
            e.printStackTrace();
        }

        return bitmap;
    }

    //返回车辆详情
    public void getRecordDetail(String mId) {
        // The request body is a single-property JSON object, with archangel_basic_data holding the
        // id.
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", mId);

        // doFinally pairs this with dismissLoading, so the indicator is hidden after both success
        // and error.
        showLoading();
        List<Map<String, String>> vmList = new ArrayList<>();
        RetrofitClient.postJSON(context,"/api/sjlw/getoffsiteinfo",
                paramter)
                .doFinally(()->{
                    dismissLoading();
                })
                .subscribe
                     (
                             result -> {
                                 ArrayList<KeyValueItemViewModel> list_handle = new ArrayList<>();
                                 JsonObject info = new JsonObject();
                                 info = result.getAsJsonObject();
                                 // Here the response's entity is expected to be a JSON object
                                 // holding the record fields.
                                 JsonObject resultOb= info.get("entity").getAsJsonObject();

                                 //获取匹配图片
                              getCarImage(resultOb.get("CHECKNO").getAsString());


                                 // Every row below follows one rule: the key must be present in
                                 // entity, a JSON null value shows as "", and any other value
                                 // shows as its string form.
                                 carNo.set(resultOb.get("VEHICLEID").isJsonNull()? "": resultOb.get("VEHICLEID").getAsString());
                                 list_handle.add(new KeyValueItemViewModel(context,"车牌号:",resultOb.get("VEHICLEID").isJsonNull()? "": resultOb.get("VEHICLEID").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"轴数:",resultOb.get("AXLESUM").isJsonNull()? "": resultOb.get("AXLESUM").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"车货总重(kg):",resultOb.get("TOTALWEIGHT").isJsonNull()? "": resultOb.get("TOTALWEIGHT").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"限重(kg):",resultOb.get("RATEDLOADING").isJsonNull()? "": resultOb.get("RATEDLOADING").getAsString()));
                                 // A null ISLIMITED is treated as not "1". "1" there marks
                                 // over-limit no matter what ISGEOLIMITED holds. Otherwise
                                 // ISGEOLIMITED decides: null gives blank, "1" gives 是, anything
                                 // else gives 否. For example, ISLIMITED "0" with ISGEOLIMITED "1"
                                 // shows 是.
                                 if(!resultOb.get("ISLIMITED").isJsonNull() && resultOb.get("ISLIMITED").getAsString().equals("1")){
                                     list_handle.add(new KeyValueItemViewModel(context, "是否超限:","是"));
                                 }else if(resultOb.get("ISGEOLIMITED").isJsonNull()){
                                     list_handle.add(new KeyValueItemViewModel(context, "是否超限:", ""));
                                 }else if(resultOb.get("ISGEOLIMITED").getAsString().equals("1")){
                                     list_handle.add(new KeyValueItemViewModel(context, "是否超限:","是"));
                                 }else{
                                     list_handle.add(new KeyValueItemViewModel(context, "是否超限:","否"));
                                 }
                                 list_handle.add(new KeyValueItemViewModel(context,"超限量(kg):",resultOb.get("OVERLIMITED").isJsonNull()? "": resultOb.get("OVERLIMITED").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"超限率(%):",resultOb.get("OVERLIMITEDRATE").isJsonNull()? "": resultOb.get("OVERLIMITEDRATE").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"方向:",resultOb.get("DIRECTION").isJsonNull()? "": resultOb.get("DIRECTION").getAsString()));
                                 // This row shows the raw ISGEOLIMITED string, while the 是否超限 row
                                 // above is derived from it together with ISLIMITED.
                                 list_handle.add(new KeyValueItemViewModel(context,"是否几何超限:",resultOb.get("ISGEOLIMITED").isJsonNull()? "": resultOb.get("ISGEOLIMITED").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"长(mm):",resultOb.get("LENGTH").isJsonNull()? "": resultOb.get("LENGTH").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"超长(mm):",resultOb.get("OVERLENGTH").isJsonNull()? "": resultOb.get("OVERLENGTH").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"宽(mm):",resultOb.get("WIDTH").isJsonNull()? "": resultOb.get("WIDTH").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"超宽(mm):",resultOb.get("OVERWIDTH").isJsonNull()? "": resultOb.get("OVERWIDTH").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"高(mm):",resultOb.get("HEIGHT").isJsonNull()? "": resultOb.get("HEIGHT").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"超高(mm):",resultOb.get("OVERHEIGHT").isJsonNull()? "": resultOb.get("OVERHEIGHT").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"车道:",resultOb.get("LANENO").isJsonNull()? "": resultOb.get("LANENO").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"采集地点:",resultOb.get("StationName").isJsonNull()? "": resultOb.get("StationName").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"检测时间:",resultOb.get("OFFSITETIME").isJsonNull()? "": resultOb.get("OFFSITETIME").getAsString()));
                                 list_handle.add(new KeyValueItemViewModel(context,"车型:",resultOb.get("VEHICLETYPE").isJsonNull()? "": resultOb.get("VEHICLETYPE").getAsString()));
                                 // The rows are collected first and added in one batch, so the
                                 // bound list changes once per response.
                                 observableList.addAll(list_handle);
                             },
                             throwable -> {
                                 // Any failure shows only a generic toast, and observableList and
                                 // carNo keep their previous contents.
                                 ToastUtils.showError("数据加载异常~");
                             }
                     );

    }



    //返回图片地址
    public void getCarImage(String mId) {
        JsonObject paramter = new JsonObject();
              paramter.addProperty("archangel_basic_data", mId);

        // This call shows its own loading indicator, alongside the one from getRecordDetail, and
        // dismisses it in its own doFinally.
        showLoading();
        List<Map<String, String>> vmList = new ArrayList<>();
        RetrofitClient.postJSON(context,"/api/sjlw/getOffsiteImageInfo",
                paramter)
                .doFinally(()->{
                    dismissLoading();
                })
                .subscribe
                        (
                                result -> {
                                    // In this response, entity is an array of image items, each
                                    // carrying OFFSITEIMAGETYPE and SERVERADDRESS.
                                    JsonArray carArray=result.getAsJsonObject().get("entity").getAsJsonArray();
                                    //处理carArray返回的数据


                                    for (JsonElement carItem : carArray) {

                                        // Types "1" to "5" map to ct1, ct2, cph, cw and cm, and
                                        // any other type is skipped. When a type repeats, the
                                        // later item wins: two type "1" items leave the second
                                        // address stored and shown.
                                        switch (carItem.getAsJsonObject().get("OFFSITEIMAGETYPE").getAsString()) {
                                            case "1":
                                                ct1ImgUrl=carItem.getAsJsonObject().get("SERVERADDRESS").getAsString();
                                                //判断是否存在车身1--加载默认加载车身1图
                                                carImageURL.set(ct1ImgUrl);
                                                break;
                                            case "2":
                                                ct2ImgUrl=carItem.getAsJsonObject().get("SERVERADDRESS").getAsString();
                                                break;
                                            case "3":
                                                cphImgUrl=carItem.getAsJsonObject().get("SERVERADDRESS").getAsString();
                                                break;
                                            case "4":
                                                cwImgUrl=carItem.getAsJsonObject().get("SERVERADDRESS").getAsString();
                                                break;
                                            case "5":
                                                cmImgUrl=carItem.getAsJsonObject().get("SERVERADDRESS").getAsString();

                                                break;
                                            default:
                                                break;
                                        }


                                    }
                                },
                                throwable -> {
                                    ToastUtils.showError("数据加载异常~");
                                }
                        );

    }

    //执法立案跳转按钮
    public BindingCommand onRightButtonClickCommand = new BindingCommand<>(() -> {
        // A JSON-null enCode in the stored user info blocks navigation and shows a dialog instead.
        if (AppDataManager.getUserInfo().get("enCode").isJsonNull()) {
            MaterialDialogUtils.showBasicDialogPositive(context, "提示", "您没有执法证号无法进行调查立案").show();
        } else {
            //路由跳转至车辆调查立案
            Intent intent = new Intent(context, CaseEntranceActivity.class);
            // carNo is "" when VEHICLEID was null, and unset when the detail request has not
            // succeeded.
            intent.putExtra("carNo", carNo.get());
            // The detail screen is finished before the case screen starts, so going back from the
            // case screen does not return here.
            finishActivity();
            startActivity(intent);
        }
    });
}
