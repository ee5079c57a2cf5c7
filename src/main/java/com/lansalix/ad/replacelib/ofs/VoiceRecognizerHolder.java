/*
 * Wraps one recognizer, fixed at construction, so callbacks can reach it through the holder.
 */
package com.lansalix.ad.replacelib.ofs;

/**
 * The recognizer that the recorder's results go to.
 */
public class VoiceRecognizerHolder {
    public final VoiceRecognizer recognizer;

    public VoiceRecognizerHolder(VoiceRecognizer recognizer) {
        this.recognizer = recognizer;
    }
}
