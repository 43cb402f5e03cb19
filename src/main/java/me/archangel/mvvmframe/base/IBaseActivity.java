/*
 * Declares three setup hooks an activity implements: parameters, data and view observers.
 */
package me.archangel.mvvmframe.base;

public interface IBaseActivity {

    void initParam();

    void initData();

    void initViewObservable();
}
