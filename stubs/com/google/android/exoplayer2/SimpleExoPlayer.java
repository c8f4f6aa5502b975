// Stand-in for ExoPlayer's SimpleExoPlayer (renderer not rebuilt): records the prepared source,
// playWhenReady, volume, stop and release, and tells its listener when the source is ready or cannot
// be played (a URI with no scheme), posted on the main looper.
package com.google.android.exoplayer2;

import android.os.Handler;
import android.os.Looper;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

public class SimpleExoPlayer implements Player {
    public EventListener listener;
    public ExtractorMediaSource source;
    public boolean playWhenReady;
    private float volume = 1f;
    public int state = STATE_IDLE;
    public boolean released;

    public SimpleExoPlayer(DefaultRenderersFactory renderersFactory, DefaultTrackSelector trackSelector,
            DefaultLoadControl loadControl) {
    }

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void addListener(EventListener listener) {
        this.listener = listener;
    }

    /** Prepares source. */
    public void prepare(final ExtractorMediaSource source) {
        this.source = source;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (released || listener == null) {
                    return;
                }
                if (source.uri.getScheme() == null) {
                    listener.onPlayerError(new IllegalArgumentException("Unsupported source " + source.uri));
                } else {
                    state = STATE_READY;
                    listener.onPlayerStateChanged(playWhenReady, state);
                }
            }
        });
    }

    /** Sets the volume. */
    public void setVolume(float volume) {
        this.volume = volume;
    }

    /** The volume last set (1 to start with). */
    public float getVolume() {
        return volume;
    }

    /** Stops. */
    public void stop() {
        state = STATE_IDLE;
    }

    /** Releases. */
    public void release() {
        released = true;
    }
}
