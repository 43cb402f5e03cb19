/*
 * Hosts the inspection registration screen as three tabbed fragments (start, situation, task
 * condition) on a view pager, and passes activity results back into them. initData builds the
 * fragment list in tab order and hands it, with the titles, to the tab strip. onActivityResult
 * later indexes that same list, so the list order must stay in step with the titles.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.dalbero.a45027.myapplication.ExitApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityInspectRegisterBinding;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectSituation.inspectSituationList.InspectSituationFragment;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectStart.InspectStartFragment;
import com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.taskCondition.TaskConditionFragment;

import java.util.ArrayList;

import me.archangel.mvvmframe.base.BaseActivity;

public class InspectRegisterActivity extends BaseActivity<ActivityInspectRegisterBinding, InspectRegisterViewModel> {

    /**
     * Holds the tab fragments in title order; onActivityResult relies on indexes 0 and 1 being the
     * start and situation fragments.
     */
    ArrayList<Fragment> pagerList =new ArrayList<>();
    MobileCase mobileCase=null;
    public MobileCase mMobileCase;
    @Override
    public int initContentView(Bundle savedInstanceState){
        Activity activity = scanForActivity(this);
        return R.layout.activity_inspect_register;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ExitApplication.getInstance().addActivity(this);
    }

    @Override
    public int initVariableId() {
        // data binding variable id
        return 129;
    }

    @Override
    public InspectRegisterViewModel initViewModel() {
        mobileCase=new MobileCase();
        return new InspectRegisterViewModel(this);
    }

    /**
     * Follows the ContextWrapper chain through getBaseContext until it meets an Activity. It
     * returns null for a null context, or when the chain ends at a context that is neither an
     * Activity nor a wrapper.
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
    public void initData() {
        super.initData();
        mMobileCase=new MobileCase();
        pagerList.add(InspectStartFragment.getInstance());
        pagerList.add(InspectSituationFragment.getInstance());
        pagerList.add(TaskConditionFragment.getInstance());
        String[] tabTitle = {"巡检登记","巡检情况","任务情况"};
        // Three titles pair with three fragments, so both must keep the same length and order.
        binding.tabs.setViewPager(binding.vpView, tabTitle, this, pagerList);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        System.out.println("==============巡检登记tab==============");
        binding.tabs.getCurrentTab();
        System.out.println(binding.tabs.getCurrentTab());
        // Results go to the start and situation fragments whichever tab is showing; the fragment
        // at index 2 does not receive them.
        pagerList.get(0).onActivityResult(requestCode,resultCode,data);
        pagerList.get(1).onActivityResult(requestCode,resultCode,data);
        System.out.println("==============巡检登记tab==============");
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
