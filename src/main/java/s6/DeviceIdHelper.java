package s6;

import android.content.Context;

import com.bun.miitmdid.core.MdidSdkHelper;

/**
 * Asks the device's OAID service for its OAID.
 */
public class DeviceIdHelper {

    public interface DeviceIdCallback {
        /** The OAID, empty when the service has none. */
        void onOaidLoaded(String oaid);
    }

    private final Context context;

    public DeviceIdHelper(Context context) {
        this.context = context;
    }

    public void requestDeviceId(DeviceIdCallback callback) {
        MdidSdkHelper.InitSdk(context, true, oaid -> callback.onOaidLoaded(oaid == null ? "" : oaid));
    }
}
