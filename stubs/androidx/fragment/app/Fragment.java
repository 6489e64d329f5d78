/*
 * Stand-in for AndroidX's Fragment (AndroidX is not served by Maven Central): the framework's
 * fragment under the name the app uses.
 */
package androidx.fragment.app;

public class Fragment extends android.app.Fragment {
}
