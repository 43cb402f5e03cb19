package razerdp.basepopup;

import android.animation.Animator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

/**
 * Stand-in for BasePopup 2.x (razerdp.basepopup, not served): a popup whose content view comes
 * from onCreateContentView(), called inside the constructor so subclasses can look up views
 * right after super(context). showPopupWindow() shows it in a PopupWindow centred over the
 * activity (a tap outside closes it) and plays onCreateShowAnimator() if a subclass supplies one.
 */
public abstract class BasePopupWindow {

    private final Context mContext;
    private final View mContentView;
    private final PopupWindow mPopupWindow;

    public BasePopupWindow(Context context) {
        mContext = context;
        mContentView = onCreateContentView();
        int width = ViewGroup.LayoutParams.WRAP_CONTENT;
        int height = ViewGroup.LayoutParams.WRAP_CONTENT;
        ViewGroup.LayoutParams params = mContentView.getLayoutParams();
        if (params != null) {
            width = params.width;
            height = params.height;
        }
        mPopupWindow = new PopupWindow(mContentView, width, height, true);
        mPopupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Returns the popup's content view, usually from createPopupById.
     */
    public abstract View onCreateContentView();

    /**
     * Inflates a layout as the content view, keeping its root layout parameters.
     */
    public View createPopupById(int layoutRes) {
        return LayoutInflater.from(mContext).inflate(layoutRes, new FrameLayout(mContext), false);
    }

    /**
     * Animator played when the popup shows; none by default.
     */
    protected Animator onCreateShowAnimator() {
        return null;
    }

    /**
     * The view the show animation moves: the content view.
     */
    public View getDisplayAnimateView() {
        return mContentView;
    }

    public View findViewById(int id) {
        return mContentView.findViewById(id);
    }

    /**
     * Whether the content may draw outside its bounds (e.g. while an animation overshoots).
     */
    public void setClipChildren(boolean clipChildren) {
        if (mContentView instanceof ViewGroup) {
            ((ViewGroup) mContentView).setClipChildren(clipChildren);
        }
    }

    /**
     * Height of the content: the laid-out height once shown, else the measured one.
     */
    public int getHeight() {
        int height = mContentView.getHeight();
        if (height == 0) {
            measureContent();
            height = mContentView.getMeasuredHeight();
        }
        return height;
    }

    public void showPopupWindow() {
        View anchor = ((Activity) mContext).getWindow().getDecorView();
        measureContent();
        mPopupWindow.showAtLocation(anchor, Gravity.CENTER, 0, 0);
        Animator animator = onCreateShowAnimator();
        if (animator != null) {
            animator.start();
        }
    }

    private void measureContent() {
        int screenWidth = mContext.getResources().getDisplayMetrics().widthPixels;
        mContentView.measure(View.MeasureSpec.makeMeasureSpec(screenWidth, View.MeasureSpec.AT_MOST),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
    }
}
