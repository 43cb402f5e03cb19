/*
 * Backs one row of the vehicle inspection list, built from a server JSON item: the constructor
 * derives the plate text, a short time, a camera image URL and the tags shown by the row. Its
 * commands open the detail screen, start case registration or ask to ignore the vehicle. The last
 * two remove the row by sending the stored itemPosition on the list's delete token, so that
 * position must match the row's current index in the list.
 */
package com.dalbero.a45027.myapplication.ui.mobileInspect.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.mobileInspect.carDetail.MobileInspectCarDetailFragment;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.login.LoginViewModel;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceActivity;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;

public class MobileInspectItemViewModel extends BaseViewModel {

    public String vehicleId;
    public String carImageURL;
    public String time;
    public String tags[];
    /**
     * Index of this row in the list's carList, written by the list view model at bind time and
     * after every insert or delete; it is the only key used to remove the row.
     */
    private int itemPosition;
    private JsonObject mItem;
    public BindingCommand onIgnoreClickCommand = new BindingCommand<>(() -> {
        ignoreCar();
    });


    public BindingCommand goCreateCaseClickCommand = new BindingCommand<>(() -> {
        String vehicleId = mItem.get("VehicleId").getAsString();
        // Drops the first character of VehicleId, so "A12345" is passed as "12345". VehicleId must
        // be at least one character long.
        // Case registration starts at case entrance with the plate, as from home and from the detail screen.
        if (AppDataManager.getUserInfo().get("enCode").isJsonNull()) {
            MaterialDialogUtils.showBasicDialogPositive(context, "提示", "您没有执法证号无法进行调查立案").show();
            return;
        }
        Intent intent = new Intent(context, CaseEntranceActivity.class);
        intent.putExtra("weather", LoginViewModel.WEATHER);
        intent.putExtra("carNo", vehicleId.substring(1, vehicleId.length()));
        startActivity(intent);
        // Sends this row's index so the list removes the row once case registration has been
        // started for the vehicle.
        Messenger.getDefault().send(getItemPosition(), "token_delte_item_MobileInspectListViewModel");
    });


    public MobileInspectItemViewModel(Context context, JsonObject item) {
        super(context);
        mItem = item;
        vehicleId = mItem.get("VehicleId").getAsString();
        // Keeps characters 11 to 15, so a timestamp shaped "yyyy-MM-dd HH:mm:ss" shows as "HH:mm";
        // a value shorter than 16 characters throws.
        time = mItem.get("TimeTick").getAsString().substring(11, 16);
        carImageURL = RetrofitClient.baseUrl() + "api/Case/camera/checkimg?checkId=" + mItem.get("CheckId").getAsString() + "&width=400&height=300&quality=80";

        if (!mItem.get("ActionInfo").isJsonNull()) {
            // Semicolon-separated actions become separate tags, so "a;b" gives two tags; a JSON
            // null gives the single tag "无".
            tags = mItem.get("ActionInfo").getAsString().split(";");
        } else if (mItem.get("ActionInfo").isJsonNull()) {
            tags = new String[]{"无"};
        }
    }


    public BindingCommand onItemClickCommand = new BindingCommand<>(() -> {
        Bundle mBundle = new Bundle();
        // The whole item goes to the detail screen as a JSON string, with the index so that screen
        // can refer back to this row.
        mBundle.putString("entity", mItem.toString());
        mBundle.putInt("itemPosition", getItemPosition());
        startContainerActivity(MobileInspectCarDetailFragment.class.getCanonicalName(), mBundle);
    });

    public int getItemPosition() {
        return itemPosition;
    }

    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }


    public void ignoreCar() {
        // The row is removed only on the positive button; the negative button just closes the
        // dialog and keeps the row.
        MaterialDialogUtils.showBasicDialogNoTitle(context, "确定要忽略此辆车吗？")
                .onPositive((dialog1, which) ->
                        Messenger.getDefault().send(getItemPosition(), "token_delte_item_MobileInspectListViewModel"))
                .onNegative((dialog1, which) -> dialog1.dismiss())
                .show();
    }
}
