/*
 * Mute-button click handler that flips the fragment's micEnabled flag, swaps the button icon and
 * applies the new flag to the local audio track when one exists.
 */
package app.call.ui;

import android.view.View;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.video_call.webrtc.webrtclib.ui.Newapp_ChatSingleActivity;

import peer.LocalStreamHolder;

public final class MicToggleClickListener implements View.OnClickListener {
    public final RoomControlFragment frag;

    public MicToggleClickListener(RoomControlFragment frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View view) {
        frag.micEnabled ^= true;
        // The icon is the opposite of the state: enabled shows the mic-off icon, disabled shows
        // the mic icon.
        if (frag.micEnabled) {
            RoomControlFragment.muteButton.setImageResource(R.drawable.newapp_ic_mic_off_black_24dp);
        } else {
            RoomControlFragment.muteButton.setImageResource(R.drawable.newapp_ic_mic_black_24dp);
        }
        Newapp_ChatSingleActivity activity = frag.activity;
        boolean micEnabled = frag.micEnabled;
        LocalStreamHolder localStreamHolder = activity.callSession.localStreamHolder;
        // Without a local stream or audio track, the flag and icon still change but no track is
        // touched.
        if (!(localStreamHolder == null || localStreamHolder.audioTrack == null)) {
            localStreamHolder.audioTrack.setEnabled(micEnabled);
        }
    }
}
