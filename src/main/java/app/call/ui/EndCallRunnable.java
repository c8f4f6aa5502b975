/*
 * Runnable that CallActivityHolder posts to the UI thread when a peer leaves; it calls release on
 * the activity first and then finish.
 */
package app.call.ui;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.webrtc.webrtclib.ui.Newapp_ChatSingleActivity;

public final class EndCallRunnable implements Runnable {
    public final CallActivityHolder holder;

    public EndCallRunnable(CallActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        Newapp_ChatSingleActivity activity = holder.activity;
        activity.release();
        activity.finish();
    }
}
