// Stand-in for Google Mobile Ads' full-screen (interstitial) ad: no network; show() is closed by the user at once.
package fullscreenad;

import adsdk.LoadError;
import adsdk.LoadRequest;
import adsdk.StandInLoad;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.ads.FullScreenContentCallback;

public class FullScreenAd {
    private FullScreenContentCallback callback;

    protected FullScreenAd() {
    }

    /**
     * Posts the result on the main looper: an empty ad unit id fails; any other loads.
     */
    public static void load(Context context, final String adUnitId, LoadRequest request, final FullScreenAdLoadCallback loadCallback) {
        StandInLoad.post(adUnitId, () -> loadCallback.onLoaded(new FullScreenAd()),
                () -> loadCallback.onLoadFailed(new LoadError("No fill: empty ad unit id")));
    }

    public void setFullScreenCallback(FullScreenContentCallback callback) {
        this.callback = callback;
    }

    /**
     * Reports shown, then dismissed.
     */
    public void show(Activity activity) {
        if (callback != null) {
            callback.onAdShowedFullScreenContent();
            callback.onAdDismissedFullScreenContent();
        }
    }
}
