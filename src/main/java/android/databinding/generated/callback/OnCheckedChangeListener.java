/*
 * Holds a listener and a source id fixed at construction, so one binding can hand out several of
 * these and tell their check events apart by id; each event goes straight through and nothing else
 * is kept.
 */
package android.databinding.generated.callback;

import android.widget.CompoundButton;

/**
 * 布局里 onCheckedChanged lambda 的转发器：勾选状态变化时把自己的 sourceId、
 * 被勾选的按钮和新状态交给 Binding 类的 _internalCallbackOnCheckedChanged，由它按 sourceId 分派。
 */
public final class OnCheckedChangeListener implements CompoundButton.OnCheckedChangeListener {
    private final Listener mListener;
    private final int mSourceId;

    public OnCheckedChangeListener(Listener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onCheckedChanged(CompoundButton callbackArg_0, boolean callbackArg_1) {
        mListener._internalCallbackOnCheckedChanged(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface Listener {
        void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton callbackArg_0, boolean callbackArg_1);
    }
}
