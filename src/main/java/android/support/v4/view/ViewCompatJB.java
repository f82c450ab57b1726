/*
 * Static forwards to View methods from API 16, used by JBViewCompatImpl and later variants. The
 * animation posts here replace the base variant's fixed frame-time delay.
 */
package android.support.v4.view;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View calls from API 16.
 */
class ViewCompatJB {
    static void postInvalidateOnAnimation(View view) {
        view.postInvalidateOnAnimation();
    }

    static void setBackground(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    static void postOnAnimation(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    static void postOnAnimationDelayed(View view, Runnable runnable, long delayMillis) {
        view.postOnAnimationDelayed(runnable, delayMillis);
    }

    static int getMinimumHeight(View view) {
        return view.getMinimumHeight();
    }

    /**
     * On these platforms requestApplyInsets maps to requestFitSystemWindows;
     * LollipopViewCompatImpl overrides it with the platform's requestApplyInsets.
     */
    static void requestApplyInsets(View view) {
        view.requestFitSystemWindows();
    }

    static boolean hasOverlappingRendering(View view) {
        return view.hasOverlappingRendering();
    }
}
