/*
 * Click listener that only dismisses the dialog it was built with; OpenReportDialogListener
 * attaches it to the report dialog's close icon.
 */
package app.call.ui;

import android.app.Dialog;
import android.view.View;

public final class DismissDialogClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissDialogClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        dialog.dismiss();
    }
}
