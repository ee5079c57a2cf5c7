/*
 * Turns a package add or replace broadcast into installComplete for the listener registered under
 * that package name in IntegralCache.
 */
package com.obvadex.integral.receive;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.obvadex.integral.listener.InstallListener;

import integral.data.IntegralCache;

/**
 * An added or replaced package that a gift row listens for is reported installed.
 */
public class PackageReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Uri data = intent.getData();
        // Removals are ignored, so listeners hear only of packages that are present.
        if (data == null || Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
            return;
        }
        // For a package: URI the scheme-specific part is the bare package name, which is the key
        // the listener map uses.
        String pkg = data.getSchemeSpecificPart();
        InstallListener listener = IntegralCache.Holder.instance.listeners.get(pkg);
        if (listener != null) {
            listener.installComplete(pkg);
        }
    }
}
