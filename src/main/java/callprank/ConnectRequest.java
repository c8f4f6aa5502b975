package callprank;

import androidx.lifecycle.e0_2;

import com.android.volley.toolbox.JsonArrayRequest;

/**
 * GET of the prank video list at the ad config's "link" value; the body is a JSON array of video URLs.
 */
public final class ConnectRequest extends JsonArrayRequest {

    public ConnectRequest(ConnectResponseListener responseListener, ConnectErrorListener errorListener) {
        super(e0_2.j0, responseListener, errorListener);
    }
}
