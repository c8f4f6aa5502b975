// Stand-in for Google Mobile Ads' load callback of a full-screen ad.
package fullscreenad;

import adsdk.LoadError;

public abstract class FullScreenAdLoadCallback {
    public void onLoaded(Object ad) {
    }

    public void onLoadFailed(LoadError error) {
    }
}
