/*
 * Builds and posts a network-change event on the default EventBus: the nested Companion, reached
 * through the static Companion field, wraps the given type code in a Bundle under "type" and tags
 * the entity "network_change_callback".
 */
package com.lansalix.ad.bean.eventbus;

import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * Description:EventBus相关工具类
 */
public final class EventBusUtils {
    /**
     * 伴生对象
     */
    public static final Companion Companion = new Companion();
    public static final class Companion {
        public Companion() {
        }

        @SuppressWarnings("ALL")
        public final void netWorkChangeCallBack(int i) {
            Speech_EventBusEntity speech_eventbusentity = new Speech_EventBusEntity();
            speech_eventbusentity.setMsg("network_change_callback");
            Bundle bundle = new Bundle();
            bundle.putInt("type", i);
            speech_eventbusentity.setData(bundle);
            // Sticky posting keeps the latest event, so subscribers that register later still
            // receive it.
            EventBus.getDefault().postSticky(speech_eventbusentity);
        }
    }
}
