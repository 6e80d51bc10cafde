/*
 * Shows a confirmation dialog with a title, a message and two buttons. Its content comes from
 * static fields that newInstance sets, not from fragment arguments. onCreateView reads those
 * fields and fills the layout. It then gives each button a DialogButtonListener, with index 0 for
 * confirm and 1 for cancel.
 */
package app.dialog;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import kr.co.jaltaRen.android.R;

public class ConfirmDialogFragment extends DialogFragment {
    /**
     * These fields are static, so each newInstance call replaces the title, icon, message and
     * listeners for every instance. That includes one already created, which reads the new values
     * when it next builds its view.
     */
    public static int iconRes;
    public static String messageText;
    public static View.OnClickListener negativeListener;
    public static View.OnClickListener positiveListener;
    public static String titleText;
    public Button negativeButton;
    public Button positiveButton;
    public TextView titleView;

    public static ConfirmDialogFragment newInstance(String title, String message, boolean cancelable, View.OnClickListener positive, View.OnClickListener negative) {
        titleText = title;
        iconRes = R.drawable.ic_dialog_title;
        messageText = message;
        positiveListener = positive;
        negativeListener = negative;
        ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
        // STYLE_NO_TITLE hides the platform title bar, so the layout's titleTxt is the only title
        // shown.
        confirmDialogFragment.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        confirmDialogFragment.setCancelable(cancelable);
        return confirmDialogFragment;
    }

    /**
     * Left empty, so cancelling by back press or outside touch, when cancelable is true, runs
     * neither static listener.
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
        View view = layoutInflater.inflate(R.layout.dialog_confirm, viewGroup, false);
        this.titleView = view.findViewById(R.id.titleTxt);
        this.titleView.setText(titleText);
        // newInstance always sets a drawable here, but a zero iconRes would leave the title
        // without an icon.
        if (iconRes != 0) {
            this.titleView.setCompoundDrawablesWithIntrinsicBounds(iconRes, 0, 0, 0);
        }
        ((TextView) view.findViewById(R.id.msgTxt)).setText(messageText);
        this.positiveButton = view.findViewById(R.id.confirmBtn);
        this.positiveButton.setOnClickListener(new DialogButtonListener(this, 0));
        this.negativeButton = view.findViewById(R.id.cancelBtn);
        this.negativeButton.setOnClickListener(new DialogButtonListener(this, 1));
        return view;
    }
}
