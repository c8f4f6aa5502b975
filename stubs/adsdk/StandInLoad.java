// The one load rule of the ad SDK stand-ins: the result comes on the main looper; an empty id fails, any other loads.
package adsdk;

import android.os.Handler;
import android.os.Looper;

public final class StandInLoad {
    public static void post(final String id, final Runnable loaded, final Runnable failed) {
        new Handler(Looper.getMainLooper()).post(() -> (id == null || id.isEmpty() ? failed : loaded).run());
    }
}
