/*
 * Hosts the statistic analysis screen: the base class inflates the layout given here and binds it
 * to a StatisticAnalysisViewModel built with this activity as its context, using the same variable
 * id as the road transport search screen.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.statisticAnalysis;

import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityStatisticAnalysisBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class StatisticAnalysisActivity extends BaseActivity<ActivityStatisticAnalysisBinding, StatisticAnalysisViewModel> {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_statistic_analysis;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public StatisticAnalysisViewModel initViewModel() {
        return new StatisticAnalysisViewModel(this);
    }
}
