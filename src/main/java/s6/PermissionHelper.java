/*
 * Asks only for the permissions not yet granted; if all are already granted, onGranted runs at
 * once, with no dialog. Otherwise the callback waits in a single static slot until the activity
 * passes its result to onRequestPermissionsResult. Because there is only one slot, a second
 * request made before the first result arrives replaces the first callback. A result is ignored if
 * it has another request code or if nothing is pending.
 */
package s6;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;

/**
 * Asks for runtime permissions. The answer reaches the callback once the activity hands its
 * onRequestPermissionsResult on to this class.
 */
public final class PermissionHelper {
    public static final int REQUEST_CODE = 1002;

    public interface PermissionCallback {
        void onGranted();

        void onDenied(List<String> deniedList);
    }

    private static PermissionCallback pending;

    public static void requestPermission(Activity activity, PermissionCallback callback, String... permissions) {
        // Example: asking for fine and coarse location with fine already granted sends a request
        // for coarse only.
        List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (activity.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
                missing.add(permission);
            }
        }
        if (missing.isEmpty()) {
            callback.onGranted();
        } else {
            // Stored before the request, because the answer comes back later through the activity.
            pending = callback;
            activity.requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
    }

    public static void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionCallback callback = pending;
        if (requestCode != REQUEST_CODE || callback == null) {
            return;
        }
        // The slot is cleared before calling back, so each request is answered once and a callback
        // may start a new request.
        pending = null;
        List<String> denied = new ArrayList<>();
        // permissions and grantResults match index by index. Empty arrays give an empty denied
        // list, which takes the onGranted path.
        for (int i = 0; i < permissions.length; i++) {
            if (grantResults[i] != PackageManager.PERMISSION_GRANTED) {
                denied.add(permissions[i]);
            }
        }
        if (denied.isEmpty()) {
            callback.onGranted();
        } else {
            callback.onDenied(denied);
        }
    }

    /**
     * The permissions were refused: the app's settings page is where they can still be granted.
     * The result comes back to onActivityResult with requestCode.
     */
    public static void requestPermissionAgain(Activity activity, List<String> deniedList, int requestCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivityForResult(intent, requestCode);
    }
}
