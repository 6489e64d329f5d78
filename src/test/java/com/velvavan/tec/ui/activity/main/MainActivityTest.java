/*
 * Drives MainActivity under Robolectric, with the local backend running and a freshly bound
 * ChatService for each test. Flags written to PrefsUtils before start, above all app_authority,
 * decide which consent-dependent paths the activity takes. Tests act through the activity's
 * exposed views, listeners and key handlers. They read the outcome from views, stored preferences,
 * shadow intents, toasts and dialogs, or the chat service's polling flag.
 */
package com.velvavan.tec.ui.activity.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.content.DialogInterface;
import android.location.LocationManager;
import android.provider.Settings;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageButton;

import com.baidu.location.BDLocation;
import com.google.android.material.badge.BadgeDrawable;
import com.velvavan.tec.TestApp;
import com.velvavan.tec.chat.ChatServiceManager;
import com.velvavan.tec.ui.activity.city.CityActivity;
import com.velvavan.tec.ui.fragment.home.HomeFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.litepal.LitePal;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

import s6.BadgeHelper;
import s6.DeviceIdGenerator;
import s6.PermissionHelper;
import s6.PrefsUtils;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Each test gets the backend and a newly bound chat service, which the activation and polling
     * checks read through ChatServiceManager.
     */
    @Before
    public void startApp() throws Exception {
        TestApp.start();
        TestApp.bindChatService();
    }

    /**
     * setup takes the activity through create, start, resume and visible; idling afterwards runs
     * work it posted to the main looper during those steps.
     */
    private static MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private static void grantLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION);
    }

    private static void locationService(boolean on) {
        LocationManager manager = RuntimeEnvironment.getApplication().getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, on);
        shadowOf(manager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, on);
    }

    @Test
    public void eachTabShowsItsOwnFragmentAndToolbar() {
        MainActivity activity = start();
        HomeFragment home = activity.homeFragment;
        assertTrue(home.isVisible());
        assertEquals("皮肤医生", activity.titleView.getText().toString());

        activity.dashBoardRadioButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.dashboardFragment.isVisible());
        assertTrue(home.isHidden());
        assertEquals(View.VISIBLE, activity.addressButton.getVisibility());

        activity.consultRadioButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.consultFragment.isVisible());
        assertEquals(View.GONE, activity.addressButton.getVisibility());

        activity.meRadioButton.performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.meFragment.isVisible());
        assertEquals(View.INVISIBLE, activity.toolbar.getVisibility());
        assertEquals(View.INVISIBLE, activity.topView.getVisibility());
        assertEquals(View.VISIBLE, activity.topView2.getVisibility());

        activity.homeRadioButton.performClick();
        ShadowLooper.idleMainLooper();
        assertSame(home, activity.homeFragment);
        assertTrue(home.isVisible() && activity.meFragment.isHidden());
        assertEquals(View.VISIBLE, activity.toolbar.getVisibility());
        assertEquals(View.VISIBLE, activity.addressButton.getVisibility());
    }

    @Test
    public void theWebPageOpensAndStepsBackWithTheKeyAndTheArrow() {
        PrefsUtils.putBoolean("app_authority", true);
        MainActivity activity = start();
        activity.showBrowserFragment("https://example.com/a");
        ShadowLooper.idleMainLooper();
        assertTrue(activity.webFragment.isVisible() && activity.homeFragment.isHidden());
        ShadowWebView page = shadowOf(activity.webFragment.webView);
        assertEquals("https://example.com/a", page.getLastLoadedUrl());
        // With three history entries the page can step back, so onKeyDown consumes the back key
        // and calls goBack once.
        page.pushEntryToHistory("https://example.com/a");
        page.pushEntryToHistory("https://example.com/b");
        page.pushEntryToHistory("https://example.com/c");
        assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
        assertEquals(1, page.getGoBackInvocations());

        activity.showTitleWithBack("皮肤科普");
        assertEquals("皮肤科普", activity.titleView.getText().toString());
        assertEquals(View.GONE, activity.addressButton.getVisibility());
        // Clicking every image button child of the toolbar, the back arrow shown by
        // showTitleWithBack, steps the page back again, raising the goBack count to two.
        for (int i = 0; i < activity.toolbar.getChildCount(); i++) {
            if (activity.toolbar.getChildAt(i) instanceof ImageButton) {
                activity.toolbar.getChildAt(i).performClick();
            }
        }
        assertEquals(2, page.getGoBackInvocations());

        // Once the home tab is selected, a back key down and up pair goes to the exit toast
        // instead of the web history.
        activity.homeRadioButton.performClick();
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutConsentOrPermissionTheLocationPromptComesInsteadOfThePage() {
        // Without stored consent no web fragment is made; the location dialog appears, first_tip
        // is recorded and the permission banner shows.
        MainActivity activity = start();
        activity.showBrowserFragment("https://example.com/a");
        assertNull(activity.webFragment);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("开启定位权限后,应用将为您精准推荐附近的医生！", shadowOf(dialog).getMessage().toString());
        assertTrue(PrefsUtils.getBoolean("first_tip"));
        assertEquals(View.VISIBLE, activity.permissionLayout.getVisibility());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(PermissionHelper.REQUEST_CODE, shadowOf(activity).getLastRequestedPermission().requestCode);

        // With permissions granted but both providers off, the prompt becomes the GPS dialog,
        // whose positive button starts location source settings for a result.
        grantLocation();
        locationService(false);
        activity.showBrowserFragment("https://example.com/a");
        dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("需要开启gps开关,获取当前设备的详细地址信息", shadowOf(dialog).getMessage().toString());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());
    }

    @Test
    public void theSecondBackPressWithinTwoSecondsCloses() {
        MainActivity activity = start();
        // The first press only shows the toast, and a second press within two seconds finishes.
        // For the second activity, moving lastBackPressTime back 2500 ms puts its second press
        // outside that window.
        activity.onBackPressed();
        assertEquals("再按一次退出", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        assertTrue(activity.isFinishing());

        MainActivity late = start();
        late.onBackPressed();
        late.lastBackPressTime -= 2500;
        late.onBackPressed();
        assertFalse(late.isFinishing());
    }

    @Test
    public void theOaidDecidesTheStoredIds() {
        MainActivity activity = start();
        // Startup already stores some oaid; a loaded one is stored as is, and the device id is
        // derived from it by generateFromOaid.
        assertFalse(PrefsUtils.getString("oaid", "").isEmpty());
        activity.onOaidLoaded("1f2e3d4c-real-oaid");
        assertEquals("1f2e3d4c-real-oaid", PrefsUtils.getString("oaid", null));
        assertEquals(DeviceIdGenerator.generateFromOaid("1f2e3d4c-real-oaid"), PrefsUtils.getString("device_id", null));
        // For each of these three values the stored oaid becomes empty and the device id falls
        // back to DeviceIdGenerator.generate.
        for (String none : new String[]{"", "00000000-0000-0000-0000-000000000000", "00000000000000000000000000000000"}) {
            activity.onOaidLoaded(none);
            assertEquals("", PrefsUtils.getString("oaid", null));
            assertEquals(DeviceIdGenerator.generate(activity), PrefsUtils.getString("device_id", null));
        }
    }

    @Test
    public void aNewInstallActivatesStoresTheFilterWordsAndPullsMessages() throws Exception {
        PrefsUtils.putBoolean("app_authority", true);
        MainActivity activity = start();
        // With consent on a new install, activation stores a positive user id and app_activate,
        // after which chat polling must start.
        TestApp.await(() -> PrefsUtils.getLong("user_id") > 0 && PrefsUtils.getBoolean("app_activate"));
        TestApp.await(() -> ChatServiceManager.service.polling);
        TestApp.await(() -> {
            // The filter words are saved through LitePal; the await counts four rows in their
            // table and treats a failing query as not done yet.
            try (Cursor words = LitePal.getDatabase().rawQuery("SELECT key_word FROM filterwordsitem", null)) {
                return words.getCount() == 4;
            } catch (RuntimeException tableNotYetMade) {
                return false;
            }
        });
        assertEquals(1, ((h6.MainPresenter) activity.presenter).messagePage);
    }

    @Test
    public void whenTheFilterWordsFailMessagesArePulledStillButNotWithoutConsent() throws Exception {
        // Already activated, with a user id whose filter words request fails; without consent,
        // polling must still be off after half a second.
        PrefsUtils.putBoolean("app_activate", true);
        PrefsUtils.putLong("user_id", 55555);
        start();
        Thread.sleep(500);
        TestApp.await(() -> true);
        assertFalse(ChatServiceManager.service.polling);

        PrefsUtils.putBoolean("app_authority", true);
        start();
        TestApp.await(() -> ChatServiceManager.service.polling);
    }

    @Test
    public void aLocationFixNamesTheAddressUnlessAVirtualOneIsInUse() {
        // A stored address ending in null is not shown, so the button keeps its prompt text until
        // a fix arrives.
        PrefsUtils.putString("address", "上海市 null");
        MainActivity activity = start();
        assertEquals("选择地区", activity.addressButton.getText().toString());
        // A network fix joins city and district with a space and writes the result to both the
        // button and the stored address.
        activity.locationListener.onReceiveLocation(new BDLocation(BDLocation.TypeNetWorkLocation, "上海市", "浦东新区"));
        assertEquals("上海市 浦东新区", activity.addressButton.getText().toString());
        assertEquals("上海市 浦东新区", PrefsUtils.getString("address", ""));

        // With virtual_address set, a GPS fix is ignored and the preset address stays on the
        // button and in storage.
        PrefsUtils.putBoolean("virtual_address", true);
        PrefsUtils.putString("address", "拉萨市 城关区");
        MainActivity virtual = start();
        virtual.locationListener.onReceiveLocation(new BDLocation(BDLocation.TypeGpsLocation, "朔州市", "山阴县"));
        assertEquals("拉萨市 城关区", virtual.addressButton.getText().toString());
        assertEquals("拉萨市 城关区", PrefsUtils.getString("address", ""));
    }

    @Test
    public void theBannerTellsWhatIsMissingAndItsButtonsAct() {
        PrefsUtils.putBoolean("app_authority", true);
        MainActivity activity = start();
        assertEquals(View.VISIBLE, activity.permissionLayout.getVisibility());
        assertEquals("开启权限开关", activity.bottomTextView.getText().toString());
        activity.openButton.performClick();
        shadowOf(activity).grantPermissions();
        // Both results are -1, denied, which sends the user to the app's details settings for a
        // result.
        activity.onRequestPermissionsResult(PermissionHelper.REQUEST_CODE, activity.permissions, new int[]{-1, -1});
        Intent settings = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, settings.getAction());

        grantLocation();
        // Once permissions are granted, a fix of TypeCriteriaException switches the banner to the
        // location switch text, and its open button then goes to location source settings.
        activity.locationListener.onReceiveLocation(new BDLocation(BDLocation.TypeCriteriaException, null, null));
        assertEquals("打开位置开关", activity.bottomTextView.getText().toString());
        activity.openButton.performClick();
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, shadowOf(activity).getNextStartedActivityForResult().intent.getAction());

        // Closing the banner hides it, and a later failed fix does not bring it back.
        activity.closeButton.performClick();
        assertEquals(View.GONE, activity.permissionLayout.getVisibility());
        activity.locationListener.onReceiveLocation(new BDLocation(BDLocation.TypeCriteriaException, null, null));
        assertEquals(View.GONE, activity.permissionLayout.getVisibility());
    }

    @Test
    public void theConsultBadgeIsMadeOnFirstLayoutAndCleared() {
        // badges is a static map keyed by view id, so it is cleared to keep an earlier test's
        // badge from counting. The badge is made on a dispatched global layout and starts hidden.
        BadgeHelper.badges.clear();
        MainActivity activity = start();
        activity.consultRadioButton.getViewTreeObserver().dispatchOnGlobalLayout();
        BadgeDrawable badge = BadgeHelper.badges.get(activity.consultRadioButton.getId());
        assertNotNull(badge);
        assertFalse(badge.isVisible());

        badge.setNumber(3);
        badge.l(true);
        // Selecting the consult tab hides the badge and leaves its number at -1; clearUnreadBadge
        // hides it as well.
        activity.consultRadioButton.performClick();
        assertFalse(badge.isVisible());
        assertEquals(-1, badge.getNumber());
        badge.l(true);
        activity.clearUnreadBadge();
        assertFalse(badge.isVisible());
    }

    @Test
    public void theCityScreenFollowsTheLocationBroadcasts() {
        MainActivity activity = start();
        activity.addressButton.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(CityActivity.class.getName(), next.getComponent().getClassName());
        // The city screen is built from the launched intent, so it is running while the main
        // activity receives fixes.
        CityActivity city = Robolectric.buildActivity(CityActivity.class, next).setup().get();
        assertEquals("选择地区", city.addressView.getText().toString());

        // After the main looper is idled, a good fix shows on the city screen's result and address
        // views, and a failed fix replaces the success text.
        activity.locationListener.onReceiveLocation(new BDLocation(BDLocation.TypeGpsLocation, "朔州市", "山阴县"));
        ShadowLooper.idleMainLooper();
        assertEquals("定位成功", city.resultView.getText().toString());
        assertEquals("朔州市 山阴县", city.addressView.getText().toString());
        activity.locationListener.onReceiveLocation(new BDLocation(BDLocation.TypeCriteriaException, null, null));
        ShadowLooper.idleMainLooper();
        assertNotEquals("定位成功", city.resultView.getText().toString());
    }
}
