package androidx.fragment.app;

/**
 * A fragment transaction under the name the editor's build gave it: e(container, fragment, tag,
 * 2) replaces what the container shows, d(false) commits.
 */
public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(FragmentManager manager) {
        this.transaction = manager.beginTransaction();
    }

    /**
     * Op 1 adds the fragment, op 2 replaces the container's fragments with it.
     */
    public a_2 e(int containerViewId, Fragment fragment, String tag, int op) {
        if (op == 1) {
            transaction.add(containerViewId, fragment, tag);
        } else {
            transaction.replace(containerViewId, fragment, tag);
        }
        return this;
    }

    /**
     * Commits; true allows the commit after the state is saved.
     */
    public int d(boolean allowStateLoss) {
        return allowStateLoss ? transaction.commitAllowingStateLoss() : transaction.commit();
    }
}
