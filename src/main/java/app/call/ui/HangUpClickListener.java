/*
 * Click listener for the control bar's hang-up button; it calls hangUp on the activity that
 * onAttach stored in the fragment.
 */
package app.call.ui;

import android.view.View;

public final class HangUpClickListener implements View.OnClickListener {
    public final RoomControlFragment frag;

    public HangUpClickListener(RoomControlFragment frag) {
        this.frag = frag;
    }

    @Override
    public void onClick(View v) {
        frag.activity.hangUp();
    }
}
