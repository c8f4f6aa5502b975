// Stand-in for Lottie's utilities (h3.g_2): the screen's dp scale.
package h3;

import android.content.res.Resources;

public final class g_2 {
    public static float c() {
        return Resources.getSystem().getDisplayMetrics().density;
    }
}
