/*
 * Bridges the custom record button to the detail activity's static start and stop recognition
 * methods, always passing the activity given at construction; start and stop arrive as a press and
 * its release.
 */
package com.lansalix.ad.replacelib.ofs;

import com.lansalix.ad.ui.activity.SpeechVoiceDetailActivity;
import com.lansalix.ad.ui.custom.CustomVoiceImage;

/**
 * Pressing the record button starts recognition; releasing it stops.
 */
public class RecordListenerImpl implements CustomVoiceImage.RecordListener {
    public final SpeechVoiceDetailActivity activity;

    public RecordListenerImpl(SpeechVoiceDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRecordStart() {
        SpeechVoiceDetailActivity.startVoiceRecognition(activity);
    }

    @Override
    public void onRecordStop() {
        SpeechVoiceDetailActivity.stopVoiceRecognition(activity);
    }
}
