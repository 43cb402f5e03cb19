package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

/**
 * Stand-in for Android-PickerView 4.1 (com.contrarywind, not served): called with the chosen
 * time. The stand-in has no confirm button of its own, so v is null.
 */
public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
