/*
 * Handles the spam row of the report dialog: shows a short toast with a fixed success message,
 * dismisses the dialog, then ends the call by calling hangUp on the fragment's activity.
 */
package app.call.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

public final class ReportSpamListener implements View.OnClickListener {
    public final Dialog dialog;
    public final RoomControlFragment frag;

    public ReportSpamListener(RoomControlFragment frag, Dialog dialog) {
        this.frag = frag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RoomControlFragment roomControlFragment = this.frag;
        Dialog dialog2 = this.dialog;
        Toast.makeText(roomControlFragment.getActivity(), "User Reported Successfully...", Toast.LENGTH_SHORT).show();
        dialog2.dismiss();
        roomControlFragment.activity.hangUp();
    }
}
