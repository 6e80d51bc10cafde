/*
 * Builds a Korean status message about the active connection. It chooses Wi-Fi, mobile data or not
 * connected from the connectivity service's active network.
 */
package kr.co.jaltaRen.android.util.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

public class NetworkUtil {

    /**
     * The text NetworkChangeReceiver shows: Wi-Fi, mobile data or no connection.
     */
    public static String getConnectivityStatusString(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager.getActiveNetworkInfo();
        // A connected network of any other type, such as Ethernet, falls through to the
        // not-connected message, as does having no active network.
        if (info != null && info.isConnected()) {
            if (info.getType() == ConnectivityManager.TYPE_WIFI) {
                return "Wi-Fi에 연결되었습니다.";
            }
            if (info.getType() == ConnectivityManager.TYPE_MOBILE) {
                return "모바일 데이터에 연결되었습니다.";
            }
        }
        return "인터넷에 연결되어 있지 않습니다.";
    }
}
