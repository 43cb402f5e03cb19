/*
 * Two-way data binding for a VehicleIdInputView's value attribute. setValue pushes the view
 * model's plate string into the view, and getValue reads it back. setListeners tells the binding
 * framework when to call getValue by firing the InverseBindingListener on every input change. The
 * equality check in setValue keeps a value that came from the view from being pushed back into it.
 */
package com.dalbero.a45027.myapplication.binding.vehicleIdInputView;

import android.databinding.BindingAdapter;
import android.databinding.InverseBindingAdapter;
import android.databinding.InverseBindingListener;
import android.text.TextUtils;

import com.dalbero.a45027.myapplication.view.VehicleIdInputView;
import com.parkingwang.keyboard.OnInputChangedListener;

/**
 * 自定义view VehicleIdInputView的binding适配器
 */

public class ViewAdapter {
    /**增加值变化监听，作为双向绑定时，由其它方向引起值变化，通知viewmodel里值也同时变化.
     * 在vehicleIdInputView里的值变化时，执行回调
     *
     * @param vehicleIdInputView VehicleIdInputView
     * @param vehicleId         值变化监听
     */
    @BindingAdapter(value = "valueAttrChanged")
    public static void setListeners(final VehicleIdInputView vehicleIdInputView,
                                    final InverseBindingListener vehicleId) {
        // The framework passes null when the value is not bound two-way, and then no listener is
        // added.
        if (vehicleId != null) {
            vehicleIdInputView.addOnInputChangedListener(new OnInputChangedListener() {
                @Override
                public void onChanged(String number, boolean isCompleted) {
                    vehicleId.onChange();
                }

                @Override
                public void onCompleted(String number, boolean isAutoCompleted) {

                }
            });
        }
    }

    /**
     * 根据viewmodel里的值，改变 View里的值
     *
     * @param vehicleIdInputView  VehicleIdInputView
     * @param vehicleId     车牌号，如 鲁A12345挂
     */
    @BindingAdapter(value = {"value"}, requireAll = false)
    public static void setValue(VehicleIdInputView vehicleIdInputView, String vehicleId) {
        if (TextUtils.isEmpty(vehicleId)) {
            // An empty or null value resets the view to its currentProvince field rather than to
            // blank text.
            vehicleIdInputView.updateNumber(vehicleIdInputView.currentProvince);
        } else if (!vehicleIdInputView.getNumber().equals(vehicleId)) {
            vehicleIdInputView.updateNumber(vehicleId);
        }
    }

    /**
     * 点击键盘某个按键后，改变的View里的值，再反向更新到viewmodel里的值.
     *
     * @param vehicleIdInputView VehicleIdInputView
     */
    @InverseBindingAdapter(attribute = "value")
    public static String getValue(VehicleIdInputView vehicleIdInputView) {
        // Returns whatever the view currently holds, whether or not the plate is complete.
        return vehicleIdInputView.getNumber();
    }
}
