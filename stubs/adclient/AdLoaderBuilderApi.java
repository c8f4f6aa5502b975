// Stand-in for Google Mobile Ads' native ad loader builder: collects the listeners for the loader it builds.
package adclient;

import android.os.RemoteException;

import internal.NativeAdLoadedListenerWrapper;

public class AdLoaderBuilderApi {
    private final StubLoaderDelegate delegate;

    AdLoaderBuilderApi(String adUnitId) {
        delegate = new StubLoaderDelegate(adUnitId);
    }

    public void setNativeAdLoadedListener(NativeAdLoadedListenerWrapper wrapper) throws RemoteException {
        delegate.loadedListener = wrapper.listener;
    }

    public void setAdListener(AdListenerWrapper wrapper) throws RemoteException {
        delegate.adListener = wrapper.listener;
    }

    public StubLoader build() throws RemoteException {
        return new StubLoader(delegate);
    }
}
