/*
 * Forwards location broadcasts to the city page. When a listener is set and an intent arrives, it
 * reads the baidu_location_change int extra, which is -1 when absent. It then runs a
 * LocationResultTask with that value on the activity's UI thread. The action string is built when
 * the class loads, so MyApp.instance must already be set by then.
 */
package com.velvavan.tec.ui.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.velvavan.tec.app.MyApp;
import com.velvavan.tec.ui.activity.city.CityActivity;

import city.LocationResultTask;

import logger.LogUtil;

public class BaiduLocationChangeReceiver extends BroadcastReceiver {

    public static final String BAIDU_LOCATION_CHANGE_ACTION = MyApp.instance.getPackageName() + ".baidu.location.change";

    public interface BaiduLocationListener {
    }

    public BaiduLocationListener listener;

    @Override
    public final void onReceive(Context context, Intent intent) {
        if (listener != null) {
            // the registered listener is always the city page
            CityActivity activity = (CityActivity) listener;
            if (intent != null) {
                int locationResult = intent.getIntExtra("baidu_location_change", -1);
                LogUtil.d("CityActivity", "onLocationChange: location result=" + locationResult);
                activity.runOnUiThread(new LocationResultTask(activity, locationResult));
            }
        }
    }
}
