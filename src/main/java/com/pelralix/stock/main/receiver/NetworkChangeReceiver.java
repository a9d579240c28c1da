package com.pelralix.stock.main.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;

import com.pelralix.stock.main.event.NetworkEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * Registered at runtime for CONNECTIVITY_ACTION; tells subscribers that the network changed so
 * they can check it again.
 */
public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null && ConnectivityManager.CONNECTIVITY_ACTION.equals(intent.getAction())) {
            EventBus.getDefault().post(new NetworkEvent(NetworkEvent.EVENT_ID_NETWORK_CHANGED));
        }
    }
}
