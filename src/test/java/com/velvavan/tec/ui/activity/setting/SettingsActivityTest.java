/*
 * Checks screens reached from the settings and debug screens, plus the report information screen,
 * under Robolectric. The opens helper clicks a row, checks that the next started intent targets
 * the expected activity, and builds that activity from it, so a screen that fails to start fails
 * the test. AppConfig.appType is a static that one test changes and the after hook resets.
 */
package com.velvavan.tec.ui.activity.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;

import com.velvavan.tec.ui.activity.aboutUs.AboutUsActivity;
import com.velvavan.tec.ui.activity.agreement.AgreementActivity;
import com.velvavan.tec.ui.activity.feedback.FeedBackActivity;
import com.velvavan.tec.ui.activity.permission.PermissionManagerActivity;
import com.velvavan.tec.ui.activity.report.ReportInformationActivity;
import com.velvavan.tec.ui.activity.test.DebugActivity;
import com.velvavan.tec.ui.activity.test.debug.DebugChannelActivity;
import com.velvavan.tec.ui.activity.test.debug.DebugSearchLocationActivity;
import com.velvavan.tec.ui.activity.test.debug.DebugWebActivity;
import com.velvavan.tec.ui.activity.virtual.VirtualPositionActivity;
import com.velvavan.tec.model.data.base.ReportInformationData;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import config.AppConfig;
import s6.PrefsUtils;

/** The settings screen and the two other screens nothing routes to, each started by its intent. */
@RunWith(RobolectricTestRunner.class)
public class SettingsActivityTest {

    /**
     * The report test sets the static appType, and an assertion failing partway through its loop
     * would otherwise leave 1 or 4 for later tests.
     */
    @After
    public void defaultAppType() {
        AppConfig.appType = 0;
    }

    /**
     * getNextStartedActivity takes the intent off the shadow's queue, so successive calls see each
     * click's launch in order. asSubclass throws ClassCastException if screen is not an activity.
     */
    private static void opens(android.app.Activity from, View row, Class<?> screen) {
        row.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(screen.getName(), next.getComponent().getClassName());
        Robolectric.buildActivity(screen.asSubclass(android.app.Activity.class), next).setup();
    }

    @Test
    public void eachSettingsRowDoesItsJob() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals("设置", settings.toolbar.getTitle().toString());
        opens(settings, settings.aboutUsItem, AboutUsActivity.class);
        opens(settings, settings.feedbackItem, FeedBackActivity.class);
        opens(settings, settings.permissionManagerItem, PermissionManagerActivity.class);
        View[] agreements = {settings.userAgreementItem, settings.privacyPolicyItem, settings.businessQualificationsItem};
        // The three agreement rows launch AgreementActivity with params_flag 1, 2 and 3 in row
        // order. The page title is TITLES at flag minus one, so the privacy row with flag 2 shows
        // TITLES[1].
        for (int flag = 1; flag <= 3; flag++) {
            agreements[flag - 1].performClick();
            Intent next = shadowOf(settings).getNextStartedActivity();
            assertEquals(flag, next.getIntExtra("params_flag", 0));
            AgreementActivity page = Robolectric.buildActivity(AgreementActivity.class, next).setup().get();
            assertEquals(AgreementActivity.TITLES[flag - 1], page.toolbar.getTitle().toString());
        }

        settings.clearCacheItem.performClick();
        assertEquals("完成清理", ShadowToast.getTextOfLatestToast());
        settings.versionUpdateItem.performClick();
        assertEquals("已经是最新版本了！", ShadowToast.getTextOfLatestToast());
        // With no active network, the same update row reports the network problem instead of the
        // up-to-date toast.
        shadowOf(RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        settings.versionUpdateItem.performClick();
        assertEquals("请检查网络", ShadowToast.getTextOfLatestToast());

        boolean checked = settings.personalizeSwitch.isChecked();
        // Clicking the surrounding layout toggles the switch.
        settings.recommendLayout.performClick();
        assertEquals(!checked, settings.personalizeSwitch.isChecked());
    }

    @Test
    public void theAddressDialogAppliesTheCheckedPresetAddress() {
        SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
        assertEquals(View.GONE, settings.addressLayout.getVisibility());
        // The address row is hidden by default, so it is made visible before the click.
        settings.addressLayout.setVisibility(View.VISIBLE);
        settings.addressLayout.performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        // The first preset starts checked; checking index 1 and confirming stores that preset's
        // address and sets virtual_address.
        assertEquals(0, dialog.getListView().getCheckedItemPosition());
        dialog.getListView().setItemChecked(1, true);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals("拉萨市 城关区", PrefsUtils.getString("address", ""));
        assertTrue(PrefsUtils.getBoolean("virtual_address"));
    }

    @Test
    public void reportInformationShowsTheContactsOfTheAppType() {
        // Types 1 and 4 have their own contact arrays, and any other type uses the defaults; 0
        // comes last, so appType ends at its default. Each screen must list two contacts, checked
        // in both the adapter items and the rendered rows.
        int[] types = {1, 4, 0};
        for (int type : types) {
            AppConfig.appType = type;
            ReportInformationActivity report = Robolectric.buildActivity(ReportInformationActivity.class).setup().get();
            assertEquals("举报信息", report.toolbar.getTitle().toString());
            String[] contacts = type == 1 ? report.contactsForType1 : type == 4 ? report.contactsForType4 : report.defaultContacts;
            assertEquals(2, report.recyclerView.getChildCount());
            for (int row = 0; row < 2; row++) {
                assertEquals(contacts[row], ((ReportInformationData) report.reportItems.get(row)).getContent());
                assertEquals(contacts[row], ((android.widget.TextView) report.recyclerView.getChildAt(row)
                        .findViewById(com.velvavan.tec.skin.R.id.tv_content)).getText().toString());
            }
        }
    }

    @Test
    public void eachDebugRowOpensItsScreen() {
        DebugActivity debug = Robolectric.buildActivity(DebugActivity.class).setup().get();
        assertEquals("调试", debug.toolbar.getTitle().toString());
        opens(debug, debug.debugItem, DebugWebActivity.class);
        opens(debug, debug.choiceLocationItem, VirtualPositionActivity.class);
        opens(debug, debug.searchLocationItem, DebugSearchLocationActivity.class);
        opens(debug, debug.configItem, DebugChannelActivity.class);
    }
}
