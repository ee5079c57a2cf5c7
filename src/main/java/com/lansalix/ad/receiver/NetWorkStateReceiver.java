/*
 * Turns each broadcast it receives into exactly one EventBusUtils.netWorkChangeCallBack call
 * carrying an int network type.
 */
package com.lansalix.ad.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lansalix.ad.bean.eventbus.EventBusUtils;

/**
 * Posts each connectivity change as network_change_callback: the network's type, 18 when there
 * is none.
 */
public class NetWorkStateReceiver extends BroadcastReceiver {
    public static final int TYPE_NONE = 18;

    @Override
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager and a lack of an active network both give null here.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        // A null network, or one present but not connected, reports TYPE_NONE. A connected network
        // reports its ConnectivityManager type.
        EventBusUtils.Companion.netWorkChangeCallBack(info != null && info.isConnected() ? info.getType() : TYPE_NONE);
    }
}
