/*
 * Camera-button handler that asks the local stream's video capturer to switch cameras, and does
 * nothing when there is no local stream or no capturer.
 */
package app.call.ui;

import android.view.View;

import peer.LocalStreamHolder;

public final class SwitchCameraClickListener implements View.OnClickListener {
    public final RoomControlFragment frag;

    public SwitchCameraClickListener(RoomControlFragment frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View v) {
        LocalStreamHolder localStream = this.frag.activity.callSession.localStreamHolder;
        if (!(localStream == null || localStream.videoCapturer == null)) {
            localStream.videoCapturer.switchCamera(null);
        }
    }
}
