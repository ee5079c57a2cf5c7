/*
 * One process-wide holder of the sound player's state. The fields are public and set by callers,
 * and enabled starts as true.
 */
package app.core.main.sound;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.MediaPlayer;

/**
 * The shared player of the red-envelope sound; the receive-awards view model fills and plays it.
 */
public class SoundPlayer {

    /**
     * Created eagerly when the class loads, so getInstance needs no locking.
     */
    private static final SoundPlayer INSTANCE = new SoundPlayer();

    public Context context;
    public MediaPlayer mediaPlayer;
    public AssetManager assetManager;
    public AssetFileDescriptor soundFd;
    public boolean enabled = true;

    public static SoundPlayer getInstance() {
        return INSTANCE;
    }
}
