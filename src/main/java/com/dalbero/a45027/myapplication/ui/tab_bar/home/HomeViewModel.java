/*
 * Backs the home tab. Most tile click commands check a per-menu permission cached in the
 * "menuCode" SharedPreferences and then do one of three things: open the module Activity, show the
 * cached denial text, or ask the server's checkmenu endpoint and cache its answer. onCreate sets
 * the weather icon and asks the server whether the road-inspection and info-query sections are
 * shown, then toggles their layouts. Each onResume refetches the backlog count. An RxBus
 * subscription bumps the backlog and message badges whenever a MessageBean is posted.
 */
package com.dalbero.a45027.myapplication.ui.tab_bar.home;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.MessageBean;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.entity.MobileCase_;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.backlog.list.BacklogActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.businessCertificate.search.BusinessCertificateSearchActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.search.HighspeedOverLimitedCertificateSearchActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.lawsQuery.LawsQueryActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.overLimitedTransportation.search.OverLimitedTransportationSearchActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.qualificationCertificate.search.QualificationCertificateSearchActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.search.RoadTransportCertificateSearchActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.statisticAnalysis.StatisticAnalysisActivity;
import com.dalbero.a45027.myapplication.ui.infoquery.useInstruction.UseInstructionActivity;
import com.dalbero.a45027.myapplication.ui.login.LoginViewModel;
import com.dalbero.a45027.myapplication.ui.message.MessageListActivity;
import com.dalbero.a45027.myapplication.ui.mobileInspect.cameraSelect.MobileInspectCameraSelectActivity;
import com.dalbero.a45027.myapplication.ui.myCases.MyCasesActivity;
import com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance.CaseEntranceActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.governingmonitor.GoverningMonitorActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.InspectRegisterActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectSupervise.InspectSuperviseActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.MyRecordsActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.releaseTask.ReleaseTaskActivity;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.StuckPointActivity;
import com.dalbero.a45027.myapplication.utils.ObjectBoxUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;

import io.objectbox.Box;
import io.objectbox.query.Query;
import io.reactivex.disposables.Disposable;

import java.io.File;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.RxBus;
import me.archangel.mvvmframe.bus.RxSubscriptions;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

public class HomeViewModel extends BaseViewModel {

