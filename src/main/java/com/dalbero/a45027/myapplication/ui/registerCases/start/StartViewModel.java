/*
 * Drives the start step of case registration by working on the case, user info and checker list
 * objects owned by RegisterCasesStepActivity, so edits made here survive moving between steps. On
 * creation it fills in a default check time and the main checker. onCreate then locates the device
 * if no address is set; once locating finishes, it fetches the colleagues who can be secondary
 * checker. A fetched list preselects the last saved checker, and the user can change the choice
 * through ContactsActivity, whose result StartFragment applies. Sending an invitation marks the
 * case as invited, and that mark blocks any further choice of checker.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.start;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.entity.SecondaryCheckerList;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.BaiduLocationUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.DateUtils;

public class StartViewModel extends BaseViewModel  {

    public JsonObject userInfoHandle; // 用户信息
    public MobileCase mobileCaseHandle; // 案件信息
    public SecondaryCheckerList secondaryCheckerList;

    /**
     * Set to false at the start of every checker list fetch and set to true only in that fetch's
     * error handler.
     */
    public ObservableField<Boolean> secondaryCheckerGetError = new ObservableField<Boolean>(false);// 协办人列表拉取失败
    public String secondaryCheckerErrorMessage = "协办人列表获取失败,请点击重试";

    /**
     * StartFragment.onActivityResult matches on this code to apply the picked checker.
     */
    public final static int ACTIVITY_REQUEST_CONTACT_CAMERA = 102; // 选择协办人页面


    /**
     * The casts require the context to be a RegisterCasesStepActivity, and the fields then refer
     * to that activity's own objects; userInfoHandle must contain "realName", "userId", "userName"
     * and "deptCode", which the methods below read with getAsString.
     */
    public StartViewModel(Context context) {
        super(context);
        mobileCaseHandle = ((RegisterCasesStepActivity) context).mMobileCase;
        userInfoHandle = ((RegisterCasesStepActivity) context).userInfo;
        secondaryCheckerList = ((RegisterCasesStepActivity) context).mSecondaryCheckerList;
        // Only empty values are filled, so returning to this step keeps the time and main checker
        // already set, and the time uses the "yyyy-MM-dd HH:mm" pattern.
        if (TextUtils.isEmpty(mobileCaseHandle.getCheckTime())) {
            mobileCaseHandle.setCheckTime(DateUtils.getCurrTimeStr("yyyy-MM-dd HH:mm"));
        }
        if (TextUtils.isEmpty(mobileCaseHandle.getMainChecker())) {
            mobileCaseHandle.setMainChecker(userInfoHandle.get("realName").getAsString());
            mobileCaseHandle.setMainCheckerID(userInfoHandle.get("userId").getAsString());
        }
    }

    public BindingCommand sendInviteSecondaryCheckerOnClickCommand = new BindingCommand(() -> {
        sendInvitation();
    });

    // 选择协办人
    public BindingCommand goSecondaryCheckerSearchListOnClickCommand = new BindingCommand(() -> {
        // Inviting states 0 and 1 both count as already invited, and sendInvitation sets 0 on
        // success, so the checker cannot be changed after a successful invitation.
        if (secondaryCheckerList.getSecondaryCheckerSelectList().size() <= 0 ) {
            ToastUtils.showError("没有可供选择的协办人列表");
        } else if (mobileCaseHandle.getSecondaryCheckerInvitingState() == 0
                ||  mobileCaseHandle.getSecondaryCheckerInvitingState() == 1) {
            ToastUtils.showError("已邀请协办人");
        } else {
            Intent intent = new Intent();
            intent.setClass(context, ContactsActivity.class);
            // The picker receives the whole list and the current index, and it returns the new
            // index that StartFragment uses to read back from this same list.
            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST,  secondaryCheckerList.getSecondaryCheckerSelectList());
            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, secondaryCheckerList.getSecondaryCheckerSelectedIndex());
            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_CAMERA);
        }
    });

    // 重新定位
    public BindingCommand onResetAddressOnClickCommand = new BindingCommand(() -> {
        getLocationInfo();
    });

    // 协办人数据重新获取
    public BindingCommand onRequestSecondaryCheckerOnClickCommand = new BindingCommand(() -> {
        getSecondaryCheckerList();
    });

    // 上一步
    public BindingCommand onPreStepOnClickCommand = new BindingCommand(() -> {
        ((RegisterCasesStepActivity) context).goPrePage();
    });

    // 下一步
    public BindingCommand onNextStepOnClickCommand = new BindingCommand(() -> {
        ((RegisterCasesStepActivity) context).goNextPage();
    });

    @Override
    public void onCreate() {
        // In both branches the checker list is fetched only while the state is -1 (not invited)
        // and the list is empty; in the first branch the fetch happens in getLocationInfo's
        // doFinally, after locating ends.
        if (TextUtils.isEmpty(mobileCaseHandle.getCheckAddress())) {
            // 没有地址信息的情况才重新获取，防止上一步后再次刷新
            getLocationInfo();
        } else if (mobileCaseHandle.getSecondaryCheckerInvitingState() == -1 && secondaryCheckerList.getSecondaryCheckerSelectList().size() == 0) {
            // 协办人是未邀请状态，才需要重新拉取协办人列表
            getSecondaryCheckerList();
        }
    }

    // 邀请协办人
    private void sendInvitation() {
        String loadingTitle = "正在发送协办邀请...";
        showLoading(loadingTitle);
        JsonObject paramter = new JsonObject();
        // The checker ID and name come from the current selection, which getSecondaryCheckerList
        // or the picker result set.
        paramter.addProperty("userId", mobileCaseHandle.getSecondaryCheckerID());
        paramter.addProperty("userName", mobileCaseHandle.getSecondaryChecker());
        paramter.addProperty("oeId", mobileCaseHandle.OEID);
        paramter.addProperty("hosterName", userInfoHandle.get("userName").getAsString());
        System.out.println(paramter);
        // doFinally hides the loading view on both success and error, and only success changes the
        // inviting state.
        RetrofitClient.postJSON(context,"/api/HiWeiSPTJ/HiWeiSPTJ/XZSptjDataSubmitFromAPP", paramter)
                .doFinally(() -> dismissLoading(loadingTitle))
                .subscribe(result -> {
                    // 此处只要成功即可
                    mobileCaseHandle.setSecondaryCheckerInvitingState(0);
                    ToastUtils.showSuccess("已向" + mobileCaseHandle.getSecondaryChecker() + "发送邀请");
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

    // 获取定位信息
    private void getLocationInfo() {
        String loadingTitle = "定位中请稍后...";
        showLoading(loadingTitle);
        // The checker list fetch runs in doFinally so that it follows locating whether locating
        // succeeded or failed.
        BaiduLocationUtils.start(context)
        .doFinally(() -> {
            dismissLoading(loadingTitle);
            if (mobileCaseHandle.getSecondaryCheckerInvitingState() == -1 && secondaryCheckerList.getSecondaryCheckerSelectList().size() == 0) {
                // 协办人是未邀请状态，才需要重新拉取协办人列表
                getSecondaryCheckerList();
            }
        })
        .subscribe(bdLocation -> {
            // An empty city counts as a failed fix, and the address is left unchanged.
            if (TextUtils.isEmpty(bdLocation.getCity())) {
                ToastUtils.showError("位置信息未获取成功请重试");
            } else {
                // 删掉了起始城市就是录入地址信息
                String addrStr = bdLocation.getAddrStr();
                String city = bdLocation.getCity();
                // This strips everything up to the city and any directly repeated city names: with
                // addrStr "XCityCityRoad 5" and city "City", indexOf gives 1, addrStart becomes 5,
                // the loop moves it to 9, and "Road 5" is kept; if the city is absent, the whole
                // string is kept.
                int addrStart = addrStr.indexOf(city);
                if (addrStart == -1) {
                    addrStart = 0;
                } else {
                    addrStart += city.length();
                    while (addrStr.startsWith(city, addrStart)) {
                        addrStart += city.length();
                    }
                }
                String addrRest = addrStr.substring(addrStart);
                // When nothing follows the city, the full address is stored so the field never
                // ends up empty.
                mobileCaseHandle.setCheckAddress(TextUtils.isEmpty(addrRest) ? addrStr : addrRest);
            }
        }, throwable -> {
            ToastUtils.showError(throwable.getMessage());
        });
    }

    // 拉取协办人列表
    private void getSecondaryCheckerList() {
        secondaryCheckerGetError.set(false);
        String loadingTitle = "协办人列表获取中...";
        showLoading(loadingTitle);

        JsonObject paramter = new JsonObject();
        paramter.addProperty("DeptCode", userInfoHandle.get("deptCode").getAsString());
        RetrofitClient.postJSON(context,"/api/SysMng/Users/UserListByDeptCode", paramter)
                .doFinally(() -> dismissLoading(loadingTitle))
                .subscribe(result -> {
                    // The list is cleared first, so a retry replaces the entries instead of adding
                    // duplicates.
                    secondaryCheckerList.getSecondaryCheckerSelectList().clear();
                    JsonArray resultJsonArray = result.getAsJsonArray();
                    for(JsonElement secondaryCheckerItem : resultJsonArray) {
                        // The logged-in user is skipped by comparing userId, so nobody can pick
                        // themselves as secondary checker.
                        if (!secondaryCheckerItem.getAsJsonObject().get("userId").getAsString().equals(userInfoHandle.get("userId").getAsString())) {
                            secondaryCheckerList.getSecondaryCheckerSelectList().add(new SortModel(secondaryCheckerItem.getAsJsonObject().get("userName").getAsString(), secondaryCheckerItem.getAsJsonObject().get("userId").getAsString(), "", secondaryCheckerItem.getAsJsonObject().get("userNo").getAsString()));
                        }
                    }
                    if (secondaryCheckerList.getSecondaryCheckerSelectList().size() > 0) {
                        // Sorting happens before the lookup, so the index from find() refers to
                        // the sorted order that the picker shows.
                        ContactsActivity.pinyinSort(secondaryCheckerList.getSecondaryCheckerSelectList());
                        // 默认选择上次选中的协办人
                        int currentSelectIndex = 0;
                        JsonObject defaultSecondaryChecker = AppDataManager.getDefaultSecondaryChecker();
                        if (defaultSecondaryChecker != null) {
                            // The saved default from StartFragment is looked up by its "number";
                            // if it is not in the new list, find returns -1 and the first entry is
                            // chosen instead.
                            currentSelectIndex = secondaryCheckerList.find(defaultSecondaryChecker.get("number").getAsString());
                            if (currentSelectIndex == -1) {
                                currentSelectIndex = 0;
                            }
                        }
                        secondaryCheckerList.setSecondaryCheckerSelectedIndex(currentSelectIndex);
                        // The chosen entry is copied into the case at once, so the case has a
                        // secondary checker even if the picker is never opened.
                        mobileCaseHandle.setSecondaryChecker(secondaryCheckerList.getSecondaryCheckerSelectList().get(currentSelectIndex).name);
                        mobileCaseHandle.setSecondaryCheckerID(secondaryCheckerList.getSecondaryCheckerSelectList().get(currentSelectIndex).number);
                        mobileCaseHandle.setSecondaryCheckerNo(secondaryCheckerList.getSecondaryCheckerSelectList().get(currentSelectIndex).extraInfo);
                    }
                }, throwable -> {
                    secondaryCheckerGetError.set(true);
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
}
