// Stand-in for Google Mobile Ads' AdRequest and its Builder: the same request as adsdk.LoadRequest.
package com.google.android.gms.ads;

import adsdk.LoadRequest;

public class AdRequest extends LoadRequest {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends LoadRequest.Builder {
    }
}
