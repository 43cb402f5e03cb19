/*
 * Loads the patrol-situation items of the user's current inspection task into a paged list that a
 * RecyclerView shows. Creating the view model runs the refresh command. That command first asks
 * the record list for the user's records in state "巡检中" and takes the TaskCode of the first row.
 * It then loads page 1 of items for that code and replaces the list. Load-more appends the next
 * page, using the cTaskCode and currentpageNo fields left by earlier responses. Until a record has
 * been found, cTaskCode stays empty.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.InspectRegisterActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class InspectSituationViewModel extends BaseViewModel {
    /**
     * Sent as "rows" by both refresh and loadMore. The record-list query in getProcessingEvent
     * uses its own literal 10.
     */
    private int pageSize = 10;      //每页展示多少个项目
    /**
     * Taken from the server's "page" in each successful response, and loadMore asks for this value
     * plus one. For example, after refresh returns page 1, load-more requests page 2, and after
     * that reply it requests page 3.
     */
    private int currentpageNo = 0;  //当前页码
    /**
     * Stays -1 until the first successful item response, then holds that response's "records"
     * total.
     */
    public ObservableInt currentTotalNum = new ObservableInt(-1);
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);//error布局是否显示
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);//empty布局是否显示

    /**
     * Sent as RelationTaskCode by onLoadMoreCommand. It stays empty while no in-progress record
     * has been returned.
     */
    public String cTaskCode = "";

    //给RecyclerView添加ObservableList，当集合更新时==recyclerview数据就更新---页面案例数据列表
    public ObservableList<InspectSituationItemViewModel> observableList = new ObservableArrayList<>();

    //给RecyclerView.Adapter的条目item布局绑定一个ItemView，用于限定加载item的布局
    public OnItemBind<InspectSituationItemViewModel> itemBinding = (itemBinding, position, item) -> {
        //每一个ViewModel都是一个item，设置变量（ViewModel类型的泛型）
        itemBinding.set(129, R.layout.item_recyclelist_situation);
        // The position is given to each item whenever it is bound, so the item always knows its
        // current index in the list.
        item.setItemPosition(position);
    };

    // 包含界面UI需要监听的数据
    public UIChangeObservable uc = new UIChangeObservable();
    /**
     * Each flag is flipped rather than set to true, so the view sees a change event every time,
     * even if the last signal left it true.
     */
    public class UIChangeObservable {
        public ObservableBoolean isReload = new ObservableBoolean(false);
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);  //刷新完成
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);    //加载更多完成
    }


    public MobileCase mobileCaseHandle;

    public InspectSituationViewModel(Context context) {
        super(context);
        // The context must be an InspectRegisterActivity, or this cast throws a
        // ClassCastException. The field holds that activity's mMobileCase reference.
        mobileCaseHandle = ((InspectRegisterActivity)context).mMobileCase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The first load happens as soon as the view model is created.
        onRefreshCommand.execute();
    }

    /**
     * 重新加载
     */
    public BindingCommand onReloadCommand = new BindingCommand<>(() -> uc.isReload.set(!uc.isReload.get()));


    /**
     * Every refresh goes back through getProcessingEvent, so the task code is looked up again
     * before the items are reloaded.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        getProcessingEvent();
    });

    /*
     * 查询巡检中的记录，并按其任务编码刷新列表
     * */
    private void getProcessingEvent() {
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows", 10);
        pageParamter.addProperty("page", 1);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        conditionParamter.addProperty("key", "");
        conditionParamter.addProperty("patrolstate", "巡检中");
        conditionParamter.addProperty("userId", AppDataManager.getUserInfo().get("userId").getAsString());
        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);
        // doFinally flips the refresh-finished flag on success and on error alike.
        RetrofitClient.postJSON(context, "/api/road/patrol/recordlist", dataParamter)
                .doFinally(() -> uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get()))
                .subscribe(result -> {
                    JsonObject resultJsonObject = result.getAsJsonObject();

                    // With no rows, nothing else happens: the list is kept and cTaskCode is left
                    // as it was.
                    if(resultJsonObject.get("rows").getAsJsonArray().size() > 0){

                        // Only the first row of the response is used; any other in-progress
                        // records are ignored.
                        JsonObject processOb = resultJsonObject.get("rows").getAsJsonArray().get(0).getAsJsonObject();
                        refresh(processOb.get("TaskCode").getAsString());
                        cTaskCode = processOb.get("TaskCode").getAsString();

                    }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 刷新，请求数据，刷新完成后收回刷新icon
     */
    private void refresh(String taskCode) {
        // A refresh always asks for page 1; currentpageNo is then reset from the reply.
        int refreshPageNo = 1;
        // Both state views are hidden before the request, so a stale error or empty view does not
        // stay over new data.
        errorViewShow.set(false);
        emptyViewShow.set(false);
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page",refreshPageNo);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        conditionParamter.addProperty("EndState", "0");
        conditionParamter.addProperty("RelationTaskCode", taskCode);
        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);
        RetrofitClient.postJSON(context, "/api/road/patrol/getListByTaskCode", dataParamter)
                .doFinally(() -> uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get()))
                .subscribe(result -> {
                    Logger.d(result);
                    // The list is cleared only once a reply has arrived, so a failed refresh
                    // leaves the old items on screen.
                    observableList.clear();
                    errorViewShow.set(false);

                    JsonObject resultJsonObject = result.getAsJsonObject();
                    //刷新成功后初始化当前页码数
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    for (JsonElement item :
                            resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new InspectSituationItemViewModel(context, item.getAsJsonObject(), true));
                    }
                    // When page 1 has no rows, the empty view is shown in place of the list.
                    if (observableList.size() <= 0) {
                        emptyViewShow.set(true);
                    }

                }, throwable -> {
                    // The error layout is shown only when there is nothing to display; otherwise
                    // the old items stay and only a toast appears.
                    if(observableList.size() <= 0){
                        //显示错误布局
                        errorViewShow.set(true);
                    }
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 加载更多，请求数据，加载完成后收回加载icon
     */
    private void loadMore(String taskCode) {
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        JsonObject processOb = new JsonObject();
        pageParamter.addProperty("rows", pageSize);
        // This is the page after the last one the server reported.
        pageParamter.addProperty("page",currentpageNo + 1);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        conditionParamter.addProperty("EndState", "0");
        conditionParamter.addProperty("RelationTaskCode", taskCode);
        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);
        RetrofitClient.postJSON(context, "/api/road/patrol/getListByTaskCode", dataParamter)
                .doFinally(() -> uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get()))
                .subscribe(result -> {
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    //加载成功后更新当前页码数
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    for (JsonElement item :
                            resultJsonObject.get("rows").getAsJsonArray()) {
                        // Items are appended here, not replaced, so earlier pages stay in the
                        // list.
                        observableList.add(new InspectSituationItemViewModel(context, item.getAsJsonObject(), true));
                    }
                    // This can only be true if nothing had been loaded before, since load-more
                    // never clears the list.
                    if (observableList.size() <= 0) {
                        emptyViewShow.set(true);
                    }

                }, throwable -> {
                    // On failure, currentpageNo is unchanged, so the next load-more asks for the
                    // same page again.
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }

    /**
     * 加载更多事件
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        // This uses whatever task code the last getProcessingEvent response stored, or "" if none
        // has arrived.
        loadMore(cTaskCode);
    });
}
