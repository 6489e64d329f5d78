/*
 * Reads and writes typed values in the app_prefs file through MyApp.instance, so it fails until
 * that instance is set. Every put goes through apply, which updates the in-memory values at once
 * and writes to disk in the background. A missing key reads as the given default, or as false for
 * getBoolean and 0 for getLong.
 */
package s6;

import android.content.SharedPreferences;

import com.velvavan.tec.app.MyApp;

/**
 * The app's one preferences store, kept in the shared preferences file app_prefs.
 */
public class PrefsUtils {

    public static SharedPreferences prefs() {
        // Mode 0 is MODE_PRIVATE.
        return MyApp.instance.getSharedPreferences("app_prefs", 0);
    }

    public static String getString(String key, String defValue) {
        return prefs().getString(key, defValue);
    }

    public static void putString(String key, String value) {
        prefs().edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key) {
        return getBoolean(key, false);
    }

    public static boolean getBoolean(String key, boolean defValue) {
        return prefs().getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value) {
        prefs().edit().putBoolean(key, value).apply();
    }

    public static long getLong(String key) {
        return prefs().getLong(key, 0L);
    }

    public static void putLong(String key, long value) {
        prefs().edit().putLong(key, value).apply();
    }

    public static void putInt(String key, int value) {
        prefs().edit().putInt(key, value).apply();
    }

    public static void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
