/*
 * Starts playback as soon as the MediaPlayer finishes preparing, since start is valid only once it
 * is prepared.
 */
package app.main.media;

import android.media.MediaPlayer;

import com.obvadex.main.view.PrinterTextView;

public class MediaStartListener implements MediaPlayer.OnPreparedListener {

    public MediaStartListener(PrinterTextView textView) {
    }
    @Override
    public void onPrepared(MediaPlayer mp) {
        mp.start();
    }
}
