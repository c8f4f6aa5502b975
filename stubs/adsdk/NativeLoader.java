// Stand-in for Google Mobile Ads' AdLoader: hands the request to the built loader.
package adsdk;

import adclient.StubLoader;

import android.content.Context;

public class NativeLoader {
    private final StubLoader loader;

    public NativeLoader(Context context, StubLoader loader) {
        this.loader = loader;
    }

    public void load(LoadRequest request) {
        loader.load(request);
    }
}
