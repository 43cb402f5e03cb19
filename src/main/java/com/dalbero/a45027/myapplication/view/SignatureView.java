/*
 * Records finger strokes as a Path while drawing and bakes each finished stroke into a view-sized
 * ARGB bitmap, growing a bounding rectangle as points arrive. onDraw paints the background color,
 * the baked bitmap and the stroke in progress. save() repeats the first two into a new bitmap, can
 * crop it to the bounds plus padding, and writes it as PNG. clear() resets the bitmap, bounds and
 * signed flag together.
 */
package com.dalbero.a45027.myapplication.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 手写签名板
 * <p>
 * 手指划过的笔迹画在一张透明的笔迹图上，显示时先铺背景色再叠笔迹；
 * {@link #save(String, boolean, int)} 把背景加笔迹存成 PNG，可裁掉笔迹外的空白。
 */
public class SignatureView extends View {

    /**
     * One Paint serves live drawing and baking, so a change of pen color or width also applies to
     * the stroke being drawn.
     */
    private final Paint mPaint = new Paint();
    /**
     * The path holds only the stroke in progress; it is reset on each finger down and after being
     * baked on finger up.
     */
    private final Path mPath = new Path();
    /**
     * 已画完的笔迹（透明底）
     */
    private Bitmap mStrokeBitmap;
    /**
     * This canvas draws into mStrokeBitmap; the two are replaced together on resize.
     */
    private Canvas mStrokeCanvas;
    /**
     * 所有笔迹的外接矩形，用于裁掉空白
     */
    private final RectF mStrokeBounds = new RectF();

    private int mBackColor = Color.TRANSPARENT;
    private int mPenColor = Color.BLACK;
    /**
     * The width is kept next to the Paint's because addToBounds pads each point by half of it.
     */
    private int mPaintWidth = 10;
    /**
     * The previous touch point becomes the control point of the next curve segment.
     */
    private float mLastX, mLastY;
    /**
     * 是否签过名
     */
    private boolean mTouched = false;

    public SignatureView(Context context) {
        this(context, null);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.STROKE);
        mPaint.setStrokeCap(Paint.Cap.ROUND);
        mPaint.setStrokeJoin(Paint.Join.ROUND);
        mPaint.setColor(mPenColor);
        mPaint.setStrokeWidth(mPaintWidth);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A zero size keeps the old bitmap, since createBitmap rejects zero dimensions.
        if (w <= 0 || h <= 0) {
            return;
        }
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // Existing strokes are copied to the top-left of the new bitmap, so shrinking the view
        // crops them and growing it adds empty transparent space.
        if (mStrokeBitmap != null) {
            canvas.drawBitmap(mStrokeBitmap, 0, 0, null);
        }
        mStrokeBitmap = bitmap;
        mStrokeCanvas = canvas;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The background is painted on every frame instead of into the bitmap, so setBackColor
        // changes it without touching the strokes.
        canvas.drawColor(mBackColor);
        if (mStrokeBitmap != null) {
            canvas.drawBitmap(mStrokeBitmap, 0, 0, null);
        }
        canvas.drawPath(mPath, mPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mPath.reset();
                mPath.moveTo(x, y);
                mLastX = x;
                mLastY = y;
                addToBounds(x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                // 取上一点与当前点的中点作二次贝塞尔，笔迹更平滑
                mPath.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
                mLastX = x;
                mLastY = y;
                addToBounds(x, y);
                mTouched = true;
                break;
            case MotionEvent.ACTION_UP:
                // Each curve segment ends at a midpoint, so the path trails the finger until the
                // lift draws a straight line to the last point. A tap with no move still counts as
                // signed, because the lift sets the flag.
                mPath.lineTo(x, y);
                addToBounds(x, y);
                mTouched = true;
                // The finished stroke is baked and the path cleared, so onDraw draws it from the
                // bitmap; if no bitmap exists yet, the stroke is not kept.
                if (mStrokeCanvas != null) {
                    mStrokeCanvas.drawPath(mPath, mPaint);
                }
                mPath.reset();
                break;
            default:
                break;
        }
        invalidate();
        // Consuming every event, including the down, is what makes this view receive the following
        // moves and the lift.
        return true;
    }

    private void addToBounds(float x, float y) {
        // 外接矩形为空时 union 直接取这一点的方块
        float half = Math.max(mPaintWidth / 2f, 0.5f);
        mStrokeBounds.union(x - half, y - half, x + half, y + half);
    }

    /**
     * 设置背景色
     */
    public void setBackColor(int backColor) {
        mBackColor = backColor;
        invalidate();
    }

    /**
     * 设置笔宽（像素）
     */
    public void setPaintWidth(int paintWidth) {
        mPaintWidth = paintWidth;
        // Only strokes drawn afterwards use the new width; baked strokes keep theirs.
        mPaint.setStrokeWidth(paintWidth);
    }

    /**
     * 设置笔的颜色
     */
    public void setPenColor(int penColor) {
        mPenColor = penColor;
        mPaint.setColor(penColor);
    }

    /**
     * 是否签过名
     */
    public boolean getTouched() {
        return mTouched;
    }

    /**
     * 清空签名
     */
    public void clear() {
        mPath.reset();
        if (mStrokeBitmap != null) {
            // The bitmap is erased in place, not recreated, so its size stays tied to the view.
            mStrokeBitmap.eraseColor(Color.TRANSPARENT);
        }
        mStrokeBounds.setEmpty();
        mTouched = false;
        invalidate();
    }

    /**
     * 保存签名为 PNG
     *
     * @param path         文件路径，目录不存在时创建
     * @param clearBlank   是否裁掉笔迹外的空白
     * @param blankPadding 裁剪时笔迹四周保留的边距（像素）
     */
    public void save(String path, boolean clearBlank, int blankPadding) throws IOException {
        int width = getWidth();
        int height = getHeight();
        // Width and height are zero before layout, so saving a view that has not been shown fails
        // instead of creating an empty bitmap.
        if (width <= 0 || height <= 0) {
            throw new IOException("签名板尚未显示");
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        canvas.drawColor(mBackColor);
        if (mStrokeBitmap != null) {
            canvas.drawBitmap(mStrokeBitmap, 0, 0, null);
        }
        // Cropping requires mTouched, so an unsigned pad is saved at full size. E.g. bounds
        // 95..205 by 45..155 with padding 10 crop to 85..215 by 35..165, then to the view's edges.
        if (clearBlank && mTouched) {
            Rect crop = new Rect(
                    (int) Math.floor(mStrokeBounds.left) - blankPadding,
                    (int) Math.floor(mStrokeBounds.top) - blankPadding,
                    (int) Math.ceil(mStrokeBounds.right) + blankPadding,
                    (int) Math.ceil(mStrokeBounds.bottom) + blankPadding);
            // intersect trims the rectangle to the view and reports whether any overlap remains;
            // with no overlap the full image is written.
            if (crop.intersect(0, 0, width, height) && crop.width() > 0 && crop.height() > 0) {
                bitmap = Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
            }
        }
        File file = new File(path);
        File parent = file.getParentFile();
        // The directory is created only when missing; a failed mkdirs aborts before any file is
        // opened.
        if (parent != null && !parent.exists() && !parent.mkdirs()) {
            throw new IOException("无法创建目录 " + parent);
        }
        FileOutputStream out = new FileOutputStream(file);
        try {
            if (!bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)) {
                throw new IOException("保存签名失败");
            }
            out.flush();
        } finally {
            out.close();
        }
    }
}
