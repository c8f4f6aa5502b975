// Stand-in for Google Mobile Ads' listener wrapper: carries the AdEventListener to the loader.
package adclient;

import adsdk.AdEventListener;

public class AdListenerWrapper {
    public final AdEventListener listener;

    public AdListenerWrapper(AdEventListener listener) {
        this.listener = listener;
    }
}
