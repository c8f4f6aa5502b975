/*
 * Bridges CallActionHandler callbacks to the chat activity, posting each reaction to the
 * activity's UI thread with runOnUiThread.
 */
package app.call.ui;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.webrtc.webrtclib.ui.Newapp_ChatSingleActivity;

import rtc.CallActionHandler;

public final class CallActivityHolder implements CallActionHandler {
    public final Newapp_ChatSingleActivity activity;

    public CallActivityHolder(Newapp_ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onLocalStream() {
        activity.runOnUiThread(new ShowMuteButtonRunnable());
    }

    @Override
    public void onRemoteStream(String peerId) {
        // peerId is not used here or in onPeerLeft, so every remote stream or departing peer
        // triggers the same runnable.
        activity.runOnUiThread(new DisableVideoRunnable(this));
    }

    @Override
    public void onPeerLeft(String peerId) {
        activity.runOnUiThread(new EndCallRunnable(this));
    }
}
