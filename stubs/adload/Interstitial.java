// Stand-in for Google Mobile Ads' InterstitialAd under another name: a FullScreenAd.
package adload;

import androidx.fragment.app.u_2;

import fullscreenad.FullScreenAd;

public class Interstitial extends FullScreenAd {
    Interstitial() {
    }

    public void setContentCallback(u_2 callback) {
        setFullScreenCallback(callback);
    }
}
