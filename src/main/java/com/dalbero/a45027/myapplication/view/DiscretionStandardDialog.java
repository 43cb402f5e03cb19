/*
 * Lists penalty-standard options from a JSON array in a modal dialog and reports the one the user
 * picks. The constructor stores the array, and onCreate inflates the layout and calls initView.
 * initView wires the close icon and then has showData inflate one row per element into wr_areas.
 * Tapping a row's choose label passes that element to the listener's onChooseClick, and tapping
 * the close icon calls onCloseClick; both then dismiss the dialog.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;

public class DiscretionStandardDialog extends Dialog {

    /**
     * Checked at tap time, so it may be set after show; while it is null, taps only dismiss.
     */
    public OnClickBottomListener onClickBottomListener;
    LinearLayout llWashingRoomItem, wr_areas, id_areas;
    JsonArray taskArray = null;
    /**
     * Reassigned for every row, so after showData it holds the last row's label.
     */
    TextView tv_choose = null;
    private ImageView closeBn;

    /**
     * A null array leaves the list empty, and the close icon still works.
     */
    public DiscretionStandardDialog(Context context, int themeResId, JsonArray array) {
        super(context, themeResId);
        taskArray = array;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.discretion_standard_dialog);
        // Tapping outside does not close the dialog; a choice, the close icon or the back key does.
        setCanceledOnTouchOutside(false);
        initView();
    }

    private void initView() {
        closeBn = (ImageView) findViewById(R.id.discretion_close);
        closeBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is notified first and the dialog dismissed after, so the callback
                // runs while the dialog is still shown.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCloseClick();
                }
                dismiss();
            }
        });

        // Must be found before showData runs, because every row is added to this container.
        wr_areas = (LinearLayout) findViewById(R.id.wr_areas);

        showData(taskArray);
    }

    private void showData(JsonArray taskArray) {
        if (taskArray != null) {
            // The element is final so each row's anonymous click listener captures its own
            // element.
            for (final JsonElement jsonElement : taskArray) {
                llWashingRoomItem = new LinearLayout(getContext());
                llWashingRoomItem.setLayoutParams(new RelativeLayout.LayoutParams(
                        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT));

                llWashingRoomItem = (LinearLayout) getLayoutInflater().inflate(R.layout.discretion_standard_item, null);
                TextView illegal_level = (TextView) llWashingRoomItem.findViewById(R.id.illegal_level);
                TextView punish_high = (TextView) llWashingRoomItem.findViewById(R.id.punish_high);
                TextView punish_low = (TextView) llWashingRoomItem.findViewById(R.id.punish_low);
                TextView punish_standard = (TextView) llWashingRoomItem.findViewById(R.id.punish_standard);
                TextView plot = (TextView) llWashingRoomItem.findViewById(R.id.tv_plot);
                tv_choose = (TextView) llWashingRoomItem.findViewById(R.id.tv_discretion_choose);
                tv_choose.setText("选择");
                tv_choose.setTextColor(Color.parseColor("#1a9bfc"));
//                ActionLevel 处罚等级  01：轻微   02：一般   03：较重   04：严重
                String levelFlag = jsonElement.getAsJsonObject().get("ActionLevel").getAsString();
                switch (levelFlag) {
                    case "01":
                        illegal_level.setText("轻微");
                        break;
                    case "02":
                        illegal_level.setText("一般");
                        break;
                    case "03":
                        illegal_level.setText("较重");
                        break;
                    case "04":
                        illegal_level.setText("严重");
                        break;
                }

                // PunishMax, PunishMin, PunishStand and PunishDesc must also be present and not
                // JSON null; a JSON number works too, because getAsString returns its text, for
                // example 200 gives "200".
                punish_high.setText(jsonElement.getAsJsonObject().get("PunishMax").getAsString());
                punish_low.setText(jsonElement.getAsJsonObject().get("PunishMin").getAsString());
                punish_standard.setText(jsonElement.getAsJsonObject().get("PunishStand").getAsString());
                plot.setText(jsonElement.getAsJsonObject().get("PunishDesc").getAsString());

                //调整布局比例
                LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1.5f);
                // The level column has weight 1.5 against 1 for the other four, so it gets
                // 1.5/5.5, about 27% of the divided width, if no other child of the row carries
                // weight.
                illegal_level.setLayoutParams(lp);
                LinearLayout.LayoutParams lp1 = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                punish_high.setLayoutParams(lp1);
                LinearLayout.LayoutParams lp2 = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                punish_low.setLayoutParams(lp2);
                LinearLayout.LayoutParams lp3 = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                punish_standard.setLayoutParams(lp3);
                LinearLayout.LayoutParams lp4 = new LinearLayout.LayoutParams(
                        0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f);
                plot.setLayoutParams(lp4);

                tv_choose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (onClickBottomListener != null) {
                            onClickBottomListener.onChooseClick(jsonElement.getAsJsonObject());
                        }
                        dismiss();
                    }
                });

                // The choose label reuses lp4, the same params object as plot, so both have weight
                // 1.
                tv_choose.setLayoutParams(lp4);

                wr_areas.addView(llWashingRoomItem);//将循环出来的控件依次添加到主线性布局中
            }
        }
    }

    /**
     * Returns this so the call can be chained after the constructor and before show.
     */
    public DiscretionStandardDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    @Override
    public void show() {
        // Dialog runs onCreate on the first show, so the rows are built then.
        super.show();
    }

    public interface OnClickBottomListener {
        public void onCloseClick();

        /**
         * Receives the JSON object of the row whose choose label was tapped.
         */
        public void onChooseClick(JsonObject object);
    }
}
