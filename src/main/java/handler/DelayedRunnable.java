package handler;

import android.content.Intent;

import kr.co.jaltaRen.android.IntroActivity;
import kr.co.jaltaRen.android.LoginActivity;
import kr.co.jaltaRen.android.MainActivity;
import kr.co.jaltaRen.android.database.Setting;

/**
 * The step after the splash: MainActivity for a stored auto-login, else LoginActivity, with the
 * splash's extras (a push's noPark) handed on; the splash then finishes.
 */
public final class DelayedRunnable implements Runnable {
    public final int kind;
    public final IntroActivity activity;

    public DelayedRunnable(int kind, IntroActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void run() {
        Class<?> next = Setting.getBoolean("ceoAutoLoginValue") ? MainActivity.class : LoginActivity.class;
        Intent intent = new Intent(this.activity, next);
        if (this.activity.getIntent().getExtras() != null) {
            intent.putExtras(this.activity.getIntent().getExtras());
        }
        this.activity.startActivity(intent);
        this.activity.finish();
    }
}
