/*
 * Turns press and release on the image into record start and stop calls on a listener. The image
 * is dimmed while held, and it is marked selected or unselected when recognition reports back.
 */
package com.lansalix.ad.ui.custom;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * The hold-to-read button: pressing starts recording, releasing stops; it shows the result.
 */
public class CustomVoiceImage extends AppCompatImageView {

    public interface RecordListener {
        void onRecordStart();

        void onRecordStop();
    }

    public RecordListener recordListener;

    public CustomVoiceImage(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setRecordListener(RecordListener listener) {
        recordListener = listener;
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // With no listener set, touches fall through to the normal image view handling, so plain
        // clicks still work.
        if (recordListener == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                setAlpha(0.6f);
                recordListener.onRecordStart();
                // Claiming the down event is what makes the later up or cancel event reach this
                // view.
                return true;
            case MotionEvent.ACTION_UP:
            // Cancel is handled like up, so a gesture taken over by a parent still stops recording
            // and restores full opacity.
            case MotionEvent.ACTION_CANCEL:
                setAlpha(1f);
                recordListener.onRecordStop();
                return true;
            default:
                return true;
        }
    }

    public void onRecognizeSuccess() {
        setSelected(true);
    }

    public void onRecognizeFail() {
        setSelected(false);
    }
}
