/*
 * Loads cases for the completed tab from the server in pages of ten, sorted by arrival time
 * descending and optionally filtered by plate number. It deletes a case on the server after the
 * user confirms. onCreate starts the cycle by flipping isReload, which the fragment turns into
 * autoRefresh; refresh then replaces the list with page one, and loadMore appends the next page.
 * Row delete taps arrive through Messenger as list positions. Each list request flips a finish
 * flag when it ends, on success or failure, so the fragment can stop its refresh or load-more
 * animation.
 */
package com.dalbero.a45027.myapplication.ui.myCases.completed;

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
import com.dalbero.a45027.myapplication.ui.myCases.MyCasesItemViewModel;
import com.dalbero.a45027.myapplication.utils.ObjectBoxUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import io.objectbox.Box;
import io.objectbox.query.Query;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyCaseCompletedViewModel extends BaseViewModel {

    private int pageSize = 10;
    /**
     * Last page number reported by the server, not counted locally; loadMore asks for the page
     * after it.
     */
    private int currentpageNo = 0;
    //总条数
    public ObservableInt currentTotalNum = new ObservableInt(-1);
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);

    //页面列表数据集合
    public ObservableList<MyCasesItemViewModel> observableList = new ObservableArrayList<>();
    /**
     * Binds every row to the item layout and stores its current position in the row, which the
     * delete commands later send back.
     */
    public OnItemBind<MyCasesItemViewModel> itemBinding = (itemBinding, position, item) -> {

        itemBinding.set(129, R.layout.item_recyclelist_mycase);
        item.setItemPosition(position);
    };

    //封装一个界面可以改变的观察者
    public class UIChangeObservable {
        //UI状态界面
        public ObservableBoolean isReload = new ObservableBoolean(false);
        //下拉状态
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }

    public UIChangeObservable uc = new UIChangeObservable();
    //错误数据的点击事件(相当于OnClick,里面没有任何参数和返回值),因为逆向绑定的时候类型应该与控件对应的监听事件一致.
    public BindingCommand onReloadCommand = new BindingCommand<>(() -> {
        uc.isReload.set(!uc.isReload.get());
    });

    /**
     * Pull-to-refresh passes an empty filter, so it also replaces any plate text kept in
     * mainVehicleIdSearch for later pages.
     */
    public BindingCommand onRefreshCommand = new BindingCommand<>(() -> {
        refresh("");
    });
    public BindingCommand onLoadMoreCommand = new BindingCommand<>(() -> {
        loadMore();
    });

    /**
     * Filter of the last refresh, reused by loadMore so later pages match the first; it is null
     * until the first refresh runs.
     */
    public String mainVehicleIdSearch;

    public MyCaseCompletedViewModel(Context context) {
        super(context);
        Box<MobileCase> mobileCaseBox = ObjectBoxUtils.getInstance().boxFor(MobileCase.class);
        mobileCaseQuery = mobileCaseBox.query().contains(MobileCase_.mainVehicleId, "").build();
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Positions come from the completed-delete command of the rows, which sends under this
        // token.
        Messenger.getDefault().register(this, TOKEN_DELTE_COMPLETED_ITEM, Integer.class,
                itemPosition -> {
                    delteItem(itemPosition);
                });
    }


    private void delteItem(int itemPosition) {


        // Nothing is sent unless the user confirms in the dialog.
        MaterialDialogUtils.showBasicDialogNoTitle(context, "确定要删除此案件吗?")
                .onPositive((dialog1, which) -> {
                    JsonObject paramter = new JsonObject();
                    // The row is captured before the request, so removal on success goes by object
                    // and not by a position that may have shifted meanwhile.
                    MyCasesItemViewModel item = observableList.get(itemPosition);
                    paramter.addProperty("archangel_basic_data", item.oeid);

                    RetrofitClient.postJSON(context, "/api/Case/CaseQuery/DeleteCase", paramter)
                            .doFinally(() -> dismissLoading()).subscribe(result -> {
                        if (result.getAsBoolean()) {
                            observableList.remove(item);
                            // Re-stamps positions so later delete taps still match their rows:
                            // deleting position 1 from A, B, C leaves A at 0 and moves C from 2 to
                            // 1.
                            for (int i = 0; i < observableList.size(); i++) {
                                observableList.get(i).setItemPosition(i);
                            }

                        }

                        if (observableList.size() == 0) {

                            emptyViewShow.set(true);
                        }
                    }, throwable -> {
                        ToastUtils.showError(throwable.getLocalizedMessage());
                    });
                }).show();
    }

    private void delteCaseItem() {

    }

    @Override
    public void onCreate() {

        // Flips isReload so the fragment calls autoRefresh on its refresh layout.
        onReloadCommand.execute();
    }

    /**
     * Always requests page 1 and clears the error and empty views first; on success the list is
     * emptied and refilled from the response rows.
     */
    private void refresh(String mainVehicleIdSearch) {
        int refreshPageNo = 1;
        this.mainVehicleIdSearch = mainVehicleIdSearch;
        errorViewShow.set(false);
        emptyViewShow.set(false);

        JsonObject pageParamter = new JsonObject();

        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        JsonObject searchObjectMobileCaseParamter = new JsonObject();


        // Ten rows per page, sorted by ArrivedTime descending; queryJson adds the plate filter
        // plus the department code and user id from the stored user info.
        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", refreshPageNo);
        pageParamter.addProperty("sidx", "ArrivedTime");
        pageParamter.addProperty("sord", "DESC");

        conditionParamter.addProperty("CaseCar", mainVehicleIdSearch);
        conditionParamter.addProperty("deptCode", AppDataManager.getUserInfo().get("deptCode").getAsString());
        conditionParamter.addProperty("Operator", AppDataManager.getUserInfo().get("userId").getAsString());

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);


        RetrofitClient.postJSON(context, "api/Case/CaseQuery/CaseList", dataParamter).doFinally(
                () -> uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get()))
                .subscribe(result -> {

                    JsonObject resultJsonObject = result.getAsJsonObject();
                    errorViewShow.set(false);
                    observableList.clear();

                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();
                    for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new MyCasesItemViewModel(context, item.getAsJsonObject(), true));
                    }

                    if (observableList.size() <= 0) {
                        emptyViewShow.set(true);
                    }

                }, throwable -> {
                    // The error view appears only when no rows are shown, so an older list stays
                    // visible behind the toast.
                    if (observableList.size() <= 0) {
                        errorViewShow.set(true);
                    }
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });


    }

    /**
     * Requests currentpageNo + 1 with the same filter and appends its rows. After a page-1 refresh
     * it asks for page 2, and the page number in the response becomes the new currentpageNo. A
     * failure only shows a toast.
     */
    private void loadMore() {

        JsonObject pageParamter = new JsonObject();

        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        JsonObject searchObjectMobileCaseParamter = new JsonObject();


        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", currentpageNo + 1);
        pageParamter.addProperty("sidx", "ArrivedTime");
        pageParamter.addProperty("sord", "DESC");

        conditionParamter.addProperty("CaseCar", mainVehicleIdSearch);
        conditionParamter.addProperty("deptCode", AppDataManager.getUserInfo().get("deptCode").getAsString());
        conditionParamter.addProperty("Operator", AppDataManager.getUserInfo().get("userId").getAsString());

        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "api/Case/CaseQuery/CaseList", dataParamter).doFinally(
                () -> uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get()))
                .subscribe(result -> {

                    JsonObject resultJsonObject = result.getAsJsonObject();
                    currentTotalNum.set(resultJsonObject.get("records").getAsInt());
                    currentpageNo = resultJsonObject.get("page").getAsInt();//当前页
                    for (JsonElement item : resultJsonObject.get("rows").getAsJsonArray()) {
                        observableList.add(new MyCasesItemViewModel(context, item.getAsJsonObject(), true));
                    }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });

    }

    Query<MobileCase> mobileCaseQuery;

    /**
     * Shared with the completed-delete command in MyCasesItemViewModel, which sends under this
     * token.
     */
    public static final String TOKEN_DELTE_COMPLETED_ITEM = "token_delte_completed_item_MyCaseUncompletedViewModel";

    /**
     * Called by the fragment for each search-box edit; once the response arrives, the current rows
     * are replaced with page 1 for the new plate filter.
     */
    public void search(String mainVehicleIdSearch) {
        refresh(mainVehicleIdSearch);

    }
}
