package download;

import android.app.DownloadManager;

/**
 * The API 24 setting of a download request.
 */
public final class DownloadRequestCompat {
    public static void configure(DownloadManager.Request request) {
        request.setRequiresCharging(false);
    }
}
