package app.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;

public class OptionsMenuFragment extends Fragment {
    @Override
    public void o(Bundle bundle) {
        super.o(bundle);
        if (!this.L) {
            this.L = true;
            u_2 host = this.C;
            if (host != null && this.u && !this.I) {
                host.s.invalidateOptionsMenu();
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        return layoutInflater.inflate(2131427382, viewGroup, false);
    }
}