    /**
     * Static, so it is built once when the class initializes, from whatever LoginViewModel's city,
     * temperature and weather held then; later changes to those fields do not reach it.
     */
    public static String pageTitle = LoginViewModel.CITY + " "
            + LoginViewModel.TEMPERATURE + "°C " + LoginViewModel.WEATHER;
    /**
     * Kept so removeRxBus can unregister the same subscription that registerRxBus created.
     */
    private Disposable mMessageSubscription;
    /**
     * Looked up in onCreate; getWeatherIcon dereferences it, so it must not run before that
     * lookup.
     */
    public ImageView weatherImg;
    public String weather = null;
    /**
     * Rows per page sent to the task list endpoint; only the returned "records" total is used.
     */
    private int pageSize = 10;
    private int currentpageNo = 0;
    /**
     * Both view flags are reset to false at the start of every backlog refresh.
     */
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);
    String menuInfo = "";

    /**
     * Set from the server's "records" count on resume and incremented by one for each MessageBean
     * posted on RxBus.
     */
    public ObservableField<Integer> backLogNum = new ObservableField<>(0);
    /**
     * Counts MessageBean events since the message list was last opened.
     */
    public ObservableField<Integer> messageNum = new ObservableField<>(0);
    public ObservableInt currentTotalNum = new ObservableInt(-1);

    /**
     * For a menu code X, the key X + "bl" holds the server's permission boolean and the key X
     * holds its "dis" message.
     */
    public SharedPreferences mShare;
    File[] files;
    Box<MobileCase> mobileCaseBox;
    Query<MobileCase> mobileCaseQuery;

    // message
    public BindingCommand<Boolean> goMessageListOnClickCommand = new BindingCommand<>(() -> {
        // Cleared before navigating, so the badge reads 0 once the user has opened the list.
        clearMessageNum();
        startActivity(MessageListActivity.class);

    });

    // mobile inspect
    public BindingCommand<Boolean> goMobileInspectOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_ldjc", mShare.getBoolean("appmenu_ldjcbl", false),
                    mShare.getString("appmenu_ldjc", ""), new MobileInspectCameraSelectActivity()));

    /**
     * The common permission pattern: on a fresh install "appmenu_dbsxbl" defaults to false and
     * "appmenu_dbsx" to "", so accessModulePage asks the server; later taps read the cached
     * values.
     */
    public BindingCommand<Boolean> goBacklogOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_dbsx", mShare.getBoolean("appmenu_dbsxbl", false),
                    mShare.getString("appmenu_dbsx", ""), new BacklogActivity()));
    //register case
    public BindingCommand<Boolean> goCaseRegisterOnClickCommand = new BindingCommand<>(() -> {
        // Case registration bypasses accessModulePage because the started Intent must carry the
        // weather extra. Users whose enCode is JSON null get a dialog before any permission check.
        if (AppDataManager.getUserInfo().get("enCode").isJsonNull()) {
            MaterialDialogUtils.showBasicDialogPositive(context, "提示",
                    "您没有执法证号无法进行调查立案").show();
        } else {
            // A cached true permission opens the case entrance directly, passing the current
            // weather.
            if (mShare.getBoolean("appmenu_dclabl", false)) {
                Intent intent = new Intent(context, CaseEntranceActivity.class);
                intent.putExtra("weather", LoginViewModel.WEATHER);
                startActivity(intent);
            } else {
                // A non-empty cached message means an earlier check denied access, so it is shown
                // again without a network call.
                if (!TextUtils.isEmpty(mShare.getString("appmenu_dcla", ""))) {
                    ToastUtils.showError(mShare.getString("appmenu_dcla", ""));
                } else {
                    // Uses the String-flag overload. "dcla" matches neither "luyu" nor "query", so
                    // its callback falls through to the permission branch and opens
                    // CaseEntranceActivity with the weather extra.
                    getMenuCode("appmenu_dcla", "dcla");
                }
            }
        }
    });

    public BindingCommand<Boolean> goRoadInspectRegisterOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_xjdj", mShare.getBoolean("appmenu_xjdjbl", false),
                    mShare.getString("appmenu_xjdj", ""), new InspectRegisterActivity()));

    //road enviroment inspect
    public BindingCommand<Boolean> goIncidentRegisterOnClickCommand = new BindingCommand<>(() ->
            ToastUtils.showError("该地区尚未开放此功能~"));
    //inspect supervise
    public BindingCommand<Boolean> goInspectSuperviseOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_xjjg", mShare.getBoolean("appmenu_xjjgbl", false),
                    mShare.getString("appmenu_xjjg", ""), new InspectSuperviseActivity()));

    //我的巡检记录
    public BindingCommand<Boolean> goMyRecordsOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_wdjl", mShare.getBoolean("appmenu_wdjlbl", false),
                    mShare.getString("appmenu_wdjl", ""), new MyRecordsActivity()));
    //发布任务
    public BindingCommand<Boolean> goReleaseTaskCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_fbrw", mShare.getBoolean("appmenu_fbrwbl", false),
                    mShare.getString("appmenu_fbrw", ""), new ReleaseTaskActivity()));

    /**
     * These two entries open their pages directly, with no permission check or cache.
     */
    public BindingCommand<Boolean> goGoverningMonitorCommand = new BindingCommand<>(() ->
            startActivity(GoverningMonitorActivity.class));

    public BindingCommand<Boolean> goStuckPointCommand = new BindingCommand<>(() ->
            startActivity(StuckPointActivity.class));

    //my case
    public BindingCommand<Boolean> goMyCaseOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_wdaj", mShare.getBoolean("appmenu_wdajbl", false),
                    mShare.getString("appmenu_wdaj", ""), new MyCasesActivity()));
    //information query
