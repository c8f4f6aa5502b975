package config;

import android.content.SharedPreferences;

/**
 * App-wide settings store ("MyAppPref"), opened by Newapp_AppController; the server configuration
 * fetched by the connect screen is kept here.
 */
public final class ConfigManager {
    private static final ConfigManager INSTANCE = new ConfigManager();
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    public String getString(String key) {
        return preferences.getString(key, "");
    }
}
