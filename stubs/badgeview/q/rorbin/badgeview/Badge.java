package q.rorbin.badgeview;

import android.view.View;

/**
 * Stand-in for BadgeView 1.1's Badge interface (not served): a number or dot badge drawn over a
 * target view.
 */
public interface Badge {

    /**
     * @param badgeNumber 大于 0 显示数字（超过 99 显示 "99+"），-1 显示小圆点，0 隐藏
     */
    Badge setBadgeNumber(int badgeNumber);

    /**
     * @return 当前数字：-1 圆点，0 隐藏
     */
    int getBadgeNumber();

    /**
     * 隐藏角标（数字归 0）
     *
     * @param animate 是否动画（此处不做动画）
     */
    void hide(boolean animate);

    /**
     * 角标相对 gravity 所在角的偏移
     *
     * @param offsetX 水平偏移
     * @param offsetY 垂直偏移
     * @param isDpValue 偏移是否以 dp 计
     */
    Badge setGravityOffset(float offsetX, float offsetY, boolean isDpValue);

    /**
     * @param gravity Gravity 组合，如 Gravity.TOP | Gravity.END
     */
    Badge setBadgeGravity(int gravity);

    /**
     * 把角标画到 target 之上
     */
    Badge bindTarget(View target);
}
