/*
 * Base download callback: saveFile writes the body to destFileDir/destFileName on the calling
 * thread and posts progress updates to the main looper. Subclasses supply onSuccess, progress and
 * onError.
 */
package me.archangel.mvvmframe.http.download;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.ResponseBody;

/**
 * 下载回调
 * <p>
 * The downloaded body is saved to destFileDir/destFileName before {@link #onSuccess} is called.
 * All callbacks run on the main thread.
 */
public abstract class ProgressCallBack<T> {

    private final String destFileDir;
    private final String destFileName;
    /**
     * Handler on the main looper; every progress call is posted through it, so progress runs on
     * the main thread even though saveFile does not.
     */
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public ProgressCallBack(String destFileDir, String destFileName) {
        this.destFileDir = destFileDir;
        this.destFileName = destFileName;
    }

    public void onStart() {
    }

    public void onCompleted() {
    }

    public abstract void onSuccess(T t);

    public abstract void progress(long progress, long total);

    public abstract void onError(Throwable e);

    /**
     * 保存文件（在下载线程调用），边写边把进度发到主线程
     */
    public void saveFile(ResponseBody body) throws IOException {
        File dir = new File(destFileDir);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // OkHttp reports contentLength as -1 when the server sends no length, so progress can
        // receive a total of -1.
        final long total = body.contentLength();
        byte[] buf = new byte[8192];
        long sum = 0;
        InputStream is = body.byteStream();
        OutputStream os = new FileOutputStream(new File(dir, destFileName));
        try {
            int len;
            while ((len = is.read(buf)) != -1) {
                os.write(buf, 0, len);
                sum += len;
                // A copy of sum is captured for each chunk, so each posted update reports the byte
                // count at that moment; for example, reads of 8192, 8192 and 3616 bytes post 8192,
                // 16384 and 20000.
                final long current = sum;
                mainHandler.post(() -> progress(current, total));
            }
            os.flush();
        } finally {
            os.close();
            is.close();
        }
    }
}
