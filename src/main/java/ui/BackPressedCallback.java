package ui;

import android.view.KeyEvent;

import androidx.activity.OnBackPressedCallback;

import kr.co.jaltaRen.android.MainActivity;

/**
 * The back callback of MainActivity: hands a back press to the activity's own handling in
 * onKeyDown.
 */
public final class BackPressedCallback extends OnBackPressedCallback {
    public final MainActivity activity;

    public BackPressedCallback(MainActivity activity) {
        super(true);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        this.activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
    }
}
