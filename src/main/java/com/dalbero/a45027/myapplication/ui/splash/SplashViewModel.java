/*
 * Runs the splash screen's one action: after a one-second delay it opens the login screen and then
 * closes the splash.
 */
package com.dalbero.a45027.myapplication.ui.splash;

import android.content.Context;

import com.dalbero.a45027.myapplication.ui.login.LoginActivity;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.concurrent.TimeUnit;

import me.archangel.mvvmframe.base.BaseViewModel;

/**
 * Description :启动页ViewModel
 *
 */
public class SplashViewModel extends BaseViewModel {
    public SplashViewModel(Context context) {
        super(context);
    }

    public void startSeeding() {
        Observable.timer(1, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    startActivity(LoginActivity.class);
                    finishActivity();
                });
    }
}
