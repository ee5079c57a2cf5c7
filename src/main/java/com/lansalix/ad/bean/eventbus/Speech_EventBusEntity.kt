/*
 * Carries a message string and a Bundle payload together as one event-bus event, with a readable
 * toString.
 */
package com.lansalix.ad.bean.eventbus

import android.os.Bundle

data class Speech_EventBusEntity(
    var msg: String = "",
    var data: Bundle = Bundle()
) {
    override fun toString(): String {
        return "Speech_EventBusEntity(msg='$msg', data=$data)"
    }
}
