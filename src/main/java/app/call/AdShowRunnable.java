/*
 * Runnable that closes the connect activity's loading dialog if it is showing, then shows the
 * interstitial held in that activity's nativeAdLoader over the given host activity.
 */
package app.call;

import android.app.Activity;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.Newapp_ConnectActivity;

public final class AdShowRunnable implements Runnable {
    public final Newapp_ConnectActivity connectActivity;
    public final Activity hostActivity;

    public AdShowRunnable(Newapp_ConnectActivity instance, Activity activity) {
        this.connectActivity = instance;
        this.hostActivity = activity;
    }

    @Override
    public final void run() {
        if (connectActivity.loadingDialog.isShowing()) {
            connectActivity.loadingDialog.dismiss();
        }
        // nativeAdLoader is set to null when a load fails, so this call needs a loaded ad to be
        // present.
        connectActivity.nativeAdLoader.show(this.hostActivity);
    }
}
