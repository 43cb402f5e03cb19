/*
 * Dialog with no behaviour of its own: the constructor ignores the JsonArray and onCreate only
 * calls super, so no content is set.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.JsonArray;

public class IdCardDIalog extends Dialog {


    public IdCardDIalog(Context context, JsonArray carArray) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
