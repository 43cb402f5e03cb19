/*
 * Shows a dialog that lists one table row per element of a JSON array, filling each row's four
 * columns from the element's PileCode, Lon, Lat and Pass fields, and passes taps on the save
 * button and close image to a listener supplied by the caller. onCreate sets the layout first,
 * then initView looks up the views and builds the rows, then initEvent attaches click handlers to
 * the views it found. The two-argument constructor leaves the array null, which gives an empty
 * table.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.dalbero.a45027.myapplication.R;

public class TaskInspectDialog extends Dialog {

    private Button positiveBn, negtiveBn;
    private ImageView closeBn;

    public TaskInspectDialog(Context context, int theme) {
        super(context, theme);
    }

    /**
     * The array is read when the dialog is first created on show, not here.
     */
    public TaskInspectDialog(Context context, int theme, JsonArray array) {
        super(context, theme);
        this.taskArray = array;
    }

    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        setContentView(R.layout.task_inspect_dialog);

        // Taps outside the dialog do not dismiss it, so it closes only through the listener or the
        // back key.
        setCanceledOnTouchOutside(false);

        initView();

        refreshView();

        initEvent();
    }

    public void initView() {
        positiveBn = (Button) this.findViewById(R.id.taskInspect_save);

        closeBn = (ImageView) this.findViewById(R.id.taskInspect_close);

        wr_areas = this.findViewById(R.id.wr_areas);

        showData(this.taskArray);
    }

    LinearLayout wr_areas;

    JsonArray taskArray = null;

    // 填充展示数据
    private void showData(JsonArray areas) {

        System.out.println("=================桩号信息================");

        System.out.println(areas);

        System.out.println("=================桩号信息================");

        // A null array adds no rows and leaves the table empty.
        if (areas != null) {

            for (JsonElement area : areas) {

                // 洗手间item总布局
                LinearLayout llWashingRoomItem = new LinearLayout(getContext());
                llWashingRoomItem.setLayoutParams(new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT,
                        RelativeLayout.LayoutParams.WRAP_CONTENT));

                //Layout  表格item
                LinearLayout llWashingRoomItem1 = (LinearLayout) getLayoutInflater().inflate(R.layout.table_item, null);

                TextView tv_stakeCode = llWashingRoomItem1.findViewById(R.id.tv_stakeCode);

                TextView tv_longitude = llWashingRoomItem1.findViewById(R.id.tv_longitude);

                TextView tv_latitude = llWashingRoomItem1.findViewById(R.id.tv_latitude);

                TextView tv_waystate = llWashingRoomItem1.findViewById(R.id.tv_waystate);

                // Each element must be a JSON object holding all four keys. PileCode and Pass use
                // getAsString, which gives the raw text, while Lon and Lat use toString, which
                // gives the JSON form, so a string value keeps its quotes.
                tv_stakeCode.setText(area.getAsJsonObject().get("PileCode").getAsString());

                tv_longitude.setText(area.getAsJsonObject().get("Lon").toString());

                tv_latitude.setText(area.getAsJsonObject().get("Lat").toString());

                tv_waystate.setText(area.getAsJsonObject().get("Pass").getAsString());

                // A zero width with weights splits the row by weight: 1.5 + 1 + 1 + 1 = 4.5, so
                // the stake code gets a third of the row and each other column gets two ninths.
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.5f);

                tv_stakeCode.setLayoutParams(lp);

                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

                tv_longitude.setLayoutParams(lp1);

                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

                tv_latitude.setLayoutParams(lp2);

                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1.0f);

                tv_waystate.setLayoutParams(lp3);

                wr_areas.addView(llWashingRoomItem1);
            }
        }

    }

    public void refreshView() {
    }

    public void initEvent() {

        // The handlers only call the listener and the dialog never dismisses itself, so the
        // listener must do that. With no listener set, taps do nothing. The listener is read at
        // tap time, so it may be set after show.
        closeBn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCloseClick();
                }
            }
        });

        positiveBn.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (onClickBottomListener != null) {
                    onClickBottomListener.onPositiveClick();
                }
            }
        });
    }

    public OnClickBottomListener onClickBottomListener;

    /**
     * Returns this so the call can be chained after the constructor.
     */
    public TaskInspectDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public interface OnClickBottomListener {
        public void onPositiveClick();

        public void onCloseClick();
    }

    @Override
    public void show() {
        super.show();
    }

}
