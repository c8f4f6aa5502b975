// Stand-in for ExoPlayer's Util: the device's SDK level.
package r6;

import android.os.Build;

public final class q {
    public static final int a = Build.VERSION.SDK_INT;
}
