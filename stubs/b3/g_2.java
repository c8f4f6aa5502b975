// Stand-in for Lottie's animatable scale value (b3.g_2): its keyframes.
package b3;

import app.keyframe.Keyframe;

import java.util.List;

public class g_2 implements m_2<i3.d_2, i3.d_2> {
    public final List<Keyframe<i3.d_2>> j;

    public g_2(List<Keyframe<i3.d_2>> j) {
        this.j = j;
    }

    @Override
    public List<Keyframe<i3.d_2>> b() {
        return j;
    }
}
