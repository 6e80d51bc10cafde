/*
 * Each test starts a local MemberServer and a logged-in MainActivity, then drives the download
 * listener registered on its WebView. The tests check the DownloadManager request the activity
 * enqueues: address, session cookie, user agent, title and destination. They also check the toasts
 * for starting, failing and completing, that one completion receiver is kept across downloads, and
 * the toasts that answer storage permission request 101.
 */
package kr.co.jaltaRen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Environment;
import android.util.Pair;
import android.webkit.CookieManager;

import java.io.File;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import app.Key;
import memberserver.MemberServer;

/** Downloads from the WebView. */
@RunWith(RobolectricTestRunner.class)
public class DownloadTest {
    private static final String DISPOSITION = "attachment; filename=\"report.pdf\"";
    private MemberServer server;
    private MainActivity activity;
    private DownloadManager manager;

    @Before
    public void startMain() throws Exception {
        server = TestSupport.startServer();
        activity = MainActivityTest.startLoggedIn();
        manager = (DownloadManager) activity.getSystemService(Context.DOWNLOAD_SERVICE);
        // Toasts raised during login are cleared so they cannot satisfy later assertions.
        ShadowToast.reset();
    }

    @After
    public void stop() {
        // Stops the server started in startMain, so no server outlives its test.
        server.stop();
    }

    /** Starts a download as the page does: through the WebView's download listener. */
    private void download(String url) {
        // Calling the listener the activity registered reaches the download code by the same path
        // as a page download. The length 1234 is never checked.
        shadowOf(activity.webView).getDownloadListener()
                .onDownloadStart(url, "PageAgent/1.0", DISPOSITION, "application/pdf", 1234);
        TestSupport.idle();
    }

    private void complete(long id, int status) {
        // The receiver's query reads back this status. Clearing toasts first makes a missing toast
        // show up as null.
        shadowOf(shadowOf(manager).getRequest(id)).setStatus(status);
        ShadowToast.reset();
        // The broadcast goes through normal receiver lookup, so only receivers registered at that
        // moment get it.
        activity.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
                .putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id));
        TestSupport.idle();
    }

    private List<?> completionReceivers() {
        return shadowOf(RuntimeEnvironment.getApplication())
                .getReceiversForIntent(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE));
    }

    private static String header(DownloadManager.Request request, String name) {
        // Returns the value of the first header with exactly this name, or null when there is
        // none.
        for (Pair<String, String> h : shadowOf(request).getRequestHeaders()) {
            if (h.first.equals(name)) {
                return h.second;
            }
        }
        return null;
    }

    @Test
    public void downloadFromPageIsEnqueuedWithSessionCookieAndCompletionIsToasted() {
        String url = Key.DOMAIN + "/files/report";
        download(url);

        ShadowDownloadManager dm = shadowOf(manager);
        // Exactly one request shows that one page download enqueues once.
        assertEquals(1, dm.getRequestCount());
        DownloadManager.Request request = dm.getRequest(activity.downloadId);
        ShadowDownloadManager.ShadowRequest r = shadowOf(request);
        assertEquals(Uri.parse(url), r.getUri());
        // The session cookie that the login put into the WebView's store goes with the request.
        String cookie = header(request, "Cookie");
        // The header must equal what CookieManager holds for the URL and must carry a JSESSIONID,
        // so the download runs in the logged-in session.
        assertEquals(CookieManager.getInstance().getCookie(url), cookie);
        assertTrue(cookie, cookie.contains("JSESSIONID="));
        assertEquals("PageAgent/1.0", header(request, "User-Agent"));
        // The title and file name come from the Content-Disposition filename, report.pdf, not from
        // the URL path ending in report.
        assertEquals("report.pdf", r.getTitle().toString());
        File downloads = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
        assertEquals(Uri.fromFile(new File(downloads, "report.pdf")), r.getDestination());
        assertEquals("다운로드 시작..", ShadowToast.getTextOfLatestToast());
        // A single FirebaseAnalytics log line shows the download event was recorded once.
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());

        complete(activity.downloadId, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("다운로드가 완료되었습니다.", ShadowToast.getTextOfLatestToast());
        // The same id completing again with STATUS_FAILED gives the failure toast, which shows the
        // receiver stays registered after a success.
        complete(activity.downloadId, DownloadManager.STATUS_FAILED);
        assertEquals("다운로드에 실패했습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void secondDownloadReplacesTheReceiverAndOnlyItsCompletionIsToasted() {
        download(Key.DOMAIN + "/files/a.pdf");
        long first = activity.downloadId;
        download(Key.DOMAIN + "/files/b.pdf");
        long second = activity.downloadId;
        // Each enqueue gets a new id, and downloadId follows the latest one.
        assertTrue(first != second);

        List<?> receivers = completionReceivers();
        // After two downloads, only one completion receiver is registered: the activity's current
        // downloadReceiver. So the second download replaced the first one's receiver instead of
        // adding another.
        assertEquals(1, receivers.size());
        assertSame(activity.downloadReceiver, receivers.get(0));

        complete(first, DownloadManager.STATUS_SUCCESSFUL);
        // The first id no longer matches downloadId, so the receiver returns before toasting and
        // no toast exists.
        assertNull(ShadowToast.getLatestToast());
        complete(second, DownloadManager.STATUS_SUCCESSFUL);
        assertEquals("다운로드가 완료되었습니다.", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void failedEnqueueToastsAndStillLogsTheEvent() {
        // DownloadManager takes only http and https addresses.
        download("ftp://files.example/report.pdf");

        // The enqueue failure is toasted. Nothing is queued and no completion receiver is
        // registered, yet the analytics event is logged once as event download.
        assertEquals("다운로드를 시작할 수 없습니다.", ShadowToast.getTextOfLatestToast());
        assertEquals(0, shadowOf(manager).getRequestCount());
        assertTrue(completionReceivers().isEmpty());
        assertEquals(1, ShadowLog.getLogsForTag("FirebaseAnalytics").size());
        assertEquals("event download", ShadowLog.getLogsForTag("FirebaseAnalytics").get(0).msg);
    }

    @Test
    public void storagePermissionAnswerIsToasted() {
        String[] storage = {android.Manifest.permission.WRITE_EXTERNAL_STORAGE};
        // Request code 101 is the one the download listener uses. A grant gets a toast asking the
        // user to retry the download, and a denial gets its own toast.
        activity.onRequestPermissionsResult(101, storage, new int[]{PackageManager.PERMISSION_GRANTED});
        assertEquals("저장소 권한이 허용되었습니다. 다운로드를 다시 시도하세요.", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(101, storage, new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals("저장소 권한이 거부되었습니다.", ShadowToast.getTextOfLatestToast());
    }
}
