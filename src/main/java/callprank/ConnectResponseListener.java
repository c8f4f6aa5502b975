/*
 * Volley success callback for ConnectRequest: copies every array entry into the screen's list
 * first and only then sets its flag, so the list is filled before the flag is seen.
 */
package callprank;

import com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin.Newapp_ConnectAcCallPrank;
import com.android.volley.Response;

import org.json.JSONArray;

/**
 * Fills the screen's randomUrls from the video list and arms its countdown.
 */
public final class ConnectResponseListener implements Response.Listener<JSONArray> {

    public final Newapp_ConnectAcCallPrank activity;

    public ConnectResponseListener(Newapp_ConnectAcCallPrank activity) {
        this.activity = activity;
    }

    @Override
    public final void onResponse(JSONArray response) {
        for (int i = 0; i < response.length(); i++) {
            // Entries are appended, so a second response adds to the list instead of replacing it.
            activity.randomUrls.add(response.optString(i));
        }
        activity.timerArmed = true;
    }
}
