package peer;

import model.IceServer;

import org.webrtc.AudioTrack;
import org.webrtc.CameraVideoCapturer;

import signal.SignalingClient;

/**
 * The local media of a call: the microphone track and the camera capturer.
 */
public final class LocalStreamHolder {
    public final SignalingClient signalingClient;
    public final IceServer[] iceServers;
    public AudioTrack audioTrack = new AudioTrack();
    public CameraVideoCapturer videoCapturer = new CameraVideoCapturer();

    public LocalStreamHolder(SignalingClient signalingClient, IceServer[] iceServers) {
        this.signalingClient = signalingClient;
        this.iceServers = iceServers;
    }
}
