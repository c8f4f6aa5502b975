// Stand-in for Lottie's animatable integer value (b3.d_2): its keyframes.
package b3;

import app.keyframe.Keyframe;

import java.util.List;

public class d_2 implements m_2<Integer, Integer> {
    public final List<Keyframe<Integer>> j;

    public d_2(List<Keyframe<Integer>> j) {
        this.j = j;
    }

    @Override
    public List<Keyframe<Integer>> b() {
        return j;
    }
}
