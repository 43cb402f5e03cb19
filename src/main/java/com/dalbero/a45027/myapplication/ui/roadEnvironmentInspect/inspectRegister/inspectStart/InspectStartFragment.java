/*
 * Hosts the start-inspection screen and copies results from its picker screens into the view model
 * and its mobileCaseHandle. onActivityResult branches on the request code. Code 104 delivers the
 * selected inspectors as id, name and index strings. Code 105 delivers a car index into
 * carSelectList, and code 106 delivers a task index into taskSelectList. The list strings arrive
 * wrapped in brackets, and the code strips those before storing them.
 */
package com.dalbero.a45027.myapplication.ui.roadEnvironmentInspect.inspectRegister.inspectStart;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.FragmentInspectStartBinding;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.calralia.utils.activity.ContactsActivity;

import me.archangel.mvvmframe.base.BaseFragment;

public class InspectStartFragment extends BaseFragment<FragmentInspectStartBinding, InspectStartViewModel> {
    public static Fragment getInstance() {
        // Each call returns a new fragment; no arguments are attached.
        return new InspectStartFragment();
    }
    @Override
    public int initContentView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return R.layout.fragment_inspect_start;
    }

    @Override
    public int initVariableId() {
        return 129;
    }

    @Override
    public InspectStartViewModel initViewModel() {
        // The hosting activity is passed as the view model's context.
        return new InspectStartViewModel(getActivity());
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each of the three extras below is read and stored on its own, so a missing one does not
        // stop the others.
        if (requestCode == 104) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    System.out.println("处理人=============================");
                    String manIds = bundle.getString(ContactsActivity.RESULT_EXTRA_SELECTED_ITEMS);
                    if (!TextUtils.isEmpty(manIds)) {
                        // The first and last characters are dropped, and spaces are removed below.
                        // For example, "[12, 34]" becomes "12, 34" and then "12,34".
                        manIds = manIds.substring(1, manIds.length() - 1);         //去掉前后中括号
                        //设置处理人id
                        viewModel.mobileCaseHandle.setInspectorId(manIds.replace(" ",""));
                        //巡检人Id
                        viewModel.setInspectorId(manIds.replace(" ", ""));

                        System.out.println(manIds);
                    }
                    String names = bundle.getString(ContactsActivity.RESULT_EXTRA_SELECTED_NAMES);
                    if (!TextUtils.isEmpty(names)) {
                        // Names keep their inner spaces; for example, "[A, B]" becomes "A, B".
                        names = names.substring(1, names.length() - 1);          //去掉前后中括号
                        //设置处理人名字
                        viewModel.mobileCaseHandle.setInspector(names);
                    }
                    String indexs = bundle.getString(ContactsActivity.RESULT_EXTRA_SELECTED_INDEXS);
                    if (!TextUtils.isEmpty(indexs)) {
                        // Only the ends are trimmed; for example, "[0, 2]" becomes "0, 2".
                        indexs = indexs.substring(1, indexs.length() - 1).trim(); //去掉前后中括号
                        //设置处理人索引
                        viewModel.mobileCaseHandle.setInspectorIndexs(indexs);
                    }
                }
            }
        } else if (requestCode == 105) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {

                    try {
                        //巡检车辆
                        viewModel.carSelectedIndex  = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                        if(TextUtils.isEmpty("" + viewModel.carSelectedIndex)){
                            ToastUtils.showError("无法选取车辆~");
                        }else{
                            // If the index is outside carSelectList, get throws; the catch below
                            // handles it, and none of the car setters run.
                            ToastUtils.showSuccess(viewModel.carSelectList.get(viewModel.carSelectedIndex).name);
                            //设置车辆
                            viewModel.setInspectorCarNo(viewModel.carSelectList.get(viewModel.carSelectedIndex));
                            //巡检车辆名字
                            viewModel.mobileCaseHandle.setInspectCarNo(viewModel.carSelectList.get(viewModel.carSelectedIndex).name);
                            //巡检车辆Id
                            viewModel.mobileCaseHandle.setInspectCarId(viewModel.carSelectList.get(viewModel.carSelectedIndex).number);
                        }

                    } catch (Exception e) {
                        // Any failure in the lookup or setters is only printed; the user sees no
                        // message.
                        e.printStackTrace();
                    }
                }
            }
        } else if (requestCode == 106) {
            if (data != null) {
                Bundle bundle = data.getExtras();
                if (bundle != null) {
                    try {
                        //巡检任务
                        viewModel.taskSelectedIndex  = bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX);
                        if(TextUtils.isEmpty("" + viewModel.taskSelectedIndex)){
                            ToastUtils.showError("无法选取任务~");
                        }else{

                            //设置任务Code
                            viewModel.setTaskCode(viewModel.taskSelectList.get( viewModel.taskSelectedIndex));
                            ToastUtils.showSuccess(viewModel.taskSelectList.get( viewModel.taskSelectedIndex).name);
                            //巡检任务名字
                            viewModel.mobileCaseHandle.setTaskName(viewModel.taskSelectList.get(viewModel.taskSelectedIndex).name);
                            //巡检任务ID
                            viewModel.mobileCaseHandle.setTaskCode(viewModel.taskSelectList.get(viewModel.taskSelectedIndex).number);
                        }

                    } catch (Exception e) {
                        // A failed task selection is only printed, leaving earlier values in
                        // place.
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public void initViewObservable() {
        super.initViewObservable();

    }
}
