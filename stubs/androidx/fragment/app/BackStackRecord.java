/*
 * Stand-in for AndroidX's BackStackRecord (AndroidX is not served by Maven Central): a transaction
 * carried out by a framework fragment transaction.
 */
package androidx.fragment.app;

public class BackStackRecord extends FragmentTransaction {
    /** The op doAddOp takes to add a fragment. */
    public static final int OP_ADD = 1;

    private final android.app.FragmentTransaction transaction;

    public BackStackRecord(FragmentManager manager) {
        transaction = manager.manager.beginTransaction();
    }

    public void doAddOp(int containerViewId, Fragment fragment, String tag, int opcmd) {
        if (opcmd != OP_ADD) {
            throw new IllegalArgumentException("unsupported op " + opcmd);
        }
        transaction.add(containerViewId, fragment, tag);
    }

    @Override
    public FragmentTransaction f(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    @Override
    public FragmentTransaction g(Fragment fragment) {
        transaction.remove(fragment);
        return this;
    }

    @Override
    public FragmentTransaction h(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    @Override
    public int j() {
        return transaction.commit();
    }
}
