package me.majiajie.pagerbottomtabstrip;

import me.majiajie.pagerbottomtabstrip.listener.OnTabItemSelectedListener;

/**
 * Stand-in for PagerBottomTabStrip 2.2's NavigationController (not served): the handle that
 * PageBottomTabLayout.material().build() returns, for reading and changing the selected tab.
 */
public class NavigationController {

    private final PageBottomTabLayout mLayout;

    NavigationController(PageBottomTabLayout layout) {
        mLayout = layout;
    }

    /**
     * 添加选中监听
     */
    public void addTabItemSelectedListener(OnTabItemSelectedListener listener) {
        mLayout.addTabItemSelectedListener(listener);
    }

    /**
     * @return 当前选中的下标
     */
    public int getSelected() {
        return mLayout.getSelected();
    }

    /**
     * 选中指定下标，与点击该项相同：会通知监听
     */
    public void setSelect(int index) {
        mLayout.select(index);
    }
}
