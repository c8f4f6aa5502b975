// Stand-in for WebRTC's AudioTrack (a device, not rebuilt): only whether the track is enabled.
package org.webrtc;

public class AudioTrack {
    private boolean enabled = true;

    public boolean setEnabled(boolean enable) {
        enabled = enable;
        return true;
    }

    public boolean enabled() {
        return enabled;
    }
}
