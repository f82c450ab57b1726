/*
 * Runs ViewCompat's static calls on a Robolectric view and checks that each value written reads
 * back through whichever variant the emulated SDK selects.
 */
package android.support.v4.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ViewCompatTest {
    @Test
    public void staticCallsReachThePlatformVariant() {
        View view = new View(RuntimeEnvironment.getApplication());
        ColorStateList tint = ColorStateList.valueOf(Color.RED);

        ViewCompat.setBackgroundTintList(view, tint);
        ViewCompat.setBackgroundTintMode(view, PorterDuff.Mode.SRC_OVER);
        ViewCompat.setTranslationX(view, 12f);
        // Set on the view directly, so the read below checks that getMinimumHeight finds it,
        // either through View.getMinimumHeight or through the mMinHeight field.
        view.setMinimumHeight(40);

        assertSame(tint, ViewCompat.getBackgroundTintList(view));
        assertEquals(PorterDuff.Mode.SRC_OVER, ViewCompat.getBackgroundTintMode(view));
        assertEquals(12f, ViewCompat.getTranslationX(view), 0f);
        assertEquals(40, ViewCompat.getMinimumHeight(view));
        // Holds only from API 14 on, where ICSViewCompatImpl caches one animator per view; the
        // base and HC variants return a new one on each call.
        assertSame(ViewCompat.animate(view), ViewCompat.animate(view));
    }
}
