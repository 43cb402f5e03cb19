/*
 * Hosts the password-change screen by inflating activity_modifypassword and creating a
 * ModifyPasswordViewModel with this activity as its context. It registers no observers of its own,
 * so all input checks and the server request live in the view model.
 */
package com.dalbero.a45027.myapplication.ui.personalPreferences.modifyPassword;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityModifypasswordBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class ModifyPasswordActivity  extends BaseActivity<ActivityModifypasswordBinding, ModifyPasswordViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_modifypassword;
    }
    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public ModifyPasswordViewModel initViewModel() {
        return new ModifyPasswordViewModel(this);
    }

    @Override
    public void initViewObservable() {

    }
}
