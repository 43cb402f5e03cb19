/*
 * Drives a paged list of off-site monitoring records filtered by a department code picked from a
 * spinner. onCreate requests the department list to fill the spinner, starts a 30-second reload
 * timer and runs an immediate refresh. refresh asks for page 1 and replaces the list, while
 * loadMore asks for the page after currentpageNo and appends, dropping its response if a refresh
 * began meanwhile, which listGeneration tracks. The end of each request is signalled to the
 * activity by toggling a boolean in uc, and onDestroy stops the timer.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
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

public class GoverningMonitorViewModel extends BaseViewModel {
    public String pageTitle = "治超监测";
    /**
     * Rows requested per page by both refresh and loadMore.
     */
    private int pageSize=10;
    /**
     * Page number last reported by the server; loadMore requests the one after it, so before any
     * successful response it asks for page 1.
     */
    private int currentpageNo=0;
    /**
     * Incremented by each refresh so that a load-more response started before it is ignored.
     */
    private int listGeneration=0;
    /**
     * Total record count from the latest response, -1 until one arrives.
     */
    public ObservableInt currentTotalNum=new ObservableInt(-1);
    public ObservableField<Boolean> errorViewShow=new ObservableField(false);
    public ObservableField<Boolean> emptyViewShow=new ObservableField(false);
    public ArrayAdapter<String> adapter  = null;
    /**
     * Department entries with "name" and "value" keys; after loading, index 0 holds the "请选择"
     * placeholder whose value is "00".
     */
    List<Map<String,String>> stationList=null;
    private Spinner sp_station;
    public ObservableList<GoverningMonitorItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds each row with variable id 129 to the item layout and stores the bound position in the
     * item.
     */
    public OnItemBind<GoverningMonitorItemViewModel> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(129, R.layout.item_governing_monitor);
        item.setItemPosition(position);
    };
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Department code sent as DeptCode; null until the spinner reports a selection, and "" once
     * the placeholder is chosen.
     */
    private String choosedCode=null;
    Handler mHandler=new Handler();
    // Reloads the list every 30 seconds
    Runnable r=new Runnable(){
        @Override
        public void run() {
            refresh(choosedCode);
            mHandler.postDelayed(this, 30000);
        }
    };

    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        refresh(choosedCode);});
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        loadMore();});
    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        refresh(choosedCode);});

    public GoverningMonitorViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        getListDept();
        // The first timed refresh runs about 100 ms after this, in addition to the immediate
        // refresh on the next line.
        mHandler.postDelayed(r,100);
        onRefreshCommand.execute();
    }

    /**
     * Fills the spinner from the department list; its doFinally toggles isFinishRefreshing, so the
     * activity also ends a refresh animation when this request finishes.
     */
    private void getListDept(){
        JsonObject dataParamter=new JsonObject();
        dataParamter.addProperty("archangel_basic_data","");
        RetrofitClient.postJSON(context,"/learun/adms/department/getdeptlist",dataParamter)
                .doFinally(() -> uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get()))
                .subscribe(result -> {
                            // The response is read as a JSON array whose entries carry F_FullName
                            // and F_EnCode strings.
                            JsonArray resultArray = result.getAsJsonArray();
                            stationList=new ArrayList<>();
                            for (JsonElement lawTypeItem: resultArray) {
                                Map<String,String> map=new HashMap<>();
                                map.put("name",lawTypeItem.getAsJsonObject().get("F_FullName").getAsString());
                                map.put("value",lawTypeItem.getAsJsonObject().get("F_EnCode").getAsString());
                                stationList.add(map);
                            }
                            Map<String,String> map=new HashMap<>();
                            map.put("name","请选择");
                            map.put("value","00");
                            // The placeholder is inserted first so it becomes the spinner's
                            // initial entry.
                            stationList.add(0,map);
                            //新建ArrayAdapter绑定数据
                            if(stationList.size()>0){
                                List<String> czTypeList=new ArrayList<>();
                                for (int i=0;i<stationList.size();i++){
                                    czTypeList.add(stationList.get(i).get("name"));
                                }
                                // The cast requires the context to be an Activity, and the spinner
                                // is looked up in that activity's current layout.
                                sp_station = ((Activity)context).findViewById(R.id.sp_station);
                                adapter = new ArrayAdapter<String>((Activity)context, android.R.layout.simple_spinner_item,czTypeList);
                                adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
                                sp_station.setAdapter(adapter);//绑定adapter
                                //添加事件Spinner事件监听
                                sp_station.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                                        // The selected label is mapped back to its code by
                                        // scanning stationList; if two entries share a name, the
                                        // last match wins.
                                        String eventType = sp_station.getSelectedItem().toString();
                                        String value=null;
                                        for (int k=0;k < stationList.size();k++){
                                            if(eventType.equals(stationList.get(k).get("name"))){
                                                value=stationList.get(k).get("value");
                                            }
                                        }
                                        // Choosing the placeholder sets the code to "" without
                                        // reloading, so the filter changes only from the next
                                        // refresh on; any other choice, for example an entry with
                                        // code X, sets choosedCode to X and reloads at once.
                                        if(!TextUtils.isEmpty(value)){
                                            if(eventType.equals("请选择")){
                                                choosedCode="";
                                            }else{
                                                choosedCode=value;
                                                refresh(choosedCode);
                                            }
                                        }
                                    }
                                    public void onNothingSelected(AdapterView<?> adapterView) {}
                                });
                            }else{
                                ToastUtils.showError("没有可选择的执法类型请联系系统管理员");
                            }
                        },
                        throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));

    }
    /**
     * Reloads page 1 for deptCode; bumping listGeneration first makes any load-more still in
     * flight discard its response.
     */
    private void refresh(String deptCode){
        int refreshPageNo = 1;
        listGeneration++;
        /**监测---加载异常给与提示*/
        errorViewShow.set(false);
        // Both placeholder views stay hidden while the request runs, and the callbacks below
        // decide which one, if either, to show again.
        emptyViewShow.set(false);
        JsonObject pageParamter=new JsonObject();
        JsonObject conditionParamter=new JsonObject();
        JsonObject dataParamter=new JsonObject();
        // Page 1 of pageSize rows, newest OFFSITETIME first, with VEHICLEID and StationName sent
        // empty.
        pageParamter.addProperty("rows",pageSize);
        pageParamter.addProperty("page",refreshPageNo);
        pageParamter.addProperty("sidx","OFFSITETIME");
        pageParamter.addProperty("sord","DESC");
        conditionParamter.addProperty("VEHICLEID","");
        conditionParamter.addProperty("StationName","");
        conditionParamter.addProperty("DeptCode",deptCode);
        dataParamter.add("pagination",pageParamter);
        dataParamter.add("queryJson",conditionParamter);
        RetrofitClient.postJSON(context,"api/sjlw/getoffsitelist",dataParamter)
                .doFinally(() -> uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get()))
                .subscribe(result -> {
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    errorViewShow.set(false);
                    // The old rows are cleared only once a response arrives, so a failed refresh
                    // leaves them on screen.
                    observableList.clear();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    // The server's page number, normally 1, becomes the base for the next
                    // loadMore.
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    JsonArray jsonArray = resultJsonObject.get("rows").getAsJsonArray();
                    for (JsonElement item : jsonArray) {
                        GoverningMonitorItemViewModel governingMonitorItemViewModel=new GoverningMonitorItemViewModel(context,item.getAsJsonObject());
                        observableList.add(governingMonitorItemViewModel);
                    }
                    if(observableList.size()<=0){
                        emptyViewShow.set(true);
                    }
                },throwable -> {
                    // The error view appears only when no rows are on screen; otherwise the old
                    // rows stay and only a toast is shown.
                    if(observableList.size()<=0){
                        errorViewShow.set(true);
                    }
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    private void loadMore(){
        // Snapshot of listGeneration, used below to tell whether a refresh started after this
        // request.
        final int generation=listGeneration;
        JsonObject pageParamter=new JsonObject();
        JsonObject conditionParamter=new JsonObject();
        JsonObject dataParamter=new JsonObject();
        pageParamter.addProperty("rows",pageSize);
        // For example, after a refresh returns page 1 this asks for page 2, and the reply's page
        // value then moves currentpageNo to 2.
        pageParamter.addProperty("page",currentpageNo+1);
        pageParamter.addProperty("sidx","OFFSITETIME");
        pageParamter.addProperty("sord","DESC");
        conditionParamter.addProperty("VEHICLEID","");
        conditionParamter.addProperty("StationName","");
        conditionParamter.addProperty("DeptCode",choosedCode);
        dataParamter.add("pagination",pageParamter);
        dataParamter.add("queryJson",conditionParamter);
        RetrofitClient.postJSON(context,"api/sjlw/getoffsitelist",dataParamter)
                .doFinally(() -> uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get()))
                .subscribe(result -> {
                    // A refresh started since this call has already replaced the list, possibly
                    // for another department, so these rows would be appended to the wrong list.
                    if(generation!=listGeneration){
                        return;
                    }
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    // Updated only on success, so after a failure the next loadMore requests the
                    // same page again.
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    JsonArray jsonArray = resultJsonObject.get("rows").getAsJsonArray();
                    for (JsonElement item : jsonArray) {
                        GoverningMonitorItemViewModel governingMonitorItemViewModel=new GoverningMonitorItemViewModel(context,item.getAsJsonObject());
                        observableList.add(governingMonitorItemViewModel);
                    }
                },throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the pending reload so the 30-second chain stops with the screen.
        mHandler.removeCallbacks(r);
    }

    /**
     * 监听列表刷新事件
     */
    public class UIChangeObservable {
        //列表是否刷新
        public ObservableBoolean isReload = new ObservableBoolean(false);
        //列表是否刷新
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        //列表是否加载更多
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

}
