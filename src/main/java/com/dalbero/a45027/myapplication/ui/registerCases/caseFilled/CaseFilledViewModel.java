/*
 * Holds the state for picking a case's filing person and checker from a staff list fetched over
 * the network. The constructor attaches to the hosting RegisterCasesStepActivity's MobileCase and
 * at once runs both fetch commands. Two requests to the same user-list endpoint therefore start on
 * creation, each filling its own list. The click commands open ContactsActivity with a list and
 * the current index, and CaseFilledFragment receives the choice and calls setEstablish or
 * setChecker. The step commands hand navigation back to the hosting activity.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.caseFilled;

import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.registerCases.RegisterCasesStepActivity;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class CaseFilledViewModel extends BaseViewModel {

    /**
     * This is the same object as the hosting activity's mMobileCase, not a copy.
     */
    public MobileCase mobileCaseHandle;

    /**
     * Read once in the constructor; getUserList reads AppDataManager.getUserInfo again instead of
     * using this field.
     */
    public JsonObject userInfoHandle;


    //region 立卷人检查人 - 选择立卷人 - 获取信息
    public static final int ACTIVITY_REQUEST_CONTACT_CASEFILL_ESTABLISH = 135;
    public final static String ESTABLISH_FLAG = "ESTABLISH";
    public static final int ACTIVITY_REQUEST_CONTACT_CASEFILL_CHECKER = 136;
    public final static String CHECKER_FLAG = "CHECKER";


    public String establishManErrorMessage = "立卷人列表获取失败,请点击重试"; //获取数据失败后显示的信息
    public ArrayList<SortModel> establishManSelectList = new ArrayList<>();
    /**
     * Reset to false when a fetch starts and set to true when it fails.
     */
    public ObservableField<Boolean> establishManGetError = new ObservableField<>(false);
    public ObservableField<String> establishMan = new ObservableField<>("");
    /**
     * Position in establishManSelectList passed to the picker as the current choice. It is not
     * adjusted when the list is reloaded and re-sorted, so afterwards it names whichever entry now
     * holds that position.
     */
    public int establishManSelectedIndex = 0;

    public String checkerErrorMessage = "检查人列表获取失败,请点击重试"; //获取数据失败后显示的信息
    public ArrayList<SortModel> checkerSelectList = new ArrayList<>();
    public ObservableField<Boolean> checkerGetError = new ObservableField<>(false);
    public ObservableField<String> checker = new ObservableField<>("");
    public int checkerSelectedIndex = 0;

    String estalishLoadingTitle = "立卷人列表获取中...";
    String checkerLoadingTitle = "检查人列表获取中...";

    /**
     * Also serves as the retry action: each run fetches the list again and replaces it.
     */
    public BindingCommand onRequestEstablishManOnClickCommand = new BindingCommand(() -> getUserList(ESTABLISH_FLAG));

    /**
     * With an empty list (never fetched, or the fetch failed) only an error toast is shown.
     * Otherwise the whole list and the current index go to ContactsActivity.
     */
    public BindingCommand goEstablishManSearchListOnClickCommand = new BindingCommand(() -> {
        if (establishManSelectList.size() <= 0) {
            ToastUtils.showError("没有可供选择的立卷人列表");
        } else {

            Intent intent = new Intent();
            intent.setClass(context, ContactsActivity.class);
            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, establishManSelectList);
            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, establishManSelectedIndex);
            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_CASEFILL_ESTABLISH);
        }
    });

    public BindingCommand onRequestCheckerOnClickCommand = new BindingCommand(() -> getUserList(CHECKER_FLAG));

    /**
     * Same as the filing-person picker, but with checkerSelectList and its own request code.
     */
    public BindingCommand goCheckerSearchListOnClickCommand = new BindingCommand(() -> {
        if (checkerSelectList.size() <= 0) {
            ToastUtils.showError("没有可供选择的检查人列表");
        } else {
            Intent intent = new Intent();
            intent.setClass(context, ContactsActivity.class);
            intent.putExtra(ContactsActivity.EXTRA_OPTION_LIST, checkerSelectList);
            intent.putExtra(ContactsActivity.EXTRA_SELECTED_INDEX, checkerSelectedIndex);
            startActivityForResult(intent, ACTIVITY_REQUEST_CONTACT_CASEFILL_CHECKER);
        }
    });
    //endregion

    //region 步骤控制相关
    public BindingCommand onPreStepOnClickCommand = new BindingCommand(() -> {
        ((RegisterCasesStepActivity) context).goPrePage();
    });

    /**
     * Both step commands cast context to RegisterCasesStepActivity, so this view model only works
     * inside that activity.
     */
    public BindingCommand onNextStepOnClickCommand = new BindingCommand(() -> {
        ((RegisterCasesStepActivity) context).goNextPage();
    });
    //endregion

    public CaseFilledViewModel(Context context) {
        super(context);
        // The cast requires the context passed in to be a RegisterCasesStepActivity;
        // CaseFilledFragment passes its own getContext().
        mobileCaseHandle = ((RegisterCasesStepActivity) context).mMobileCase;
        userInfoHandle = AppDataManager.getUserInfo();
        // Both fetches start here, each with its own loading title.
        onRequestEstablishManOnClickCommand.execute();
        onRequestCheckerOnClickCommand.execute();
    }

    ///region 立卷人检查人 - 设置数据
    public void setEstablish(SortModel sortModel) {
        establishMan.set(sortModel.name);
        mobileCaseHandle.setCaseFillEstablishMan(sortModel.name);
        mobileCaseHandle.setCaseFillEstablishManID(sortModel.number);
    }


    public void setChecker(SortModel sortModel) {
        checker.set(sortModel.name);
        mobileCaseHandle.setCaseFillchecker(sortModel.name);
        mobileCaseHandle.setCaseFillcheckerID(sortModel.number);
    }

    /**
     * 获取警员数据
     */
    private void getUserList(String flag) {




        // Any flag other than ESTABLISH_FLAG is handled as the checker, here and in every callback
        // below.
        if (flag.equals(ESTABLISH_FLAG)) {
            establishManGetError.set(false);
            showLoading(estalishLoadingTitle);
        } else {
            checkerGetError.set(false);
            showLoading(checkerLoadingTitle);
        }

        JsonObject paramter = new JsonObject();
        // The department code goes under the key archangel_basic_data, and a JSON null becomes an
        // empty string.
        paramter.addProperty("archangel_basic_data", AppDataManager.getUserInfo().get("deptCode").isJsonNull() ? "" : AppDataManager.getUserInfo().get("deptCode").getAsString());//单位id

        RetrofitClient.postJSON(context, "/learun/adms/user/getuserlist", paramter)
                .doFinally(() -> {
                            if (flag.equals(ESTABLISH_FLAG)) {
                                dismissLoading(estalishLoadingTitle);
                            } else {
                                dismissLoading(checkerLoadingTitle);
                            }

                        }
                )
                .subscribe(res -> {

                    if (flag.equals(ESTABLISH_FLAG)) {
                        ArrayList<SortModel> parsedList = new ArrayList<>();

                        // Each array element must be an object with F_RealName and F_UserId. They
                        // become the name and number of a SortModel whose third value is empty.
                        for (JsonElement placeItem : res.getAsJsonArray()) {
                            parsedList.add(new SortModel(placeItem.getAsJsonObject().get("F_RealName").getAsString(), placeItem.getAsJsonObject().get("F_UserId").getAsString(), ""));
                        }
                        // The list is cleared and refilled in place, so the same ArrayList object
                        // stays in use by the picker intent code.
                        establishManSelectList.clear();
                        establishManSelectList.addAll(parsedList);
                        if (establishManSelectList.size() > 0) {
                            //拼音排序生成排序表
                            ContactsActivity.pinyinSort(establishManSelectList);
                            // An index of -1 is reset to the first entry. Other values are kept,
                            // including ones past the end of the new list.
                            if (establishManSelectedIndex == -1) {
                                establishManSelectedIndex = 0;
                            }
                        }
                    } else {
                        ArrayList<SortModel> parsedList = new ArrayList<>();

                        for (JsonElement placeItem : res.getAsJsonArray()) {
                            parsedList.add(new SortModel(placeItem.getAsJsonObject().get("F_RealName").getAsString(), placeItem.getAsJsonObject().get("F_UserId").getAsString(), ""));
                        }
                        checkerSelectList.clear();
                        checkerSelectList.addAll(parsedList);
                        if (checkerSelectList.size() > 0) {
                            //拼音排序生成排序表
                            ContactsActivity.pinyinSort(checkerSelectList);
                            if (checkerSelectedIndex == -1) {
                                checkerSelectedIndex = 0;
                            }
                        }
                    }
                }, throwable -> {
                    // On failure the previous list stays as it was. Only this list's error flag is
                    // raised, and the exception's localized message is shown as a toast.
                    if (flag.equals(ESTABLISH_FLAG)) {
                        establishManGetError.set(true);
                    } else {
                        checkerGetError.set(true);
                    }
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }
    //endregion
}
