/*
 * Wraps a label and display-text pair for a list row, built from a ready pair, a KeyValueItem,
 * plain strings or a JSON value. A JSON null becomes an empty string, and the unit form appends
 * its unit only to non-null values, so 12 with "m" shows "12m" while null shows nothing.
 */
package com.dalbero.a45027.myapplication.ui.comm.keyValueItem;

import android.content.Context;
import android.util.Pair;

import com.google.gson.JsonElement;

import me.archangel.mvvmframe.base.BaseViewModel;

public class KeyValueItemViewModel extends BaseViewModel {

    public Pair<String,String>mItem;
    public KeyValueItemViewModel(Context context,Pair<String,String>item) {
        super(context);
        this.mItem=item;
    }
    public KeyValueItemViewModel(Context context, String key, JsonElement value) {
        super(context);
        this.mItem = new Pair<>(key,value.isJsonNull() ? "" : value.getAsString());
    }
    public KeyValueItemViewModel(Context context, KeyValueItem item) {
        super(context);
        this.mItem = new Pair<>(item.key, item.value);
    }
    public KeyValueItemViewModel(Context context, String key, String value) {
        super(context);
        this.mItem = new Pair<>(key, value);
    }

    public KeyValueItemViewModel(Context context, String key, JsonElement value, String unit) {
        super(context);
        this.mItem = new Pair<>(key, value.isJsonNull() ? "" : value.getAsString() + unit);
    }
}
