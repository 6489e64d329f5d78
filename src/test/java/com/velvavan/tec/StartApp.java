package com.velvavan.tec;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toolbar;

import com.velvavan.tec.skin.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

import s6.PrefsUtils;

/**
 * Starts the app as Android does: the launcher activity, with the backend stand-in running and
 * ChatService bound, and prints what each screen shows. The consent dialog is agreed to, and the
 * launch screen's countdown leads to the main screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        TestApp.start();
        TestApp.bindChatService();
        // the activity that the package manager gives for the package's launch intent
        Application app = RuntimeEnvironment.getApplication();
        // Takes the launcher activity from the manifest instead of naming a class. With no
        // launcher entry, launch is null and the next line throws.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = show(Class.forName(launch.getComponent().getClassName()), launch);

        // The dialog may be absent or already closed; in that case no tap happens.
        Dialog consent = ShadowDialog.getLatestDialog();
        if (consent != null && consent.isShowing()) {
            System.out.println("-- dialog --");
            print(consent.getWindow().getDecorView());
            System.out.println("(tap 同意)");
            consent.findViewById(R.id.tv_commit).performClick();
        }
        // getLong reads 0 while user_id is absent, so this waits until a positive id has been
        // stored.
        TestApp.await(() -> PrefsUtils.getLong("user_id") > 0);
        print(screen.getWindow().getDecorView());
        System.out.println("(5 s later)");
        // Moves the main looper's clock ahead 5 seconds and runs every task posted within that
        // span, including the countdown's.
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS);
        // The activity the launch screen started. If none was started, next is null and the
        // following line throws.
        Intent next = shadowOf(screen).getNextStartedActivity();
        show(Class.forName(next.getComponent().getClassName()), next);
    }

    private static Activity show(Class<?> type, Intent intent) {
        // setup takes the activity through create, start, resume and visible. The looper is then
        // idled so posted work finishes before anything is printed.
        Activity activity = Robolectric.buildActivity(type.asSubclass(Activity.class), intent).setup().get();
        ShadowLooper.idleMainLooper();
        System.out.println("== " + type.getSimpleName() + " ==");
        print(activity.getWindow().getDecorView());
        return activity;
    }

    private static void print(View view) {
        // A hidden or gone view is skipped along with all of its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only android.widget.Toolbar is matched, and its title is printed in brackets.
        if (view instanceof Toolbar && ((Toolbar) view).getTitle() != null) {
            System.out.println("[" + ((Toolbar) view).getTitle() + "]");
        }
        // Prints only non-empty text, as the simple class name followed by the text. Buttons count
        // too, since they are TextViews.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(view.getClass().getSimpleName() + ": " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
