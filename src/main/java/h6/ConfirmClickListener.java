package h6;

import android.content.DialogInterface;

import com.velvavan.tec.ui.activity.main.MainActivity;

/**
 * The location dialog's confirm button: asks for the location permission.
 */
public class ConfirmClickListener implements DialogInterface.OnClickListener {
    private final MainActivity activity;

    public ConfirmClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.requestLocationPermission();
    }
}
