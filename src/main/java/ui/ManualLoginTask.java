/*
 * Runs a login from the login screen in the background. onPreExecute shows a loading dialog and
 * stores it on the activity, doInBackground reuses LoginTask's request, and onPostExecute
 * dismisses that same dialog. It then either toasts an error or saves the credentials and moves on
 * to MainActivity. onPostExecute depends on onPreExecute having set activity.progressDialog.
 */
package ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.dialog.LoadingDialogFragment;
import app.ui.LoginTask;

import kr.co.jaltaRen.android.LoginActivity;
import kr.co.jaltaRen.android.MainActivity;
import kr.co.jaltaRen.android.R;
import kr.co.jaltaRen.android.database.Setting;

/**
 * LoginTask's twin for the login screen: on success it stores the member and opens MainActivity.
 */
public final class ManualLoginTask extends AsyncTask<Void, Void, Bundle> {

    public final LoginActivity activity;
    public final String userId;
    public final String password;

    public ManualLoginTask(final LoginActivity activity, final String userId, final String password) {
        this.activity = activity;
        this.userId = userId;
        this.password = password;
    }

    @Override
    public final void onPreExecute() {
        activity.progressDialog = new LoadingDialogFragment();
        activity.progressDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        activity.progressDialog.show(activity.getSupportFragmentManager(), "LoadingDialogFragment");
    }

    @Override
    public final Bundle doInBackground(final Void... nothing) {
        // The same login request as LoginTask's; that task's own request needs no activity.
        return new LoginTask(null, this.userId, this.password).doInBackground();
    }

    @Override
    public final void onPostExecute(final Bundle result) {
        activity.progressDialog.dismiss();

        // ServiceClient's error shape: no network keeps its text, any other failure is no data.
        final Bundle error = result.getBundle("result");
        if (error != null) {
            final String noNetwork = activity.getString(R.string.network_unavailable);
            toast(noNetwork.equals(error.getString("message")) ? noNetwork : activity.getString(R.string.data_received_unavailabe));
            return;
        }
        try {
            final Bundle response = result.getParcelable("response");
            // The checks run in order: no matching member, then a loginResult other than success,
            // then success. A missing response or desc bundle throws and is caught below as a data
            // error.
            if (response.getInt("userCount") <= 0) {
                toast(activity.getString(R.string.login_no_member));
            } else if (!"success".equals(response.getString("loginResult"))) {
                toast(activity.getString(R.string.login_wrong_password));
            } else {
                // memb_seq can hold any type, so String.valueOf stores its text. If the key is
                // missing, the text null is stored.
                Setting.putString("ceoSeq", String.valueOf(response.getBundle("desc").get("memb_seq")));
                Setting.putString("ceoId", this.userId);
                Setting.putString("ceoPwd", this.password);
                if (result.containsKey("cookie")) {
                    Setting.putString("cookie", result.getString("cookie"));
                }
                // The flag follows the checkbox at the moment of success. The splash step reads it
                // to open MainActivity directly next time.
                Setting.putBoolean("ceoAutoLoginValue", activity.autoLoginCheckBox.isChecked());
                activity.startActivity(new Intent(activity, MainActivity.class));
                // Finishing the login screen keeps it off the back stack once MainActivity is
                // open.
                activity.finish();
            }
        } catch (Exception e) {
            e.printStackTrace();
            toast(activity.getString(R.string.data_received_unavailabe));
        }
    }

    private void toast(final String message) {
        Toast.makeText(activity.getApplication(), message, Toast.LENGTH_SHORT).show();
    }
}
