package common;

/**
 * The channel of the room the room API gave last.
 */
public final class CallState {
    public static String channel;
}
