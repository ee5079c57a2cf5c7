package com.lansalix.ad.replacelib.ofs;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * Stand-in for the speech vendor's result handler (not available here): delivers the words
 * recognized (MSG_RESULT) or an error code (MSG_ERROR) to its listener on the main thread.
 */
public class VoiceRecognizer extends Handler {
    public static final int MSG_RESULT = 1;
    public static final int MSG_ERROR = 2;

    public final Activity activity;
    public final VoiceListenerImpl listener;

    public VoiceRecognizer(Activity activity, VoiceListenerImpl listener) {
        super(Looper.getMainLooper());
        this.activity = activity;
        this.listener = listener;
    }

    @Override
    public void handleMessage(Message msg) {
        if (msg.what == MSG_RESULT) {
            listener.onRecognized((String) msg.obj);
        } else if (msg.what == MSG_ERROR) {
            listener.onError(msg.arg1);
        }
    }
}
