// Stand-in for Google Mobile Ads' native loader backend: no network; an empty (or absent) ad unit id fails.
package adclient;

import adsdk.AdEventListener;
import adsdk.LoadError;
import adsdk.StandInLoad;

import nativead.GoogleNativeAd;

public class StubLoaderDelegate {
    final String adUnitId;
    GoogleNativeAd.LoadedListener loadedListener;
    AdEventListener adListener;

    public StubLoaderDelegate() {
        this(null);
    }

    StubLoaderDelegate(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    void load() {
        StandInLoad.post(adUnitId, () -> {
            if (loadedListener != null) {
                loadedListener.onNativeAdLoaded(new GoogleNativeAd());
            }
        }, () -> {
            if (adListener != null) {
                adListener.onLoadFailed(new LoadError("No fill: empty ad unit id"));
            }
        });
    }
}
