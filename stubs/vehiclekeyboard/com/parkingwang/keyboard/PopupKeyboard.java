package com.parkingwang.keyboard;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.parkingwang.keyboard.engine.KeyboardEngine;
import com.parkingwang.keyboard.view.InputView;

import java.util.List;

/**
 * Stand-in for vehicle-keyboard-android (com.parkingwang.keyboard, not served): an on-screen
 * plate keyboard. Tapping the attached InputView adds the keyboard at the bottom of the
 * activity's content area; its keys (chosen by the KeyboardEngine for the next character), a
 * delete key and a confirm key go through the KeyboardInputController to the InputView and the
 * listeners. dismiss removes it again.
 */
public class PopupKeyboard {

    private static final int KEYS_PER_ROW = 10;

    private final Context mContext;
    private final KeyboardEngine mKeyboardEngine = new KeyboardEngine();
    private final LinearLayout mKeyboardView;
    private InputView mInputView;
    private KeyboardInputController mController;

    public PopupKeyboard(Context context) {
        mContext = context;
        mKeyboardView = new LinearLayout(context);
        mKeyboardView.setOrientation(LinearLayout.VERTICAL);
        mKeyboardView.setBackgroundColor(Color.parseColor("#D1D5DB"));
        mKeyboardView.setClickable(true);
    }

    /**
     * Binds the keyboard to the input view; tapping the view shows the keyboard in the activity.
     */
    public void attach(InputView inputView, final Activity activity) {
        mInputView = inputView;
        mController = new KeyboardInputController(inputView);
        mController.addOnInputChangedListener(new OnInputChangedListener() {
            @Override
            public void onChanged(String number, boolean isCompleted) {
                showKeys();
            }

            @Override
            public void onCompleted(String number, boolean isAutoCompleted) {
            }
        });
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                show(activity);
            }
        });
    }

    public KeyboardInputController getController() {
        return mController;
    }

    public KeyboardEngine getKeyboardEngine() {
        return mKeyboardEngine;
    }

    public boolean isShown() {
        return mKeyboardView.getParent() != null;
    }

    public void dismiss(Activity activity) {
        ViewGroup parent = (ViewGroup) mKeyboardView.getParent();
        if (parent != null) {
            parent.removeView(mKeyboardView);
        }
    }

    private void show(Activity activity) {
        showKeys();
        if (isShown()) {
            return;
        }
        ViewGroup content = (ViewGroup) activity.findViewById(android.R.id.content);
        content.addView(mKeyboardView, new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    }

    /**
     * Rebuilds the keys for the next character of the current number.
     */
    private void showKeys() {
        mKeyboardView.removeAllViews();
        List<String> keys = mKeyboardEngine.keysFor(mInputView.getNumber().length());
        LinearLayout row = null;
        for (int i = 0; i < keys.size(); i++) {
            if (i % KEYS_PER_ROW == 0) {
                row = addRow();
            }
            final String key = keys.get(i);
            addKey(row, key, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mController.onKey(key);
                }
            });
        }
        row = addRow();
        addKey(row, "删除", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mController.onDelete();
            }
        });
        addKey(row, "确定", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mController.onConfirm();
            }
        });
    }

    private LinearLayout addRow() {
        LinearLayout row = new LinearLayout(mContext);
        row.setOrientation(LinearLayout.HORIZONTAL);
        mKeyboardView.addView(row, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));
        return row;
    }

    private void addKey(LinearLayout row, String text, View.OnClickListener listener) {
        Button button = new Button(mContext);
        button.setText(text);
        button.setAllCaps(false);
        button.setPadding(0, 0, 0, 0);
        button.setMinWidth(0);
        button.setMinimumWidth(0);
        button.setOnClickListener(listener);
        row.addView(button, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
    }
}
