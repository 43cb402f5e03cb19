/*
 * Has no fields or logic beyond the base constructor; MyRecordsActivity creates it in
 * initViewModel.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords;

import android.content.Context;

import me.archangel.mvvmframe.base.BaseViewModel;

public class MyRecordsViewModel extends BaseViewModel {
    public MyRecordsViewModel(Context context) {
        super(context);
    }
}
