package app.call.ui;

import android.view.View;

public final class ShowMuteButtonRunnable implements Runnable {
    public ShowMuteButtonRunnable() {
    }

    @Override
    public void run() {
        // The static button stays null until a fragment inflates its view.
        RoomControlFragment.muteButton.setVisibility(View.VISIBLE);
    }
}
