package com.dalbero.a45027.myapplication.ui.comm.spinnerArray;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.List;

/**
 * Spinner adapter over a list of strings, shown with the platform's simple spinner item. The
 * drop-down layout is set by the caller with setDropDownViewResource.
 */
public class SpinnerArrayAdapter extends ArrayAdapter<String> {

    public SpinnerArrayAdapter(Context context, List<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
    }
}
