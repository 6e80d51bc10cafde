/*
 * Hosts the main WebView screen. onCreate registers the back callback and an activity-result
 * launcher, configures the WebView (JavaScript, DOM storage, no cache, zoom, multiple windows),
 * attaches the Android JavaScript bridge, the clients and the download listener, and sets
 * AppConstants.webReady. It then either starts LoginTask with the stored credentials when
 * auto-login is on or calls loadMainPage, and it requests the FCM token. onResume calls
 * postParkSeq once AppConstants shows login done and a post pending. startDownload hands files to
 * DownloadManager with a completion receiver that is unregistered when replaced or in onDestroy.
 */
package kr.co.jaltaRen.android;

import download.DownloadRequestCompat;

import receiver.DownloadCompleteReceiver;

import ui.AppDownloadListener;
import ui.BackPressedCallback;
import ui.ExitDialogListener;
import app.ui.LoginTask;
import app.ui.MainWebViewClient;
import ui.ResultCallback;
import app.dialog.ConfirmDialogFragment;

import kr.co.jaltaRen.android.database.Setting;

import data.AppConstants;

import content.ReceiverCompat;

import android.app.DownloadManager;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.URLUtil;
import android.webkit.ValueCallback;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;

public class MainActivity extends FragmentActivity {
    public WebView webView;
    public ValueCallback filePathCallback;

    /**
     * Id of the most recently enqueued download; 0 until startDownload first succeeds, and each
     * new download overwrites it.
     */
    public Long downloadId = 0L;

    public static final int defaultState = 0;
    public final Boolean requesting = false;
    /**
     * Starts false because requesting is false; the back key resets it to false after removing the
     * dialog fragment.
     */
    public Boolean dialogShown = requesting;
    public ActivityResultLauncher<Intent> activityLauncher;
    /**
     * Headers sent with each loadUrl in loadMainPage; postUrl in postParkSeq takes no headers, so
     * that request goes without them.
     */
    public HashMap extraHeaders;
    /**
     * Empty at start, so neither exit-page prefix in onKeyDown matches until it holds a URL.
     */
    public String currentUrl = "";

    public final BackPressedCallback backPressedCallback = new BackPressedCallback(this);
    public final MainWebViewClient webViewClient = new MainWebViewClient(this);
    public final AppDownloadListener downloadListener = new AppDownloadListener(this);
    /**
     * At most one receiver is registered at a time: startDownload unregisters the old one first,
     * and onDestroy unregisters the last.
     */
    public DownloadCompleteReceiver downloadReceiver;

