package android.support.v4.view;

import android.view.View;

/**
 * View calls from API 19.
 */
class ViewCompatKitKat {
    static boolean isAttachedToWindow(View view) {
        return view.isAttachedToWindow();
    }
}
