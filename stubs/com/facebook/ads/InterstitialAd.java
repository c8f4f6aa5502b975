// Stand-in for the Audience Network SDK's InterstitialAd: no network; show() is closed by the user at once.
package com.facebook.ads;

import android.content.Context;

public class InterstitialAd implements Ad {
    private final String placementId;
    private LoadAdConfig config;
    private boolean loaded;

    public InterstitialAd(Context context, String placementId) {
        this.placementId = placementId;
    }

    public LoadAdConfig.Builder buildLoadAdConfig() {
        return new LoadAdConfig.Builder();
    }

    public void loadAd(LoadAdConfig config) {
        this.config = config;
        loaded = false;
        config.load(this, placementId, new Runnable() {
            @Override
            public void run() {
                loaded = true;
            }
        });
    }

    /**
     * Loads again, reporting to the listener of the last config.
     */
    public void loadAd() {
        loadAd(config != null ? config : new LoadAdConfig(null));
    }

    public boolean isAdLoaded() {
        return loaded;
    }

    /**
     * Reports displayed, then dismissed; the ad must be loaded again before the next show.
     */
    public boolean show() {
        if (!loaded) {
            return false;
        }
        loaded = false;
        if (config.listener instanceof InterstitialAdListener) {
            InterstitialAdListener listener = (InterstitialAdListener) config.listener;
            listener.onInterstitialDisplayed(this);
            listener.onLoggingImpression(this);
            listener.onInterstitialDismissed(this);
        }
        return true;
    }
}
