/*
 * Supplies the layout, binding variable id and view model that BaseFragment asks for. initData
 * then creates a fresh MobileCase and prints its patrol code. The view model is built from
 * getContext(), so this fragment must sit in an InspectRegisterActivity.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.taskCondition;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentTaskConditionBinding;
import com.dalbero.a45027.myapplication.entity.MobileCase;

import me.archangel.mvvmframe.base.BaseFragment;

public class TaskConditionFragment extends BaseFragment<FragmentTaskConditionBinding, TaskConditionViewModel> {

    public MobileCase mMobileCase;

    /**
     * Returns a plain new instance; no arguments Bundle is set.
     */
    public static Fragment getInstance() {

        return new TaskConditionFragment();
    }

    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_task_condition;
    }

    /**
     * Unwraps ContextWrapper layers recursively until an Activity appears. Returns null for a null
     * context or for a chain that ends without an Activity.
     */
    private static Activity scanForActivity(Context cont) {
        if (cont == null)
            return null;
        else if (cont instanceof Activity)
            return (Activity)cont;
        else if (cont instanceof ContextWrapper)
            return scanForActivity(((ContextWrapper)cont).getBaseContext());

        return null;
    }

    @Override
    public int initVariableId() {
        // Binding variable id under which the view model is bound to the layout.
        return 129;
    }

    @Override
    public void initData() {
        super.initData();

        // This is a new object, not the activity's MobileCase that the view model uses, so the
        // code printed below is that of an empty case.
        mMobileCase = new MobileCase();

        System.out.println("==============任务完成情况================");
        System.out.println(mMobileCase.getPatrolcode());
        System.out.println("==============任务完成情况================");

    }

    @Override
    public TaskConditionViewModel initViewModel() {
        // The view model's constructor casts this context to InspectRegisterActivity.
        return new TaskConditionViewModel(getContext());
    }

}
