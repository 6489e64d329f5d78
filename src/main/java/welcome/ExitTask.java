package welcome;

import com.velvavan.tec.ui.activity.splash.WelcomeActivity;

/**
 * Closes the welcome screen, and with it the app.
 */
public class ExitTask implements Runnable {
    private final WelcomeActivity activity;

    public ExitTask(WelcomeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        activity.finish();
    }
}
