/*
 * Loads the details of one flagged vehicle by its CheckId and exposes them to the layout as
 * label/value rows plus an image URL. A failed load sets errorViewShow, and onReloadCommand runs
 * the request again. registerCase and ignoreCase both send itemPosition on the
 * "token_delte_item_MobileInspectListViewModel" Messenger token before closing the screen.
 * registerCase also opens CaseEntranceActivity with the plate number.
 */
package com.dalbero.a45027.myapplication.ui.mobileInspect.carDetail;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.comm.keyValueItem.KeyValueItemViewModel;
import com.dalbero.a45027.myapplication.ui.login.LoginViewModel;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MobileInspectCarDetailViewModel extends BaseViewModel {
    public String pageTitle = "违法车辆详情";
    /**
     * Cleared at the start of each load and set only in the failure handler, so the error view
     * shows only while the latest attempt has failed.
     */
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<String> carImageURL = new ObservableField<>();
    public ObservableList<KeyValueItemViewModel> detailList = new ObservableArrayList<>();
    public ItemBinding<KeyValueItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_keyvalue);


    private JsonObject entity;
    private int  mItemPosition;

    public MobileInspectCarDetailViewModel(Context context,JsonObject mEntity,int itemPosition) {
        super(context);
        this.entity = mEntity;
        this.mItemPosition = itemPosition;
    }

    @Override
    public void onCreate() {

        getCarDetail();

    }


    private void getCarDetail() {
        errorViewShow.set(false);
        showLoading();
        JsonObject paramter = new JsonObject();
        // The entity's CheckId is sent under the key archangel_basic_data.
        paramter.addProperty("archangel_basic_data", entity.get("CheckId").getAsString());
        RetrofitClient.postJSON(context, "/api/Case/camera/illegalinfo", paramter)
                .doFinally(() -> {
                    dismissLoading();
                })
                .subscribe(
                        result -> {
                            JsonObject resultJsonObject = result.getAsJsonObject();
                            // The image URL combines the client's base URL, the checkimg endpoint
                            // and the response's CheckId, with a fixed 1500 by 1000 size and
                            // quality 80.
                            carImageURL.set(RetrofitClient.baseUrl() + "api/Case/camera/checkimg?checkId=" + resultJsonObject.get("CheckId").getAsString() + "&width=1500&height=1000&quality=80");
                            Logger.d(carImageURL.get());
                            System.out.println(carImageURL.get());
                            ArrayList<KeyValueItemViewModel> list_handle = new ArrayList<>();
                            list_handle.add(new KeyValueItemViewModel(context, "车牌号:", resultJsonObject.get("VehicleId")));
                            // Only ActionInfo is converted to a string with a null guard. The
                            // other rows pass the raw JsonElement to KeyValueItemViewModel.
                            list_handle.add(new KeyValueItemViewModel(context, "违法类型:", resultJsonObject.get("ActionInfo").isJsonNull()?"":resultJsonObject.get("ActionInfo").getAsString()));
                            list_handle.add(new KeyValueItemViewModel(context, "抓拍地址:", resultJsonObject.get("Location")));
                            list_handle.add(new KeyValueItemViewModel(context, "抓拍时间:", resultJsonObject.get("TimeTick")));
                            list_handle.add(new KeyValueItemViewModel(context, "业户名称:", resultJsonObject.get("OwnerName")));
                            list_handle.add(new KeyValueItemViewModel(context, "车牌类型:", resultJsonObject.get("VclType")));
                            list_handle.add(new KeyValueItemViewModel(context, "发证机构:", resultJsonObject.get("ZipPareaorgan")));
                            list_handle.add(new KeyValueItemViewModel(context, "车辆状态:", resultJsonObject.get("VclState")));
                            list_handle.add(new KeyValueItemViewModel(context, "经营范围:", resultJsonObject.get("MGrarea")));
                            list_handle.add(new KeyValueItemViewModel(context, "业户地址:", resultJsonObject.get("OwnerAddr")));
                            list_handle.add(new KeyValueItemViewModel(context, "许可证号:", resultJsonObject.get("MCERT")));
                            list_handle.add(new KeyValueItemViewModel(context, "外廓尺寸:", resultJsonObject.get("VclLength")));
                            list_handle.add(new KeyValueItemViewModel(context, "道路运输证号:", resultJsonObject.get("CCERT")));
                            list_handle.add(new KeyValueItemViewModel(context, "有效期起止:", resultJsonObject.get("expiredate")));
                            list_handle.add(new KeyValueItemViewModel(context, "下次年审日期:", resultJsonObject.get("nextchkdate")));
                            // One addAll call adds the whole batch to the bound list as a single
                            // insertion.
                            detailList.addAll(list_handle);
                        }
                        , throwable -> {
                            ToastUtils.showError(throwable.getLocalizedMessage());
                            errorViewShow.set(true);
                        }
                );
    }

    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        getCarDetail();
    });

    /**
     * 登记立案按钮
     */
    public void registerCase() {
        String plateCode = entity.get("VehicleId").getAsString();
        // Users whose enCode is JSON null get an explanatory dialog, and nothing is sent or
        // closed.
        if(AppDataManager.getUserInfo().get("enCode").isJsonNull()){
            MaterialDialogUtils.showBasicDialogPositive(context, "提示", "您没有执法证号无法进行调查立案").show();
            return;
        }
        Intent intent =  new Intent(context, CaseEntranceActivity.class);
        intent.putExtra("weather", LoginViewModel.WEATHER); // 天气
        // The plate loses its first character. For example, 浙A12345 is passed as A12345.
        intent.putExtra("carNo", plateCode.substring(1,plateCode.length()));// 车牌号
        // The position is sent before the screen finishes so that the list subscriber on this
        // token can drop the entry. Then this screen closes and case entry opens.
        Messenger.getDefault().send(mItemPosition,"token_delte_item_MobileInspectListViewModel");
        finishActivity();
        startActivity(intent);
    }

    /**
     * 忽略按钮
     */
    public void ignoreCase() {
        // The removal message is sent and the screen closed only on the positive button. The
        // negative button just dismisses the dialog.
        MaterialDialogUtils.showBasicDialogNoTitle(context, "确定要忽略此辆车吗？")
                .onPositive((dialog, which) -> {
                    Messenger.getDefault().send(mItemPosition,"token_delte_item_MobileInspectListViewModel");
                    finishActivity();
                })
                .onNegative((dialog, which) -> {
                    dialog.dismiss();
                })
                .show();
    }
}
