/*
 * Fetches the audit records of one trip from api/case/flow/getauditrecord and draws each one as an
 * inflated trip_audit_item row appended to the wr_areas container. The request starts in the
 * constructor, and the container is looked up in onCreate. Rows are added only inside the success
 * callback, which uses that container field. Nothing is removed first, so each call to
 * getAuditDesc adds its rows after any already shown.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.bussinessTrip.tripAudit;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;

public class TripAuditProcessViewModel extends BaseViewModel {
    //单据号
    String tripId;
    public String pageTitle = "审批流程";
    LinearLayout wr_areas;
    LinearLayout  llWashingRoomItem;

    public TripAuditProcessViewModel(Context context, String id) {
        super(context);
        tripId = id;
        getAuditDesc(tripId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Casts context to Activity, so the view model must be built with an Activity whose layout
        // contains wr_areas.
        wr_areas = ((Activity)context).findViewById(R.id.wr_areas);
    }

    public void getAuditDesc(String id) {
        //构造查询
        JsonObject dataParamter = new JsonObject();
        // The trip id is sent under the key archangel_basic_data.
        dataParamter.addProperty("archangel_basic_data",id);


        //查询数据
        RetrofitClient
                .postJSON(context, "api/case/flow/getauditrecord", dataParamter)
                .doFinally(() -> {})
                .subscribe(result -> {
                    // Treats the response as a JSON array; an empty array adds no rows.
                    if ( result.getAsJsonArray().size()>0){
                        for(JsonElement item : result.getAsJsonArray()) {
                            //从服务端取出数据并绘画在UI上
                            llWashingRoomItem = new LinearLayout(((Activity)context));
                            RelativeLayout.LayoutParams relParam = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                            llWashingRoomItem.setLayoutParams(relParam);
                            llWashingRoomItem = (LinearLayout) LayoutInflater.from(((Activity)context)).inflate(R.layout.trip_audit_item, null);

                            TextView node_name= llWashingRoomItem.findViewById(R.id.node_name);
                            TextView create_user= llWashingRoomItem.findViewById(R.id.create_user);
                            TextView operation_name= llWashingRoomItem.findViewById(R.id.operation_name);
                            TextView create_time= llWashingRoomItem.findViewById(R.id.create_time);
                            TextView audit_des= llWashingRoomItem.findViewById(R.id.audit_des);

                            // F_OperationName, F_CreateDate and F_Des become an empty string when
                            // they are JSON null. F_NodeName and F_CreateUserName are read
                            // directly.
                            String F_NodeName =  item.getAsJsonObject().get("F_NodeName").getAsString();
                            String F_CreateUserName =  item.getAsJsonObject().get("F_CreateUserName").getAsString();
                            String F_OperationName = item.getAsJsonObject().get("F_OperationName").isJsonNull()?"":item.getAsJsonObject().get("F_OperationName").getAsString();
                            // A refusal, with operation name 不同意, tints both the operation and
                            // description text with #FF6766. Other outcomes keep the layout's
                            // colors.
                            if(F_OperationName.equals("不同意")){
                                operation_name.setTextColor(Color.parseColor("#FF6766"));
                                audit_des.setTextColor(Color.parseColor("#FF6766"));
                            }
                            String F_CreateDate = item.getAsJsonObject().get("F_CreateDate").isJsonNull()?"":item.getAsJsonObject().get("F_CreateDate").getAsString();
                            String F_Des = item.getAsJsonObject().get("F_Des").isJsonNull()?"":item.getAsJsonObject().get("F_Des").getAsString();

                            node_name.setText(F_NodeName);
                            create_user.setText(F_CreateUserName);
                            operation_name.setText(F_OperationName);
                            audit_des.setText(F_Des);
                            create_time.setText(F_CreateDate);

                            // A JSON-null F_CreateDate marks a step still awaiting action, and
                            // these texts overwrite the ones just set. For example, node X becomes
                            // X【正在处理节点】, and an empty operation name becomes just 【需要其审核】.
                            if(item.getAsJsonObject().get("F_CreateDate").isJsonNull()){
                                //操作时间显示为进行中
                                create_time.setText("进行中...");
                                //节点处添加提示语【正在处理节点】
                                node_name.setText(F_NodeName+"【正在处理节点】");
                                //节点操作显示为：“需要其审核”
                                operation_name.setText(F_OperationName+"【需要其审核】");
                            }
                            // Rows are appended in the order of the response array.
                            wr_areas.addView(llWashingRoomItem);
                        }
                    }
                }, throwable -> {
                    ToastUtils.showError(throwable.getLocalizedMessage());
                });
    }

}
