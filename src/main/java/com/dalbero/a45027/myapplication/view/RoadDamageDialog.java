/*
 * Shows a dialog inflated from dialog_road_damage, whose close icon is the only control given a
 * click handler; taps on it are reported to OnClickBottomListener. onCreate blocks dismissal by
 * outside taps. initView then binds the close icon and hands taskArray to showData. Finally
 * initEvent attaches the handler, which needs closeBn to be bound already.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;

public class RoadDamageDialog extends Dialog {

    private ImageView closeBn;

    private TextView tv_choose = null;
    private TextView tv_idcard_choose = null;

    JsonArray taskArray = null;

    public RoadDamageDialog(@NonNull Context context) {
        super(context);
    }

    public RoadDamageDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected RoadDamageDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_road_damage);
        // Only outside taps are blocked. Whether the back key cancels still follows the cancelable
        // setting, which the three-argument constructor can pass.
        setCanceledOnTouchOutside(false);
        initView();
        initEvent();
    }

    public void initEvent() {
        closeBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener the tap does nothing; with one, the dialog stays open unless
                // the listener dismisses it.
                if (onClickBottomListener != null) {

                    onClickBottomListener.onCloseClick();
                }
            }
        });
    }


    LinearLayout damage_areas;
    String opFlag;

    private void initView() {
        closeBn = (ImageView) findViewById(R.id.damage_close);
        showData(taskArray);
    }

    private void showData(JsonArray taskArray) {
    }

    /**
     * Returns this so the call can be chained right after construction.
     */
    public RoadDamageDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        public void onCloseClick();
        public void onChooseClick(JsonObject task);
    }

    @Override
    public void show() {
        super.show();



    }


}
