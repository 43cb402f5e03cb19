/*
 * Loads the paged list of events for one task code and keeps the bound list, the empty and error
 * views, and the refresh animations in step. The constructor stores the code and then runs the
 * refresh command, so the first page loads as soon as the view model exists. refresh always asks
 * for page 1 and replaces the list. loadMore asks for the page after the last one the server
 * reported and appends to the list. Both methods flip a flag in uc when their request ends, so the
 * activity can stop the matching animation.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.releaseTask.ReleaseTaskActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * 我的事件
 */
public class EventListViewModel extends BaseViewModel {
    public EventListViewModel(Context context, String taskCode) {
        super(context);

        // This must be set before the next line, because the refresh command reads this.code.
        code  = taskCode;

        onRefreshCommand.execute();
    }

    public String pageTitle = "我的事件";

    /**
     * 每页请求的数据条数
     */
    private int pageSize = 10;
    /**
     * 当前页码
     */
    private int currentpageNo = 0;

    /**
     * 当前列表的数据总量
     */
    public ObservableInt currentTotalNum = new ObservableInt(-1);

    /**
     * 网络错误页
     */
    public ObservableField<Boolean> errorViewShow = new ObservableField(false);

    /**
     * 无数据列表视图
     */
    public ObservableField<Boolean> emptyViewShow = new ObservableField(false);

    public ObservableList<EventListItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Runs for each bound row: it picks the row layout and its variable id, and records the row's
     * position on the item.
     */
    public OnItemBind<EventListItemViewModel> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(129, R.layout.item_myevent_list);
        item.setItemPosition(position);
    };

    public UIChangeObservable uc = new UIChangeObservable();

    @Override
    public void onCreate() {
        super.onCreate();

    }

    public class UIChangeObservable {
        //列表重新加载 --点击网络错误点击重新加载按钮时
        public ObservableBoolean isReload = new ObservableBoolean(false);
        //刷新动画
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        //加载更多动画
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }


    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        // Flipping the value instead of setting true makes every click notify the activity, which
        // then triggers autoRefresh.
        uc.isReload.set(!uc.isReload.get());
    });

    //下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> refresh(this.code));
    //上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> loadMore(this.code));

    /**
     * 发布任务
     */
    public BindingCommand onRigtkButtonClickCommand = new BindingCommand(() -> {
        startActivity(ReleaseTaskActivity.class);
    });


    private String code;
    public void refresh(String searchText) {
        // A refresh always starts from page 1 and does not look at currentpageNo.
        int refreshPageNo = 1;
        errorViewShow.set(false);
        emptyViewShow.set(false);

        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();

        // For example, with pageSize 10 this asks for ten rows of page 1, sorted by Id in
        // descending order.
        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", refreshPageNo);
        pageParamter.addProperty("sidx", "Id");//后台主键
        pageParamter.addProperty("sord", "DESC");

        conditionParamter.addProperty("RelationTaskCode", searchText);//按任务code查询

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        // doFinally runs after success or failure, so the refresh animation always stops.
        RetrofitClient.postJSON(context, "/api/road/patrol/getListByTaskCode", dataParamter)
                .doFinally(() -> {uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());})
                .subscribe(result -> {
                    errorViewShow.set(false);
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    // The list is cleared only once a response arrives, so a failed refresh keeps
                    // the rows already on screen.
                    observableList.clear();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    // The page number comes from the response, so the next loadMore continues from
                    // whatever page the server reports.
                    currentpageNo = resultJsonObject.get("page").getAsInt();

                    if (resultJsonObject.get("rows").getAsJsonArray().size() > 0) {
                        for (JsonElement item: resultJsonObject.get("rows").getAsJsonArray()) {
                            observableList.add(new EventListItemViewModel(context, item.getAsJsonObject()));
                        }
                    }

                    // The empty view shows only when the server returned no rows at all.
                    if (observableList.size() <= 0) emptyViewShow.set(true);
                }, throwable -> {
                    // The error view shows only when nothing is on screen; otherwise existing rows
                    // stay visible and only a toast appears.
                    if (observableList.size() <= 0) errorViewShow.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * 获取下一页数据
     */
    public void loadMore(String searchText) {
        // Both overlays are hidden at the start, and a failed load-more does not turn either one
        // back on.
        errorViewShow.set(false);
        emptyViewShow.set(false);

        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();

        pageParamter.addProperty("rows", pageSize);
        // For example, after a refresh that reported page 1, this requests page 2 with 10 rows.
        pageParamter.addProperty("page", currentpageNo + 1);
        pageParamter.addProperty("sidx", "Id");//后台主键
        pageParamter.addProperty("sord", "DESC");

        conditionParamter.addProperty("RelationTaskCode", searchText);

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "/api/road/patrol/getListByTaskCode", dataParamter)
                .doFinally(() -> {uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());})
                .subscribe(result -> {
                    errorViewShow.set(false);
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    // If the request fails, currentpageNo stays as it was, so the next attempt
                    // asks for the same page again.
                    currentpageNo = resultJsonObject.get("page").getAsInt();

                    if (resultJsonObject.get("rows").getAsJsonArray().size() > 0) {
                        for (JsonElement item: resultJsonObject.get("rows").getAsJsonArray()) {
                            // Rows are appended without a clear, so pages build up below the
                            // earlier results.
                            observableList.add(new EventListItemViewModel(context, item.getAsJsonObject()));
                        }
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
}
