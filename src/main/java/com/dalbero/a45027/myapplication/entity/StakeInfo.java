/*
 * An immutable row of three strings: the constructor sets each field once and only getters follow,
 * so a row never changes after it is built.
 */
package com.dalbero.a45027.myapplication.entity;

/**
 * 卷宗目录表格的一行（SmartTable 按字段名 name / age / time 取值）
 * name：序号，age：文书名称，time：页数
 */
public class StakeInfo {

    private String name;
    private String age;
    private String time;

    public StakeInfo(String name, String age, String time) {
        this.name = name;
        this.age = age;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getAge() {
        return age;
    }

    public String getTime() {
        return time;
    }
}
