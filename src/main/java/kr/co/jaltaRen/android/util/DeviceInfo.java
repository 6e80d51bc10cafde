/*
 * Fills static fields of App.DeviceInfo with device and app details when setDeviceInfo runs,
 * through one shared instance from getInstance. Every value but the advertising ID is written
 * synchronously, in call order. The advertising ID is looked up on a background thread and stored
 * later on the main thread, so AD_ID can still hold an older value right after setDeviceInfo
 * returns.
 */
package kr.co.jaltaRen.android.util;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.util.Log;

import app.App;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Enumeration;

public class DeviceInfo {

    private static final String TAG = "DeviceInfo";

    private Context mContext;

    /**
     * The instance is built when Holder is first loaded, which is on the first getInstance call;
     * JVM class initialization makes that happen once, even across threads.
     */
    private static class Holder {
        public static final DeviceInfo deviceInfoUtil = new DeviceInfo();
    }

    private DeviceInfo() {
    }

    public static DeviceInfo getInstance() {
        return Holder.deviceInfoUtil;
    }

    public void setDeviceInfo(Context context) {
        mContext = context;
        getOsName();
        getModelName();
        getAppVersion(context);
        getIP();
        getCompanyCd();
        getApiLevel();
        getAdId(context);
    }

    private void getOsName() {
        App.DeviceInfo.OS_NAME = "ANDROID";
    }

    private void getAppVersion(Context context) {
        PackageInfo packageInfo = null;
        try {
            // If the lookup fails, the trace is printed and APP_VERSION_NAME keeps its earlier
            // value.
            packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            App.DeviceInfo.APP_VERSION_NAME = packageInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    // Stores the first non-loopback IPv4 address found
    private void getIP() {
        // Any exception is swallowed. If no non-loopback IPv4 address turns up, IP keeps its
        // earlier value; IPv6 addresses are passed over without ending the search.
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        if (inetAddress instanceof Inet4Address) {
                            App.DeviceInfo.IP = inetAddress.getHostAddress();
                            return;
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }


    private void getCompanyCd() {
        App.DeviceInfo.COMPANYCD = "1";
    }

    private void getModelName() {
        App.DeviceInfo.MODELNAME = Build.MODEL;
    }

    private void getAdId(Context context) {
        // THREAD_POOL_EXECUTOR runs the task alongside other AsyncTasks instead of queueing it on
        // the serial default; the context arrives as the first varargs item.
        new GoogleAppIdTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, context);
    }

    private class GoogleAppIdTask extends AsyncTask<Context, Void, String> {

        @Override
        protected String doInBackground(Context... context) {
            // Stays empty if the lookup throws, so onPostExecute then stores an empty string.
            String advertisingId = "";
            try {
                AdvertisingIdClient.Info adInfo = AdvertisingIdClient.getAdvertisingIdInfo(context[0]);
                advertisingId = adInfo.getId();
                Log.d(TAG, "" + advertisingId);
            } catch (Exception e) {
            }
            return advertisingId;
        }

        @Override
        protected void onPostExecute(String adid) {
            App.DeviceInfo.AD_ID = adid;
        }
    }

    private void getApiLevel() {
        App.DeviceInfo.API_LEVEL = String.valueOf(Build.VERSION.SDK_INT);
    }


}
