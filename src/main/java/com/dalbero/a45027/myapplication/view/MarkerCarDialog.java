/*
 * Shows one car's task name, car number, leader and area from a JSON element in a dialog. A close
 * image dismisses it, and three buttons forward to the listener's video, track and detail
 * callbacks. onCreate sets the layout before looking up any view and binds the buttons before
 * filling the text fields.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.baidu.mapapi.map.Marker;
import com.google.gson.JsonElement;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.entity.CarMarkerBean;

//使用一个布局文件实现dialog
public class MarkerCarDialog extends Dialog {

    /**
     * The element passed in. onCreate reads TaskName, CarNo, LeaderName and Area from it as an
     * object.
     */
    JsonElement carJsonArray= null;
    Marker marker=null;
    private Button video;
    private Button track;
    private Button detail;

    public MarkerCarDialog(Context context, JsonElement item, Marker marker) {
        super(context);
        this.carJsonArray=item;
        this.marker=marker;

    }
    CarMarkerBean carMarkerBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.marker_car_dialog);
        // Must follow initView, because it attaches handlers to the buttons that initView looks
        // up.
        initView();
        initEvent();
        TextView task=(TextView)findViewById(R.id.tx_car_taskName);
        TextView carno=(TextView)findViewById(R.id.tx_car_carno);
        TextView leader=(TextView)findViewById(R.id.tx_car_leader);
        TextView stakenum=(TextView)findViewById(R.id.tx_car_stakenum);
        ImageView close=(ImageView)findViewById(R.id.car_close);
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // TaskName, CarNo and Area must hold non-null values, since getAsString on a JSON null
        // throws. Only LeaderName is checked.
        task.setText(carJsonArray.getAsJsonObject().get("TaskName").getAsString());
        carno.setText(carJsonArray.getAsJsonObject().get("CarNo").getAsString());
        // A JSON null leader shows as an empty string, but the key must still be present, since a
        // missing key makes get return null.
        leader.setText(carJsonArray.getAsJsonObject().get("LeaderName").isJsonNull()?"":carJsonArray.getAsJsonObject().get("LeaderName").getAsString());
        stakenum.setText(carJsonArray.getAsJsonObject().get("Area").getAsString());


    }
    private void initView(){

        video=(Button)findViewById(R.id.car_video);
        track=(Button)findViewById(R.id.car_track);
        detail=(Button)findViewById(R.id.car_detail);
    }

    public void initEvent(){

        video.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener set, the click does nothing and the dialog stays open.
                if(onClickBottomListener!=null){
                    onClickBottomListener.onVideoClick();
                }
            }
        });
        track.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickBottomListener!=null){
                    onClickBottomListener.onTrackClick();
                }
            }
        });
        detail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(onClickBottomListener!=null){
                    onClickBottomListener.onDetailClick();
                }
            }
        });

    }

    public OnClickBottomListener onClickBottomListener;

    /**
     * Returns this so it can be chained before show().
     */
    public MarkerCarDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    /**
     * None of these buttons dismisses the dialog; closing is left to the receiver or the close
     * image.
     */
    public interface OnClickBottomListener {
        void onVideoClick();
        void onTrackClick();
        void onDetailClick();
    }

    @Override
    public void show() {
        super.show();


    }
}
