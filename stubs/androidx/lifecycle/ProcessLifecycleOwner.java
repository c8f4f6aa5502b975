// Stand-in for lifecycle-process's ProcessLifecycleOwner: ON_START when the app's first activity starts,
// ON_STOP when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ProcessLifecycleOwner implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner instance;
    private static Application process;
    private final LifecycleRegistry registry = new LifecycleRegistry(this);
    private int started;

    public static synchronized ProcessLifecycleOwner get(Application application) {
        // One owner per Application, that is per process.
        if (process != application) {
            process = application;
            instance = new ProcessLifecycleOwner();
            instance.registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
            application.registerActivityLifecycleCallbacks(instance);
        }
        return instance;
    }

    @Override
    public Lifecycle getLifecycle() {
        return registry;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        if (started++ == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_START);
        }
    }

    /**
     * ON_STOP goes out the moment the count reaches zero, and ON_RESUME or ON_PAUSE are never
     * sent; the library sends both and delays its stop and pause by a short timeout.
     */
    @Override
    public void onActivityStopped(Activity activity) {
        if (--started == 0) {
            registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
