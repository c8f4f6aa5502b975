package app.ads;

import android.util.Log;

import com.android.volley.VolleyError;
import com.android.volley.Response;

/**
 * On a network error from the first request, it asks the second endpoint and sets AdConfig.console to "2".
 */
public final class AdConfigErrorListener implements Response.ErrorListener {

    public final AdConfigManager configManager;

    @Override
    public final void onErrorResponse(VolleyError error) {
        configManager.fetchAdConfig();
        AdConfig.console = "2";
        Log.d("Error=", String.valueOf(error));
    }

    public AdConfigErrorListener(AdConfigManager adConfigManager) {
        this.configManager = adConfigManager;
    }
}
