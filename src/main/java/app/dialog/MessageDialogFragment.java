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
import app.ui.ActionClickListener;

import kr.co.jaltaRen.android.R;

public class MessageDialogFragment extends DialogFragment {
    /**
     * All instances share these static fields, and onCreateView reads them, so they must be set
     * before the view is created.
     */
    public static int iconRes;
    public static String messageText;
    public static String titleText;
    public TextView messageView;

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        View inflate = layoutInflater.inflate(R.layout.new_dialog_confirm, viewGroup, false);
        TextView textView = (TextView) inflate.findViewById(R.id.titleTxt);
        this.messageView = textView;
        textView.setText(titleText);
        int icon = iconRes;
        // An icon of 0 means no icon; any other value is drawn left of the title.
        if (icon != 0) {
            this.messageView.setCompoundDrawablesWithIntrinsicBounds(icon, 0, 0, 0);
        }
        ((TextView) inflate.findViewById(R.id.msgTxt)).setText(messageText);
        ((Button) inflate.findViewById(R.id.confirmBtn)).setOnClickListener(new ActionClickListener(1, this));
        return inflate;
    }
}
