/*
 * Checks through ConnectivityManager whether the active network offers internet, and shows a toast
 * when it does not.
 */
package com.pelralix.stock.common.helper;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.pelralix.core.constant.CoreConstants;
import com.pelralix.stock.R;

/**
 * Whether the device has a usable network.
 */
public class NetworkHelper {

    public static boolean isNetworkEnable() {
        // Uses the context held in CoreConstants; a null context gives false.
        return isNetworkEnable(CoreConstants.INSTANCE.getFirstContext());
    }

    public static boolean isNetworkEnable(Context context) {
        if (context == null) {
            return false;
        }
        ConnectivityManager manager = (ConnectivityManager) context.getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (manager == null) {
            return false;
        }
        // Null capabilities give false. Only the internet capability is checked, not whether the
        // connection was validated.
        NetworkCapabilities capabilities = manager.getNetworkCapabilities(manager.getActiveNetwork());
        return capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    /** Tells the user when there is no network. */
    public static void checkNetwork(Context context) {
        if (!isNetworkEnable(context)) {
            // Nothing is shown when the network is usable.
            ToastHelper.INSTANCE.show(R.string.common_network_unavailable);
        }
    }
}
