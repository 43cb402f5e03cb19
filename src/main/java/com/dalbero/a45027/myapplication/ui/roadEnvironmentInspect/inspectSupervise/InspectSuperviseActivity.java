/*
 * Binds fragment_inspect_supervise to an InspectSuperviseViewModel created with this activity as
 * its context. After the base onCreate, it adds the page to ExitApplication's activity list. The
 * class declares no constructor, so the implicit no-argument one is the only one it has.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectSupervise;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentInspectSuperviseBinding;

import me.archangel.mvvmframe.base.BaseActivity;

/**
 * 巡检监管：地图上显示本部门巡检车辆的位置（InspectSuperviseViewModel 在 onCreate 中找到 R.id.mapView）。
 * HomeViewModel 用 new InspectSuperviseActivity() 作为要打开的页面，所以保留无参构造。
 */
public class InspectSuperviseActivity extends BaseActivity<FragmentInspectSuperviseBinding, InspectSuperviseViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.fragment_inspect_supervise;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public InspectSuperviseViewModel initViewModel() {
        return new InspectSuperviseViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
    }
}
