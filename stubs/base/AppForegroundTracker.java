// Stand-in for AppCompat's AppCompatDelegate (renamed AppForegroundTracker): the static night-mode state
// shared by every live delegate, and the toolbar that becomes the activity's action bar.
package base;

import android.app.Activity;
import android.content.res.Configuration;
import android.widget.Toolbar;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class AppForegroundTracker {
    public static int state = -100;
    public static final Object lock = new Object();
    public static final List<WeakReference<AppForegroundTracker>> observers = new ArrayList<>();

    private final Activity activity;

    public AppForegroundTracker(Activity activity) {
        this.activity = activity;
        synchronized (lock) {
            observers.add(new WeakReference<>(this));
        }
        onForeground();
    }

    /** Applies the shared state: 1 is night mode off, 2 is night mode on, others follow the system. */
    public void onForeground() {
        if (state != 1 && state != 2) {
            return;
        }
        Configuration config = new Configuration(activity.getResources().getConfiguration());
        int night = state == 2 ? Configuration.UI_MODE_NIGHT_YES : Configuration.UI_MODE_NIGHT_NO;
        config.uiMode = (config.uiMode & ~Configuration.UI_MODE_NIGHT_MASK) | night;
        activity.getResources().updateConfiguration(config, activity.getResources().getDisplayMetrics());
    }

    public void setToolbar(Toolbar toolbar) {
        activity.setActionBar(toolbar);
    }
}
