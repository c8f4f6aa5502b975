// Stand-in for Lottie's keyframe list helper (f3.r_2): each keyframe ends where the next starts.
package f3;

import app.keyframe.Keyframe;

import java.util.List;

public final class r_2 {
    public static void b(List<? extends Keyframe> keyframes) {
        for (int i = 0; i < keyframes.size() - 1; i++) {
            keyframes.get(i).endFrame = keyframes.get(i + 1).startFrame;
        }
    }
}
