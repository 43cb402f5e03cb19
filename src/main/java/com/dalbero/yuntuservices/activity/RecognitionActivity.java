/*
 * Base activity for recognition pages. onCreate builds the layout in code and pre-fills a path
 * field with the newest image file. The Recognize button sends that file through
 * OcrClient.recognize. The reply arrives on the main thread and goes to the subclass's fillResult,
 * which decides whether the page finishes with RESULT_RECOGNIZED or shows an error. The Disposable
 * of the running request is kept so onDestroy can cancel it.
 */
package com.dalbero.yuntuservices.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.yuntuservices.common.OcrClient;
import com.google.gson.JsonObject;

import java.io.File;
import java.util.Locale;

import io.reactivex.disposables.Disposable;

/**
 * 拍照识别页的公共部分
 * <p>
 * 不接相机：页面给出图片路径输入框，预填应用外部 Pictures 目录中最新的图片，
 * 点"识别"后把图片交给识别服务（{@link OcrClient}）。识别成功以 resultCode 1 返回，
 * 结果放在 extras 中（由子类填写）；识别失败提示原因并留在本页。
 */
public abstract class RecognitionActivity extends Activity {

    /**
     * 返回给调用方的 resultCode
     */
    public static final int RESULT_RECOGNIZED = 1;

    private EditText etImagePath;
    private Button btnRecognize;
    /**
     * Holds the most recent request only. It is overwritten by each recognize call.
     */
    private Disposable disposable;

    /**
     * 页面标题
     */
    protected abstract String getPageTitle();

    /**
     * 识别类型，见 OcrClient.TYPE_*
     */
    protected abstract String getRecognitionType();

    /**
     * 把识别结果写入返回的 Intent；结果不可用时返回 false
     */
    protected abstract boolean fillResult(JsonObject result, Intent data);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(getPageTitle());

        int padding = dp2px(16);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView tvTitle = new TextView(this);
        tvTitle.setText(getPageTitle());
        tvTitle.setTextSize(18);
        root.addView(tvTitle, matchWrap());

        TextView tvHint = new TextView(this);
        tvHint.setText("图片路径");
        tvHint.setPadding(0, padding, 0, 0);
        root.addView(tvHint, matchWrap());

        etImagePath = new EditText(this);
        etImagePath.setSingleLine(true);
        // If nothing is found the field is left empty, and the user must type a path.
        File newest = findNewestImage();
        if (newest != null) {
            etImagePath.setText(newest.getAbsolutePath());
        }
        root.addView(etImagePath, matchWrap());

        btnRecognize = new Button(this);
        btnRecognize.setText("识别");
        btnRecognize.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recognize();
            }
        });
        root.addView(btnRecognize, matchWrap());

        Button btnCancel = new Button(this);
        btnCancel.setText("取消");
        btnCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        root.addView(btnCancel, matchWrap());

        setContentView(root);
    }

    private void recognize() {
        String path = etImagePath.getText().toString().trim();
        // The path is trimmed first. A missing file or a directory is rejected here, before any
        // request is sent.
        if (TextUtils.isEmpty(path) || !new File(path).isFile()) {
            ToastUtils.showWarning("请选择要识别的图片");
            return;
        }
        // The button is disabled while a request is running, so it cannot start a second one. Both
        // callbacks re-enable it.
        btnRecognize.setEnabled(false);
        btnRecognize.setText("识别中…");
        // OcrClient delivers both callbacks on the main thread, so they may touch views and finish
        // the activity directly.
        disposable = OcrClient.recognize(getRecognitionType(), path)
                .subscribe(result -> {
                    // Runs before the result check, so the button is usable again after a rejected
                    // result too.
                    resetButton();
                    Intent data = new Intent();
                    if (fillResult(result, data)) {
                        setResult(RESULT_RECOGNIZED, data);
                        finish();
                    } else {
                        ToastUtils.showError("未识别到有效信息，请重新拍照");
                    }
                }, throwable -> {
                    resetButton();
                    // Covers file, network, HTTP and server-code errors from OcrClient, each shown
                    // with its exception message.
                    ToastUtils.showError("识别失败：" + throwable.getLocalizedMessage());
                });
    }

    private void resetButton() {
        btnRecognize.setEnabled(true);
        btnRecognize.setText("识别");
    }

    /**
     * 应用外部 Pictures 目录中最后修改的图片
     */
    private File findNewestImage() {
        // getExternalFilesDir can return null when external storage is not available, and
        // listFiles returns null for a missing directory. Both lead to a null result.
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] files = dir == null ? null : dir.listFiles();
        File newest = null;
        if (files != null) {
            for (File file : files) {
                // Locale.ROOT keeps the lower-casing of the extension independent of the device
                // language.
                String name = file.getName().toLowerCase(Locale.ROOT);
                boolean image = name.endsWith(".jpg") || name.endsWith(".jpeg") || name.endsWith(".png")
                        || name.endsWith(".bmp") || name.endsWith(".webp");
                // The strict comparison means that, when two files share a modification time, the
                // one listed first is kept.
                if (file.isFile() && image && (newest == null || file.lastModified() > newest.lastModified())) {
                    newest = file;
                }
            }
        }
        return newest;
    }

    /**
     * 取结果中的字符串，没有时为 null
     */
    protected static String getString(JsonObject result, String key) {
        // A missing key and a JSON null both give null, which subclasses treat as "not recognized"
        // through TextUtils.isEmpty.
        return result.has(key) && !result.get(key).isJsonNull() ? result.get(key).getAsString() : null;
    }

    @Override
    protected void onDestroy() {
        if (disposable != null) {
            // Disposing stops the callbacks from reaching an activity that is already destroyed.
            disposable.dispose();
        }
        super.onDestroy();
    }

    private LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    private int dp2px(float dp) {
        // Adding 0.5 rounds to the nearest pixel: 16 dp at density 1.3 is 20.8, which becomes 21
        // instead of 20.
        return (int) (dp * getResources().getDisplayMetrics().density + 0.5f);
    }
}
