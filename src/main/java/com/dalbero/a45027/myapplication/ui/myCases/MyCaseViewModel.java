/*
 * Empty view model for the My Cases host screen; it only passes the context to BaseViewModel.
 */
package com.dalbero.a45027.myapplication.ui.myCases;

import android.content.Context;

import me.archangel.mvvmframe.base.BaseViewModel;

public class MyCaseViewModel extends BaseViewModel {
    public MyCaseViewModel(Context context) {
        super(context);
    }
}
