/*
 * Thin static forwards to View and ValueAnimator methods from API 11, used by HCViewCompatImpl and
 * every variant that extends it. Each method passes its arguments through unchanged, so results
 * and exceptions are the platform's own.
 */
package android.support.v4.view;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.view.View;

/**
 * View calls from API 11.
 */
class ViewCompatHC {
    static int resolveSizeAndState(int size, int measureSpec, int childState) {
        // Unlike the base variant, childState reaches the platform here and is merged into the
        // returned size.
        return View.resolveSizeAndState(size, measureSpec, childState);
    }

    /**
     * The platform frame delay in milliseconds, which BaseViewCompatImpl adds to each delay it
     * posts.
     */
    static long getFrameTime() {
        return ValueAnimator.getFrameDelay();
    }

    static void setTranslationX(View view, float value) {
        view.setTranslationX(value);
    }

    static void setLayerType(View view, int type, Paint paint) {
        view.setLayerType(type, paint);
    }

    static int getLayerType(View view) {
        return view.getLayerType();
    }

    static void setSaveFromParentEnabled(View view, boolean value) {
        view.setSaveFromParentEnabled(value);
    }

    static void setActivated(View view, boolean value) {
        view.setActivated(value);
    }

    static int getMeasuredWidthAndState(View view) {
        return view.getMeasuredWidthAndState();
    }

    static int getMeasuredState(View view) {
        return view.getMeasuredState();
    }

    static float getTranslationX(View view) {
        return view.getTranslationX();
    }

    static void jumpDrawablesToCurrentState(View view) {
        view.jumpDrawablesToCurrentState();
    }
}
