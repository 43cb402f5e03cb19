/*
 * Each item is a LinearLayout of an ImageView over a TextView, recoloured through text colour and
 * an icon colour filter. Clicks and NavigationController.setSelect both go through select(), which
 * ignores an index outside the items. Selecting the current index again only calls onRepeat and
 * does not recolour. A second build() replaces the items and returns the selection to 0, but
 * listeners added earlier stay registered.
 */
package me.majiajie.pagerbottomtabstrip;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Stand-in for PagerBottomTabStrip 2.2's PageBottomTabLayout (not served): a bottom navigation
 * bar. material() starts a builder; each addItem is an icon over a title, all sharing the width.
 * The selected item is drawn in the checked colour, the others in the default colour. A click
 * selects an item and tells the listeners (onRepeat when it was already selected). Item 0 starts
 * selected.
 */
public class PageBottomTabLayout extends FrameLayout {

    /** 选中颜色 */
    private static final int CHECKED_COLOR = 0xFF2D8CF0;

    private final LinearLayout mItemsContainer;
    private final List<TabItem> mItems = new ArrayList<>();
    private final List<OnTabItemSelectedListener> mListeners = new ArrayList<>();
    private int mDefaultColor = 0xFF888888;
    private int mSelected = 0;

    public PageBottomTabLayout(Context context) {
        this(context, null);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PageBottomTabLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mItemsContainer = new LinearLayout(context);
        mItemsContainer.setOrientation(LinearLayout.HORIZONTAL);
        addView(mItemsContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 构建 Material Design 风格的导航栏
     */
    public MaterialBuilder material() {
        return new MaterialBuilder();
    }

    void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mListeners.add(listener);
    }

    int getSelected() {
        return mSelected;
    }

    /**
     * Selects an item and notifies the listeners, as a click on it would.
     */
    void select(int index) {
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        int old = mSelected;
        if (index == old) {
            for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
                listener.onRepeat(index);
            }
            return;
        }
        mSelected = index;
        updateColors();
        for (OnTabItemSelectedListener listener : new ArrayList<>(mListeners)) {
            listener.onSelected(index, old);
        }
    }

    private void updateColors() {
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setColor(i == mSelected ? CHECKED_COLOR : mDefaultColor);
        }
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value,
                getResources().getDisplayMetrics());
    }

    /**
     * 导航栏构建器
     */
    public class MaterialBuilder {
        private final List<Integer> mIcons = new ArrayList<>();
        private final List<String> mTitles = new ArrayList<>();
        private int mBuilderDefaultColor = mDefaultColor;

        /**
         * @param drawableRes 图标资源
         * @param title       标题
         */
        public MaterialBuilder addItem(int drawableRes, String title) {
            mIcons.add(drawableRes);
            mTitles.add(title);
            return this;
        }

        /**
         * @param color 未选中时图标和文字的颜色
         */
        public MaterialBuilder setDefaultColor(int color) {
            mBuilderDefaultColor = color;
            return this;
        }

        public NavigationController build() {
            mDefaultColor = mBuilderDefaultColor;
            mItems.clear();
            mItemsContainer.removeAllViews();
            mSelected = 0;
            for (int i = 0; i < mTitles.size(); i++) {
                TabItem item = new TabItem(getContext(), mIcons.get(i), mTitles.get(i));
                final int index = i;
                item.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        select(index);
                    }
                });
                mItems.add(item);
                mItemsContainer.addView(item, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 1f));
            }
            updateColors();
            return new NavigationController(PageBottomTabLayout.this);
        }
    }

    /**
     * One bottom item: a tinted icon over its title.
     */
    private class TabItem extends LinearLayout {
        private final ImageView mIcon;
        private final TextView mTitle;

        TabItem(Context context, int drawableRes, String title) {
            super(context);
            setOrientation(VERTICAL);
            setGravity(Gravity.CENTER);
            mIcon = new ImageView(context);
            Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            if (drawable != null) {
                mIcon.setImageDrawable(drawable.mutate());
            }
            addView(mIcon, new LayoutParams(dp(24), dp(24)));
            mTitle = new TextView(context);
            mTitle.setText(title);
            mTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
            mTitle.setGravity(Gravity.CENTER);
            addView(mTitle, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        }

        void setColor(int color) {
            mTitle.setTextColor(color);
            if (mIcon.getDrawable() != null) {
                mIcon.getDrawable().setColorFilter(color, PorterDuff.Mode.SRC_IN);
            }
        }
    }
}
