package callprank;

import android.widget.Toast;

import com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin.Newapp_CallAcCallPrankSpinnWin;

import com.google.android.exoplayer2.Player;

/**
 * The call screen's player events: a player error shows a toast and ends the call; so does the end
 * of the video.
 */
public final class CallVideoListener implements Player.EventListener {

    public final Newapp_CallAcCallPrankSpinnWin activity;

    public CallVideoListener(Newapp_CallAcCallPrankSpinnWin activity) {
        this.activity = activity;
    }

    @Override
    public final void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
        if (playbackState == Player.STATE_ENDED) {
            activity.finish();
        }
    }

    @Override
    public final void onPlayerError(Exception error) {
        Toast.makeText(activity, "Video could not be played", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
