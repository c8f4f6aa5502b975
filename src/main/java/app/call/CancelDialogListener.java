/*
 * Dialog button listener that cancels its dialog, whichever button was pressed.
 */
package app.call;

import android.content.DialogInterface;

public final class CancelDialogListener implements DialogInterface.OnClickListener {
    public CancelDialogListener() {
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.cancel();
    }
}
