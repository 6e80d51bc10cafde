// Stand-in for androidx.activity.OnBackPressedDispatcher: gives a back press to the last added
// enabled callback, or else runs the fallback.
package androidx.activity;

import android.app.Activity;

import java.util.ArrayList;

public final class OnBackPressedDispatcher {
    final ArrayList<OnBackPressedCallback> mCallbacks = new ArrayList<>();
    private final Runnable mFallbackOnBackPressed;

    public OnBackPressedDispatcher(Runnable fallbackOnBackPressed) {
        mFallbackOnBackPressed = fallbackOnBackPressed;
    }

    /**
     * The owner is ignored, so the callback stays until remove() is called. The library removes it
     * when the owner is destroyed.
     */
    public void addCallback(Activity owner, OnBackPressedCallback onBackPressedCallback) {
        onBackPressedCallback.remove();
        onBackPressedCallback.mDispatcher = this;
        mCallbacks.add(onBackPressedCallback);
    }

    public void onBackPressed() {
        for (int i = mCallbacks.size() - 1; i >= 0; i--) {
            if (mCallbacks.get(i).isEnabled()) {
                mCallbacks.get(i).handleOnBackPressed();
                return;
            }
        }
        if (mFallbackOnBackPressed != null) {
            mFallbackOnBackPressed.run();
        }
    }
}
