// Stand-in for Google Mobile Ads' client factory: makes native ad loader builders, no remote service.
package adclient;

public class AdClientFactory {
    public AdLoaderBuilderApi newAdLoaderBuilder(String adUnitId) {
        return new AdLoaderBuilderApi(adUnitId);
    }
}
