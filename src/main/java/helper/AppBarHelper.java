package helper;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;

/**
 * The screens' own preferences; holds the "IsFirstTimeLaunch" flag that the terms dialogs clear.
 */
public final class AppBarHelper {
    public final SharedPreferences preferences;
    public final SharedPreferences.Editor editor;

    public AppBarHelper(Activity activity) {
        preferences = activity.getSharedPreferences("AppBarPref", Context.MODE_PRIVATE);
        editor = preferences.edit();
    }
}
