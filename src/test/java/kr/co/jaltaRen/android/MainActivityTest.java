/*
 * Runs MainActivity under Robolectric with credentials placed in Setting beforehand. It covers
 * auto-login at start, how the WebView client routes link URLs, the "Android" bridge object,
 * back-key handling with the exit dialog, and a pending POST sent on resume.
 * NotificationSettingsTest also calls the static helpers start, startLoggedIn and openLink, so
 * both classes share their waiting and page-finish steps. setUp resets the static AppConstants
 * flags because they live for the whole JVM and would otherwise carry a login or a pending post
 * from one test into the next.
 */
package kr.co.jaltaRen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.Process;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

import app.ui.NotificationSettingsFragment;
import data.AppConstants;
import kr.co.jaltaRen.android.database.Setting;
import memberserver.MemberServer;

/** The main screen (auto-login, page routing, bridge, back key, exit, pending POST). */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    /**
     * Both pages are given as paths; tests compare them with endsWith or join them to the site
     * prefix read from a loaded URL.
     */
    static final String MAIN_PAGE = "/mobile/arf/b2ccore/mypage/myPageMainMug.do";
    static final String NO_PARK_PAGE = "/mobile/arf/basis/sample/sampleCeoNoParkViewMug.do";
    /**
     * Opening this URL shows the notification settings panel instead of loading a page.
     */
    static final String NOTIFICATION = "https://mobile.service.example/mobile/arf/basis/setting/notification";
    /**
     * An ordinary page, loaded in the same WebView with the activity's extra headers.
     */
    static final String OTHER = "https://pages.example/mobile/arf/b2ccore/park/parkListMug.do";

    private MemberServer server;

    @Before
    public void setUp() throws Exception {
        server = TestSupport.startServer();
        // These flags are static, so a previous test could have left them true.
        AppConstants.loggedIn = false;
        AppConstants.postPending = false;
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Starts MainActivity with stored credentials (as after a login) and waits for LoginTask to finish. */
    static ActivityController<MainActivity> start(String password, Intent intent) throws Exception {
        // Written before the activity is built, as a login would leave them. The password chosen
        // decides whether the server accepts the auto-login.
        Setting.putString("ceoId", "ceo01");
        Setting.putString("ceoPwd", password);
        Setting.putBoolean("ceoAutoLoginValue", true);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, intent).setup();
        MainActivity activity = controller.get();
        WebView web = activity.webView;
        // The wait ends on any of three signs: a refused login finishes the activity, a success
        // loads a URL, or a message toast appears.
        TestSupport.await(() -> activity.isFinishing() || shadowOf(web).getLastLoadedUrl() != null
                || ShadowToast.getLatestToast() != null);
        // Pages finish loading as in a WebView: the first here, later ones by the shadow's callbacks.
        if (shadowOf(web).getLastLoadedUrl() != null) {
            shadowOf(web).getWebViewClient().onPageFinished(web, shadowOf(web).getLastLoadedUrl());
        }
        shadowOf(web).performSuccessfulPageLoadClientCallbacks();
        return controller;
    }

    static MainActivity startLoggedIn() throws Exception {
        // A null intent carries no extras, so a successful login leads to the main page.
        MainActivity activity = start("pass1234", null).get();
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().endsWith(MAIN_PAGE));
        return activity;
    }

    /**
     * Calls the client's shouldOverrideUrlLoading as the WebView would for a link, then idles so
     * that started activities, fragments and loads are in place. It returns true where the client
     * handled the URL itself.
     */
    static boolean openLink(MainActivity activity, String url) {
        WebViewClient client = shadowOf(activity.webView).getWebViewClient();
        boolean handled = client.shouldOverrideUrlLoading(activity.webView, url);
        TestSupport.idle();
        return handled;
    }

    /**
     * Fails unless the most recent dialog exists and is still showing.
     */
    private static Dialog latestDialog() {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue("a dialog shows", dialog != null && dialog.isShowing());
        return dialog;
    }

    /**
     * The exit dialog is recognised by its title and message text, not by its class.
     */
    private static void assertExitDialog(MainActivity activity) {
        Dialog dialog = latestDialog();
        assertEquals(activity.getString(R.string.exit_title), ((TextView) dialog.findViewById(R.id.titleTxt)).getText().toString());
        assertEquals(activity.getString(R.string.exit_message), ((TextView) dialog.findViewById(R.id.msgTxt)).getText().toString());
    }

    @Test
    public void storedLoginLoadsMainPage() throws Exception {
        // An old session cookie is stored first, so the test can check that the auto-login request
        // carries it.
        Setting.putString("cookie", "JSESSIONID=OLD;");
        MainActivity activity = startLoggedIn();
        assertEquals("1001", Setting.getString("ceoSeq"));
        assertEquals("the stored session goes along", "JSESSIONID=OLD;", server.lastHeaders().get("cookie"));
        assertFalse(activity.isFinishing());
    }

    @Test
    public void autoLoginOffLoadsMainPageWithoutLoggingIn() throws Exception {
        // As after a login with auto-login unchecked: the member is stored, the flag is off.
        Setting.putString("ceoId", "ceo01");
        Setting.putString("ceoPwd", "pass1234");
        Setting.putBoolean("ceoAutoLoginValue", false);
        // Built without the start helper because no login task runs to wait for; idling alone lets
        // the page load.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.idle();
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().endsWith(MAIN_PAGE));
        assertTrue("no login request", server.lastHeaders().isEmpty());
    }

    @Test
    public void pushWithNoParkLoadsNoContractPage() throws Exception {
        // A noPark extra selects the no-contract page instead of the main page after the login.
        MainActivity activity = start("pass1234", new Intent().putExtra("noPark", "1")).get();
        assertTrue(shadowOf(activity.webView).getLastLoadedUrl().endsWith(NO_PARK_PAGE));
    }

    @Test
    public void failedAutoLoginReturnsToLoginScreen() throws Exception {
        // A wrong password shows its toast, clears auto-login, finishes the screen and opens
        // LoginActivity, and no page is ever loaded.
        MainActivity activity = start("wrong", null).get();
        assertEquals(activity.getString(R.string.login_wrong_password), ShadowToast.getTextOfLatestToast());
        assertFalse(Setting.getBoolean("ceoAutoLoginValue"));
        assertTrue(activity.isFinishing());
        IntentForResult next = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(LoginActivity.class.getName(), next.intent.getComponent().getClassName());
        // A non-negative request code shows the login screen was opened through
        // startActivityForResult.
        assertTrue("opened through the result launcher", next.requestCode >= 0);
        assertNull(shadowOf(activity.webView).getLastLoadedUrl());

        // The first case cleared the auto-login flag, so it is set again; the stored password
        // stays, and only the unknown id makes this attempt fail.
        Setting.putString("ceoId", "nobody");
        Setting.putBoolean("ceoAutoLoginValue", true);
        MainActivity unknown = Robolectric.buildActivity(MainActivity.class).setup().get();
        TestSupport.await(unknown::isFinishing);
        assertEquals(unknown.getString(R.string.login_no_member), ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(),
                shadowOf(unknown).getNextStartedActivityForResult().intent.getComponent().getClassName());
    }

    @Test
    public void dialAndOtherLinks() throws Exception {
        MainActivity activity = startLoggedIn();
        // A tel: link is handled by handing the same URI to the dialer.
        assertTrue(openLink(activity, "tel:0212345678"));
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0212345678", dial.getDataString());

        // The WebView loads this page itself, sending the activity's extraHeaders with it.
        openLink(activity, OTHER);
        assertEquals(OTHER, shadowOf(activity.webView).getLastLoadedUrl());
        assertEquals(activity.extraHeaders, shadowOf(activity.webView).getLastAdditionalHttpHeaders());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void logoutAndLoginFormLinksOpenLoginScreen() throws Exception {
        MainActivity activity = startLoggedIn();
        // The logout link clears auto-login, while the login-form link keeps it; both finish the
        // screen and start LoginActivity.
        assertTrue(openLink(activity, "https://pages.example/mobile/arf/b2ccore/loginout/logoutChekMug.do"));
        assertFalse(Setting.getBoolean("ceoAutoLoginValue"));
        assertTrue(activity.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // A fresh activity is needed because the first one has finished.
        MainActivity other = startLoggedIn();
        assertTrue(openLink(other, "https://pages.example/mobile/arf/b2ccore/loginout/loginFormMug.do"));
        assertTrue(Setting.getBoolean("ceoAutoLoginValue"));
        assertTrue(other.isFinishing());
        assertEquals(LoginActivity.class.getName(), shadowOf(other).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void backClosesOpenPanel() throws Exception {
        MainActivity activity = startLoggedIn();
        assertTrue(openLink(activity, NOTIFICATION));
        // The number of shown dialogs is taken here, so the test can later show that back opened
        // no exit dialog.
        int dialogs = ShadowDialog.getShownDialogs().size();
        assertTrue(activity.getSupportFragmentManager().findFragmentById(R.id.dialog) instanceof NotificationSettingsFragment);
        assertTrue(activity.dialogShown);
        // The panel is a fragment in the R.id.dialog container, which then holds exactly one child
        // view.
        assertEquals(1, ((ViewGroup) activity.findViewById(R.id.dialog)).getChildCount());

        // With the panel open, back removes the fragment, empties the container and clears
        // dialogShown, and the activity stays.
        activity.onBackPressed();
        TestSupport.idle();
        assertNull(activity.getSupportFragmentManager().findFragmentById(R.id.dialog));
        assertEquals(0, ((ViewGroup) activity.findViewById(R.id.dialog)).getChildCount());
        assertFalse(activity.dialogShown);
        assertEquals("no exit dialog", dialogs, ShadowDialog.getShownDialogs().size());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void backKeyAfterPanelsOwnBackButtonActsOnPage() throws Exception {
        MainActivity activity = startLoggedIn();
        openLink(activity, NOTIFICATION);
        // The panel's own back button hides it without using the back key.
        activity.findViewById(R.id.backBtn).performClick();
        TestSupport.idle();
        // The panel no longer shows, so the back key belongs to the main page and asks to exit.
        activity.onBackPressed();
        TestSupport.idle();
        assertExitDialog(activity);
    }

    @Test
    public void backOnMainPagesAsksToExitAndConfirmEndsApp() throws Exception {
        MainActivity activity = startLoggedIn();
        // Removing MAIN_PAGE from the loaded URL leaves the site prefix, which later lines join to
        // page paths.
        String site = shadowOf(activity.webView).getLastLoadedUrl().replace(MAIN_PAGE, "");
        openLink(activity, OTHER);
        // With history available, back on an ordinary page goes back in the WebView; the
        // dispatcher route is used here.
        shadowOf(activity.webView).setCanGoBack(true);
        activity.getOnBackPressedDispatcher().onBackPressed();
        TestSupport.idle();
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());

        // The main page with a query string appended still counts as a main page, so back asks to
        // exit and the goBack count stays at 1.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, site + MAIN_PAGE + "?tab=1");
        activity.onBackPressed();
        TestSupport.idle();
        assertExitDialog(activity);
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());
        latestDialog().dismiss();

        // The no-contract page is treated like the main page.
        shadowOf(activity.webView).getWebViewClient().onPageFinished(activity.webView, site + NO_PARK_PAGE);
        activity.onBackPressed();
        TestSupport.idle();
        assertExitDialog(activity);
        assertEquals(1, shadowOf(activity.webView).getGoBackInvocations());

        assertFalse(ShadowProcess.wasKilled(Process.myPid()));
        // Confirming the exit dialog kills the app's own process.
        latestDialog().findViewById(R.id.confirmBtn).performClick();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void backWithoutHistoryAsksToExit() throws Exception {
        MainActivity activity = startLoggedIn();
        openLink(activity, OTHER);
        // With no history, back on an ordinary page asks to exit and never calls goBack.
        shadowOf(activity.webView).setCanGoBack(false);
        activity.onBackPressed();
        TestSupport.idle();
        assertExitDialog(activity);
        assertEquals(0, shadowOf(activity.webView).getGoBackInvocations());
    }

    @Test
    public void pageBridgeClearsDataButLibAndDials() throws Exception {
        MainActivity activity = startLoggedIn();
        File data = new File(RuntimeEnvironment.getApplication().getApplicationInfo().dataDir);
        File cacheFile = new File(data, "cache/sub/page.html");
        // One file is placed under cache and one under lib in the app's data directory.
        File libFile = new File(data, "lib/libnative.so");
        cacheFile.getParentFile().mkdirs();
        libFile.getParentFile().mkdirs();
        assertTrue(cacheFile.createNewFile() && libFile.createNewFile());

        // The bridge is the object registered on the WebView under the name "Android".
        JavaScriptInterface android = (JavaScriptInterface) shadowOf(activity.webView).getJavascriptInterface("Android");
        android.clearCache();
        assertFalse(new File(data, "cache").exists());
        assertTrue(libFile.exists());
        // Afterwards the data directory lists only "lib", so everything else under it, nested
        // cache files included, is deleted.
        assertEquals("lib", String.join(",", data.list()));

        // callNumber passes the tel: string to ACTION_DIAL unchanged.
        android.callNumber("tel:0311234567");
        Intent dial = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0311234567", dial.getDataString());
    }

    @Test
    public void newWindowGetsFreshWebView() throws Exception {
        MainActivity activity = startLoggedIn();
        List<Message> sent = new ArrayList<>();
        // Records every message it receives, so the test can see the transport sent back to the
        // page.
        Handler handler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                sent.add(msg);
            }
        };
        WebView.WebViewTransport transport = activity.webView.new WebViewTransport();
        Message msg = handler.obtainMessage(1, transport);
        // onCreateWindow reports that it handles the request. After idling, the transport holds a
        // new WebView other than the main one, and msg has been sent exactly once.
        assertTrue(shadowOf(activity.webView).getWebChromeClient().onCreateWindow(activity.webView, false, true, msg));
        TestSupport.idle();
        assertTrue(transport.getWebView() != null && transport.getWebView() != activity.webView);
        assertEquals(1, sent.size());
    }

    @Test
    public void resumePostsPendingParkSeqOnce() throws Exception {
        ActivityController<MainActivity> controller = start("pass1234", null);
        MainActivity activity = controller.get();
        List<String> posts = new ArrayList<>();
        // Replaced by a WebView that only records postUrl calls, so the resumes below post to
        // nothing real.
        activity.webView = new WebView(activity) {
            @Override
            public void postUrl(String url, byte[] postData) {
                posts.add(url + " " + new String(postData));
            }
        };
        AppConstants.postPending = true;
        AppConstants.postUrl = "https://pages.example/mobile/park/view.do";
        // The sequence contains a space and an ampersand, so the body checks form encoding: "A
        // 1&2" becomes "parkSeq=A+1%262".
        AppConstants.parkSeq = "A 1&2";
        // While loggedIn is false, resuming leaves the post pending and sends nothing.
        controller.pause().resume();
        assertTrue("not sent before login", posts.isEmpty());
        AppConstants.loggedIn = true;
        // Two resumes give a single post, because the first one clears postPending.
        controller.pause().resume();
        controller.pause().resume();
        assertEquals(List.of("https://pages.example/mobile/park/view.do parkSeq=A+1%262"), posts);
        assertFalse(AppConstants.postPending);
    }
}
