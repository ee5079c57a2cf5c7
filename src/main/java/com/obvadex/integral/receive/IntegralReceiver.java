/*
 * Handles a broadcast naming a package: it stores any data string for that package in
 * IntegralDataStore, then tells the listener registered for the package in IntegralCache that it
 * is activated.
 */
package com.obvadex.integral.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.obvadex.integral.listener.InstallListener;

import integral.data.IntegralCache;
import integral.data.IntegralDataStore;

/**
 * "rpg.rouge": a gift app that runs sends its package and its ad data (Base64 JSON); the data is
 * cached and the app's install listener hears that it is activated.
 */
public class IntegralReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        String pkg = intent.getStringExtra("pkg");
        String data = intent.getStringExtra("data");
        // Without pkg there is no key for the store or the listener map, so the broadcast is
        // dropped.
        if (TextUtils.isEmpty(pkg)) {
            return;
        }
        if (!TextUtils.isEmpty(data)) {
            IntegralDataStore.Holder.instance.cacheBean(pkg, data);
        }
        // Runs even when data was empty, so activation is reported without data being cached.
        InstallListener listener = IntegralCache.Holder.instance.listeners.get(pkg);
        if (listener != null) {
            listener.activateComplete(pkg);
        }
    }
}
