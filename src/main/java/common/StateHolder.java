package common;

import app.keyframe.FrameInfo;

/**
 * The frame state shared by every ValueEvaluator of type 1.
 */
public final class StateHolder extends FrameInfo<Object> {
    public static final StateHolder INSTANCE = new StateHolder();
}
