/*
 * Tests app start-up under Robolectric. It covers the splash screen's notification-permission
 * request and each kind of answer, the 1.5 s delay before the splash starts the login or main
 * screen, and the defaults App writes on create. It also covers the uncaught-exception handler App
 * keeps and the device details the splash gathers for request headers. The helpers build the
 * splash from the package's launch intent, answer its last permission request as the system would,
 * and run the main looper 1.5 s to get the started intent.
 */
package kr.co.jaltaRen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Looper;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import app.App;
import app.network.ServiceClient;
import kr.co.jaltaRen.android.database.Setting;
import memberserver.MemberServer;

/** App, splash, permission, next screen, and the splash's device info in the request headers. */
@RunWith(RobolectricTestRunner.class)
public class StartupTest {

    /**
     * The toast expected on both paths that end in denial: a denied answer, and a start where the
     * rationale applies.
     */
    private static final String DENIED_TOAST = "권한 거부로 인해 푸시 알림을 받을 수 없습니다.";

    private static IntroActivity startIntro(Intent intent) {
        // setup() runs the activity through create, start and resume, so the splash has made its
        // permission request by the time this returns.
        return Robolectric.buildActivity(IntroActivity.class, intent).setup().get();
    }

    private static Intent launchIntent() {
        App app = (App) RuntimeEnvironment.getApplication();
        return app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
    }

