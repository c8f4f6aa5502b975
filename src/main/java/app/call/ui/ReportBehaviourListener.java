/*
 * Click handler for the behaviour row of the report dialog: it shows a short confirmation toast,
 * dismisses the dialog and then ends the call through the activity's hangUp. The toast uses the
 * fragment's activity as its context.
 */
package app.call.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

public final class ReportBehaviourListener implements View.OnClickListener {
    public final Dialog dialog;
    public final RoomControlFragment frag;

    public ReportBehaviourListener(RoomControlFragment frag, Dialog dialog) {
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
