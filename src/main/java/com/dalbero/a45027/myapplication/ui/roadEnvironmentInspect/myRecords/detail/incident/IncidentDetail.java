/*
 * Shows one patrol incident record. It reads the record id from the launching Intent and builds an
 * IncidentDetailViewModel with that id. The ViewModel later calls back into assembleData once the
 * attachment data has arrived, which fills a four-column grid of media thumbnails with
 * tap-to-preview. initParam must run before initViewModel, or the id passed to the ViewModel is
 * still null.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.incident;

import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityIncidentDetailBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;

import me.archangel.mvvmframe.base.BaseActivity;

/**
 * @Package: com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.detail.incident
 * @Description: 巡检记录详情页
 */
public class IncidentDetail extends BaseActivity<ActivityIncidentDetailBinding, IncidentDetailViewModel> {

    /**
     * Stays null if the Intent carries no "Id" extra, and is then passed to the ViewModel
     * unchanged.
     */
    String id = null;
    public GridMediaAdapter gridMediaAdapter;
    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;

    @Override
    public void initParam() {
        super.initParam();
        // Read here because initViewModel uses it, which relies on the base activity calling
        // initParam first.
        id = getIntent().getStringExtra("Id");
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_incident_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public IncidentDetailViewModel initViewModel() {
        return new IncidentDetailViewModel(this,id);
    }

    @Override
    public void initData() {
        super.initData();
    }

    /**
     * Called from the ViewModel after a non-empty attachment list is loaded, and only then.
     */
    public void assembleData(ObservableList<JsonObject> annextJsonArray) {
        //初始化图片选择控件
        initPictureSelectView(annextJsonArray);
    }

    /**
     * 图片选择控件初始化
     */
    public void initPictureSelectView(ObservableList<JsonObject> annextJsonArray) {
        RecyclerView img_recycler = findViewById(R.id.img_annexes_recycler);
        // Four columns laid out vertically; each call builds a new layout manager, listener and
        // adapter and replaces the previous ones on the same RecyclerView.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);
        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);
        // The adapter receives the ViewModel's observable list itself, so the grid shows whatever
        // that list holds.
        gridMediaAdapter = new GridMediaAdapter(this, annextJsonArray);
        img_recycler.setAdapter(gridMediaAdapter);
        //点击预览
        gridMediaAdapter.setOnItemClickListener(
                new DefaultOnItemClickListener(this, gridMediaAdapter));
    }



}
