/*
 * View model for the step screen; its right-button command casts the context to
 * RegisterCasesStepActivity and moves one step back, and the activity replaces its back-button
 * command.
 */
package com.dalbero.a45027.myapplication.ui.registerCases;

import android.content.Context;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class RegisterCasesStepViewModel extends BaseViewModel {

    public RegisterCasesStepViewModel(Context context) {
        super(context);
    }

    //右键事件触发
    public BindingCommand onRightButtonClickCommand = new BindingCommand(() -> {

        ((RegisterCasesStepActivity) context).goPrePage();
    });

}
