/*
 * Shows a file's name and size, centred in a single TextView. The host registers an
 * OnGetFilePathListener, and show() hands this view to it. The listener answers by calling
 * displayFile, which writes either the name and formatted size or a not-found message.
 * onStopDisplay blanks the text, and nothing appears until displayFile has run.
 */
package com.dalbero.a45027.myapplication.ui.comm.previewfile;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import java.io.File;
import java.util.Locale;

/**
 * Document view of PreviewFileActivity. Rendering documents (the embedded office/PDF reader
 * engine) is not rebuilt: this is a plain stand-in that shows the file's name and size in a
 * TextView.
 * show() asks the OnGetFilePathListener for the file, which answers by calling displayFile.
 */
public class SuperFileView2 extends FrameLayout {

    /**
     * The only child view; it is created in the constructor and reused for every message.
     */
    private final TextView fileInfoTextView;
    private OnGetFilePathListener mOnGetFilePathListener;

    public SuperFileView2(Context context) {
        this(context, null);
    }

    public SuperFileView2(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SuperFileView2(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        fileInfoTextView = new TextView(context);
        fileInfoTextView.setTextColor(Color.parseColor("#333333"));
        fileInfoTextView.setGravity(Gravity.CENTER);
        addView(fileInfoTextView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setOnGetFilePathListener(OnGetFilePathListener listener) {
        this.mOnGetFilePathListener = listener;
    }

    /**
     * 请求文件路径并显示文件
     */
    public void show() {
        // Without a listener show() does nothing, so the listener has to be set before show() is
        // called.
        if (mOnGetFilePathListener != null) {
            mOnGetFilePathListener.onGetFilePath(this);
        }
    }

    /**
     * 显示文件：文件名和大小
     */
    public void displayFile(File file) {
        // A null or missing file gets the not-found text instead of a name and size.
        if (file == null || !file.exists()) {
            fileInfoTextView.setText("文件不存在");
            return;
        }
        fileInfoTextView.setText("文件名：" + file.getName() + "\n大小：" + formatSize(file.length()));
    }

    /**
     * 停止显示，清空内容
     */
    public void onStopDisplay() {
        fileInfoTextView.setText("");
    }

    /**
     * Uses binary units: below 1024 bytes as whole bytes, below 1024*1024 in KB, otherwise in MB,
     * with two decimals. For example 1536 gives 1.50KB and 3145728 gives 3.00MB.
     */
    private static String formatSize(long bytes) {
        if (bytes < 1024) {
            return bytes + "B";
        } else if (bytes < 1024 * 1024) {
            return String.format(Locale.CHINA, "%.2fKB", bytes / 1024.0);
        } else {
            return String.format(Locale.CHINA, "%.2fMB", bytes / (1024.0 * 1024.0));
        }
    }

    public interface OnGetFilePathListener {
        void onGetFilePath(SuperFileView2 mSuperFileView2);
    }
}
