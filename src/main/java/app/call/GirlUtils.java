/*
 * Static helpers that build a string key and add a GirlItem to a raw list.
 */
package app.call;

import java.util.ArrayList;

public final class GirlUtils {
    /**
     * The ints are turned into text by concatenation, so ("img", 7, "_", 3) gives "img7_3".
     */
    public static String concatKey(String prefix, int imageResId, String suffix, int position) {
        return prefix + imageResId + suffix + position;
    }

    public static void addGirl(String girlName, int imageResId, ArrayList girls) {
        girls.add(new GirlItem(girlName, imageResId));
    }
}
