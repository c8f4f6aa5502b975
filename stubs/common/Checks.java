// Stand-in for Google Play services' argument checks.
package common;

public final class Checks {
    public static void checkNotNull(Object reference, String message) {
        if (reference == null) {
            throw new NullPointerException(message);
        }
    }
}
