/*
 * Stand-in for android.databinding.DynamicUtil of the data-binding library (the served runtime
 * com.android.databinding:library 1.3.1 lacks it): only safeUnbox(Boolean), the overload the
 * generated binding classes call.
 */
package android.databinding;

public class DynamicUtil {

    /**
     * 拆箱，null 视为 false
     */
    public static boolean safeUnbox(Boolean boxed) {
        return boxed == null ? false : boxed;
    }
}
