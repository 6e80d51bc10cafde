/*
 * Wipes every cookie in the WebView's store, then flushes the store so the removal is written out.
 */
package background;

import android.webkit.CookieManager;

/**
 * Clears the WebView's cookies off the main thread.
 */
public final class CookieClearRunnable implements Runnable {
    public final int kind;

    public CookieClearRunnable(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        CookieManager cookieManager = CookieManager.getInstance();
        // Passing null means no callback is told when the removal finishes.
        cookieManager.removeAllCookies(null);
        cookieManager.flush();
    }
}
