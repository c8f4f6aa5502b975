package callprank;

import app.ads.AdConfig;

import com.android.volley.toolbox.JsonArrayRequest;

/**
 * GET of the prank video list at the ad config's "link" value; the body is a JSON array of video URLs.
 */
public final class ConnectRequest extends JsonArrayRequest {

    public ConnectRequest(ConnectResponseListener responseListener, ConnectErrorListener errorListener) {
        super(AdConfig.link, responseListener, errorListener);
    }
}
