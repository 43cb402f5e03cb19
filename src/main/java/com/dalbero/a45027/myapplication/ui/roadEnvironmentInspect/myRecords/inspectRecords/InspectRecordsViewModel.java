/*
 * Loads the current user's road patrol records from /api/road/patrol/recordlist page by page and
 * exposes them as a bindable list of item view models. refresh asks for page 1, clears the list
 * and stores the search key. loadMore asks for the page after the last one the server reported,
 * appends the rows and reuses that stored key. Results reach the view through flags in uc that are
 * flipped rather than set, so the view reacts to every call. onCreate starts the first load by
 * flipping the reload flag instead of calling refresh directly.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.inspectRecords;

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
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordItemViewModel;
import com.dalbero.a45027.myapplication.utils.ObjectBoxUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import io.objectbox.Box;
import io.objectbox.query.Query;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class InspectRecordsViewModel extends BaseViewModel {
    /**
     * Rows requested per page; refresh and loadMore both send it.
     */
    private int pageSize = 10;
    /**
     * Stays 0 until the first refresh succeeds. After that it holds the page number the server returned,
     * not the one requested.
     */
    private int currentpageNo = 0;
    /**
     * Total record count from the last response's "records" field; it stays -1 until a response
     * arrives.
     */
    public ObservableInt currentTotalNum = new ObservableInt(-1);
    //error View
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    //empty view
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);
    //observableList
    public ObservableList<MyRecordItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Key that loadMore sends. refresh writes it only on success, so a failed search leaves
     * load-more paging through the previous result set.
     */
    public String mainVehicleIdSearch = "";
    //itemBinding
    public OnItemBind<MyRecordItemViewModel> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(129, R.layout.item_recyclelist_myrecord);
        item.setItemPosition(position);
    };

    // uiChangeObservable
    public UIChangeObservable uc = new UIChangeObservable();

    //command
    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        // Toggling guarantees a change notification every time. The fragment answers by
        // auto-refreshing the layout, so no request is made here.
        uc.isReload.set(!uc.isReload.get());
    });
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        // Pull-to-refresh passes an empty key, so after it succeeds any earlier search filter is
        // dropped.
        refresh("");
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        loadMore();
    });


    //constructor
    public InspectRecordsViewModel(Context context) {
        super(context);
        Box<MobileCase> mobileCaseBox = ObjectBoxUtils.getInstance().boxFor(MobileCase.class);
        mobileCaseQuery = mobileCaseBox.query()
                .contains(MobileCase_.mainVehicleId, "")
                .build();
    }

    @Override
    public void onCreate() {
        // Goes through the reload command, so the first load takes the same path as a
        // user-triggered reload.
        onReloadCommand.execute();
    }

    private void refresh(String mainVehicleIdSearch) {
        int requestPageNo = 1;

        //empty View
        errorViewShow.set(false);
        // Both overlays are hidden before the request; its outcome decides which one, if either,
        // is shown again.
        emptyViewShow.set(false);

        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", requestPageNo);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        conditionParamter.addProperty("key", mainVehicleIdSearch);
        conditionParamter.addProperty("patrolstate", "");
        // Scopes the query to the logged-in user's id, read from AppDataManager's user info.
        conditionParamter.addProperty("userId", AppDataManager.getUserInfo().get("userId").getAsString());
        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "/api/road/patrol/recordlist", dataParamter)
                .doFinally(() -> uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get()))
                .subscribe(result -> {
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    errorViewShow.set(false);
                    // The list is cleared only once a response arrives, so old rows stay visible
                    // while the refresh runs and after a failure.
                    observableList.clear();
                    // remember the search key so that loadMore pages through the same result set
                    this.mainVehicleIdSearch = mainVehicleIdSearch;
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new MyRecordItemViewModel(context, item.getAsJsonObject(), true));
                    }

                    // The empty view appears only when page 1 returns no rows.
                    if (observableList.size() <= 0) {
                        emptyViewShow.set(true);
                    }
                }, throwable -> {
                    // The error view appears only when nothing is on screen; if earlier rows are
                    // still shown, the user only gets the toast.
                    if (observableList.size() <= 0) {
                        errorViewShow.set(true);
                    }
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    private void loadMore() {
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        JsonObject captchaParamter = new JsonObject();
        pageParamter.addProperty("rows", pageSize);
        // Before any successful refresh currentpageNo is 0, so this asks for page 1. After a
        // refresh that returned page 1 it asks for page 2, and after that returns 2 it asks for 3.
        pageParamter.addProperty("page", currentpageNo + 1);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");
        conditionParamter.addProperty("key", mainVehicleIdSearch);
        conditionParamter.addProperty("patrolstate", "");
        conditionParamter.addProperty("userId", AppDataManager.getUserInfo().get("userId").getAsString());
        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "/api/road/patrol/recordlist", dataParamter)
                .doFinally(() -> uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get()))
                .subscribe(result -> {
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    // Rows are appended. For example, 25 records at 10 per page arrive as pages 1,
                    // 2 and 3, and the last page holds 5 rows.
                    for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new MyRecordItemViewModel(context, item.getAsJsonObject(), true));
                    }
                    if (observableList.size() <= 0) {
                        emptyViewShow.set(true);
                    }
                }, throwable -> {
                    // A failure leaves both the list and currentpageNo unchanged, so the next
                    // load-more asks for the same page again.
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    public void search(String searchText) {
        refresh(searchText);
    }

    /**
     * Holds three flags that are only ever toggled; the fragment listens to all three.
     */
    public class UIChangeObservable {
        public ObservableBoolean isReload = new ObservableBoolean(false);
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    Query<MobileCase> mobileCaseQuery;
}
