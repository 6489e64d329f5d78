/*
 * Sends debug messages straight to Android's Log.d under the caller's tag.
 */
package logger;

import android.util.Log;

public final class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
