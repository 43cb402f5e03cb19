/*
 * Lets the user pick one top-level department from a JSON array and returns it with its
 * sub-departments attached. Each element is reduced to an object with id, pid, name and encode.
 * Those whose code has exactly ten characters become clickable rows. A click gathers every other
 * department whose code starts with the clicked code, stores them as text under "tree" on the
 * clicked object, passes that object to onChooseClick and dismisses the dialog.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;

import java.util.ArrayList;
import java.util.List;

//使用一个布局文件实现dialog
public class InspectDeptDialog extends Dialog {


    public InspectDeptDialog(Context context, int themeResId, JsonArray deptArray) {

        super(context, themeResId);
        // deptArray may be null, in which case showData adds no rows.
        this.deptArray=deptArray;

    }
    LinearLayout llWashingRoomItem;
    LinearLayout wr_areas;
    JsonArray deptArray= null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_inspect_dept);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        initView();
    }
    private void initView(){


        wr_areas=(LinearLayout)findViewById(R.id.wr_inspect_areas);

        showData(deptArray);
    }
    private void showData(final JsonArray taskArray) {
        if(taskArray!=null){
            // pList holds the rows and allList every department. childList is one list shared by
            // all the rows' click handlers, so children found by repeated clicks accumulate in it.
            final List<JsonObject> pList=new ArrayList<JsonObject>();
            final List<JsonObject>  allList=new ArrayList<JsonObject>();
            final List<JsonObject>  childList=new ArrayList<JsonObject>();
            for(JsonElement item:taskArray){
                JsonObject ii=new JsonObject();
                // Every element needs F_DepartmentId, F_ParentId, F_FullName and F_EnCode, because
                // a missing key gives null from get and getAsString then throws.
                ii.addProperty( "id",item.getAsJsonObject().get("F_DepartmentId").getAsString());
                ii.addProperty("pid",item.getAsJsonObject().get("F_ParentId").getAsString() );
                ii.addProperty("name",item.getAsJsonObject().get("F_FullName").getAsString() );
                ii.addProperty("encode",item.getAsJsonObject().get("F_EnCode").getAsString());
                allList.add(ii);

            }
            for(final JsonElement item:taskArray) {
                // Only departments whose code is exactly 10 characters, such as "0101000000",
                // become rows. All others can appear only as children.
                if(item.getAsJsonObject().get("F_EnCode").getAsString().length()==10){
                    JsonObject ii=new JsonObject();
                    ii.addProperty( "id",item.getAsJsonObject().get("F_DepartmentId").getAsString());
                    ii.addProperty("pid",item.getAsJsonObject().get("F_ParentId").getAsString() );
                    ii.addProperty("name",item.getAsJsonObject().get("F_FullName").getAsString() );
                    ii.addProperty("encode",item.getAsJsonObject().get("F_EnCode").getAsString());
                    pList.add(ii);
                }

            }
            for(final JsonObject item:pList) {

                llWashingRoomItem = new LinearLayout(getContext());
                llWashingRoomItem.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                llWashingRoomItem = (LinearLayout) getLayoutInflater().inflate(R.layout.inspect_dept_item, null);

                TextView inspectDeptname = (TextView) llWashingRoomItem.findViewById(R.id.insepct_dept_name);
                // The label shows the compact object's name, which is copied from F_FullName.
                inspectDeptname.setText(item.getAsJsonObject().get("name").getAsString());

                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,1.5f);
                inspectDeptname.setLayoutParams(lp);
                inspectDeptname.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        for(JsonObject citem:allList){
                            // A child is any department whose code starts with the clicked code.
                            // For example, "010100000001" matches "0101000000"; the clicked code
                            // itself is skipped.
                            if(citem.get("encode").getAsString().startsWith(item.get("encode").getAsString())){
                                JsonObject ii=new JsonObject();
                                if(!citem.get("encode").getAsString().equals(item.get("encode").getAsString())){
                                    // Child entries keep id, name and encode but drop pid.
                                    ii.addProperty("id",citem.get("id").getAsString());
                                    ii.addProperty("name",citem.get("name").getAsString());
                                    ii.addProperty("encode",citem.get("encode").getAsString());
                                    childList.add(ii);
                                    // "tree" is rewritten after each child using List.toString,
                                    // giving text such as [{...}, {...}] with compact JSON objects
                                    // joined by ", ". If no child matches, the key is never added.
                                    item.addProperty("tree",childList.toString());
                                }

                            }
                        }
                        if (onClickBottomListener != null) {
                            // The listener gets the compact object itself, including "tree" when
                            // children were found.
                            onClickBottomListener.onChooseClick(item.getAsJsonObject());
                        }
                        // Dismisses after a pick even when no listener is set.
                        dismiss();
                    }
                });
                inspectDeptname.setLayoutParams(lp);
                wr_areas.addView(llWashingRoomItem);
            }
        }
    }

    public OnClickBottomListener onClickBottomListener;

    public InspectDeptDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        void onChooseClick(JsonObject rsObject);
        void onCloseClick();
    }

    @Override
    public void show() {
        super.show();
    }

}
