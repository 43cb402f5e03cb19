package com.wuhenzhizao.titlebar.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

/**
 * Stand-in for wuhenzhizao's CommonTitleBar 1.1 (not served): a RelativeLayout with a back button
 * on the left, a title / sub-title or a search box in the centre, and a text button, image button
 * or custom view on the right. Clicks reach {@link OnTitleBarListener} with the library's action
 * numbers: 2 left button, 3 right text, 4 right image button.
 *
 * <p>XML attributes, read by name from the res-auto namespace (the app must declare each one as a
 * plain top-level {@code <attr>} in res/values, no declare-styleable: format="string" for the
 * type and text attributes, e.g. {@code <attr name="centerType" format="string"/>}, since an enum
 * would lose the written value; format="reference" for rightCustomView and rightImageResource):
 * <ul>
 * <li>{@code leftType}: "imageButton" (default, back arrow) or "none".</li>
 * <li>{@code centerType}: "textView" (default, title and sub-title), "searchView" (search
 * EditText) or "none".</li>
 * <li>{@code centerText}, {@code centerSubText}, {@code centerSearchHint}: strings (literal or
 * {@code @string/...}).</li>
 * <li>{@code rightType}: "none" (default), "textView" (uses {@code rightText}), "imageButton"
 * (uses {@code rightImageResource}, a drawable reference) or "customView" (uses
 * {@code rightCustomView}, a layout reference, format="reference").</li>
 * </ul>
 * The title, sub-title and search views always exist (hidden when not used), so their getters
 * never return null.
 */
public class CommonTitleBar extends RelativeLayout {

    private static final String NS = "http://schemas.android.com/apk/res-auto";

    /** 左侧按钮 */
    public static final int ACTION_LEFT_BUTTON = 2;
    /** 右侧文字 */
    public static final int ACTION_RIGHT_TEXT = 3;
    /** 右侧按钮 */
    public static final int ACTION_RIGHT_BUTTON = 4;

    private ImageButton mLeftButton;
    private TextView mCenterText;
    private TextView mCenterSubText;
    private EditText mCenterSearchEditText;
    private View mRightCustomView;
    private OnTitleBarListener mListener;

    public CommonTitleBar(Context context) {
        this(context, null);
    }

