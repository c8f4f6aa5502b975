package app.call.ui;

public final class ShowMuteButtonRunnable implements Runnable {
    public ShowMuteButtonRunnable() {
    }

    @Override
    public void run() {
        // 0 is View.VISIBLE; the static button stays null until a fragment inflates its view.
        RoomControlFragment.muteButton.setVisibility(0);
    }
}
