/*
 * Shows a pick list built from a JSON array, with one inflated row per element holding a radio
 * button and a label. opFlag chooses which field labels the rows. Checking a row's radio hands
 * that element's object to onChooseClick and dismisses the dialog. onCreate sets the layout, turns
 * off closing on outside touch, then builds the rows.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class IllegalTypeDialog extends Dialog {


    /**
     * Container that receives one inflated row per array element.
     */
    LinearLayout illegal_areas;
    /**
     * Reassigned for each row, so after showData it refers only to the last row added.
     */
    LinearLayout llWashingRoomItem;
    public IllegalTypeDialog(@NonNull Context context) {
        super(context);
    }
    private TextView tv_choose = null;
    private TextView tv_idcard_choose = null;
    LinearLayout wr_areas;
    JsonArray taskArray = null;
    /**
     * "aylx" labels rows from TypeName, and any other value uses F_ItemName.
     */
    String opFlag;
    JsonObject chooseObject=new JsonObject();
    TextView tv_stakeCode;
    TextView tv_latitude;
    TextView tv_longitude;

    List<Map<String,String>> carList=new ArrayList<Map<String, String>>();
    /**
     * opFlag must be non-null whenever taskArray has elements, since showData calls equals on it.
     */
    public IllegalTypeDialog(Context context, int themeResId, JsonArray taskArray,String opFlag) {

        super(context, themeResId);
        this.taskArray=taskArray;
        this.opFlag=opFlag;


    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.illegal_dialog);
        // Touches outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();

    }
    public void initView(){

        LinearLayout layout = (LinearLayout) findViewById(R.id.illegal_layout);
        illegal_areas =(LinearLayout)findViewById(R.id.illegal_type_areas);
        // With the one-argument constructor taskArray is null, so no rows are added.
        showData(taskArray);


    }
    private void showData(final JsonArray taskArray) {
        if(taskArray!=null){
            for(final JsonElement item:taskArray) {

                llWashingRoomItem = new LinearLayout(getContext());
                llWashingRoomItem.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                llWashingRoomItem = (LinearLayout) getLayoutInflater().inflate(R.layout.illegal_type_item, null);

                TextView tv_illegal_type_name = (TextView) llWashingRoomItem.findViewById(R.id.tv_illegal_type_name);
                RadioButton rd_illegal_type = (RadioButton) llWashingRoomItem.findViewById(R.id.rd_illegal_type);
                // Both the radio and the label show the same field, and a missing field makes
                // getAsString fail on the null that get returns.
                if(opFlag.equals("aylx")){
                    rd_illegal_type.setText(item.getAsJsonObject().get("TypeName").getAsString());
                    tv_illegal_type_name.setText(item.getAsJsonObject().get("TypeName").getAsString());
                } else {
                    rd_illegal_type.setText(item.getAsJsonObject().get("F_ItemName").getAsString());
                    tv_illegal_type_name.setText(item.getAsJsonObject().get("F_ItemName").getAsString());
                }

                // Zero width with weight 1.5 makes the label's width come from its weight share of
                // the row.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0,ViewGroup.LayoutParams.WRAP_CONTENT,1.5f);
                tv_illegal_type_name.setLayoutParams(lp);

                // Each radio sits in its own row rather than a shared group. The handler acts only
                // on a change to checked, and the closure keeps that row's element.
                rd_illegal_type.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        if (isChecked) {
                            if (onClickBottomListener != null) {
                                onClickBottomListener.onChooseClick(item.getAsJsonObject());
                            }
                            // Dismisses after a pick even when no listener is set.
                            dismiss();
                        }

                    }
                });
                illegal_areas.addView(llWashingRoomItem);
            }

        }
    }

    public void initEvent(){


    }

    public OnClickBottomListener onClickBottomListener;

    public IllegalTypeDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    public interface OnClickBottomListener {

        /**
         * Receives the chosen array element's own object.
         */
        void onChooseClick(JsonObject rsObject);
        void onCloseClick();
    }
     @Override
    public void show() {
        super.show();

    }
}
