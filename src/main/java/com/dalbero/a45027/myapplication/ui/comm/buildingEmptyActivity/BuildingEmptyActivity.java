/*
 * Shows a fixed layout backed by a plain BaseViewModel and adds no screen-specific logic; the
 * framework base class uses the three overridden values to inflate the layout, bind the variable
 * and attach the model.
 */
package com.dalbero.a45027.myapplication.ui.comm.buildingEmptyActivity;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityBuildingEmptyBinding;

import me.archangel.mvvmframe.base.BaseActivity;
import me.archangel.mvvmframe.base.BaseViewModel;

public class BuildingEmptyActivity  extends BaseActivity<ActivityBuildingEmptyBinding, BaseViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_building_empty;
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 129;
    }

    @Override
    public BaseViewModel initViewModel() {
        return new BaseViewModel(this);
    }
}
