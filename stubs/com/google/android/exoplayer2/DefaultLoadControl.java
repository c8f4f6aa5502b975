// Stand-in for ExoPlayer's DefaultLoadControl (no buffering here).
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}
