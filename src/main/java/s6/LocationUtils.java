package s6;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

public final class LocationUtils {

    /** Whether the user agreed to the privacy terms (the consent dialog's app_authority). */
    public static boolean isAgreedPrivacy() {
        return PrefsUtils.getBoolean("app_authority");
    }

    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
