package app;

import android.app.Application;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.io.File;

import app.core.CrashHandler;
import app.prefs.PrefStore;

public class App extends Application {
    public static App instance;
    public Thread.UncaughtExceptionHandler defaultExceptionHandler;
    public FirebaseAnalytics analytics;

    /**
     * Children go first because a directory must be empty to delete. The first failure stops the
     * walk and may leave a partial tree.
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

    public static App getInstance() {
        return instance;
    }

    @Override
    public final void onCreate() {
        super.onCreate();
        // The previous handler is kept before CrashHandler replaces it, so it stays reachable
        // through this instance.
        this.defaultExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this));
        // getInstance returns null until this line runs.
        instance = this;
        try {
            // Each default is written only when its key is absent, so stored choices survive
            // restarts. An exception skips all later defaults.
            if (!PrefStore.contains("ceoId")) {
                PrefStore.putString("ceoId", "");
            }
            if (!PrefStore.contains("ceoAutoLoginCheck")) {
                PrefStore.putBoolean("ceoAutoLoginCheck", true);
            }
            if (!PrefStore.contains("ceoAutoLoginValue")) {
                PrefStore.putBoolean("ceoAutoLoginValue", false);
            }
            if (!PrefStore.contains("ceoNnotificationsCheck")) {
                PrefStore.putBoolean("ceoNnotificationsCheck", true);
            }
            if (!PrefStore.contains("ceoPopupCheck")) {
                PrefStore.putBoolean("ceoPopupCheck", true);
            }
            if (!PrefStore.contains("ceoSilentModeCheck")) {
                PrefStore.putBoolean("ceoSilentModeCheck", false);
            }
            if (!PrefStore.contains("ceoEtiquetteTimeCheck")) {
                PrefStore.putBoolean("ceoEtiquetteTimeCheck", false);
            }
            if (!PrefStore.contains("ceoEtiquetteStartHour")) {
                // The default window runs from 23:00 to 08:00.
                PrefStore.putInt("ceoEtiquetteStartHour", 23);
            }
            if (!PrefStore.contains("ceoEtiquetteStartMinute")) {
                PrefStore.putInt("ceoEtiquetteStartMinute", 0);
            }
            if (!PrefStore.contains("ceoEtiquetteEndHour")) {
                PrefStore.putInt("ceoEtiquetteEndHour", 8);
            }
            if (!PrefStore.contains("ceoEtiquetteEndMinute")) {
                PrefStore.putInt("ceoEtiquetteEndMinute", 0);
            }
            if (!PrefStore.contains("agreeAppCollectionInfo")) {
                PrefStore.putBoolean("agreeAppCollectionInfo", false);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The analytics instance is created only once, under this object's lock.
        synchronized (this) {
            if (this.analytics == null) {
                this.analytics = FirebaseAnalytics.getInstance(this);
            }
        }
    }
}
