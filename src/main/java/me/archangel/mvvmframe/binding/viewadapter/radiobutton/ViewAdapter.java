package me.archangel.mvvmframe.binding.viewadapter.radiobutton;

import android.databinding.BindingAdapter;
import android.widget.RadioButton;

public class ViewAdapter {

    @BindingAdapter(value = {"onChecked"}, requireAll = false)
    public static void onChecked(final RadioButton radioButton,boolean isChecked) {
        // False is ignored, so this can check the button but never uncheck it. A button already
        // checked is not clicked again: its click listener writes the bound value back, which
        // would rebind and click it again without end.
        if(isChecked && !radioButton.isChecked()){
            radioButton.performClick();//模拟点击RadioButton，并且会回调onCheckChanged方法
        }
    }
}
