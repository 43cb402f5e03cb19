/*
 * Detail screen for one appended event, built from the JSON object carried in the "entity" extra.
 * The image grid is set up only when assembleData is called with an annex list.
 * initPictureSelectView gives that list to a four-column GridMediaAdapter through its single-list
 * constructor, and item taps go to DefaultOnItemClickListener.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation;

import android.databinding.ObservableList;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ItemRecyclelistSituationAddBinding;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.DefaultOnItemClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.EvidenceOnAddMediaClickListener;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.FullyGridLayoutManager;
import com.dalbero.a45027.myapplication.ui.comm.mediaselect.GridMediaAdapter;

import me.archangel.mvvmframe.base.BaseActivity;

public class InspectSituationAddListItemActivity extends BaseActivity<ItemRecyclelistSituationAddBinding, InspectSituationAddListItemViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.item_recyclelist_situation_add;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public InspectSituationAddListItemViewModel initViewModel() {
        // The row to show comes as JSON text in the "entity" extra, as on the other detail screens.
        return new InspectSituationAddListItemViewModel(this, new JsonParser().parse(getIntent().getStringExtra("entity")).getAsJsonObject(), true);
    }


    /**
     * Each call builds a new adapter and listener and sets them on the same RecyclerView,
     * replacing the earlier ones.
     */
    public void assembleData(ObservableList<JsonObject> annextJsonArray) {
        initPictureSelectView(annextJsonArray);
    }

    public GridMediaAdapter gridMediaAdapter;

    public EvidenceOnAddMediaClickListener evidenceOnAddMediaClickListener;

    public void initPictureSelectView(ObservableList<JsonObject> annextJsonArray) {
        RecyclerView img_recycler = findViewById(R.id.img_annexes_addlist_recycler);
        FullyGridLayoutManager manager = new FullyGridLayoutManager(this, 4, GridLayoutManager.VERTICAL, false);
        img_recycler.setLayoutManager(manager);

        evidenceOnAddMediaClickListener = new EvidenceOnAddMediaClickListener(this);

        gridMediaAdapter = new GridMediaAdapter(this, annextJsonArray);

        img_recycler.setAdapter(gridMediaAdapter);
        gridMediaAdapter.setOnItemClickListener(new DefaultOnItemClickListener(this, gridMediaAdapter));
    }
}
