// Stand-in for Lottie's animatable transform (b3.l_2): the parsed parts of a layer transform.
package b3;

import android.graphics.PointF;

public class l_2 {
    public final e_2 anchorPoint;
    public final m_2<PointF, PointF> position;
    public final g_2 scale;
    public final b_2 rotation;
    public final d_2 opacity;
    public final b_2 startOpacity;
    public final b_2 endOpacity;
    public final b_2 skew;
    public final b_2 skewAngle;

    public l_2(e_2 anchorPoint, m_2<PointF, PointF> position, g_2 scale, b_2 rotation, d_2 opacity, b_2 startOpacity, b_2 endOpacity, b_2 skew, b_2 skewAngle) {
        this.anchorPoint = anchorPoint;
        this.position = position;
        this.scale = scale;
        this.rotation = rotation;
        this.opacity = opacity;
        this.startOpacity = startOpacity;
        this.endOpacity = endOpacity;
        this.skew = skew;
        this.skewAngle = skewAngle;
    }
}
