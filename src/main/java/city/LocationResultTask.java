package city;

import com.baidu.location.BDLocation;
import com.velvavan.tec.ui.activity.city.CityActivity;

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
        boolean located = locationResult == BDLocation.TypeGpsLocation || locationResult == BDLocation.TypeNetWorkLocation;
        activity.resultView.setText(located ? "定位成功" : "定位失败(" + locationResult + ")");
    }
}
