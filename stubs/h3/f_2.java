// Stand-in for Lottie's math helpers (h3.f_2): the sum of two points.
package h3;

import android.graphics.PointF;

public final class f_2 {
    public static PointF a(PointF p, PointF q) {
        return new PointF(p.x + q.x, p.y + q.y);
    }
}
