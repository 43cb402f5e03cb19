/*
 * Pairs a message string with a Gson JsonObject of extra data. The constructor sets both, the
 * setters can replace them, and neither is checked.
 */
package com.dalbero.a45027.myapplication.entity;

import com.google.gson.JsonObject;

public class MessageBean {

    /**
     * Because the field name starts with a capital letter, the constructor and setter assign it
     * without a this prefix.
     */
    private String Message;

    private JsonObject extra;

    public MessageBean(String message, JsonObject extra) {
        this.extra = extra;
        Message = message;
    }

    public JsonObject getExtra() {
        return extra;
    }

    public void setExtra(JsonObject extra) {
        this.extra = extra;
    }

    public String getMessage() {
        return Message;
    }

    public void setMessage(String message) {
        Message = message;
    }
}
