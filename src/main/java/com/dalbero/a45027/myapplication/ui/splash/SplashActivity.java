/*
 * Binds activity_splash to a SplashViewModel and, after the base initData, hands control to the
 * view model's startSeeding.
 */
package com.dalbero.a45027.myapplication.ui.splash;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivitySplashBinding;

import me.archangel.mvvmframe.base.BaseActivity;

/**
 * Description : 启动页（应用入口），显示一秒后进入登录页
 *
 */
public class SplashActivity extends BaseActivity<ActivitySplashBinding, SplashViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_splash;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public SplashViewModel initViewModel() {
        return new SplashViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Called after super.initData, so the base setup is complete before the view model starts.
        viewModel.startSeeding();
    }
}
