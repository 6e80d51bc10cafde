package kr.co.jaltaRen.android;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.IOException;
import java.nio.file.Path;
import java.util.function.BooleanSupplier;

import app.Key;
import memberserver.MemberServer;

/**
 * What the tests share: the member server stand-in on loopback, and waiting for the main looper.
 */
public final class TestSupport {

    /** Starts the member server stand-in with stubs/memberserver/members.txt and points Key.DOMAIN at it. */
    public static MemberServer startServer() throws IOException {
        MemberServer server = MemberServer.start(0, Path.of("stubs/memberserver/members.txt"));
        Key.DOMAIN = server.url();
        return server;
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until done holds (background tasks post their results to it); 10 s at most. */
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            idle();
            if (done.getAsBoolean()) {
                return;
            }
            Thread.sleep(50);
        }
        fail("timed out");
    }
}
