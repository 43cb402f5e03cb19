/*
 * Draws the number as a horizontal row of equal-width boxes, one character per box and at least
 * seven boxes; the box just after the last character, if there is one, gets a blue outline, and
 * each updateNumber rebuilds every box.
 */
package com.parkingwang.keyboard.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for vehicle-keyboard-android (com.parkingwang.keyboard, not served): a row of boxes
 * showing the plate number one character per box (7 boxes, 8 for a new-energy plate). Tapping it
 * opens the PopupKeyboard attached to it.
 */
public class InputView extends LinearLayout {

    private static final int STANDARD_LENGTH = 7;

    private String number = "";

    public InputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InputView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setOrientation(HORIZONTAL);
        setClickable(true);
        showNumber();
    }

    /**
     * Shows the given number; null clears it.
     */
    public void updateNumber(String number) {
        this.number = number == null ? "" : number;
        showNumber();
    }

    /**
     * The number shown, never null.
     */
    public String getNumber() {
        return number;
    }

    private void showNumber() {
        removeAllViews();
        int boxes = Math.max(STANDARD_LENGTH, number.length());
        int margin = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, getResources().getDisplayMetrics());
        for (int i = 0; i < boxes; i++) {
            TextView box = new TextView(getContext());
            box.setGravity(Gravity.CENTER);
            box.setTextColor(Color.BLACK);
            box.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
            box.setText(i < number.length() ? String.valueOf(number.charAt(i)) : "");
            GradientDrawable border = new GradientDrawable();
            border.setColor(Color.WHITE);
            border.setStroke(1, i == number.length() ? Color.parseColor("#3F8EF7") : Color.GRAY);
            box.setBackground(border);
            LayoutParams params = new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1);
            params.setMargins(margin, margin, margin, margin);
            addView(box, params);
        }
    }
}
