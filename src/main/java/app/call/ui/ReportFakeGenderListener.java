/*
 * Handles the fake-gender row of the report dialog. It toasts a fixed success message, closes the
 * dialog, then calls hangUp on the fragment's activity, the same three steps as the other five
 * report-row listeners.
 */
package app.call.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

public final class ReportFakeGenderListener implements View.OnClickListener {
    public final Dialog dialog;
    public final RoomControlFragment frag;

    public ReportFakeGenderListener(RoomControlFragment frag, Dialog dialog) {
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
