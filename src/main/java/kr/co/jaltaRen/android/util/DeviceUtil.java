/*
 * Reports whether the device has a connected network. It reads the connectivity service through
 * App's context, so callers pass no Context.
 */
package kr.co.jaltaRen.android.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.App;

public class DeviceUtil {

    /**
     * True when the device has a connected active network.
     */
    public static boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) App.get().getSystemService(Context.CONNECTIVITY_SERVICE);
        // This is null when no network is active, and the check below treats that as unavailable.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}