//Road Transportation Certificate Search
    public BindingCommand<Boolean> goRoadTransportCertificateSearchOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_dlysz", mShare.getBoolean("appmenu_dlyszbl", false),
                    mShare.getString("appmenu_dlysz", ""),
                    new RoadTransportCertificateSearchActivity()));
    //Qualification Certificate Search
    public BindingCommand<Boolean> goQualificationCertificateSearchOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_cyzgz", mShare.getBoolean("appmenu_cyzgzbl", false),
                    mShare.getString("appmenu_cyzgz", ""),
                    new QualificationCertificateSearchActivity()));
    //Business Certificate Search
    public BindingCommand<Boolean> goBusinessCertificateSearchOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_jyxkz", mShare.getBoolean("appmenu_jyxkzbl", false),
                    mShare.getString("appmenu_jyxkz", ""),
                    new BusinessCertificateSearchActivity()));
    //Overlimited Transportation Search
    public BindingCommand<Boolean> goOverLimitedTransportationSearchOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_gxcxysz", mShare.getBoolean("appmenu_gxcxyszbl", false),
                    mShare.getString("appmenu_gxcxysz", ""),
                    new OverLimitedTransportationSearchActivity()));
    //Vehicle Violation Search
    public BindingCommand<Boolean> goVehicleViolationSearchOnClickCommand = new BindingCommand<>(() ->
            ToastUtils.showError("此功能暂未开放~"));
    //law
    public BindingCommand<Boolean> goLawOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_flfg", mShare.getBoolean("appmenu_flfgbl", false),
                    mShare.getString("appmenu_flfg", ""), new LawsQueryActivity()));
//HOWTO:UseInstruction
    public BindingCommand<Boolean> goUseInstructionSearchOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_sysm", mShare.getBoolean("appmenu_sysmbl", false),
                    mShare.getString("appmenu_sysm", ""), new UseInstructionActivity()));
