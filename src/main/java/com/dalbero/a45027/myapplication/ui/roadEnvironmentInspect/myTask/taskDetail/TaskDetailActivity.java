/*
 * Shows the details of one task, plus a grid of its attachments. The task id from the intent is
 * passed to the view model, which fetches the details as soon as it is built. When the view model
 * has a non-empty attachment list, it calls assembleData on this activity. That call sets up a
 * four-column grid whose adapter is backed by that list.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskDetail;

import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityTaskDetailBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;

import me.archangel.mvvmframe.base.BaseActivity;

public class TaskDetailActivity extends BaseActivity<ActivityTaskDetailBinding, TaskDetailViewModel> {


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_task_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    String taskId;

    @Override
    public void initParam() {
        super.initParam();
        // This id is what the view model sends to the server to fetch the task entity.
        taskId = getIntent().getStringExtra("taskId");
    }

    @Override
    public TaskDetailViewModel initViewModel() {
        return new TaskDetailViewModel(this, taskId);
    }

    /**
     * The view model calls this after loading attachments, and only when the list is non-empty.
     */
    public void assembleData(ObservableList<JsonObject> annextJsonArray) {

        initPictureSelectView(annextJsonArray);
    }


    public GridMediaAdapter gridMediaAdapter;
    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;

    public void initPictureSelectView(ObservableList<JsonObject> annextJsonArray) {
        RecyclerView img_recycler = findViewById(R.id.img_annexes_mytask_recycler);
        // Four columns, scrolling vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);


        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);
        // The adapter is given the view model's observable list directly, not a copy of it.
        gridMediaAdapter = new GridMediaAdapter(this, annextJsonArray);
        img_recycler.setAdapter(gridMediaAdapter);
        // The click listener gets a reference to the adapter, so it can act on the clicked item's
        // data.
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this, gridMediaAdapter));

    }
}
