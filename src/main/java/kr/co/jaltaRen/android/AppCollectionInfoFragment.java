/*
 * Fragment that inflates the collection-info card layout and makes its contract item area respond
 * to taps.
 */
package kr.co.jaltaRen.android;

import ui.CollectionInfoClickListener;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;

public class AppCollectionInfoFragment extends Fragment
{
  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState)
  {
    View rootView = inflater.inflate(R.layout.app_collection_info_card, null);
    RelativeLayout contectClick = rootView.findViewById(R.id.contract_item_click_layout);
    // The listener receives code 0 and this fragment, so what a tap does is decided inside
    // CollectionInfoClickListener.
    contectClick.setOnClickListener(new CollectionInfoClickListener(0, this));
    return rootView;
  }
}
