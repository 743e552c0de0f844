package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * App settings kept in SharedPreferences; every setting is a boolean.
 */
public class Preferences {
    private static SharedPreferences preferences;

    public static void init(Context context) {
        preferences = context.getSharedPreferences("meimktds", Context.MODE_PRIVATE);
    }

    public static boolean get(String key, boolean defaultValue) {
        return preferences.getBoolean(key, defaultValue);
    }

    public static void put(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }
}
