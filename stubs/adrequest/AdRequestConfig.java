// Stand-in for Google Mobile Ads' AdRequest under another name: the same request as adsdk.LoadRequest.
package adrequest;

import adsdk.LoadRequest;

public class AdRequestConfig extends LoadRequest {
    public AdRequestConfig(Builder builder) {
        super(builder);
    }
}
