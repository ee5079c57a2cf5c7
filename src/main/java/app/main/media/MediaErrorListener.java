/*
 * Releases the MediaPlayer when playback fails. Returning true marks the error as handled, so
 * Android does not then call the completion listener.
 */
package app.main.media;

import android.media.MediaPlayer;

import com.obvadex.main.view.PrinterTextView;

/**
 * 播放异常的处理
 */
public class MediaErrorListener implements MediaPlayer.OnErrorListener {

    public MediaErrorListener(PrinterTextView textView) {
    }

    @Override
    public boolean onError(MediaPlayer mp, int what, int extra) {
        mp.release();
        return true;
    }
}
