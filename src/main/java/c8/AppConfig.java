package c8;

/**
 * The guide category chosen in the guide list; the detail screen shows the one named here.
 */
public final class AppConfig {
    public static String category = "";
}
