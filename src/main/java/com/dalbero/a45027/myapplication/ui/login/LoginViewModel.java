/*
 * Backs the login screen: it holds the form fields bound to the layout, restores the saved account
 * and remembered password, checks the input, posts the login request and on success stores the
 * server's user record and token before opening the tab-bar screen. At construction it also starts
 * a location lookup whose city name is matched against a bundled city table, and the resulting
 * city id drives a background HTTP weather request that fills the shared static weather fields. A
 * set of static bitmap helpers can scale text to an image, stamp a text watermark and write the
 * result to a file.
 */
package com.dalbero.a45027.myapplication.ui.login;

import android.app.Activity;
import android.content.Context;
import android.databinding.ObservableField;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.os.Environment;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.afollestad.materialdialogs.DialogAction;
import com.alibaba.fastjson.JSONObject;
import com.google.gson.JsonObject;
import com.dalbero.a45027.myapplication.MyApplication;
import com.dalbero.a45027.myapplication.R;
import com.dalbero.a45027.myapplication.BuildConfig;
import com.dalbero.a45027.myapplication.entity.WeatherBean;
import com.dalbero.a45027.myapplication.storage.AppDataManager;
import com.dalbero.a45027.myapplication.ui.tab_bar.TabBarActivity;
import com.dalbero.a45027.myapplication.utils.BaiduLocationUtils;
import com.dalbero.a45027.myapplication.utils.GsonUtil;
import com.dalbero.a45027.myapplication.utils.RetrofitClient;
import com.dalbero.a45027.myapplication.utils.TagAliasOperatorUtils;
import com.dalbero.a45027.myapplication.utils.ToastUtils;
import com.dalbero.a45027.myapplication.view.WeChatDialog;
import com.dalbero.yuntuservices.common.MD5;
import com.orhanobut.logger.Logger;

import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.List;

import me.archangel.mvvmframe.base.BaseViewModel;
import me.archangel.mvvmframe.binding.command.BindingCommand;
import me.archangel.mvvmframe.utils.MaterialDialogUtils;

public class LoginViewModel extends BaseViewModel {
    public ObservableField<String> userMobile = new ObservableField<>("");
    public ObservableField<String> password = new ObservableField<>("");
    public ObservableField<Boolean> isRememberPassword = new ObservableField<>(false);
    public ObservableField<Boolean> isAgreementProtocol = new ObservableField<>(false);
    public ObservableField<String> version = new ObservableField<>(""); //版本号

