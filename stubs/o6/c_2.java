// Stand-in for ExoPlayer's DefaultTrackSelector (no tracks are selected here).
package o6;

import q6.k_2;

public class c_2 {
    public c_2(k_2 bandwidthMeter) {
    }
}
