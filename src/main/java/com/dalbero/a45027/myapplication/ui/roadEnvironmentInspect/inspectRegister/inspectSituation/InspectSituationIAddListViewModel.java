/*
 * Drives a paged list of events that can be added to an existing event. The value in eventId is
 * sent as the EventSpRelation filter, each returned row becomes an
 * InspectSituationAddListItemViewModel, and the rows fill observableList. refresh loads page 1 and
 * replaces the list, while loadMore asks for the page after the last one the server reported and
 * appends it. The view learns when to start or stop its animations through the toggled flags in
 * uc. The empty and error placeholders are driven by emptyViewShow and errorViewShow.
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
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class InspectSituationIAddListViewModel extends BaseViewModel {
    public MobileCase mobileCaseHandle;

    private int pageSize = 10;
    /**
     * Last page number the server returned. It is 0 until a request succeeds, so a loadMore before
     * any refresh asks for page 1.
     */
    private int currentpageNo = 0;
    /**
     * Total record count from the last response; -1 until one arrives.
     */
    public ObservableInt currentTotalNum = new ObservableInt(-1);
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);

    public String pageTitle = "追加巡检事件";

    public ObservableField<String> eventId = new ObservableField<>("");
    public ObservableList<InspectSituationAddListItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Every row uses the same layout, and the row is told its position on each bind.
     */
    public OnItemBind<InspectSituationAddListItemViewModel> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(129, R.layout.item_recyclelist_situation_add);
        item.setItemPosition(position);
    };

    public InspectSituationIAddListViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Fires the reload signal once, so an observer of isReload can start the first load.
        onReloadCommand.execute();
    }

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Only a change of each flag matters, so the code flips it instead of setting it to true.
     * ObservableBoolean notifies only when the value actually changes, and setting true twice
     * would signal only once.
     */
    public class UIChangeObservable {
        public ObservableBoolean isReload = new ObservableBoolean(false);
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

//    /******************************************* 页面刷新 **********************************************/
    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        uc.isReload.set(!uc.isReload.get());
    });
    /**
     * Both commands read eventId at the moment they run, so it must hold the target event id
     * before the first refresh; otherwise an empty filter is sent.
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        refresh(eventId.get());
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        loadMore(eventId.get());
    });

    /**
     * Requests page 1 with pageSize rows sorted by Id descending, after hiding both placeholders.
     * The list is cleared only when a response arrives, so a failed refresh keeps the old rows and
     * shows the error view only if the list was already empty.
     */
    private void refresh(String id){
        int refreshPageNo = 1;
        errorViewShow.set(false);
        emptyViewShow.set(false);
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();

        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", refreshPageNo);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");

        conditionParamter.addProperty("EventSpRelation", id);

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "/api/road/patrol/getAddToEventPageList", dataParamter).doFinally(() -> {
            // Runs after both success and failure, so the view always ends its refresh animation.
            uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());

        }).subscribe(result -> {
            Logger.d(result);
            observableList.clear();
            errorViewShow.set(false);
            JsonObject resultJsonObject = result.getAsJsonObject();
            currentTotalNum.set(resultJsonObject.get("records").getAsInt());
            // The page number comes from the response rather than from refreshPageNo, and loadMore
            // builds on it.
            currentpageNo = resultJsonObject.get("page").getAsInt();

            // Each row constructor starts its own network requests.
            for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                observableList.add(new InspectSituationAddListItemViewModel(context, item.getAsJsonObject(), true));
            }
            // An empty first page shows the empty placeholder.
            if (observableList.size() <= 0) {
                emptyViewShow.set(true);
            }
        }, throwable -> {
            if (observableList.size() <= 0) {
                errorViewShow.set(true);
            }
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }


    /**
     * Sends the same request as refresh, with the same filter key and the id passed in, but asks
     * for the page after the current one and appends its rows to the list.
     */
    private void loadMore(String id){
        // For example, after a refresh that reported page 1 this is 2. If nothing has loaded yet
        // it is 1, and the success branch then clears the list before appending.
        int nextPageNo = this.currentpageNo + 1;
        errorViewShow.set(false);
        emptyViewShow.set(false);
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();

        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", nextPageNo);
        pageParamter.addProperty("sidx", "Id");
        pageParamter.addProperty("sord", "DESC");

        conditionParamter.addProperty("EventSpRelation", id);

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "/api/road/patrol/getAddToEventPageList", dataParamter).doFinally(() -> {
            // Flipped after both success and failure, so the view stops the load-more animation.
            uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());

        }).subscribe(result -> {
            Logger.d(result);
            if (nextPageNo <= 1) {
                observableList.clear();
            }
            errorViewShow.set(false);
            JsonObject resultJsonObject = result.getAsJsonObject();
            currentTotalNum.set(resultJsonObject.get("records").getAsInt());
            currentpageNo = resultJsonObject.get("page").getAsInt();

            for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                observableList.add(new InspectSituationAddListItemViewModel(context, item.getAsJsonObject(), true));
            }
            // Because rows are appended, the empty view appears only when both the existing list
            // and the new page are empty.
            if (observableList.size() <= 0) {
                emptyViewShow.set(true);
            }
        }, throwable -> {
            if (observableList.size() <= 0) {
                errorViewShow.set(true);
            }
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }
}
