/*
 * Handles the nudity row of the report dialog by toasting a fixed success message, dismissing the
 * dialog and then calling hangUp on the activity that the fragment stored in onAttach.
 */
package app.call.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

public final class ReportNudityListener implements View.OnClickListener {
    public final Dialog dialog;
    public final RoomControlFragment frag;

    public ReportNudityListener(RoomControlFragment frag, Dialog dialog) {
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
