package android.support.v4.view;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Per-view object handed out by ViewCompat.animate(); it holds its view weakly.
 */
public class ViewPropertyAnimatorCompat {
    private final WeakReference<View> mView;

    ViewPropertyAnimatorCompat(View view) {
        mView = new WeakReference<View>(view);
    }
}
