/*
 * Gives the value for an animation frame: evaluateFrame copies the start value, end value and
 * progress into a reused FrameInfo and passes it to evaluate, which here returns the fixed value
 * field. With type 1, the int constructor stores shared StateHolder and DefaultHolder instances
 * instead of a FrameInfo.
 */
package app.keyframe;

import common.DefaultHolder;
import common.StateHolder;

public class ValueEvaluator {
    public Object defaultValue;
    public Object evaluatorState;
    public Object value;

    public ValueEvaluator(int type) {
        super();
        if (type != 1) {
            this.evaluatorState = new FrameInfo<>();
            this.value = null;
        } else {
            this.evaluatorState = StateHolder.INSTANCE;
            this.defaultValue = DefaultHolder.INSTANCE;
        }
    }

    /**
     * Only startValue, endValue and progress are passed on; frameRate, frame, rawProgress and
     * totalProgress go unused here.
     */
    public final Object evaluateFrame(float frameRate, float frame, Object startValue, Object endValue, float rawProgress, float progress, float totalProgress) {
        FrameInfo frameInfo = (FrameInfo) this.evaluatorState;
        frameInfo.startValue = startValue;
        frameInfo.endValue = endValue;
        frameInfo.progress = progress;
        return this.evaluate(frameInfo);
    }

    public ValueEvaluator(Object v) {
        super();
        this.evaluatorState = new FrameInfo<>();
        this.value = v;
    }

    /**
     * The base version ignores frameInfo and returns the value from construction, which is null
     * after either int constructor; subclasses can override it.
     */
    public Object evaluate(FrameInfo frameInfo) {
        return this.value;
    }
}
