package core;

/**
 * State of the random-call pick made before a room is fetched.
 */
public final class CallConfig {
    public static boolean callInProgress;
    public static int itemCount;
    /** Bound of the random draw that decides pickRandom; must be above zero. */
    public static int chanceBound = 5;
    public static boolean pickRandom;
    public static String selectedItem = "";
}
