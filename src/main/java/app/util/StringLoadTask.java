package app.util;

import android.content.Context;
import android.os.AsyncTask;

import app.config.ConfigEntry;
import app.core.AppState;
import app.identity.IdClient;

public final class StringLoadTask extends AsyncTask {
    @Override
    public final Object doInBackground(Object[] params) {
        Context[] contexts = (Context[]) params;
        String result = "";
        try {
            // Any failure leaves the result as an empty string, so onPostExecute never receives
            // null.
            result = IdClient.getInfo(contexts[0]).id;
            int mode = ConfigEntry.mode;
        } catch (Exception e) {
        }
        return result;
    }

    @Override
    public final void onPostExecute(Object obj) {
        AppState.value = (String) obj;
    }
}
