/*
 * Shows a modal list of either vehicle records or ID-card records taken from a JSON array, and
 * reports the row the user picks. The four-argument constructor stores the array and a mode flag.
 * onCreate inflates the layout and calls initView, which uses the flag to show one of two
 * sections. initView then calls showData, which inflates one row per array element into that
 * section. Tapping a row's choose label passes that element's JSON object to the registered
 * OnClickBottomListener and dismisses the dialog. The listener is read only at tap time, so it may
 * be set before or after show.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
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
import java.util.Map;

public class CarInfoDialog extends Dialog {

    /**
     * Read only when a choose label is tapped; while it is null, a tap just dismisses the dialog.
     */
    public OnClickBottomListener onClickBottomListener;
    LinearLayout llWashingRoomItem, wr_areas, id_areas;
    TextView tv_latitude, tv_longitude, tv_stakeCode;
    /**
     * Reassigned for every row, so after showData it points at the last row's label; each row's
     * click handler is attached to its own label while that row is built.
     */
    private TextView tv_choose = null;
    private TextView tv_idcard_choose = null;
    JsonArray taskArray = null;
    JsonObject chooseObject = new JsonObject();
    List<Map<String, String>> carList = new ArrayList<>();
    String opFlag;

    /**
     * Sets neither the array nor the mode flag; initView dereferences opFlag, so this form needs
     * opFlag assigned before the dialog is first shown.
     */
    public CarInfoDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * A null array adds no rows; opflag equal to carChoose selects vehicle rows, and any other
     * non-null value selects ID-card rows.
     */
    public CarInfoDialog(Context context, int themeResId, JsonArray array, String opflag) {
        super(context, themeResId);
        taskArray = array;
        opFlag = opflag;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view must be set before initView, whose findViewById calls search this
        // layout.
        setContentView(R.layout.car_info_dialog);
        // Touching outside does not close the dialog; a choice or the back key does.
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }

    public void initView() {
        // Only the exact string carChoose picks the vehicle section, and only that branch's
        // container is assigned; showData repeats the same test, so rows always go into the
        // container that was found here.
        if (opFlag.equals("carChoose")) {
            LinearLayout car_layout = (LinearLayout) findViewById(R.id.car_layout);
            LinearLayout idCard_layout = (LinearLayout) findViewById(R.id.idCard_layout);
            car_layout.setVisibility(View.VISIBLE);
            idCard_layout.setVisibility(View.GONE);
            wr_areas = (LinearLayout) findViewById(R.id.wr_areas);
        } else {
            LinearLayout car_layout = (LinearLayout) findViewById(R.id.car_layout);
            LinearLayout idCard_layout = (LinearLayout) findViewById(R.id.idCard_layout);
            car_layout.setVisibility(View.GONE);
            idCard_layout.setVisibility(View.VISIBLE);
            id_areas = (LinearLayout) findViewById(R.id.idCard_areas);
        }

        showData(taskArray);
    }

    //加载页面数据
    private void showData(JsonArray taskArray) {
        if (taskArray != null) {
            // The element is final so each row's anonymous click listener captures its own
            // element, and a tap reports that row rather than the last one.
            for (final JsonElement jsonElement : taskArray) {
                llWashingRoomItem = new LinearLayout(getContext());
                llWashingRoomItem.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));
                if (opFlag.equals("carChoose")) {
                    llWashingRoomItem = (LinearLayout) getLayoutInflater().inflate(R.layout.car_item, null);
                    TextView tv_number = (TextView) llWashingRoomItem.findViewById(R.id.tv_number);
                    TextView tv_vcltype = (TextView) llWashingRoomItem.findViewById(R.id.tv_vcltype);
                    TextView tv_corporation = (TextView) llWashingRoomItem.findViewById(R.id.tv_corporation);
                    TextView tv_vclstate = (TextView) llWashingRoomItem.findViewById(R.id.tv_vclstate);
                    tv_choose = (TextView) llWashingRoomItem.findViewById(R.id.tv_choose);
                    tv_choose.setText("选择");
                    tv_choose.setTextColor(Color.parseColor("#1a9bfc"));
                    // Each element must be a JSON object whose ccertid, vcltype, corporation and
                    // vclstate members exist and are not JSON null; a missing key makes get return
                    // null and this chain throw a NullPointerException, and a JSON null makes
                    // getAsString throw.
                    tv_number.setText(jsonElement.getAsJsonObject().get("ccertid").getAsString());
                    tv_vcltype.setText(jsonElement.getAsJsonObject().get("vcltype").getAsString());
                    tv_corporation.setText(jsonElement.getAsJsonObject().get("corporation").getAsString());
                    tv_vclstate.setText(jsonElement.getAsJsonObject().get("vclstate").getAsString());
                    //调整布局比例
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
                    // Width 0 with a weight makes the row split its width by weight; with weights
                    // 1.5, 1, 1, 1 and 1 on these five labels, the number column gets 1.5/5.5,
                    // about 27%, and each other column 1/5.5, about 18%, provided no other child
                    // of the row carries weight.
                    tv_number.setLayoutParams(lp);
                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    tv_vcltype.setLayoutParams(lp1);
                    LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    tv_corporation.setLayoutParams(lp2);
                    // tv_vclstate reuses lp2, so both columns share one params object and any
                    // change to it affects both.
                    tv_vclstate.setLayoutParams(lp2);
                    LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    tv_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onClickBottomListener != null) {
                                // The listener runs before dismiss, so it is called while the
                                // dialog is still showing.
                                onClickBottomListener.onChooseClick(jsonElement.getAsJsonObject());
                            }
                            dismiss();
                        }
                    });

                    tv_choose.setLayoutParams(lp3);

                    wr_areas.addView(llWashingRoomItem);//将循环出来的控件依次添加到主线性布局中
                } else {
                    llWashingRoomItem = (LinearLayout) getLayoutInflater().inflate(R.layout.idcard_choose_item, null);
                    TextView tv_name = (TextView) llWashingRoomItem.findViewById(R.id.tv_name);
                    TextView tv_sex = (TextView) llWashingRoomItem.findViewById(R.id.tv_sex);
                    TextView tv_address = (TextView) llWashingRoomItem.findViewById(R.id.tv_address);
                    TextView tv_cytime = (TextView) llWashingRoomItem.findViewById(R.id.tv_cytime);
                    TextView tv_state = (TextView) llWashingRoomItem.findViewById(R.id.tv_state);
                    tv_idcard_choose = (TextView) llWashingRoomItem.findViewById(R.id.tv_idcard_choose);
                    tv_idcard_choose.setText("选择");
                    tv_idcard_choose.setTextColor(Color.parseColor("#1a9bfc"));

                    // ID-card elements need name, sex, ecertarea, yxqdate and ecertstate members
                    // that are present and not JSON null, with the same failures as the vehicle
                    // fields.
                    tv_name.setText(jsonElement.getAsJsonObject().get("name").getAsString());
                    tv_sex.setText(jsonElement.getAsJsonObject().get("sex").getAsString());
                    tv_address.setText(jsonElement.getAsJsonObject().get("ecertarea").getAsString());
                    tv_cytime.setText(jsonElement.getAsJsonObject().get("yxqdate").getAsString());
                    tv_state.setText(jsonElement.getAsJsonObject().get("ecertstate").getAsString());

                    //调整布局比例
                    LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    // All five data columns here have weight 1, so each gets an equal share of
                    // whatever width the weighted children divide.
                    tv_name.setLayoutParams(lp);
                    LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    tv_sex.setLayoutParams(lp1);
                    LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    tv_address.setLayoutParams(lp2);
                    LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    tv_cytime.setLayoutParams(lp3);
                    LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(
                            0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                    tv_state.setLayoutParams(lp4);

                    tv_idcard_choose.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (onClickBottomListener != null) {
                                onClickBottomListener.onChooseClick(jsonElement.getAsJsonObject());
                            }
                            dismiss();
                        }
                    });

                    // The choose label takes lp4, the same params object as tv_state, so both have
                    // weight 1.
                    tv_idcard_choose.setLayoutParams(lp4);

                    id_areas.addView(llWashingRoomItem);//将循环出来的控件依次添加到主线性布局中
                }
            }
        }
    }

    public void refreshView() {

    }

    public void initEvent() {
    }

    /**
     * Returns this so the call can be chained, as in new CarInfoDialog(context, theme, array,
     * flag).setOnClickBottomListener(listener).show().
     */
    public CarInfoDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    public void show() {
        // Dialog runs onCreate on the first show, so the rows are built then from the array passed
        // to the constructor.
        super.show();
    }

    public interface OnClickBottomListener {
        public void onCloseClick();

        /**
         * Receives the JSON object of the tapped row.
         */
        public void onChooseClick(JsonObject object);
    }
}
