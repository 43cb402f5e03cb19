/*
 * Shows the searchable list of usage instructions, with a SmartRefreshLayout for pull-to-refresh
 * and load-more. The view model raises its own flags in uc, and initViewObservable turns each flag
 * change into a refresh-layout call. Text typed into the title bar's search box goes to
 * viewModel.search, as does the interface method search. The binding variable id 129 is the same
 * one the view model's item binding uses.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.useInstruction;

import android.databinding.Observable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityUseInstructionBinding;

import me.archangel.mvvmframe.base.BaseActivity;

/**
 * 使用说明
 */
public class UseInstructionActivity extends BaseActivity<ActivityUseInstructionBinding, UseInstructionViewModel> implements UseInstructionInterface {

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_use_instruction;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public UseInstructionViewModel initViewModel() {
        return new UseInstructionViewModel(this);
    }

    @Override
    public void initViewObservable() {
        //关注UI控件变化,以此拿到触发事件
        //重新加载
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

    @Override
    public void initData() {
        super.initData();
        initTitleBar();
    }

    /**
     * Sets the search box hint and hooks its text changes to a search.
     */
    public void initTitleBar(){
        binding.titleRl.getCenterSearchEditText().setHint("使用说明搜索");
        binding.titleRl.getCenterSearchEditText().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            // Fires after every edit, so each keystroke starts a new page-1 query. The view
            // model's query serial keeps only the newest reply.
            @Override
            public void afterTextChanged(Editable s) {
                //每次输入值在回来刷新一下
                viewModel.search(s.toString());
            }
        });
    }

    @Override
    public void search(String searchText) {
        viewModel.search(searchText);
    }

}
