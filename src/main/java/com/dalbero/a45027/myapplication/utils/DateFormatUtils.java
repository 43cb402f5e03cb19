/*
 * Converts between millisecond timestamps and two text forms, yyyy-MM-dd and yyyy-MM-dd HH:mm.
 * Every call creates a new SimpleDateFormat with Locale.CHINA, and the device's default time zone
 * applies.
 */
package com.dalbero.a45027.myapplication.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * 日期与时间戳互转
 */
public class DateFormatUtils {

    private static final String DATE_FORMAT_PATTERN_YMD = "yyyy-MM-dd";
    private static final String DATE_FORMAT_PATTERN_YMD_HM = "yyyy-MM-dd HH:mm";

    /**
     * 时间戳转字符串
     *
     * @param timestamp 毫秒时间戳
     * @param isPreciseTime 是否包含时分，true 为 "yyyy-MM-dd HH:mm"，false 为 "yyyy-MM-dd"
     */
    public static String long2Str(long timestamp, boolean isPreciseTime) {
        return format(new Date(timestamp), isPreciseTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD);
    }

    /**
     * 字符串转时间戳
     * 按 "yyyy-MM-dd"（false）或 "yyyy-MM-dd HH:mm"（true）解析，多余的尾部忽略，
     * 例如 ("2009-05-01 00:00", false) 取 2009-05-01 零点；解析失败返回 0
     */
    public static long str2Long(String dateStr, boolean isPreciseTime) {
        // A string shorter than the pattern, such as "2009-05" with false, throws ParseException,
        // and the method returns 0.
        try {
            return new SimpleDateFormat(isPreciseTime ? DATE_FORMAT_PATTERN_YMD_HM : DATE_FORMAT_PATTERN_YMD,
                    Locale.CHINA).parse(dateStr).getTime();
        } catch (ParseException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * 日期，"yyyy-MM-dd"
     */
    public static String getDate(Date date) {
        return format(date, DATE_FORMAT_PATTERN_YMD);
    }

    /**
     * 日期时间，"yyyy-MM-dd HH:mm"
     */
    public static String getTime(Date date) {
        return format(date, DATE_FORMAT_PATTERN_YMD_HM);
    }

    /**
     * A new formatter per call means no SimpleDateFormat, which keeps mutable state, is shared
     * between threads.
     */
    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }
}
