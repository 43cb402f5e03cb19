package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Stand-in for the Baidu map SDK's MapView (not served; no tiles are drawn). It owns one
 * BaiduMap and draws that map's markers as red dots on a plain background, placed by the map's
 * centre and zoom. Tapping a dot calls the map's marker click listener.
 */
public class MapView extends View {
    private final BaiduMap baiduMap = new BaiduMap(this);
    private final Paint dotPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dotRadius;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dotPaint.setColor(Color.RED);
        dotRadius = 6 * context.getResources().getDisplayMetrics().density;
    }

    public BaiduMap getMap() {
        return baiduMap;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.rgb(0xF0, 0xED, 0xE5));
        for (Marker marker : baiduMap.getMarkers()) {
            canvas.drawCircle(baiduMap.screenX(marker.getPosition(), getWidth()),
                    baiduMap.screenY(marker.getPosition(), getHeight()), dotRadius, dotPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            // The newest marker under the finger wins, as it is drawn on top.
            Marker hit = null;
            float slop = dotRadius * 3;
            for (Marker marker : baiduMap.getMarkers()) {
                float dx = baiduMap.screenX(marker.getPosition(), getWidth()) - event.getX();
                float dy = baiduMap.screenY(marker.getPosition(), getHeight()) - event.getY();
                if (dx * dx + dy * dy <= slop * slop) {
                    hit = marker;
                }
            }
            if (hit != null) {
                baiduMap.performMarkerClick(hit);
            }
        }
        return true;
    }
}
