// Stand-in for Google Mobile Ads' AdListener: hears of failed loads.
package adsdk;

public abstract class AdEventListener {
    public void onLoadFailed(LoadError error) {
    }
}
