/*
 * Click handler for an exit prompt that closes the dialog, then calls finishAffinity on the start
 * activity.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.Cylaza.Callfrwsxc.Videocall1.Newapp_StartActivity;

public final class ExitAppClickListener implements View.OnClickListener {

    public final Newapp_StartActivity activity;
    public final Dialog dialog;

    public ExitAppClickListener(Newapp_StartActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        // The dialog is dismissed before its owning activity finishes, so its window is not left
        // attached to a finishing activity.
        dialog.dismiss();
        activity.finishAffinity();
    }
}
