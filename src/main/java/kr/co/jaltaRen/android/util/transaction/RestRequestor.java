/*
 * Sends form POST requests to Key.DOMAIN plus a path and packs the outcome into a Bundle.
 * requestPost stores its encrypt flag in a static field before calling setHeaderParameters, which
 * reads that field to fill the cipherApplyYN header. Every failure path returns a Bundle whose
 * "response" and "result" both hold an error with resultcode "-1".
 */
package kr.co.jaltaRen.android.util.transaction;

import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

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
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.cookie.Cookie;
import org.apache.http.impl.client.DefaultHttpClient;
import org.apache.http.message.BasicNameValuePair;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;
import org.apache.http.util.EntityUtils;

public class RestRequestor {
	
	private static boolean       encrypt          =  false;
	private static String        TAG = "RestRequestor";
	public static Bundle requestPost(String requestPath, ArrayList<NameValuePair> params, boolean includeCookie, boolean encrypt){
		// This must happen before setHeaderParameters runs, since that method reads this field
		// rather than taking a parameter.
		RestRequestor.encrypt = encrypt;

		String urlPath = Key.DOMAIN +  requestPath;

		DefaultHttpClient httpClient = null;
		Bundle result = new Bundle();
		
		// When offline, the error Bundle is returned before any client exists, so the finally
		// block is never reached.
		if(!DeviceUtil.isNetworkAvailable()) {
			Bundle error = new Bundle();
			error.putString("resultcode", "-1");
			error.putString("message", App.get().getString(R.string.network_unavailable));
			result.putBundle("result", error);
			result.putParcelable("response", error);
		
			return result;
		}
		try {
		
			httpClient = new DefaultHttpClient();

			HttpParams httpParams = httpClient.getParams();
			// The connect and read timeouts are both 10,000 ms, so a stalled server ends in the
			// catch block.
			HttpConnectionParams.setConnectionTimeout(httpParams, 10000);
			HttpConnectionParams.setSoTimeout(httpParams, 10000);
			
			HttpPost httpPost = new HttpPost(urlPath);
			httpPost.addHeader("Content-Type", "application/x-www-form-urlencoded");
			
			httpPost = setHeaderParameters(httpPost);
			try
			{
				Log.e("cookie includeCookie", "includeCookie :: " + includeCookie);
				Log.e("cookie requestPost", "requestPost :: " + (Setting.getString("cookie") != null));
			} catch (Exception e)
			{
				Log.e("cookie requestPost", "requestPost :: X");
			}
			
			if(includeCookie){
				String cookie = Setting.getString("cookie");
				if(cookie != null) 
					httpPost.addHeader("Cookie",cookie);
			}

			// The encoded form is built and encrypted even when encrypt is false. For params a=1
			// and b=2 it is "a=1&b=2", which is encrypted into the single "data" field.
			String       param        = params == null ? "" : URLEncodedUtils.format(params, "UTF-8");
			String       encrypted    = EncryptUtil.encrypt(param);
			List<NameValuePair> contents =  new ArrayList<NameValuePair>();
			
			contents.add(new BasicNameValuePair("data", encrypted));
			
			// With null params no entity is set in either mode, so the POST is sent with an empty
			// body.
			if(encrypt) {
				if(params != null) {
					httpPost.setEntity(new UrlEncodedFormEntity(contents, "UTF-8"));
				}
			} else {
				if(params != null) {
					httpPost.setEntity(new UrlEncodedFormEntity(params, "UTF-8"));
				}
			}
			
			HttpResponse httpResponse = httpClient.execute(httpPost);
			// 세션 생성을 위한 쿠키 가져오기
			List<Cookie> cookies = httpClient.getCookieStore().getCookies();
			
			StringBuffer cookieString = new StringBuffer();
			// Each server cookie is appended to cookieString as "name=value;" and set on the
			// WebView CookieManager for Key.DOMAIN. The store is synced after every cookie,
			// through CookieSyncManager below API 21 and through flush from 21 on.
			if(includeCookie && cookies != null && cookies.size() != 0) {
				CookieManager cookieManager = CookieManager.getInstance();
				for(Cookie cookie : cookies) {
					String value = cookie.getName() + "=" + cookie.getValue();
					cookieString.append(value).append(";");
					cookieManager.setCookie(Key.DOMAIN, value);
					if(Build.VERSION.SDK_INT < 21) {
						CookieSyncManager.getInstance().startSync();
						CookieSyncManager.getInstance().sync();
					} else {
						CookieManager.getInstance().flush();
					}
				}
			}
			
			String status   = httpResponse.getStatusLine().toString();
			int  code       = httpResponse.getStatusLine().getStatusCode();
			String data     = EntityUtils.toString(httpResponse.getEntity(), "UTF-8");
			
			// Any status other than 200, or an empty body, gives an error whose message includes
			// the full status line.
			if(code != 200 || data == null || data.length() == 0) {
				Bundle error = new Bundle();
				error.putString("resultcode", "-1");
				error.putString("message", "응답 코드 오류(" + status + ")");
				result.putBundle("result", error);
				result.putParcelable("response", error);
				
			} else {

				// On success only "response" is set and there is no "result" key. "cookie" is
				// added only when cookies were captured, which requires includeCookie.
				result.putParcelable("response", JsonConverter.readFromString(data));

				if( cookieString.length() > 0 ) {
					result.putString("cookie", cookieString.toString());
				}
				try
				{
					Log.e("cookie --", "cookie :: " + cookieString.length());
				} catch (Exception e)
				{
					Log.e("cookie --", "cookie :: X");
				}
			}
		} catch(Exception e) {
			e.printStackTrace();
			Bundle error = new Bundle();
			error.putString("resultcode", "-1");
			error.putString("message", App.get().getString(R.string.data_received_unavailabe));
			result.putBundle("result", error);
			result.putParcelable("response", error);
			
		} finally {
			// Shutting down releases the client's connections. Any error from the shutdown is
			// ignored so that it cannot replace the result.
			if(httpClient != null) {
				try {
					httpClient.getConnectionManager().shutdown();
				}catch(Exception e) {}
			}
		}
		
		return result;
		
	}
	
	public static HttpPost setHeaderParameters(HttpPost httpPost){
		
		// The identification headers come from App.DeviceInfo. setHeader replaces any header with
		// the same name, and the ad ID is sent twice, as adid and as AD_ID.
		httpPost.setHeader("separatorDevice", App.DeviceInfo.OS_NAME);
		httpPost.setHeader("appVersion",      App.DeviceInfo.APP_VERSION_NAME);
		httpPost.setHeader("reqip",           App.DeviceInfo.IP);
		httpPost.setHeader("adid",            App.DeviceInfo.AD_ID);
		httpPost.setHeader("deviceOsVersion", App.DeviceInfo.API_LEVEL);
		httpPost.setHeader("opercd",          App.DeviceInfo.COMPANYCD);
		httpPost.setHeader("deviceName",      App.DeviceInfo.MODELNAME);
		if(encrypt){
			httpPost.addHeader("cipherApplyYN", "Y");
		}
		else {
			httpPost.addHeader("cipherApplyYN", "N");
		}

		httpPost.setHeader("User-Agent", "Android");
		httpPost.addHeader("AD_ID", App.DeviceInfo.AD_ID);
		return httpPost;
	}
	
	
	
}
