/*
 * Hosts the inspection list screen: it reads the camera session JSON from the launching intent,
 * hands it to the list view model, and turns each change of the view model's serverRequestStatus
 * into a colored tip above the list. The status pair's first value picks the tip style. Its second
 * value carries the new-vehicle count on success or the error text on failure.
 */
package com.dalbero.a45027.myapplication.ui.mobileInspect.list;

import android.content.Intent;
import android.databinding.Observable;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityMobileinspectListBinding;

import me.archangel.mvvmframe.base.BaseActivity;
import me.archangel.mvvmframe.utils.DateUtils;

public class MobileInspectListActivity extends BaseActivity<ActivityMobileinspectListBinding, MobileInspectListViewModel> {

    /**
     * Parsed in initParam and read by initViewModel, so the "entity" extra must already be parsed
     * when the view model is created.
     */
    private JsonObject entity;

    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_mobileinspect_list;
    }

    @Override
    public void initParam() {
        Intent mIntent = getIntent();
        // Expects the extra to hold a JSON object string; a missing or non-object extra makes
        // parsing throw.
        entity = new JsonParser().parse(mIntent.getStringExtra("entity")).getAsJsonObject();
    }

    @Override
    public int initVariableId() {
        // Same binding variable id that the list view model uses for each row layout.
        return 129;
    }

    @Override
    public MobileInspectListViewModel initViewModel() {
        return new MobileInspectListViewModel(this, entity);
    }

    @Override
    public void initViewObservable() {
        viewModel.serverRequestStatus.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable observable, int i) {
                // Every status the view model sets is a non-null pair, so first can be switched on
                // directly; unknown codes leave the tip unchanged.
                switch (viewModel.serverRequestStatus.get().first) {
                    case MobileInspectListViewModel.INSPECT_LIST_REQUEST_STATUS_CAMERA_IN:
                        setTipStatusInRequestCamera();
                        break;
                    case MobileInspectListViewModel.INSPECT_LIST_REQUEST_STATUS_SERVER_IN:
                        setTipStatusInRequest();
                        break;
                    case MobileInspectListViewModel.INSPECT_LIST_REQUEST_STATUS_SERVER_SUCCESS:
                        setTipStatusSuccess(viewModel.serverRequestStatus.get().second);
                        break;
                    case MobileInspectListViewModel.INSPECT_LIST_REQUEST_STATUS_SERVER_FAIL:
                        setTipStatusFail(viewModel.serverRequestStatus.get().second);
                        break;
                }
            }
        });
    }

    /**
     * The camera and server waiting states share one background and text color and differ only in
     * their text.
     */
    private void setTipStatusInRequestCamera() {
        TextView tv = binding.tvTip;
        LinearLayout ll_background = binding.llTextTips;
        ll_background.setBackgroundColor(Color.parseColor("#fdedc1"));
        tv.setTextColor(Color.parseColor("#ff8d1a"));
        tv.setText("与相机通信中...");
    }

    private void setTipStatusInRequest() {
        TextView tv = binding.tvTip;
        LinearLayout ll_background = binding.llTextTips;
        ll_background.setBackgroundColor(Color.parseColor("#fdedc1"));
        tv.setTextColor(Color.parseColor("#ff8d1a"));
        tv.setText("与服务器通信中...");
    }

    private void setTipStatusSuccess(String context) {
        TextView tv = binding.tvTip;
        LinearLayout ll_background = binding.llTextTips;
        RecyclerView recyclerView = binding.myRecyclerView;
        ll_background.setBackgroundColor(Color.parseColor("#ebf6d2"));
        tv.setTextColor(Color.parseColor("#45ba3b"));
        // "0" means the poll returned no vehicles; the text depends on test mode (modeCode 1),
        // where all vehicles rather than only violating ones are listed.
        if ("0".equals(context)) {
            if (viewModel.modeCode == 1) {
                tv.setText(DateUtils.getCurrTimeStrHHMMSS() + " 暂无新增车辆");
            } else {
                tv.setText(DateUtils.getCurrTimeStrHHMMSS() + " 暂无新增违法车辆");
            }
        } else {
            // New vehicles are inserted at index 0, so scrolling to the top brings them into view;
            // a second value of "3" shows "新增3辆车信息" after the time.
            recyclerView.smoothScrollToPosition(0);
            tv.setText(DateUtils.getCurrTimeStrHHMMSS() + " 新增" + context + "辆车信息");
        }
    }

    private void setTipStatusFail(String context) {
        TextView tv = binding.tvTip;
        LinearLayout ll_background = binding.llTextTips;
        ll_background.setBackgroundColor(Color.parseColor("#fff1e9"));
        tv.setTextColor(Color.parseColor("#ff5733"));

        // The failure text comes straight from the view model, prefixed with the current time.
        tv.setText(DateUtils.getCurrTimeStrHHMMSS() + " " + context);
    }

}
