/*
 * RxJava helpers: a transformer that subscribes on io and observes on the main thread, a zip
 * combiner that packs two JSON results into an array, and a transformer that ends an upstream when
 * a given Activity is destroyed. The lifecycle transformer listens through Application activity
 * callbacks and applies takeUntil, so the stream completes rather than failing with an error.
 */
package me.archangel.mvvmframe.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.BiFunction;
import io.reactivex.schedulers.Schedulers;

/**
 * RxJava 工具类
 */
public class RxUtils {

    /**
     * 线程调度：在 io 线程订阅，在主线程观察
     */
    public static <T> ObservableTransformer<T, T> schedulersTransformer() {
        return upstream -> upstream.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread());
    }

    /**
     * 合并两个请求结果(用于 Observable.zip)：结果为 JsonArray，下标 0 为第一个结果，下标 1 为第二个
     */
    public static BiFunction<JsonElement, JsonElement, JsonArray> getJsonArrayResponseBifunction() {
        return (first, second) -> {
            JsonArray result = new JsonArray();
            result.add(first);
            result.add(second);
            return result;
        };
    }

    /**
     * 绑定 Activity 生命周期：该 Activity 销毁时结束并取消订阅上游
     *
     * @param context 订阅所属的 Activity
     */
    public static <T> ObservableTransformer<T, T> bindToLifecycle(Context context) {
        // The context must be an Activity; any other Context throws ClassCastException when the
        // transformer is built.
        final Activity activity = (Activity) context;
        // Emits once when the activity is destroyed. The callback is registered per subscription
        // and removed when that subscription ends.
        final Observable<Object> destroyed = Observable.create(emitter -> {
            final Application.ActivityLifecycleCallbacks callbacks = new ActivityDestroyedCallbacks() {
                @Override
                public void onActivityDestroyed(Activity a) {
                    // Application callbacks fire for every activity, so only the bound one is
                    // passed on.
                    if (a == activity) {
                        emitter.onNext(a);
                    }
                }
            };
            activity.getApplication().registerActivityLifecycleCallbacks(callbacks);
            // takeUntil disposes destroyed after its first item or when the upstream ends, which
            // runs this cancellable and unregisters the callback, so no callback is left
            // registered.
            emitter.setCancellable(() -> activity.getApplication().unregisterActivityLifecycleCallbacks(callbacks));
        });
        return upstream -> upstream.takeUntil(destroyed);
    }

    /**
     * 只关心 onActivityDestroyed 的生命周期回调
     */
    private abstract static class ActivityDestroyedCallbacks implements Application.ActivityLifecycleCallbacks {
        /**
         * Empty defaults for the other lifecycle methods leave onActivityDestroyed as the one
         * method each subclass must supply.
         */
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }

        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
        }

        @Override
        public void onActivityPaused(Activity activity) {
        }

        @Override
        public void onActivityStopped(Activity activity) {
        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
        }
    }
}
