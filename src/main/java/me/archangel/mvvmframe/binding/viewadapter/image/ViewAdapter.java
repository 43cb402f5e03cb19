/*
 * Binding adapter that loads an image from a URL into an ImageView with Glide, using placeholder
 * and error drawables and an optional center crop taken from the layout.
 */
package me.archangel.mvvmframe.binding.viewadapter.image;

import android.databinding.BindingAdapter;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

/**
 * Desc 图片加载工具类
 */
public final class ViewAdapter {

    /**
     * 加载网络图片
     *
     * @param imageView
     * @param url                   url 加载地址
     * @param placeholderRes        占位图片
     * @param errorRes              异常图片
     * @param isCenterCrop          是否裁剪处理
     */
    @BindingAdapter(value = {"url", "placeholderRes", "errorRes", "isCenterCrop"}, requireAll = false)
    public static void setImageUri(ImageView imageView, String url, int placeholderRes, int errorRes,
                                   boolean isCenterCrop) {
        // A null or empty url skips loading entirely, so the view keeps whatever image it already
        // shows.
        if (!TextUtils.isEmpty(url)) {
            RequestOptions options = new RequestOptions()
                    .placeholder(placeholderRes)
                    .error(errorRes);
            if (isCenterCrop) {
                options.centerCrop();
            }
            // The request is keyed to the view's context, so Glide ties the load to that context's
            // lifecycle.
            Glide.with(imageView.getContext())
                    .load(url)
                    .apply(options)
                    .into(imageView);
        }
    }

}
