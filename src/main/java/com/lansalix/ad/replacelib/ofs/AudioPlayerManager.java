/*
 * Keeps one MediaPlayer for the whole process and replaces it for each new URL.
 */
package com.lansalix.ad.replacelib.ofs;

import android.media.MediaPlayer;

import app.network.HttpClientManager;

/**
 * Plays one ad audio at a time from its URL.
 */
public final class AudioPlayerManager {
    /**
     * An eager singleton, so getInstance always returns the same manager.
     */
    private static final AudioPlayerManager INSTANCE = new AudioPlayerManager();
    private MediaPlayer player;
    /** The last URL asked for. */
    public String playing;

    public static AudioPlayerManager getInstance() {
        return INSTANCE;
    }

    public MediaPlayer getPlayer() {
        return player;
    }

    public void play(String url) {
        // A null or empty URL is ignored, leaving both the current audio and playing unchanged.
        if (url == null || url.isEmpty()) {
            return;
        }
        playing = url;
        if (player != null) {
            // The old player is released first, so a new call cuts any audio still playing.
            player.release();
        }
        player = new MediaPlayer();
        try {
            player.setDataSource(HttpClientManager.resolve(url));
            // Playback starts only when the asynchronous preparation completes.
            player.setOnPreparedListener(MediaPlayer::start);
            player.prepareAsync();
        } catch (Exception e) {
            SpUtils.log("audio " + url + ": " + e);
        }
    }
}
