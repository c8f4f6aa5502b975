/*
 * Click handler for the "others" row of the report dialog; it toasts the fixed success message,
 * closes the dialog and ends the call through the fragment activity's hangUp.
 */
package app.call.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.Toast;

public final class ReportOthersListener implements View.OnClickListener {
    public final Dialog dialog;
    public final RoomControlFragment frag;

    public ReportOthersListener(RoomControlFragment frag, Dialog dialog) {
        this.frag = frag;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        RoomControlFragment fragment = this.frag;
        Dialog dialog = this.dialog;
        Toast.makeText(fragment.getActivity(), "User Reported Successfully...", Toast.LENGTH_SHORT).show();
        dialog.dismiss();
        fragment.activity.hangUp();
    }
}
