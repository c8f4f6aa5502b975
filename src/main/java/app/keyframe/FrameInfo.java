package app.keyframe;

/**
 * The values a ValueEvaluator sees for one frame: the segment's start and end values and the
 * progress between them.
 */
public class FrameInfo<T> {
    public T startValue;
    public T endValue;
    public float progress;
}
