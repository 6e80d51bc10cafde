/*
 * Sends form-encoded POST requests to the app's server and packs the outcome into a Bundle for
 * callers. sendRequest builds the URL from Key.DOMAIN plus the path, checks connectivity first,
 * attaches any stored cookie and the device headers from setCommonHeaders, and then executes with
 * 10-second timeouts. Cookies received in the exchange are copied into the WebView CookieManager
 * and also returned as one "name=value;" string. Each failure path puts the same error bundle,
 * with resultcode "-1", under both "result" and "response", while success puts the parsed JSON
 * under "response" only.
 */
package app.network;

import android.os.Bundle;
import android.webkit.CookieManager;

import app.App;
import app.Key;

import java.util.ArrayList;
import java.util.List;

import kr.co.jaltaRen.android.R;
import kr.co.jaltaRen.android.database.Setting;
import kr.co.jaltaRen.android.util.DeviceUtil;
import kr.co.jaltaRen.android.util.EncryptUtil;
import kr.co.jaltaRen.android.util.converter.JsonConverter;

import org.apache.http.HttpResponse;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public abstract class ServiceClient {
    /**
     * Callers can tell failure by the presence of "result", since the success branch never sets
     * it; "cookie" appears only on success when cookies arrived.
     */
    public static Bundle sendRequest(String path, ArrayList params) {
        String serverUrl = Key.DOMAIN.concat(path);
        Bundle outBundle = new Bundle();
        // Checked before any client exists, so offline calls return at once and the finally block
        // below is not involved.
        if (!DeviceUtil.isNetworkAvailable()) {
            Bundle noNetworkResult = new Bundle();
            noNetworkResult.putString("resultcode", "-1");
            noNetworkResult.putString("message", App.get().getString(R.string.network_unavailable));
            // The same bundle goes under both keys so code reading either key sees the error.
            outBundle.putBundle("result", noNetworkResult);
            outBundle.putParcelable("response", noNetworkResult);
            return outBundle;
        }
        DefaultHttpClient httpClient = null;
        try {
            try {
                httpClient = new DefaultHttpClient();
                HttpParams httpParams = httpClient.getParams();
                // Both values are milliseconds: 10 seconds to connect and 10 seconds of socket
                // inactivity while waiting for data.
                HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
                HttpConnectionParams.setSoTimeout(httpParams, 10000);
                HttpPost httpPost = new HttpPost(serverUrl);
                httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded");
                setCommonHeaders(httpPost);
                try {
                    // When no cookie is saved under "cookie", the request goes out without a
                    // Cookie header.
                    String cookie = Setting.getString("cookie");
                    if (cookie != null) {
                        httpPost.addHeader("Cookie", cookie);
                    }
                    String encryptData = EncryptUtil.encrypt(URLEncodedUtils.format(params, "UTF-8"));
                    List<BasicNameValuePair> sendList = new ArrayList<>();
                    sendList.add(new BasicNameValuePair("data", encryptData));
                    // The plain parameters are sent; the encrypted list is not used
                    httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
                    HttpResponse response = httpClient.execute(httpPost);
                    // A new DefaultHttpClient starts with an empty cookie store, so these are the
                    // cookies received during this request.
                    List<Cookie> cookies = httpClient.getCookieStore().getCookies();
                    StringBuffer cookieBuf = new StringBuffer();
                    if (cookies != null && cookies.size() != 0) {
                        for (Cookie cookieItem : cookies) {
                            CookieManager cm = CookieManager.getInstance();
                            String value = cookieItem.getName() + "=" + cookieItem.getValue();
                            // Two cookies A=1 and B=2 build the string "A=1;B=2;".
                            cookieBuf.append(value);
                            cookieBuf.append(";");
                            cm.setCookie(Key.DOMAIN, value);
                            // Called inside the loop, so the WebView cookie store is flushed once
                            // per cookie.
                            CookieManager.getInstance().flush();
                        }
                    }
                    String respLine = response.getStatusLine().toString();
                    int respCode = response.getStatusLine().getStatusCode();
                    // The body is read before the status check, so error responses are consumed as
                    // well.
                    String respEntity = EntityUtils.toString(response.getEntity(), "UTF-8");
                    // Only status 200 with a non-empty body counts as success; a 204, or a 200
                    // with an empty body, falls to the error branch with the status line in its
                    // message.
                    if (respCode == 200 && respEntity != null && respEntity.length() != 0) {
                        outBundle.putParcelable("response", JsonConverter.readFromString(respEntity));
                        if (cookieBuf.length() > 0) {
                            outBundle.putString("cookie", cookieBuf.toString());
                        }
                    } else {
                        Bundle statusErrorResult = new Bundle();
                        statusErrorResult.putString("resultcode", "-1");
                        statusErrorResult.putString("message", "응답 코드 오류(" + respLine + ")");
                        outBundle.putBundle("result", statusErrorResult);
                        outBundle.putParcelable("response", statusErrorResult);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Bundle errorResult = new Bundle();
                    errorResult.putString("resultcode", "-1");
                    errorResult.putString("message", App.get().getString(R.string.data_received_unavailabe));
                    outBundle.putBundle("result", errorResult);
                    outBundle.putParcelable("response", errorResult);
                    return outBundle;
                }
            } catch (Exception e) {
                e.printStackTrace();
                Bundle errorResult = new Bundle();
                errorResult.putString("resultcode", "-1");
                errorResult.putString("message", App.get().getString(R.string.data_received_unavailabe));
                outBundle.putBundle("result", errorResult);
                outBundle.putParcelable("response", errorResult);
                return outBundle;
            }
        } finally {
            if (httpClient != null) {
                try {
                    httpClient.getConnectionManager().shutdown();
                } catch (Exception e) {
                }
            }
        }
        return outBundle;
    }

    /**
     * setHeader replaces a header of the same name while addHeader appends, so a second call would
     * add cipherApplyYN and AD_ID again; the ad id goes out under both "adid" and "AD_ID".
     */
    public static void setCommonHeaders(HttpPost httpPost) {
        httpPost.setHeader("separatorDevice", App.DeviceInfo.OS_NAME);
        httpPost.setHeader("appVersion", App.DeviceInfo.APP_VERSION_NAME);
        httpPost.setHeader("reqip", App.DeviceInfo.IP);
        httpPost.setHeader("adid", App.DeviceInfo.AD_ID);
        httpPost.setHeader("deviceOsVersion", App.DeviceInfo.API_LEVEL);
        httpPost.setHeader("opercd", App.DeviceInfo.COMPANYCD);
        httpPost.setHeader("deviceName", App.DeviceInfo.MODELNAME);
        httpPost.addHeader("cipherApplyYN", "N");
        httpPost.setHeader("User-Agent", "Android");
        httpPost.addHeader("AD_ID", App.DeviceInfo.AD_ID);
    }
}
