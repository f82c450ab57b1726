package android.support.v4.i;

import android.animation.ValueAnimator;
import android.graphics.Paint;
import android.view.View;

/**
 * View calls from API 11.
 */
class ac {
    static int a(int size, int measureSpec, int childState) {
        return View.resolveSizeAndState(size, measureSpec, childState);
    }

    static long a() {
        return ValueAnimator.getFrameDelay();
    }

    static void a(View view, float value) {
        view.setTranslationX(value);
    }

    static void a(View view, int type, Paint paint) {
        view.setLayerType(type, paint);
    }

    static int a(View view) {
        return view.getLayerType();
    }

    static void a(View view, boolean value) {
        view.setSaveFromParentEnabled(value);
    }

    static void b(View view, boolean value) {
        view.setActivated(value);
    }

    static int b(View view) {
        return view.getMeasuredWidthAndState();
    }

    static int c(View view) {
        return view.getMeasuredState();
    }

    static float d(View view) {
        return view.getTranslationX();
    }

    static void e(View view) {
        view.jumpDrawablesToCurrentState();
    }
}
