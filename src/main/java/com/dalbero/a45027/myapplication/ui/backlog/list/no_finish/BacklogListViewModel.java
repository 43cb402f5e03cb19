/*
 * Loads the current user's pending case-flow tasks page by page from /api/case/flow/mytask and
 * exposes them as BacklogItemViewModel rows plus empty and error flags. Each resume flips
 * uc.isReload, which the fragment turns into a refresh. refresh fetches page 1 and replaces the
 * list; loadMore fetches the page after the last one the server reported and appends it. Both
 * requests toggle a completion flag in doFinally so the fragment can stop its animations. Row
 * deletions arrive through Messenger on TOKEN_DELTE_ITEM, carrying the row position.
 */
package com.dalbero.a45027.myapplication.ui.backlog.list.no_finish;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.TextUtils;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;
import me.archangel.mvvmframe.utils.DateUtils;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class BacklogListViewModel extends BaseViewModel {

    /**
     * currentpageNo holds the page number the server echoed in its last successful response. It is
     * 0 until then, so a load-more before any refresh asks for page 1.
     */
    private int pageSize = 10, currentpageNo = 0;
    /**
     * Stays -1 until a response supplies the server's records total.
     */
    public ObservableInt currentTotalNum = new ObservableInt(-1);
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false), emptyViewShow = new ObservableField<>(false);
    public ObservableList<String> btnNameList = new ObservableArrayList<>();
    public ObservableField<String> name = new ObservableField<>("");
    MobileCase mobileCaseHandle = new MobileCase();


    public static final String TOKEN_DELTE_ITEM = "token_delte_item_BacklogListViewModel";

    public ObservableList<BacklogItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Runs for each row as it is bound, so it also stores the row's current adapter position,
     * which that row's commands send.
     */
    public OnItemBind<BacklogItemViewModel> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(129, R.layout.item_recyclelist_backlog);
        item.setItemPosition(position);
    };

    public UIChangeObservable uc = new UIChangeObservable();

    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //重新加载界面
        public ObservableBoolean isReload = new ObservableBoolean(false);
        //刷新UI
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    public BacklogListViewModel(Context context) {
        super(context);
        // Fills a blank check time with the current time in yyyy-MM-dd HH:mm form.
        if (TextUtils.isEmpty(mobileCaseHandle.getCheckTime())) {
            mobileCaseHandle.setCheckTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
        }
    }

    @Override
    public void onResume() {
        // Each return to the screen re-fetches the first page through the fragment's refresh.
        onReloadCommand.execute();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // The Integer payload is the position that BacklogItemViewModel sends after a successful
        // server delete.
        Messenger.getDefault().register(this, TOKEN_DELTE_ITEM, Integer.class, (Integer backlogItemPosition) -> {
            delteItem(backlogItemPosition);
        });
    }

    public BindingCommand onReloadCommand = new BindingCommand<>(() -> {
        // Flipping rather than setting true guarantees a change notification, because an
        // ObservableBoolean only notifies when its value changes.
        uc.isReload.set(!uc.isReload.get());
    });

    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        refresh();
    });

    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        loadMore();
    });

    private void refresh() {
        int refreshPageNo = 1;
        // Both flags are cleared before the request, so a stale empty or error view disappears
        // while loading.
        errorViewShow.set(false);
        emptyViewShow.set(false);
        JsonObject paramter = new JsonObject();
        JsonObject queryJson = new JsonObject();
        JsonObject paperJson = new JsonObject();
        paramter.addProperty("rows", pageSize);
        paramter.addProperty("page", refreshPageNo);
        paramter.addProperty("sidx", "F_CreateDate");
        paramter.addProperty("sord", "DESC");
        paramter.addProperty("records", 0);
        paramter.addProperty("total", 0);
        queryJson.addProperty("StartTime", "");
        queryJson.addProperty("EndTime", "");
        queryJson.addProperty("keywork", "title/processcode");
        paperJson.add("pagination", paramter);
        paperJson.add("queryJson", queryJson);
        RetrofitClient.postJSON(context, "/api/case/flow/mytask", paperJson).doFinally(() -> {
            uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
        }).subscribe(result -> {
            JsonObject resultJsonObject = result.getAsJsonObject();
            errorViewShow.set(false);
            // The list is cleared only after a successful response, so the old rows stay visible
            // if the request fails.
            observableList.clear();
            currentTotalNum.set(resultJsonObject.get("records").getAsInt());
            // With pageSize 10, a reply of page 1 sets this to 1, so the next loadMore requests
            // page 2 with rows 10.
            currentpageNo = resultJsonObject.get("page").getAsInt();
            for (JsonElement backlogItem : resultJsonObject.get("rows").getAsJsonArray()) {
                observableList.add(new BacklogItemViewModel(context, backlogItem.getAsJsonObject()));
            }
            if (observableList.size() <= 0) {
                emptyViewShow.set(true);
            }
        }, throwable -> {
            // The error view appears only when there is nothing to show; with rows already listed,
            // the failure is only a toast.
            if (observableList.size() <= 0) {
                errorViewShow.set(true);
            }
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }

    private void loadMore() {
        JsonObject paramter = new JsonObject();
        JsonObject queryJson = new JsonObject();
        JsonObject paperJson = new JsonObject();
        paramter.addProperty("rows", pageSize);
        // Asks for the page after the last one reported; the response's page value then becomes
        // the new current page.
        paramter.addProperty("page", currentpageNo + 1);
        paramter.addProperty("sidx", "F_CreateDate");
        paramter.addProperty("sord", "DESC");
        paramter.addProperty("records", 0);
        paramter.addProperty("total", 0);
        queryJson.addProperty("StartTime", "");
        queryJson.addProperty("EndTime", "");
        queryJson.addProperty("keywork", "title/processcode");
        paperJson.add("pagination", paramter);
        paperJson.add("queryJson", queryJson);
        RetrofitClient.postJSON(context, "/api/case/flow/mytask", paperJson).doFinally(() -> {
            uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get());
        }).subscribe(result -> {
            JsonObject resultJsonObject = result.getAsJsonObject();
            currentTotalNum.set(resultJsonObject.get("records").getAsInt());
            currentpageNo = resultJsonObject.get("page").getAsInt();
            for (JsonElement backlogItem : resultJsonObject.get("rows").getAsJsonArray()) {
                observableList.add(new BacklogItemViewModel(context, backlogItem.getAsJsonObject()));
            }
        }, throwable -> {
            // On failure the list and currentpageNo stay as they were, so another load-more
            // retries the same page.
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }

    private void delteItem(int backlogItemPosition) {
        // Removes by index, because the parameter is a primitive int and so the remove(int)
        // overload is chosen.
        observableList.remove(backlogItemPosition);
        // Deleting the last row switches to the empty view, just as an empty refresh does.
        if (observableList.size() == 0) {
            emptyViewShow.set(true);
        }

    }
}
