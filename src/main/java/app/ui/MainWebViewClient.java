/*
 * Steers navigation inside MainActivity's WebView. tel links open the dialer, logout and
 * login-form URLs close the activity and open LoginActivity, and one settings URL shows
 * NotificationSettingsFragment natively. Other URLs are loaded again with the activity's extra
 * headers. After each page load cookies are flushed and the URL is recorded in
 * activity.currentUrl.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;


import kr.co.jaltaRen.android.LoginActivity;
import kr.co.jaltaRen.android.MainActivity;
import kr.co.jaltaRen.android.R;
import kr.co.jaltaRen.android.database.Setting;

public final class MainWebViewClient extends WebViewClient {
	public final MainActivity activity;

	public MainWebViewClient(final MainActivity activity) {
		this.activity = activity;
	}

	@Override
	public final void onPageFinished(final WebView view, final String url) {
		super.onPageFinished(view, url);
		try {
			// Writes pending cookies to storage; any failure is ignored so that currentUrl is
			// still updated.
			CookieManager.getInstance().flush();
		} catch (final Exception e) {
		}
		activity.currentUrl = url;
	}

	@Override
	public final boolean shouldOverrideUrlLoading(final WebView view, final String url) {
		if (url.startsWith("tel:")) {
			final Intent intent = new Intent("android.intent.action.DIAL", Uri.parse(url));
			view.getContext().startActivity(intent);
			return true;
		}
		if (url.endsWith("logoutChekMug.do")) {
			// Only the logout branch turns auto login off; the login-form branch below leaves the
			// flag as it is.
			Setting.putBoolean("ceoAutoLoginValue", false);
			activity.webView.clearHistory();
			activity.finish();
			final Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
			// CLEAR_TOP removes activities above an existing LoginActivity in the task, and
			// NEW_TASK lets it start after this activity has been finished.
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
			return true;
		} else if (url.endsWith("loginFormMug.do")) {
			activity.webView.clearHistory();
			activity.finish();
			final Intent intent = new Intent(activity.getApplicationContext(), LoginActivity.class);
			intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK);
			activity.startActivity(intent);
			return true;
		} else if (url.startsWith("https://mobile.service.example/mobile/arf/basis/setting/notification")) {
			// show the native notification settings instead of the web page
			// replaces the container's content
			activity.getSupportFragmentManager().beginTransaction().replace(R.id.dialog, new NotificationSettingsFragment()).commit();
			// Marks the native fragment as on screen; NotificationSettingsFragment's back button
			// sets this back to false.
			activity.dialogShown = true;
			return true;
		}
		// Any other URL is loaded again with the activity's extraHeaders added to the request.
		view.loadUrl(url, activity.extraHeaders);
		return false;
	}
}
