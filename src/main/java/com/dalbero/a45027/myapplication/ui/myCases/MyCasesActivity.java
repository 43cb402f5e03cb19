/*
 * Hosts the My Cases screen: a tab strip over a pager that holds the uncompleted and completed
 * case lists, plus a search box in the title bar. Every edit to the search text goes to the list
 * fragment shown by the current tab, which then runs its own plate-number search.
 */
package com.dalbero.a45027.myapplication.ui.myCases;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityMycasesBinding;
import com.dalbero.a45027.myapplication.ui.myCases.completed.MyCaseCompletedFragment;
import com.dalbero.a45027.myapplication.ui.myCases.uncompleted.MyCaseUncompletedFragment;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseActivity;

public class MyCasesActivity extends BaseActivity<ActivityMycasesBinding, MyCaseViewModel> {

    ArrayList<Fragment> pagerList = new ArrayList<Fragment>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mycases;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public MyCaseViewModel initViewModel() {
        return new MyCaseViewModel(MyCasesActivity.this);
    }

    @Override
    public void initData() {
        pagerList.add(MyCaseUncompletedFragment.getInstance());
        pagerList.add(MyCaseCompletedFragment.getInstance());
        // Titles pair with pagerList by index, so their order must follow the two add calls above:
        // uncompleted first, completed second.
        String[] tabTitle = new String[]{"未完成", "已完成"};
        binding.tabs.setViewPager(binding.vpView, tabTitle, this,
                pagerList);
        initTitleBar();
    }

    public void initTitleBar() {
        binding.titleRl.getCenterSearchEditText().setHint("搜索车牌号");
        binding.titleRl.getCenterSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires on every edit, including clearing the box, which searches with an empty
            // string. The current tab index picks the fragment from pagerList, so every fragment
            // added there must implement MyCasesFragmentInterface or the cast throws
            // ClassCastException.
            @Override
            public void afterTextChanged(Editable s) {
                ((MyCasesFragmentInterface) pagerList.get(
                        binding.tabs.getCurrentTab())).search(s.toString());
            }
        });
    }
}
