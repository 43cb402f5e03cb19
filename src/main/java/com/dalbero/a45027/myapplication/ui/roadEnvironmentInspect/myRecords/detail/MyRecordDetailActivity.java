/*
 * Shows one patrol record's details: it reads the record id from the "Id" intent extra and hands
 * it to MyRecordDetailViewModel, which fetches the record and lists its fields.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityMyRecordDetailBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class MyRecordDetailActivity extends BaseActivity<ActivityMyRecordDetailBinding, MyRecordDetailViewModel> {
    public String id = null;

    @Override
    public void initParam() {
        super.initParam();
        // id is set here and used in initViewModel, so the base activity must call initParam
        // first; otherwise the view model receives null.
        id = getIntent().getStringExtra("Id");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_record_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public MyRecordDetailViewModel initViewModel() {
        return new MyRecordDetailViewModel(this, id);
    }
}
