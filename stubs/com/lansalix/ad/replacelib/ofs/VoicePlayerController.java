package com.lansalix.ad.replacelib.ofs;

import android.app.Activity;

import java.util.HashMap;

/**
 * Stand-in for the speech vendor's recorder and recognizer (the vendor service and a microphone
 * cannot be had here): between start and stop it "hears" the words in heard, which a run or a
 * test sets, and hands them to its callback; nothing heard is reported as code 3101.
 */
public class VoicePlayerController {
    /** What the microphone stand-in hears while recording. */
    public static String heard = "";

    public final Activity activity;
    public final VoiceResultCallback callback;
    private boolean recording;

    public VoicePlayerController(Activity activity, VoiceResultCallback callback) {
        this.activity = activity;
        this.callback = callback;
    }

    public void startCustomVoiceDetection(HashMap<String, Object> params) {
        recording = true;
    }

    public void stopCustomVoiceDetection() {
        if (!recording) {
            return;
        }
        recording = false;
        if (heard == null || heard.isEmpty()) {
            callback.onError(3101);
        } else {
            callback.onResult(heard);
        }
    }

    public void releasePlayer() {
        recording = false;
    }
}
