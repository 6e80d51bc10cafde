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
        // Index 0 takes the positive path; every other value takes the negative one.
        switch (this.index) {
            case 0:
                ConfirmDialogFragment confirmDialogFragment = this.owner;
                // dismiss is called before the callback and also when no callback is set.
                confirmDialogFragment.dismiss();
                // Callbacks are read from static fields at click time, so the latest newInstance
                // call decides which one runs.
                View.OnClickListener onClickListener = ConfirmDialogFragment.positiveListener;
                if (onClickListener != null) {
                    onClickListener.onClick(confirmDialogFragment.positiveButton);
                    return;
                }
                return;
            default:
                ConfirmDialogFragment confirmDialogFragment2 = this.owner;
                confirmDialogFragment2.dismiss();
                View.OnClickListener callback = ConfirmDialogFragment.negativeListener;
                if (callback != null) {
                    callback.onClick(confirmDialogFragment2.negativeButton);
                    return;
                }
                return;
        }
    }
}
