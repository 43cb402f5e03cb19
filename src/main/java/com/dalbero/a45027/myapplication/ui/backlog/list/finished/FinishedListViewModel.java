/*
 * Pages through the user's finished tasks and exposes them as item view models for a recycler
 * binding. refresh asks for page 1 and replaces the list; loadMore asks for the page after
 * currentpageNo and appends to it. Both store the server's reported total and page. Both signal
 * completion to the fragment by flipping an ObservableBoolean in doFinally. onResume sends the
 * reload signal, so the list is fetched again each time the screen resumes.
 */
package com.dalbero.a45027.myapplication.ui.backlog.list.finished;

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

public class FinishedListViewModel extends BaseViewModel {

    /**
     * Ten rows per request. currentpageNo stays 0 until a reply arrives, so a loadMore before any
     * reply asks for page 1.
     */
    private int pageSize = 10;
    private int currentpageNo = 0;

    /**
     * Stays -1 until the first reply sets it from "records".
     */
    public ObservableInt currentTotalNum = new ObservableInt(-1);
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);
    public ObservableField<String> name = new ObservableField<>("");

    public ObservableList<FinishedItemViewModel> observableList = new ObservableArrayList<>();
    public OnItemBind<FinishedItemViewModel> itemBinding = (itemBinding, position, item) -> {

        itemBinding.set(129, R.layout.item_recyclelist_backlog_finished);
        // 需要在这里给绑定每个item一个位置标识
        item.setItemPosition(position);
    };

    public UIChangeObservable uc = new UIChangeObservable();


    public class UIChangeObservable {
        // 分别对应 重新加载 刷新完成 加载更多完成
        public ObservableBoolean isReload = new ObservableBoolean(false);
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    // 重新加载
    public BindingCommand onReloadCommand = new BindingCommand(() -> uc.isReload.set(!uc.isReload.get()));
    // 下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand(() -> refresh());
    // 上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> loadMore());

    public FinishedListViewModel(Context context) {
        super(context);
    }

    @Override
    public void onResume() {
        // Reloads by way of the fragment's autoRefresh callback, not by calling refresh directly.
        onReloadCommand.execute();
    }

    private void loadMore() {
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();

        pageParamter.addProperty("rows", pageSize);
        // Asks for the page after the stored one: after a refresh that returns page 1, this asks
        // for page 2, then stores whatever page the server reports.
        pageParamter.addProperty("page", currentpageNo + 1);
        pageParamter.addProperty("sidx", "F_CreateDate");
        pageParamter.addProperty("sord", "DESC");
        pageParamter.addProperty("records", 0);
        pageParamter.addProperty("total", 0);

        conditionParamter.addProperty("StartTime", "");
        conditionParamter.addProperty("EndTime", "");
        conditionParamter.addProperty("keywork", "title/processcode");

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "/api/case/flow/myfinishtask", dataParamter)
                .doFinally(() -> uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get()))
                .subscribe(result -> {

                    JsonObject resultJsonObject = result.getAsJsonObject();

                    // loadMore only appends. It never clears the list or touches the error and
                    // empty views.
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();

                    for (JsonElement backlogItem : resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new FinishedItemViewModel(context, backlogItem.getAsJsonObject()));
                    }
                }, throwable -> ToastUtils.showError(throwable.getLocalizedMessage()));
    }

    private void refresh() {

        int refreshPageNo = 1;
        errorViewShow.set(false);
        emptyViewShow.set(false);
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();

        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", refreshPageNo);
        pageParamter.addProperty("sidx", "F_CreateDate");
        pageParamter.addProperty("sord", "DESC");
        pageParamter.addProperty("records", 0);
        pageParamter.addProperty("total", 0);

        conditionParamter.addProperty("StartTime", "");
        conditionParamter.addProperty("EndTime", "");
        conditionParamter.addProperty("keywork", "title/processcode");

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "api/case/flow/myfinishtask", dataParamter)
                .doFinally(() -> uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get()))
                .subscribe(result -> {
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    errorViewShow.set(false);
                    // The list is cleared only after a successful reply, so a failed refresh keeps
                    // the old rows on screen.
                    observableList.clear();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();

                    for (JsonElement backlogItem : resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new FinishedItemViewModel(context, backlogItem.getAsJsonObject()));
                    }
                    // The empty view appears only when a successful reply has no rows.
                    if (observableList.size() <= 0) {
                        emptyViewShow.set(true);
                    }

                }, throwable -> {
                    // The error view appears only if nothing is on screen; otherwise the old rows
                    // stay and only a toast is shown.
                    if (observableList.size() <= 0) {
                        errorViewShow.set(true);
                    }
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

}
