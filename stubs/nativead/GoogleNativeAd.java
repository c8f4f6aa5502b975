// Stand-in for Google Mobile Ads' NativeAd and its loaded listener.
package nativead;

public class GoogleNativeAd {
    public interface LoadedListener {
        default void onNativeAdLoaded(GoogleNativeAd ad) {
        }
    }
}
