package ui;

import android.os.AsyncTask;

import kr.co.jaltaRen.android.IntroActivity;
import kr.co.jaltaRen.android.util.DeviceInfo;

/**
 * Gathers the device info that every request sends, off the main thread.
 */
public final class ConfigLoadTask extends AsyncTask<Void, Void, Void> {
    public final IntroActivity activity;

    public ConfigLoadTask(IntroActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Void doInBackground(Void... nothing) {
        DeviceInfo.getInstance().setDeviceInfo(this.activity);
        return null;
    }
}
