package common;

/**
 * The shared default value of every ValueEvaluator of type 1.
 */
public final class DefaultHolder {
    public static final DefaultHolder INSTANCE = new DefaultHolder();
}
