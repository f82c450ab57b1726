package android.support.v4.view;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.view.View;

import java.lang.reflect.Field;
import java.util.WeakHashMap;

/**
 * View calls for platforms older than API 11. The background tint is kept per view, since the
 * platform has none.
 */
class ViewCompatBase {
    private static final WeakHashMap<View, ColorStateList> sBackgroundTintLists = new WeakHashMap<>();
    private static final WeakHashMap<View, PorterDuff.Mode> sBackgroundTintModes = new WeakHashMap<>();

    static void setBackgroundTintList(View view, ColorStateList list) {
        sBackgroundTintLists.put(view, list);
    }

    static ColorStateList getBackgroundTintList(View view) {
        return sBackgroundTintLists.get(view);
    }

    static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        sBackgroundTintModes.put(view, mode);
    }

    static PorterDuff.Mode getBackgroundTintMode(View view) {
        return sBackgroundTintModes.get(view);
    }

    /**
     * Old platforms have no getMinimumHeight(), so the value is read from View's field.
     */
    static int getMinimumHeight(View view) {
        try {
            Field field = View.class.getDeclaredField("mMinHeight");
            field.setAccessible(true);
            return field.getInt(view);
        } catch (Exception e) {
            return 0;
        }
    }

    static boolean isAttachedToWindow(View view) {
        return view.getWindowToken() != null;
    }
}
