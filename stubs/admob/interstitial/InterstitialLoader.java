// Stand-in for Google Mobile Ads' InterstitialAd.load under its AdMob name: loads a FullScreenAd.
package admob.interstitial;

import admob.request.AdRequest;

import android.content.Context;

import fullscreenad.FullScreenAd;
import fullscreenad.FullScreenAdLoadCallback;

public final class InterstitialLoader {
    public static void load(Context context, String adUnitId, AdRequest request, FullScreenAdLoadCallback loadCallback) {
        FullScreenAd.load(context, adUnitId, request, loadCallback);
    }
}
