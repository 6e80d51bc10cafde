/*
 * Inflates fragment_basic as its view. In onCreate, setHasOptionsMenu(true) asks the host to call
 * its options-menu callbacks, though it adds no menu items itself.
 */
package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import kr.co.jaltaRen.android.R;

public class OptionsMenuFragment extends Fragment {
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(R.layout.fragment_basic, viewGroup, false);
    }
}
