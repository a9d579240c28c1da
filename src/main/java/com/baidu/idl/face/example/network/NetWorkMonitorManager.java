/*
 * Process-wide singleton that tracks whether a default network exists. init seeds the flag from
 * the currently active network. A default-network callback then sets it on availability and clears
 * it on loss. The flag is volatile, so reads on other threads see the callback's writes.
 */
package com.baidu.idl.face.example.network;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.util.Log;

/**
 * 网络状态监听：init 后跟踪当前是否有可用网络
 */
public class NetWorkMonitorManager {
    private static final String TAG = "NetWorkMonitorManager";
    private static volatile NetWorkMonitorManager instance;
    private volatile boolean networkAvailable;

    public static NetWorkMonitorManager getInstance() {
        // Double-checked locking: the volatile field makes the instance created inside the lock
        // visible to threads that take the unsynchronised fast path.
        if (instance == null) {
            synchronized (NetWorkMonitorManager.class) {
                if (instance == null) {
                    instance = new NetWorkMonitorManager();
                }
            }
        }
        return instance;
    }

    public void init(Application application) {
        ConnectivityManager cm = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return;
        }
        networkAvailable = cm.getActiveNetwork() != null;
        // registerDefaultNetworkCallback needs API 24; every init call registers one more
        // callback, so it belongs in one-time application setup.
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                networkAvailable = true;
                Log.d(TAG, "network available");
            }

            @Override
            public void onLost(Network network) {
                networkAvailable = false;
                Log.d(TAG, "network lost");
            }
        });
    }
}
