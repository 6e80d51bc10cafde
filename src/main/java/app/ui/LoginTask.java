/*
 * Sends a user id and password as form pairs to a login endpoint on a background thread, then
 * reads the returned Bundle on the UI thread to choose the next screen. onPreExecute shows a
 * loading dialog that onPostExecute dismisses, so the task depends on AsyncTask running those
 * callbacks in order. On success the member seq, id, password and any cookie are saved to Setting,
 * and MainActivity either posts a pending item or loads the main page. Otherwise auto login is
 * turned off and the login screen is launched, and any exception while reading the response only
 * shows a toast.
 */
package app.ui;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.App;
import app.dialog.LoadingDialogFragment;
import app.network.ServiceClient;

import data.AppConstants;

import java.util.ArrayList;

import kr.co.jaltaRen.android.LoginActivity;
import kr.co.jaltaRen.android.MainActivity;
import kr.co.jaltaRen.android.R;
import kr.co.jaltaRen.android.database.Setting;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public final class LoginTask extends AsyncTask<Void,Void,Bundle> {

    public final MainActivity activity;
    public final String userId;
    public final String password;
    /**
     * Assigned in onPreExecute and dismissed first thing in onPostExecute; it stays null until the
     * task is executed.
     */
    public LoadingDialogFragment loadingDialog;

    public LoginTask(final MainActivity activity,final String userId,final String password) {
        this.activity = activity;
        this.userId = userId;
        this.password = password;
    }

    @Override
    public final Bundle doInBackground(final Void... nothing) {
        final ArrayList<NameValuePair> nameValuePairs = new ArrayList<>();
        nameValuePairs.add(new BasicNameValuePair("loginoutItem.memb_id",this.userId));
        nameValuePairs.add(new BasicNameValuePair("loginoutItem.memb_pwd",this.password));

        // onPostExecute expects this Bundle to hold a nested "response" Bundle and, optionally, a
        // "cookie" string.
        return ServiceClient.sendRequest("/app/arf/b2ccore/loginout/loginChekMug.do",nameValuePairs);
    }

    @Override
    public final void onPostExecute(final Bundle result) {
        loadingDialog.dismiss();

        try {
            // A missing response Bundle or key throws inside this try, so the catch below shows a
            // toast and the activity is left as it is.
            final Bundle response = result.getParcelable("response");

            final String loginResult = response.getString("loginResult");
            final int userCount = response.getInt("userCount");

            // A count of zero is reported as no such member; a positive count with any result
            // other than "success" is reported as a wrong password.
            if (userCount > 0) {
                if (loginResult.equals("success")) {
                    final Bundle desc = response.getBundle("desc");
                    // memb_seq is read as an untyped value and turned into text with
                    // String.valueOf, so a numeric or string seq is stored the same way.
                    Setting.putString("ceoSeq",String.valueOf(desc.get("memb_seq")));
                    Setting.putString("ceoId", this.userId);
                    Setting.putString("ceoPwd", this.password);
                    if (result.containsKey("cookie")) {
                        Setting.putString("cookie",result.getString("cookie"));
                    }
                    // This flag picks which MainActivity continuation runs once the login is
                    // saved.
                    if (AppConstants.postPending) {
                        activity.postParkSeq();
                    } else {
                        activity.loadMainPage();
                    }
                } else {
                    Toast.makeText(activity.getApplication(),activity.getResources().getString(R.string.login_wrong_password),Toast.LENGTH_SHORT).show();
                    // Clearing the auto-login flag before reopening the login screen stops the
                    // stored credentials from being reused automatically.
                    Setting.putBoolean("ceoAutoLoginValue",false);
                    activity.finish();
                    activity.activityLauncher.launch(new Intent(App.instance,LoginActivity.class));
                }
            } else {
                Toast.makeText(activity.getApplication(),activity.getResources().getString(R.string.login_no_member),Toast.LENGTH_SHORT).show();
                Setting.putBoolean("ceoAutoLoginValue",false);
                activity.finish();
                activity.activityLauncher.launch(new Intent(App.instance,LoginActivity.class));
            }
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(activity.getApplication(),activity.getResources().getString(R.string.data_received_unavailabe),Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public final void onPreExecute() {
        this.loadingDialog = new LoadingDialogFragment();

        this.loadingDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        this.loadingDialog.show(activity.getSupportFragmentManager(),"LoadingDialogFragment");
    }

}
