/*
 * Releases the MediaPlayer once playback completes, freeing its resources; the player cannot be
 * used after this.
 */
package app.main.media;

import android.media.MediaPlayer;

import com.obvadex.main.view.PrinterTextView;

/**
 * 播放完，释放
 */
public class MediaReleaseListener implements MediaPlayer.OnCompletionListener {
    public MediaReleaseListener(PrinterTextView textView) {
    }
    @Override
    public void onCompletion(MediaPlayer mp) {
        mp.release();
    }
}
