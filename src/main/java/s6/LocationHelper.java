/*
 * Creates one Baidu LocationClient for the given context and exposes it as a final field.
 */
package s6;

import android.content.Context;

import com.baidu.location.LocationClient;

public class LocationHelper {
    public final LocationClient locationClient;

    public LocationHelper(Context context) {
        locationClient = new LocationClient(context);
    }
}
