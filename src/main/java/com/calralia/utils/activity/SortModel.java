package com.calralia.utils.activity;

import java.io.Serializable;

/**
 * One entry of the contacts picker ({@link ContactsActivity}).
 * It travels in an Intent extra inside an ArrayList, so it is Serializable.
 */
public class SortModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 显示的名字 */
    public String name;
    /** 编号 / id, returned by the picker as RESULT_EXTRA_SELECTED_ITEMS */
    public String number;
    /** 类型标记, e.g. "inspector", "dealman", "inspectCode", "helpChecker" or "" */
    public String type;
    /** 附加信息, e.g. a phone number or user number */
    public String extraInfo;
    /** 拼音首字母 (A-Z or "#"), filled by {@link ContactsActivity#pinyinSort(java.util.List)} */
    public String sortLetters;

    public SortModel(String name, String number, String type) {
        this.name = name;
        this.number = number;
        this.type = type;
    }

    public SortModel(String name, String number, String type, String extraInfo) {
        this(name, number, type);
        this.extraInfo = extraInfo;
    }
}
