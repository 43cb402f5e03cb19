/*
 * Pages messages from a server list endpoint into observableList and keeps the raw JSON rows in
 * messageArray, so that select-all can rebuild the rows. Rows talk back through the Messenger
 * tokens registered in registerRxBus. Selected ids collect in smsIds, a comma string that begins
 * with the sentinel "start". Refresh and load-more report that they have finished by toggling
 * flags in uc, which the activity watches. A successful read request resets the selection and
 * refreshes the list.
 */
package com.dalbero.a45027.myapplication.ui.message;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.databinding.ObservableList;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

public class MessageListViewModel extends BaseViewModel {
    /**
     * Rows asked for per request; currentpageNo holds the page number the server last returned,
     * and load-more asks for the page after it.
     */
    private int pageSize = 10;
    private int currentpageNo = 0;
    public static final String TOKEN_DELTE_ITEM = "token_delte_item_MessageListViewModel";
    public static final String TOKEN_READ_ITEM = "token_read_item_MessageListViewModel";
    public static final String TOKEN_CHECKED_ITEM = "token_checked_item_MessageListViewModel";
    public String pageTitle = "消息列表";
    //数据总数
    public ObservableInt currentTotalNum=new ObservableInt(-1);
    //显示加载失败
    public ObservableField<Boolean> errorViewShow = new ObservableField<>(false);
    //显示空数据页
    public ObservableField<Boolean> emptyViewShow = new ObservableField<>(false);
    //显示全选与取消全选
    public ObservableField<Boolean> showAllCX = new ObservableField<>(false);
    CommonTitleBar titleBar = null;
    CheckBox check_all = null;
    public JsonArray messageArray;

    /**
     * ui事件封装类
     */
    public UIChangeObservable uc = new UIChangeObservable();


    public ObservableList<MessageItemViewModel> observableList = new ObservableArrayList<>();
    public ItemBinding<MessageItemViewModel> itemBinding = ItemBinding.of(129, R.layout.item_recyclelist_message);



    /**
     * The selection has the form "start,id1,id2". Cutting the first six characters ("start" plus
     * the comma) removes the sentinel, and a successful read sets it back to "start".
     */
    String smsIds = "start";//拼接消息id

