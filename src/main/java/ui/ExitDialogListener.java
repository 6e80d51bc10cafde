package ui;

import android.os.Process;
import android.view.View;

/**
 * The exit dialog's confirm button: ends the app's process. It holds no activity.
 */
public final class ExitDialogListener implements View.OnClickListener {
    public final int kind;

    public ExitDialogListener(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        Process.killProcess(Process.myPid());
    }
}
