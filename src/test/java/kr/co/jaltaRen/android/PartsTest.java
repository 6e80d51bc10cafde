/*
 * Checks several lower-level pieces outside any screen: the connectivity broadcast receiver,
 * RestRequestor.requestPost against a MemberServer, the EncryptUtil and Seedx ciphers, and
 * DeviceInfo filling App.DeviceInfo. The network helper sets or clears the shadow
 * ConnectivityManager's active network, which both the receiver test and the offline request read.
 * Tests that need a server start it themselves and stop it in finally; the cipher, receiver and
 * device tests run without one.
 */
package kr.co.jaltaRen.android;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.webkit.CookieManager;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.Map;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowToast;

import app.App;
import app.Key;
import kr.co.jaltaRen.android.database.Setting;
import kr.co.jaltaRen.android.util.DeviceInfo;
import kr.co.jaltaRen.android.util.EncryptUtil;
import kr.co.jaltaRen.android.util.Seedx;
import kr.co.jaltaRen.android.util.transaction.RestRequestor;
import memberserver.MemberServer;

/** The network receiver, RestRequestor, the ciphers and DeviceInfo. */
@RunWith(RobolectricTestRunner.class)
public class PartsTest {
    private static final String LOGIN = "/app/arf/b2ccore/loginout/loginChekMug.do";
    private final Application app = RuntimeEnvironment.getApplication();

    private void network(Integer type) {
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A null type clears the active network; any other type becomes a connected network of
        // that type.
        shadowOf(cm).setActiveNetworkInfo(type == null ? null : ShadowNetworkInfo.newInstance(
                NetworkInfo.DetailedState.CONNECTED, type, 0, true, NetworkInfo.State.CONNECTED));
    }

    @Test
    public void networkChangeBroadcastToastsTheConnection() {
        // Reaches NetworkChangeReceiver only through its manifest registration.
        Intent change = new Intent(ConnectivityManager.CONNECTIVITY_ACTION);
        // Each row holds a network type, or null for none, and the toast text expected for it.
        Object[][] cases = {{ConnectivityManager.TYPE_WIFI, "Wi-Fi에 연결되었습니다."},
                {ConnectivityManager.TYPE_MOBILE, "모바일 데이터에 연결되었습니다."},
                {null, "인터넷에 연결되어 있지 않습니다."}};
        for (Object[] c : cases) {
            network((Integer) c[0]);
            // Toasts are reset on each pass, so the latest toast can only come from this
            // broadcast.
            ShadowToast.reset();
            app.sendBroadcast(change);
            TestSupport.idle();
            assertEquals(c[1], ShadowToast.getTextOfLatestToast());
        }
    }

    /**
     * Builds the two form fields the login endpoint reads, in this order.
     */
    private static ArrayList<NameValuePair> login(String id, String pwd) {
        ArrayList<NameValuePair> params = new ArrayList<>();
        params.add(new BasicNameValuePair("loginoutItem.memb_id", id));
        params.add(new BasicNameValuePair("loginoutItem.memb_pwd", pwd));
        return params;
    }

    @Test
    public void requestPostPlainWithCookie() throws Exception {
        MemberServer server = TestSupport.startServer();
        try {
            Setting.putString("cookie", "JSESSIONID=OLD;");
            // Arguments true, false: the stored cookie is sent and the body goes unencrypted,
            // which the server reports as cipherapplyyn N.
            Bundle result = RestRequestor.requestPost(LOGIN, login("ceo01", "pass1234"), true, false);

            Bundle response = result.getParcelable("response");
            assertEquals("success", response.getString("loginResult"));
            assertEquals(1001, response.getBundle("desc").getInt("memb_seq"));
            Map<String, String> sent = server.lastHeaders();
            assertEquals("JSESSIONID=OLD;", sent.get("cookie"));
            assertEquals("N", sent.get("cipherapplyyn"));
            String cookie = result.getString("cookie");
            // The reply carries a new session id ending in a semicolon, and CookieManager holds it
            // without the semicolon; "JSESSIONID=abc;" would be stored as "JSESSIONID=abc".
            assertTrue(cookie, cookie.matches("JSESSIONID=\\w+;") && !cookie.contains("OLD"));
            assertEquals(cookie.substring(0, cookie.length() - 1), CookieManager.getInstance().getCookie(Key.DOMAIN));
        } finally {
            server.stop();
        }
    }

