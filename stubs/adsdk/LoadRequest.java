// Stand-in for Google Mobile Ads' AdRequest: carries no options here.
package adsdk;

public class LoadRequest {
    public LoadRequest(Builder builder) {
    }

    public static class Builder {
    }
}
