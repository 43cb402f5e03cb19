/*
 * Sends the app's JSON POST, GET and multipart requests through one lazily built Retrofit service
 * and turns each reply into its payload or a readable error. postJSON, get and upload each build a
 * request, call service(), and pass the observable to handle(). handle() unwraps the reply
 * envelope, maps failures to user-facing messages, runs the call on the IO scheduler and delivers
 * on the main thread. The service is cached in static fields and rebuilt whenever the base URL
 * changes. POST and upload attach loginMark and token themselves, but GET callers supply them.
 */
package com.dalbero.a45027.myapplication.utils;

import com.dalbero.a45027.myapplication.BuildConfig;

import android.content.Context;

import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;

import java.io.File;
import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.URLConnection;
import java.net.UnknownHostException;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.archangel.mvvmframe.base.BaseDataManager;
import me.archangel.mvvmframe.http.upload.FileUploadObserver;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import retrofit2.HttpException;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 网络请求客户端
 * <p>
 * Requests go out as {"data": ..., "loginMark": ..., "token": ...}; replies come back as
 * {"code":200,"info":"...","data":<payload>}. The observables emit the payload (JsonNull when it
 * is null) on the main thread; a code other than 200 fails with a Throwable carrying "info".
 */
public class RetrofitClient {

    private static final int SUCCESS_CODE = 200;
    /**
     * This key lets a caller pass a ready JsonElement as data instead of having params turned into
     * a string; see postJSON.
     */
    private static final String BASIC_DATA_KEY = "archangel_basic_data";

    /**
     * The cached service and the base URL it was built for are read and written only inside the
     * synchronized service().
     */
    private static ApiService apiService;
    private static String apiServiceBaseUrl;

    interface ApiService {
        @POST
        Observable<JsonElement> postJSON(@Url String url, @Body JsonObject body);

        @GET
        Observable<JsonElement> get(@Url String url, @QueryMap Map<String, String> query);

        @POST
        Observable<JsonElement> upload(@Url String url, @Body MultipartBody body);
    }

    private RetrofitClient() {
    }

    /**
     * 服务器地址：系统属性 "app.server"，未设置时为 http://127.0.0.1:8021/
     */
    public static String baseUrl() {
        String url = System.getProperty("app.server", BuildConfig.SERVER_ADDRESS);
        // Retrofit requires a base URL ending in a slash, so a value without one gets it appended.
        return url.endsWith("/") ? url : url + "/";
    }

    private static synchronized ApiService service() {
        String url = baseUrl();
        // The client is rebuilt whenever the resolved URL differs from the cached one, so changing
        // app.server at runtime takes effect on the next request. Synchronization keeps two
        // threads from building it at once.
        if (apiService == null || !url.equals(apiServiceBaseUrl)) {
            OkHttpClient client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(120, TimeUnit.SECONDS)
                    .build();
            apiService = new Retrofit.Builder()
                    .baseUrl(url)
                    .client(client)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(ApiService.class);
            apiServiceBaseUrl = url;
        }
        return apiService;
    }

    /**
     * POST 请求。params 只有 archangel_basic_data 时 data 为该值本身，否则为 params 的 JSON 文本
     */
    public static Observable<JsonElement> postJSON(Context context, String url, JsonObject params) {
        JsonObject wrap = new JsonObject();
        // Only a params object whose single key is archangel_basic_data is sent as that raw value,
        // whether object, array or primitive. Anything else, including an empty object or one with
        // extra keys, becomes its JSON text; e.g. {"a":1} is sent as the string "{"a":1}".
        if (params.has(BASIC_DATA_KEY) && params.entrySet().size() == 1) {
            wrap.add("data", params.get(BASIC_DATA_KEY));
        } else {
            wrap.addProperty("data", params.toString());
        }
        wrap.addProperty("loginMark", loginMark());
        // Both values are read on every call, so the envelope follows the current login state.
        wrap.addProperty("token", BaseDataManager.getAccessToken());
        return handle(service().postJSON(url, wrap));
    }

    /**
     * GET 请求，查询参数（data / loginMark / token）由调用方填好
     */
    public static Observable<JsonElement> get(Context context, String url, Map<String, String> params) {
        // The reply still goes through handle(), so it is unwrapped and its errors are mapped the
        // same way as for POST.
        return handle(service().get(url, params));
    }

    /**
     * 文件上传（multipart）：文本 data=params 的 JSON、loginMark、token，每个文件一个以
     * interfaceParamName 命名的文件部分（url 为本地路径）。结果交给 observer（主线程）。
     */
    public static void upload(Context context, String url, JsonObject params, List<JsonObject> files,
                              FileUploadObserver<JsonElement> observer) {
        // These form fields mirror the postJSON envelope, but data is always the stringified
        // params; there is no archangel_basic_data shortcut here.
        MultipartBody.Builder builder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("data", params.toString())
                .addFormDataPart("loginMark", loginMark())
                .addFormDataPart("token", BaseDataManager.getAccessToken());
        for (JsonObject fileObject : files) {
            // Each entry needs string members url and interfaceParamName. The content type is
            // guessed from the file name's extension and falls back to application/octet-stream
            // when unknown.
            File file = new File(fileObject.get("url").getAsString());
            String type = URLConnection.guessContentTypeFromName(file.getName());
            RequestBody fileBody = RequestBody.create(
                    MediaType.parse(type != null ? type : "application/octet-stream"), file);
            // Each file body is wrapped so the same observer gets progress for that file while it
            // is written.
            builder.addFormDataPart(fileObject.get("interfaceParamName").getAsString(), file.getName(),
                    new ProgressRequestBody(fileBody, observer));
        }
        // Subscribing here starts the upload. Progress callbacks come from the thread writing the
        // request body, not the main thread; only the result is delivered on the main thread.
        handle(service().upload(url, builder.build())).subscribe(observer);
    }

