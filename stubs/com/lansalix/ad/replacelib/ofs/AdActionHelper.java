package com.lansalix.ad.replacelib.ofs;

import android.app.Activity;
import android.os.Handler;

import java.util.HashMap;

/**
 * Stand-in for the ad vendor's own recognizer (not available here): it listens for a second and
 * sends what the microphone stand-in heard (VoicePlayerController.heard) to the handler.
 */
public final class AdActionHelper {
    public static void startVoiceRecognition(Activity activity, Handler handler, HashMap<String, Object> params) {
        String heard = VoicePlayerController.heard;
        if (heard == null || heard.isEmpty()) {
            handler.sendMessageDelayed(handler.obtainMessage(VoiceRecognizer.MSG_ERROR, 3101, 0), 1000);
        } else {
            handler.sendMessageDelayed(handler.obtainMessage(VoiceRecognizer.MSG_RESULT, heard), 1000);
        }
    }
}
