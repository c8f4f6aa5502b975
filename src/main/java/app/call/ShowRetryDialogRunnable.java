/*
 * Runnable that closes the connect activity's loading dialog if it is showing and then shows that
 * activity's retry dialog, so the retry prompt takes the loading indicator's place.
 */
package app.call;

import com.Cylaza.Callfrwsxc.Videocall1.video_call.Newapp_ConnectActivity;

public final class ShowRetryDialogRunnable implements Runnable {
    public final Newapp_ConnectActivity connectActivity;

    public ShowRetryDialogRunnable(Newapp_ConnectActivity instance) {
        this.connectActivity = instance;
    }

    @Override
    public final void run() {
        if (this.connectActivity.loadingDialog.isShowing()) {
            this.connectActivity.loadingDialog.dismiss();
        }
        this.connectActivity.retryDialog.show();
    }
}
