/*
 * Step indicator that drives a ViewPager, keeping one step per page. attachPageView splits (title,
 * fragment) pairs into parallel step and fragment lists, marks the first step current and installs
 * a pager adapter over the fragments, so it must be called before any navigation method.
 * goNextPage, goPrePage and goSpecifiedPage all go through goPage. Moving forward marks the page
 * being left as completed, and moving back restores the state that page had before it was visited.
 * goPage then redraws the indicator, moves the pager and nudges an attached scroll container.
 */
package com.dalbero.a45027.myapplication.view;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.content.ContextCompat;
import android.support.v4.util.Pair;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.widget.HorizontalScrollView;

import com.baoyachi.stepview.HorizontalStepView;
import com.baoyachi.stepview.bean.StepBean;
import com.dalbero.a45027.myapplication.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 流程步骤组件 横向步骤条
 *
 */
public class HorizontalStepViewPager extends HorizontalStepView {
    /**
     * Set by attachPageView. Every navigation and index method reads it, so attachPageView must
     * run first.
     */
    private ViewPager mViewPager;
    /**
     * Optional. When set, each page change scrolls it 50 pixels toward the new step.
     */
    private HorizontalScrollView horizontalScrollView = null;
    /**
     * Parallel to mFragmentsList: the step at index i labels the fragment at index i.
     */
    private List<StepBean> mStepsBeanList = new ArrayList<>();
    private List<Fragment> mFragmentsList = new ArrayList<>();
    /**
     * The state the current step held before it was made current, which is put back onto it when
     * the user moves back.
     */
    private int mFromPageStatus = 0;

    public HorizontalStepViewPager(Context context) {
        super(context);
    }

    public HorizontalStepViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public HorizontalStepViewPager(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 关联水平滚动容器
     *
     * @param scrollView scrollView
     */
    public void attachScrollContainer(HorizontalScrollView scrollView) {
        horizontalScrollView = scrollView;
    }

    /**
     * 关联要显示的内容
     */
    public void attachPageView(ViewPager viewPager, List<Pair<String, Fragment>> pagerList) {
        mViewPager = viewPager;
        for (int i = 0; i < pagerList.size(); i++) {
            mFragmentsList.add(pagerList.get(i).second);
            // Every step starts in state -1. Each call appends to both lists rather than replacing
            // them.
            mStepsBeanList.add(new StepBean(pagerList.get(i).first, -1));
        }

        // pagerList must be non-empty, or get(0) throws.
        mStepsBeanList.get(0).setState(StepBean.STEP_CURRENT);
        updateStepViewStatus(mStepsBeanList);

        // The view's context must be a FragmentActivity for this cast. The adapter holds a
        // reference to mFragmentsList, not a copy.
        viewPager.setAdapter(new HorizontalStepViewPagerAdapter(((FragmentActivity) getContext()).getSupportFragmentManager(), mFragmentsList));
    }

    /**
     * 下一页
     */
    public void goNextPage() {
        // On the last page this does nothing, since there is no next step.
        if (mViewPager.getCurrentItem() < mStepsBeanList.size() - 1)
            goPage(mViewPager.getCurrentItem() + 1);
    }

    /**
     * 上一页
     */
    public void goPrePage() {
        // On the first page this does nothing.
        if (mViewPager.getCurrentItem() > 0)
            goPage(mViewPager.getCurrentItem() - 1);
    }

    /**
     * 显示指定页
     *
     * @param index
     */
    public void goSpecifiedPage(int index) {
        // There is no range check: an index outside the step list throws from the list lookups in
        // goPage.
        goPage(index);
    }

    /**
     * Example with three steps, starting on page 0: goPage(1) marks step 0 completed, saves step
     * 1's old state -1 and makes step 1 current. goPage(0) then puts -1 back on step 1, saves step
     * 0's completed state and makes step 0 current. When index equals the current page, neither
     * branch runs.
     */
    public void goPage(int index) {
        int currentPageIndex = mViewPager.getCurrentItem();
        if (currentPageIndex < index) {
            mStepsBeanList.get(currentPageIndex).setState(StepBean.STEP_COMPLETED);
            mFromPageStatus = mStepsBeanList.get(index).getState();
        } else if (currentPageIndex > index) {
            mStepsBeanList.get(currentPageIndex).setState(mFromPageStatus);
            mFromPageStatus = mStepsBeanList.get(index).getState();
        }

        // Runs after the branches so that the target step ends up current even after its state was
        // saved.
        mStepsBeanList.get(index).setState(StepBean.STEP_CURRENT);
        updateStepViewStatus(mStepsBeanList);
        mViewPager.setCurrentItem(index);

        if (horizontalScrollView != null) {
            // An index equal to the current page falls to the else branch and scrolls left.
            if (currentPageIndex < index) {
                horizontalScrollView.smoothScrollBy(50, 0);
            } else {
                horizontalScrollView.smoothScrollBy(-50, 0);
            }
        }
    }

    public int getCurrentIndex() {
        return mViewPager.getCurrentItem();
    }

    public Fragment getCurrentFragment() {
        return mFragmentsList.get(getCurrentIndex());
    }

    /**
     * 更新状态
     *
     * @param stepBeansList stepBeansList
     */
    public void updateStepViewStatus(List<StepBean> stepBeansList) {
        setStepViewTexts(stepBeansList) //总步骤
                .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(getContext(), R.color.new_step_text_complete))// StepsView Line的颜色
                .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(getContext(), R.color.new_step_uncomplete))// 设置StepsViewIndicator未完成线的颜色
                .setStepViewComplectedTextColor(ContextCompat.getColor(getContext(), R.color.step_text_complete))// StepsView text完成状态的颜色
                .setStepViewUnComplectedTextColor(ContextCompat.getColor(getContext(), R.color.step_text_uncomplete))// StepsView text未完成状态的颜色
                .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(getContext(), R.drawable.checked))//设置 StepsViewIndicator 完成状态的 图标
                .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(getContext(), R.drawable.no_checked))//设置 StepsViewIndicator 默认 图标
                .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(getContext(), R.drawable.attention));//设置StepsViewIndicator AttentionIcon 图标
    }

    /**
     * Serves pages by position straight from the shared fragment list.
     */
    public class HorizontalStepViewPagerAdapter extends FragmentPagerAdapter {
        private List<Fragment> fragments;
        public HorizontalStepViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
            super(fm);
            this.fragments = fragments;
        }

        @Override
        public Fragment getItem(int position) {
            return fragments.get(position);
        }

        @Override
        public int getCount() {
            return fragments.size();
        }
    }
}
