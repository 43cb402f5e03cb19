/*
 * Declares lifecycle callbacks plus RxBus register and remove hooks that a view model implements.
 */
package me.archangel.mvvmframe.base;

public interface IBaseViewModel {

    void onCreate();

    void onDestroy();

    /**
     * RxBus的注册
     */
    void registerRxBus();

    void removeRxBus();

    void onPause();

    void onResume();
}
