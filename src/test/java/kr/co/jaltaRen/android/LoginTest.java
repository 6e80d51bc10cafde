/*
 * Drives LoginActivity under Robolectric against a MemberServer that TestSupport starts fresh for
 * each test. Each test presses the login button and checks three things: what the screen shows,
 * what Setting stores and which request headers reach the server. setUp starts the server before
 * building the activity and tearDown stops it, so server.lastHeaders() stays empty until the
 * screen sends something. The logIn helper returns once the activity finishes or a new toast
 * appears, so later assertions can read the outcome without waiting themselves.
 */
package kr.co.jaltaRen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.CheckBox;
import android.widget.EditText;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.Key;
import app.network.ServiceClient;
import kr.co.jaltaRen.android.database.Setting;
import memberserver.MemberServer;

/** The login screen against the member server stand-in. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private MemberServer server;
    private LoginActivity login;
    private EditText id;
    private EditText pwd;

    @Before
    public void setUp() throws Exception {
        // The server is started first, so it is already listening when the activity is built on
        // the next line.
        server = TestSupport.startServer();
        login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        id = login.findViewById(R.id.id_input);
        pwd = login.findViewById(R.id.pwd_input);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** Fills the fields, presses the login button and waits for the answer (a toast or the screen finishing). */
    private void logIn(String memberId, String password) throws InterruptedException {
        // The count is read before the click, so only a toast caused by this attempt ends the
        // wait. For example, with 2 toasts already shown, the wait ends at the third.
        int toasts = ShadowToast.shownToastCount();
        id.setText(memberId);
        pwd.setText(password);
        login.findViewById(R.id.login_btn).performClick();
        TestSupport.await(() -> login.isFinishing() || ShadowToast.shownToastCount() > toasts);
    }

    private String text(int resId) {
        return login.getString(resId);
    }

    @Test
    public void memberLogsInFromTheButton() throws Exception {
        id.setText("ceo01");
        pwd.setText("pass1234");
        ((CheckBox) login.findViewById(R.id.chk_login_info)).setChecked(true);
        // Holds the task's request back, so the screen can be seen while it waits for the answer.
        CountDownLatch hold = new CountDownLatch(1);
        // SERIAL_EXECUTOR runs one task at a time, so this blocking task, queued before the click,
        // keeps the login task waiting behind it until hold is counted down.
        AsyncTask.SERIAL_EXECUTOR.execute(() -> {
            try {
                hold.await();
            } catch (InterruptedException e) {
                // Restores the interrupt flag that await cleared, so the executor thread still
                // sees the interruption.
                Thread.currentThread().interrupt();
            }
        });
        Dialog loading;
        try {
            login.findViewById(R.id.login_btn).performClick();
            TestSupport.idle();
            loading = ShadowDialog.getLatestDialog();
            assertNotNull("loading dialog", loading);
            assertNotNull(loading.findViewById(R.id.loadingImg));
            assertTrue("shows while the request runs", loading.isShowing());
            // An empty header map shows the server has not yet received the login request while
            // the dialog is up.
            assertTrue("no answer yet", server.lastHeaders().isEmpty());
        } finally {
            // Released in finally, so a failing assertion above cannot leave the shared serial
            // executor blocked.
            hold.countDown();
        }
        TestSupport.await(login::isFinishing);
        // The same dialog object captured while waiting must be dismissed once the answer arrives.
        assertFalse("gone after the answer", loading.isShowing());
        // 1001 is the member sequence the server gives ceo01; the id, the password, the new
        // session cookie and the checked auto-login box are all stored with it.
        assertEquals("1001", Setting.getString("ceoSeq"));
        assertEquals("ceo01", Setting.getString("ceoId"));
        assertEquals("pass1234", Setting.getString("ceoPwd"));
        assertTrue(Setting.getString("cookie"), Setting.getString("cookie").startsWith("JSESSIONID="));
        assertTrue("auto-login as checked", Setting.getBoolean("ceoAutoLoginValue"));
        // A successful login starts MainActivity as the next screen.
        Intent next = shadowOf(login).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void emptyFieldsAreReportedAndFocused() {
        // Blanks count as empty; the id is checked first.
        pwd.requestFocus();
        // Focus starts on the password field, so id.isFocused() below passes only if the
        // validation moved focus to the id field.
        id.setText("  ");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(text(R.string.input_id), ShadowToast.getTextOfLatestToast());
        assertTrue(id.isFocused());

        id.setText("ceo01");
        pwd.setText("");
        // Focus is put on the id field, so the password check must move it back to the password
        // field.
        id.requestFocus();
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(text(R.string.input_password), ShadowToast.getTextOfLatestToast());
        assertTrue(pwd.isFocused());

        // Runs queued work, so a loading dialog or request that had been scheduled would show up
        // before the checks below.
        TestSupport.idle();
        assertNull("no loading dialog", ShadowDialog.getLatestDialog());
        assertTrue("no request", server.lastHeaders().isEmpty());
        assertFalse(login.isFinishing());
    }

    @Test
    public void refusedLoginsToastAndStay() throws Exception {
        // An unknown id and a wrong password each give their own message, and the screen stays
        // open after both.
        logIn("nobody", "pass1234");
        assertEquals(text(R.string.login_no_member), ShadowToast.getTextOfLatestToast());

        logIn("ceo01", "wrong");
        assertEquals(text(R.string.login_wrong_password), ShadowToast.getTextOfLatestToast());

        assertFalse(login.isFinishing());
        // Neither refusal stores a member sequence.
        assertNull(Setting.getString("ceoSeq"));
        assertEquals("", Setting.getString("ceoId"));
        // The latest dialog is the loading dialog from the last attempt; it must be closed after a
        // refusal, too.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void noNetworkSendsNothing() {
        // With no active network the toast is checked straight after the click, without waiting,
        // and neither a request nor a loading dialog follows.
        shadowOf((ConnectivityManager) login.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        id.setText("ceo01");
        pwd.setText("pass1234");
        login.findViewById(R.id.login_btn).performClick();
        assertEquals(text(R.string.network_unavailable), ShadowToast.getTextOfLatestToast());
        TestSupport.idle();
        assertTrue("no request", server.lastHeaders().isEmpty());
        assertNull("no loading dialog", ShadowDialog.getLatestDialog());
        assertFalse(login.isFinishing());
    }

    @Test
    public void serverErrorAnswer() throws Exception {
        // Calls the client directly with a path the server does not serve, so the answer carries a
        // 404 status.
        Bundle answer = ServiceClient.sendRequest("/no/such/path", new ArrayList<>());
        Bundle result = answer.getBundle("result");
        assertNotNull(result);
        assertEquals("-1", result.getString("resultcode"));
        // The message begins with a fixed prefix and then includes the HTTP status code.
        assertTrue(result.getString("message"), result.getString("message").startsWith("응답 코드 오류("));
        assertTrue(result.getString("message"), result.getString("message").contains("404"));
        // The same failure is also put under "response", so callers reading either key see
        // resultcode -1 and the same message.
        Bundle response = answer.getParcelable("response");
        assertEquals("-1", response.getString("resultcode"));
        assertEquals(result.getString("message"), response.getString("message"));
        assertFalse(answer.containsKey("cookie"));

        // Through the login screen, a server error is reported as data not received.
        Key.DOMAIN = server.url() + "/down";
        logIn("ceo01", "pass1234");
        assertFalse(login.isFinishing());
        assertEquals(text(R.string.data_received_unavailabe), ShadowToast.getTextOfLatestToast());
    }
}
