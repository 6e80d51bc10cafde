/*
 * Handles download-complete broadcasts. It acts only when the finished id matches the downloadId
 * that MainActivity last recorded, then asks DownloadManager for that download's status and toasts
 * success or failure.
 */
package receiver;

import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.widget.Toast;

import kr.co.jaltaRen.android.MainActivity;

/**
 * Toasts the outcome when the activity's current download completes.
 */
public final class DownloadCompleteReceiver extends BroadcastReceiver {
    public final MainActivity activity;
    public final DownloadManager manager;

    public DownloadCompleteReceiver(MainActivity activity, DownloadManager manager) {
        this.activity = activity;
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // A broadcast without an id yields -1. It is dropped below unless downloadId also holds
        // -1.
        long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction()) || id != activity.downloadId) {
            return;
        }
        boolean done = false;
        // try-with-resources closes the cursor. A null cursor or an empty result leaves done
        // false, so a download the manager no longer knows about is reported as failed.
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(id))) {
            if (cursor != null && cursor.moveToFirst()) {
                done = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
            }
        }
        Toast.makeText(activity, done ? "다운로드가 완료되었습니다." : "다운로드에 실패했습니다.", Toast.LENGTH_SHORT).show();
    }
}
