/*
 * Click listener that inverts the activity's toggled state by passing the negation of its public
 * toggled field to setToggled, unlike DisableVideoRunnable, which always passes false.
 */
package app.call.ui;

import android.view.View;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.webrtc.webrtclib.ui.Newapp_ChatSingleActivity;

public final class ToggleActivityClickListener implements View.OnClickListener {
    public final Newapp_ChatSingleActivity activity;

    public ToggleActivityClickListener(Newapp_ChatSingleActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.setToggled(!activity.toggled);
    }
}
