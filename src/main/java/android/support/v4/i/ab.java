package android.support.v4.i;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

/**
 * View calls for platforms older than API 11. The background tint is kept per view, since the
 * platform has none.
 */
class ab {
    private static final WeakHashMap<View, ColorStateList> a = new WeakHashMap<View, ColorStateList>();
    private static final WeakHashMap<View, PorterDuff.Mode> b = new WeakHashMap<View, PorterDuff.Mode>();

    static void a(View view, ColorStateList list) {
        a.put(view, list);
    }

    static ColorStateList a(View view) {
        return a.get(view);
    }

    static void a(View view, PorterDuff.Mode mode) {
        b.put(view, mode);
    }

    static PorterDuff.Mode b(View view) {
        return b.get(view);
    }

    /**
     * Old platforms have no getMinimumHeight(), so the value is read from View's field.
     */
    static int c(View view) {
        try {
            Field field = View.class.getDeclaredField("mMinHeight");
            field.setAccessible(true);
            return field.getInt(view);
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean d(View view) {
        return view.getWindowToken() != null;
    }
}
