/*
 * Shows the text returned by NetworkUtil.getConnectivityStatusString as a long toast each time
 * this receiver gets a broadcast, keeping no state between calls.
 */
package kr.co.jaltaRen.android.util.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

public class NetworkChangeReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(final Context context, final Intent intent) {

        String status = NetworkUtil.getConnectivityStatusString(context);

        Toast.makeText(context, status, Toast.LENGTH_LONG).show();

    }
}
