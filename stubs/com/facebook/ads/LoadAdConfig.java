// Stand-in for the Audience Network SDK's load config (buildLoadAdConfig().withAdListener(l).build()): no network.
package com.facebook.ads;

import adsdk.StandInLoad;

public final class LoadAdConfig {
    final AdListener listener;

    LoadAdConfig(AdListener listener) {
        this.listener = listener;
    }

    /**
     * Posts the result on the main looper: an empty placement id fails; any other loads, running
     * onLoaded before the listener hears of it.
     */
    void load(final Ad ad, final String placementId, final Runnable onLoaded) {
        StandInLoad.post(placementId, () -> {
            onLoaded.run();
            if (listener != null) {
                listener.onAdLoaded(ad);
            }
        }, () -> {
            if (listener != null) {
                listener.onError(ad, new AdError("No fill: empty placement id"));
            }
        });
    }

    public static final class Builder {
        private AdListener listener;

        public Builder withAdListener(AdListener listener) {
            this.listener = listener;
            return this;
        }

        public LoadAdConfig build() {
            return new LoadAdConfig(listener);
        }
    }
}
