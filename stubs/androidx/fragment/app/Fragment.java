// Stand-in for androidx.fragment.app.Fragment: a piece of UI that a FragmentManager attaches to
// a FragmentActivity and whose view it places in a container.
package androidx.fragment.app;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class Fragment {
    FragmentActivity mActivity;
    View mView;
    int mContainerId;
    boolean mHidden;
    boolean mHasMenu;

    public void onAttach(Activity activity) {
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    public final FragmentActivity getActivity() {
        return mActivity;
    }

    public void setHasOptionsMenu(boolean hasMenu) {
        if (mHasMenu != hasMenu) {
            mHasMenu = hasMenu;
            if (mActivity != null && !mHidden) {
                mActivity.invalidateOptionsMenu();
            }
        }
    }
}
