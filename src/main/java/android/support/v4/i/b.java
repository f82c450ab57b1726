package android.support.v4.i;

import android.view.View;

/**
 * Wraps the platform accessibility delegate that aa sets on a view.
 */
public class b {
    private final View.AccessibilityDelegate a = new View.AccessibilityDelegate();

    public View.AccessibilityDelegate a() {
        return a;
    }
}
