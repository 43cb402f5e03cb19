package ezy.ui.layout;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for czy1121's LoadingLayout 1.0 (ezy.ui.layout, not served): a FrameLayout that shows
 * one of four states. The content state is the layout's XML children; the loading, empty and
 * error states are built in code (a message TextView each, a ProgressBar for loading and a retry
 * Button for error, which calls the retry listener). Starts in the content state.
 */
public class LoadingLayout extends FrameLayout {

    private View mLoadingView;
    private View mEmptyView;
    private View mErrorView;
    private OnClickListener mRetryListener;
    /** 切到状态页时被隐藏的内容子 View */
    private final List<View> mHiddenContent = new ArrayList<>();

    public LoadingLayout(Context context) {
        this(context, null);
    }

    public LoadingLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /** 显示加载中 */
    public void showLoading() {
        if (mLoadingView == null) {
            LinearLayout box = createBox();
            box.addView(new ProgressBar(getContext()));
            box.addView(createMessage("加载中..."));
            mLoadingView = box;
            addView(mLoadingView);
        }
        show(mLoadingView);
    }

    /** 显示空页面 */
    public void showEmpty() {
        if (mEmptyView == null) {
            LinearLayout box = createBox();
            box.addView(createMessage("暂无数据"));
            mEmptyView = box;
            addView(mEmptyView);
        }
        show(mEmptyView);
    }

    /** 显示错误页面，带重试按钮 */
    public void showError() {
        if (mErrorView == null) {
            LinearLayout box = createBox();
            box.addView(createMessage("加载失败，请稍后重试"));
            Button retry = new Button(getContext());
            retry.setText("重试");
            retry.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mRetryListener != null) {
                        mRetryListener.onClick(v);
                    }
                }
            });
            box.addView(retry, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
            mErrorView = box;
            addView(mErrorView);
        }
        show(mErrorView);
    }

    /** 显示内容（XML 中的子 View） */
    public void showContent() {
        show(null);
    }

    /**
     * 重试按钮的点击监听
     */
    public LoadingLayout setRetryListener(OnClickListener listener) {
        mRetryListener = listener;
        return this;
    }

    private boolean isStateView(View view) {
        return view == mLoadingView || view == mEmptyView || view == mErrorView;
    }

    /**
     * Shows the given state view and hides the others; null shows the content children. Content
     * children are hidden only if visible, and only those are shown again, so a child the layout
     * keeps GONE stays GONE.
     */
    private void show(View stateView) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (isStateView(child)) {
                child.setVisibility(child == stateView ? VISIBLE : GONE);
            } else if (stateView != null && child.getVisibility() == VISIBLE) {
                child.setVisibility(GONE);
                mHiddenContent.add(child);
            }
        }
        if (stateView == null) {
            for (View child : mHiddenContent) {
                child.setVisibility(VISIBLE);
            }
            mHiddenContent.clear();
        }
    }

    private LinearLayout createBox() {
        LinearLayout box = new LinearLayout(getContext());
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        box.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        // Clicks must not reach the hidden content below.
        box.setClickable(true);
        return box;
    }

    private TextView createMessage(String text) {
        TextView message = new TextView(getContext());
        message.setText(text);
        message.setTextColor(Color.GRAY);
        message.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        message.setGravity(Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        message.setPadding(padding, padding, padding, padding);
        return message;
    }
}
