// Stand-in for androidx.fragment.app.FragmentManager: keeps the fragments added to an activity's
// containers and runs committed transactions on the main thread.
package androidx.fragment.app;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class FragmentManager {
    final FragmentActivity mActivity;
    final Handler mHandler = new Handler(Looper.getMainLooper());
    private final ArrayList<Fragment> mAdded = new ArrayList<>();

    FragmentManager(FragmentActivity activity) {
        mActivity = activity;
    }

    public FragmentTransaction beginTransaction() {
        return new FragmentTransaction(this);
    }

    public Fragment findFragmentById(int id) {
        for (int i = mAdded.size() - 1; i >= 0; i--) {
            if (mAdded.get(i).mContainerId == id) {
                return mAdded.get(i);
            }
        }
        return null;
    }

    void attach(Fragment fragment) {
        fragment.mActivity = mActivity;
        fragment.onAttach(mActivity);
        fragment.onCreate(null);
    }

    void replace(int containerId, Fragment fragment) {
        for (Fragment f : new ArrayList<>(mAdded)) {
            if (f.mContainerId == containerId && f != fragment) {
                remove(f);
            }
        }
        if (mAdded.contains(fragment)) {
            return;
        }
        ViewGroup container = mActivity.findViewById(containerId);
        if (container == null) {
            throw new IllegalArgumentException("No view found for id 0x" + Integer.toHexString(containerId));
        }
        fragment.mContainerId = containerId;
        mAdded.add(fragment);
        attach(fragment);
        fragment.mView = fragment.onCreateView(mActivity.getLayoutInflater(), container, null);
        if (fragment.mView != null) {
            container.addView(fragment.mView);
        }
    }

    /**
     * Unlike the library, this removal calls none of the fragment's onDestroyView, onDestroy or
     * onDetach callbacks.
     */
    void remove(Fragment fragment) {
        if (!mAdded.remove(fragment)) {
            return;
        }
        View view = fragment.mView;
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        fragment.mView = null;
        fragment.mActivity = null;
        fragment.mContainerId = 0;
    }

    /**
     * Unlike the library, this only sets the flag and hides the view: no onHiddenChanged callback
     * and no options-menu refresh.
     */
    void hide(Fragment fragment) {
        fragment.mHidden = true;
        if (fragment.mView != null) {
            fragment.mView.setVisibility(View.GONE);
        }
    }
}
