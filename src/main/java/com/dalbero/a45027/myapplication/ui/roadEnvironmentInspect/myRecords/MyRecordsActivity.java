/*
 * Shows two tabs, inspect records and incident records, in a view pager and sends the title bar
 * search text to the fragment on the current tab. initData builds pagerList in the same order as
 * the tab titles, so tab index i maps to pagerList.get(i), and the search watcher depends on that
 * match. The activity also adds itself to ExitApplication when created.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityMyRecordsBinding;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.incidentRecords.IncidentRecordsFragment;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myRecords.inspectRecords.InspectRecordsFragment;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseActivity;

public class MyRecordsActivity extends BaseActivity<ActivityMyRecordsBinding, MyRecordsViewModel> {
    /**
     * Index order must match tabTitle in initData: 0 is the inspect fragment, 1 the incident
     * fragment.
     */
    ArrayList<Fragment> pagerList = new ArrayList<>();

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_records;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public MyRecordsViewModel initViewModel() {
        return new MyRecordsViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    public void initData() {
        super.initData();
        // Fragments are added before setViewPager so the tabs receive both pages with their
        // titles.
        pagerList.add(InspectRecordsFragment.getInstance());
        pagerList.add(IncidentRecordsFragment.getInstance());

        String[] tabTitle = {"巡检记录", "事件记录"};
        // Both tabTitle and pagerList hold two entries, one title per fragment at the same index.
        binding.tabs.setViewPager(binding.vpView, tabTitle, this, pagerList);

        // initTitleBar runs after the pager is set up, since its watcher reads pagerList and the
        // current tab.
        initTitleBar();
    }

    public void initTitleBar() {
        //设置搜索内容
        binding.titleRl.getCenterSearchEditText().setHint("搜索内容");
        //搜索内容改变监听
        binding.titleRl.getCenterSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            // Every edit, clearing to an empty text included, forwards the whole current text;
            // each fragment in pagerList must implement MyRecordsInterface or the cast throws
            // ClassCastException. E.g. typing "a" on tab 1 calls search("a") on the incident
            // fragment.
            @Override
            public void afterTextChanged(Editable editable) {
                System.out.println("===============================");
                ((MyRecordsInterface)pagerList.get(binding.tabs.getCurrentTab())).search(editable.toString());
            }
        });
    }
}
