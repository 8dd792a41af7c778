// Stand-in for the obfuscated name the app uses for BackStackRecord, the FragmentManager's transaction (the real
// class is package-private and final, so this one wraps a transaction of the manager it is made for). b adds a
// fragment under a tag into the screen's fragment container (R.id.fragmentContainer: the app's calls name no
// container, the build having inlined its id), h is doAddOp (op 1 adds), j hides, n shows, e and f(false) commit.
package androidx.fragment.app;

public final class a {
    private final FragmentTransaction transaction;

    public a(FragmentManager fragmentManager) {
        this.transaction = fragmentManager.beginTransaction();
    }

    /** add(R.id.fragmentContainer, fragment, tag). */
    public a b(Fragment fragment, String tag) {
        transaction.add(com.ydl.gsfitness.R.id.fragmentContainer, fragment, tag);
        return this;
    }

    /** doAddOp(containerViewId, fragment, tag, opcmd): op 1 adds the fragment into the container. */
    public void h(int containerViewId, Fragment fragment, String tag, int opcmd) {
        transaction.add(containerViewId, fragment, tag);
    }

    /** hide. */
    public a j(Fragment fragment) {
        transaction.hide(fragment);
        return this;
    }

    /** show. */
    public a n(Fragment fragment) {
        transaction.show(fragment);
        return this;
    }

    /** commit. */
    public int e() {
        return transaction.commit();
    }

    /** commitInternal(allowStateLoss). */
    public int f(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