    @Override
    public final void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_main );

        // 메인 생명주기 등록
        getOnBackPressedDispatcher().addCallback(this, this.backPressedCallback);
        // The launcher must be registered here, before the activity is started, as the Activity
        // Result API requires.
        ResultCallback resultCallback = new ResultCallback(this);
        activityLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), resultCallback);

        extraHeaders = new HashMap();
        extraHeaders.put("...", "...");

        webView = findViewById(R.id.main_webview);
        webView.setInitialScale(1);
        WebSettings settings = webView.getSettings();
        settings.setSupportZoom(true);
        settings.setBuiltInZoomControls(true);
        settings.setDisplayZoomControls(false); //스크린 줌 버튼 불필요시
        settings.setUseWideViewPort(true);
        settings.setJavaScriptEnabled(true); // js 사용가능설정
        // With LOAD_NO_CACHE and the clearCache(true) call below, which also removes disk files,
        // each page is fetched from the network.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setSupportMultipleWindows(true);
        settings.setDomStorageEnabled(true);

        // Fixed at 100 percent so the system font size does not scale page text.
        settings.setTextZoom(100);

        webView.clearCache(true);
        webView.clearHistory();

        JavaScriptInterface androidJsInterface = new JavaScriptInterface(this);
        // Page scripts reach this object as window.Android; on API 17 and above only its
        // @JavascriptInterface methods are exposed.
        webView.addJavascriptInterface(androidJsInterface, "Android");

        webView.setWebViewClient(webViewClient);
        webView.setWebChromeClient(new WebChromeViewClient());
        webView.setDownloadListener(downloadListener);

        AppConstants.webReady = true;

        // Logs in again only when auto-login is stored as on; otherwise the main page loads
        // directly.
        if (Setting.getBoolean("ceoAutoLoginValue"))
        {
            // 자동 로그인
            synchronized (this)
            {
                // loggedIn is reset to false before the login task starts, so onResume skips
                // postParkSeq until it is true again.
                AppConstants.loggedIn = requesting;
                if (!requesting)
                {
                    try
                    {
                        String id_val = Setting.getString("ceoId");
                        String pwd_val = Setting.getString("ceoPwd");
                        new LoginTask(this, id_val, pwd_val).execute();
                    }
                    catch (Exception ex)
                    {
                        ex.printStackTrace();
                    }
                }
            }
        }
        else
        {
            // Without auto-login the stored ID and password are not read and no login request is
            // made.
            loadMainPage();
        }

        //  푸시 알림  토큰을 가져오는 PUSH 서비스
        ResultCallback resultCallback2 = new ResultCallback(this);

        // The token result is handed to the listener on the main thread.
        FirebaseMessaging.getInstance().getToken().addOnCompleteListener(resultCallback2);
    }

    @Override public final void onResume()
    {
        super.onResume();

        // Both flags are needed; postParkSeq clears postPending, so each pending post is sent
        // once.
        if (AppConstants.loggedIn && AppConstants.postPending)
        {
            postParkSeq();
        }
    }

    @Override public final boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (dialogShown)
            {
                FragmentManager fragmentManager = getSupportFragmentManager();
                // Removes the fragment in the R.id.dialog container and reports the key as not
                // consumed by returning false.
                fragmentManager.beginTransaction().remove(fragmentManager.findFragmentById(R.id.dialog)).commit();

                dialogShown = false;
                return false;
            }
            else
            {
               // On these two pages back does not navigate but asks to exit; the three exit paths
               // pass codes 1, 2 and 3 to ExitDialogListener.
               if(currentUrl.startsWith("https://smartservice.iparking.co.kr/mobile/arf/b2ccore/mypage/myPageMainMug.do"))
               {
                   // 앱 종료
                   ConfirmDialogFragment.newInstance(getString(R.string.exit_title), getString(R.string.exit_message), true, new ExitDialogListener(1), null).show(getSupportFragmentManager(), "AppTermination");
                   return false;
               }
               else if(currentUrl.startsWith("https://smartservice.iparking.co.kr/mobile/arf/basis/sample/sampleCeoNoParkViewMug.do"))
               {
                   // 계약 없는 경우
                   // 앱 종료
                   ConfirmDialogFragment.newInstance(getString(R.string.exit_title), getString(R.string.exit_message), true, new ExitDialogListener(2), null).show(getSupportFragmentManager(), "AppTermination");
                   return false;
               }
               else
               {
                   // On any other page back walks the WebView history, and only when no history is
                   // left does it ask to exit.
                   if (MainActivity.this.webView.canGoBack())
                   {
                       // 뒤로 가기
                       MainActivity.this.webView.goBack();
                       return false;
                   }
                   else
                   {
                       // 앱 종료
                       ConfirmDialogFragment.newInstance(getString(R.string.exit_title), getString(R.string.exit_message), true, new ExitDialogListener(3), null).show(getSupportFragmentManager(), "AppTermination");
                       return false;
                   }
               }
            }
        }
        else
        {
            // Keys other than back get the default handling.
            return super.onKeyDown(keyCode, event);
        }
    }

    public final void loadMainPage()
    {
        // A launch with no extras opens the main page; with extras, only noPark equal to "1" loads
        // the no-contract page, so noPark "0" or absent loads nothing here.
        if (getIntent().getExtras() == null)
        {
            // 메인 페이지로
            webView.loadUrl("https://smartservice.iparking.co.kr/mobile/arf/b2ccore/mypage/myPageMainMug.do", extraHeaders);
        }
        else // 푸시 알림으로 앱 실행 처리
        {
            // 푸시 알림에서 계약없음으로 실행된 경우
            if ("1".equals(MainActivity.this.getIntent().getExtras().getString("noPark")))
            {
                webView.loadUrl("https://smartservice.iparking.co.kr/mobile/arf/basis/sample/sampleCeoNoParkViewMug.do", extraHeaders);
            }
        }
    }

    public final void postParkSeq()
    {
        String postUrl = AppConstants.postUrl;
        String postData = "";

        try
        {
            // Form-encodes the value, e.g. parkSeq "12 3" becomes the body parkSeq=12+3.
            postData += "parkSeq=" + URLEncoder.encode(AppConstants.parkSeq, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }

        // getBytes uses the platform default charset, but the encoded body is plain ASCII.
        webView.postUrl(postUrl, postData.getBytes());

        // Cleared after posting so the next onResume does not post again.
        AppConstants.postPending = false;
    }

    public final void startDownload(String url, String UserAgent, String contentDisposition, String mimetype)
    {
        try
        {
            DownloadManager.Request request = new DownloadManager.Request(Uri.parse(url));
            DownloadManager dm = (DownloadManager) this.getSystemService(DOWNLOAD_SERVICE);
            // Takes the name from Content-Disposition when present, e.g. attachment;
            // filename=report.pdf gives report.pdf, and otherwise from the URL and MIME type.
            String filename = URLUtil.guessFileName(url, contentDisposition, mimetype);

            // Copies the WebView's cookies for this URL so the download request carries the same
            // session as the page.
            request.addRequestHeader("Cookie", CookieManager.getInstance().getCookie(url));
            request.setMimeType(mimetype);
            request.addRequestHeader("User-Agent", UserAgent);
            request.setDescription("Downloading File");
            request.setAllowedOverMetered(true);
            request.setAllowedOverRoaming(true);
            request.setTitle(filename);

            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            {
                DownloadRequestCompat.configure(request);
            }
            request.allowScanningByMediaScanner();
            request.setAllowedOverMetered(true);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            // Saves into the public Downloads directory under the guessed name.
            request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, filename);

            downloadId = dm.enqueue(request);

            // The previous receiver is unregistered before a new one is made, so a second download
            // does not leave two registered.
            if (downloadReceiver != null) {
                this.unregisterReceiver(downloadReceiver);
                downloadReceiver = null;
            }
            downloadReceiver = new DownloadCompleteReceiver(this, dm);
            IntentFilter filter = new IntentFilter();
            filter.addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
            ReceiverCompat.register(this, downloadReceiver, filter, 1);

            Toast.makeText(this, "다운로드 시작.." , Toast.LENGTH_SHORT).show();
        } catch(Exception ex){
            Toast.makeText(this, "다운로드를 시작할 수 없습니다.", Toast.LENGTH_SHORT).show();
        }

        // "download" 이벤트 기록
        try {
            // Runs outside the first try, so the event is logged even when the download could not
            // start; analytics errors are ignored.
            FirebaseAnalytics.getInstance(this).logEvent("download", null);
        } catch (Exception e){ }
    }

    @Override public final void onDestroy()
    {
        // Unregistered here so the registration does not outlive the activity.
        if (downloadReceiver != null) {
            this.unregisterReceiver(downloadReceiver);
            downloadReceiver = null;
        }
        super.onDestroy();
    }

    // 저장소 권한 요청 결과
    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Only request code 101 with a non-empty result is handled; a granted result asks the user
        // to retry rather than restarting the download.
        if (requestCode == 101 && grantResults.length > 0) {
            if (grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                Toast.makeText(this, "저장소 권한이 허용되었습니다. 다운로드를 다시 시도하세요.", Toast.LENGTH_SHORT).show();
            }
            else {
                Toast.makeText(this, "저장소 권한이 거부되었습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
