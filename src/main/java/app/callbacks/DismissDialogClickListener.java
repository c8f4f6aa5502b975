/*
 * Click handler that closes the dialog given to its constructor, whatever view fired the click.
 */
package app.callbacks;

import android.app.Dialog;
import android.view.View;

import com.Cylaza.Callfrwsxc.Videocall1.Newapp_MainActivity;

public final class DismissDialogClickListener implements View.OnClickListener {

    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        Dialog dialog = this.dialog;
        int n = Newapp_MainActivity.counter;
        dialog.dismiss();
    }
}
