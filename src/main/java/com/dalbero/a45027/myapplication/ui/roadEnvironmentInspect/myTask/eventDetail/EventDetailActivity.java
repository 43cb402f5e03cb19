/*
 * Shows one event's details. It reads eventId and spRelationId from the launching Intent and
 * passes them to the view model. Attachment records handed over by assembleData fill a four-column
 * grid in img_annexes_myevent_recycler through GridMediaAdapter. initParam must run before
 * initViewModel, because the view model is built from the two ids that initParam reads.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventDetail;

import android.content.Intent;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityEventDetailBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;

import me.archangel.mvvmframe.base.BaseActivity;

public class EventDetailActivity extends BaseActivity<ActivityEventDetailBinding, EventDetailViewModel> {
    String eventId;
    String spRelationId;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_event_detail;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public void initParam() {
        super.initParam();
        Intent mIntent = getIntent();
        // Either id is null if the launching Intent did not carry that extra.
        eventId = mIntent.getStringExtra("eventId");
        spRelationId = mIntent.getStringExtra("spRelationId");
    }

    @Override
    public EventDetailViewModel initViewModel() {
        return new EventDetailViewModel(this, eventId, spRelationId);
    }

    /**
     * The only path that builds the picture grid. Each call creates a new layout manager, adapter
     * and listener for the list it is given.
     */
    public void assembleData(ObservableList<JsonObject> annextJsonArray) {
        initPictureSelectView(annextJsonArray);

    }

    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;
    public GridMediaAdapter gridMediaAdapter;
    public void initPictureSelectView(ObservableList<JsonObject> annextJsonArray) {
        //show picture&video recyclerView
        RecyclerView img_recycler = findViewById(R.id.img_annexes_myevent_recycler);
        // Four columns, laid out vertically.
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);
        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);
        // The adapter receives the caller's ObservableList itself rather than a separate list.
        gridMediaAdapter = new GridMediaAdapter(this, annextJsonArray);
        img_recycler.setAdapter(gridMediaAdapter);

        // Item taps are handled by DefaultOnItemClickListener, which is given both this activity
        // and the adapter.
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this, gridMediaAdapter));
    }
}
