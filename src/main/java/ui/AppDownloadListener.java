package ui;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.webkit.DownloadListener;

import kr.co.jaltaRen.android.MainActivity;

/**
 * The WebView's download listener: below API 29 it first asks for storage (request code 101,
 * answered in MainActivity), else it starts the download.
 */
public final class AppDownloadListener implements DownloadListener {
    public final MainActivity activity;

    public AppDownloadListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q
                && activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED) {
            activity.requestPermissions(new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 101);
            return;
        }
        activity.startDownload(url, userAgent, contentDisposition, mimetype);
    }
}
