/*
 * Volley error callback for ConnectRequest: every failure, whatever its cause, gives a toast and
 * closes the screen that made the request.
 */
package callprank;

import android.widget.Toast;

import com.Cylaza.Callfrwsxc.Videocall2.FakeCallSpinnWin.Newapp_ConnectAcCallPrank;
import com.android.volley.Response;
import com.android.volley.VolleyError;

/**
 * The video list could not be had: a toast, and the screen finishes.
 */
public final class ConnectErrorListener implements Response.ErrorListener {

    public final Newapp_ConnectAcCallPrank activity;

    public ConnectErrorListener(Newapp_ConnectAcCallPrank activity) {
        this.activity = activity;
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        // The error's type and message are not shown, so every failure gives the same text.
        Toast.makeText(activity, "Connection failed, try again", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
