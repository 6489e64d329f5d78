/*
 * Stand-in for AndroidX's FragmentManager (AndroidX is not served by Maven Central): the
 * framework's fragment manager.
 */
package androidx.fragment.app;

public class FragmentManager {
    public final android.app.FragmentManager manager;

    public FragmentManager(android.app.FragmentManager manager) {
        this.manager = manager;
    }
}
