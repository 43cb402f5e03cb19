package com.parkingwang.keyboard.engine;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for vehicle-keyboard-android (com.parkingwang.keyboard, not served): decides which
 * keys the keyboard offers for the next character of a plate number. First character: province
 * abbreviations, the local province first; second: letters; then letters and digits, with the
 * special suffixes (挂 学 警 港 澳) also offered for the 7th character. Letters I and O are not used
 * on plates.
 */
public class KeyboardEngine {

    public static final int MAX_LENGTH = 8;

    private static final String[] PROVINCES = {
            "京", "津", "沪", "渝", "冀", "豫", "云", "辽", "黑", "湘", "皖", "鲁", "新", "苏", "浙", "赣",
            "鄂", "桂", "甘", "晋", "蒙", "陕", "吉", "闽", "贵", "粤", "青", "藏", "川", "宁", "琼"};
    private static final String LETTERS = "ABCDEFGHJKLMNPQRSTUVWXYZ";
    private static final String DIGITS = "0123456789";
    private static final String[] SUFFIXES = {"挂", "学", "警", "港", "澳"};

    private String localProvinceName;

    /**
     * The province whose key comes first. Names not in the province list are ignored.
     */
    public void setLocalProvinceName(String localProvinceName) {
        this.localProvinceName = localProvinceName;
    }

    /**
     * Keys for the character at the given position (0-based); empty once the number is full.
     */
    public List<String> keysFor(int position) {
        List<String> keys = new ArrayList<>();
        if (position == 0) {
            keys.addAll(Arrays.asList(PROVINCES));
            if (keys.remove(localProvinceName)) {
                keys.add(0, localProvinceName);
            }
        } else if (position < MAX_LENGTH) {
            if (position >= 2) {
                addChars(keys, DIGITS);
            }
            addChars(keys, LETTERS);
            if (position == 6) {
                keys.addAll(Arrays.asList(SUFFIXES));
            }
        }
        return keys;
    }

    private static void addChars(List<String> keys, String chars) {
        for (int i = 0; i < chars.length(); i++) {
            keys.add(String.valueOf(chars.charAt(i)));
        }
    }
}
