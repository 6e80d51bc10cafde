/*
 * Exposes two methods to page JavaScript: one opens the dialer with the given string parsed as a
 * URI as-is, the other clears application data through App.
 */
package kr.co.jaltaRen.android;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.webkit.JavascriptInterface;

import app.App;

public class JavaScriptInterface {

    Context context;

    JavaScriptInterface(Context context) { this.context = context; }

    @JavascriptInterface
    public void callNumber(String phone) {
        Intent call = new Intent(Intent.ACTION_DIAL, Uri.parse(phone));
        context.startActivity(call);
    }

    @JavascriptInterface
    public void clearCache() {
        App.get().clearApplicationData();
    }

}