    @Test
    public void requestPostEncryptedWithoutCookie() throws Exception {
        MemberServer server = TestSupport.startServer();
        try {
            Setting.putString("cookie", "JSESSIONID=OLD;");
            // Arguments false, true: no cookie is sent and the body is encrypted.
            Bundle result = RestRequestor.requestPost(LOGIN, login("ceo01", "pass1234"), false, true);

            // The body is only data=<cipher text>: the server finds no member id in it.
            Map<String, String> sent = server.lastHeaders();
            // The expected body is rebuilt by joining the fields as key=value with "&", encrypting
            // that text, URL-encoding it and prefixing "data="; only its length is compared,
            // through content-length.
            String body = "data=" + URLEncoder.encode(EncryptUtil.encrypt(
                    "loginoutItem.memb_id=ceo01&loginoutItem.memb_pwd=pass1234"), "UTF-8");
            assertEquals(String.valueOf(body.length()), sent.get("content-length"));
            assertEquals(0, ((Bundle) result.getParcelable("response")).getInt("userCount"));
            assertEquals("Y", sent.get("cipherapplyyn"));
            // Without the cookie flag there is no cookie header and no cookie in the result, and
            // CookieManager stays empty for the domain.
            assertFalse(sent.containsKey("cookie"));
            assertFalse(result.containsKey("cookie"));
            assertNull(CookieManager.getInstance().getCookie(Key.DOMAIN));

            // With no active network, the request returns a result whose message is the
            // network-unavailable text.
            network(null);
            Bundle offline = RestRequestor.requestPost(LOGIN, login("ceo01", "pass1234"), true, false);
            assertEquals(app.getString(R.string.network_unavailable), offline.getBundle("result").getString("message"));
        } finally {
            server.stop();
        }
    }

    @Test
    public void encryptGivesEmptyWithTheEmptySourceKey() {
        assertEquals("", EncryptUtil.encrypt("loginoutItem.memb_id=ceo01"));
    }

    @Test
    public void seedCbcMatchesKnownVector() throws Exception {
        HexFormat hex = HexFormat.of();
        // RFC 4269 appendix B, third vector: key 4706...6185 encrypts 83A2...1C7D to EE54...0D4A.
        // With the plain block XORed with the IV, CBC's first block is that vector; the second is
        // the PKCS#5 pad (16 x 0x10) XOR the first, through the raw SEED engine.
        byte[] key = hex.parseHex("4706480851e61be85d74bfb3fd956185");
        byte[] iv = hex.parseHex("000102030405060708090a0b0c0d0e0f");
        byte[] block = hex.parseHex("83a2f8a288641fb9a4e9a5cc2f131c7d");
        // The 16 input bytes sit at offset 3 of a 22-byte array, so the call must honour the
        // offset and length and ignore the bytes around them.
        byte[] data = new byte[22];
        for (int i = 0; i < 16; i++) {
            data[3 + i] = (byte) (block[i] ^ iv[i]);
        }
        byte[] expected = hex.parseHex("ee54d13ebcae706d226bc3142cd40d4a" + "d6d05c9978e3e50b187b7d0797ff401a");
        assertArrayEquals(expected, Seedx.SEED_CBC_Encrypt(key, iv, data, 3, 16));
    }

    @Test
    public void setDeviceInfoFillsTheFieldsAndTheAdIdLater() throws Exception {
        // Cleared first, so the checks see values written by this call rather than by an earlier
        // test.
        App.DeviceInfo.AD_ID = null;
        App.DeviceInfo.OS_NAME = null;
        DeviceInfo.getInstance().setDeviceInfo(app);
        assertEquals("ANDROID", App.DeviceInfo.OS_NAME);
        assertEquals(Build.MODEL, App.DeviceInfo.MODELNAME);
        assertEquals("1.2.12", App.DeviceInfo.APP_VERSION_NAME);
        assertEquals("1", App.DeviceInfo.COMPANYCD);
        assertEquals(String.valueOf(Build.VERSION.SDK_INT), App.DeviceInfo.API_LEVEL);
        String adId = com.google.android.gms.ads.identifier.AdvertisingIdClient.getAdvertisingIdInfo(app).getId();
        // AD_ID is filled later, off the calling thread, so the test waits for it and then
        // compares it with the id read directly above.
        TestSupport.await(() -> App.DeviceInfo.AD_ID != null);
        assertEquals(adId, App.DeviceInfo.AD_ID);
    }
}
