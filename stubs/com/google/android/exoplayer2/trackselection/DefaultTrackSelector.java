// Stand-in for ExoPlayer's DefaultTrackSelector (no tracks are selected here).
package com.google.android.exoplayer2.trackselection;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;

public class DefaultTrackSelector {
    public DefaultTrackSelector(DefaultBandwidthMeter bandwidthMeter) {
    }
}
