/*
 * Converts between a bracket-style markup, in which full-width 【 and 】 take the place of angle
 * brackets, and Gson arrays of flat objects. Both parsers cut the text into items with a lazy
 * regex that runs from each "add" plus whitespace up to the next 】. They then pull named
 * attributes from each item, accepting either ASCII or curly double quotes as delimiters.
 * JsonToExtendedFieldXml goes the other way for extended fields, writing curly quotes so that
 * extendedFieldToJson can read its output back.
 */
package com.dalbero.a45027.myapplication.utils;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.List;

import me.archangel.mvvmframe.utils.RegexUtils;

public class XmlUtils {
    /**
     * Every item must carry type, name, text, defaultcss and defaultvalue. Each is read as the
     * first entry of the first match with no size check, so a missing attribute makes get(0) fail
     * rather than being skipped.
     */
    public static JsonArray photoDescToJson(String photoDescXml) {
        JsonArray photoDescJsonArray = new JsonArray();
        // Wrapper tags such as 【addcontrol】 are not picked up as items, because "add" must be
        // followed by whitespace.
        List<String> addgridItems = RegexUtils.getMatches("add\\s+(.*?)】", photoDescXml);
        for (int i = 0; i < addgridItems.size(); i++) {
            JsonObject photoDesc = new JsonObject();
            photoDesc.addProperty("type", RegexUtils.getMatches("type=[\"“](.*?)[\"“]", addgridItems.get(i), 1).get(0).get(0));
            photoDesc.addProperty("name", RegexUtils.getMatches("name=[\"“](.*?)[\"“]", addgridItems.get(i), 1).get(0).get(0));
            photoDesc.addProperty("text", RegexUtils.getMatches("text=[\"“](.*?)[\"“]", addgridItems.get(i), 1).get(0).get(0));
            photoDesc.addProperty("defaultcss", RegexUtils.getMatches("defaultcss=[\"“](.*?)[\"“]", addgridItems.get(i), 1).get(0).get(0));
            photoDesc.addProperty("defaultvalue", RegexUtils.getMatches("defaultvalue=[\"“](.*?)[\"“]", addgridItems.get(i), 1).get(0).get(0));
            photoDescJsonArray.add(photoDesc);
        }
        return photoDescJsonArray;
    }

    public static JsonArray extendedFieldToJson(String extendedFieldXml) {
        JsonArray extendedFieldJsonArray = new JsonArray();

        List<String> addItems = RegexUtils.getMatches("add\\s+(.*?)】", extendedFieldXml);

        for (int i = 0; i < addItems.size(); i++) {
            JsonObject extendedField = new JsonObject();
            // type is kept in a local because it is needed again below to decide whether listitem
            // is read.
            List<List<String>> type = RegexUtils.getMatches("type=[\"“](.*?)[\"“]", addItems.get(i), 1);
            extendedField.addProperty("type", type.get(0).get(0));
            extendedField.addProperty("name", RegexUtils.getMatches("name=[\"“](.*?)[\"“]", addItems.get(i), 1).get(0).get(0));
            extendedField.addProperty("text", RegexUtils.getMatches("text=[\"“](.*?)[\"“]", addItems.get(i), 1).get(0).get(0));
            extendedField.addProperty("defaultvalue", RegexUtils.getMatches("defaultvalue=[\"“](.*?)[\"“]", addItems.get(i), 1).get(0).get(0));
            // oneline and defaultcss are optional and are added only when their match list is
            // non-empty; type, name, text and defaultvalue are required, as in photoDescToJson.
            List<List<String>> oneline = RegexUtils.getMatches("oneline=[\"“](.*?)[\"“]", addItems.get(i), 1);
            if (oneline.size() > 0) {
                extendedField.addProperty("oneline", oneline.get(0).get(0));
            }
            List<List<String>> defaultcss = RegexUtils.getMatches("defaultcss=[\"“](.*?)[\"“]", addItems.get(i), 1);
            if (defaultcss.size() > 0) {
                extendedField.addProperty("defaultcss", defaultcss.get(0).get(0));
            }
            // listitem is read, and is then required, only for items whose type is exactly "list".
            if (("list").equals(type.get(0).get(0))) {
                extendedField.addProperty("listitem", RegexUtils.getMatches("listitem=[\"“](.*?)[\"“]", addItems.get(i), 1).get(0).get(0));
            }
            extendedFieldJsonArray.add(extendedField);
        }
        return extendedFieldJsonArray;

    }

    /**
     * type, name, text and defaultvalue are read without a null check and must be present in every
     * object; listitem, defaultcss and oneline are written only when present. The "\\r\\n"
     * literals put the four characters backslash, r, backslash, n into the string, not a carriage
     * return and line feed. For example, {type:list,name:a,text:b,defaultvalue:c,listitem:x}
     * yields 【add type=“list“ name=“a“ text=“b“ defaultvalue=“c“ listitem=“x“  ^】 followed by that
     * backslash pair.
     */
    public static String JsonToExtendedFieldXml(JsonArray extendedFieldJsonArray) {
        String resultXml = "【?xml version=“1.0“ encoding=“utf-8“ ?】\\r\\n" +
                "【config】\\r\\n" +
                " 【addcontrol】\\r\\n ";
        for (JsonElement jsonElement : extendedFieldJsonArray) {
            JsonObject jsonObject = jsonElement.getAsJsonObject();
            resultXml += "【add type=“" + jsonObject.get("type").getAsString() + "“ ";
            resultXml += "name=“" + jsonObject.get("name").getAsString() + "“ ";
            resultXml += "text=“" + jsonObject.get("text").getAsString() + "“ ";
            resultXml += "defaultvalue=“" + jsonObject.get("defaultvalue").getAsString() + "“ ";
            if (jsonObject.get("listitem") != null) {
                resultXml += "listitem=“" + jsonObject.get("listitem").getAsString() + "“ ";
            }
            if (jsonObject.get("defaultcss") != null) {
                resultXml += "defaultcss=“" + jsonObject.get("defaultcss").getAsString() + "“ ";
            }
            if (jsonObject.get("oneline") != null) {
                resultXml += "oneline=“" + jsonObject.get("oneline").getAsString() + "“ ";
            }
            // Each item ends with ^】, which is where the parsers' item regex stops.
            resultXml += " ^】\\r\\n";
        }
        resultXml += "【^addcontrol】\\r\\n" +
                "【^config】";
        return resultXml;
    }
}
