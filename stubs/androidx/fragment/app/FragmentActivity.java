// Stand-in for androidx.fragment.app.FragmentActivity: a platform Activity with a fragment
// manager, a back-press dispatcher and activity-result launchers.
package androidx.fragment.app;

import android.app.Activity;
import android.content.Intent;
import android.util.SparseArray;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import java.util.function.BiConsumer;

public class FragmentActivity extends Activity {
    private final FragmentManager mFragments = new FragmentManager(this);
    private final OnBackPressedDispatcher mBackDispatcher = new OnBackPressedDispatcher(() -> super.onBackPressed());
    private final SparseArray<BiConsumer<Integer, Intent>> mResultHandlers = new SparseArray<>();
    private int mNextRequestCode = 0x10000;

    public FragmentManager getSupportFragmentManager() {
        return mFragments;
    }

    public final OnBackPressedDispatcher getOnBackPressedDispatcher() {
        return mBackDispatcher;
    }

    @Override
    public void onBackPressed() {
        mBackDispatcher.onBackPressed();
    }

    /**
     * Unlike ComponentActivity, which throws IllegalStateException when this is called once the
     * activity is STARTED, this stub registers at any time and hands out request codes counting up
     * from 0x10000 instead of random ones.
     */
    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(
            ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        final int requestCode = mNextRequestCode++;
        mResultHandlers.put(requestCode,
                (resultCode, data) -> callback.onActivityResult(contract.parseResult(resultCode, data)));
        return new ActivityResultLauncher<I>() {
            @Override
            public void launch(I input) {
                startActivityForResult(contract.createIntent(FragmentActivity.this, input), requestCode);
            }
        };
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        BiConsumer<Integer, Intent> handler = mResultHandlers.get(requestCode);
        if (handler != null) {
            handler.accept(resultCode, data);
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
