// Stand-in for Google Mobile Ads' LoadAdError: why a load failed.
package adsdk;

public class LoadError extends AdFailure {
    public LoadError(String message) {
        super(message);
    }
}
