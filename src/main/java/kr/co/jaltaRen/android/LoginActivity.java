/*
 * Login screen for manual sign-in. onCreate clears cookies both through CookieClearRunnable on a
 * new thread and directly through CookieManager, stores ceoAutoLoginValue as false and prefills
 * the ID field from the saved ceoId. A tap on the login button checks that the active network is
 * Wi-Fi or mobile and that the trimmed ID and password are not empty, then hands both to
 * ManualLoginTask.
 */
package kr.co.jaltaRen.android;

import app.App;
import app.dialog.LoadingDialogFragment;
import app.util.IdInputFilter;
import ui.ManualLoginTask;

import kr.co.jaltaRen.android.database.Setting;

import background.CookieClearRunnable;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.Menu;
import android.view.View;
import android.webkit.CookieManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

public class LoginActivity extends FragmentActivity implements View.OnClickListener
{
    public LoadingDialogFragment progressDialog;
    public EditText idInput;
    public EditText pwdInput;
    public CheckBox autoLoginCheckBox;
    public final Boolean loggingIn = false;

    @Override public final void onCreate(Bundle bundle)
    {
        super.onCreate(bundle);
        setContentView(R.layout.activity_login);

        // Started on a separate thread, so onCreate does not wait for it.
        new Thread(new CookieClearRunnable(0)).start();

        idInput = findViewById(R.id.id_input);
        // Filters apply in array order: IdInputFilter first, then the 20-character limit.
        idInput.setFilters(new InputFilter[]{new IdInputFilter(), new InputFilter.LengthFilter(20)});
        pwdInput = findViewById(R.id.pwd_input);
        autoLoginCheckBox = findViewById(R.id.chk_login_info);

        Button btn_login = findViewById(R.id.login_btn);
        btn_login.setOnClickListener(this);

        // 이전의 입력한 아이디값 설정
        String ceoId = Setting.getString("ceoId");
        idInput.setText(ceoId);

        //  쿠키 관리자로 쿠키 클리어
        Setting.putBoolean("ceoAutoLoginValue", false);
        // With ceoAutoLoginValue stored as false, MainActivity loads its main page directly
        // instead of starting LoginTask until the flag is set true again.
        CookieManager cookieManager = CookieManager.getInstance();
        cookieManager.removeAllCookies(null);
        // Null callbacks mean the removals report nothing back; flush then writes the cookie store
        // to persistent storage.
        cookieManager.removeSessionCookies(null);
        cookieManager.flush();
    }

    @Override public final boolean onCreateOptionsMenu(Menu menu)
    {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_login, menu);
        // Returning true makes the inflated menu show.
        return true;
    }

    @Override
    public void onClick(View v)
    {
        int id = v.getId();
        if (id == R.id.login_btn)
        {
            ConnectivityManager conn_manager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetworkInfo returns null when no network is active; that case, or any other
            // type such as Ethernet, falls to the network-error toast.
            NetworkInfo info = conn_manager.getActiveNetworkInfo();
            if ((info != null)
              && ((info.getType() == ConnectivityManager.TYPE_WIFI)
                    // 모바일 네트워크
              || ((info.getType() == ConnectivityManager.TYPE_MOBILE))))
            {
                // Locks on the activity instance, so overlapping clicks run this check one at a
                // time.
                synchronized (this)
                {
                    if (!loggingIn)
                    {
                        try
                        {
                            // Trimmed before the check, so an ID of only spaces counts as empty
                            // and focus moves back to the field.
                            String id_val = idInput.getText().toString().trim();
                            if (id_val.length() == 0)
                            {
                                Toast.makeText(App.instance, getString(R.string.input_id), Toast.LENGTH_SHORT).show();
                                idInput.requestFocus();
                            }
                            else
                            {
                                // The password is trimmed too, so " abc " is sent as "abc".
                                String pwd_val = pwdInput.getText().toString().trim();
                                if (pwd_val.length() == 0)
                                {
                                    Toast.makeText(App.instance, getString(R.string.input_password), Toast.LENGTH_SHORT).show();
                                    pwdInput.requestFocus();
                                }
                                else
                                {
                                    // The task gets the activity and both values; what happens on
                                    // success or failure is handled inside ManualLoginTask.
                                    new ManualLoginTask(this, id_val, pwd_val).execute();
                                }
                            }
                        }
                        catch (Exception e)
                        {
                            // Any exception is only logged, and the screen stays as it is.
                            e.printStackTrace();
                        }
                    }
                }
            }
            // 데이터 연결이 되어 있지 않은 경우
            else
            {
                Toast.makeText(this.getApplication(), "네트워크가 원활하지 않아 서버에 접속할 수 없습니다.", Toast.LENGTH_SHORT).show();
            }
        }
    }
}
