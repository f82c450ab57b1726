/*
 * Sets the delegate, cast from Object; a non-null value of another type throws.
 */
package android.support.v4.view;

import android.view.View;

/**
 * View calls from API 14.
 */
class ViewCompatICS {
    static void setAccessibilityDelegate(View view, Object delegate) {
        view.setAccessibilityDelegate((View.AccessibilityDelegate) delegate);
    }
}
