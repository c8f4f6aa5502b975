// Stand-in for the Audience Network SDK's load config (buildLoadAdConfig().withAdListener(l).build()): no network.
package com.facebook.ads;

import android.os.Handler;
import android.os.Looper;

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
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (placementId == null || placementId.isEmpty()) {
                    if (listener != null) {
                        listener.onError(ad, new AdError("No fill: empty placement id"));
                    }
                } else {
                    onLoaded.run();
                    if (listener != null) {
                        listener.onAdLoaded(ad);
                    }
                }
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
