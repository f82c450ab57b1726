package android.support.v4.i;

import android.view.View;

/**
 * View calls from API 19.
 */
class ag {
    static boolean a(View view) {
        return view.isAttachedToWindow();
    }
}
