// Stand-in for Lottie's cubic curve (a3.a_2): two control points and the vertex it ends at.
package a3;

import android.graphics.PointF;

public class a_2 {
    public final PointF a;
    public final PointF b;
    public final PointF c;

    public a_2(PointF controlPoint1, PointF controlPoint2, PointF vertex) {
        this.a = controlPoint1;
        this.b = controlPoint2;
        this.c = vertex;
    }
}
