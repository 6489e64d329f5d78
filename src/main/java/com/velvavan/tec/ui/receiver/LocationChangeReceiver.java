/*
 * Calls the registered listener's onLocationChange for every broadcast it receives, ignoring the
 * intent's contents; with no listener set, broadcasts are dropped. The action name is built from
 * the package name when the class loads.
 */
package com.velvavan.tec.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvavan.tec.app.MyApp;

public class LocationChangeReceiver extends BroadcastReceiver {

    public static final String LOCATION_CHANGE_ACTION = MyApp.instance.getPackageName() + ".location.change";

    public interface LocationListener {
        void onLocationChange();
    }

    public LocationListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (listener != null) {
            listener.onLocationChange();
        }
    }
}
