/*
 * Shows a popup, inflated from pop_window_tips, whose text view holds the given message after a
 * fixed tip prefix, and slides it up into place with a bouncy animation when shown.
 */
package com.dalbero.a45027.myapplication.ui.comm.popwindow;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.view.View;
import android.view.animation.OvershootInterpolator;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.R;

import razerdp.basepopup.BasePopupWindow;

public class TipsWindow extends BasePopupWindow {
    public TipsWindow(Context context, String strResId) {
        super(context);
        setClipChildren(false);
        // The text view is looked up right after super(context), so this relies on the content
        // view from onCreateContentView already being in place by then.
        TextView strText = (TextView) findViewById(R.id.tv_tips);
        strText.setText("提示:" + strResId);
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.pop_window_tips);
    }

    @Override
    protected Animator onCreateShowAnimator() {
        // Starts 0.75 of the popup height below its final spot and moves to 0; for a height of 200
        // px it starts 150 px down, and the overshoot tension of 6 carries it past 0 before it
        // settles.
        ObjectAnimator showAnimator = ObjectAnimator.ofFloat(getDisplayAnimateView(), View.TRANSLATION_Y, getHeight() * 0.75f, 0F);
        showAnimator.setDuration(1000L);
        showAnimator.setInterpolator(new OvershootInterpolator(6.0f));
        return showAnimator;
    }
}
