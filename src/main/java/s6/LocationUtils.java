package s6;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import com.baidu.location.BDLocation;

public final class LocationUtils {

    /** Whether the user agreed to the privacy terms (the consent dialog's app_authority). */
    public static boolean isAgreedPrivacy() {
        return PrefsUtils.getBoolean("app_authority");
    }

    /** Whether a Baidu location result is a fix (by GPS or by network). */
    public static boolean isLocated(int locType) {
        return locType == BDLocation.TypeGpsLocation || locType == BDLocation.TypeNetWorkLocation;
    }

    public static boolean hasLocationPermission(Context context) {
        return context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }
}
