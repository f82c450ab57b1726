package android.support.v4.i;

import android.graphics.drawable.Drawable;
import android.view.View;

/**
 * View calls from API 16.
 */
class ae {
    static void a(View view) {
        view.postInvalidateOnAnimation();
    }

    static void a(View view, Drawable drawable) {
        view.setBackground(drawable);
    }

    static void a(View view, Runnable runnable) {
        view.postOnAnimation(runnable);
    }

    static void a(View view, Runnable runnable, long delayMillis) {
        view.postOnAnimationDelayed(runnable, delayMillis);
    }

    static int b(View view) {
        return view.getMinimumHeight();
    }

    static void c(View view) {
        view.requestFitSystemWindows();
    }

    static boolean d(View view) {
        return view.hasOverlappingRendering();
    }
}
