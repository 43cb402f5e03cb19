/*
 * Prints a PDF from a URL. printPDF downloads it with OkHttp to a local file on an io thread. On
 * the main thread it then passes the file to the system PrintManager through PdfDocumentAdapter,
 * which feeds the file's bytes to the print service unchanged. download and the adapter's onWrite
 * both use copy to stream bytes, and errors from either stage end in a toast and an empty
 * Observable.
 */
package com.dalbero.a45027.myapplication.utils;

import android.content.Context;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.os.ParcelFileDescriptor;
import android.print.PageRange;
import android.print.PrintAttributes;
import android.print.PrintDocumentAdapter;
import android.print.PrintDocumentInfo;
import android.print.PrintManager;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * 打印文书
 */
public class PrintUtils {

    /**
     * 下载 PDF 到本地，再交给系统打印服务
     * 下载在 io 线程，打印在主线程；发出 true 表示已打开打印界面。下载失败时提示错误，不发出数据
     *
     * @param context   当前 Activity（系统打印只能从 Activity 发起）
     * @param pdfUrl    PDF 地址
     * @param localPath 保存路径
     */
    public static Observable<Boolean> printPDF(final Context context, final String pdfUrl, final String localPath) {
        // fromCallable defers the download until subscription, so nothing is fetched until the
        // caller subscribes.
        return Observable.fromCallable(() -> download(pdfUrl, localPath))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(file -> {
                    PrintManager printManager = (PrintManager) context.getSystemService(Context.PRINT_SERVICE);
                    printManager.print(file.getName(), new PdfDocumentAdapter(file), null);
                    return true;
                })
                .onErrorResumeNext(throwable -> {
                    // An error from the download or from print is shown and replaced by an empty
                    // stream, so subscribers get completion without a value instead of onError.
                    ToastUtils.showError(throwable.getLocalizedMessage());
                    return Observable.empty();
                });
    }

    private static File download(String pdfUrl, String localPath) throws IOException {
        File file = new File(localPath);
        // A bare file name has no parent, so mkdirs is skipped. Otherwise any missing folders are
        // created before the file is opened.
        if (file.getParentFile() != null) {
            file.getParentFile().mkdirs();
        }
        Request request = new Request.Builder().url(pdfUrl).build();
        Response response = new OkHttpClient().newCall(request).execute();
        try {
            // A non-2xx response becomes an IOException with the status code in its message; a 404
            // reply, for example, fails with 404.
            if (!response.isSuccessful()) {
                throw new IOException("文书下载失败：" + response.code());
            }
            InputStream in = response.body().byteStream();
            OutputStream out = new FileOutputStream(file);
            try {
                copy(in, out);
            } finally {
                out.close();
            }
        } finally {
            // The response is closed in finally, which releases the connection whether or not the
            // copy succeeded.
            response.close();
        }
        return file;
    }

    private static void copy(InputStream in, OutputStream out) throws IOException {
        // Streams in 8 KB chunks until read returns -1. Neither stream is closed here; callers
        // close them.
        byte[] buf = new byte[8192];
        int len;
        while ((len = in.read(buf)) != -1) {
            out.write(buf, 0, len);
        }
    }

    /**
     * 把本地 PDF 原样交给打印服务
     */
    private static class PdfDocumentAdapter extends PrintDocumentAdapter {

        private final File file;

        PdfDocumentAdapter(File file) {
            this.file = file;
        }

        @Override
        public void onLayout(PrintAttributes oldAttributes, PrintAttributes newAttributes,
                             CancellationSignal cancellationSignal, LayoutResultCallback callback, Bundle extras) {
            // A cancelled layout is reported as cancelled, and nothing else is done.
            if (cancellationSignal.isCanceled()) {
                callback.onLayoutCancelled();
                return;
            }
            PrintDocumentInfo info = new PrintDocumentInfo.Builder(file.getName())
                    .setContentType(PrintDocumentInfo.CONTENT_TYPE_DOCUMENT)
                    .build();
            // Reports the layout as changed on every call, with the page count left unset.
            callback.onLayoutFinished(info, true);
        }

        @Override
        public void onWrite(PageRange[] pages, ParcelFileDescriptor destination,
                            CancellationSignal cancellationSignal, WriteResultCallback callback) {
            try {
                InputStream in = new FileInputStream(file);
                OutputStream out = new FileOutputStream(destination.getFileDescriptor());
                try {
                    // Copies the whole file whatever pages were requested, and ALL_PAGES is
                    // reported to match.
                    copy(in, out);
                } finally {
                    in.close();
                    out.close();
                }
                // Cancellation is checked only after the copy, so a cancel during writing is
                // reported once the copy has finished.
                if (cancellationSignal.isCanceled()) {
                    callback.onWriteCancelled();
                } else {
                    callback.onWriteFinished(new PageRange[]{PageRange.ALL_PAGES});
                }
            } catch (IOException e) {
                // Failures to open, copy or close are all reported through onWriteFailed.
                callback.onWriteFailed(e.getLocalizedMessage());
            }
        }
    }
}
