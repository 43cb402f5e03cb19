/*
 * Keeps no state beyond the listener and source id set at construction, and forwards every click
 * at once, so one binding can share a single Listener among many views and branch on the id.
 */
package android.databinding.generated.callback;

import android.view.View;

/**
 * 布局里的点击监听 lambda 的转发器：点击时把自己的 sourceId 连同被点的 View
 * 交给 Binding 类的 _internalCallbackOnClick，由它按 sourceId 分派。
 */
public final class OnClickListener implements View.OnClickListener {
    private final Listener mListener;
    private final int mSourceId;

    public OnClickListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onClick(View callbackArg_0) {
        mListener._internalCallbackOnClick(mSourceId, callbackArg_0);
    }

    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View callbackArg_0);
    }
}
