/*
 * Simple holder that pairs a display name with an image resource id for one list entry.
 */
package app.call;

public final class GirlItem {
    public int imageResId;
    public String name;

    public GirlItem(String name, int imageResId) {
        super();
        this.name = name;
        this.imageResId = imageResId;
    }
}
