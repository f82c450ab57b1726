package android.support.v4.i;

import android.view.View;

/**
 * View calls from API 14.
 */
class ad {
    static void a(View view, Object delegate) {
        view.setAccessibilityDelegate((View.AccessibilityDelegate) delegate);
    }
}
