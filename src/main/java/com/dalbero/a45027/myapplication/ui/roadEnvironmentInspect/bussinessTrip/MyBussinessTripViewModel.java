/*
 * Loads business-trip entries page by page from api/businesstrip/getlist, newest CreateDate first,
 * and exposes them as an observable list of BussinessTripItemViewModel. refresh replaces the list
 * with page 1, and loadMore appends the page after the last one the server reported. Both keep the
 * server's record count and page in currentTotalNum and currentpageNo. Reload requests and
 * completion reach the activity only through the flipped flags in uc, which the activity maps onto
 * the refresh layout. The first load starts from the constructor.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip;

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

public class MyBussinessTripViewModel extends BaseViewModel {
    public String pageTitle = "我的申请";
    private int pageSize = 10;
    /**
     * Holds the page number the server returned, not the one requested. It stays 0 until the first
     * successful load, and loadMore then asks for the page after it.
     */
    private int currentpageNo = 0;
    /**
     * Holds the total record count from the latest successful response; -1 until one arrives.
     */
    public ObservableInt currentTotalNum = new ObservableInt(-1);
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);
    //列表
    public ObservableList<BussinessTripItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Runs for each bound row, so the item always receives the position it is bound at.
     */
    public OnItemBind<BussinessTripItemViewModel> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(129, R.layout.item_bussiness_trip);
        item.setItemPosition(position);
    };

    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * Carries signals to the activity. An ObservableBoolean notifies only when its value actually
     * changes, so each flag is negated rather than set.
     */
    public class UIChangeObservable {
        public ObservableBoolean isReload = new ObservableBoolean(false);
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);

    }

    //导航栏右侧点击
    public BindingCommand onRigtkButtonClickCommand = new BindingCommand<>(() -> {
        startActivity(BussinessTripActivity.class);
    });

    //重新加载数据
    public BindingCommand onReloadCommand = new BindingCommand<>(() -> {
        uc.isReload.set(!uc.isReload.get());
    });

    //用于下拉刷新
    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        refresh("");
    });

    //用于上拉加载更多
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        loadMore();
    });


    public MyBussinessTripViewModel(Context context) {
        super(context);
        // Starts the first refresh while the view model is still being built, before onCreate.
        this.onRefreshCommand.execute();
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }


    /**
     * Always asks for page 1. The list is cleared only when a response arrives, so a failed
     * refresh keeps the rows already shown. The finish flag flips in doFinally after success or
     * error, so the refresh animation stops either way.
     */
    public void refresh(String searchText) {
        int refreshPageNo = 1;
        errorViewShow.set(false);
        emptyViewShow.set(false);
        //构造查询
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        //分页参数
        pageParamter.addProperty("rows",pageSize);
        pageParamter.addProperty("page", refreshPageNo);
        pageParamter.addProperty("sidx", "CreateDate");
        pageParamter.addProperty("sord", "DESC");
        //主数据
        dataParamter.add("pagination",pageParamter);
        dataParamter.add("queryJson", conditionParamter);
        //查询数据
        RetrofitClient
                .postJSON(context, "api/businesstrip/getlist", dataParamter)
                .doFinally(() -> uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get()))
                .subscribe(result -> {
                    errorViewShow.set(false);
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    observableList.clear();
                    // The page stored here is where loadMore continues. For example, if page 1
                    // comes back, the next loadMore asks for page 2.
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    for(JsonElement item : resultJsonObject.get("rows").getAsJsonArray()){
                        observableList.add(new BussinessTripItemViewModel(context, item.getAsJsonObject()));
                    }
                    //判断是否为空
                    if(observableList.size()<=0){
                        // A first page with no rows shows the empty view.
                        emptyViewShow.set(true);
                    }
                }, throwable -> {
                    // The error view appears only when nothing is listed. Otherwise the earlier
                    // rows stay and only the toast reports the failure.
                    if(observableList.size()<=0){
                        errorViewShow.set(true);
                    }
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    /**
     * Requests page currentpageNo + 1 with the same size and sort, and appends its rows. For
     * example, with currentpageNo at 2 it asks for page 3 with rows set to 10. A failure leaves
     * the list and page unchanged, and the load-more flag still flips in doFinally.
     */
    public void loadMore() {
        //构造查询
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        //分页参数
        pageParamter.addProperty("rows",pageSize);
        pageParamter.addProperty("page", currentpageNo + 1);
        pageParamter.addProperty("sidx", "CreateDate");
        pageParamter.addProperty("sord", "DESC");
        //主数据
        dataParamter.add("pagination",pageParamter);
        dataParamter.add("queryJson", conditionParamter);
        //查询数据
        RetrofitClient
                .postJSON(context, "api/businesstrip/getlist", dataParamter)
                .doFinally(() -> uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get()))
                .subscribe(result -> {
                    JsonObject resultJsonObject = result.getAsJsonObject();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    for(JsonElement item:resultJsonObject.get("rows").getAsJsonArray()){
                        observableList.add(new BussinessTripItemViewModel(context, item.getAsJsonObject()));
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
}
