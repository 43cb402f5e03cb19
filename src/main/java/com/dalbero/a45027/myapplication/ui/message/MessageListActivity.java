/*
 * Hosts the message list screen and turns the view model's UI flags into actions on the
 * SmartRefreshLayout. A change to isReload starts a refresh, and changes to the other two flags
 * close the refresh or load-more indicator.
 */
package com.dalbero.a45027.myapplication.ui.message;

import android.databinding.Observable;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityMessageListBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class MessageListActivity extends BaseActivity<ActivityMessageListBinding, MessageListViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_message_list;
    }

    @Override
    public int initVariableId() {
        // Returns the fixed id 129, the same value the view model passes to ItemBinding.of for the
        // list rows.
        return 129;
    }

    @Override
    public MessageListViewModel initViewModel() {
        return new MessageListViewModel(this);
    }

    @Override
    public void initData() {
        super.initData();
    }

    @Override
    public void initViewObservable() {
        // The new value is ignored, because the view model signals by flipping the boolean; any
        // change, true or false, triggers the action.
        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.autoRefresh();
            }
        });
        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishRefresh();
            }
        });
        viewModel.uc.isFinishLoadmore.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                binding.smartRefreshLayout.finishLoadMore();
            }
        });
    }

}
