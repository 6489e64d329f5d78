/*
 * Stand-in for AndroidX's FragmentActivity (AndroidX is not served by Maven Central): an activity
 * whose fragment manager is the framework's.
 */
package androidx.fragment.app;

import android.app.Activity;

public class FragmentActivity extends Activity {

    public FragmentManager getSupportFragmentManager() {
        return new FragmentManager(getFragmentManager());
    }
}
