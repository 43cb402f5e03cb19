/*
 * Hosts the task list screen and turns the view model's UI flags into actions on the
 * pull-to-refresh layout. The view model flips booleans in its uc holder. The callbacks registered
 * in initViewObservable ignore the new value and react only to the change, by starting a refresh
 * or ending the refresh or load-more animation.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.taskList;

import android.databinding.Observable;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityMyTaskBinding;

import me.archangel.mvvmframe.base.BaseActivity;

//我的任务
public class MyTaskActivity extends BaseActivity<ActivityMyTaskBinding, MyTaskViewModel> {
    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_my_task;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public MyTaskViewModel initViewModel() {
        return new MyTaskViewModel(this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers this screen with the ExitApplication singleton as soon as it is created.
        ExitApplication.getInstance().addActivity(this);

    }

    @Override
    public void initViewObservable() {

        // ObservableBoolean notifies only when its value actually changes, which is why the view
        // model toggles each flag instead of setting it to true every time.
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

}
