/*
 * Drawable that repeats rotated text blocks across its bounds as a translucent watermark. The
 * constructor fixes the paint and the gap from the font size and screen density. draw then
 * measures the widest label and steps a grid of text blocks over a square as wide as the bounds'
 * diagonal. Each block is all labels stacked in order, and every second row is shifted half a step
 * left.
 */
package com.dalbero.a45027.myapplication.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * 水印背景
 * <p>
 * 把若干行文字（每个 label 一行）按给定角度旋转后，平铺满整个区域，相邻两行错开半格。
 */
public class WaterMarkBg extends Drawable {

    private final Paint mPaint = new Paint();
    private final List<String> mLabels;
    private final int mDegrees;
    /**
     * 水印之间的间距（像素）
     */
    private final float mGap;

    /**
     * @param context  上下文
     * @param labels   水印文字，每个一行
     * @param degrees  旋转角度（负数为逆时针）
     * @param fontSize 字号（sp）
     */
    public WaterMarkBg(Context context, List<String> labels, int degrees, int fontSize) {
        mLabels = labels;
        mDegrees = degrees;
        float scaledDensity = context.getResources().getDisplayMetrics().scaledDensity;
        mPaint.setColor(Color.parseColor("#AEAEAE"));
        // Must come after setColor, because setColor also sets the alpha from the color. 80 out of
        // 255 makes the text faint.
        mPaint.setAlpha(80);
        mPaint.setAntiAlias(true);
        mPaint.setTextSize(fontSize * scaledDensity);
        // The gap is three times the text size in pixels. For example, 14 sp at scaled density 2
        // gives 28 px text and an 84 px gap.
        mGap = fontSize * scaledDensity * 3;
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        int width = bounds.width();
        int height = bounds.height();
        // With no labels or an empty area nothing is drawn.
        if (mLabels == null || mLabels.isEmpty() || width <= 0 || height <= 0) {
            return;
        }
        float textWidth = 0;
        for (String label : mLabels) {
            // A null label is measured as empty. It still keeps its line slot below, so the lines
            // stay aligned.
            textWidth = Math.max(textWidth, mPaint.measureText(label == null ? "" : label));
        }
        float lineHeight = mPaint.getFontSpacing();
        float stepX = textWidth + mGap;
        // One grid cell holds every label line plus the gap. With 2 labels, 30 px line spacing and
        // an 84 px gap, rows are 144 px apart.
        float stepY = lineHeight * mLabels.size() + mGap;
        // 旋转后仍要铺满，按对角线长度铺
        float diagonal = (float) Math.sqrt(width * width + height * height);

        // save/restore keeps the translate and rotate from affecting later drawing on the same
        // canvas.
        canvas.save();
        canvas.translate(bounds.left, bounds.top);
        canvas.rotate(mDegrees, width / 2f, height / 2f);
        int row = 0;
        // The grid covers a square whose side is the diagonal, centered on the bounds. For 300 x
        // 400 bounds the diagonal is 500, so y runs from -50 to 450. That square still covers the
        // whole area at any rotation angle.
        for (float y = (height - diagonal) / 2; y < (height + diagonal) / 2; y += stepY, row++) {
            // Odd rows start half a step further left, so neighbouring rows are staggered.
            float startX = (width - diagonal) / 2 - (row % 2) * stepX / 2;
            for (float x = startX; x < (width + diagonal) / 2; x += stepX) {
                for (int i = 0; i < mLabels.size(); i++) {
                    String label = mLabels.get(i);
                    if (label != null) {
                        // drawText's y is the baseline, so line i is drawn (i + 1) line heights
                        // below the cell top.
                        canvas.drawText(label, x, y + lineHeight * (i + 1), mPaint);
                    }
                }
            }
        }
        canvas.restore();
    }

    @Override
    public void setAlpha(int alpha) {
        // Replaces the alpha of 80 set in the constructor.
        mPaint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        mPaint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
