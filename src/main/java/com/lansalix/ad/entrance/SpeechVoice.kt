/*
 * Keeps the SDK's settings as process-wide static properties of the companion object. The Java
 * code reads them through their JvmStatic accessors, such as SpeechVoice.getApplication() and
 * getDownloadPath(). BaseActivity sets application each time one of the SDK's screens is created.
 */
package com.lansalix.ad.entrance

import android.app.Application
import java.io.File

/**
 * 语音红包广告SDK的入口：SDK的设置与回调
 */
class SpeechVoice {

    /**
     * Told the log id of each slogan read correctly; a channel whose callbackType is 2 needs one.
     */
    interface VoiceResultListener {
        fun voiceSuccess(logId: Int)
    }

    /**
     * application is lateinit, so reading it, or downloadPath, which is built from it, before the
     * first screen's onCreate throws UninitializedPropertyAccessException.
     */
    companion object {
        /** The device's advertising id that the SDK's requests carry. */
        @JvmStatic
        var oaid = ""

        /** The reward's name, shown in the titles. */
        @JvmStatic
        var mSpeechReward = "现金红包"

        /** 1: the ad server pays the reward; 2: the app pays it through mVoiceResultListener. */
        @JvmStatic
        var mCallBackType = 1

        /**
         * Null until the app sets a listener.
         */
        @JvmStatic
        var mVoiceResultListener: VoiceResultListener? = null

        /** The recognizer: 1 the player's own detection, 2 the ad action helper. */
        @JvmStatic
        var mVoicePlatForm = 1

        /** Set by each of the SDK's screens. */
        @JvmStatic
        lateinit var application: Application

        /** Where advertised APKs are downloaded, as <name>.apk. */
        @JvmStatic
        val downloadPath: String
            get() = File(application.filesDir, "download").absolutePath

        @JvmStatic
        fun refreshOaid(oaid: String?) {
            // A null oaid is stored as the empty string, so oaid itself never holds null.
            this.oaid = oaid ?: ""
        }

        /**
         * Closes the loading the entry shows while its first screen opens; the screens open
         * without one here.
         */
        @JvmStatic
        fun dismissLoading() {
        }
    }
}
