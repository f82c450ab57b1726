/*
 * Forwards background tint, insets and nested-scroll calls to View methods from API 21. From here
 * on, the tint is stored on the view itself instead of in ViewCompatBase's weak maps.
 */
package android.support.v4.view;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

/**
 * View calls from API 21.
 */
class ViewCompatLollipop {
    static void setBackgroundTintList(View view, ColorStateList list) {
        view.setBackgroundTintList(list);
    }

    static ColorStateList getBackgroundTintList(View view) {
        return view.getBackgroundTintList();
    }

    static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        view.setBackgroundTintMode(mode);
    }

    static PorterDuff.Mode getBackgroundTintMode(View view) {
        return view.getBackgroundTintMode();
    }

    static void requestApplyInsets(View view) {
        view.requestApplyInsets();
    }

    /**
     * Stops every view, not only those implementing NestedScrollingChild as in the base variant.
     */
    static void stopNestedScroll(View view) {
        view.stopNestedScroll();
    }
}
