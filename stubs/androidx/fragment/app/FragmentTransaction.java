// Stand-in for androidx.fragment.app.FragmentTransaction: records replace/remove/hide operations
// and, on commit, runs them on the next turn of the main looper.
package androidx.fragment.app;

import java.util.ArrayList;

public class FragmentTransaction {
    private final FragmentManager mManager;
    private final ArrayList<Runnable> mOps = new ArrayList<>();

    FragmentTransaction(FragmentManager manager) {
        mManager = manager;
    }

    public FragmentTransaction replace(int containerViewId, Fragment fragment) {
        mOps.add(() -> mManager.replace(containerViewId, fragment));
        return this;
    }

    public FragmentTransaction remove(Fragment fragment) {
        if (fragment != null) {
            mOps.add(() -> mManager.remove(fragment));
        }
        return this;
    }

    public FragmentTransaction hide(Fragment fragment) {
        if (fragment != null) {
            mOps.add(() -> mManager.hide(fragment));
        }
        return this;
    }

    /**
     * Unlike the library, which throws on a second commit or after state saving, this never
     * checks.
     */
    public int commit() {
        mManager.mHandler.post(() -> {
            for (Runnable op : mOps) {
                op.run();
            }
        });
        return -1;
    }
}
