package me.archangel.mvvmframe.utils;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.lang.reflect.Type;

/**
 * Gson 工具类
 */
public class GsonUtils {
    private static final Gson gson = new Gson();

    /**
     * 对象转 JSON 字符串
     */
    public static String toJsonString(Object object) {
        return gson.toJson(object);
    }

    /**
     * JSON 字符串转对象
     *
     * @param type 目标类型，如 new TypeToken&lt;ArrayList&lt;JsonObject&gt;&gt;() {}.getType()
     */
    public static <T> T fromJsonString(String json, Type type) {
        return gson.fromJson(json, type);
    }

    /**
     * JSON 字符串转 JsonArray，字符串须是 JSON 数组
     */
    public static JsonArray toJsonArray(String json) {
        return new JsonParser().parse(json).getAsJsonArray();
    }

    /**
     * JSON 字符串转 JsonObject，字符串须是 JSON 对象
     */
    public static JsonObject toJsonObject(String json) {
        return new JsonParser().parse(json).getAsJsonObject();
    }

    /**
     * 对象转 JsonObject
     */
    public static JsonObject toJsonObject(Object object) {
        return gson.toJsonTree(object).getAsJsonObject();
    }

    /**
     * JsonObject 转对象
     */
    public static <T> T fromJsonObject(JsonObject json, Class<T> clz) {
        return gson.fromJson(json, clz);
    }
}
