/*
 * Listens for package-install broadcasts. On ACTION_PACKAGE_ADDED it records a tracking event with
 * the intent's data string and forwards the same string to EventBus subscribers as a
 * "package_added" entity. getInstance hands out one lazily created shared receiver.
 */
package com.lansalix.ad.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.gson.JsonObject;
import com.lansalix.ad.bean.eventbus.Speech_EventBusEntity;
import com.lansalix.ad.replacelib.ofs.SpUtils;
import com.lansalix.ad.replacelib.ofs.TrackIdHolder;

import org.greenrobot.eventbus.EventBus;

public class MyInstalledReceiver extends BroadcastReceiver {

    public static MyInstalledReceiver instance;
    @Override
    public void onReceive(Context context, Intent intent) {
        if(Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())){
            // For this action the data is a package: URI, so the value includes the scheme prefix
            // rather than a bare package name.
            String cn = intent.getDataString();
            Bundle bundle = new Bundle();
            bundle.putString("add_package",cn);
            {
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("pkage",cn);
                TrackIdHolder.tracker.track("landing_install_monitor",jsonObject.toString());
                SpUtils.log("收到安装广播"+this.toString());
            }
            Speech_EventBusEntity speech_eventbusentity = new Speech_EventBusEntity("package_added", bundle);
            // A plain post, not sticky, so only subscribers registered at this moment get the
            // event.
            EventBus.getDefault().post(speech_eventbusentity);
        }
    }

    public MyInstalledReceiver(){
    }

    /**
     * Later calls return the first object created here, while the public constructor still allows
     * separate instances.
     */
    public static MyInstalledReceiver getInstance(){
        if(instance == null){
            instance = new MyInstalledReceiver();

        }
        return instance;
    }
}
