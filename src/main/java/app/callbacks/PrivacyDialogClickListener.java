/*
 * Replaces one dialog with a privacy dialog. The clicked dialog is dismissed, and a new
 * full-width, untitled, non-cancelable dialog shows a bundled HTML page in a WebView. Its accept
 * button is wired to MainTermsClickListener, which closes it only once its checkbox is ticked.
 */
package app.callbacks;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.WebView;

import com.Cylaza.Callfrwsxc.R;
import com.Cylaza.Callfrwsxc.Videocall1.Newapp_MainActivity;

public final class PrivacyDialogClickListener implements View.OnClickListener {

    public final Newapp_MainActivity activity;
    public final Dialog dialog;

    public PrivacyDialogClickListener(Newapp_MainActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Newapp_MainActivity activity = this.activity;
        Dialog dialog = this.dialog;
        dialog.dismiss();

        Dialog privacyDialog = new Dialog(activity);
        // No title; it must be requested before setContentView, or the window throws.
        privacyDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        privacyDialog.setContentView(R.layout.newapp_privacy_dialog);
        // With cancel turned off, neither the back button nor a tap outside closes the dialog, so
        // the accept handler is the way out.
        privacyDialog.setCancelable(false);
        privacyDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        privacyDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        WebView privacyWebView = privacyDialog.findViewById(R.id.privacy);
        privacyWebView.getSettings().setJavaScriptEnabled(true);
        privacyWebView.loadUrl("file:///android_asset/privacy2.html");

        View accept = privacyDialog.findViewById(R.id.accept);

        // The listener receives the new dialog, so its checkbox lookup and dismiss act on
        // privacyDialog, not on the one already dismissed.
        accept.setOnClickListener(new MainTermsClickListener(activity, privacyDialog));
        privacyDialog.show();
    }
}