//Statistical analysis
    public BindingCommand<Boolean> goStatisticAnalysisOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_tjfx", mShare.getBoolean("appmenu_tjfxbl", false),
                    mShare.getString("appmenu_tjfx", ""), new StatisticAnalysisActivity()));
    //Expressway Over Limited Certificate Inquiry
    public BindingCommand<Boolean> goHighSpeedOverLimitedCertificateOnClickCommand = new BindingCommand<>(() ->
            accessModulePage("appmenu_gsdjcx", mShare.getBoolean("appmenu_gsdjcxbl", false),
                    mShare.getString("appmenu_gsdjcx", ""),
                    new HighspeedOverLimitedCertificateSearchActivity()));
    //封装一个界面变化的Observable
    public UIChangeObservable uc = new UIChangeObservable();

    /**
     * The context is cast to Activity here and in several later methods, so only an Activity may
     * be passed.
     */
    public HomeViewModel(Context context) {
        super(context);
        files = new File("/data/data/" + ((Activity) context).getPackageName() + "/shared_prefs")
                .listFiles();
        // SharedPreferences persist across launches, so permissions cached here survive restarts
        // until they are overwritten.
        mShare = context.getSharedPreferences("menuCode", Context.MODE_PRIVATE);
        mobileCaseBox = ObjectBoxUtils.getInstance().boxFor(MobileCase.class);
        // The user id is read once at construction. The query matches cases whose mainCheckerID
        // contains that id.
        mobileCaseQuery = mobileCaseBox.query()
                .contains(MobileCase_.mainCheckerID, AppDataManager.getUserInfo().get("userId").getAsString()).build();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Relies on the hosting Activity's view hierarchy already containing icon_weather at this
        // point.
        weatherImg = ((Activity) context).findViewById(R.id.icon_weather);
        getWeatherIcon(LoginViewModel.WEATHER_ICON);
        // These two section checks run concurrently. Each caches its own permission and shows or
        // hides its layout when the response arrives.
        getMenuCode("appmenu_lyxj", "luyu");
        getMenuCode("appmenu_xxcx", "query");

    }

    /**
     * Picks a drawable by matching the weather code. A code not listed leaves the image's
     * background unchanged.
     */
    public String getWeatherIcon(String weather) {
        String icon = null;
        // A switch on a null String throws NullPointerException, so LoginViewModel.WEATHER_ICON
        // must be set before onCreate.
        switch (weather) {
            case "qing":
                weatherImg.setBackgroundResource(R.drawable.qing);
                break;
            case "yin":
                weatherImg.setBackgroundResource(R.drawable.yin);
                break;
            case "yu":
                weatherImg.setBackgroundResource(R.drawable.yu);
                break;
            case "yun":
                weatherImg.setBackgroundResource(R.drawable.yun);
                break;
            case "bingbao":
                weatherImg.setBackgroundResource(R.drawable.bingbao);
                break;
            case "wu":
                weatherImg.setBackgroundResource(R.drawable.wu);
                break;
            case "shachen":
                weatherImg.setBackgroundResource(R.drawable.shachen);
                break;
            case "lei":
                weatherImg.setBackgroundResource(R.drawable.lei);
                break;
            case "xue":
                weatherImg.setBackgroundResource(R.drawable.xue);
                break;
        }
        return icon;
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Each MessageBean posted anywhere on the default RxBus raises both counters by one. For
        // example, backlog 3 and messages 0 become 4 and 1.
        mMessageSubscription = RxBus.getDefault().toObservable(MessageBean.class)
                .subscribe(messageBean -> {
                    backLogNum.set(backLogNum.get().intValue() + 1);
                    updateMessageNum();
                });
        // Added to RxSubscriptions so that removeRxBus can take the same Disposable out again.
        RxSubscriptions.add(mMessageSubscription);
    }

    @Override
    public void removeRxBus() {
        super.removeRxBus();
        RxSubscriptions.remove(mMessageSubscription);
    }

    @Override
    public void onResume() {
        // Refetched on every resume, so the badge reflects tasks handled in other screens.
        updateBacklogNum();
    }

    /**
     * code：菜单编码
     * isEnable：缓存的访问权限
     * info：缓存的提示信息
     * activity：对应的模块页面
     */
    public void accessModulePage(String code, boolean isEnable, String info, Activity activity) {
        //Open Module
        if (isEnable) {
            // The Activity instance passed in is never attached to anything; only its class is
            // used to start the page.
            startActivity(activity.getClass());
        } else {
            // Once a denial message is cached, later taps reuse it and the server is not asked
            // again while that value stays.
            if (!TextUtils.isEmpty(info)) {
                ToastUtils.showError(info);
            } else {
                // Reached only when both cached values are still at their defaults (false and ""),
                // which is the first access to that menu.
                getMenuCode(code, activity);
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    //Check menu permission, cache it and open the module page
    private void getMenuCode(String menuCode, Activity activity) {
        // The request body is {"menuCode": code, "deptCode": the user's department}.
        JsonObject dataParamter = new JsonObject();
        dataParamter.addProperty("menuCode", menuCode);
        dataParamter.addProperty("deptCode", AppDataManager.getUserInfo().get("deptCode").getAsString());

        // Network failures are logged and an error message is shown, so the user can tap again.
        RetrofitClient.postJSON(context, "/learun/adms/user/checkmenu", dataParamter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                            // The response must be an object with a boolean "check" and a string
                            // "dis". commit writes synchronously, so a tap right after this
                            // callback already sees the cached values.
                            SharedPreferences.Editor mEdit = mShare.edit();
                            mEdit.putBoolean(menuCode + "bl", result.getAsJsonObject().get("check").getAsBoolean());
                            mEdit.putString(menuCode, result.getAsJsonObject().get("dis").getAsString());
                            mEdit.commit();
                            // The same response decides the immediate outcome: show the denial
                            // text or open the page.
                            if (!result.getAsJsonObject().get("check").getAsBoolean()) {
                                ToastUtils.showError(result.getAsJsonObject().get("dis").getAsString());
                            } else {
                                startActivity(activity.getClass());
                            }
                        }
                        , throwable -> {
                            Logger.d(throwable.getLocalizedMessage());
                            ToastUtils.showError(throwable.getLocalizedMessage());
                        }
                );
    }

    /**
     * Shared by the two section checks in onCreate ("luyu", "query") and by case registration
     * ("dcla"). The flag selects which path the response takes.
     */
    private void getMenuCode(String menuCode, String flag) {
        JsonObject dataParamter = new JsonObject();
        dataParamter.addProperty("menuCode", menuCode);
        dataParamter.addProperty("deptCode", AppDataManager.getUserInfo().get("deptCode").getAsString());

        RetrofitClient.postJSON(context, "/learun/adms/user/checkmenu", dataParamter)
                .doFinally(() -> {
                })
                .subscribe(result -> {
                            // Looked up again on each response from the hosting Activity, not
                            // stored.
                            LinearLayout luyuLay = ((Activity) context).findViewById(R.id.luyu_Lay);
                            LinearLayout queryLay = ((Activity) context).findViewById(R.id.query_Lay);
                            SharedPreferences.Editor mEdit = mShare.edit();
                            mEdit.putBoolean(menuCode + "bl", result.getAsJsonObject().get("check").getAsBoolean());
                            mEdit.putString(menuCode, result.getAsJsonObject().get("dis").getAsString());
                            mEdit.commit();
                            // the section flags only toggle layout visibility
                            if (!result.getAsJsonObject().get("show").getAsBoolean()) {
                                // For a section flag, the visibility change ends the callback with
                                // return, so the permission branch below never runs for "luyu" or
                                // "query".
                                if (flag.equals("luyu")) {
                                    luyuLay.setVisibility(View.GONE);
                                    return;
                                }
                                if (flag.equals("query")) {
                                    queryLay.setVisibility(View.GONE);
                                    return;
                                }
                            } else {
                                if (flag.equals("luyu")) {
                                    luyuLay.setVisibility(View.VISIBLE);
                                    return;
                                }
                                if (flag.equals("query")) {
                                    queryLay.setVisibility(View.VISIBLE);
                                    return;
                                }
                            }
                            // Only a flag that matches no section reaches here. For example,
                            // "dcla" with check false shows the "dis" text; with check true it
                            // opens the case entrance.
                            if (!result.getAsJsonObject().get("check").getAsBoolean()) {
                                ToastUtils.showError(result.getAsJsonObject().get("dis").getAsString());
                            } else {
                                Intent intent = new Intent(context, CaseEntranceActivity.class);
                                intent.putExtra("weather", LoginViewModel.WEATHER);
                                startActivity(intent);
                            }
                        }
                        , throwable -> {
                            // Unlike the Activity overload, failures are only logged, so a failed
                            // section check leaves the layout visibility as it was.
                            Logger.d(throwable.getLocalizedMessage());
                        }
                );
    }

    //Update Backlog Number
    private void updateBacklogNum() {
        // Always asks for page 1, since only the total record count feeds the badge.
        currentpageNo = 1;
        errorViewShow.set(false);
        emptyViewShow.set(false);
        JsonObject pageParamter = new JsonObject();
        JsonObject conditionParamter = new JsonObject();
        JsonObject dataParamter = new JsonObject();
        pageParamter.addProperty("rows", pageSize);
        pageParamter.addProperty("page", currentpageNo);
        pageParamter.addProperty("sidx", "F_CreateDate");
        pageParamter.addProperty("sord", "DESC");
        pageParamter.addProperty("records", 0);
        pageParamter.addProperty("total", 0);

        conditionParamter.addProperty("StartTime", "");
        conditionParamter.addProperty("EndTime", "");
        conditionParamter.addProperty("keywork", "title/processcode");


        // Body shape: {"pagination": {rows, page, sidx, sord, records, total}, "queryJson":
        // {StartTime, EndTime, keywork}}.
        dataParamter.add("pagination", pageParamter);
        dataParamter.add("queryJson", conditionParamter);

        RetrofitClient.postJSON(context, "/api/case/flow/mytask", dataParamter)
                .doFinally(() -> {
                    // Toggles the flag instead of setting it, so bound observers see a change
                    // after every request, whether it succeeded or failed.
                    uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get());
                })
                .subscribe(result -> {
                            // A "denyData" key marks a refused request. Its text is shown and the
                            // badge keeps its previous value.
                            if (result.getAsJsonObject().has("denyData")) {
                                ToastUtils.showError(result.getAsJsonObject().get("denyData").getAsString());
                            } else {
                                JsonObject resultJsonObject = result.getAsJsonObject();
                                errorViewShow.set(false);
                                // A JSON null "records" leaves the old count. For example,
                                // "records": 7 sets the badge to 7.
                                if (!resultJsonObject.get("records").isJsonNull()) {
                                    backLogNum.set(resultJsonObject.get("records").getAsInt());
                                }
                            }
                        }
                        , throwable -> {
                            Logger.d(throwable.getLocalizedMessage());
                        }
                );


    }

    private void updateMessageNum() {
        // Unboxes the current Integer and stores the incremented value, which notifies bound
        // views.
        messageNum.set(messageNum.get().intValue() + 1);
    }

    private void clearMessageNum() {
        // Resets the badge. The only call is from goMessageListOnClickCommand, right before the
        // message list opens.
        messageNum.set(0);
    }


    //封装一个界面发生改变的观察者
    public class UIChangeObservable {
        //刷新布局
        public ObservableBoolean isReload = new ObservableBoolean(false);
        //下拉刷新
        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);
        //上拉加载
        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);

    }
}