    /** Answers the splash's notification-permission request as the system dialog would. */
    private static void answer(IntroActivity intro, int... results) {
        // Reusing the recorded request code and permissions makes the call look like the system's
        // reply to that exact request. results may be empty, as in an interrupted request.
        ShadowActivity.PermissionsRequest asked = shadowOf(intro).getLastRequestedPermission();
        assertNotNull("the splash asks for the notification permission", asked);
        intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, results);
    }

    /** The screen the splash starts 1.5 s on, and that the splash finished. */
    private static Intent nextScreen(IntroActivity intro) {
        // Exactly the splash's delay; a test that idles less sees no started screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertNotNull("a next screen after 1.5 s", next);
        assertTrue("the splash finishes", intro.isFinishing());
        return next;
    }

    @Test
    public void freshInstallShowsSplashThenLoginScreen() {
        IntroActivity intro = startIntro(launchIntent());
        assertNotNull("splash image", intro.findViewById(R.id.splash_image).getBackground());
        ShadowActivity.PermissionsRequest asked = shadowOf(intro).getLastRequestedPermission();
        // The splash asks with request code 623, and only for POST_NOTIFICATIONS.
        assertEquals(623, asked.requestCode);
        assertEquals(List.of(Manifest.permission.POST_NOTIFICATIONS), List.of(asked.requestedPermissions));
        // Three seconds pass with no answer and no screen is started, so the delay counts only
        // from the answer.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Before the answer, the only start is the system's permission dialog.
        assertEquals(PackageManager.ACTION_REQUEST_PERMISSIONS, shadowOf(intro).getNextStartedActivity().getAction());
        // Nothing else was started while the request was open.
        assertNull(shadowOf(intro).getNextStartedActivity());

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        answer(intro, PackageManager.PERMISSION_GRANTED);
        // 1499 ms is one short of the delay, so neither a start nor finish() has happened yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1499));
        assertNull("not before 1.5 s", shadowOf(intro).getNextStartedActivity());
        assertFalse(intro.isFinishing());
        // The last millisecond brings the total to 1500 ms, and the login screen starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        Intent next = shadowOf(intro).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(intro.isFinishing());
        // A granted answer shows no toast.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void storedAutoLoginOpensMainWithPushExtras() {
        // A stored auto-login flag sends the splash to MainActivity instead of the login screen.
        Setting.putBoolean("ceoAutoLoginValue", true);
        IntroActivity intro = startIntro(launchIntent().putExtra("noPark", "1"));
        answer(intro, PackageManager.PERMISSION_GRANTED);
        Intent next = nextScreen(intro);
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // Extras on the launch intent, such as noPark "1" from a push, are passed on to the main
        // screen.
        assertEquals("1", next.getStringExtra("noPark"));
    }

    @Test
    public void deniedEmptyOrRationalePermissionStillGoesOn() {
        IntroActivity denied = startIntro(launchIntent());
        // A denied answer gives the toast, and the splash still starts the login screen after the
        // delay.
        answer(denied, PackageManager.PERMISSION_DENIED);
        assertEquals(DENIED_TOAST, ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextScreen(denied).getComponent().getClassName());

        // An interrupted request answers with no results: no toast, and the start goes on.
        int toasts = ShadowToast.shownToastCount();
        IntroActivity empty = startIntro(launchIntent());
        // No results at all.
        answer(empty);
        assertEquals(toasts, ShadowToast.shownToastCount());
        assertEquals(LoginActivity.class.getName(), nextScreen(empty).getComponent().getClassName());

        // Denied before (the rationale applies): the toast without asking again, then the next screen.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager())
                .setShouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS, true);
        IntroActivity rationale = startIntro(launchIntent());
        // With the rationale flag set, the splash does not call for the permission dialog.
        assertNull(shadowOf(rationale).getLastRequestedPermission());
        // Exactly one more toast than before this third start.
        assertEquals(toasts + 1, ShadowToast.shownToastCount());
        assertEquals(DENIED_TOAST, ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), nextScreen(rationale).getComponent().getClassName());
    }

    @Test
    public void storedChoicesSurviveTheDefaults() {
        App app = (App) RuntimeEnvironment.getApplication();
        // On a fresh install auto-login is off and the etiquette start hour is 23.
        assertFalse("fresh install default", Setting.getBoolean("ceoAutoLoginValue"));
        assertEquals(23, Setting.getInt("ceoEtiquetteStartHour"));
        FirebaseAnalytics analytics = app.analytics;
        assertNotNull(analytics);

        Setting.putString("ceoId", "ceo01");
        Setting.putBoolean("ceoAutoLoginValue", true);
        Setting.putBoolean("ceoNnotificationsCheck", false);
        Setting.putInt("ceoEtiquetteStartHour", 0);
        Setting.remove("ceoEtiquetteEndHour");
        // The next start of the process: the handler from before the app is the default again.
        Thread.setDefaultUncaughtExceptionHandler(app.defaultExceptionHandler);
        // Running onCreate again stands for a new process start over the settings already stored.
        app.onCreate();

        assertEquals("ceo01", Setting.getString("ceoId"));
        assertTrue(Setting.getBoolean("ceoAutoLoginValue"));
        assertFalse(Setting.getBoolean("ceoNnotificationsCheck"));
        // Stored values win over the defaults, even 0 and false.
        assertEquals(0, Setting.getInt("ceoEtiquetteStartHour"));
        // Only the removed key gets its default back, 8.
        assertEquals("a missing default is written again", 8, Setting.getInt("ceoEtiquetteEndHour"));
        // The second onCreate keeps the analytics instance it already has.
        assertSame("one analytics instance", analytics, app.analytics);
    }

    @Test
    public void uncaughtExceptionReachesTheHandlerAppKept() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        // Saved so that the finally block puts the JVM-wide handler back for later tests.
        Thread.UncaughtExceptionHandler before = Thread.getDefaultUncaughtExceptionHandler();
        // The list is written from the throwing thread, so it needs a thread-safe type.
        List<Throwable> caught = new CopyOnWriteArrayList<>();
        try {
            // The app starts over a handler that is already installed, and must keep it.
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> caught.add(e));
            // onCreate runs with the test's handler installed as the default handler.
            app.onCreate();
            RuntimeException boom = new RuntimeException("boom");
            Thread thread = new Thread(() -> {
                throw boom;
            });
            thread.start();
            // join returns only after the dying thread has run the uncaught handler, so caught can
            // be checked at once.
            thread.join();
            assertEquals(List.of(boom), caught);
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(before);
        }
    }

    /** The splash writes the device fields that ServiceClient sends as headers. */
    @Test
    public void requestHeadersCarryWhatTheSplashFound() throws Exception {
        // Clearing the static device fields makes every header value below come from this splash
        // start.
        App.DeviceInfo.OS_NAME = App.DeviceInfo.MODELNAME = App.DeviceInfo.APP_VERSION_NAME = null;
        App.DeviceInfo.IP = App.DeviceInfo.COMPANYCD = App.DeviceInfo.API_LEVEL = App.DeviceInfo.AD_ID = null;
        MemberServer server = TestSupport.startServer();
        try {
            startIntro(launchIntent());
            // The advertising id is set by work that posts to the main looper, so the test waits
            // for it before sending.
            TestSupport.await(() -> App.DeviceInfo.AD_ID != null);
            ArrayList<BasicNameValuePair> params = new ArrayList<>();
            params.add(new BasicNameValuePair("loginoutItem.memb_id", "ceo01"));
            params.add(new BasicNameValuePair("loginoutItem.memb_pwd", "pass1234"));
            ServiceClient.sendRequest("/app/arf/b2ccore/loginout/loginChekMug.do", params);

            Map<String, String> headers = server.lastHeaders();
            String adId = AdvertisingIdClient.getAdvertisingIdInfo(RuntimeEnvironment.getApplication()).getId();
            assertEquals("ANDROID", headers.get("separatordevice"));
            // These three fixed values are compared as the server received them, as strings.
            assertEquals("1.2.12", headers.get("appversion"));
            assertEquals("35", headers.get("deviceosversion"));
            assertEquals("1", headers.get("opercd"));
            assertEquals(Build.MODEL, headers.get("devicename"));
            // The same advertising id goes out under two header names.
            assertEquals(adId, headers.get("adid"));
            assertEquals(adId, headers.get("ad_id"));
            // The expected address is computed the same way: the first IPv4 address that is not
            // loopback across all interfaces, or "" when there is none.
            String ip = NetworkInterface.networkInterfaces().flatMap(NetworkInterface::inetAddresses)
                    .filter(a -> a instanceof Inet4Address && !a.isLoopbackAddress())
                    .map(InetAddress::getHostAddress).findFirst().orElse("");
            assertEquals("first non-loopback IPv4 address", ip, headers.get("reqip"));
        } finally {
            server.stop();
        }
    }
}
