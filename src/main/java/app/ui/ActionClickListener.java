/*
 * Closes a MessageDialogFragment when its button is pressed, using the dialog instance fixed at
 * construction.
 */
package app.ui;

import android.view.View;

import app.dialog.MessageDialogFragment;

/**
 * The confirm button of MessageDialogFragment: dismisses the dialog.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    /**
     * The dialog this listener dismisses. It is set once and shared with no other listener.
     */
    public final MessageDialogFragment dialog;

    public ActionClickListener(int kind, MessageDialogFragment dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.dismiss();
    }
}
