// Stand-in for androidx.activity.OnBackPressedCallback: a back-press handler, enabled or not,
// that can be removed from its dispatcher.
package androidx.activity;

public abstract class OnBackPressedCallback {
    private boolean mEnabled;
    OnBackPressedDispatcher mDispatcher;

    public OnBackPressedCallback(boolean enabled) {
        mEnabled = enabled;
    }

    public abstract void handleOnBackPressed();

    public final boolean isEnabled() {
        return mEnabled;
    }

    public final void remove() {
        if (mDispatcher != null) {
            mDispatcher.mCallbacks.remove(this);
            mDispatcher = null;
        }
    }
}
