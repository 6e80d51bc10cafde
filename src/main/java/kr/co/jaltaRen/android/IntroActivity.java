/*
 * Splash screen: onCreate fills the static App.DeviceInfo fields (OS name, model, app version,
 * first non-loopback IPv4 address, company code, API level), starts the advertising-ID task and
 * ConfigLoadTask, and shows the splash image. onStart then handles the notification permission on
 * API 33 and above. Each branch ends by posting DelayedRunnable(5, this) after 1500 ms, either
 * directly from onStart or from onRequestPermissionsResult once the request returns.
 */
package kr.co.jaltaRen.android;

import handler.DelayedRunnable;

import ui.ConfigLoadTask;

import app.util.AdvertisingIdTask;

import app.App;

import android.content.pm.PackageManager;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;
import java.util.List;

public class IntroActivity extends FragmentActivity
{
  public final String[] notificationPermissions = new String[]{android.Manifest.permission.POST_NOTIFICATIONS};
  /**
   * Request code that onRequestPermissionsResult checks to recognise the notification permission
   * request.
   */
  public final Integer permissionRequestCode = 623;
  public final String permissionDeniedMessage = "권한 거부로 인해 푸시 알림을 받을 수 없습니다.";
  public ImageView splashImage;

  @Override
  public final void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_intro);

    splashImage = findViewById(R.id.splash_image);

    App.DeviceInfo.OS_NAME = "ANDROID";
    App.DeviceInfo.MODELNAME = Build.MODEL;

    try
    {
      // If the lookup fails, APP_VERSION_NAME keeps its previous value and startup continues.
      App.DeviceInfo.APP_VERSION_NAME = this.getPackageManager().getPackageInfo(this.getPackageName(), 0).versionName;
    }
    catch (PackageManager.NameNotFoundException e)
    {
      e.printStackTrace();
    }

    // 첫 번째 비루프백 IPv4 주소
    try
    {
      String myIpAddress;
      // Any exception while enumerating interfaces is swallowed by the empty catch, leaving
      // App.DeviceInfo.IP unchanged.
      List<NetworkInterface> interfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
      search:
      for (NetworkInterface intf : interfaces)
      {
        List<InetAddress> addrs = Collections.list(intf.getInetAddresses());
        for (InetAddress addr : addrs)
        {
          if (!addr.isLoopbackAddress())
          {
            if (addr instanceof Inet4Address)
            {
              myIpAddress = addr.getHostAddress();
              App.DeviceInfo.IP = myIpAddress;
              break search;
            }
          }
        }
      }
    }
    catch (Exception ex) { }

    App.DeviceInfo.COMPANYCD = "1";
    App.DeviceInfo.API_LEVEL = String.valueOf(Build.VERSION.SDK_INT);

    // executeOnExecutor on THREAD_POOL_EXECUTOR lets this task run in parallel, while
    // ConfigLoadTask's plain execute() goes through AsyncTask's serial executor.
    new AdvertisingIdTask().executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, this);

    splashImage.setBackgroundResource(R.drawable.app_splash_account);
    new ConfigLoadTask(this).execute();
  }

  @Override
  public final void onStart()
  {
    super.onStart();

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
    {
      // True when the user has denied before; then only the message is shown and no new request is
      // made.
      boolean requirePermission = shouldShowRequestPermissionRationale(android.Manifest.permission.POST_NOTIFICATIONS);
      // 권한 거부 상태이면
      if (requirePermission)
      {
        Toast.makeText(this, permissionDeniedMessage, Toast.LENGTH_SHORT).show();
        new Handler().postDelayed(new DelayedRunnable(5, this), 1500);
      }
      // 그 외에는 권한 요청
      else requestPermissions(notificationPermissions, permissionRequestCode);
    }
    else new Handler().postDelayed(new DelayedRunnable(5, this), 1500);
  }

  @Override
  public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
    super.onRequestPermissionsResult(requestCode, permissions, grantResults);

    // 푸시 알림 권한 처리
    if (requestCode == permissionRequestCode)
    {
      // An empty grantResults means the request was interrupted; no toast then, but the delayed
      // runnable is still posted below.
      if (grantResults.length > 0 && grantResults[0] != PackageManager.PERMISSION_GRANTED) {
        Toast.makeText(this, permissionDeniedMessage, Toast.LENGTH_SHORT).show();
      }
    }

    new Handler().postDelayed(new DelayedRunnable(5, this), 1500);
  }
}
