/*
 * Shows the events recorded against one task. The task code comes from the launching intent and is
 * handed to the view model, so the view model depends on initParam having stored it first. The
 * view model has three boolean flags, and each one is tied to an action on the pull-to-refresh
 * layout. The view model flips a flag rather than setting it to true, because an observable
 * boolean only notifies on a change. A flip therefore fires the callback every time, not just the
 * first time.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.myTask.eventList;

import android.databinding.Observable;
import android.os.Bundle;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityEventListBinding;

import me.archangel.mvvmframe.base.BaseActivity;

public class EventListActivity extends BaseActivity<ActivityEventListBinding, EventListViewModel> {

    String taskCode;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_event_list;
    }


    @Override
    public int initVariableId() {
        // The same value is used by the list and detail view models when they bind their item
        // layouts.
        return 129;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    public void initParam() {
        super.initParam();

        // If the intent has no extra this is null, and the view model then sends a null task code.
        taskCode = getIntent().getStringExtra("taskCode");

    }

    @Override
    public EventListViewModel initViewModel() {
        return new EventListViewModel(this, taskCode);
    }

    @Override
    public void initViewObservable() {

        viewModel.uc.isReload.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Runs when the view model flips isReload after a reload click, and starts a
                // refresh from the layout itself.
                binding.smartRefreshLayout.autoRefresh();
            }
        });


        viewModel.uc.isFinishRefreshing.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                // Stops the pull-down animation once the refresh request finishes, whether it
                // succeeded or failed.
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
