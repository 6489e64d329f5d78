/*
 * Stand-in for AndroidX's FragmentTransaction (AndroidX is not served by Maven Central), with the
 * short names the app calls: f hide, g remove, h show, j commit.
 */
package androidx.fragment.app;

public abstract class FragmentTransaction {

    public abstract FragmentTransaction f(Fragment fragment);

    public abstract FragmentTransaction g(Fragment fragment);

    public abstract FragmentTransaction h(Fragment fragment);

    public abstract int j();
}
