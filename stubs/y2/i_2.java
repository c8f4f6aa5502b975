// Stand-in for Lottie's path keyframe (y2.i_2): a point keyframe of a motion path; the path
// itself is drawn by the renderer, not built here.
package y2;

import android.graphics.PointF;

import app.keyframe.Keyframe;
import lottie.LottieComposition;

public class i_2 extends Keyframe<PointF> {
    public i_2(LottieComposition composition, Keyframe<PointF> keyframe) {
        super(composition, keyframe.startValue, keyframe.endValue, keyframe.interpolator, keyframe.startFrame, keyframe.endFrame);
    }
}
