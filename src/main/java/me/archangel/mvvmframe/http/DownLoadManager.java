/*
 * Singleton that streams a file from an absolute address with Retrofit and RxJava, hands the
 * response body to a ProgressCallBack that writes it to disk, and reports the outcome. load calls
 * onStart on the caller's thread and runs the request and saveFile on an io thread. It then
 * delivers onSuccess and onCompleted, or onError, on the main thread.
 */
package me.archangel.mvvmframe.http;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.archangel.mvvmframe.http.download.ProgressCallBack;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.http.GET;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

/**
 * 文件下载管理
 * <p>
 * Downloads an absolute address, saves it through the callback on an io thread and reports
 * onSuccess / onCompleted / onError on the main thread.
 */
public class DownLoadManager {

    private static volatile DownLoadManager instance;

    private final DownloadService service;

    interface DownloadService {
        @Streaming
        @GET
        Observable<Response<ResponseBody>> download(@Url String url);
    }

    /**
     * The 60-second read timeout applies to each wait between reads of the stream, not to the
     * whole download.
     */
    private DownLoadManager() {
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .build();
        // The base address is never used: every download passes an absolute address.
        service = new Retrofit.Builder()
                .baseUrl("http://localhost/")
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build()
                .create(DownloadService.class);
    }

    public static DownLoadManager getInstance() {
        if (instance == null) {
            synchronized (DownLoadManager.class) {
                if (instance == null) {
                    instance = new DownLoadManager();
                }
            }
        }
        return instance;
    }

    /**
     * 下载文件
     *
     * @param url      文件地址
     * @param callBack 回调（保存位置由回调决定）
     */
    public void load(String url, final ProgressCallBack<ResponseBody> callBack) {
        callBack.onStart();
        service.download(url)
                .map(response -> {
                    ResponseBody body = response.body();
                    // A non-2xx status or a missing body becomes an IOException that reaches
                    // onError instead of saveFile; for example, a 404 gives "下载失败(404)".
                    if (!response.isSuccessful() || body == null) {
                        throw new IOException("下载失败(" + response.code() + ")");
                    }
                    // The body is closed in finally, so the connection is released even when
                    // saveFile throws.
                    try {
                        callBack.saveFile(body);
                    } finally {
                        body.close();
                    }
                    return body;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(callBack::onSuccess, callBack::onError, callBack::onCompleted);
    }
}
