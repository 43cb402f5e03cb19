/*
 * Fetches the approval records for one audit id and renders each record as an inflated row
 * appended to a container in the hosting activity. The constructor sends the request at once. The
 * success callback finds views through the context, so the context must be the Activity whose
 * layout contains wr_audit_process_detail_areas. Records without a create date are marked as the
 * node still being processed.
 */
package com.dalbero.a45027.myapplication.ui.backlog.auditProcess;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;

import me.archangel.mvvmframe.base.BaseViewModel;

public class AuditProcessViewModel extends BaseViewModel
{
    /**
     * llAuditItem is overwritten for every record, so it only ever holds the last row inflated.
     */
    LinearLayout wr_areas, llAuditItem;
    public String pageTitle="审批流程";
    String auditId;
    public AuditProcessViewModel(Context context,String id)
    {
        super(context);
        auditId = id;
        // The request starts inside the constructor, before onCreate runs.
        getAuditDesc(auditId);
    }

    @Override
    public void onCreate() {
        super.onCreate();
    }

    //获取审批流程
    public void getAuditDesc(String id){
        JsonObject dataParamter = new JsonObject();
        // The audit id is sent in the JSON body under the "archangel_basic_data" property.
        dataParamter.addProperty("archangel_basic_data", id);
        RetrofitClient.postJSON(context, "api/case/flow/getauditrecord", dataParamter).doFinally(() -> {
        }).subscribe(result -> {
            // The lookup happens when the response arrives, so the activity's content view must
            // already be set by then.
            wr_areas = ((Activity) this.context).findViewById(R.id.wr_audit_process_detail_areas);
            // The result must be a JSON array; an empty array adds no rows.
            if(result.getAsJsonArray().size()>0){
                for(JsonElement processItem:result.getAsJsonArray()){
                    // Inflated with a null parent; the row is attached only by addView at the end
                    // of the loop.
                    llAuditItem = (LinearLayout) LayoutInflater.from(this.context).inflate(R.layout.audit_process_item, null);

                    TextView node_name = llAuditItem.findViewById(R.id.node_name);
                    TextView create_user = llAuditItem.findViewById(R.id.create_user);
                    TextView operation_name = llAuditItem.findViewById(R.id.operation_name);
                    TextView create_time = llAuditItem.findViewById(R.id.create_time);
                    TextView audit_des = llAuditItem.findViewById(R.id.audit_des);

                    // F_NodeName and F_CreateUserName are read without null checks, unlike the
                    // fields below, which fall back to "".
                    String nodeName = processItem.getAsJsonObject().get("F_NodeName").getAsString();
                    String createUser = processItem.getAsJsonObject().get("F_CreateUserName").getAsString();
                    String operationName;
                   if(processItem.getAsJsonObject().get("F_OperationName").isJsonNull()){
                       operationName = "";
                   } else {
                       operationName = processItem.getAsJsonObject().get("F_OperationName").getAsString();
                   }
                    //字体根据文字显示
                    if(operationName.equals("不同意")){
                        operation_name.setTextColor(Color.parseColor("#FF6766"));
                        audit_des.setTextColor(Color.parseColor("#FF6766"));
                    }
                    String createDate;
                    if(processItem.getAsJsonObject().get("F_CreateDate").isJsonNull()){
                    createDate = "";
                    }else{
                        createDate = processItem.getAsJsonObject().get("F_CreateDate").getAsString();
                    }
                    String s =
                    processItem.getAsJsonObject().get("F_Des").isJsonNull()?
                            "":processItem.getAsJsonObject().get("F_Des").getAsString();

                    //赋值
                    node_name.setText(nodeName);
                    create_user.setText(createUser);
                    operation_name.setText(operationName);
                    audit_des.setText(s);
                    create_time.setText(createDate);

                    // A null date marks the in-progress node and overrides the texts set just
                    // above. For example, node "A" is shown as "A【正在处理节点】" and its time as
                    // "进行中...".
                    if(processItem.getAsJsonObject().get("F_CreateDate").isJsonNull()){
                        create_time.setText("进行中...");
                        node_name.setText(nodeName+"【正在处理节点】");
                        operation_name.setText(operationName+ "【需要其审核】");

                    }
                    wr_areas.addView(llAuditItem);
                }
            }
        }, throwable -> {
            // Any request or parsing failure is shown as an error toast, and no rows are added.
            ToastUtils.showError(throwable.getLocalizedMessage());
        });
    }
}
