// Stand-in for Google Mobile Ads' native loader backend: no network; an empty (or absent) ad unit id fails.
package adclient;

import adsdk.AdEventListener;
import adsdk.LoadError;

import android.os.Handler;
import android.os.Looper;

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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (adUnitId == null || adUnitId.isEmpty()) {
                    if (adListener != null) {
                        adListener.onLoadFailed(new LoadError("No fill: empty ad unit id"));
                    }
                } else if (loadedListener != null) {
                    loadedListener.onNativeAdLoaded(new GoogleNativeAd());
                }
            }
        });
    }
}
