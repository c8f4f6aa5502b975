// Stand-in for ExoPlayer's DefaultBandwidthMeter (nothing is measured here).
package com.google.android.exoplayer2.upstream;

public class DefaultBandwidthMeter {
}
