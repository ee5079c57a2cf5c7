package com.lansalix.ad.entrance;

/**
 * 语音红包广告SDK的入口
 */
public class SpeechVoice {

    /** The device's advertising id that the SDK's requests carry. */
    public static String oaid = "";

    public static void refreshOaid(String oaid) {
        SpeechVoice.oaid = oaid == null ? "" : oaid;
    }
}
