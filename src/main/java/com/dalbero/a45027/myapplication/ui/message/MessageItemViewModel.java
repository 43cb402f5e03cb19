/*
 * Wraps one message row's JSON in bindable fields and sends this row to the list view model
 * through Messenger when it is tapped or checked. The constructor copies every value once, so
 * later edits to the JSON object do not reach an existing row.
 */
package com.dalbero.a45027.myapplication.ui.message;

import android.app.Activity;
import android.content.Context;
import android.widget.CheckBox;

import com.google.gson.JsonElement;
import com.dalbero.a45027.myapplication.R;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.bus.Messenger;

public class MessageItemViewModel extends BaseViewModel {

    public String title="";
    public String content;
    public String sendTime;
    public String readFlag="";
    public boolean checked=false;
    public String smsId;
    /**
     * The list view model marks this row read locally, then posts its smsId to the server as a
     * single-item read request.
     */
    public BindingCommand readItemClick = new BindingCommand(() -> {
        //点击读取内容
        Messenger.getDefault().send(MessageItemViewModel.this, MessageListViewModel.TOKEN_READ_ITEM);

    });

    /**
     * The list view model appends this row's smsId to its comma-separated selection string.
     */
    public BindingCommand checkItemClick = new BindingCommand<>(() -> {
        Messenger.getDefault().send(MessageItemViewModel.this, MessageListViewModel.TOKEN_CHECKED_ITEM);

    });

    public MessageItemViewModel(Context context, JsonElement itemJson) {
        super(context);
        // A null F_RealName leaves title as the empty string.
        if(!itemJson.getAsJsonObject().get("F_RealName").isJsonNull()){
            this.title=itemJson.getAsJsonObject().get("F_RealName").getAsString();
        }
        this.content=itemJson.getAsJsonObject().get("F_Content").getAsString();
        this.sendTime=itemJson.getAsJsonObject().get("F_CreateDate").getAsString();
        this.smsId=itemJson.getAsJsonObject().get("F_MsgId").getAsString();
        // A null IsRead counts as read; otherwise toString gives the element's JSON text, so a
        // boolean yields "true" or "false".
        this.readFlag=itemJson.getAsJsonObject().get("IsRead").isJsonNull()?"true":itemJson.getAsJsonObject().get("IsRead").toString();
        // Requires a "checked" property; the list view model adds one to each row's JSON before
        // building the row.
        this.checked=itemJson.getAsJsonObject().get("checked").getAsBoolean();
    }

    /**
     *  设置已读标记
     */
    public void setReadFlag(String isRead){
        this.readFlag=isRead;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // The CheckBox is looked up in the whole activity, and this only ever ticks it, never
        // unticks it.
        CheckBox check=((Activity)context).findViewById(R.id.check_read);
        if(checked){
            check.setChecked(true);
        }

    }
}
