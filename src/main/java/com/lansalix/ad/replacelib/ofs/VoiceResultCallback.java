/*
 * Turns each outcome into a message sent to the holder's recognizer: MSG_RESULT carries the words
 * as its object, and MSG_ERROR carries the code as its first int argument with 0 as the second.
 */
package com.lansalix.ad.replacelib.ofs;

/**
 * The recorder's result, passed to the recognizer's handler.
 */
public class VoiceResultCallback {
    public final VoiceRecognizerHolder holder;

    public VoiceResultCallback(VoiceRecognizerHolder holder) {
        this.holder = holder;
    }

    public void onResult(String words) {
        holder.recognizer.obtainMessage(VoiceRecognizer.MSG_RESULT, words).sendToTarget();
    }

    public void onError(int code) {
        holder.recognizer.obtainMessage(VoiceRecognizer.MSG_ERROR, code, 0).sendToTarget();
    }
}
