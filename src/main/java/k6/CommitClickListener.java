package k6;

import android.app.Dialog;
import android.view.View;

import com.velvavan.tec.ui.activity.splash.SplashActivity;

import s6.PrefsUtils;

/**
 * The consent dialog's agree button: stores the consent and goes on with the launch.
 */
public class CommitClickListener implements View.OnClickListener {
    private final SplashActivity activity;
    private final Dialog dialog;

    public CommitClickListener(SplashActivity activity, Dialog dialog) {
        this.activity = activity;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        PrefsUtils.putBoolean("app_authority", true);
        dialog.dismiss();
        activity.checkAuthority();
    }
}
