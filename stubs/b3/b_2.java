// Stand-in for Lottie's animatable float value (b3.b_2): its keyframes.
package b3;

import app.keyframe.Keyframe;

import java.util.List;

public class b_2 implements m_2<Float, Float> {
    public final List<Keyframe<Float>> j;

    public b_2(List<Keyframe<Float>> j) {
        this.j = j;
    }

    @Override
    public List<Keyframe<Float>> b() {
        return j;
    }
}
