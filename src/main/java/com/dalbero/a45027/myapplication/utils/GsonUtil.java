/*
 * Turns a JSON array string into a list by parsing it with JsonParser and converting each element
 * with one shared Gson instance.
 */
package com.dalbero.a45027.myapplication.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

/**
 * Gson 工具
 */
public class GsonUtil {

    private static final Gson GSON = new Gson();

    /**
     * JSON 数组字符串转对象列表
     */
    public static <T> List<T> jsonToList(String json, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        // getAsJsonArray throws IllegalStateException when the top-level value is not an array; an
        // empty array gives an empty list.
        JsonArray array = new JsonParser().parse(json).getAsJsonArray();
        for (JsonElement element : array) {
            list.add(GSON.fromJson(element, clazz));
        }
        return list;
    }
}