    public MessageListViewModel(Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        // initView must run first, because the listener below is attached to the check_all box
        // that it looks up. onReloadCommand flips isReload, and the activity answers with
        // autoRefresh.
        initView();
        onReloadCommand.execute();
        check_all.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Select-all rebuilds every row from messageArray with checked=true, so each new
                // row ticks its own box, and appends every id. Example: starting from "start" with
                // ids 7 and 9 gives "start,7,9", which becomes "7,9"; with no rows the selection
                // becomes "".
                if (b) {
                    observableList.clear();
                    //选中，显示全部
                    for (JsonElement itemJson : messageArray) {
                        itemJson.getAsJsonObject().addProperty("checked",true);
                        observableList.add(new MessageItemViewModel(context,itemJson.getAsJsonObject()));
                        smsIds+=","+itemJson.getAsJsonObject().get("F_MsgId").getAsString();
                    }
                    if(observableList.size()>0){
                        smsIds=smsIds.substring(6,smsIds.length());//去除无用的‘start’
                    }else {
                        smsIds="";
                    }

                } else {
                    //取消选中
                    observableList.clear();
                    // Unchecking rebuilds the rows with checked=false. The reset to "start" runs
                    // once per row, so with no rows smsIds keeps its current value.
                    for (JsonElement itemJson : messageArray) {
                        itemJson.getAsJsonObject().addProperty("checked",false);
                        observableList.add(new MessageItemViewModel(context,itemJson.getAsJsonObject()));
                        smsIds="start";
                    }
                }
            }
        });
    }

    /**
     * 初始化界面
     */
    public void initView(){
        check_all=((Activity) context).findViewById(R.id.check_all);
    }

    @Override
    public void registerRxBus() {
        super.registerRxBus();
        // Deletion requests arrive on TOKEN_DELTE_ITEM and go to delteItem.
        Messenger.getDefault().register(context, TOKEN_DELTE_ITEM, MessageItemViewModel.class, netWorkItemViewModel -> delteItem(netWorkItemViewModel));
        Messenger.getDefault().register(context, TOKEN_READ_ITEM, MessageItemViewModel.class, netWorkItemViewModel -> {
            //单项点击消息读取
            netWorkItemViewModel.setReadFlag("true");
            readMessage("false",netWorkItemViewModel.smsId);
        });
        Messenger.getDefault().register(context, TOKEN_CHECKED_ITEM, MessageItemViewModel.class, netWorkItemViewModel -> {
            //单项选择
            smsIds+=","+netWorkItemViewModel.smsId;
        });
    }

    /**
     * 重新加载
     */
    public BindingCommand onReloadCommand = new BindingCommand(() -> {
        // ObservableBoolean notifies only when its value changes, so flipping it is what makes
        // every call reach the activity.
        uc.isReload.set(!uc.isReload.get());
    });

    /**
     * 刷新
     */
    public BindingCommand onRefreshCommand = new BindingCommand(() -> {
        refresh();
    });

    /**
     * 加载更多
     */
    public BindingCommand onLoadMoreCommand = new BindingCommand(() -> {
        loadMore();
    });


    /**
     * 点击批量标记
     */
    public BindingCommand onReadedClickCommand = new BindingCommand(() -> {
        // The initial "start" means nothing has been selected yet.
        if(TextUtils.isEmpty(smsIds) || smsIds.equals("start")){
            ToastUtils.showWarning("请选择需要标记的消息项~");
        }else {
            //发送标记批量已读请求
            readMessage("false",smsIds);
        }
    });

    /**
     * 点击全部标记
     */
    public BindingCommand onReadedAllCommand = new BindingCommand(() -> {
        //发送标记所有已读请求
        readMessage("true","");
    });

    /**
     * 刷新
     */
    private void refresh() {
        // Refresh always asks for page 1 and replaces both messageArray and observableList. The
        // error and empty views are hidden first so that stale states disappear while loading.
        int refreshPageNo = 1;
        errorViewShow.set(false);
        emptyViewShow.set(false);
        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObjectPagination = new JsonObject();
        jsonObjectPagination.addProperty("rows", pageSize);
        jsonObjectPagination.addProperty("page", refreshPageNo);
        jsonObjectPagination.addProperty("sidx", "");
        jsonObjectPagination.addProperty("sord", "");
        jsonObject.add("pagination", jsonObjectPagination);
        // The user id is read from stored user info on each request; the body holds pagination
        // (rows, page, sidx, sord), otherUserId and time.
        jsonObject.addProperty("otherUserId", AppDataManager.getUserInfo().get("userId").getAsString());
        jsonObject.addProperty("time","");

        // doFinally flips isFinishRefreshing after success or error, so the refresh indicator
        // closes either way.
        RetrofitClient.postJSON(context, "/learun/adms/im/msg/list",jsonObject)

                .doFinally(() -> uc.isFinishRefreshing.set(!uc.isFinishRefreshing.get()))
                .subscribe(result -> {
                    messageArray=new JsonArray();
                    JsonObject  json= result.getAsJsonObject();
                            //总数
                            currentTotalNum.set(json.get("total").getAsInt());
                            currentpageNo = json.get("page").getAsInt();
                            errorViewShow.set(false);
                            observableList.clear();
                    messageArray=json.get("rows").getAsJsonArray();
                    if(messageArray.size()>0){
                        // Shown only while the list has rows.
                        showAllCX.set(true);
                    }else {
                        showAllCX.set(false);
                    }

                    // Every row gets checked=false before it is wrapped, because the item
                    // constructor reads that property.
                    for (JsonElement itemJson : messageArray) {
                        itemJson.getAsJsonObject().addProperty("checked",false);
                        observableList.add(new MessageItemViewModel(context,itemJson.getAsJsonObject()));
                    }

                    // The empty view appears only after a successful load that returned no rows.
                    if (observableList.size() <= 0) {
                        emptyViewShow.set(true);
                    }

                }, throwable -> {
                    // A failed refresh shows the error view only when no rows are showing, so rows
                    // already loaded stay visible.
                    if (observableList.size() <= 0) {
                        errorViewShow.set(true);
                    }
                    ToastUtils.showError(throwable.getLocalizedMessage());

                });

    }

    /**
     * 加载更多
     */
    private void loadMore() {

        JsonObject jsonObject = new JsonObject();
        JsonObject jsonObjectPagination = new JsonObject();
        jsonObjectPagination.addProperty("rows", pageSize);
        // Asks for the page after the one the server last returned; for example, after page 2 it
        // asks for page 3. No check against currentTotalNum is made here.
        jsonObjectPagination.addProperty("page", currentpageNo+1);
        jsonObjectPagination.addProperty("sidx", "");
        jsonObjectPagination.addProperty("sord", "");
        jsonObject.add("pagination", jsonObjectPagination);
        jsonObject.addProperty("otherUserId", AppDataManager.getUserInfo().get("userId").getAsString());
        jsonObject.addProperty("time","");

        RetrofitClient.postJSON(context, "/learun/adms/im/msg/list",jsonObject)
                .doFinally(() -> uc.isFinishLoadmore.set(!uc.isFinishLoadmore.get()))
                .subscribe(result -> {
                            JsonObject  json= result.getAsJsonObject();
                            //总数
                            currentTotalNum.set(json.get("total").getAsInt());
                            // The page counter follows the number in the response, not the number
                            // that was requested.
                            currentpageNo = json.get("page").getAsInt();
                            // These rows are also added to messageArray, which select-all
                            // rebuilds the list from.
                            JsonArray records = json.get("rows").getAsJsonArray();
                            for (JsonElement itemJson : records) {
                                itemJson.getAsJsonObject().addProperty("checked",false);
                                messageArray.add(itemJson);
                                observableList.add(new MessageItemViewModel(context,itemJson.getAsJsonObject()));
                            }


                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());

                });

    }


    /**
     * 删除一条消息
     */
    private void delteItem(MessageItemViewModel netWorkItemViewModel) {
        showLoading();
        JsonObject jsonObject = new JsonObject();
        // The message id goes to the server under the key archangel_basic_data.
        jsonObject.addProperty("archangel_basic_data",netWorkItemViewModel.smsId);

        RetrofitClient.postJSON(context, "/learun/adms/im/msg/delete",jsonObject)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                            // The row is removed from both observableList and messageArray, so a
                            // later select-all does not bring it back; the loop stops at the first
                            // row whose F_MsgId matches.
                            observableList.remove(netWorkItemViewModel);
                            for (int i = 0; i < messageArray.size(); i++) {
                                if (messageArray.get(i).getAsJsonObject().get("F_MsgId").getAsString().equals(netWorkItemViewModel.smsId)) {
                                    messageArray.remove(i);
                                    break;
                                }
                            }
                            // Deleting the last row switches to the empty view.
                            if (observableList.size() == 0) {
                                emptyViewShow.set(true);
                            }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());

                });

    }

    /**
     * 标记已读未读
     */
    private void readMessage(String opFlag,String smsIds) {
        // opFlag goes into isall ("true" marks all messages, "false" marks the ids given); the
        // loading view stays until doFinally.
        showLoading();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("isall",opFlag);//true所有，false多选
        // The parameter shadows the field, and only the local copy is trimmed here. "start"
        // becomes "", "start,3,4" becomes "3,4", and strings without the sentinel, such as those
        // trimmed by select-all, pass through unchanged.
        if(smsIds.indexOf("start") != -1){
            if(smsIds.equals("start")){
                smsIds="";
            }else {
                smsIds=smsIds.substring(6,smsIds.length());//去除无用的‘start’
            }
        }
        jsonObject.addProperty("msgids",smsIds);

        RetrofitClient.postJSON(context, "/learun/adms/im/updete",jsonObject)
                .doFinally(() -> dismissLoading())
                .subscribe(result -> {
                    //读取信息成功,刷新
                    try {
                        // The selection is reset and the list refreshed only when the response is
                        // boolean true. A result that is not a boolean throws here, and that
                        // exception is printed, leaving the selection as it was.
                        if( result.getAsBoolean()){
                            this.smsIds = "start";
                            onRefreshCommand.execute();
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }

                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());

                });

    }


    /**
     * Holds the three flags the activity observes. Their values carry no meaning; each one is
     * flipped to send a single notification.
     */
    public class UIChangeObservable {
        //重新加载列表
        public ObservableBoolean isReload = new ObservableBoolean(false);

        public ObservableBoolean isFinishRefreshing = new ObservableBoolean(false);

        public ObservableBoolean isFinishLoadmore = new ObservableBoolean(false);
    }
}
