/*
 * Runnable that CallActivityHolder posts when a remote stream arrives; it sets the activity's
 * toggled state to false.
 */
package app.call.ui;

public final class DisableVideoRunnable implements Runnable {
    public final CallActivityHolder holder;

    public DisableVideoRunnable(CallActivityHolder holder) {
        this.holder = holder;
    }

    @Override
    public void run() {
        holder.activity.setToggled(false);
    }
}
