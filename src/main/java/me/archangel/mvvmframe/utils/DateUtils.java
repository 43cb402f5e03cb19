package me.archangel.mvvmframe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期时间工具类
 */
public class DateUtils {

    /**
     * 当前时间
     *
     * @param pattern 格式，如 "yyyy-MM-dd HH:mm:ss"
     */
    public static String getCurrTimeStr(String pattern) {
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(new Date());
    }

    /**
     * 当前时间，格式 HH:mm:ss
     */
    public static String getCurrTimeStrHHMMSS() {
        return getCurrTimeStr("HH:mm:ss");
    }

    /**
     * 当前时间加上一段时间后的时间
     *
     * @param pattern 格式
     * @param field   Calendar 字段，如 Calendar.MINUTE(12)
     * @param amount  加上的数量，负数为往前
     */
    public static String getCurrTimeStrAfter(String pattern, int field, int amount) {
        Calendar calendar = Calendar.getInstance();
        calendar.add(field, amount);
        return new SimpleDateFormat(pattern, Locale.getDefault()).format(calendar.getTime());
    }

    /**
     * 指定日期往前 n 天的日期
     *
     * @param date 日期，格式 yyyy-MM-dd
     * @param n    往前的天数
     * @return 格式 yyyy-MM-dd
     */
    public static String getDateStr(String date, int n) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Calendar calendar = Calendar.getInstance();
        try {
            calendar.setTime(format.parse(date));
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式应为 yyyy-MM-dd: " + date, e);
        }
        calendar.add(Calendar.DAY_OF_MONTH, -n);
        return format.format(calendar.getTime());
    }
}
