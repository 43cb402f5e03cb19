/*
 * Wraps one stuck-point row from the server JSON into display fields and opens that record's
 * detail screen on click. JSON null values become defaults, and the violation flag becomes a label
 * before binding.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.stuckPoint.detail.StuckPointDetailActivity;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class StuckPointItemViewModel  extends BaseViewModel{

    public String mainVehicleId;
    public String id;
    public String checkTime;

    public String[] weifaTitle;
    public String state;

    public String wfFlag;

    //列表item项所在位置
    private int itemPosition;

    public StuckPointItemViewModel(Context context, JsonObject item) {
        super(context);
        this.mainVehicleId = item.get("VEHICLEID").isJsonNull()?"":item.get("VEHICLEID").getAsString();
        this.id = item.get("CHECKNO").isJsonNull()?"":item.get("CHECKNO").getAsString();
        this.checkTime = item.get("OFFSITETIME").isJsonNull()?"":item.get("OFFSITETIME").getAsString();
        // A null or empty title yields the single entry 无; otherwise the titles are split on
        // semicolons, e.g. "a;b" becomes ["a", "b"].
        if(item.get("WeiFaTitle").isJsonNull() || TextUtils.isEmpty(item.get("WeiFaTitle").getAsString())){
            weifaTitle = new String[]{"无"};
        }else{
            weifaTitle = item.get("WeiFaTitle").getAsString().split(";");
        }
        this.state = item.get("State").getAsString();
        this.wfFlag = item.get("YunGuanFlag").isJsonNull()?"0":item.get("YunGuanFlag").getAsString();
        // Null maps to "0" above, so only a non-zero flag from the server gives 违法; e.g. "1"
        // becomes 违法 and "0" becomes 正常.
        if(wfFlag.equals("0")){
            wfFlag="正常";
        }else{
            wfFlag="违法";
        }
    }

    public int getItemPosition() {
        return itemPosition;
    }

    /**
     * Set by the list's item binding each time the row is bound, so it tracks the current adapter
     * position.
     */
    public void setItemPosition(int itemPosition) {
        this.itemPosition = itemPosition;
    }

    public BindingCommand goDetailClickHandle = new BindingCommand(()->{
        Intent intent=new Intent();
        intent.setClass(context, StuckPointDetailActivity.class);
        // The detail screen receives CHECKNO under the extra key Id.
        intent.putExtra("Id",id);
        startActivity(intent);
    });

}
