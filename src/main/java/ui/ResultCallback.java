/*
 * Acts as two MainActivity callbacks that only log. One logs the result code of an activity
 * launched for a result; the other logs the outcome of a push-token request.
 */
package ui;

import android.util.Log;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kr.co.jaltaRen.android.MainActivity;

/**
 * The login launcher's result callback and the push-token listener of MainActivity; it logs what
 * it gets.
 */
public final class ResultCallback implements ActivityResultCallback<ActivityResult>, OnCompleteListener<String> {
    public final MainActivity activity;

    public ResultCallback(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(ActivityResult result) {
        Log.d("MainActivity", "activity result: " + result.getResultCode());
    }

    @Override
    public final void onComplete(Task<String> task) {
        // getResult is read only after isSuccessful, because on a failed task it throws. The
        // failure branch logs the task's exception as a warning instead.
        if (task.isSuccessful()) {
            Log.d("MainActivity", "push token: " + task.getResult());
        } else {
            Log.w("MainActivity", "push token unavailable", task.getException());
        }
    }
}
