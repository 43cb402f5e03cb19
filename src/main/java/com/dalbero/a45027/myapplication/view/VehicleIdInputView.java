/*
 * Turns an InputView into an input field driven by a popup keyboard attached to the host activity.
 * init runs from both constructors. It reads the user's DeptShortName as the local province,
 * attaches the keyboard, dismisses it when input completes, and registers a back-press handler
 * with the host so that a back press first closes an open keyboard. The context must be an
 * Activity that is also a BaseActivity, and the user info must hold DeptShortName, or init fails.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Activity;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;

import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.parkingwang.keyboard.OnInputChangedListener;
import com.parkingwang.keyboard.PopupKeyboard;
import com.parkingwang.keyboard.view.InputView;

import me.archangel.mvvmframe.base.BaseActivity;

public class VehicleIdInputView extends InputView {

    /**
     * Priority this view reports to BaseActivity when its back-press handler is ranked against
     * others.
     */
    public static final int BACK_BUTTON_LISTENER_PRIORITY = 5;

    PopupKeyboard mPopupKeyboard;
    public String currentProvince;

    public VehicleIdInputView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public VehicleIdInputView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void init() {
        // Read once at construction, so later changes to the user info do not update the
        // keyboard's province.
        currentProvince = AppDataManager.getUserInfo().get("DeptShortName").getAsString();
        mPopupKeyboard = new PopupKeyboard(getContext());
        mPopupKeyboard.attach(this, (Activity) getContext());
        mPopupKeyboard.getController()
                .addOnInputChangedListener(new OnInputChangedListener() {
                    @Override
                    public void onChanged(String number, boolean isCompleted) {

                    }

                    @Override
                    public void onCompleted(String number, boolean isAutoCompleted) {
                        // Closes the keyboard as soon as the entry is complete, whether typed or
                        // auto-completed.
                        mPopupKeyboard.dismiss((Activity) getContext());
                    }
                });

        ((BaseActivity)getContext()).addBackPressedEventListener(new BaseActivity.OnBackPressedEventListener() {
            @Override
            public boolean onBackPressedEventListener() {
                // Returns false after closing a visible keyboard and true when none was shown;
                // BaseActivity decides what each value means.
                boolean callBack = false;
                if (mPopupKeyboard.isShown()) {
                    mPopupKeyboard.dismiss((Activity) getContext());
                }else{
                    callBack = true;
                }
                return callBack;
            }

            @Override
            public int getPriority() {
                return BACK_BUTTON_LISTENER_PRIORITY;
            }
        });

        mPopupKeyboard.getKeyboardEngine().setLocalProvinceName(currentProvince);
    }

    /**
     * Extra listeners are added alongside the internal one, which keeps dismissing the keyboard on
     * completion.
     */
    public void addOnInputChangedListener(OnInputChangedListener onInputChangedListener) {
        mPopupKeyboard.getController().addOnInputChangedListener(onInputChangedListener);
    }
}
