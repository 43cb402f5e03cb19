/*
 * Shows the backlog screen as two tabs over a view pager, pending approvals and finished
 * approvals. initData builds the fragment list in the same order as the title array and passes
 * both to the tab strip.
 */
package com.dalbero.a45027.myapplication.ui.backlog.list;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityBacklogBinding;
import com.dalbero.a45027.myapplication.ui.backlog.list.finished.FinishedListFragment;
import com.dalbero.a45027.myapplication.ui.backlog.list.no_finish.BacklogLisFragment;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseActivity;

public class BacklogActivity extends BaseActivity<ActivityBacklogBinding, BacklogViewModel> {

    ArrayList<Fragment> pagerList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_backlog;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public BacklogViewModel initViewModel() {
        return new BacklogViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
        // The order here must match tabTitle: index 0 pairs the pending list with "待审批", and index
        // 1 pairs the finished list with "已审批".
        pagerList.add(BacklogLisFragment.getInstance());
        pagerList.add(FinishedListFragment.getInstance());
        String[] tabTitle = {"待审批","已审批"};
        binding.tabs.setViewPager(binding.vpView,tabTitle, this, pagerList);


    }
}
