/*
 * Stand-in for the Baidu location SDK's LocationClient (a device service that can't be had here).
 * start() takes the host's last known fix from its LocationManager, names its city and district
 * with the host's Geocoder, and hands the result to the listeners on the main thread; without a
 * fix the result has locType TypeCriteriaException.
 */
package com.baidu.location;

import android.app.Notification;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static boolean agreePrivacy;

    private final Context context;
    private final List<BDAbstractLocationListener> listeners = new ArrayList<>();
    private boolean started;
    public Notification foregroundNotification;

    public LocationClient(Context context) {
        this.context = context.getApplicationContext();
    }

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void enableLocInForeground(int id, Notification notification) {
        foregroundNotification = notification;
    }

    public boolean isStarted() {
        return started;
    }

    public void start() {
        if (!agreePrivacy) {
            throw new IllegalStateException("the user has not agreed to the location privacy terms");
        }
        started = true;
        BDLocation location = locate();
        new Handler(Looper.getMainLooper()).post(() -> {
            for (BDAbstractLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
        });
    }

    private BDLocation locate() {
        LocationManager manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            Location fix;
            try {
                fix = manager.isProviderEnabled(provider) ? manager.getLastKnownLocation(provider) : null;
            } catch (SecurityException e) {
                fix = null;
            }
            if (fix == null) {
                continue;
            }
            int type = provider.equals(LocationManager.GPS_PROVIDER) ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
            try {
                List<Address> addresses = new Geocoder(context).getFromLocation(fix.getLatitude(), fix.getLongitude(), 1);
                if (addresses != null && !addresses.isEmpty()) {
                    return new BDLocation(type, addresses.get(0).getLocality(), addresses.get(0).getSubLocality());
                }
            } catch (IOException e) {
                // no names for this fix: the location is still known
            }
            return new BDLocation(type, null, null);
        }
        return new BDLocation(BDLocation.TypeCriteriaException, null, null);
    }
}
