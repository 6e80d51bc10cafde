/*
 * Shows a message dialog with a single button. It reads its title, icon and message from static
 * fields, so these must be set before it is shown or the text views get null. The confirm button
 * gets an ActionClickListener built with 1 and this fragment.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import app.ui.ActionClickListener;

import kr.co.jaltaRen.android.R;

public class MessageDialogFragment extends DialogFragment {
    public static int iconRes;
    public static String messageText;
    public static String titleText;
    public TextView titleView;

    /**
     * Left empty, so a cancel triggers no extra action here.
     */
    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View view = layoutInflater.inflate(R.layout.new_dialog_confirm, viewGroup, false);
        this.titleView = view.findViewById(R.id.titleTxt);
        this.titleView.setText(titleText);
        // A zero iconRes, the default for an unset static int, leaves the title without an icon.
        if (iconRes != 0) {
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        ((TextView) view.findViewById(R.id.msgTxt)).setText(messageText);
        view.findViewById(R.id.confirmBtn).setOnClickListener(new ActionClickListener(1, this));
        return view;
    }
}
