// Stand-in for Lottie's animatable path (point) value (b3.e_2): its keyframes.
package b3;

import android.graphics.PointF;
import app.keyframe.Keyframe;

import java.util.List;

public class e_2 implements m_2<PointF, PointF> {
    public final List<Keyframe<PointF>> j;

    public e_2(List<Keyframe<PointF>> j) {
        this.j = j;
    }

    @Override
    public List<Keyframe<PointF>> b() {
        return j;
    }
}
