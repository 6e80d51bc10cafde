/*
 * Sets up the process when the app starts. It saves the previous default uncaught-exception
 * handler in a field and installs a CrashHandler built with this app. It then publishes the
 * instance through a static field and writes default values for any preference keys that are
 * missing. Last, it obtains a FirebaseAnalytics instance. The class also holds static device
 * fields in DeviceInfo and a helper that deletes the app's data folder tree, all but lib.
 */
package app;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import app.core.CrashHandler;
import kr.co.jaltaRen.android.database.Setting;

public class App extends Application {
    public static App instance;
    /**
     * Holds the handler that was the default before onCreate replaced it; it is null until
     * onCreate runs.
     */
    public Thread.UncaughtExceptionHandler defaultExceptionHandler;
    public FirebaseAnalytics analytics;

    /**
     * Deletes depth first, so each child of a directory is removed before the directory itself.
     * The first failure stops the walk and returns false, which leaves the remaining entries in
     * place.
     */
    public static boolean deleteRecursively(File file) {
        if (file.isDirectory()) {
            for (String child : file.list()) {
                if (!deleteRecursively(new File(file, child))) {
                    return false;
                }
            }
        }
        return file.delete();
    }

    public static App get() {
        return instance;
    }

    /**
     * The device fields that the splash gathers and every request sends as headers.
     */
    public static class DeviceInfo {
        public static String OS_NAME;
        public static String MODELNAME;
        public static String APP_VERSION_NAME;
        public static String IP;
        public static String COMPANYCD;
        public static String API_LEVEL;
        public static String AD_ID;
    }

    /**
     * Deletes the app's data folders, all but lib; called by the page through window.Android.
     */
    public void clearApplicationData() {
        // Only direct children of the data directory are visited, and lib is skipped by name. The
        // result of each deleteRecursively call is ignored, so one folder that fails does not stop
        // the others.
        File appDir = new File(getApplicationInfo().dataDir);
        for (String child : appDir.list()) {
            if (!child.equals("lib")) {
                deleteRecursively(new File(appDir, child));
            }
        }
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The previous handler must be read before setDefaultUncaughtExceptionHandler replaces it;
        // otherwise the saved value would be the CrashHandler itself.
        this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        // get returns null until this line runs.
        instance = this;
        // Each key is written only when it is absent, so values already stored survive later
        // launches. Any exception while seeding is printed, and startup continues.
        try {
            if (!Setting.contains("ceoId")) {
                Setting.putString("ceoId", "");
            }
            if (!Setting.contains("ceoAutoLoginCheck")) {
                Setting.putBoolean("ceoAutoLoginCheck", true);
            }
            if (!Setting.contains("ceoAutoLoginValue")) {
                Setting.putBoolean("ceoAutoLoginValue", false);
            }
            if (!Setting.contains("ceoNnotificationsCheck")) {
                Setting.putBoolean("ceoNnotificationsCheck", true);
            }
            if (!Setting.contains("ceoPopupCheck")) {
                Setting.putBoolean("ceoPopupCheck", true);
            }
            if (!Setting.contains("ceoSilentModeCheck")) {
                Setting.putBoolean("ceoSilentModeCheck", false);
            }
            if (!Setting.contains("ceoEtiquetteTimeCheck")) {
                Setting.putBoolean("ceoEtiquetteTimeCheck", false);
            }
            // The default etiquette values give a start of 23:00 and an end of 08:00.
            if (!Setting.contains("ceoEtiquetteStartHour")) {
                Setting.putInt("ceoEtiquetteStartHour", 23);
            }
            if (!Setting.contains("ceoEtiquetteStartMinute")) {
                Setting.putInt("ceoEtiquetteStartMinute", 0);
            }
            if (!Setting.contains("ceoEtiquetteEndHour")) {
                Setting.putInt("ceoEtiquetteEndHour", 8);
            }
            if (!Setting.contains("ceoEtiquetteEndMinute")) {
                Setting.putInt("ceoEtiquetteEndMinute", 0);
            }
            if (!Setting.contains("agreeAppCollectionInfo")) {
                Setting.putBoolean("agreeAppCollectionInfo", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The null check inside the lock means this block assigns analytics only when it is still
        // unset.
        synchronized (this) {
            if (this.analytics == null) {
                this.analytics = FirebaseAnalytics.getInstance(this);
            }
        }
    }
}
