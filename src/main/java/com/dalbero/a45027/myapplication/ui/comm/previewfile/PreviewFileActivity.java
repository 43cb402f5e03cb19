/*
 * Previews a document from a local path or a URL inside a SuperFileView2. The static show methods
 * ask for storage write permission, then start this activity with the path and title, and one of
 * them also passes a file type. init reads those extras, sets up the title bar, chooses the file
 * type and stores the path in filePath. It then registers a listener on the view that leads to
 * getFilePathAndShowFile, which either opens a local file or downloads a remote one first. The
 * fileType field is shared with the download step, which uses it to name the saved file, and
 * onDestroy stops the view's display.
 */
package com.dalbero.a45027.myapplication.ui.comm.previewfile;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.orhanobut.logger.Logger;
import com.tbruyelle.rxpermissions2.RxPermissions;
import com.wuhenzhizao.titlebar.widget.CommonTitleBar;

import java.io.File;

import me.archangel.mvvmframe.http.DownLoadManager;
import me.archangel.mvvmframe.http.download.ProgressCallBack;
import me.archangel.mvvmframe.utils.FileUtils;

import okhttp3.ResponseBody;

public class PreviewFileActivity extends AppCompatActivity {

    private String TAG = "FileDisplayActivity";

    String filePath;
    /**
     * Stays null unless the path or the fileType extra supplies a type. In that case the download
     * file name ends in "null", because string concatenation turns null into that text.
     */
    String fileType = null;

    ProgressBar progressBar;
    TextView progressText;
    LinearLayout progressTool;
    SuperFileView2 mSuperFileView;

