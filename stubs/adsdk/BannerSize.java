// Stand-in for Google Mobile Ads' AdSize: a banner height in dp.
package adsdk;

public final class BannerSize {
    public static final BannerSize BANNER = new BannerSize(50);

    public final int height;

    private BannerSize(int height) {
        this.height = height;
    }
}
