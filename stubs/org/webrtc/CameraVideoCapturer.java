// Stand-in for WebRTC's CameraVideoCapturer (a device, not rebuilt): only which camera is in use.
package org.webrtc;

public class CameraVideoCapturer {
    public boolean frontFacing = true;

    public interface CameraSwitchHandler {
        void onCameraSwitchDone(boolean isFrontCamera);
    }

    public void switchCamera(CameraSwitchHandler handler) {
        frontFacing = !frontFacing;
        if (handler != null) {
            handler.onCameraSwitchDone(frontFacing);
        }
    }
}
