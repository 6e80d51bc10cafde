/*
 * Handles clicks for the two ConfirmDialogFragment buttons. Each path dismisses the owner and then
 * calls the matching static listener, if one is set. The view it passes is the owner's button
 * field, not the clicked view.
 */
package app.dialog;

import android.view.View;

public final class DialogButtonListener implements View.OnClickListener {
    public final int index;
    public final ConfirmDialogFragment owner;

    public DialogButtonListener(ConfirmDialogFragment confirmDialogFragment, int type) {
        this.index = type;
        this.owner = confirmDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        switch (this.index) {
            case 0:
                // dismiss is called before the callback and also when no callback is set.
                this.owner.dismiss();
                if (ConfirmDialogFragment.positiveListener != null) {
                    ConfirmDialogFragment.positiveListener.onClick(this.owner.positiveButton);
                }
                return;
            // Any index other than 0, not only 1, takes the negative path.
            default:
                this.owner.dismiss();
                if (ConfirmDialogFragment.negativeListener != null) {
                    ConfirmDialogFragment.negativeListener.onClick(this.owner.negativeButton);
                }
                return;
        }
    }
}
