/*
 * Screen that shows an audit's approval flow. initParam reads the "auditId" intent extra, and
 * initViewModel passes it to AuditProcessViewModel, whose constructor starts loading the records.
 */
package com.dalbero.a45027.myapplication.ui.backlog.auditProcess;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityAudtiProcessBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class AuditProcessActivity  extends BaseActivity<ActivityAudtiProcessBinding, AuditProcessViewModel>
{
    String auditId;
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_audti_process;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public void initParam() {
        super.initParam();
        // Must run before initViewModel, or the view model receives a null id.
        auditId = getIntent().getStringExtra("auditId");
    }

    @Override
    public AuditProcessViewModel initViewModel() {
        return new AuditProcessViewModel(this,auditId);
    }
}
