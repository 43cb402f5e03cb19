package me.archangel.mvvmframe.bus;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * Holds the subscriptions made on RxBus until they are removed.
 */
public class RxSubscriptions {

    private static CompositeDisposable mSubscriptions = new CompositeDisposable();

    /**
     * 保存订阅后的subscription
     */
    public static void add(Disposable d) {
        mSubscriptions.add(d);
    }

    /**
     * 取消订阅: disposes the subscription and drops it
     */
    public static void remove(Disposable d) {
        mSubscriptions.remove(d);
    }
}
