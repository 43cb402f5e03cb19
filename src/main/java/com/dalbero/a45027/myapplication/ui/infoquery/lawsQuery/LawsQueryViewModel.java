/*
 * Drives the paged law list. refresh posts a page-one query for a name filter and replaces the
 * rows, while loadMore asks for the page after the last one received, with the filter of the rows
 * shown, and appends rows. The querySerial counter makes both methods ignore replies that are
 * older than the newest refresh. When a request ends, one of the uc flags is flipped, and the
 * activity turns that into stopping a spinner. The first query runs inside the constructor, and
 * onCreate also toggles isReload.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.lawsQuery;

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

public class LawsQueryViewModel extends BaseViewModel {

    public String pageTitle = "法律法规";
    //单页查询条数
    private int pageSize = 10;
    //当前页码
    private int currentpageNo = 0;
    //当前的搜索条件，加载更多时沿用
    private String currentSearchText = "";
    //当前查询的序号，用于丢弃过期的响应
    private int querySerial = 0;
    //当前的数据总条数
    public ObservableInt currentTotalNum = new ObservableInt(-1);
    //错误页面展示情况
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    //空页面展示情况
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);
    //item列表数据变化
    public ObservableList<LawsQueryItemViewModel> observableList = new ObservableArrayList<>();
    //item列表绑定
    public OnItemBind<LawsQueryItemViewModel> itemBinding = (itemBinding, position, item) -> {
        // Besides choosing the row layout, this stores each row's adapter position on its item
        // view model as the row is bound.
        itemBinding.set(129, R.layout.item_recyclelist_laws);
        item.setItemPosition(position);
    };
    //刷新、加载
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * 重新加载页面
     */
    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        // Toggling guarantees a change, so the activity's callback fires on every call and starts
        // autoRefresh.
        uc.isReload.set(!uc.isReload.get());
    });

    /**
     * 刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        // Pull-to-refresh queries again with the current search text, which later loadMore pages
        // also use.
        refresh(currentSearchText);
    });

    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        loadMore();
    });


    public LawsQueryViewModel(Context context) {
        super(context);
        // The first query starts while the view model is still being built, using the empty
        // initial search text.
        onRefreshCommand.execute();
    }

    /**
     * view初始化完成之后
     */
    @Override
    public void onCreate() {
        super.onCreate();
        // The activity reacts to this toggle by calling autoRefresh on the refresh layout.
        onReloadCommand.execute();
    }

    /**
     * 刷新列表
     */
    public void refresh(String searchText) {
        // A refresh always asks for page 1, whatever page was loaded before.
        int refreshPageNo = 1;
        // Taking a new serial makes every reply to an earlier refresh or loadMore stale. For
        // example, if typing "a" then "ab" gives serials n and n+1, the reply for "a" is dropped
        // even when it arrives last.
        final int serial = ++querySerial;
        errorViewShow.set(false);
        emptyViewShow.set(false);
        JsonObject page_paramter = new JsonObject();
        JsonObject condition_paramter = new JsonObject();
        JsonObject data_paramter = new JsonObject();

        page_paramter.addProperty("rows", pageSize);
        page_paramter.addProperty("page", refreshPageNo);
        page_paramter.addProperty("sidx", "Id");
        page_paramter.addProperty("sord", "DESC");
        page_paramter.addProperty("records", 0);
        page_paramter.addProperty("total", 0);

        condition_paramter.addProperty("LawsName", searchText);
        condition_paramter.addProperty("StartTime", "");
        condition_paramter.addProperty("EndTime", "");

        data_paramter.add("pagination", page_paramter);
        data_paramter.add("queryJson", condition_paramter);

        // doFinally runs on success, on failure and for stale replies alike, so the refresh
        // spinner is always stopped.
        RetrofitClient.postJSON(context, "/api/Laws/HWLaws/getLawsPageList", data_paramter).doFinally(
                () -> {
                    //网络请求回来后消除refreshlayout 状态
                    uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                }
        ).subscribe(result -> {
            if (serial != querySerial) {
                return;
            }
            // The search text is taken over only when its reply lands, so after a failure
            // load-more still follows the rows shown.
            currentSearchText = searchText;
            errorViewShow.set(false);
            JsonObject resultJsonObject = result.getAsJsonObject();
            // Rows are cleared only when a current reply arrives, so the old rows stay visible
            // while the request runs and after it fails.
            observableList.clear();
            currentTotalNum.set(resultJsonObject.get("records").getAsInt());
            // The page number comes from the server's reply, normally 1, so the next loadMore asks
            // for page 2.
            currentpageNo = resultJsonObject.get("page").getAsInt();
            for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                observableList.add(new LawsQueryItemViewModel(context, item.getAsJsonObject()));
            }
            // Both placeholder flags are cleared at the start of each refresh, so the empty view
            // shows only when the latest reply had no rows.
            if (observableList.size() <= 0) {
                emptyViewShow.set(true);
            }
        }, throwable -> {
            ///网络请求异常页面状态变化
            if (observableList.size() <= 0) {
                errorViewShow.set(true);
            }

            ToastUtils.showError("未查到相关信息");
        });
    }

    /**
     * 加载更多
     */
    public void loadMore() {
        // Reading the serial without incrementing it means that a refresh started while this
        // request runs makes this reply stale, so its rows are never appended to the new list.
        final int serial = querySerial;
        JsonObject page_paramter = new JsonObject();
        JsonObject condition_paramter = new JsonObject();
        JsonObject data_paramter = new JsonObject();

        page_paramter.addProperty("rows", pageSize);
        // For example, after a refresh reports page 1 this asks for page 2. Before any successful
        // refresh currentpageNo is still 0, so it asks for page 1.
        page_paramter.addProperty("page", currentpageNo + 1);
        page_paramter.addProperty("sidx", "Id");
        page_paramter.addProperty("sord", "DESC");
        page_paramter.addProperty("records", 0);
        page_paramter.addProperty("total", 0);

        // This uses the filter of the rows on screen, not the text now in the search box, so the
        // appended rows match the ones already listed.
        condition_paramter.addProperty("LawsName", currentSearchText);
        condition_paramter.addProperty("StartTime", "");
        condition_paramter.addProperty("EndTime", "");

        data_paramter.add("pagination", page_paramter);
        data_paramter.add("queryJson", condition_paramter);
        RetrofitClient.postJSON(context, "/api/Laws/HWLaws/getLawsPageList", data_paramter).doFinally(
                () -> {
                    uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
                }
        ).subscribe(result -> {
            if (serial != querySerial) {
                return;
            }
            JsonObject resultJsonObject = result.getAsJsonObject();
            // Rows are appended without any duplicate check, and the total and page number follow
            // whatever the server reports.
            currentTotalNum.set(resultJsonObject.get("records").getAsInt());
            currentpageNo = resultJsonObject.get("page").getAsInt();
            for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                observableList.add(new LawsQueryItemViewModel(context, item.getAsJsonObject()));
            }
        }, throwable -> {
            // A failure leaves currentpageNo unchanged, so the next load-more asks for the same
            // page again.
            ToastUtils.showError("数据加载异常~");
        });
    }

    /**
     * 搜索
     */
    public void search(String searchText) {
        // Searching is just a refresh with new text. currentSearchText changes only when a reply
        // to that refresh is accepted.
        refresh(searchText);
    }


    /**
     * 封装一个界面发生改变的观察者
     */
    public class UIChangeObservable {
        /**
         * ObservableBoolean notifies only when its value changes, so these three flags are always
         * flipped. Only the change matters to the activity, never the value.
         */
        public ObservableBoolean isReload = new ObservableBoolean(false);//重新加载
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);//下拉刷新完成、消除refreshlayout 状态
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);//上拉加载完成、消除 状态

    }
}
