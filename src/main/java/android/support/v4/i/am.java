package android.support.v4.i;

import android.view.View;

import java.lang.ref.WeakReference;

/**
 * Per-view object handed out by aa.h(); it holds its view weakly.
 */
public class am {
    private final WeakReference<View> a;

    am(View view) {
        a = new WeakReference<View>(view);
    }
}
