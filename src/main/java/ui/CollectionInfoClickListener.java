/*
 * Handles a tap on the collection-info card: it records the agreement in Setting and removes the
 * card's fragment from its activity.
 */
package ui;

import android.view.View;

import kr.co.jaltaRen.android.AppCollectionInfoFragment;
import kr.co.jaltaRen.android.database.Setting;

/**
 * The collection-info card's click: stores the agreement and removes the card.
 */
public final class CollectionInfoClickListener implements View.OnClickListener {
    public final int kind;
    public final AppCollectionInfoFragment fragment;

    public CollectionInfoClickListener(int kind, AppCollectionInfoFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        Setting.putBoolean("agreeAppCollectionInfo", true);
        // getActivity is dereferenced here, so the click only works while the fragment is
        // attached. commit runs the removal later, not before onClick returns.
        fragment.getActivity().getSupportFragmentManager().beginTransaction().remove(fragment).commit();
    }
}
