// Stand-in for Google Mobile Ads' InterstitialAd under another name: a FullScreenAd.
package adload;

import com.google.android.gms.ads.FullScreenContentCallback;

import fullscreenad.FullScreenAd;

public class Interstitial extends FullScreenAd {
    Interstitial() {
    }

    public void setContentCallback(FullScreenContentCallback callback) {
        setFullScreenCallback(callback);
    }
}
