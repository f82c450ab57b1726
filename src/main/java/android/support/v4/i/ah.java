package android.support.v4.i;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * View calls from API 21.
 */
class ah {
    static void a(View view, ColorStateList list) {
        view.setBackgroundTintList(list);
    }

    static ColorStateList b(View view) {
        return view.getBackgroundTintList();
    }

    static void a(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    static PorterDuff.Mode c(View view) {
        return view.getBackgroundTintMode();
    }

    static void a(View view) {
        view.requestApplyInsets();
    }

    static void d(View view) {
        view.stopNestedScroll();
    }
}
