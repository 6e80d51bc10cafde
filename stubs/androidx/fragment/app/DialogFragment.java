// Stand-in for androidx.fragment.app.DialogFragment: a fragment whose view is shown in an
// android.app.Dialog on the activity.
package androidx.fragment.app;

import android.app.Dialog;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;

public class DialogFragment extends Fragment implements DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {
    public static final int STYLE_NO_TITLE = 1;

    private int mStyle;
    private int mTheme;
    private boolean mCancelable = true;
    private boolean mDismissed;
    private Dialog mDialog;

    public void setStyle(int style, int theme) {
        mStyle = style;
        mTheme = theme;
    }

    public void setCancelable(boolean cancelable) {
        mCancelable = cancelable;
        if (mDialog != null) {
            mDialog.setCancelable(cancelable);
        }
    }

    public Dialog getDialog() {
        return mDialog;
    }

    public void show(FragmentManager manager, String tag) {
        mDismissed = false;
        // Unlike the library, there is no fragment transaction and no onCreateDialog call. A plain
        // Dialog is built on a posted task, with onCreateView's result as its content.
        manager.mHandler.post(() -> {
            if (mDismissed || mDialog != null) {
                return;
            }
            manager.attach(this);
            mDialog = new Dialog(manager.mActivity, mTheme);
            if (mStyle == STYLE_NO_TITLE) {
                mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            }
            View view = onCreateView(mDialog.getLayoutInflater(), null, null);
            if (view != null) {
                mDialog.setContentView(view);
            }
            mDialog.setCancelable(mCancelable);
            mDialog.setOnCancelListener(this);
            mDialog.setOnDismissListener(this);
            mDialog.show();
        });
    }

    public void dismiss() {
        mDismissed = true;
        if (mDialog != null) {
            mDialog.dismiss();
            mDialog = null;
        }
        mActivity = null;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        if (dialog == mDialog) {
            dismiss();
        }
    }
}
