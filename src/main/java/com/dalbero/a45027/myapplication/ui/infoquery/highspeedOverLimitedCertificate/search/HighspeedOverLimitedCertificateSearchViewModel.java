/*
 * Drives the highway certificate search. The plate can be typed or filled in by the recognition
 * screen started for a result, and the check date comes from a date picker attached in onCreate to
 * the tv_selected_date view. search() posts the plate and the date text shown in that view, then
 * opens the detail screen with the raw array or shows an error toast. The picker is built in
 * onCreate and released in onDestroy, so those two calls bracket its use.
 */
package com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.search;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.databinding.ObservableField;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.ui.comm.vehicleIdRecognition.VehicleIdRecognition;
import com.dalbero.a45027.myapplication.ui.infoquery.highspeedOverLimitedCertificate.detail.HighspeedOverLimitedCertificateDetailActivity;
import com.dalbero.a45027.myapplication.utils.DateFormatUtils;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.CustomDatePicker;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;

public class HighspeedOverLimitedCertificateSearchViewModel extends BaseViewModel {
    private CustomDatePicker mDatePicker, mTimerPicker;
    private TextView mDate;
    private TextView mTvSelectedDate;
    private TextView mTvSelectedTime;

    public String pageTitle = "高速超限运输证查询";

    public ObservableField<String> vehicleId = new ObservableField<String>();

    public ObservableField<String> overdate = new ObservableField<>("");

    /**
     * Shared with the activity's onActivityResult, which matches on this value to accept the
     * recognized plate.
     */
    public final static int REQUEST_CODE_VEHICLEID_RECOGNITION = 110;

    public HighspeedOverLimitedCertificateSearchViewModel(Context context) {
        super(context);
    }

    public BindingCommand onSearchClickCommand = new BindingCommand<>(() -> {
        search();
    });

    public BindingCommand onVehicleIdRecognitionClickCommand = new BindingCommand<>(() -> {
        // Cast to Activity because the recognition screen is started for a result, so this view
        // model must be built with an Activity context.
        VehicleIdRecognition.show((Activity)context,REQUEST_CODE_VEHICLEID_RECOGNITION);
    });

    @Override
    public void onCreate() {
        super.onCreate();
        // The view is looked up through the activity, so the content view must already be set when
        // this onCreate runs.
        mTvSelectedDate = ((Activity) context).findViewById(R.id.tv_selected_date);

        mTvSelectedDate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens the picker at the date currently shown, so reopening it starts from the
                // last selection.
                mDatePicker.show(mTvSelectedDate.getText().toString());
            }
        });


        initDatePicker();
    }

    /**
     * @description 时间选择器
     */
    private void initDatePicker() {

        // The selectable range runs from 2009-05-01 up to the moment the picker is built; later
        // dates cannot be chosen.
        long beginTimestamp = DateFormatUtils.str2Long("2009-05-01", false);
        long endTimestamp = System.currentTimeMillis();


        // The view starts at today's date, so a search made without touching the picker checks
        // against today.
        mTvSelectedDate.setText(DateFormatUtils.long2Str(endTimestamp, false));

        // 通过时间戳初始化日期，毫秒级别
        mDatePicker = new CustomDatePicker((HighspeedOverLimitedCertificateSearchActivity)context, new CustomDatePicker.Callback() {
            @Override
            public void onTimeSelected(long timestamp) {
                mTvSelectedDate.setText(DateFormatUtils.long2Str(timestamp, false));

            }
        }, beginTimestamp, endTimestamp);
        // 不允许点击屏幕或物理返回键关闭
        mDatePicker.setCancelable(false);
        // 不显示时和分
        mDatePicker.setCanShowPreciseTime(false);
        // 不允许循环滚动
        mDatePicker.setScrollLoop(false);
        // 不允许滚动动画
        mDatePicker.setCanShowAnim(false);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mDatePicker.onDestroy();
    }



    public void search() {

        if (TextUtils.isEmpty(vehicleId.get())) {
            ToastUtils.showWarning("请输入车牌号码~");
            return;
        }

        JsonObject paramter = new JsonObject();
        paramter.addProperty("vehicle", vehicleId.get());
        // The date is read from the view's text rather than a model field, so it is whatever
        // long2Str last wrote there.
        paramter.addProperty("checktime", mTvSelectedDate.getText().toString());

        showLoading();  //显示加载对话

        RetrofitClient.postJSON(context, "api/hwtool/servicetool/highwaylicenselist", paramter).doFinally(()-> {
            dismissLoading();
        }).subscribe(result -> {

            if (result.isJsonArray()) { //成功
                if (result.getAsJsonArray().size() == 0) {

                    ToastUtils.showError("未查到相关信息");

                } else {

                    Intent intent = new Intent();
                    intent.setClass(context, HighspeedOverLimitedCertificateDetailActivity.class);
                    intent.putExtra("entity", result.toString());
                    startActivity(intent);
                }

            }
            else {//失败 返回原因

                ToastUtils.showError(result.getAsJsonObject().get("ErrInfo").getAsString());

            }

        }, throwable -> {

            // A request failure is reported as a failed query, distinct from an empty result.
            ToastUtils.showError("查询失败，请检查网络后重试");
        });

    }
}
