// Stand-in for Google Mobile Ads' loaded-listener wrapper: carries the listener to the loader.
package internal;

import nativead.GoogleNativeAd;

public class NativeAdLoadedListenerWrapper {
    public final GoogleNativeAd.LoadedListener listener;

    public NativeAdLoadedListenerWrapper(GoogleNativeAd.LoadedListener listener) {
        this.listener = listener;
    }
}
