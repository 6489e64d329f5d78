/*
 * Subclasses hand locationListener to whatever starts the location updates and override the three
 * empty hooks. Each fix first reaches the city screen as a raw type code. A located fix may then
 * overwrite the stored address and trigger a second broadcast before onLocationResult runs.
 * Permission answers go on to PermissionHelper, and onLocationGranted runs once coarse location is
 * held.
 */
package com.velvavan.tec.base;

import android.Manifest;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.velvavan.tec.ui.receiver.BaiduLocationChangeReceiver;
import com.velvavan.tec.ui.receiver.LocationChangeReceiver;

import s6.LocationHelper;
import s6.LocationUtils;
import s6.PermissionHelper;
import s6.PrefsUtils;

/**
 * A screen that follows the device's location. Each fix is broadcast to the city screen; a fix with
 * a place becomes the stored address (unless a virtual location is in use) and reaches
 * onLocationResult, any other reaches onLocationDenied.
 */
public abstract class BaseLocationActivity extends BaseActivity {

    /**
     * Index 1, coarse location, is the only one checked after a permission answer.
     */
    public final String[] permissions = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    public LocationHelper locationHelper;
    public Notification locationNotification;
    /** The stored virtual_address flag, read on every resume. */
    public boolean useVirtualLocation;

    /**
     * Called for each fix. The first broadcast is sent even for a failed fix, so the city screen
     * can show a failure code as well.
     */
    public final BDAbstractLocationListener locationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            sendBroadcast(new Intent(BaiduLocationChangeReceiver.BAIDU_LOCATION_CHANGE_ACTION)
                    .setPackage(getPackageName()).putExtra("baidu_location_change", location.getLocType()));
            // A fix that is not located stops here, leaving the stored address and the second
            // broadcast untouched.
            if (!LocationUtils.isLocated(location.getLocType())) {
                onLocationDenied();
                return;
            }
            // While a virtual location is in use, a real fix neither changes the address nor
            // announces a change, yet onLocationResult still runs.
            if (!useVirtualLocation) {
                // City and district are joined by one space; a null part becomes the text "null",
                // e.g. "null null", which CityActivity treats as no address.
                PrefsUtils.putString("address", location.getCity() + " " + location.getDistrict());
                sendBroadcast(new Intent(LocationChangeReceiver.LOCATION_CHANGE_ACTION).setPackage(getPackageName()));
            }
            onLocationResult(location);
        }
    };

    @Override
    public void onResume() {
        super.onResume();
        // Reread on each resume, so a change made on another screen applies as soon as this one is
        // back in front.
        useVirtualLocation = PrefsUtils.getBoolean("virtual_address");
    }

    /** 1 when the permission is granted, else 0. */
    public int checkPermission(Context context, String permission) {
        return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED ? 1 : 0;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        PermissionHelper.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Tests the granted state itself rather than grantResults, so this runs after any request
        // code as long as coarse location is held.
        if (checkPermission(this, this.permissions[1]) == 1) {
            onLocationGranted();
        }
    }

    public void onLocationGranted() {
    }

    public void onLocationDenied() {
    }

    /**
     * Reached only for a located fix, after the address has been stored and both broadcasts sent.
     */
    public void onLocationResult(BDLocation location) {
    }
}
