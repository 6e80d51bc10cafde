/*
 * Handles a page's request to open a new window by creating a fresh WebView, handing it back
 * through the transport message and returning true.
 */
package kr.co.jaltaRen.android;

import android.os.Message;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

public class WebChromeViewClient extends WebChromeClient
{
    @Override
    public boolean onCreateWindow(WebView v, boolean dialog, boolean userGesture, Message resultMsg)
    {
        WebView result = new WebView(v.getContext());

        WebView.WebViewTransport transport = (WebView.WebViewTransport) resultMsg.obj;
        transport.setWebView(result);
        resultMsg.sendToTarget();

        return true;
    }
}
