/*
 * Builds a dialog of NumberPicker wheels in code and keeps one selected Calendar in step with
 * them, clamped to the range fixed in the constructor. Every wheel change runs readPickers, which
 * rebuilds the time from the wheel values and clamps it. It then runs refreshPickers, which
 * narrows each wheel's min and max so values outside the range cannot be reached. show() seeds the
 * selection from a timestamp or date string before opening the dialog, and the confirm button
 * reads the wheels once more before reporting. setCanShowAnim takes effect only at the next
 * show().
 */
package com.dalbero.a45027.myapplication.view;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Locale;

/**
 * 日期/时间选择弹窗
 * <p>
 * 年、月、日（可选时、分）滚轮，选择范围限定在 [beginTimestamp, endTimestamp]；
 * 点击"确定"后把所选时间（毫秒时间戳，秒为 0）交给 {@link Callback#onTimeSelected(long)}。
 * 不显示时分时，所选时间为当天 00:00（不早于开始时间）。
 */
public class CustomDatePicker {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * 选择结果回调
     */
    public interface Callback {
        /**
         * @param timestamp 选中的毫秒时间戳
         */
        void onTimeSelected(long timestamp);
    }

    private final Context mContext;
    private final Callback mCallback;
    /**
     * Begin and end are set once, with seconds and milliseconds cleared. mSelectedTime is the
     * single value the wheels display and the callback reports.
     */
    private final Calendar mBeginTime = Calendar.getInstance();
    private final Calendar mEndTime = Calendar.getInstance();
    private final Calendar mSelectedTime = Calendar.getInstance();

    /**
     * mCancelable is applied to the dialog as soon as it is built, and mScrollLoop each time the
     * wheels are refreshed.
     */
    private boolean mCancelable = true;
    private boolean mCanShowPreciseTime = true;
    private boolean mScrollLoop = true;
    private boolean mCanShowAnim = true;

    private AlertDialog mDialog;
    private NumberPicker mYearPicker, mMonthPicker, mDayPicker, mHourPicker, mMinutePicker;
    /**
     * The labels next to the hour and minute wheels are kept so they can be hidden along with
     * their wheels.
     */
    private View mHourUnit, mMinuteUnit;

    /**
     * @param context        弹窗所在的 Activity
     * @param callback       选择结果回调
     * @param beginTimestamp 可选的最早时间（毫秒）
     * @param endTimestamp   可选的最晚时间（毫秒）
     */
    public CustomDatePicker(Context context, Callback callback, long beginTimestamp, long endTimestamp) {
        mContext = context;
        mCallback = callback;
        mBeginTime.setTimeInMillis(beginTimestamp);
        mBeginTime.set(Calendar.SECOND, 0);
        mBeginTime.set(Calendar.MILLISECOND, 0);
        // The end is never before the begin: if endTimestamp is earlier, the range shrinks to the
        // single begin moment.
        mEndTime.setTimeInMillis(Math.max(beginTimestamp, endTimestamp));
        mEndTime.set(Calendar.SECOND, 0);
        mEndTime.set(Calendar.MILLISECOND, 0);
        // Views are built here, so setters that touch the wheels or the dialog can be called right
        // after construction.
        initView();
    }

