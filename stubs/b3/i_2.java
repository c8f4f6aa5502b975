// Stand-in for Lottie's split position value (b3.i_2): separate x and y float values.
package b3;

import android.graphics.PointF;

import app.keyframe.Keyframe;

import java.util.List;

public class i_2 implements m_2<PointF, PointF> {
    public final b_2 x;
    public final b_2 y;

    public i_2(b_2 x, b_2 y) {
        this.x = x;
        this.y = y;
    }

    /** The two axes have keyframes of their own, not one list of points. */
    @Override
    public List<Keyframe<PointF>> b() {
        throw new UnsupportedOperationException("split position has no point keyframes");
    }

    @Override
    public boolean c() {
        return x.c() && y.c();
    }
}
