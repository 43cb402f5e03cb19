/*
 * Holds a label and its display text; a JSON null becomes an empty string, and the unit form
 * appends its unit only to a non-null value, so 5 with "kg" gives "5kg".
 */
package com.dalbero.a45027.myapplication.ui.comm.keyValueItem;

import com.google.gson.JsonElement;

public class KeyValueItem {
    String key;
    String value;
    public KeyValueItem(String key, JsonElement value) {
        this.key = key;
        this.value = value.isJsonNull() ? "" : value.getAsString() ;
    }
    public KeyValueItem(String key, String value) {
        this.key = key;
        this.value = value ;
    }


    public KeyValueItem(String key, JsonElement value,String unit) {
        this.key = key;
        this.value = value.isJsonNull() ? "" : value.getAsString()+unit  ;
    }

}
