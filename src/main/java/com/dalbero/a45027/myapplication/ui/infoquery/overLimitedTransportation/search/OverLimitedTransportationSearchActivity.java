/*
 * Declares the screen for looking up a trunk-line over-limit transport permit: it binds the search
 * layout to a new OverLimitedTransportationSearchViewModel. It returns 129 as its binding variable
 * id, the same value the qualification certificate screens use.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.overLimitedTransportation.search;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityOverlimitedtransportationSearchBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class OverLimitedTransportationSearchActivity extends BaseActivity<ActivityOverlimitedtransportationSearchBinding, OverLimitedTransportationSearchViewModel> {



    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_overlimitedtransportation_search;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public OverLimitedTransportationSearchViewModel initViewModel() {
        return new OverLimitedTransportationSearchViewModel(this);
    }
}
