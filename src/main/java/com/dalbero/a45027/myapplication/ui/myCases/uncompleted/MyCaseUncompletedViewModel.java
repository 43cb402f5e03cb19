/*
 * Lists cases stored locally in ObjectBox for the logged-in user, newest check time first,
 * filtered by the mainVehicleId search text. onResume fires the reload command, and the fragment
 * answers by starting a refresh. refresh reruns the stored query, rebuilds the rows and flips the
 * finish flag to stop the animation. Delete requests arrive through Messenger carrying a row
 * position, and removal happens only after the user confirms.
 */
package com.dalbero.a45027.myapplication.ui.myCases.uncompleted;

import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.entity.MobileCase_;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.myCases.MyCasesItemViewModel;
import com.dalbero.a45027.myapplication.utils.ObjectBoxUtils;

import io.objectbox.Box;
import io.objectbox.query.Query;

import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class MyCaseUncompletedViewModel extends BaseViewModel {
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);

    public ObservableList<MyCasesItemViewModel> observableList = new ObservableArrayList<>();

    /**
     * Each item gets its current position whenever it is bound, so it knows its row index.
     */
    public OnItemBind<MyCasesItemViewModel> itemBinding = (itemBinding, position, item) -> {
        itemBinding.set(129, R.layout.item_recyclelist_mycase);

        item.setItemPosition(position);
    };


    // _______________________________________________页面控制________________________________________________________
    public UIChangeObservable uc = new UIChangeObservable();

    public class UIChangeObservable {
        public ObservableBoolean isReload = new ObservableBoolean(false);  // Fragment重新加载数据
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);  // 关闭刷新动画
    }

    //重新加载的事件
    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        // Flipping the value guarantees a change notification on every call.
        uc.isReload.set(!uc.isReload.get());
    });

    //刷新的事件
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        // A pull-to-refresh lists all of the user's cases, using empty search text.
        refresh("");
    });

    /**
     * Messenger token for delete requests. The sender must use this exact string with an Integer
     * row position.
     */
    public static final String TOKEN_DELTE_ITEM = "token_delte_item_MyCaseUncompletedViewModel";

    Box<MobileCase> mobileCaseBox;
    Query<MobileCase> mobileCaseQuery;

    public MyCaseUncompletedViewModel(Context context) {
        super(context);
        // If the box or the query cannot be built, the exception is only printed and both fields
        // stay null.
        try {
            mobileCaseBox = ObjectBoxUtils.getInstance().boxFor(MobileCase.class);
            // The query is built once and reused. The empty mainVehicleId value is only the
            // starting parameter, and refresh replaces it with the search text on each run.
            mobileCaseQuery = mobileCaseBox.query()
                    .contains(MobileCase_.mainCheckerID, AppDataManager.getUserInfo().get("userId").getAsString())
                    .contains(MobileCase_.mainVehicleId, "")
                    .orderDesc(MobileCase_.checkTime).build();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void onCreate() {

    }
    @Override
    public void onResume() {
        // Every return to the screen reloads the list from the database.
        onReloadCommand.execute();
    }
    @Override
    public void registerRxBus() {
        super.registerRxBus();

        // Adapter项删除事件
        Messenger.getDefault().register(this, TOKEN_DELTE_ITEM, Integer.class, ItemPosition -> {
            delteItem(ItemPosition);
        });
    }




    /**
     * Clears the rows first, so a search with no matches leaves an empty list and shows the empty
     * view.
     */
    private void refresh(String mainVehicleIdSearch) {
        emptyViewShow.set(false);
        observableList.clear();
        List<MobileCase> mobileCaseList = mobileCaseQuery.setParameter(MobileCase_.mainVehicleId,mainVehicleIdSearch).find();
        if (mobileCaseList.size() == 0) {
            emptyViewShow.set(true);
        }
        for (int i = 0; i < mobileCaseList.size(); i++) {
            observableList.add(new MyCasesItemViewModel(context, mobileCaseList.get(i),false));
        }
        // Flipping this flag tells the fragment to stop the refresh animation, even when nothing
        // was found.
        uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
    }


    /**
     * Nothing is deleted until the user confirms. The record is taken when the dialog opens and its
     * row is looked up by record id at confirm time, so a refresh meanwhile does not change which
     * case goes; the record leaves the database before the row leaves the list.
     */
    private void delteItem(int itemPosition) {
        long recordId = observableList.get(itemPosition).mobileCaseItemId;
        MaterialDialogUtils.showBasicDialogNoTitle(context, "确定要删除此案件吗?").onPositive((dialog1, which) -> {

            mobileCaseBox.remove(recordId);
            for (int i = 0; i < observableList.size(); i++) {
                if (observableList.get(i).mobileCaseItemId == recordId) {
                    observableList.remove(i);
                    break;
                }
            }
            // Renumbers the remaining rows so each item's stored position matches its new index.
            // Without this, a later delete request would carry a stale position and hit the wrong
            // row.
            for (int i = 0; i < observableList.size(); i++) {
                observableList.get(i).setItemPosition(i);
            }
            // Deleting the last remaining case shows the empty view.
            if (observableList.size() == 0) {
                emptyViewShow.set(true);
            }
        }).show();
    }




    // 搜索功能
    public void search(String searchText) {
        // Search text goes straight into the query's mainVehicleId parameter, and an empty string
        // lists everything.
        refresh(searchText);
    }


}
