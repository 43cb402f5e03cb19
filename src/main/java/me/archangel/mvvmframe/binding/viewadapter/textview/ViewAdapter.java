package me.archangel.mvvmframe.binding.viewadapter.textview;

import android.databinding.BindingAdapter;
import android.text.Html;
import android.widget.TextView;

/**
 * TextView 绑定适配器
 */
public class ViewAdapter {

    /**
     * 显示 HTML 格式的文本
     *
     * @param textView TextView
     * @param html     HTML 文本，为 null 时清空
     */
    @BindingAdapter(value = {"htmlText"}, requireAll = false)
    public static void setHtmlText(TextView textView, String html) {
        // The binding passes null before its view model is set, and Html.fromHtml cannot take null.
        textView.setText(html == null ? null : Html.fromHtml(html));
    }
}
