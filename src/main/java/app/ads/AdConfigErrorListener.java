package app.ads;

import android.util.Log;

import androidx.lifecycle.e0_2;

import http.HttpError;
import http.HttpResponse;

/**
 * On a network error from the first request, it asks the second endpoint and sets E to "2".
 */
public final class AdConfigErrorListener implements HttpResponse.ErrorListener {

    public final AdConfigManager configManager;

    @Override
    public final void onErrorResponse(HttpError error) {
        configManager.fetchAdConfig();
        e0_2.E = "2";
        Log.d("Error=", String.valueOf(error));
    }

    public AdConfigErrorListener(AdConfigManager adConfigManager) {
        this.configManager = adConfigManager;
    }
}
