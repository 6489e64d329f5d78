/*
 * Robolectric tests of WelcomeActivity. With consent stored, it initialises and stores a device id
 * and a web test tag chosen by AppConfig.appType. It then activates and counts down to
 * MainActivity, and leaving early must cancel that countdown. Without consent, it starts
 * AuthorityActivity for a result, and the consentAnswer helper drives that screen and hands its
 * answer back. AppConfig.appType is static state shared by all tests, so it is reset after each
 * one.
 */
package com.velvavan.tec.ui.activity.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.velvavan.tec.TestApp;
import com.velvavan.tec.skin.R;
import com.velvavan.tec.ui.activity.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.concurrent.TimeUnit;

import config.AppConfig;
import s6.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    @Before
    public void startApp() throws Exception {
        TestApp.start();
    }

    @After
    public void defaultAppType() {
        // Without this reset, a type set by one test would carry into the next, which expects type
        // 0.
        AppConfig.appType = 0;
    }

    @Test
    public void withConsentItActivatesPreDispatchesAndCountsDownToTheMainScreen() throws Exception {
        PrefsUtils.putBoolean("app_authority", true);
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertTrue(welcome.processInitialized);
        assertFalse(PrefsUtils.getString("device_id", "").isEmpty());
        // For app type 0 the tag holds three false parts.
        assertEquals("false&false&false", PrefsUtils.getString("sp_key_web_test_tag", ""));
        TestApp.await(() -> PrefsUtils.getLong("user_id") > 0);
        // The test waits first for a stored user id and then for on_key_login to read 1, read
        // straight from the preferences.
        TestApp.await(() -> PrefsUtils.prefs().getInt("on_key_login", 0) == 1);
        assertTrue(welcome.countDownStarted);
        assertEquals(View.VISIBLE, welcome.startButton.getVisibility());

        // The five-second countdown ends in MainActivity, and the welcome screen finishes.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertEquals(MainActivity.class.getName(), shadowOf(welcome).getNextStartedActivity().getComponent().getClassName());
        assertTrue(welcome.isFinishing());
    }

    @Test
    public void theAppTypeSetsTheTestTagAndTheStartButton() {
        PrefsUtils.putBoolean("app_authority", true);
        PrefsUtils.putLong("user_id", 1);
        // Type 3 hides the start button. The second build, with type 1, shows it and writes the
        // tag "true&true&false" over the one the first build stored.
        AppConfig.appType = 3;
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.GONE, welcome.startButton.getVisibility());
        AppConfig.appType = 1;
        welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertEquals(View.VISIBLE, welcome.startButton.getVisibility());
        assertEquals("true&true&false", PrefsUtils.getString("sp_key_web_test_tag", ""));
    }

    @Test
    public void leavingDuringTheCountdownOpensNothing() {
        PrefsUtils.putBoolean("app_authority", true);
        PrefsUtils.putLong("user_id", 1);
        ActivityController<WelcomeActivity> controller = Robolectric.buildActivity(WelcomeActivity.class).setup();
        assertTrue(controller.get().countDownStarted);
        // Back is pressed and the activity is destroyed well before the five seconds pass, and
        // idling afterwards must start no activity, so tearing down the screen must cancel the
        // countdown.
        controller.get().onBackPressed();
        controller.pause().stop().destroy();
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        assertNull(shadowOf(controller.get()).getNextStartedActivity());
    }

    @Test
    public void aFailedActivationIsTriedThreeTimesThenShown() throws Exception {
        PrefsUtils.putBoolean("app_authority", true);
        // Pointing the base URL at loopback port 1, where nothing is expected to listen, makes
        // each activation request fail.
        PrefsUtils.putString("base_url", "http://127.0.0.1:1/");
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // The test waits until the retry counter reaches 0 and a toast appears, then checks that
        // no user id was ever stored.
        TestApp.await(() -> welcome.retryActivateCount == 0);
        TestApp.await(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(0, PrefsUtils.getLong("user_id"));
    }

    /**
     * Drives the consent screen for a test. It checks the request WelcomeActivity made (code 101,
     * declared in the manifest), builds AuthorityActivity from that same intent and clicks the
     * given button. It requires result code 102 and returns the answer intent, which the caller
     * must pass back through receiveResult.
     */
    private static Intent consentAnswer(WelcomeActivity welcome, int button) {
        // The request is expected once 500 ms of main-looper time have run, so that time is idled
        // before it is read.
        ShadowLooper.idleMainLooper(500, TimeUnit.MILLISECONDS);
        ShadowActivity.IntentForResult request = shadowOf(welcome).getNextStartedActivityForResult();
        assertEquals(101, request.requestCode);
        assertNotNull(welcome.getPackageManager().resolveActivity(request.intent, 0));
        AuthorityActivity consent = Robolectric.buildActivity(AuthorityActivity.class, request.intent).setup().get();
        consent.findViewById(button).performClick();
        assertEquals(102, shadowOf(consent).getResultCode());
        return shadowOf(consent).getResultIntent();
    }

    @Test
    public void withoutConsentTheConsentScreenAnswersAndTheCheckRunsAgain() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Without consent, setup must not initialise the process; only the answer below may.
        assertFalse(welcome.processInitialized);
        Intent answer = consentAnswer(welcome, R.id.tv_commit);
        assertEquals(0, answer.getIntExtra("result", -1));
        // Accepting answers with result 0, and feeding it back with code 102 makes the screen run
        // its check again and initialise.
        shadowOf(welcome).receiveResult(new Intent(welcome, AuthorityActivity.class), 102, answer);
        assertTrue(welcome.processInitialized);
    }

    @Test
    public void refusingConsentExitsTwoSecondsLater() {
        WelcomeActivity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent answer = consentAnswer(welcome, R.id.tv_no_used);
        assertEquals(1, answer.getIntExtra("result", -1));
        shadowOf(welcome).receiveResult(new Intent(welcome, AuthorityActivity.class), 102, answer);
        assertEquals("两秒后退出", ShadowToast.getTextOfLatestToast());
        // Refusing answers with result 1. The screen is still open at 1900 ms and finishing at
        // 2100 ms, so it exits about two seconds after the toast.
        ShadowLooper.idleMainLooper(1900, TimeUnit.MILLISECONDS);
        assertFalse(welcome.isFinishing());
        ShadowLooper.idleMainLooper(200, TimeUnit.MILLISECONDS);
        assertTrue(welcome.isFinishing());
        assertFalse(PrefsUtils.getBoolean("app_authority"));
    }
}
