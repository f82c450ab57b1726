/*
 * Reads layout direction and the label-for id from View methods added in API 17, for
 * JbMr1ViewCompatImpl and its subclasses.
 */
package android.support.v4.view;

import android.view.View;

/**
 * View calls from API 17.
 */
class ViewCompatJellybeanMr1 {
    static int getLayoutDirection(View view) {
        return view.getLayoutDirection();
    }

    static int getLabelFor(View view) {
        return view.getLabelFor();
    }
}
