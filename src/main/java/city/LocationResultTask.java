/*
 * Puts a location result code on the city screen's result view. A located code shows 定位成功
 * (located); any other code shows 定位失败 (failed) with the code in brackets. It sets a view's text,
 * so it has to run on the main thread.
 */
package city;

import com.velvavan.tec.ui.activity.city.CityActivity;

import s6.LocationUtils;

/**
 * Shows a location result on the city screen.
 */
public class LocationResultTask implements Runnable {
    private final CityActivity activity;
    private final int locationResult;

    public LocationResultTask(CityActivity activity, int locationResult) {
        this.activity = activity;
        this.locationResult = locationResult;
    }

    @Override
    public void run() {
        activity.resultView.setText(LocationUtils.isLocated(locationResult) ? "定位成功" : "定位失败(" + locationResult + ")");
    }
}
