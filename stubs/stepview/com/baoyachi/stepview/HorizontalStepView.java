/*
 * Draws every step's connecting line, icon and name itself in onDraw on this one LinearLayout. The
 * library's HorizontalStepView works differently: it inflates a child layout with a separate
 * indicator view that draws the icons and lines, and it shows the step names as TextViews.
 */
package com.baoyachi.stepview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.LinearLayout;

import com.baoyachi.stepview.bean.StepBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for StepView 1.9's HorizontalStepView (not served): draws a row of steps, each an
 * icon on a connecting line with its name below. The icon shows the state (complete icon for
 * STEP_COMPLETED, attention icon for STEP_CURRENT, default icon otherwise; a filled circle when no
 * icon is set); a line and a name are in the "completed" colour once their step is reached
 * (current or completed). Each step is 80 dp wide unless the view is given an exact width, which
 * is then shared out.
 */
public class HorizontalStepView extends LinearLayout {

    private final List<StepBean> mSteps = new ArrayList<>();
    private final Paint mLinePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCirclePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mCompletedLineColor = 0xFF2D8CF0;
    private int mUnCompletedLineColor = 0xFFCCCCCC;
    private int mCompletedTextColor = 0xFF333333;
    private int mUnCompletedTextColor = 0xFF999999;
    private Drawable mCompleteIcon;
    private Drawable mDefaultIcon;
    private Drawable mAttentionIcon;

    public HorizontalStepView(Context context) {
        this(context, null);
    }

    public HorizontalStepView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
        mLinePaint.setStrokeWidth(dp(2));
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 13,
                getResources().getDisplayMetrics()));
    }

    /**
     * 设置步骤（名称与状态）
     */
    public HorizontalStepView setStepViewTexts(List<StepBean> stepsBeanList) {
        mSteps.clear();
        if (stepsBeanList != null) {
            mSteps.addAll(stepsBeanList);
        }
        requestLayout();
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompletedLineColor(int completedLineColor) {
        mCompletedLineColor = completedLineColor;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorUnCompletedLineColor(int unCompletedLineColor) {
        mUnCompletedLineColor = unCompletedLineColor;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewComplectedTextColor(int complectedTextColor) {
        mCompletedTextColor = complectedTextColor;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepViewUnComplectedTextColor(int unComplectedTextColor) {
        mUnCompletedTextColor = unComplectedTextColor;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorCompleteIcon(Drawable completeIcon) {
        mCompleteIcon = completeIcon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorDefaultIcon(Drawable defaultIcon) {
        mDefaultIcon = defaultIcon;
        invalidate();
        return this;
    }

    public HorizontalStepView setStepsViewIndicatorAttentionIcon(Drawable attentionIcon) {
        mAttentionIcon = attentionIcon;
        invalidate();
        return this;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        int width = mSteps.size() * (int) dp(80) + getPaddingLeft() + getPaddingRight();
        int height = (int) (dp(8) + dp(20) + dp(6) + (fm.descent - fm.ascent) + dp(8))
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int count = mSteps.size();
        if (count == 0) {
            return;
        }
        float stepWidth = (float) (getWidth() - getPaddingLeft() - getPaddingRight()) / count;
        float iconSize = dp(20);
        float iconCenterY = getPaddingTop() + dp(8) + iconSize / 2;
        Paint.FontMetrics fm = mTextPaint.getFontMetrics();
        float baseline = iconCenterY + iconSize / 2 + dp(6) - fm.ascent;

        // Lines first, so the icons sit on top of them.
        for (int i = 0; i < count - 1; i++) {
            float startX = getPaddingLeft() + stepWidth * i + stepWidth / 2 + iconSize / 2;
            float endX = getPaddingLeft() + stepWidth * (i + 1) + stepWidth / 2 - iconSize / 2;
            mLinePaint.setColor(isReached(mSteps.get(i + 1)) ? mCompletedLineColor : mUnCompletedLineColor);
            canvas.drawLine(startX, iconCenterY, endX, iconCenterY, mLinePaint);
        }
        for (int i = 0; i < count; i++) {
            StepBean step = mSteps.get(i);
            float centerX = getPaddingLeft() + stepWidth * i + stepWidth / 2;
            Drawable icon;
            if (step.getState() == StepBean.STEP_COMPLETED) {
                icon = mCompleteIcon;
            } else if (step.getState() == StepBean.STEP_CURRENT) {
                icon = mAttentionIcon;
            } else {
                icon = mDefaultIcon;
            }
            if (icon != null) {
                icon.setBounds((int) (centerX - iconSize / 2), (int) (iconCenterY - iconSize / 2),
                        (int) (centerX + iconSize / 2), (int) (iconCenterY + iconSize / 2));
                icon.draw(canvas);
            } else {
                mCirclePaint.setColor(isReached(step) ? mCompletedLineColor : mUnCompletedLineColor);
                canvas.drawCircle(centerX, iconCenterY, iconSize / 2, mCirclePaint);
            }
            mTextPaint.setColor(isReached(step) ? mCompletedTextColor : mUnCompletedTextColor);
            mTextPaint.setTypeface(step.getState() == StepBean.STEP_CURRENT ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            canvas.drawText(step.getName() == null ? "" : step.getName(), centerX, baseline, mTextPaint);
        }
    }

    private boolean isReached(StepBean step) {
        return step.getState() == StepBean.STEP_COMPLETED || step.getState() == StepBean.STEP_CURRENT;
    }

    private float dp(float value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }
}
