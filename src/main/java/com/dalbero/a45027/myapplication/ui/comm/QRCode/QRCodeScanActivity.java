package com.dalbero.a45027.myapplication.ui.comm.QRCode;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Stand-in for the camera QR-code scanner (the camera and the barcode decoder are a device that
 * is not rebuilt): a plain screen built in code where the "scanned" text is typed into an
 * EditText and returned with the "确定" button. A non-empty text returns result_type 1 (success)
 * with result_string; an empty one returns result_type 2 (decoding failed). Back cancels with no
 * data.
 */
public class QRCodeScanActivity extends AppCompatActivity {

    private EditText contentEditText;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle("扫描二维码");
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16, getResources().getDisplayMetrics());

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setPadding(padding, padding, padding, padding);

        TextView hintTextView = new TextView(this);
        hintTextView.setText("请输入二维码内容");
        root.addView(hintTextView);

        contentEditText = new EditText(this);
        contentEditText.setSingleLine(true);
        root.addView(contentEditText, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        Button confirmButton = new Button(this);
        confirmButton.setText("确定");
        confirmButton.setOnClickListener(v -> returnResult());
        root.addView(confirmButton, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT));

        setContentView(root);
    }

    private void returnResult() {
        String content = contentEditText.getText().toString().trim();
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        if (TextUtils.isEmpty(content)) {
            bundle.putInt(QRCode.RESULT_TYPE, QRCode.RESULT_FAILED);
            bundle.putString(QRCode.RESULT_STRING, "");
        } else {
            bundle.putInt(QRCode.RESULT_TYPE, QRCode.RESULT_SUCCESS);
            bundle.putString(QRCode.RESULT_STRING, content);
        }
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }
}
