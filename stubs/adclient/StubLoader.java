// Stand-in for Google Mobile Ads' native ad loader: passes each request to its delegate.
package adclient;

import adsdk.LoadRequest;

public class StubLoader {
    private final StubLoaderDelegate delegate;

    public StubLoader(StubLoaderDelegate delegate) {
        this.delegate = delegate;
    }

    public void load(LoadRequest request) {
        delegate.load();
    }
}
