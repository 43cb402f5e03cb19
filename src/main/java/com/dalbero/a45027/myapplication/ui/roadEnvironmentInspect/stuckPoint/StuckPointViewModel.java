/*
 * Drives the stuck-point list. It loads the department list into a spinner, fetches pages of
 * records filtered by the chosen department code, and signals the activity through the uc flags to
 * stop refresh or load-more animations. refresh replaces the list with page 1 and bumps
 * listGeneration; loadMore appends the next page and discards its result if a refresh started
 * meanwhile. A handler re-runs refresh every 30 seconds until onDestroy, and a sound plays when
 * the total record count differs from the one saved in SharedPreferences.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.media.MediaPlayer;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class StuckPointViewModel extends BaseViewModel {

    public String pageTitle ="卡点稽查";

    //每页多少条记录
    private int pageSize =10;
    //当前第几页
    private int currentpageNo = 0;
    /**
     * Incremented by each refresh so that a load-more response started before it is ignored.
     */
    private int listGeneration = 0;
    //总的条数
    public ObservableInt currentTotalNum = new ObservableInt(-1);

    //错误页面是否显示
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);

    //空页面是否显示
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);

    /**
     * Looked up in the activity's layout only after the department list arrives; its selection
     * sets choosedCode.
     */
    private Spinner sp_station;
    public ArrayAdapter<String> adapter = null;
    /**
     * Each entry maps name to a display label and value to a department code; index 0 is the 请选择
     * placeholder with value 00.
     */
    List<Map<String, String>> stationList = null;

    //给RecyclerView添加ObservableList
    public ObservableList<StuckPointItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Each flag is toggled rather than set to true, because an ObservableBoolean only notifies
     * listeners when its value changes.
     */
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean isReload = new ObservableBoolean(false);
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    //给RecyclerView.Adapter添加ItemBinding
    public OnItemBind<StuckPointItemViewModel> itemBinding = (itemBinding, position, item) -> {
        // 129 is the same binding variable id the activity returns from initVariableId.
        itemBinding.set(129, R.layout.item_stuck_point);
        //这里的item即列表中的每一项
        item.setItemPosition(position);
    };

    /**
     * Both refresh commands reuse the current department filter, which is null until a spinner
     * choice is made.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> refresh(this.choosedCode));

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> loadMore());

    public BindingCommand onReloadCommand = new BindingCommand(() -> refresh(this.choosedCode));

    /**
     * Department code sent as DeptCode: null at start, an empty string after choosing 请选择,
     * otherwise the chosen entry's value.
     */
    private String choosedCode = null;

    private int  itemPosition;

    MediaPlayer mediaPlayer;

    public SharedPreferences mShare;

    Handler mHandler = new Handler();

    /**
     * Re-posts itself after each run, so the list refreshes every 30 seconds until onDestroy
     * removes it.
     */
    Runnable r = new Runnable() {
        @Override
        public void run() {
            refresh(choosedCode);
            //每30秒定时刷新列表
            mHandler.postDelayed(this, 30000);
        }
    };

    public StuckPointViewModel(Context context) {
        super(context);
        // Mode 0 is private; the stored records count is compared with each refresh's total to
        // decide whether to play the alert.
        mShare = context.getSharedPreferences("records", 0);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first timed refresh runs 100 ms later, in addition to the immediate refresh below.
        getListDept();
        mHandler.postDelayed(r, 100);
        onRefreshCommand.execute();
    }

    private void play(){
        // Releasing the previous player first keeps only one player alive when alerts repeat.
        if(mediaPlayer != null){
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create((Activity) context, R.raw.dingling);
        // MediaPlayer.create returns null if the resource cannot be prepared, so start is guarded.
        if(mediaPlayer != null){
            mediaPlayer.start();
        }
    }

    private void getListDept(){
        JsonObject dataParamter = new JsonObject();
        dataParamter.addProperty("archangel_basic_data", "");
        RetrofitClient.postJSON(context,"/learun/adms/department/getdeptlist",dataParamter)
                .doFinally(()->{
                    // This request also toggles isFinishRefreshing, so the refresh animation can
                    // stop when the department list finishes.
                    uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                })
                .subscribe(result->{
                    JsonArray resultArray = result.getAsJsonArray();
                    stationList = new ArrayList<>();
                    for (JsonElement lawTypeItem: resultArray) {
                        Map<String,String> map  = new HashMap<>();
                        map.put("name",lawTypeItem.getAsJsonObject().get("F_FullName").getAsString());
                        map.put("value",lawTypeItem.getAsJsonObject().get("F_EnCode").getAsString());
                        stationList.add(map);
                    }
                    // The placeholder is inserted at index 0 after the server entries, so it is
                    // the spinner's default selection.
                    Map<String,String> map  = new HashMap<>();
                    map.put("name","请选择");
                    map.put("value","00");
                    stationList.add(0,map);
                    if(stationList.size()>0){
                        List<String> czTypeList = new ArrayList<>();
                        for (int i = 0; i < stationList.size(); i++) {
                            czTypeList.add(stationList.get(i).get("name"));
                        }
                        sp_station = (Spinner) ((Activity)context).findViewById(R.id.sp_station);
                        adapter = new ArrayAdapter<>((Activity)context, android.R.layout.simple_spinner_item,czTypeList);
                        //设置样式
                        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                        //加载适配器
                        sp_station.setAdapter(adapter);
                        sp_station.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                            @Override
                            public void onItemSelected(AdapterView<?> adapterView, View view, int position, long l) {
                                // The code is found by matching the selected label against
                                // stationList names; with duplicate names the last match wins.
                                String eventType = sp_station.getSelectedItem().toString();
                                String value = null;
                                for(int k = 0 ; k < stationList.size(); k++){
                                    if(eventType.equals(stationList.get(k).get("name"))){
                                        value = stationList.get(k).get("value");
                                    }
                                }
                                if(!TextUtils.isEmpty(value)){
                                    // Choosing the placeholder clears the filter but does not
                                    // refresh; the next timed or manual refresh uses the empty
                                    // code.
                                    if(eventType.equals("请选择")){
                                        choosedCode ="";
                                    }else{
                                        choosedCode =value;
                                        refresh(choosedCode);
                                    }
                                }
                            }
                            @Override
                            public void onNothingSelected(AdapterView<?> adapterView) {
                            }
                        });
                    }else{
                        ToastUtils.showError("站点获取异常~");
                    }
                },throwable -> {
                    ToastUtils.showError("站点获取异常~");
                });
    }

    private void refresh(String deptCode){
        int refreshPageNo = 1;
        // Any loadMore already in flight captured the old generation and will drop its response.
        listGeneration++;
        errorViewShow.set(false);
        emptyViewShow.set(false);
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows",pageSize);
        // Page numbers are 1-based, and results are ordered by OFFSITETIME, newest first.
        pageParamter.addProperty("page",refreshPageNo);
        pageParamter.addProperty("sidx","OFFSITETIME");
        pageParamter.addProperty("sord","DESC");

        conditionParamter.addProperty("VEHICLEID","");
        conditionParamter.addProperty("StationName","");
        conditionParamter.addProperty("DeptCode",deptCode);

        dataParamter.add("pagination",pageParamter);
        dataParamter.add("queryJson",conditionParamter);

        RetrofitClient.postJSON(context,"api/sjlw/getoffsitelist",dataParamter)
                .doFinally(()->{
                    uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                })
                .subscribe(result->{
                    JsonObject resultJsonObject  = result.getAsJsonObject();
                    errorViewShow.set(false);
                    // The list is cleared only on success, so a failed refresh leaves the old rows
                    // visible.
                    observableList.clear();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo=resultJsonObject.get("page").getAsInt();
                    SharedPreferences.Editor mEdit = mShare.edit();
                    // A stored count of 0 means nothing has been recorded yet, so no sound plays;
                    // e.g. a stored 12 and a new total of 13 plays the alert, then 13 is saved.
                    if((mShare.getInt("records", 0) != 0) && (mShare.getInt("records", 0) != currentTotalNum.get())) {
                        play();
                    }
                    mEdit.putInt("records", currentTotalNum.get());
                    mEdit.commit();

                    for (JsonElement item: resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new StuckPointItemViewModel(context,item.getAsJsonObject()));
                    }
                    // An empty result shows the empty view instead of the error view.
                    if( observableList.size()<=0){
                        emptyViewShow.set(true);
                    }
                },throwable -> {
                    // The error view appears only when there are no rows to show; otherwise the
                    // existing rows stay and only a toast appears.
                    if( observableList.size()<=0){
                        errorViewShow.set(true);
                    }
                    ToastUtils.showError("未查到相关信息~");
                });
    }

    private void loadMore(){
        // Captures the generation so that a refresh started before this response arrives makes it
        // stale; e.g. captured 3, a refresh raises it to 4, and the response is ignored.
        final int generation = listGeneration;
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows",pageSize);
        // Asks for the page after the last one the server reported, so currentpageNo must come
        // from an earlier response.
        pageParamter.addProperty("page",currentpageNo+1);
        pageParamter.addProperty("sidx","OFFSITETIME");
        pageParamter.addProperty("sord","DESC");

        conditionParamter.addProperty("VEHICLEID","");
        conditionParamter.addProperty("StationName","");
        conditionParamter.addProperty("DeptCode",choosedCode);

        dataParamter.add("pagination",pageParamter);
        dataParamter.add("queryJson",conditionParamter);

        RetrofitClient.postJSON(context,"api/sjlw/getoffsitelist",dataParamter)
                .doFinally(()->{
                    // Runs even when the response is discarded as stale, so the load-more
                    // animation still stops.
                    uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                })
                .subscribe(result->{
                    if (generation != listGeneration) {
                        return;
                    }
                    JsonObject resultJsonObject  = result.getAsJsonObject();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    // The server-reported page number becomes the base for the next loadMore.
                    currentpageNo=resultJsonObject.get("page").getAsInt();
                    for (JsonElement item: resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new StuckPointItemViewModel(context,item.getAsJsonObject()));
                    }
                },throwable -> {
                    ToastUtils.showError("数据加载异常~");
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops the 30-second loop; without this the handler would keep calling refresh after the
        // screen is gone.
        mHandler.removeCallbacks(r);
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

}
