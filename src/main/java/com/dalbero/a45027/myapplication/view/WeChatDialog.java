/*
 * Shows an image fetched from the server's base URL in a dialog, with a back button that reports
 * to OnClickBottomListener. onCreate inflates the layout, binds the views and wires the button.
 * Only then does it load the image, because loadImage needs imageView to be bound already.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dalbero.a45027.myapplication.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;

public class WeChatDialog extends Dialog {
    public LinearLayout back_login_btn;
    String url;
    ImageView imageView;



    /**
     * The theme id comes before the context, the reverse of the Dialog constructor it calls.
     */
    public WeChatDialog(int themeResId , Context context, String url) {
        super(context, themeResId);

        this.url = url;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.wechat_dialog);
        initView();
        initEvent();
        // The relative path is appended straight to RetrofitClient.baseUrl(), so that value must
        // end with a slash for the URL to resolve as intended.
        loadImage(RetrofitClient.baseUrl() + "cs/wechat.png",imageView);
    }

    public void initView() {
        back_login_btn = (LinearLayout) findViewById(R.id.back_login_btn);
        imageView = (ImageView) findViewById(R.id.wechat_img);
    }

    public void initEvent() {
        back_login_btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // With no listener the tap does nothing; the dialog never dismisses itself here.
                if (onClickBottomListener != null) {
                    onClickBottomListener.onCloseClick();
                }
            }
        });
    }

    /**
     * Memory and disk caching are both off, so every call fetches the image again. Placeholder
     * drawables cover loading, failure and an empty URI. Being static, it needs no dialog
     * instance.
     */
    public static void loadImage(String imgUrl, ImageView img) {
        DisplayImageOptions options = new DisplayImageOptions.Builder()
                .cacheInMemory(false)
                .cacheOnDisk(false)
                .showImageForEmptyUri(R.drawable.non_content)
                .showImageOnFail(R.drawable.non_data)
                .showImageOnLoading(R.drawable.non_net)
                .build();
      ImageLoader.getInstance().displayImage(imgUrl,img,options);
    }

    public WeChatDialog setOnClickBottomListener(OnClickBottomListener onClickBottomListener) {
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }


    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener {
        void onCloseClick();
    }
}
