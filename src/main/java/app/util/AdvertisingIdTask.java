/*
 * Reads the advertising ID in the background for the Context passed as the first parameter. It
 * then stores the ID in App.DeviceInfo.AD_ID on the main thread.
 */
package app.util;

import android.content.Context;
import android.os.AsyncTask;

import app.App;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;

public final class AdvertisingIdTask extends AsyncTask {
    @Override
    public final Object doInBackground(Object[] params) {
        String result = "";
        // Any exception is swallowed, which leaves the initial value as the result that
        // onPostExecute stores.
        try {
            result = AdvertisingIdClient.getAdvertisingIdInfo((Context) params[0]).getId();
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object obj) {
        App.DeviceInfo.AD_ID = (String) obj;
    }
}
