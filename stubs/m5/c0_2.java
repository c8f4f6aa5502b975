// Stand-in for ExoPlayer's SimpleExoPlayer (renderer not rebuilt): records the prepared source,
// playWhenReady, volume, stop and release, and tells its listener when the source is ready or cannot
// be played (a URI with no scheme), posted on the main looper.
package m5;

import android.os.Handler;
import android.os.Looper;

import d6.c_2;

public class c0_2 {
    public static final int STATE_IDLE = 1;
    public static final int STATE_READY = 3;
    public static final int STATE_ENDED = 4;

    /** The player's event listener. */
    public interface Listener {
        void onPlayerStateChanged(boolean playWhenReady, int playbackState);

        void onPlayerError(Exception error);
    }

    public Listener listener;
    public c_2 source;
    public boolean playWhenReady;
    public float m = 1f;
    public int state = STATE_IDLE;
    public boolean released;

    public c0_2(f_2 renderersFactory, o6.c_2 trackSelector, d_2 loadControl) {
    }

    public void e(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
    }

    public void t(Listener listener) {
        this.listener = listener;
    }

    /** Prepares source. */
    public void a(final c_2 source) {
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
    public void D(float volume) {
        m = volume;
    }

    /** Stops. */
    public void E() {
        state = STATE_IDLE;
    }

    /** Releases. */
    public void b() {
        released = true;
    }
}
