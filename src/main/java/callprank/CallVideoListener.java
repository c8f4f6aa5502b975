package callprank;

import android.widget.Toast;

import com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin.Newapp_CallAcCallPrankSpinnWin;

import m5.c0_2;

/**
 * The call screen's player events: a player error shows a toast and ends the call; so does the end
 * of the video.
 */
public final class CallVideoListener implements c0_2.Listener {

    public final Newapp_CallAcCallPrankSpinnWin activity;

    public CallVideoListener(Newapp_CallAcCallPrankSpinnWin activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == c0_2.STATE_ENDED) {
            activity.finish();
        }
    }

    @Override
    public final void onPlayerError(Exception error) {
        Toast.makeText(activity, "Video could not be played", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
