package me.majiajie.pagerbottomtabstrip.listener;

/**
 * Stand-in for PagerBottomTabStrip 2.2's OnTabItemSelectedListener (not served): told when a
 * bottom tab becomes selected, or is selected again.
 */
public interface OnTabItemSelectedListener {

    /**
     * @param index 新选中的下标
     * @param old   之前选中的下标
     */
    void onSelected(int index, int old);

    /**
     * @param index 重复选中的下标
     */
    void onRepeat(int index);
}
