package kr.co.jaltaRen.android;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import memberserver.MemberServer;

/**
 * The README's start command: the app as Android starts it, against the member server stand-in on
 * this machine. With -Dlogin=id:password it also logs in on the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        // TestSupport also points Key.DOMAIN at this server, so the app's requests go to it.
        MemberServer server = TestSupport.startServer();
        try {
            Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                    .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
            Activity intro = Robolectric.buildActivity(IntroActivity.class, launch).setup().get();
            print(intro);
            ShadowActivity.PermissionsRequest asked = shadowOf(intro).getLastRequestedPermission();
            // asked is null when the splash made no request. When it did ask, the grant and the
            // matching answer let the splash go on.
            if (asked != null) {
                shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
                intro.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[]{PackageManager.PERMISSION_GRANTED});
            }
            // The splash starts its next screen after 1.5 s of looper time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
            Activity screen = next(intro);
            String login = System.getProperty("login");
            if (screen instanceof LoginActivity && login != null) {
                ((EditText) screen.findViewById(R.id.id_input)).setText(login.split(":", 2)[0]);
                ((EditText) screen.findViewById(R.id.pwd_input)).setText(login.split(":", 2)[1]);
                screen.findViewById(R.id.login_btn).performClick();
                // await runs the looper in 50 ms steps, for 10 s at most, until one of the two
                // outcomes shows.
                TestSupport.await(() -> screen.isFinishing() || ShadowToast.getLatestToast() != null);
                print(screen);
                // A finishing login screen has started another screen, which is printed. Otherwise
                // the latest toast is the outcome.
                if (screen.isFinishing()) {
                    next(screen);
                } else {
                    System.out.println("  toast: " + ShadowToast.getTextOfLatestToast());
                }
            }
        } finally {
            server.stop();
        }
    }

    private static Activity next(Activity from) throws ClassNotFoundException {
        // The intent is null when from started nothing, and the next line then throws a
        // NullPointerException.
        Intent intent = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
        // setup() takes the screen through its start-up lifecycle with the same intent, so its
        // extras reach it.
        Activity screen = Robolectric.buildActivity(type, intent).setup().get();
        print(screen);
        return screen;
    }

    private static void print(Activity activity) {
        // Idling first lets posted work fill in the views before their texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("== " + activity.getClass().getSimpleName());
        texts(activity.getWindow().getDecorView());
    }

    private static void texts(View view) {
        // A view that is GONE or INVISIBLE is skipped along with all its children.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // TextView is tested before ViewGroup, so EditText and Button print their own text. An
        // empty one prints its hint in brackets.
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            System.out.println("  " + (text.length() > 0 ? text.getText() : "[" + text.getHint() + "]"));
        } else if (view instanceof WebView) {
            // A WebView prints the last URL it loaded, not its contents.
            System.out.println("  page: " + shadowOf((WebView) view).getLastLoadedUrl());
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}
