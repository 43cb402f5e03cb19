/*
 * Draws the badge on the bound view's ViewOverlay: each setter stores its value and calls refresh,
 * which invalidates the overlay drawable so that draw reads the current number, gravity and
 * offsets again.
 */
package q.rorbin.badgeview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;

/**
 * Stand-in for BadgeView 1.1's QBadgeView (not served): a red badge with a white number, or a
 * plain dot for -1, drawn over the bound target through the target's ViewOverlay, so the target
 * stays where it is in its layout. Default gravity is top-end with a 1 dp offset.
 */
public class QBadgeView extends View implements Badge {

    private static final int BADGE_COLOR = 0xFFE84E40;

    private final Paint mBackgroundPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final BadgeDrawable mDrawable = new BadgeDrawable();
    private View mTarget;
    private int mBadgeNumber;
    private int mBadgeGravity = Gravity.TOP | Gravity.END;
    private float mOffsetX;
    private float mOffsetY;

    public QBadgeView(Context context) {
        this(context, null);
    }

    public QBadgeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mBackgroundPaint.setColor(BADGE_COLOR);
        mTextPaint.setColor(Color.WHITE);
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11,
                getResources().getDisplayMetrics()));
        mOffsetX = dp(1);
        mOffsetY = dp(1);
    }

    @Override
    public Badge bindTarget(final View target) {
        if (mTarget != null) {
            mTarget.getOverlay().remove(mDrawable);
        }
        mTarget = target;
        mDrawable.setBounds(0, 0, target.getWidth(), target.getHeight());
        target.getOverlay().add(mDrawable);
        // The overlay drawable covers the target and follows its size.
        target.addOnLayoutChangeListener(new OnLayoutChangeListener() {
            @Override
            public void onLayoutChange(View v, int left, int top, int right, int bottom,
                                       int oldLeft, int oldTop, int oldRight, int oldBottom) {
                if (v == mTarget) {
                    mDrawable.setBounds(0, 0, right - left, bottom - top);
                }
            }
        });
        return this;
    }

    @Override
    public Badge setBadgeNumber(int badgeNumber) {
        mBadgeNumber = badgeNumber;
        refresh();
        return this;
    }

    @Override
    public int getBadgeNumber() {
        return mBadgeNumber;
    }

    @Override
    public void hide(boolean animate) {
        // The animate flag is ignored here, so the badge always vanishes at once, unlike the
        // library's QBadgeView, which can play a dismiss animation when animate is true.
        setBadgeNumber(0);
    }

    @Override
    public Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue) {
        mOffsetX = isDpValue ? dp(offsetX) : offsetX;
        mOffsetY = isDpValue ? dp(offsetY) : offsetY;
        refresh();
        return this;
    }

    @Override
    public Badge setBadgeGravity(int gravity) {
        mBadgeGravity = gravity;
        refresh();
        return this;
    }

    private void refresh() {
        mDrawable.invalidateSelf();
        if (mTarget != null) {
            mTarget.invalidate();
        }
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * Draws the badge inside the target's bounds at the chosen gravity and offset.
     */
    private class BadgeDrawable extends Drawable {
        private final RectF mRect = new RectF();

        @Override
        public void draw(Canvas canvas) {
            if (mBadgeNumber == 0 || mTarget == null) {
                return;
            }
            Rect bounds = getBounds();
            String text = null;
            float width;
            float height;
            if (mBadgeNumber < 0) {
                // 圆点
                width = height = dp(8);
            } else {
                text = mBadgeNumber > 99 ? "99+" : String.valueOf(mBadgeNumber);
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                height = fm.descent - fm.ascent + dp(2);
                width = Math.max(height, mTextPaint.measureText(text) + dp(8));
            }
            int gravity = Gravity.getAbsoluteGravity(mBadgeGravity, mTarget.getLayoutDirection());
            float left;
            switch (gravity & Gravity.HORIZONTAL_GRAVITY_MASK) {
                case Gravity.LEFT:
                    left = bounds.left + mOffsetX;
                    break;
                case Gravity.CENTER_HORIZONTAL:
                    left = bounds.exactCenterX() - width / 2 + mOffsetX;
                    break;
                default:
                    left = bounds.right - mOffsetX - width;
                    break;
            }
            float top;
            switch (gravity & Gravity.VERTICAL_GRAVITY_MASK) {
                case Gravity.BOTTOM:
                    top = bounds.bottom - mOffsetY - height;
                    break;
                case Gravity.CENTER_VERTICAL:
                    top = bounds.exactCenterY() - height / 2 + mOffsetY;
                    break;
                default:
                    top = bounds.top + mOffsetY;
                    break;
            }
            mRect.set(left, top, left + width, top + height);
            canvas.drawRoundRect(mRect, height / 2, height / 2, mBackgroundPaint);
            if (text != null) {
                Paint.FontMetrics fm = mTextPaint.getFontMetrics();
                float baseline = mRect.centerY() - (fm.ascent + fm.descent) / 2;
                canvas.drawText(text, mRect.centerX(), baseline, mTextPaint);
            }
        }

        @Override
        public void setAlpha(int alpha) {
            mBackgroundPaint.setAlpha(alpha);
            mTextPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mBackgroundPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
