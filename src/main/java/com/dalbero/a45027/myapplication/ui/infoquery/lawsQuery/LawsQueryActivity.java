/*
 * Runs the searchable law and regulation list screen. It inflates the layout, builds a
 * LawsQueryViewModel and turns that view model's UIChangeObservable flags into calls on the
 * SmartRefreshLayout: isReload starts an automatic refresh, and the two finish flags stop the
 * pull-down and pull-up spinners. Each edit in the title bar's search box, and each call to
 * search, goes to the view model's search. That starts a new page-one query, and its completion
 * comes back here through the flags.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.lawsQuery;

import android.app.Activity;
import android.databinding.Observable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityLawsQueryBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class LawsQueryActivity extends BaseActivity<ActivityLawsQueryBinding, LawsQueryViewModel> implements LawsQueryInterface {

    public static Activity getInstance(){
        return new LawsQueryActivity();
    }

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_laws_query;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public LawsQueryViewModel initViewModel() {
        return new LawsQueryViewModel(this);
    }

    @Override
    public void initViewObservable() {
        // These flags are toggled rather than set, so their value carries no meaning. Each toggle
        // is a real change and fires this callback exactly once.
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        //监听下拉刷新完成
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // This is reached after every refresh request ends, whether it succeeded or
                // failed, and also when the view model ignores an out-of-date reply.
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        //监听上拉加载完成
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // This is reached after every load-more request ends, so the pull-up spinner never
                // stays stuck after a failure.
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initTitleBar();
    }

    public void initTitleBar() {
        binding.titleRl.getCenterSearchEditText().setHint("法律法规搜索");
        binding.titleRl.getCenterSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change starts a new page-one query, including each keystroke and a cleared
                // box, which sends an empty name. The view model keeps only the reply to the
                // latest query.
                viewModel.search(s.toString());
            }
        });
    }

    /**
     * 搜索
     */
    @Override
    public void search(String searchText) {
        // Takes the same path as typing in the search box, so the rows shown are replaced with
        // page one for the new text.
        viewModel.search(searchText);
    }


}
