/*
 * Pages through the current user's patrol incident records from the event list endpoint into a
 * bound list. refresh asks for page 1 with an optional search key and replaces the list. loadMore
 * asks for the page after the last one the server reported, appends the rows and reuses the key
 * from the last refresh. Both requests ask for ten rows sorted by Id descending, store the
 * server's page number and record total, and toggle a flag in uc when they end so the fragment can
 * stop its animation.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.incidentRecords;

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
import com.dalbero.a45027.myapplication.entity.MobileCase_;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyIncidentItemViewModel;
import com.dalbero.a45027.myapplication.utils.ObjectBoxUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import io.objectbox.Box;
import io.objectbox.query.Query;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

/**
 * @Package: com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.incidentRecords
 * @Description: 巡检记录-事件
 */
public class IncidentRecordsViewModel extends BaseViewModel {

    /**
     * Rows per request, sent as "rows" in both refresh and loadMore.
     */
    private int pageSize = 10;//单次获取数量
    /**
     * Last page number returned by the server; it stays 0 until the first success, so an earlier
     * loadMore asks for page 1.
     */
    private int currentpageNo = 0;//当前获取的页数
    /**
     * -1 means no reply has arrived yet; otherwise it holds the server's "records" total.
     */
    public ObservableInt currentTotalNum = new ObservableInt(-1);//当前数据列表总数量

    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);
    //列表数据源
    public ObservableList<MyIncidentItemViewModel> observableList = new ObservableArrayList<>();

    Query<MobileCase> mobileCaseQuery;

    /**
     * Set by refresh and reused by loadMore, so later pages keep the same filter.
     */
    public String mainVehicleIdSearch = "";//搜索关键字

    //列表布局文件
    public OnItemBind<MyIncidentItemViewModel> itemBinding = (itemBinding, position, item) -> {
        // Every row uses the same layout, and its position is written onto the item each time it
        // is bound.
        itemBinding.set(129, R.layout.item_recyclelist_myincident);
        item.setItemPosition(position);
    };

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Flags are toggled rather than set: the first reload turns isReload from false to true, the
     * next from true to false, and both changes notify.
     */
    public class UIChangeObservable {
        //重新加载通知
        public ObservableBoolean isReload = new ObservableBoolean(false);
        //结束刷新
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        //结束加载更多
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    /**
     * Only flips isReload; the fragment answers the change with autoRefresh.
     */
    public BindingCommand onReloadCommand = new BindingCommand(() -> uc.isReload.set(!uc.isReload.get()));

    /**
     * Pull-to-refresh always passes an empty key, dropping any active search.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> refresh(""));

    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> loadMore());//上拉加载

    /**
     * 构造函数
     *
     * @param context
     */
    public IncidentRecordsViewModel(Context context) {
        super(context);
        Box<MobileCase> mobileCaseBox = ObjectBoxUtils.getInstance().boxFor(MobileCase.class);
        mobileCaseQuery = mobileCaseBox.query().contains(MobileCase_.mainVehicleId, "").build();
    }

    @Override
    public void onCreate() {
        // The first load starts by raising the reload signal, not by calling refresh directly.
        onReloadCommand.execute();
    }

    /**
     * 刷新数据
     *
     * @param mainVehicleIdSearch 搜索关键字
     */
    private void refresh(String mainVehicleIdSearch) {

        // A refresh always starts over from page 1.
        int refreshPageNo = 1;
        this.mainVehicleIdSearch = mainVehicleIdSearch;
        errorViewShow.set(false);
        emptyViewShow.set(false);
        //请求参数构造
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        JsonObject Paramter = new JsonObject();
        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", refreshPageNo);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        conditionParamter.addProperty("key", mainVehicleIdSearch);
        // The stored user info must hold userId, or the request cannot be built.
        conditionParamter.addProperty("userId",AppDataManager.getUserInfo().get("userId").getAsString());
        dataParamter.add("pagination",pageParamter);
        dataParamter.add("queryJson",conditionParamter);
        RetrofitClient.postJSON(context,"/api/road/patrol/eventlist",dataParamter).doFinally(() -> {
            // Toggled on success or error, so the fragment's refresh animation always ends.
            uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
        }).subscribe(result -> {
            JsonObject resultJsonObject = result.getAsJsonObject();
            errorViewShow.set(false);
            // The list is cleared only once a reply arrives, so a failed refresh keeps the
            // previous rows.
            observableList.clear();
            currentTotalNum.set(resultJsonObject.get("records").getAsInt());//查询总记录数
            // Trusts the server's page: after a refresh returns page 1, the next loadMore asks for
            // 2.
            currentpageNo = resultJsonObject.get("page").getAsInt();
            for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                observableList.add(new MyIncidentItemViewModel(context, item.getAsJsonObject(),
                        true
                ));
            }
            // With zero rows on page 1, the empty view replaces the list.
            if (observableList.size() <= 0) {
                emptyViewShow.set(true);
            }

        }, throwable -> {
            // The error view shows only if there are no rows to keep showing; otherwise a toast is
            // enough.
            if (observableList.size() <= 0) {
                errorViewShow.set(true);
            }
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }

    /**
     * 加载更多
     */

    private void loadMore() {
        //请求参数构造
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        JsonObject Paramter = new JsonObject();
        pageParamter.addProperty("rows", pageSize);
        // For example, with currentpageNo at 3, this asks for page 4.
        pageParamter.addProperty("page", currentpageNo + 1);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        conditionParamter.addProperty("key", mainVehicleIdSearch);
        conditionParamter.addProperty("userId",AppDataManager.getUserInfo().get("userId").getAsString());
        dataParamter.add("pagination",pageParamter);
        dataParamter.add("queryJson",conditionParamter);

        RetrofitClient.postJSON(context,"/api/road/patrol/eventlist",dataParamter).doFinally(() -> {
            // Toggled after success or error so the load-more animation always stops.
            uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
        }).subscribe(result -> {
            JsonObject resultJsonObject = result.getAsJsonObject();
            currentTotalNum.set(resultJsonObject.get("records").getAsInt());//查询总记录数
            currentpageNo = resultJsonObject.get("page").getAsInt();
            // New rows are appended after the existing ones.
            for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                observableList.add(new MyIncidentItemViewModel(context, item.getAsJsonObject(),
                        true
                ));
            }
            // Set only when the whole list is still empty after the append.
            if (observableList.size() <= 0) {
                emptyViewShow.set(true);
            }


        }, throwable -> {
            // currentpageNo is left unchanged on failure, so the next attempt asks for the same
            // page again.
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }

    /**
     * 搜索
     *
     * @param searchText 型号搜索
     */
    public void search(String searchText) {
        // Delegates to refresh, which stores the text as the key for later pages.
        refresh(searchText);
    }
}
