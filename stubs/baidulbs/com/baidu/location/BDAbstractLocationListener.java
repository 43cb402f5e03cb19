package com.baidu.location;

/**
 * Stand-in for the Baidu location SDK's BDAbstractLocationListener (not served): receives the
 * fixes of a LocationClient on the main thread.
 */
public abstract class BDAbstractLocationListener {

    public abstract void onReceiveLocation(BDLocation location);
}