    public CommonTitleBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonTitleBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLeft(attrs);
        View right = initRight(attrs);
        initCenter(attrs, right);
    }

    private void initLeft(AttributeSet attrs) {
        mLeftButton = new ImageButton(getContext());
        mLeftButton.setId(generateViewId());
        mLeftButton.setImageDrawable(new BackArrowDrawable(dp(2)));
        mLeftButton.setBackgroundColor(Color.TRANSPARENT);
        mLeftButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dispatch(v, ACTION_LEFT_BUTTON);
            }
        });
        if ("none".equals(readText(attrs, "leftType"))) {
            mLeftButton.setVisibility(GONE);
        }
        LayoutParams lp = new LayoutParams(dp(48), dp(48));
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(mLeftButton, lp);
    }

    private View initRight(AttributeSet attrs) {
        String rightType = readText(attrs, "rightType");
        View right = null;
        if ("textView".equals(rightType)) {
            TextView rightText = new TextView(getContext());
            rightText.setText(readText(attrs, "rightText"));
            rightText.setTextColor(Color.WHITE);
            rightText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            rightText.setGravity(Gravity.CENTER);
            rightText.setPadding(dp(12), 0, dp(12), 0);
            rightText.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatch(v, ACTION_RIGHT_TEXT);
                }
            });
            right = rightText;
        } else if ("imageButton".equals(rightType)) {
            ImageButton rightButton = new ImageButton(getContext());
            rightButton.setBackgroundColor(Color.TRANSPARENT);
            int image = attrs == null ? 0 : attrs.getAttributeResourceValue(NS, "rightImageResource", 0);
            if (image != 0) {
                rightButton.setImageResource(image);
            }
            rightButton.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    dispatch(v, ACTION_RIGHT_BUTTON);
                }
            });
            right = rightButton;
        } else if ("customView".equals(rightType) || hasRightCustomView(attrs)) {
            int layout = attrs.getAttributeResourceValue(NS, "rightCustomView", 0);
            if (layout != 0) {
                mRightCustomView = LayoutInflater.from(getContext()).inflate(layout, this, false);
                right = mRightCustomView;
            }
        }
        if (right == null) {
            return null;
        }
        right.setId(generateViewId());
        LayoutParams lp = new LayoutParams(LayoutParams.WRAP_CONTENT,
                right == mRightCustomView ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(right, lp);
        return right;
    }

    private boolean hasRightCustomView(AttributeSet attrs) {
        return attrs != null && attrs.getAttributeResourceValue(NS, "rightCustomView", 0) != 0;
    }

    private void initCenter(AttributeSet attrs, View right) {
        String centerType = readText(attrs, "centerType");
        boolean search = "searchView".equals(centerType);
        boolean none = "none".equals(centerType);

        LinearLayout titles = new LinearLayout(getContext());
        titles.setOrientation(LinearLayout.VERTICAL);
        titles.setGravity(Gravity.CENTER);
        mCenterText = new TextView(getContext());
        mCenterText.setTextColor(Color.WHITE);
        mCenterText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        mCenterText.setSingleLine(true);
        mCenterText.setEllipsize(TextUtils.TruncateAt.END);
        mCenterText.setText(readText(attrs, "centerText"));
        titles.addView(mCenterText);
        mCenterSubText = new TextView(getContext());
        mCenterSubText.setTextColor(Color.WHITE);
        mCenterSubText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
        mCenterSubText.setSingleLine(true);
        mCenterSubText.setText(readText(attrs, "centerSubText"));
        mCenterSubText.setVisibility(TextUtils.isEmpty(mCenterSubText.getText()) ? GONE : VISIBLE);
        // An empty sub-title takes no room, so a lone title stays centred.
        mCenterSubText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                mCenterSubText.setVisibility(TextUtils.isEmpty(s) ? GONE : VISIBLE);
            }
        });
        titles.addView(mCenterSubText);
        if (search || none) {
            titles.setVisibility(GONE);
        }
        LayoutParams titlesLp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titlesLp.addRule(CENTER_IN_PARENT);
        addView(titles, titlesLp);

        mCenterSearchEditText = new EditText(getContext());
        mCenterSearchEditText.setSingleLine(true);
        mCenterSearchEditText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        mCenterSearchEditText.setTextColor(Color.DKGRAY);
        mCenterSearchEditText.setHintTextColor(Color.GRAY);
        mCenterSearchEditText.setHint(readText(attrs, "centerSearchHint"));
        mCenterSearchEditText.setPadding(dp(12), dp(4), dp(12), dp(4));
        GradientDrawable searchBackground = new GradientDrawable();
        searchBackground.setColor(Color.WHITE);
        searchBackground.setCornerRadius(dp(16));
        mCenterSearchEditText.setBackground(searchBackground);
        if (!search) {
            mCenterSearchEditText.setVisibility(GONE);
        }
        LayoutParams searchLp = new LayoutParams(LayoutParams.MATCH_PARENT, dp(32));
        searchLp.addRule(RIGHT_OF, mLeftButton.getId());
        if (right != null) {
            searchLp.addRule(LEFT_OF, right.getId());
        }
        searchLp.addRule(CENTER_VERTICAL);
        searchLp.leftMargin = dp(4);
        searchLp.rightMargin = dp(12);
        addView(mCenterSearchEditText, searchLp);
    }

    private void dispatch(View v, int action) {
        if (mListener != null) {
            mListener.onClicked(v, action, null);
        }
    }

    /**
     * A res-auto attribute as text: a string reference is resolved, anything else is returned as
     * written; null when absent.
     */
    private String readText(AttributeSet attrs, String name) {
        if (attrs == null) {
            return null;
        }
        int res = attrs.getAttributeResourceValue(NS, name, 0);
        if (res != 0) {
            return getResources().getString(res);
        }
        return attrs.getAttributeValue(NS, name);
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    public TextView getCenterTextView() {
        return mCenterText;
    }

    public TextView getCenterSubTextView() {
        return mCenterSubText;
    }

    public EditText getCenterSearchEditText() {
        return mCenterSearchEditText;
    }

    /**
     * @return 右侧自定义布局（rightCustomView 属性），未设置时为 null
     */
    public View getRightCustomView() {
        return mRightCustomView;
    }

    public void setListener(OnTitleBarListener listener) {
        mListener = listener;
    }

    /**
     * 标题栏点击监听
     */
    public interface OnTitleBarListener {
        /**
         * @param v      被点击的 View
         * @param action 2 左侧按钮, 3 右侧文字, 4 右侧按钮
         * @param extra  附加内容（此处总为 null）
         */
        void onClicked(View v, int action, String extra);
    }

    /**
     * A white "<" chevron for the back button.
     */
    private static class BackArrowDrawable extends Drawable {
        private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final Path mPath = new Path();

        BackArrowDrawable(int strokeWidth) {
            mPaint.setColor(Color.WHITE);
            mPaint.setStyle(Paint.Style.STROKE);
            mPaint.setStrokeWidth(strokeWidth);
            mPaint.setStrokeCap(Paint.Cap.ROUND);
            mPaint.setStrokeJoin(Paint.Join.ROUND);
        }

        @Override
        public void draw(Canvas canvas) {
            Rect b = getBounds();
            float size = Math.min(b.width(), b.height());
            float cx = b.exactCenterX();
            float cy = b.exactCenterY();
            mPath.reset();
            mPath.moveTo(cx + size / 4, cy - size / 2);
            mPath.lineTo(cx - size / 4, cy);
            mPath.lineTo(cx + size / 4, cy + size / 2);
            canvas.drawPath(mPath, mPaint);
        }

        @Override
        public int getIntrinsicWidth() {
            return (int) (mPaint.getStrokeWidth() * 9);
        }

        @Override
        public int getIntrinsicHeight() {
            return (int) (mPaint.getStrokeWidth() * 9);
        }

        @Override
        public void setAlpha(int alpha) {
            mPaint.setAlpha(alpha);
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
            mPaint.setColorFilter(colorFilter);
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
