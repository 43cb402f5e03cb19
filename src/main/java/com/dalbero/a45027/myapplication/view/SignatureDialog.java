/*
 * Captures a handwritten signature on a SignatureView and, on save, writes it as a PNG under the
 * external DCIM Camera folder before passing a file path to OnClickBottomListener. onCreate
 * inflates the layout and blocks outside-tap dismissal. initView binds the buttons and the pad,
 * computes the storage paths, and sets a white background with a black pen of width 20. initEvent
 * then wires close, save and clear. The clear button resets the pad to those same pen settings, so
 * the two places must stay in step.
 */
package com.dalbero.a45027.myapplication.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.Toast;

import com.dalbero.a45027.myapplication.R;

import java.io.File;
import java.io.IOException;

public class SignatureDialog extends Dialog {
    private ImageView closeBn;
    private Button positiveBn, negtiveBn;
    SignatureView mPathView;
    String cacheDir;
    String galleryPath;


    public SignatureDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.signature_dialog);
        // Outside taps cannot dismiss the dialog, so a stray touch beside the pad does not discard
        // a half-drawn signature.
        setCanceledOnTouchOutside(false);
        initView();
        refreshView();
        initEvent();
    }
    public void initView (){
        negtiveBn = (Button) findViewById(R.id.signature_clear);
        positiveBn = (Button) findViewById(R.id.signature_save);
        closeBn = (ImageView) findViewById(R.id.signature_close);
        mPathView = (SignatureView) findViewById(R.id.signature_view);
        cacheDir = getContext().getExternalCacheDir().getPath();
        // Ends with a separator, for example external storage plus /DCIM/Camera/, so file names
        // are appended directly.
        galleryPath = Environment.getExternalStorageDirectory() +File.separator + Environment.DIRECTORY_DCIM+ File.separator+ "Camera"+ File.separator;
        mPathView.setBackColor(Color.WHITE);
        mPathView.setPaintWidth(20);
        mPathView.setPenColor(Color.BLACK);
    }
    public void refreshView(){
    }

    public void initEvent(){
        //关闭签名提交界面
        closeBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener!= null){
                        onClickBottomListener.onCloseClick();
                }
            }
        });
        //提交事件
        positiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener!= null){
                    // An untouched pad shows a toast and returns before the listener is called, so
                    // an empty signature is never reported.
                    if(mPathView.getTouched()){

                        try {
                            mPathView.save(galleryPath+ "/qm.png", true, 10);
                        } catch (IOException e) {
                            e.printStackTrace();
                            // A failed write returns early, so the listener is not called with a
                            // path for a file that was not written.
                            return;
                        }
                    }else{
                        Toast.makeText(getContext(), "您没有签名~", Toast.LENGTH_SHORT).show();
                        return;
                    }
                    String savedPath = galleryPath + "qm.png";
                    // Called only after the drawing has been saved.
                    onClickBottomListener.onPositiveClick(savedPath);
                }
            }
        });
        //清空事件
        negtiveBn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (onClickBottomListener!= null){
                    // The listener hears about the clear before the pad is wiped. The pen settings
                    // are then reapplied to match initView, and this whole reset runs only when a
                    // listener is attached.
                    onClickBottomListener.onNegtiveClick();
                    mPathView.clear();
                    mPathView.setBackColor(Color.WHITE);
                    mPathView.setPaintWidth(20);
                    mPathView.setPenColor(Color.BLACK);
                }
            }
        });
    }



    public SignatureDialog setOnClickBottomListener( OnClickBottomListener onClickBottomListener){
        this.onClickBottomListener = onClickBottomListener;
        return this;
    }

    public OnClickBottomListener onClickBottomListener;

    public interface OnClickBottomListener{
        public void onPositiveClick(String path);
        public void onNegtiveClick();
        public void onCloseClick();
    }


    @Override
    public void show() {
        super.show();

    }

}
