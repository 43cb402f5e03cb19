/*
 * Static helpers for regex group extraction, Chinese ID card checks and fields, licence plate
 * checks and removing Chinese characters. isIDCard validates the format and the birth date through
 * the strict isValidDate, and for 18 digits also the weighted check code. getGenderByIdCard and
 * getAgeByIdCard read fields by position and assume a card that isIDCard has already accepted.
 */
package me.archangel.mvvmframe.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 正则与证件号工具类
 */
public class RegexUtils {

    /**
     * 18 位身份证前 17 位的加权因子
     */
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    /**
     * 加权和除以 11 的余数对应的校验码
     */
    private static final String ID_CHECK_CODES = "10X98765432";

    /**
     * 车牌：省份简称 + 发牌机关字母 + 5 位号码(末位可为 挂/学/警/港/澳)，
     * 或新能源的 6 位号码(小型车 D/F 开头，大型车 D/F 结尾)
     */
    private static final Pattern CAR_NO = Pattern.compile(
            "^[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼使领][A-Z]"
                    + "(?:[A-HJ-NP-Z0-9]{4}[A-HJ-NP-Z0-9挂学警港澳]"
                    + "|[DF][A-HJ-NP-Z0-9][0-9]{4}"
                    + "|[0-9]{5}[DF])$");

    /**
     * 每个匹配的第 1 组
     *
     * @param regex 正则，须含一个分组
     * @param input 被匹配的文本
     * @return 按出现顺序的列表，没有匹配时为空列表
     */
    public static List<String> getMatches(String regex, String input) {
        List<String> result = new ArrayList<>();
        // Group 1 can be null for a match in which that group did not take part, and the null is
        // added as it is.
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            result.add(matcher.group(1));
        }
        return result;
    }

    /**
     * 每个匹配的第 1 到 groupCount 组
     *
     * @return 每个匹配一个列表(第 i 项为第 i+1 组)，没有匹配时为空列表
     */
    public static List<List<String>> getMatches(String regex, String input, int groupCount) {
        List<List<String>> result = new ArrayList<>();
        Matcher matcher = Pattern.compile(regex).matcher(input);
        while (matcher.find()) {
            List<String> groups = new ArrayList<>();
            // Groups are read from 1 to groupCount; a groupCount above the pattern's group count
            // makes group throw IndexOutOfBoundsException.
            for (int i = 1; i <= groupCount; i++) {
                groups.add(matcher.group(i));
            }
            result.add(groups);
        }
        return result;
    }

    /**
     * 是否为有效的身份证号：18 位(出生日期有效、校验码正确，末位 X 大小写均可)
     * 或 15 位(全数字、出生日期有效)
     */
    public static boolean isIDCard(String idCard) {
        if (idCard == null) {
            return false;
        }
        if (idCard.matches("\\d{15}")) {
            // A 15-digit number holds the birth date as yyMMdd at positions 6 to 11, so "19" is
            // prefixed: 800101 becomes 19800101.
            return isValidDate("19" + idCard.substring(6, 12));
        }
        if (!idCard.matches("\\d{17}[0-9Xx]") || !isValidDate(idCard.substring(6, 14))) {
            return false;
        }
        int sum = 0;
        // Each of the first 17 digits is multiplied by its weight, and the remainder of the sum by
        // 11 indexes the check code string; for example, remainder 2 requires 'X' and remainder 0
        // requires '1'.
        for (int i = 0; i < 17; i++) {
            sum += (idCard.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECK_CODES.charAt(sum % 11) == Character.toUpperCase(idCard.charAt(17));
    }

    /**
     * 由身份证号得性别：顺序码末位(18 位的第 17 位，15 位的第 15 位)奇数为男，偶数为女
     *
     * @return "男" 或 "女"
     */
    public static String getGenderByIdCard(String idCard) {
        // The zero-based index 14 or 16 is the last digit of the sequence code; for example, '3'
        // gives 男 and '4' gives 女.
        char c = idCard.length() == 15 ? idCard.charAt(14) : idCard.charAt(16);
        return (c - '0') % 2 == 1 ? "男" : "女";
    }

    /**
     * 由身份证号得周岁年龄(今天未到生日则减一)
     */
    public static int getAgeByIdCard(String idCard) {
        String birth = idCard.length() == 15 ? "19" + idCard.substring(6, 12) : idCard.substring(6, 14);
        int year = Integer.parseInt(birth.substring(0, 4));
        int month = Integer.parseInt(birth.substring(4, 6));
        int day = Integer.parseInt(birth.substring(6, 8));
        Calendar now = Calendar.getInstance();
        int age = now.get(Calendar.YEAR) - year;
        int nowMonth = now.get(Calendar.MONTH) + 1;
        // The birthday check compares the month, then the day: for someone born on 2000-06-15, the
        // age on 2024-06-14 is 24-1=23, and on 2024-06-15 it is 24.
        if (nowMonth < month || (nowMonth == month && now.get(Calendar.DAY_OF_MONTH) < day)) {
            age--;
        }
        return age;
    }

    /**
     * 是否为有效的车牌号(含新能源车牌)
     */
    public static boolean isCarNo(String carNo) {
        return carNo != null && CAR_NO.matcher(carNo).matches();
    }

    /**
     * 去掉文本中的汉字
     */
    public static String removeChineseCharacters(String text) {
        return text.replaceAll("[\\u4e00-\\u9fa5]", "");
    }

    /**
     * yyyyMMdd 是否为真实存在的日期
     */
    private static boolean isValidDate(String yyyyMMdd) {
        SimpleDateFormat format = new SimpleDateFormat("yyyyMMdd", Locale.ROOT);
        // Strict parsing rejects dates such as 20230230 instead of rolling them over into March.
        format.setLenient(false);
        try {
            format.parse(yyyyMMdd);
            return true;
        } catch (ParseException e) {
            return false;
        }
    }
}