    public List<WeatherBean> weatherList = null;
    WeChatDialog weChatDialog = null;
    public LoginViewModel(Context context) {
        super(context);
        // The remember flag is restored first because the password below is only refilled when it
        // is true.
        isRememberPassword.set((Boolean) AppDataManager.getUserConfig("isRememberPassword", false));
        version.set(MyApplication.getInstance().getVersion()); //显示版本号

        JsonObject userMsg = AppDataManager.getUserInfo();
        if (userMsg != null) {
            try {
                userMobile.set(userMsg.get("userMobile").getAsString());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // When no saved user record exists, userMsg is null, the get call throws and the catch
        // leaves the password at "".
        if (isRememberPassword.get()) {
            try {
                password.set(userMsg.get("password").getAsString());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Runs last so the location and weather lookup starts only after the form fields are
        // filled.
        getLocationInfo();
    }

    /**
     * Written by the background thread in getWeatherStatus and read by any caller, so a value
     * stays "" until the first successful weather response.
     */
    public static String  WEATHER ="";   //最近一次获取到的天气信息
    public static String  WEATHER_ICON ="";
    public static String  CITY ="";
    public static String  TEMPERATURE ="";


    /**
     * Scales a base size of 38 by how the image compares with 1920x1080 in its own orientation,
     * taking the smaller of the two ratios. For example, a 3840x2160 image gives ratios of 2 and 2
     * and a size of 76, while a 720x1280 portrait gives about 0.667 for both and rounds 25.33 to
     * 25.
     */
    public static int getBitmapTextSize(Bitmap bitmap) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // 缩放比例
        float scaleWidth;
        float scaleHeight;

        if (bitmapWidth > bitmapHeight) {
            // 横版
            // 计算缩放比例
            scaleWidth = bitmapWidth / 1920.0f;
            scaleHeight = bitmapHeight / 1080f;
        } else {
            scaleWidth = bitmapWidth / 1080.0f;
            scaleHeight = bitmapHeight / 1920f;
        }

        // The smaller ratio keeps the text within both dimensions when the aspect ratio differs
        // from 16:9.
        float scale = Math.min(scaleWidth, scaleHeight);

        int textSize = Math.round(38.0f * scale);
        return textSize;
    }

    /**
     * 执行合并
     */
    private void merge() {
        // Decoding, watermarking and writing happen on a new thread so that file and bitmap work
        // stays off the caller's thread, and any failure is only printed.
        new Thread(new Runnable() {
            @Override
            public void run() {
                File zhang = new File(
                        Environment.getExternalStoragePublicDirectory(
                                Environment.DIRECTORY_PICTURES), "nnn.jpg");

                try {
                    Bitmap b = BitmapFactory.decodeStream(new FileInputStream(
                            zhang));
                    File zhangphil = new File(
                            Environment.getExternalStoragePublicDirectory(
                                    Environment.DIRECTORY_PICTURES),
                            "mmm2.jpg");
                    if (!zhangphil.exists()) {
                        zhangphil.createNewFile();
                    }

                    int fontSize = getBitmapTextSize(b);
                    // 水印就行

                    // this is watermark.
                    Bitmap w = addTextWatermark(b, "blog.example/author",
                            fontSize, Color.argb(50, 255, 255, 255),
                            b.getWidth() * 0, b.getHeight() / 5,
                            true);

                    save(w, zhangphil, Bitmap.CompressFormat.JPEG, true);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }).start();
    }



    /**
     * Returns false without touching the file for a null or zero-sized bitmap, otherwise returns
     * whatever compress reports at quality 100. The source is recycled only after compress runs,
     * so an IOException while opening the stream leaves it alive. The stream is closed in finally,
     * whatever the outcome.
     */
    public static boolean save(Bitmap src, File f, Bitmap.CompressFormat format,
                               boolean recycle) {
        if (isEmptyBitmap(src))
            return false;

        OutputStream os = null;
        boolean ret = false;

        try {
            os = new BufferedOutputStream(new FileOutputStream(f));

            ret = src.compress(format, 100, os);
            if (recycle && !src.isRecycled()) {
                src.recycle();
            }

        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (os != null) {
                try {
                    os.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        return ret;
    }

    public static boolean isEmptyBitmap(Bitmap src) {
        return src == null || src.getWidth() == 0 || src.getHeight() == 0;
    }

    /**
     * Draws onto a mutable copy, so the result is a new bitmap and the source can be recycled when
     * the flag is set. Returns null for an empty bitmap or null text; x and y are passed straight
     * to drawText, where y is the baseline and not the top of the text.
     */
    public static Bitmap addTextWatermark(Bitmap src, String content,
                                          int textSize, int color, float x, float y, boolean recycle) {
        if (isEmptyBitmap(src) || content == null) {
            return null;
        }

        Bitmap ret = src.copy(src.getConfig(), true);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        Canvas canvas = new Canvas(ret);

        paint.setColor(color);
        paint.setTextSize(textSize);

        Rect bounds = new Rect();

        // 面积测量
        paint.getTextBounds(content, 0, content.length(), bounds);
        // 画面

        canvas.drawText(content, x, y, paint);

        if (recycle && !src.isRecycled()) {
            src.recycle();
        }

        return ret;
    }

    //查询城市对应的天气代码
    private String getWeahterData(String cityName) {
        String json = null;
        try {
            // The context is cast to Activity to reach the assets, so this needs an Activity
            // context.
            InputStream is = ((Activity) context).getAssets().open("cityInfo.json"); //获取assets目录下的cityInfo.json文件
            // Reads the whole asset with a single read call sized by available().
            byte[] buf = new byte[is.available()];
            is.read(buf);
            json = new String(buf);
            is.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        List<WeatherBean> list = new ArrayList<>();
        List<WeatherBean> personList = GsonUtil.jsonToList(json, WeatherBean.class);
        for (WeatherBean weatherBean : personList) {
            list.add(weatherBean);
        }

        String weather = null;
        // The loop does not stop at a match, so with duplicate names the last entry's id is
        // returned; with no match the result is null.
        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCityZh().equals(cityName)) {
                weather = list.get(i).getId();
            }
        }
        return weather;
    }

    private void getLocationInfo() {
        try {
            // The success and error handlers both only log on failure; the outer catch swallows
            // anything thrown while setting up the subscription.
            BaiduLocationUtils.weatherLocation(context).doFinally(() -> {
            }).subscribe(bdLocation -> {
                //成功获取地址信息处理
                if (TextUtils.isEmpty(bdLocation.getCity())) {
                    Logger.d("位置信息未获取成功请重试");
                } else {
                    try {
                        String  cuss=bdLocation.getCity();
                        // Every occurrence of that character is removed so the name matches the
                        // form stored in cityInfo.json before the id lookup.
                        String cityName=cuss.replace("市","")   ;
                        getWeatherStatus(getWeahterData( cityName));
                    } catch (Exception e) {
                        Logger.d(e);
                    }
                }

            }, throwable -> {

                //失败获取地址信息
                Logger.d(throwable.getMessage());
            });
        } catch (Exception e) {
        }

    }



    //在后台线程请求天气并写入静态字段，返回的是此前已获取到的天气状态
    public static String getWeatherStatus(String cityId) {
        // The request runs on its own thread and only the static fields carry its results back;
        // the value returned below is read right after start, before this request can finish.
        final Thread thread = new Thread() {
            String tmp = "";
            String icon = "";

            public void run() {
                String Strurl = null;
                HttpURLConnection conn = null;
                try {
                    // The server address can be overridden by the weather.server system property,
                    // falling back to the build-time address; the city id is appended as a query
                    // parameter.
                    Strurl = System.getProperty("weather.server", BuildConfig.WEATHER_ADDRESS) + "?version=v6&cityid=" + cityId + "&appid=YOUR_APP_ID&appsecret=YOUR_APP_SECRET";
                    URL url = new URL(Strurl);// 将输入的网站通过这个类来表示
                    conn = (HttpURLConnection) url.openConnection(); // 取得联接
                    conn.setConnectTimeout(5000);// 设置超时间为5秒
                    conn.setRequestMethod("GET");// 设置请求方式
                    if (200 == conn.getResponseCode()) {
                        Log.i("PostGetUtil", "get请求成功");
                        InputStream in = conn.getInputStream();
                        ByteArrayOutputStream bos = new ByteArrayOutputStream();
                        byte[] buffer = new byte[2048];
                        int length;
                        while ((length = in.read(buffer)) != -1) {
                            bos.write(buffer, 0, length);
                        }
                        in.close();
                        // A '%' not followed by two hex digits is escaped to "%25" first, since
                        // URLDecoder throws on such sequences; for example "50%" becomes "50%25"
                        // and decodes back to "50%".
                        String content = URLDecoder.decode(new String(bos.toByteArray()).replaceAll("%(?![0-9a-fA-F]{2})", "%25"), "UTF-8");
                        final JSONObject jsStr = JSONObject.parseObject(content);
                        tmp = jsStr.get("wea").toString();    //天气状态
                        icon = jsStr.get("wea_img").toString(); //天气图标id
                        // The static fields are only assigned after every lookup succeeds, so a
                        // missing key leaves the previous values in place.
                        WEATHER= tmp;
                        WEATHER_ICON= icon;

                        CITY=jsStr.get("city").toString() ;
                        TEMPERATURE=jsStr.get("tem").toString() ;

                        in.close();
                    } else {
                        Log.i("PostGetUtil", "get请求失败");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    conn.disconnect();
                }
            }
        };
        thread.start();
        return WEATHER;//天气状态
    }

    /**
     * The choice is saved to user config right away, so it survives a restart even if no login
     * follows.
     */
    public BindingCommand<Boolean> onRememberPasswordCheckedChangeCommand = new BindingCommand<>((isChecked) -> {
        isRememberPassword.set(isChecked);
        AppDataManager.setUserConfig("isRememberPassword", isChecked);
    });

    //服务协议按钮点击
    public BindingCommand<Boolean> onAgreementProtocolCheckedChangeCommand = new BindingCommand<>((isChecked) -> {
        isAgreementProtocol.set(isChecked);
    });
    /**
     * Builds a dialog around a WebView that loads the agreement page with JavaScript on. The
     * positive button sets the agreement flag and the negative button clears it; any other action
     * leaves it as it was, and the dialog is always dismissed.
     */
    public BindingCommand<Boolean> showProtocolDetailOnClickCommand = new BindingCommand<>(() -> {
        View view = View.inflate(context, R.layout.protocol_dialog, null);
        WebView webView = view.findViewById(R.id.wv_webview);
        WebSettings wSet = webView.getSettings();
        wSet.setJavaScriptEnabled(true);
        webView.loadUrl("http://www.agreement.example/app/appinstall_agreement.html");
        MaterialDialogUtils.showCustomDialog(context, context.getString(R.string.agreement_protocol_Name))
                .customView(view, true)
                .positiveText("同意")
                .negativeText("不同意")
                .onAny((materialDialog, dialogAction) -> {

                    if (dialogAction == DialogAction.POSITIVE) {
                        isAgreementProtocol.set(true);
                    } else if (dialogAction == DialogAction.NEGATIVE) {
                        isAgreementProtocol.set(false);
                    }
                    materialDialog.dismiss();
                })
                .build().show();
    });

    public BindingCommand loginOnClickCommand = new BindingCommand(() -> {
        login();
    });

    /**
     * Checks run in a fixed order (account, then password, then agreement), and only the first
     * failure is shown.
     */
    private void login() {
        if (TextUtils.isEmpty(userMobile.get())) {
            ToastUtils.showWarning("请输入账号~");
        } else if (TextUtils.isEmpty(password.get())) {
            ToastUtils.showWarning("请输入密码~");
        } else if (!isAgreementProtocol.get()) {
            ToastUtils.showWarning("请先阅读" + context.getString(R.string.agreement_protocol_Name) + "并同意~");
        } else {
            // The account is saved locally before the request is sent, so it is remembered even if
            // login fails; the password is only stored when remember is on, otherwise "" replaces
            // any earlier saved password.
            JsonObject userInfo = new JsonObject();
            userInfo.addProperty("userMobile", userMobile.get().toString());
            userInfo.addProperty("password", isRememberPassword.get() ? password.get() : "");
            AppDataManager.setUserInfo(userInfo);

            //开始登陆
            JsonObject paramter = new JsonObject();
            paramter.addProperty("username", userMobile.get().toString());
            // The server receives the MD5 hash of the password, never the plain text.
            paramter.addProperty("password", MD5.stringToMD5(password.get()));

            String loadingTitle = "登陆中...";
            showLoading(loadingTitle);
            RetrofitClient.postJSON(context, "/learun/adms/user/login", paramter)
                    .doFinally(() -> {
                        dismissLoading(loadingTitle);
                    }).subscribe(result -> {
                JsonObject resultJsonObject = result.getAsJsonObject();
                // A response holding baseinfo counts as success; anything else is treated as a
                // rejection that carries LoginMsg.
                if(resultJsonObject.has("baseinfo")) {
                    JsonObject userInfoServer = result.getAsJsonObject().getAsJsonObject("baseinfo");
                    // The server record is extended with the typed account and the same
                    // remember-password rule before it replaces the locally saved user info.
                    userInfoServer.addProperty("userMobile", userMobile.get());
                    userInfoServer.addProperty("password", isRememberPassword.get() ? password.get() : "");
                    AppDataManager.setUserInfo(userInfoServer);

                    // The token is saved before navigation so that requests made from the next
                    // screen can use it.
                    AppDataManager.setAccessToken(userInfoServer.get("token").getAsString());

                    //设置tags、等
                    TagAliasOperatorUtils.getInstance().setAlias(userInfoServer.getAsJsonObject().get("mobile").getAsString());

                    //去主页
                    startActivity(TabBarActivity.class);
                    // This screen is finished after TabBarActivity starts, so going back does not
                    // return to login.
                    finishActivity();
                    ToastUtils.showSuccess("登陆成功!");
                } else {
                    String msg = resultJsonObject.getAsJsonObject().get("LoginMsg").getAsString();
                    ToastUtils.showError(msg);
                }
            }, throwable -> {
                //错误
                ToastUtils.showError(throwable.getLocalizedMessage());
                Logger.d(throwable.getLocalizedMessage());
            });
        }
    }


}
