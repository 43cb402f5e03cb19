package com.bigkoo.pickerview.view;

import android.app.DatePickerDialog;
import android.app.TimePickerDialog;
import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Stand-in for Android-PickerView 4.1 (com.contrarywind, not served): instead of wheels, show()
 * opens the platform DatePickerDialog when year/month/day are picked, then a 24-hour
 * TimePickerDialog when hours/minutes are picked. Unpicked fields are 0 (seconds always are).
 * The listener gets the time once the last dialog is confirmed; cancelling picks nothing. The
 * last chosen time is the starting value of the next show().
 */
public class TimePickerView {

    private final Context context;
    private final OnTimeSelectListener listener;
    private final boolean[] type;
    private final Calendar selected = Calendar.getInstance();

    public TimePickerView(Context context, OnTimeSelectListener listener, boolean[] type) {
        this.context = context;
        this.listener = listener;
        this.type = type;
    }

    public void show() {
        if (type[0] || type[1] || type[2]) {
            new DatePickerDialog(context, (view, year, month, dayOfMonth) -> {
                selected.set(Calendar.YEAR, year);
                selected.set(Calendar.MONTH, month);
                selected.set(Calendar.DAY_OF_MONTH, dayOfMonth);
                if (type[3] || type[4]) {
                    showTime();
                } else {
                    select();
                }
            }, selected.get(Calendar.YEAR), selected.get(Calendar.MONTH),
                    selected.get(Calendar.DAY_OF_MONTH)).show();
        } else {
            showTime();
        }
    }

    private void showTime() {
        new TimePickerDialog(context, (view, hourOfDay, minute) -> {
            selected.set(Calendar.HOUR_OF_DAY, hourOfDay);
            selected.set(Calendar.MINUTE, minute);
            select();
        }, selected.get(Calendar.HOUR_OF_DAY), selected.get(Calendar.MINUTE), true).show();
    }

    private void select() {
        if (!type[3]) {
            selected.set(Calendar.HOUR_OF_DAY, 0);
        }
        if (!type[4]) {
            selected.set(Calendar.MINUTE, 0);
        }
        selected.set(Calendar.SECOND, 0);
        selected.set(Calendar.MILLISECOND, 0);
        if (listener != null) {
            listener.onTimeSelect(selected.getTime(), null);
        }
    }
}
