/*
 * Holds one Lottie animation keyframe: its start and end values, optional interpolators, and its
 * start and end frames. getStartProgress and getEndProgress turn those frames into fractions of
 * the composition's frame range and cache the results, with Float.MIN_VALUE meaning not yet
 * computed. The float, int and PointF fields get fixed initial values or null, and no method here
 * reads them. A keyframe built from one value has no composition and reports progress from 0 to 1.
 */
package app.keyframe;

import android.graphics.PointF;
import android.view.animation.Interpolator;

import lottie.LottieComposition;

public class Keyframe<T> {
    public int compEndFrame;
    public int compStartFrame;
    public final LottieComposition composition;
    public float endProgress;
    public PointF endValuePoint;
    public float endValueFloat;
    public T endValue;
    public final Interpolator interpolator;
    public final Interpolator interpolatorX;
    public final Interpolator interpolatorY;
    public final float startFrame;
    public Float endFrame;
    public float startProgress;
    public PointF startValuePoint;
    public float startValueFloat;
    public final T startValue;

    /**
     * The single-value constructor always gives true, and so does the six-argument constructor
     * when its interpolator is null.
     */
    public final boolean hasNoInterpolator() {
        Interpolator interpolator = this.interpolator;
        return interpolator == null && this.interpolatorX == null && this.interpolatorY == null;
    }

    /**
     * Every constructor sets the same cache markers first, so each progress value is computed on
     * the first getter call and reused afterwards.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, Interpolator interpolatorX, Interpolator interpolatorY, float startFrame, Float endFrame) {
        // These float and int fields get fixed starting values that no method in this class reads.
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.compStartFrame = 784923401;
        this.compEndFrame = 784923401;
        // Float.MIN_VALUE is the smallest positive float, so a progress that truly equals it would
        // be recomputed on every call.
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startValuePoint = null;
        this.endValuePoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.interpolatorX = interpolatorX;
        this.interpolatorY = interpolatorY;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    @Override
    public final String toString() {
        return "Keyframe{" + "startValue=" + this.startValue + ", endValue=" + this.endValue + ", startFrame=" + this.startFrame + ", endFrame=" + this.endFrame + ", interpolator=" + this.interpolator + '}';
    }

    public final float getEndProgress() {
        // With no composition the keyframe ends at progress 1.
        if(this.composition == null) {
            return 1f;
        }
        // Float.MIN_VALUE marks a progress that has not been computed yet
        if(this.endProgress == Float.MIN_VALUE) {
            // A null end frame means the keyframe runs to the end, so its end progress is 1.
            if(this.endFrame == null) {
                this.endProgress = 1f;
            }
            else {
                float startProgress = this.getStartProgress();
                // Example: composition frames 0 to 100, startFrame 20 and endFrame 50 give a start
                // of 0.2 and an end of 0.2 + 30 / 100 = 0.5; the start value comes from
                // getStartProgress's cache.
                this.endProgress = startProgress + ((this.endFrame.floatValue() - this.startFrame) / (this.composition.endFrame - this.composition.startFrame));
            }
        }
        return this.endProgress;
    }

    /**
     * Single-interpolator form; the X and Y interpolators stay null.
     */
    public Keyframe(LottieComposition composition, T startValue, T endValue, Interpolator interpolator, float startFrame, Float endFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.compStartFrame = 784923401;
        this.compEndFrame = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startValuePoint = null;
        this.endValuePoint = null;
        this.composition = composition;
        this.startValue = startValue;
        this.endValue = endValue;
        this.interpolator = interpolator;
        this.interpolatorX = null;
        this.interpolatorY = null;
        this.startFrame = startFrame;
        this.endFrame = endFrame;
    }

    /**
     * Form with separate X and Y interpolators and no end frame, so with a composition
     * getEndProgress gives 1; the values are cast to T without a check.
     */
    public Keyframe(LottieComposition composition, Object startValue, Object endValue, Interpolator interpolatorX, Interpolator interpolatorY, float startFrame) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.compStartFrame = 784923401;
        this.compEndFrame = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startValuePoint = null;
        this.endValuePoint = null;
        this.composition = composition;
        this.startValue = (T) startValue;
        this.endValue = (T) endValue;
        this.interpolator = null;
        this.interpolatorX = interpolatorX;
        this.interpolatorY = interpolatorY;
        this.startFrame = startFrame;
        this.endFrame = null;
    }

    public final float getStartProgress() {
        LottieComposition composition = this.composition;
        if(composition == null) {
            return 0f;
        }
        // Example: composition frames 10 to 110 and startFrame 35 give (35 - 10) / 100 = 0.25;
        // equal composition start and end frames make the float division give infinity or NaN.
        if(this.startProgress == Float.MIN_VALUE) {
            float compositionStart = composition.startFrame;
            this.startProgress = (this.startFrame - compositionStart) / (composition.endFrame - compositionStart);
        }
        return this.startProgress;
    }

    /**
     * Single-value form: start and end are the same object, there is no composition, and the
     * frames are set to Float.MIN_VALUE and Float.MAX_VALUE.
     */
    public Keyframe(T t) {
        this.startValueFloat = -3987645.8f;
        this.endValueFloat = -3987645.8f;
        this.compStartFrame = 784923401;
        this.compEndFrame = 784923401;
        this.startProgress = Float.MIN_VALUE;
        this.endProgress = Float.MIN_VALUE;
        this.startValuePoint = null;
        this.endValuePoint = null;
        this.composition = null;
        this.startValue = t;
        this.endValue = t;
        this.interpolator = null;
        this.interpolatorX = null;
        this.interpolatorY = null;
        this.startFrame = Float.MIN_VALUE;
        this.endFrame = Float.MAX_VALUE;
    }
}
