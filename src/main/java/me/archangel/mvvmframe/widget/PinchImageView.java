/*
 * Shows a drawable through an image matrix built from two parts: baseMatrix fits the drawable
 * centred inside the padded view, and userMatrix holds the pinch zoom and drag, applied after it.
 * Touch events feed a ScaleGestureDetector, which scales userMatrix about the fingers' focus while
 * keeping the zoom between 1 and MAX_SCALE, and a GestureDetector, whose scrolls translate it.
 * Every change ends in applyMatrix. It maps the drawable's bounds through both matrices and shifts
 * userMatrix so that the image is centred on any axis where it is smaller than the view and leaves
 * no gap on any axis where it is larger. It then installs the product. A new drawable resets
 * userMatrix, and a size change rebuilds baseMatrix.
 */
package me.archangel.mvvmframe.widget;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * 可双指缩放、单指拖动的图片控件。
 * 图片先按 fitCenter 完整显示(1 倍)，可放大到 MAX_SCALE 倍；拖动时图片边缘不会离开控件，
 * 比控件小的一边保持居中。换图片时恢复 1 倍。
 */
public class PinchImageView extends ImageView {
    /**
     * 最大放大倍数(相对 fitCenter)
     */
    public static final float MAX_SCALE = 4f;

    /**
     * fitCenter 的矩阵
     */
    private final Matrix baseMatrix = new Matrix();
    /**
     * 用户的缩放与平移，作用在 baseMatrix 之后
     */
    private final Matrix userMatrix = new Matrix();
    /**
     * Scratch product of baseMatrix followed by userMatrix, rebuilt in each applyMatrix and passed
     * to setImageMatrix.
     */
    private final Matrix drawMatrix = new Matrix();
    /**
     * Drawable bounds mapped into view coordinates, used to work out the edge correction.
     */
    private final RectF rect = new RectF();
    /**
     * Buffer that getUserScale fills through Matrix.getValues.
     */
    private final float[] values = new float[9];

    /**
     * Created in init, so they are still null while the ImageView super constructor runs.
     */
    private ScaleGestureDetector scaleDetector;
    private GestureDetector gestureDetector;

    public PinchImageView(Context context) {
        super(context);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public PinchImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        // ImageView uses the matrix given to setImageMatrix only with the MATRIX scale type; any
        // other type would recompute its own matrix.
        setScaleType(ScaleType.MATRIX);
        scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Clamps the product instead of the gesture factor. With a zoom of 3 and a factor
                // of 2, the target is min(4, 6) = 4, so userMatrix is scaled by 4/3 and ends at
                // exactly 4. At a zoom of 1 with a factor of 0.5, the target stays 1 and the
                // factor is 1.
                float current = getUserScale();
                float target = Math.max(1f, Math.min(MAX_SCALE, current * detector.getScaleFactor()));
                float factor = target / current;
                userMatrix.postScale(factor, factor, detector.getFocusX(), detector.getFocusY());
                applyMatrix();
                return true;
            }
        });
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
                // The scroll distance is the last position minus the current one, so it is negated
                // to make the image follow the finger.
                userMatrix.postTranslate(-distanceX, -distanceY);
                applyMatrix();
                return true;
            }
        });
        // The view has no size yet, so baseMatrix stays identity here; onSizeChanged refits it
        // later.
        updateBaseMatrix();
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        super.setImageDrawable(drawable);
        // The super constructor may set an android:src drawable before the fields exist.
        if (scaleDetector != null) {
            // A new image starts again at the fitCenter zoom with no drag.
            userMatrix.reset();
            updateBaseMatrix();
        }
    }

    @Override
    public void setImageResource(int resId) {
        super.setImageResource(resId);
        userMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    public void setImageURI(Uri uri) {
        super.setImageURI(uri);
        userMatrix.reset();
        updateBaseMatrix();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // userMatrix is kept; applyMatrix then re-clamps its translation against the new bounds.
        updateBaseMatrix();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Both detectors see every event. Returning true claims the whole gesture, so the MOVE
        // events after DOWN keep arriving.
        scaleDetector.onTouchEvent(event);
        gestureDetector.onTouchEvent(event);
        // While two fingers are down or the image is zoomed, a scrolling parent must not take the
        // gesture away.
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(event.getPointerCount() > 1 || getUserScale() > 1f);
        }
        return true;
    }

    /**
     * 当前放大倍数(相对 fitCenter)
     */
    public float getUserScale() {
        // Zoom is always uniform and never rotated, so the X scale alone is the zoom factor.
        userMatrix.getValues(values);
        return values[Matrix.MSCALE_X];
    }

    private void updateBaseMatrix() {
        Drawable drawable = getDrawable();
        baseMatrix.reset();
        // The image matrix works inside the padding, so the fit area excludes it.
        int viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        // With a size missing on either side, baseMatrix stays identity.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0
                && viewWidth > 0 && viewHeight > 0) {
            // CENTER scales uniformly until the whole drawable fits and centres it. For example, a
            // 1000x500 drawable in a 500x500 area is scaled by 0.5 to 500x250 and placed with its
            // top at 125.
            baseMatrix.setRectToRect(
                    new RectF(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight()),
                    new RectF(0, 0, viewWidth, viewHeight),
                    Matrix.ScaleToFit.CENTER);
        }
        applyMatrix();
    }

    /**
     * 修正平移使图片不离开控件，然后显示
     */
    private void applyMatrix() {
        Drawable drawable = getDrawable();
        // A drawable without an intrinsic size (a color placeholder) fills the view and is not moved.
        if (drawable != null && drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            // First builds the product only to measure where the drawable lands.
            drawMatrix.set(baseMatrix);
            drawMatrix.postConcat(userMatrix);
            rect.set(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
            drawMatrix.mapRect(rect);
            float viewWidth = getWidth() - getPaddingLeft() - getPaddingRight();
            float viewHeight = getHeight() - getPaddingTop() - getPaddingBottom();
            // userMatrix is applied last, so this translation is in view pixels.
            userMatrix.postTranslate(correction(rect.left, rect.right, viewWidth),
                    correction(rect.top, rect.bottom, viewHeight));
        }
        // The product is rebuilt so that the correction just made is included.
        drawMatrix.set(baseMatrix);
        drawMatrix.postConcat(userMatrix);
        setImageMatrix(drawMatrix);
    }

    /**
     * 一个方向上需要的平移：比控件小则居中，否则不留空边
     */
    private static float correction(float start, float end, float viewSize) {
        // Example with a view of 500: an image spanning -50..250 is smaller, so it gets 100 -
        // (-50) = 150 and ends at 100..400. An image spanning 20..1020 gets -20. An image spanning
        // -600..400 gets 100 and ends at -500..500.
        float size = end - start;
        if (size <= viewSize) {
            return (viewSize - size) / 2 - start;
        }
        if (start > 0) {
            return -start;
        }
        if (end < viewSize) {
            return viewSize - end;
        }
        return 0;
    }
}
