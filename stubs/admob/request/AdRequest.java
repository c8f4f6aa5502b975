// Stand-in for Google Mobile Ads' AdRequest under its AdMob name: the same request as adsdk.LoadRequest.
package admob.request;

import adsdk.LoadRequest;

public class AdRequest extends LoadRequest {
    public AdRequest(Builder builder) {
        super(builder);
    }
}
