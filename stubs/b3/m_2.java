// Stand-in for Lottie's animatable value interface (b3.m_2): its keyframes (b) and whether it
// never changes (c: a single keyframe without interpolator).
package b3;

import app.keyframe.Keyframe;

import java.util.List;

public interface m_2<K, A> {
    List<Keyframe<K>> b();

    default boolean c() {
        List<Keyframe<K>> keyframes = b();
        return keyframes.size() == 1 && keyframes.get(0).hasNoInterpolator();
    }
}
