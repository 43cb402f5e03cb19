/*
 * Minimal view model for the registration screen that exposes a fixed page title and leaves
 * creation to the framework base class.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister;

import android.content.Context;

import me.archangel.mvvmframe.base.BaseViewModel;

public class InspectRegisterViewModel extends BaseViewModel {
    public String pageTitle = "巡检登记";
    public InspectRegisterViewModel(Context context) {
        super(context);
    }
    @Override
    public void onCreate() {
        super.onCreate();

    }

}
