/*
 * Loads the current user's task list from the server page by page and exposes it to the bound
 * layout, along with empty, error and total-count state. refresh fetches page 1 and replaces the
 * list, while loadMore fetches the page after currentpageNo and appends to it, so both share that
 * page counter and the list. Completion is reported back to the activity by toggling the booleans
 * in uc. The first load is started indirectly, by asking the activity to auto-refresh.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskList;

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

public class MyTaskViewModel extends BaseViewModel {

    public String pageTitle = "我的任务";

    /**
     * Rows requested per page in both refresh and loadMore.
     */
    private int pageSize = 10;

    /**
     * Last page number reported by the server; while it is still 0, loadMore asks for page 1.
     */
    private int currentpageNo = 0;

    //数据总数
    public ObservableInt currentTotalNum = new ObservableInt(-1);

    //错误信息视图是否可见
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);

    //空视图是否可见
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);

    //任务列表
    public ObservableList<MyTaskItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Each bind picks the row layout and writes the current position into the item, so an item's
     * stored position changes as rows are rebound.
     */
    public OnItemBind<MyTaskItemViewModel> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(129, R.layout.item_my_task);
        item.setItemPosition(position);
    };
    //封装一个界面发生改变的被观察者
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        //下拉刷新
        public ObservableBoolean isReload = new ObservableBoolean(false);
        //结束刷新
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        //结束加载更多
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Only flips isReload so that the activity calls autoRefresh on its refresh layout; no
        // request is sent from here.
        onReloadCommand.execute();
    }

    //点击重新加载
    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        //下拉刷新
        uc.isReload.set(!uc.isReload.get());
    });

    //刷新列表
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        refresh("");
    });

    //加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        loadMore("");
    });

    //跳转发布任务页
    public BindingCommand onRigtkButtonClickCommand = new BindingCommand(() -> {
        startActivity(ReleaseTaskActivity.class);
    });

    public MyTaskViewModel(Context context) {
        super(context);
    }

    public void refresh(String searchText){

        int refreshPageNo = 1;
        errorViewShow.set(false);
        emptyViewShow.set(false);
        // Builds a body such as
        // {"pagination":{"rows":10,"page":1,"sidx":"Id","sord":"DESC"},"queryJson":{"TaskName":""}},
        // newest Id first.
        JsonObject paginationJsonObject = new JsonObject();
        JsonObject queryJsonObject = new JsonObject();

        JsonObject request = new JsonObject();

        paginationJsonObject.addProperty("rows",pageSize);
        paginationJsonObject.addProperty("page",refreshPageNo);
        paginationJsonObject.addProperty("sidx","Id");
        paginationJsonObject.addProperty("sord","DESC");
        queryJsonObject.addProperty("TaskName","");
        request.add("pagination",paginationJsonObject);
        request.add("queryJson",queryJsonObject);

        RetrofitClient.postJSON(context, "/api/road/roadpatroltaskapi/getUserTaskList",request)
                .doFinally(()->{
                    // Runs after success, error or disposal, so the refresh animation is stopped
                    // in every outcome.
                    uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                })
                .subscribe(result->{
                    errorViewShow.set(false);
                    JsonObject resultJsonObject = result.getAsJsonObject();

                    // The old rows are cleared only once a response arrives, so a failed refresh
                    // leaves the previous list on screen.
                    observableList.clear();

                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    // Storing the page the server answered with, normally 1 here, makes the next
                    // loadMore ask for the page after it.
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new MyTaskItemViewModel(context, item.getAsJsonObject()));
                    }


                    if(observableList.size()<=0){
                        emptyViewShow.set(true);
                    }

                },throwable -> {
                    // The error view appears only when there is nothing to show; with rows already
                    // loaded, the failure is reported by the toast alone.
                    if(observableList.size()<=0){
                        errorViewShow.set(true);
                    }
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    public void loadMore(String searchText){
        JsonObject paginationJsonObject = new JsonObject();
        JsonObject queryJsonObject = new JsonObject();
        JsonObject request = new JsonObject();
        paginationJsonObject.addProperty("rows",pageSize);
        // Asks for the page after the last one received, e.g. page 3 once pages 1 and 2 have
        // loaded.
        paginationJsonObject.addProperty("page",currentpageNo+1);
        paginationJsonObject.addProperty("sidx","Id");
        paginationJsonObject.addProperty("sord","DESC");
        queryJsonObject.addProperty("TaskName","");
        request.add("pagination",paginationJsonObject);
        request.add("queryJson",queryJsonObject);
        RetrofitClient.postJSON(context, "/api/road/roadpatroltaskapi/getUserTaskList",request)
                .doFinally(()->{
                    uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                })
                .subscribe(result->{
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new MyTaskItemViewModel(context, item.getAsJsonObject()));
                    }
                    // The list is only appended to here, so the empty view can appear only if the
                    // list was empty and this page brought no rows; unlike refresh, the error and
                    // empty views are not reset first.
                    if(observableList.size()<=0){
                        emptyViewShow.set(true);
                    }
                },throwable -> {
                    // Failure only shows a toast; currentpageNo is unchanged, so the next
                    // load-more asks for the same page again.
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
}
