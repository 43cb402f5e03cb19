/*
 * Loads and pages the list of situation items for the current user's in-progress patrol task. A
 * refresh runs two requests in sequence: getProcessingEvent finds the newest in-progress patrol
 * record, and refresh then loads page 1 of that record's items by its TaskCode, replacing the
 * list. loadMore reuses the stored task code and page number to append the next page. Completion
 * signals to the view are sent by flipping ObservableBooleans rather than setting them true, so
 * every flip notifies observers. errorViewShow and emptyViewShow decide which placeholder the
 * screen shows.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation;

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
     * Comes from the hosting activity in the constructor, so this view model assumes it is created
     * with an InspectRegisterActivity as its context.
     */
    public MobileCase mobileCaseHandle;

    // 分页的页码
    private int pageSize = 10;
    /**
     * Stays 0 until the first successful refresh. After each success it holds the page number the
     * server returned, and loadMore asks for that plus one: if page 1 comes back, the next
     * load-more requests page 2.
     */
    private int currentpageNo = 0;

    // 当前巡检记录的 TaskCode，加载更多时沿用
    private String currentTaskCode;

    // 当前列表的总体数量
    public ObservableInt currentTotalNum = new ObservableInt(-1);

    //封装一个界面发生改变的观察者
    public UIChangeObservable uc = new UIChangeObservable();

    // 加载异常的元素显示或者不显示
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);

    // 加载空数据的元素显示或者隐藏
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);

    //给RecyclerView添加ObservableList
    public ObservableList<InspectSituationItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Runs on every bind, so each item's stored position is brought up to date whenever the list
     * shifts.
     */
    public OnItemBind<InspectSituationItemViewModel> itemBinding = (itemBinding, position, item) -> {
        // 129 为列表项布局中 viewModel 变量的 BR id
        itemBinding.set(129, R.layout.item_recyclelist_situation);
        //通过item.setItemPosition(position)设置Item的位置
        item.setItemPosition(position);
    };

    /**
     * Flipping the value, instead of setting true, makes every execution a real change, so
     * observers are notified even when it was already true.
     */
    public BindingCommand onReloadCommand = new BindingCommand<>(() -> {
        uc.isReload.set(!uc.isReload.get());
    });

    /**
     * Starts at the record lookup rather than calling refresh directly, so the task code is looked
     * up again on each pull-to-refresh.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        getProcessingEvent();
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        // 处理加载更多的
        loadMore();
    });

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //加载 是否加载异常
        public ObservableBoolean isReload = new ObservableBoolean(false);

        //加载 是否完成刷新
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);

        //加载 是否完成加载更多
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }




    public InspectSituationViewModel(Context context) {
        super(context);
        // The cast throws ClassCastException if the context is any other kind of object.
        mobileCaseHandle = ((InspectRegisterActivity) context).mMobileCase;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only flips isReload; whatever loads data must be observing that flag.
        onReloadCommand.execute();
    }



    /**
     * Asks for 10 records per page, page 1, sorted by Id descending, so row 0 is the highest-Id
     * in-progress record for this user. Its TaskCode is what the item list is keyed on.
     */
    private void getProcessingEvent() {
        JsonObject pagination = new JsonObject();
        JsonObject queryJson = new JsonObject();
        JsonObject data = new JsonObject();

        pagination.addProperty("rows", 10);
        pagination.addProperty("page", 1);
        pagination.addProperty("sidx", "Id");
        pagination.addProperty("sord", "DESC");

        queryJson.addProperty("key", "");
        queryJson.addProperty("patrolstate", "巡检中");
        queryJson.addProperty("userId", AppDataManager.getUserInfo().get("userId").getAsString());

        data.add("pagination", pagination);
        data.add("queryJson", queryJson);

        RetrofitClient.postJSON(context, "/api/road/patrol/recordlist", data)
                .doFinally(() -> {
                    //结束刷新
                    uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                }).subscribe(result -> {
            JsonObject resultJsonObject = result.getAsJsonObject();

            // With no in-progress record, refresh is not called, so the list and both placeholders
            // keep their previous state.
            if (resultJsonObject.get("rows").getAsJsonArray().size() > 0) {
                // 列表刷新
                refresh(resultJsonObject.get("rows").getAsJsonArray().get(0).getAsJsonObject().get("TaskCode").getAsString());
            }
        }, throwable -> {
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }

    private void refresh(String taskCode) {

        // Reset before the request so the pagination sent asks for the first page; the server's
        // own page value replaces it on success.
        currentpageNo = 1;
        currentTaskCode = taskCode;
        // Both placeholders are hidden while the request is in flight.
        errorViewShow.set(false);
        emptyViewShow.set(false);

        JsonObject pagination = new JsonObject();
        JsonObject queryJson = new JsonObject();
        JsonObject data = new JsonObject();

        pagination.addProperty("rows", pageSize);
        pagination.addProperty("page", currentpageNo);
        pagination.addProperty("sidx", "Id");
        pagination.addProperty("sord", "DESC");

        queryJson.addProperty("EndState", "0");
        queryJson.addProperty("RelationTaskCode", taskCode);

        data.add("pagination", pagination);
        data.add("queryJson", queryJson);

        RetrofitClient.postJSON(context, "/api/road/patrol/getListByTaskCode", data)
                .doFinally(() -> {
                    //结束刷新
                    uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                }).subscribe(result -> {

            Logger.d(result);

            // Clearing only happens on success, so a failed refresh leaves the previously shown
            // items in place.
            observableList.clear();
            errorViewShow.set(false);

            JsonObject resultJsonObject = result.getAsJsonObject();
            currentTotalNum.set(resultJsonObject.get("records").getAsInt());

            currentpageNo = resultJsonObject.get("page").getAsInt();

            for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                InspectSituationItemViewModel patrolhistoryItemViewModel = new InspectSituationItemViewModel(context, item.getAsJsonObject(), true);
                observableList.add(patrolhistoryItemViewModel);
            }

            // The empty view is shown only when the page came back with no rows at all.
            if (observableList.size() <= 0) {
                emptyViewShow.set(true);
            }

        }, throwable -> {
            // The error view appears only when there is nothing else to show; with items already
            // listed, the failure shows only as a toast.
            if (observableList.size() <= 0) {
                errorViewShow.set(true);
            }

            ToastUtils.showError(throwable.getLocalizedMessage());
        });


    }

    /**
     * Uses currentTaskCode and currentpageNo left by the last refresh or load-more. Before any
     * refresh, the task code is still null and the page asked for is 1.
     */
    private void loadMore() {
        JsonObject pagination = new JsonObject();
        JsonObject queryJson = new JsonObject();
        JsonObject data = new JsonObject();

        JsonObject queryJsonCriteria = new JsonObject();

        pagination.addProperty("rows", pageSize);
        pagination.addProperty("page", currentpageNo + 1);
        pagination.addProperty("sidx", "Id");
        pagination.addProperty("sord", "DESC");

        queryJson.addProperty("EndState", "0");
        queryJson.addProperty("RelationTaskCode", currentTaskCode);

        data.add("pagination", pagination);
        data.add("queryJson", queryJson);

        RetrofitClient.postJSON(context, "/api/road/patrol/getListByTaskCode", data)
                .doFinally(() -> {
                    // 结束加载更多
                    uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                }).subscribe(result -> {
            JsonObject resultJsonObject = result.getAsJsonObject();
            currentTotalNum.set(resultJsonObject.get("records").getAsInt());

            // The page advances only on success, so after a failed load-more the next attempt asks
            // for the same page again.
            currentpageNo = resultJsonObject.get("page").getAsInt();

            for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                InspectSituationItemViewModel patrolhistoryItemViewModel = new InspectSituationItemViewModel(context, item.getAsJsonObject(), true);
                observableList.add(patrolhistoryItemViewModel);
            }

            // Rows are appended here, so this is true only if the list was already empty and the
            // new page added nothing.
            if (observableList.size() <= 0) {
                emptyViewShow.set(true);
            }
        }, throwable -> {
            // A load-more failure never sets errorViewShow; the items already loaded stay visible.
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }


}
