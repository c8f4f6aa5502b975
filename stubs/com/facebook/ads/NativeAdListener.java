// Stand-in for the Audience Network SDK's NativeAdListener: adds the media-ready report.
package com.facebook.ads;

public interface NativeAdListener extends AdListener {
    void onMediaDownloaded(Ad ad);
}
