/*
 * Sends an image to the recognition server and returns the reply's result object. recognize wraps
 * the blocking post in an Observable that runs on the io scheduler and delivers on the main
 * thread. post reads the file, Base64-encodes it, adds the app credentials, a timestamp and an
 * HMAC signature, and posts the JSON through one lazily built OkHttpClient. Any HTTP failure,
 * unreadable reply or non-zero code becomes an exception, which reaches the subscriber's error
 * callback.
 */
package com.dalbero.yuntuservices.common;

import android.util.Base64;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * 图片识别服务客户端（身份证、车牌）
 * <p>
 * 服务地址：系统属性 "ocr.server"，未设置时为 http://127.0.0.1:8021/ocr。
 * 请求（POST JSON）：
 * {"type":"idcard"|"plate", "image":"&lt;图片 base64&gt;", "app_id":..., "secret_id":..., "timestamp":&lt;秒&gt;,
 * "sign":"&lt;HmacSHA256(SECRET_KEY, app_id + secret_id + timestamp + type) 的小写十六进制&gt;"}
 * 应答：{"code":0, "message":"...", "result":{...}}，code 不为 0 表示识别失败，message 为原因。
 */
public class OcrClient {

    /**
     * Sent as the "type" field and also used as the last part of the signed text.
     */
    public static final String TYPE_ID_CARD = "idcard";
    public static final String TYPE_VEHICLE_ID = "plate";

    private static final String DEFAULT_SERVER = "http://127.0.0.1:8021/ocr";
    private static final MediaType JSON = MediaType.parse("application/json; charset=utf-8");
    private static final Charset UTF_8 = Charset.forName("UTF-8");

    /**
     * Created on first use by client() and then shared by all requests.
     */
    private static OkHttpClient client;

    private OcrClient() {
    }

    /**
     * 识别服务地址
     */
    public static String serverUrl() {
        // The system property is read on every request, so changing it affects the next call.
        return System.getProperty("ocr.server", DEFAULT_SERVER);
    }

    /**
     * 识别一张图片，在 io 线程请求，主线程返回应答中的 result
     *
     * @param type      {@link #TYPE_ID_CARD} 或 {@link #TYPE_VEHICLE_ID}
     * @param imagePath 本地图片路径
     */
    public static Observable<JsonObject> recognize(final String type, final String imagePath) {
        // fromCallable does nothing until subscribe is called. An exception thrown by post is
        // passed to onError instead of reaching the caller.
        return Observable.fromCallable(new Callable<JsonObject>() {
            @Override
            public JsonObject call() throws Exception {
                return post(type, imagePath);
            }
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }

    private static JsonObject post(String type, String imagePath) throws Exception {
        // Whole seconds: 12,345 ms becomes 12.
        long timestamp = System.currentTimeMillis() / 1000;
        JsonObject body = new JsonObject();
        body.addProperty("type", type);
        // The whole file is held in memory, and Base64 makes it about a third larger. A 3 MB image
        // becomes about 4 MB of text, with no line breaks because of NO_WRAP.
        body.addProperty("image", Base64.encodeToString(readFile(new File(imagePath)), Base64.NO_WRAP));
        body.addProperty("app_id", Config.APP_ID);
        body.addProperty("secret_id", Config.SECRET_ID);
        body.addProperty("timestamp", timestamp);
        // The signed text is app_id, secret_id, timestamp and type joined with no separator, in
        // that order. It must match what the server rebuilds from the same fields.
        body.addProperty("sign", sign(Config.APP_ID + Config.SECRET_ID + timestamp + type));

        Request request = new Request.Builder()
                .url(serverUrl())
                .post(RequestBody.create(JSON, body.toString()))
                .build();
        // execute blocks, which is why recognize moves the call onto the io scheduler.
        Response response = client().newCall(request).execute();
        try {
            ResponseBody responseBody = response.body();
            // A non-2xx status or a missing body is reported with the HTTP status code.
            if (!response.isSuccessful() || responseBody == null) {
                throw new IOException("识别服务异常（HTTP " + response.code() + "）");
            }
            JsonObject reply = new JsonParser().parse(responseBody.string()).getAsJsonObject();
            JsonElement code = reply.get("code");
            // A missing code counts as failure. The server's message is used as the exception text
            // when it is present and not null.
            if (code == null || code.getAsInt() != 0) {
                JsonElement message = reply.get("message");
                throw new IOException(message != null && !message.isJsonNull() ? message.getAsString() : "识别失败");
            }
            JsonElement result = reply.get("result");
            // A missing or non-object result becomes an empty object. Subclasses then read null
            // fields and report "not recognized" instead of crashing.
            return result != null && result.isJsonObject() ? result.getAsJsonObject() : new JsonObject();
        } finally {
            // Closing in finally releases the connection on the success path and on every throw
            // path.
            response.close();
        }
    }

    /**
     * synchronized, so that two io threads calling at the same time cannot build two clients.
     */
    private static synchronized OkHttpClient client() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(20, TimeUnit.SECONDS)
                    .readTimeout(60, TimeUnit.SECONDS)
                    .writeTimeout(60, TimeUnit.SECONDS)
                    .build();
        }
        return client;
    }

    private static byte[] readFile(File file) throws IOException {
        InputStream in = new FileInputStream(file);
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            int read;
            // Reads in 8 KB chunks until end of stream. The stream is closed in finally even if a
            // read fails.
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            return out.toByteArray();
        } finally {
            in.close();
        }
    }

    /**
     * HmacSHA256 签名，密钥为 Config.SECRET_KEY，结果为小写十六进制
     */
    private static String sign(String content) throws Exception {
        // Uses the same key for every request. The MAC is created fresh on each call because a Mac
        // instance is not shared between threads here.
        Mac mac = Mac.getInstance("HmacSHA256");
        mac.init(new SecretKeySpec(Config.SECRET_KEY.getBytes(UTF_8), "HmacSHA256"));
        byte[] digest = mac.doFinal(content.getBytes(UTF_8));
        StringBuilder sb = new StringBuilder();
        // Same hex conversion as MD5.stringToMD5: two lowercase digits per byte, 64 characters for
        // the 32-byte HMAC-SHA256 output.
        for (byte b : digest) {
            sb.append(String.format("%02x", b & 0xff));
        }
        return sb.toString();
    }
}
