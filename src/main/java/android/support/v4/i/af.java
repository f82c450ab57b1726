package android.support.v4.i;

import android.view.View;

/**
 * View calls from API 17.
 */
class af {
    static int a(View view) {
        return view.getLayoutDirection();
    }

    static int b(View view) {
        return view.getLabelFor();
    }
}
