/*
 * Activity that opens case entry. In initData it builds a fresh MobileCase, seeds it and the view
 * model from the "weather" and "carNo" intent extras, then creates the evidence lists and tip
 * text. Its result callback takes the index chosen in ContactsActivity and stores that person as
 * the secondary checker on the view model's case. It also saves that person as the default through
 * AppDataManager.
 */
package com.dalbero.a45027.myapplication.ui.registerCases.caseEntrance;

import android.content.Intent;
import android.content.res.Configuration;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.os.Bundle;
import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.databinding.ActivityCaseEntranceBinding;
import com.dalbero.a45027.myapplication.entity.MobileCase;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.calralia.utils.activity.ContactsActivity;
import com.calralia.utils.activity.SortModel;

import me.archangel.mvvmframe.base.BaseActivity;

public class CaseEntranceActivity extends BaseActivity<ActivityCaseEntranceBinding, CaseEntranceViewModel> {


    //region 事件案件信息
    public ObservableList<JsonObject> evidenceFixList;
    /**
     * evidenceFixList, evidenceOptionList and tipContent stay null until initData runs.
     */
    public ObservableList<JsonObject> evidenceOptionList;
    public ObservableField<String> tipContent;
    /**
     * This is separate from viewModel.mobileCaseHandle, which the result callback writes to; only
     * initData fills this object.
     */
    public MobileCase mobileCaseHandle; //这里创建本地变量
    //endregion


    @Override
    public int initContentView(Bundle savedInstanceState) {
        return R.layout.activity_case_entrance;
    }


    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (newConfig.orientation == Configuration.ORIENTATION_LANDSCAPE) {

        } else {

        }
    }

    @Override
    public void initData() {
        super.initData();

        mobileCaseHandle = new MobileCase();

        String weahter = getIntent().getStringExtra("weather");
        String carNo = getIntent().getStringExtra("carNo");

        // An empty or missing weather leaves the view model's text as it was, but setWeather below
        // still receives the raw value, which may be null or empty.
        if (!TextUtils.isEmpty(weahter)) {
            viewModel.weatherDes.set(weahter);
        }
        // The car number fills both the displayed id and the case, and only when it is non-empty.
        if (!TextUtils.isEmpty(carNo)) {
            viewModel.mainVehicleId.set(carNo);
            mobileCaseHandle.setMainVehicleId(carNo);
        }
        mobileCaseHandle.setWeather(weahter);

        evidenceFixList = new ObservableArrayList<>();
        evidenceOptionList = new ObservableArrayList<>();
        tipContent = new ObservableField<>("");
    }

    @Override
    public int initVariableId() {
        return 129;
    }


    @Override
    public CaseEntranceViewModel initViewModel() {

        return new CaseEntranceViewModel(this);
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        //辅警录入表回调处理
        if (requestCode == 102 && data != null) {
            Bundle bundle = data.getExtras();
            if (bundle != null) {

                // The stored index must lie within getSecondaryCheckerSelectList, because it is
                // read back at once to pick the person.
                viewModel.secondaryCheckerList.setSecondaryCheckerSelectedIndex(bundle.getInt(ContactsActivity.RESULT_EXTRA_SELECTED_INDEX));
                //赋值
                SortModel secondaryChecker = viewModel.secondaryCheckerList.getSecondaryCheckerSelectList().get(viewModel.secondaryCheckerList.getSecondaryCheckerSelectedIndex());
                // The name must contain "(" because only the text before the first "(" is kept, so
                // "ABC(01)" is stored as "ABC".
                viewModel.mobileCaseHandle.setSecondaryChecker(secondaryChecker.name.substring(0, secondaryChecker.name.indexOf("(")));
                viewModel.mobileCaseHandle.setSecondaryCheckerID(secondaryChecker.number);

                // Built from the trimmed name, the number and the extraInfo of the chosen person.
                JsonObject sc = new JsonObject();
                sc.addProperty("name", secondaryChecker.name.substring(0, secondaryChecker.name.indexOf("(")));
                sc.addProperty("number", secondaryChecker.number);
                sc.addProperty("extraInfo", secondaryChecker.extraInfo);
                //将辅警保存为默认
                AppDataManager.setDefaultSecondaryChecker(sc);

            }

        }


    }


}
