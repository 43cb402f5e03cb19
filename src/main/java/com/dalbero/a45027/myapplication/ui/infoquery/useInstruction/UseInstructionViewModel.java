/*
 * Loads usage instructions page by page from the server and keeps them in observableList, which
 * the RecyclerView shows through itemBinding. refresh asks for page 1 and replaces the list, and
 * loadMore asks for the page after currentpageNo and appends to it. Both use the same request
 * shape, sorted by Id descending, 10 rows a page. querySerial ties each reply to the search that
 * was current when its request went out, so a stale reply changes nothing. When a request ends,
 * the view model flips a uc flag, and the activity then finishes the matching refresh-layout
 * animation.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.useInstruction;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 使用说明
 */
public class UseInstructionViewModel extends BaseViewModel {
    public String pageTitle = "使用说明";
    //列表
    private int pageSize = 10;
    /**
     * The page number the server last returned, not the one requested. loadMore asks for this plus
     * one.
     */
    private int currentpageNo = 0;
    //当前的搜索条件，加载更多时沿用
    private String currentSearchText = "";
    //当前查询的序号，用于丢弃过期的响应
    private int querySerial = 0;
    /**
     * Set from the reply's records count, and stays -1 until the first successful reply.
     */
    public ObservableInt currentTotalNum = new ObservableInt(-1);
    /**
     * errorViewShow is raised only when a request fails while the list is empty. emptyViewShow is
     * raised only when a successful refresh returns no rows.
     */
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);


    //给RecyclerView添加ObservableList
    public ObservableList<UseInstructionItemViewModel> observableList = new ObservableArrayList<>();
    //给RecyclerView添加ItemBinding
    public OnItemBind<UseInstructionItemViewModel> itemBinding = (itemBinding, position, item) -> {
        // Binds every row to the instruction item layout under variable id 129 and records the
        // row's position in it.
        itemBinding.set(129, R.layout.item_recyclelist_instruction);
        item.setItemPosition(position);
    };

    /**
     * Starts the first load right away, with an empty search text.
     */
    public UseInstructionViewModel(Context context) {
        super(context);
        //开始加载列表
        onRefreshCommand.execute();
    }

    /**
     * Flips isReload, which the activity turns into autoRefresh on the refresh layout.
     */
    @Override
    public void onCreate() {
        super.onCreate();
        onReloadCommand.execute();
    }

    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        //重新加载
        public ObservableBoolean isReload = new ObservableBoolean(false);
        //下拉刷新完成
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        //上拉加载完成
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    //UI事件
    public UIChangeObservable uc = new UIChangeObservable();

    //重新加载
    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        // ObservableBoolean only notifies when its value changes, so flipping it is what makes
        // every reload reach the callbacks.
        uc.isReload.set(!uc.isReload.get());
    });

    //刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        refresh("");
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        loadMore();
    });

    /**
     * 使用说明
     */
    public void refresh(String searchText) {
        // A new search always asks for page 1. The search text and the server's returned page
        // are taken over only when the reply lands, so after a failure load-more still follows
        // the rows shown.
        final int serial = ++querySerial;
        // Both state views are cleared before the request, so the UI no longer shows the previous
        // result's empty or error state.
        errorViewShow.set(false);
        emptyViewShow.set(false);
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        // A refresh always asks for page 1 with pageSize rows. The records and total fields are
        // sent as 0.
        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", 1);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        pageParamter.addProperty("records", 0);
        pageParamter.addProperty("total", 0);

        // Only the name filter is used, and the start and end times are sent empty.
        conditionParamter.addProperty("DirectionsForUseName", searchText);
        conditionParamter.addProperty("StartTime", "");
        conditionParamter.addProperty("EndTime", "");

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "/api/DirectionsForUse/HWDirectionsForUse/getDirectionsForUsePageList", dataParamter)
                .doFinally(
                        () -> {
                            // Runs after success and after failure, so the pull-to-refresh
                            // animation always stops, even when the reply is discarded.
                            uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                        }
                ).subscribe(
                result -> {
                    // For example, typing "a" then "ab" makes serials 1 and 2. If the "a" reply
                    // arrives last, it finds 1 != 2 and is dropped.
                    if (serial != querySerial) {
                        return;
                    }
                    //重置加载错误状态
                    errorViewShow.set(false);
                    currentSearchText = searchText;

                    JsonObject resultJsonObject = result.getAsJsonObject();
                    // The list is cleared only once a reply arrives, so a failed refresh leaves
                    // the earlier rows on screen.
                    observableList.clear();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new UseInstructionItemViewModel(context, item.getAsJsonObject()));
                    }
                    if (observableList.size() <= 0) {
                        emptyViewShow.set(true);
                    }
                },
                throwable -> {
                    // The error view appears only when there is nothing to show. With rows
                    // present, the user just gets the toast.
                    if (observableList.size() <= 0) {
                        errorViewShow.set(true);
                    }
                    ToastUtils.showError("未查到相关信息");
                }
        );
    }

    public void loadMore() {
        // Takes the current serial without increasing it. If a refresh starts before this reply
        // arrives, the reply no longer matches and is ignored, so older pages cannot be appended
        // to the new results.
        final int serial = querySerial;
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows", pageSize);
        // For example, after a refresh whose reply says page 1, this asks for page 2. A reply of
        // page 2 then sets currentpageNo to 2.
        pageParamter.addProperty("page", currentpageNo + 1);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        pageParamter.addProperty("records", 0);
        pageParamter.addProperty("total", 0);

        // Uses the filter of the last successful refresh, so later pages match the rows already
        // shown.
        conditionParamter.addProperty("DirectionsForUseName", currentSearchText);
        conditionParamter.addProperty("StartTime", "");
        conditionParamter.addProperty("EndTime", "");

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "/api/DirectionsForUse/HWDirectionsForUse/getDirectionsForUsePageList", dataParamter)
                .doFinally(
                        () -> {
                            // Always stops the load-more animation, including when the reply is
                            // discarded.
                            uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                        }
                ).subscribe(
                result -> {
                    if (serial != querySerial) {
                        return;
                    }
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    // Rows are appended and never cleared here. The total and page number come
                    // from this reply.
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new UseInstructionItemViewModel(context, item.getAsJsonObject()));
                    }
                },
                throwable -> {
                    // A failed page leaves the list and currentpageNo unchanged, so the next
                    // load-more asks for the same page again.
                    ToastUtils.showError("数据加载异常~");
                }
        );
    }

    public void search(String searchText) {
        // Searching is a refresh with the given text.
        refresh(searchText);
    }

}
