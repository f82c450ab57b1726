package android.support.v4.view;

import android.view.View;

/**
 * Wraps the platform accessibility delegate that ViewCompat sets on a view.
 */
public class AccessibilityDelegateCompat {
    private final View.AccessibilityDelegate mBridge = new View.AccessibilityDelegate();

    public View.AccessibilityDelegate getBridge() {
        return mBridge;
    }
}
