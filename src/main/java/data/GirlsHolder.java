package data;

import app.call.GirlItem;

import java.util.ArrayList;

/**
 * The girls of the last girls list, shared with the connect screen (which reads one by position).
 */
public final class GirlsHolder {
    public static ArrayList<GirlItem> girls = new ArrayList<>();
}