    /**
     * "app_" + 手机号（与调用方手工拼接的一致，含引号）；登录前为空
     */
    private static String loginMark() {
        // The stored user is read on every request, so the mark changes as soon as the stored user
        // info does.
        JsonObject userInfo = AppDataManager.getUserInfo();
        if (userInfo == null || !userInfo.has("userMobile")) {
            return "";
        }
        return "app_" + userInfo.get("userMobile").toString();
    }

    private static Observable<JsonElement> handle(Observable<JsonElement> observable) {
        // Order matters. unwrap runs before onErrorResumeNext, so a ServerException it throws
        // passes through readableError with the server's text. Mapping happens before observeOn,
        // so subscribers get only readable errors, and they get them on the main thread.
        return observable
                .map(RetrofitClient::unwrap)
                .onErrorResumeNext((Throwable e) -> Observable.error(readableError(e)))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 取出 data；code 不是 200 时以服务器的 info 作为错误
     */
    private static JsonElement unwrap(JsonElement envelope) {
        // A reply that is not an object or lacks code, including a JSON null body, is reported as
        // a format error, not a network error.
        if (envelope == null || !envelope.isJsonObject() || !envelope.getAsJsonObject().has("code")) {
            throw new ServerException("服务器返回数据格式错误");
        }
        JsonObject object = envelope.getAsJsonObject();
        // A code that is not numeric throws a non-ServerException here, which readableError passes
        // on unchanged.
        if (object.get("code").getAsInt() != SUCCESS_CODE) {
            JsonElement info = object.get("info");
            // A missing or JSON-null info falls back to a generic failure message.
            throw new ServerException(info == null || info.isJsonNull() ? "请求失败" : info.getAsString());
        }
        JsonElement data = object.get("data");
        // A missing data becomes JsonNull because RxJava 2 streams cannot emit null.
        return data == null ? JsonNull.INSTANCE : data;
    }

    /**
     * Branches go from specific to general: SocketTimeoutException, ConnectException and
     * UnknownHostException are all IOExceptions, so they must come before the IOException branch.
     * Unmatched errors pass through as they are.
     */
    private static Throwable readableError(Throwable e) {
        if (e instanceof ServerException) {
            return e;
        } else if (e instanceof HttpException) {
            // HttpException carries the non-2xx status; e.g. a 404 reply becomes 服务器错误(404).
            return new Throwable("服务器错误(" + ((HttpException) e).code() + ")");
        } else if (e instanceof SocketTimeoutException) {
            return new Throwable("网络连接超时");
        } else if (e instanceof ConnectException || e instanceof UnknownHostException) {
            return new Throwable("网络连接失败，请检查网络");
        } else if (e instanceof JsonParseException) {
            return new Throwable("数据解析错误");
        } else if (e instanceof IOException) {
            return new Throwable("网络错误");
        }
        return e;
    }

    /**
     * 服务器返回的业务错误，message 为服务器的提示
     */
    static class ServerException extends RuntimeException {
        /**
         * ServerException is unchecked so unwrap can throw it inside map; readableError recognises
         * it by type and keeps the server's message.
         */
        ServerException(String message) {
            super(message);
        }
    }

    /**
     * 写出文件时按百分比（0..100）报告进度，每个文件写完报告一次 100
     */
    private static class ProgressRequestBody extends RequestBody {
        /**
         * Each file's body is wrapped in its own instance, while all instances report to the one
         * shared observer.
         */
        private final RequestBody delegate;
        private final FileUploadObserver<?> observer;

        ProgressRequestBody(RequestBody delegate, FileUploadObserver<?> observer) {
            this.delegate = delegate;
            this.observer = observer;
        }

        @Override
        public MediaType contentType() {
            return delegate.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return delegate.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // Percent is written * 100 / total in long arithmetic; e.g. 2,500 of 10,000 bytes
            // gives 25. An empty file or an unknown length (-1) stays at 0 until the final 100.
            final long total = contentLength();
            // A one-element array lets the anonymous sink update the last reported value. Because
            // written only grows, each percent below 100 is reported at most once, and 100 is left
            // for the end.
            final int[] last = {-1};
            BufferedSink progressSink = Okio.buffer(new ForwardingSink(sink) {
                long written = 0;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    int percent = total > 0 ? (int) (written * 100 / total) : 0;
                    if (percent != last[0] && percent < 100) {
                        last[0] = percent;
                        observer.onProgress(percent);
                    }
                }
            });
            delegate.writeTo(progressSink);
            // The flush pushes the bytes still buffered through the counting sink before 100 is
            // reported; without it the last chunk might not reach the outer sink.
            progressSink.flush();
            observer.onProgress(100);
        }
    }
}
