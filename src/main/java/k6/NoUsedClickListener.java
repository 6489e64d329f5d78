package k6;

import android.app.Dialog;
import android.view.View;

import com.velvavan.tec.ui.activity.splash.SplashActivity;

/**
 * The consent dialog's refuse button: closes the dialog and the app.
 */
public class NoUsedClickListener implements View.OnClickListener {
    private final SplashActivity activity;
    private final Dialog dialog;

    public NoUsedClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        activity.finish();
    }
}
