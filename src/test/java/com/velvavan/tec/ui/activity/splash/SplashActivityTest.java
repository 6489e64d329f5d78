/*
 * Robolectric tests of the splash screen's consent flow, run against shared preferences read and
 * written through PrefsUtils. On a first launch, a dialog asks for consent. Its links open the
 * agreement page, and its accept button stores consent and a device id and leads to activation and
 * then a countdown to MainActivity. Its refuse button closes the screen. A launch with consent
 * already stored skips the dialog, and its start button opens MainActivity at once.
 */
package com.velvavan.tec.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import com.velvavan.tec.TestApp;
import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.activity.agreement.AgreementActivity;
import com.velvavan.tec.ui.activity.main.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import s6.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void startApp() throws Exception {
        TestApp.start();
    }

    @Test
    public void theFirstLaunchAsksForConsentThenActivatesAndCountsDownToTheMainScreen() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // The package's launch intent must name SplashActivity, which makes it the screen the
        // launcher opens.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Neither back nor a touch outside may close the dialog, so only its buttons can end it.
        assertFalse(shadowOf(dialog).isCancelable());
        assertFalse(shadowOf(dialog).isCancelableOnTouchOutside());

        dialog.findViewById(R.id.tv_user_agreement).performClick();
        Intent agreement = shadowOf(splash).getNextStartedActivity();
        assertEquals(AgreementActivity.class.getName(), agreement.getComponent().getClassName());
        // The default of 0 passed to getIntExtra makes a missing params_flag fail this check: the
        // user agreement link must send 1, and the privacy link below must send 2.
        assertEquals(1, agreement.getIntExtra("params_flag", 0));
        // A non-null resolve shows AgreementActivity is declared in the manifest, so the intent
        // would open it on a device.
        assertNotNull(app.getPackageManager().resolveActivity(agreement, 0));
        dialog.findViewById(R.id.tv_privacy_policy).performClick();
        assertEquals(2, shadowOf(splash).getNextStartedActivity().getIntExtra("params_flag", 0));
        // The page is built from the same flag-1 intent and must title itself with the user
        // agreement heading.
        AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, agreement).setup().get();
        assertEquals("用户协议", page.toolbar.getTitle().toString());

        dialog.findViewById(R.id.tv_commit).performClick();
        assertTrue(PrefsUtils.getBoolean("app_authority"));
        assertFalse(dialog.isShowing());
        // Accepting must already have saved a non-empty device id before activation ends.
        assertFalse(PrefsUtils.getString("device_id", "").isEmpty());
        // Activation is polled for with TestApp.await until a positive user id and the activation
        // flag are both stored.
        TestApp.await(() -> PrefsUtils.getLong("user_id") > 0 && PrefsUtils.getBoolean("app_activate"));
        assertEquals(View.VISIBLE, splash.timeText.getVisibility());
        // Once activated, the countdown text shows but nothing has been started yet.
        assertNull(shadowOf(splash).getNextStartedActivity());

        // Five seconds of main-looper time run the countdown down to "0s", after which
        // MainActivity is started and the splash finishes.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals("0s", splash.timeText.getText().toString());
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void refusingConsentClosesTheApp() {
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_no_used).performClick();
        assertTrue(splash.isFinishing());
        // Refusing leaves consent unstored, so the next launch asks again.
        assertFalse(PrefsUtils.getBoolean("app_authority"));
    }

    @Test
    public void aLaterLaunchSkipsTheDialogAndTheStartButtonGoesAtOnce() {
        // Consent is stored before the build, so no dialog is shown.
        PrefsUtils.putBoolean("app_authority", true);
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(View.VISIBLE, splash.startButton.getVisibility());
        splash.startButton.performClick();
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // Six seconds, more than the five the countdown takes, must start nothing more, so
        // pressing start must also stop the countdown from opening MainActivity a second time.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS);
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
