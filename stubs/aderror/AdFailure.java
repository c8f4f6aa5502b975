// Stand-in for Google Mobile Ads' LoadAdError under another name: why a load failed.
package aderror;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
