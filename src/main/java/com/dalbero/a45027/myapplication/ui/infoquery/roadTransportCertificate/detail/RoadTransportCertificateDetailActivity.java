/*
 * Shows the details of road transport certificate records. initParam parses the "entity" intent
 * extra into a JSON array, and initViewModel hands that array to the view model, so initParam must
 * run first or the view model gets null.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.roadTransportCertificate.detail;

import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityRoadtransportcertificateDetailBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class RoadTransportCertificateDetailActivity extends BaseActivity<ActivityRoadtransportcertificateDetailBinding, RoadTransportCertificateDetailViewModel> {

    private JsonArray entity;

    @Override
    public void initParam() {
        Intent mIntent = getIntent();
        // The extra must hold JSON array text, because Gson's getAsJsonArray throws
        // IllegalStateException for any other element.
        entity = new JsonParser().parse(mIntent.getStringExtra("entity")).getAsJsonArray();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_roadtransportcertificate_detail;
    }

    @Override
    public int initVariableId() {
        // This is the same variable id that the view model's ItemBinding uses for its rows.
        return 129;
    }

    @Override
    public RoadTransportCertificateDetailViewModel initViewModel() {
        return new RoadTransportCertificateDetailViewModel(this, entity);
    }
}