    private CommonTitleBar commonTitleBar;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_file);

        init();
    }

    public void init() {


        progressBar = (ProgressBar) findViewById(R.id.progressBar);
        progressText = (TextView) findViewById(R.id.progressText);
        progressTool = (LinearLayout) findViewById(R.id.progressTool);
        mSuperFileView = (SuperFileView2) findViewById(R.id.mSuperFileView);

        // The listener is set before mSuperFileView.show() is called, so the view already has a
        // target whenever it asks for the file.
        mSuperFileView.setOnGetFilePathListener(new SuperFileView2.OnGetFilePathListener() {
            @Override
            public void onGetFilePath(SuperFileView2 mSuperFileView2) {
                getFilePathAndShowFile(mSuperFileView2);
            }
        });

        Intent intent = getIntent();

        // show() stores these extras with putSerializable, so the casts to String hold; an absent
        // key yields null.
        String path = (String) intent.getSerializableExtra("path");
        String title = (String) intent.getSerializableExtra("title");


        commonTitleBar = findViewById(R.id.title_rl);
        commonTitleBar.setBackgroundResource(R.drawable.shape_gradient_blue);
        commonTitleBar.getCenterTextView().setText(title);
        commonTitleBar.setListener(new CommonTitleBar.OnTitleBarListener() {
            @Override
            public void onClicked(View v, int action, String extra) {
                // 2: left button of the title bar
                if (action == 2) {
                    finish();
                }
            }
        });

        // getFileType returns "" for a null or empty path, so equals() is always called on a
        // non-null string. For ".../a.docx" it gives "docx".
        String urlFileType = getFileType(path);
        if (!urlFileType.equals("")) {
            fileType = urlFileType;
        }
        // the passed-in file type takes precedence over the one taken from the path
        String extraFileType = (String) intent.getSerializableExtra("fileType");
        if (!TextUtils.isEmpty(extraFileType)) {
            fileType = extraFileType;
        }

        // With an empty path filePath stays null, and getFilePathAndShowFile then returns without
        // showing anything.
        if (!TextUtils.isEmpty(path)) {
            Logger.d(TAG, "文件path:" + path);
            setFilePath(path);
        }

        mSuperFileView.show();
    }

    //获取文件路径并显示文件内容
    private void getFilePathAndShowFile(SuperFileView2 mSuperFileView2) {
        if (TextUtils.isEmpty(getFilePath())) {
            return;
        }
        // Any path that contains "http" anywhere is treated as remote and downloaded. Every other
        // path is opened directly as a local file.
        if (getFilePath().contains("http")) {
            downLoadFromNet(getFilePath(), mSuperFileView2);
        } else {
            mSuperFileView2.displayFile(new File(getFilePath()));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.d(TAG, "FileDisplayActivity-->onDestroy");    //销毁的时候释放资源
        if (mSuperFileView != null) {
            mSuperFileView.onStopDisplay();
        }
    }

    /**
     * The context is cast to Activity for RxPermissions, so a non-Activity context throws
     * ClassCastException. If permission is denied, a warning is shown and the activity is not
     * started.
     */
    public static void show(Context context, @NonNull String url, String fileType, String title) {

        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {

            System.out.println("==============pdfurl=====================");
            System.out.println(url);
            System.out.println("==============pdfurl=====================");

            if (!granted) {
                ToastUtils.showWarning("权限被拒绝,无法正常预览文书");
            } else {
                Intent intent = new Intent(context, PreviewFileActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("path", url);
                mBundle.putSerializable("fileType", fileType);
                mBundle.putSerializable("title", title);
                intent.putExtras(mBundle);
                context.startActivity(intent);
            }
        });
    }

    /**
     * Passes no fileType extra, so the type comes only from the path's extension.
     */
    public static void show(Context context, @NonNull String url, String title) {

        RxPermissions rxPermissions = new RxPermissions((Activity) context);
        rxPermissions.request(Manifest.permission.WRITE_EXTERNAL_STORAGE).subscribe(granted -> {
            if (!granted) {
                ToastUtils.showWarning("权限被拒绝,无法正常预览文书");
            } else {
                Intent intent = new Intent(context, PreviewFileActivity.class);
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("path", url);
                mBundle.putSerializable("title", title);
                intent.putExtras(mBundle);
                context.startActivity(intent);
            }
        });
    }

    public void setFilePath(String fileUrl) {
        this.filePath = fileUrl;
    }

    private String getFilePath() {
        return this.filePath;
    }

    /**
     * Resets the progress panel to 0% and downloads into one fixed folder as
     * filePreviewTmp.<fileType>, then shows the saved file. Each new preview of the same type
     * replaces the previous one.
     */
    private void downLoadFromNet(final String url, SuperFileView2 mSuperFileView2) {
        //1.网络下载、存储路径、
        progressText.setText("0%");
        progressBar.setProgress(0);
        progressTool.setVisibility(View.VISIBLE);

        final File cacheFile = getCacheDir(url);
        // For example, a fileType of "pdf" gives "filePreviewTmp.pdf".
        String saveFileName = "filePreviewTmp." + this.fileType;
        final String savefilePath = cacheFile.getAbsolutePath() + "/" + saveFileName;

        // The folder is created before the download, since the callback writes into it.
        if (!cacheFile.exists()) {
            cacheFile.mkdirs();
        }

        //2.下载之前，先删除之前的文件
        File oldFile = new File(savefilePath);
        // Any leftover file from an earlier preview is deleted first, so the file shown on success
        // is the one just downloaded.
        if (oldFile.exists()) {
            oldFile.delete();
        }

        //3.开始下载
        DownLoadManager manager = DownLoadManager.getInstance();
        // ProgressCallBack receives the folder and file name separately. These are the same two
        // parts that make up savefilePath, which onSuccess reads back.
        manager.load(url, new ProgressCallBack<ResponseBody>(cacheFile.getAbsolutePath(), saveFileName) {
            @Override
            public void onStart() {
            }

            @Override
            public void onCompleted() {
                // Hides the progress panel once the download finishes.
                progressTool.setVisibility(View.GONE);
            }

            @Override
            public void onSuccess(ResponseBody responseBody) {
                File fileN = new File(savefilePath);
                mSuperFileView2.displayFile(fileN);
            }

            @Override
            public void progress(final long progress, final long total) {
                //下载进度提示
                int progressNum = (int) (progress * 100 / total);
                progressText.setText(progressNum + "%");
                progressBar.setProgress(progressNum);
            }

            @Override
            public void onError(Throwable e) {
                // On failure only a short toast is shown.
                Toast.makeText(PreviewFileActivity.this, "文件加载失败~", Toast.LENGTH_SHORT).show();
            }
        });
    }

    //获取文件夹
    private File getCacheDir(String url) {
        // Returns a fixed folder under the external storage root; the url argument does not change
        // the result.
        return new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/TrafficLawEnforcementDocument/");
    }

    /**
     * 获取缓存文件
     *
     * @param url 远程文书地址
     */
    private File getCacheFile(String url) {

        // Builds the cached file's location from the same folder plus the file name that FileUtils
        // takes from the URL.
        File cacheFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()
                + "/TrafficLawEnforcementDocument/" + getFileName(url));

        Logger.d(TAG, "缓存文件 = " + cacheFile.toString());

        return cacheFile;

    }

    /**
     * 获取文件名称
     *
     * @param url 远程路径
     */
    private String getFileName(String url) {
        String fileName = FileUtils.getFileName(url);
        return fileName;
    }

    /**
     * Returns the text after the last '.', for example "report.pdf" gives "pdf". Returns "" for
     * null, empty or dotless input, or when a '/' follows the last '.'.
     */
    private String getFileType(String paramString) {
        String str = "";

        if (TextUtils.isEmpty(paramString)) {
            Logger.d(TAG, "paramString---->null");
            return str;
        }
        Logger.d(TAG, "paramString:" + paramString);
        int i = paramString.lastIndexOf('.');
        if (i <= -1 || i < paramString.lastIndexOf('/')) {
            Logger.d(TAG, "i <= -1");
            return str;
        }
        str = paramString.substring(i + 1);
        Logger.d(TAG, "paramString.substring(i + 1)------>" + str);
        return str;
    }
}
