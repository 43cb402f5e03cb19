/*
 * Loads one vehicle inspection record and its photos from the server and exposes them to data
 * binding as key/value rows plus a single image URL. The constructor starts getRecordDetail at
 * once, and its success handler reads CHECKNO and calls getCarImage. That call stores up to five
 * photo URLs by type code and shows type 1 first. onCreate calls initView, which looks up five tab
 * TextViews in the hosting Activity. Each of the five commands highlights its own tab, resets the
 * other four and swaps carImageURL to that tab's stored URL. The commands therefore need initView
 * to have run, and they show null until the photo response has arrived.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor.detail;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Color;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MonitorDetailViewModel extends BaseViewModel {

    /**
     * Per-tab photo URLs, filled by getCarImage from OFFSITEIMAGETYPE codes: ct1 from 1, ct2 from
     * 2, cph from 3, cw from 4, cm from 5. A code missing from the response leaves its field null.
     */
    public String cphImgUrl;
    public String cwImgUrl;
    public String ct1ImgUrl;
    public String ct2ImgUrl;
    public String cmImgUrl;
    public String pageTitle = "车辆详情";

    /**
     * Rows shown by the list through itemBinding. getRecordDetail appends to them with addAll and
     * never clears them.
     */
    public ObservableList<KeyValueItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * URL of the photo on screen, set when a type 1 photo arrives and by each tab command.
     */
    public ObservableField<String> carImageURL = new ObservableField<>();

    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);
    public List<String> waterMarkLabels = new ArrayList<>();

    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);

    public ObservableField<String> monitorId = new ObservableField<>("");
    public String Id;

    /**
     * Tab labels assigned in initView; they stay null until onCreate runs, so the commands below
     * must not fire before then.
     */
    TextView ct1;
    TextView ct2;
    TextView cm;
    TextView cw;
    TextView cph;

    ImageView carImg;

    /**
     * The request goes out during construction, before onCreate, and mId becomes the
     * archangel_basic_data property of the request body.
     */
    public MonitorDetailViewModel(Context application, String mId) {
        super(application);
        this.getRecordDetail(mId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        initView();
    }

    /**
     * Casts context to Activity, so this view model must be built with an Activity as its context.
     * ct1 starts highlighted to match the type 1 photo that getCarImage shows first.
     */
    public void initView(){
        ct1 = ((Activity)context).findViewById(R.id.tx_ct1);
        ct2 = ((Activity)context).findViewById(R.id.tx_ct2);
        cm=((Activity)context).findViewById(R.id.tx_cm);
        cw=((Activity)context).findViewById(R.id.tx_cw);
        cph=((Activity)context).findViewById(R.id.tx_cph);

        ct2.setTextColor(Color.BLACK);
        cm.setTextColor(Color.BLACK);
        cph.setTextColor(Color.BLACK);
        cw.setTextColor(Color.BLACK);
        ct1.setTextColor(Color.WHITE);
        ct1.setBackgroundColor(Color.parseColor("#1a9bfc"));
    }

    /**
     * Each tab command does the same three steps: it sets a white background and black text on the
     * other four tabs, white text on blue for its own tab, and switches carImageURL to its stored
     * URL. If that URL has not loaded yet, the image is set to null.
     */
    public BindingCommand onCT1Command = new BindingCommand<>(() -> {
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

       this.carImageURL.set(ct1ImgUrl);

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

        this.carImageURL.set(cmImgUrl);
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

        this.carImageURL.set(cphImgUrl);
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

        this.carImageURL.set(cwImgUrl);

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
        this.carImageURL.set(ct2ImgUrl);
    });


    /**
     * Shows loading, posts the id, and on success turns the response's entity object into display
     * rows in a fixed order.
     */
    public void getRecordDetail(String mId){
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", mId);

        this.showLoading();
        // doFinally runs after success or error, so the loading shown just above is dismissed on
        // both paths.
        RetrofitClient.postJSON(context,"/api/sjlw/getoffsiteinfo",paramter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                    ArrayList<KeyValueItemViewModel> list_handle = new ArrayList<KeyValueItemViewModel>();
                    JsonObject resultOb=result.getAsJsonObject().get("entity").getAsJsonObject();
                    // The photo request starts before any row is built. CHECKNO is read without
                    // the JSON-null check that the rows use.
                    this.getCarImage(resultOb.get("CHECKNO").getAsString());

                    // Every row follows one pattern: a JSON null becomes an empty string,
                    // otherwise the value is shown as a string. A key absent from entity makes get
                    // return null, and the isJsonNull call then throws.
                    list_handle.add(new KeyValueItemViewModel(context,"车牌号:",resultOb.get("VEHICLEID").isJsonNull()?"":resultOb.get("VEHICLEID").getAsString()));

                    list_handle.add(new KeyValueItemViewModel(context,"轴数:",resultOb.get("AXLESUM").isJsonNull()?"":resultOb.get("AXLESUM").getAsString()));
                    list_handle.add(new KeyValueItemViewModel(context,"车货总重(kg):",resultOb.get("TOTALWEIGHT").isJsonNull()?"":resultOb.get("TOTALWEIGHT").getAsString()));
                    list_handle.add(new KeyValueItemViewModel(context,"限重(kg):",resultOb.get("RATEDLOADING").isJsonNull()?"":resultOb.get("RATEDLOADING").getAsString()));

                    // Derived over-limit row: ISLIMITED "1" gives yes. Otherwise the row falls
                    // back to ISGEOLIMITED, where JSON null gives empty, "1" gives yes and any
                    // other value gives no. For example, ISLIMITED "0" with ISGEOLIMITED "1" shows
                    // yes.
                    if(resultOb.get("ISLIMITED").getAsString().equals("1")){
                        list_handle.add(new KeyValueItemViewModel(context,"是否超限:","是"));
                    }else{
                        if(resultOb.get("ISGEOLIMITED").isJsonNull()){
                            list_handle.add(new KeyValueItemViewModel(context,"是否超限:",""));
                        }else if(resultOb.get("ISGEOLIMITED").getAsString().equals("1")){
                            list_handle.add(new KeyValueItemViewModel(context,"是否超限:","是"));
                        }else{
                            list_handle.add(new KeyValueItemViewModel(context,"是否超限:","否"));
                        }
                    }

                    list_handle.add(new KeyValueItemViewModel(context,"超限量(kg):",resultOb.get("OVERLIMITED").isJsonNull()?"":resultOb.get("OVERLIMITED").getAsString()));
                    list_handle.add(new KeyValueItemViewModel(context,"超限率(%):",resultOb.get("OVERLIMITEDRATE").isJsonNull()?"":resultOb.get("OVERLIMITEDRATE").getAsString()));
                    list_handle.add(new KeyValueItemViewModel(context,"方向:",resultOb.get("DIRECTION").isJsonNull()?"":resultOb.get("DIRECTION").getAsString()));
                    // The raw ISGEOLIMITED value is shown again here as its own row, separate from
                    // the derived yes/no above.
                    list_handle.add(new KeyValueItemViewModel(context,"是否几何超限:",resultOb.get("ISGEOLIMITED").isJsonNull()?"":resultOb.get("ISGEOLIMITED").getAsString()));

                    list_handle.add(new KeyValueItemViewModel(context,"长(mm):",resultOb.get("LENGTH").isJsonNull()?"":resultOb.get("LENGTH").getAsString()));
                    list_handle.add(new KeyValueItemViewModel(context,"超长(mm):",resultOb.get("OVERLENGTH").isJsonNull()?"":resultOb.get("OVERLENGTH").getAsString()));

                    list_handle.add(new KeyValueItemViewModel(context,"宽(mm):",resultOb.get("WIDTH").isJsonNull()?"":resultOb.get("WIDTH").getAsString()));
                    list_handle.add(new KeyValueItemViewModel(context,"超宽(mm):",resultOb.get("OVERWIDTH").isJsonNull()?"":resultOb.get("OVERWIDTH").getAsString()));

                    list_handle.add(new KeyValueItemViewModel(context,"高(mm):",resultOb.get("HEIGHT").isJsonNull()?"":resultOb.get("HEIGHT").getAsString()));
                    list_handle.add(new KeyValueItemViewModel(context,"超高(mm):",resultOb.get("OVERHEIGHT").isJsonNull()?"":resultOb.get("OVERHEIGHT").getAsString()));
                    list_handle.add(new KeyValueItemViewModel(context,"车道:",resultOb.get("LANENO").isJsonNull()?"":resultOb.get("LANENO").getAsString()));
                    list_handle.add(new KeyValueItemViewModel(context,"采集地点:",resultOb.get("StationName").isJsonNull()?"":resultOb.get("StationName").getAsString()));

                    list_handle.add(new KeyValueItemViewModel(context,"检测时间:",resultOb.get("OFFSITETIME").isJsonNull()?"":resultOb.get("OFFSITETIME").getAsString()));
                    list_handle.add(new KeyValueItemViewModel(context,"车型:",resultOb.get("VEHICLETYPE").isJsonNull()?"":resultOb.get("VEHICLETYPE").getAsString()));

                    // A single addAll publishes all rows together once they are built.
                    this.observableList.addAll(list_handle);

                },throwable -> {
                    // Any failure of the request shows a toast, and no rows are added.
                    ToastUtils.showError("数据加载异常~");
                });
    }

    /**
     * Posts the check number and sorts the returned photos into the per-tab URL fields.
     */
    public void getCarImage(String mId){
        JsonObject paramter = new JsonObject();
        paramter.addProperty("archangel_basic_data", mId);

        this.showLoading();
        RetrofitClient.postJSON(context,"/api/sjlw/getOffsiteImageInfo",paramter)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                    // entity must be an array. Each element's OFFSITEIMAGETYPE picks the field
                    // that receives its SERVERADDRESS. Codes outside 1 to 5 are ignored, and a
                    // repeated code keeps the last address.
                    JsonArray carArray =result.getAsJsonObject().get("entity").getAsJsonArray();
                    //默认tab1
                    for (JsonElement carItem : carArray) {
                        switch (carItem.getAsJsonObject().get("OFFSITEIMAGETYPE").getAsString()){
                            case "1":
                                this.ct1ImgUrl =carItem.getAsJsonObject().get("SERVERADDRESS").getAsString();
                                // Only type 1 updates the visible image immediately, because ct1
                                // is the tab initView highlights.
                                this.carImageURL.set(ct1ImgUrl);
                                break;
                            case "2":
                                this.ct2ImgUrl=carItem.getAsJsonObject().get("SERVERADDRESS").getAsString();
                                break;
                            case "3":
                                this.cphImgUrl=carItem.getAsJsonObject().get("SERVERADDRESS").getAsString();
                                break;
                            case "4":
                                this.cwImgUrl=carItem.getAsJsonObject().get("SERVERADDRESS").getAsString();
                                break;
                            case "5":
                                this.cmImgUrl=carItem.getAsJsonObject().get("SERVERADDRESS").getAsString();
                                break;
                        }
                    }
                },throwable -> {
                    // On failure the URL fields keep their previous values, null on the first
                    // load.
                    ToastUtils.showError("图片加载异常~");
                });
    }
}
