// Stand-in for Lottie's shape data (c3.m_2): a start point, whether it closes, and its curves.
package c3;

import android.graphics.PointF;

import java.util.List;

public class m_2 {
    public final PointF a;
    public final boolean b;
    public final List<a3.a_2> c;

    public m_2(PointF initialPoint, boolean closed, List<a3.a_2> curves) {
        this.a = initialPoint;
        this.b = closed;
        this.c = curves;
    }
}