    private void initView() {
        LinearLayout container = new LinearLayout(mContext);
        container.setOrientation(LinearLayout.HORIZONTAL);
        container.setGravity(Gravity.CENTER);
        int padding = dp2px(8);
        container.setPadding(padding, padding, padding, padding);

        mYearPicker = addPicker(container, "年");
        mMonthPicker = addPicker(container, "月");
        mDayPicker = addPicker(container, "日");
        mHourPicker = addPicker(container, "时");
        // addPicker appends the wheel and then its label, so the last child is the label just
        // added.
        mHourUnit = container.getChildAt(container.getChildCount() - 1);
        mMinutePicker = addPicker(container, "分");
        mMinuteUnit = container.getChildAt(container.getChildCount() - 1);

        // Each change rereads every wheel, not only the one moved. A month change that leaves the
        // day invalid, e.g. 31 when moving to February, is therefore clamped before the ranges are
        // rebuilt.
        NumberPicker.OnValueChangeListener listener = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                readPickers();
                refreshPickers();
            }
        };
        mYearPicker.setOnValueChangedListener(listener);
        mMonthPicker.setOnValueChangedListener(listener);
        mDayPicker.setOnValueChangedListener(listener);
        mHourPicker.setOnValueChangedListener(listener);
        mMinutePicker.setOnValueChangedListener(listener);

        mDialog = new AlertDialog.Builder(mContext)
                .setView(container)
                .setNegativeButton("取消", null)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The wheels are read once more so the callback gets the clamped time they
                        // currently show.
                        readPickers();
                        if (mCallback != null) {
                            mCallback.onTimeSelected(mSelectedTime.getTimeInMillis());
                        }
                    }
                })
                .create();
        mDialog.setCancelable(mCancelable);
        mDialog.setCanceledOnTouchOutside(mCancelable);
    }

    /**
     * 添加一个滚轮及其单位文字
     */
    private NumberPicker addPicker(LinearLayout container, String unit) {
        NumberPicker picker = new NumberPicker(mContext);
        // 不弹出软键盘编辑
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        container.addView(picker, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        TextView unitView = new TextView(mContext);
        unitView.setText(unit);
        unitView.setPadding(dp2px(2), 0, dp2px(6), 0);
        container.addView(unitView, new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return picker;
    }

    /**
     * 按日期字符串显示："yyyy-MM-dd HH:mm" 或 "yyyy-MM-dd"；为空或无法解析时显示当前时间
     */
    public void show(String dateStr) {
        show(parse(dateStr));
    }

    /**
     * 按时间戳显示
     */
    public void show(long timestamp) {
        // Seconds and milliseconds are cleared to match the minute-precise bounds. With hours
        // hidden the time drops to midnight, and clamping may raise it again; e.g. a begin of
        // 10:30 on the same day gives 10:30.
        mSelectedTime.setTimeInMillis(timestamp);
        mSelectedTime.set(Calendar.SECOND, 0);
        mSelectedTime.set(Calendar.MILLISECOND, 0);
        if (!mCanShowPreciseTime) {
            mSelectedTime.set(Calendar.HOUR_OF_DAY, 0);
            mSelectedTime.set(Calendar.MINUTE, 0);
        }
        clampSelectedTime();
        refreshPickers();
        // The animation flag is read only here, so setCanShowAnim applies from the next show().
        if (!mCanShowAnim && mDialog.getWindow() != null) {
            mDialog.getWindow().setWindowAnimations(0);
        }
        mDialog.show();
    }

    /**
     * 是否允许点击屏幕外或返回键关闭
     */
    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        mDialog.setCancelable(cancelable);
        mDialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * 是否显示时和分
     */
    public void setCanShowPreciseTime(boolean canShowPreciseTime) {
        mCanShowPreciseTime = canShowPreciseTime;
        // GONE, not INVISIBLE, so hidden wheels take no space in the row. The selected time is not
        // rewritten until the next show() or wheel change.
        int visibility = canShowPreciseTime ? View.VISIBLE : View.GONE;
        mHourPicker.setVisibility(visibility);
        mHourUnit.setVisibility(visibility);
        mMinutePicker.setVisibility(visibility);
        mMinuteUnit.setVisibility(visibility);
    }

    /**
     * 是否允许循环滚动
     */
    public void setScrollLoop(boolean canLoop) {
        mScrollLoop = canLoop;
        applyScrollLoop();
    }

    /**
     * 是否显示弹窗动画
     */
    public void setCanShowAnim(boolean canShowAnim) {
        mCanShowAnim = canShowAnim;
    }

    /**
     * 销毁弹窗，在宿主销毁时调用
     */
    public void onDestroy() {
        if (mDialog != null) {
            mDialog.dismiss();
        }
    }

    private long parse(String dateStr) {
        if (!TextUtils.isEmpty(dateStr)) {
            // Null, empty or unparseable input falls back to now. The pattern with time is tried
            // first because the date-only pattern would parse just the leading date of a full
            // string and drop its time.
            String[] patterns = {DATE_FORMAT_PATTERN_YMD_HM, DATE_FORMAT_PATTERN_YMD};
            for (String pattern : patterns) {
                try {
                    // Parsing uses the default time zone, the same zone as the Calendar instances
                    // behind the wheels.
                    return new SimpleDateFormat(pattern, Locale.CHINA).parse(dateStr).getTime();
                } catch (ParseException e) {
                    // 换下一种格式
                }
            }
        }
        return System.currentTimeMillis();
    }

    /**
     * 从滚轮读出所选时间（日超过当月天数时取当月最后一天），并限定在范围内
     */
    private void readPickers() {
        Calendar calendar = Calendar.getInstance();
        // clear() zeroes every field first, so hour and minute stay 0 when they are hidden and no
        // seconds carry over.
        calendar.clear();
        calendar.set(Calendar.YEAR, mYearPicker.getValue());
        calendar.set(Calendar.MONTH, mMonthPicker.getValue() - 1);
        // Year and month are set before the day so getActualMaximum sees the right month; e.g. day
        // 31 in April (month value 4) becomes 30.
        calendar.set(Calendar.DAY_OF_MONTH, Math.min(mDayPicker.getValue(),
                calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
        if (mCanShowPreciseTime) {
            calendar.set(Calendar.HOUR_OF_DAY, mHourPicker.getValue());
            calendar.set(Calendar.MINUTE, mMinutePicker.getValue());
        }
        mSelectedTime.setTimeInMillis(calendar.getTimeInMillis());
        clampSelectedTime();
    }

    private void clampSelectedTime() {
        // Bounds are inclusive: a time equal to begin or end is kept as it is.
        if (mSelectedTime.before(mBeginTime)) {
            mSelectedTime.setTimeInMillis(mBeginTime.getTimeInMillis());
        } else if (mSelectedTime.after(mEndTime)) {
            mSelectedTime.setTimeInMillis(mEndTime.getTimeInMillis());
        }
    }

    /**
     * 按所选时间和范围重设各滚轮的取值范围与当前值
     */
    private void refreshPickers() {
        // Each wheel's limits depend on whether every larger unit matches the begin or end time.
        // E.g. with begin 2023-05-10 and selection 2023-07-20, the month wheel starts at 5 and the
        // day wheel at 1.
        Calendar s = mSelectedTime;
        Calendar b = mBeginTime;
        Calendar e = mEndTime;
        int year = s.get(Calendar.YEAR);
        int month = s.get(Calendar.MONTH) + 1;
        int day = s.get(Calendar.DAY_OF_MONTH);
        int hour = s.get(Calendar.HOUR_OF_DAY);
        int minute = s.get(Calendar.MINUTE);

        // The flags chain, so a unit counts as matching only when every larger unit matched too; a
        // later month in the begin year leaves days, hours and minutes unrestricted at the low
        // end.
        boolean beginYear = year == b.get(Calendar.YEAR);
        boolean endYear = year == e.get(Calendar.YEAR);
        boolean beginMonth = beginYear && month == b.get(Calendar.MONTH) + 1;
        boolean endMonth = endYear && month == e.get(Calendar.MONTH) + 1;
        boolean beginDay = beginMonth && day == b.get(Calendar.DAY_OF_MONTH);
        boolean endDay = endMonth && day == e.get(Calendar.DAY_OF_MONTH);
        boolean beginHour = beginDay && hour == b.get(Calendar.HOUR_OF_DAY);
        boolean endHour = endDay && hour == e.get(Calendar.HOUR_OF_DAY);

        setRange(mYearPicker, b.get(Calendar.YEAR), e.get(Calendar.YEAR), year);
        setRange(mMonthPicker, beginYear ? b.get(Calendar.MONTH) + 1 : 1,
                endYear ? e.get(Calendar.MONTH) + 1 : 12, month);
        setRange(mDayPicker, beginMonth ? b.get(Calendar.DAY_OF_MONTH) : 1,
                endMonth ? e.get(Calendar.DAY_OF_MONTH) : s.getActualMaximum(Calendar.DAY_OF_MONTH), day);
        setRange(mHourPicker, beginDay ? b.get(Calendar.HOUR_OF_DAY) : 0,
                endDay ? e.get(Calendar.HOUR_OF_DAY) : 23, hour);
        setRange(mMinutePicker, beginHour ? b.get(Calendar.MINUTE) : 0,
                endHour ? e.get(Calendar.MINUTE) : 59, minute);
        // Wrapping is applied again after every range change so the loop setting holds for the new
        // ranges.
        applyScrollLoop();
    }

    private void setRange(NumberPicker picker, int min, int max, int value) {
        // When the new min lies above the current max, the max is raised first; otherwise the min
        // goes first. Given min ≤ max, the picker never holds a min above its max in between; e.g.
        // 1..12 to 13..20 sets max 20, then min 13.
        if (min > picker.getMaxValue()) {
            picker.setMaxValue(max);
            picker.setMinValue(min);
        } else {
            picker.setMinValue(min);
            picker.setMaxValue(max);
        }
        // The value is clamped as well, so a value outside the new range lands on the nearer
        // bound.
        picker.setValue(Math.max(min, Math.min(max, value)));
    }

    private void applyScrollLoop() {
        mYearPicker.setWrapSelectorWheel(mScrollLoop);
        mMonthPicker.setWrapSelectorWheel(mScrollLoop);
        mDayPicker.setWrapSelectorWheel(mScrollLoop);
        mHourPicker.setWrapSelectorWheel(mScrollLoop);
        mMinutePicker.setWrapSelectorWheel(mScrollLoop);
    }

    private int dp2px(float dp) {
        // Adding 0.5 before truncating rounds to the nearest pixel; e.g. 6 dp at density 1.75
        // gives 10.5, which becomes 11.
        return (int) (dp * mContext.getResources().getDisplayMetrics().density + 0.5f);
    }
}
