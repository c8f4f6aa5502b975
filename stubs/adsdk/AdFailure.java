// Stand-in for Google Mobile Ads' AdError: a message.
package adsdk;

public class AdFailure {
    public final String message;

    public AdFailure(String message) {
        this.message = message;
    }
}
