package android.support.v4.i;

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
public class aaTest {
    @Test
    public void staticCallsReachThePlatformVariant() {
        View view = new View(RuntimeEnvironment.getApplication());
        ColorStateList tint = ColorStateList.valueOf(Color.RED);

        aa.a(view, tint);
        aa.a(view, PorterDuff.Mode.SRC_OVER);
        aa.a(view, 12f);
        view.setMinimumHeight(40);

        assertSame(tint, aa.m(view));
        assertEquals(PorterDuff.Mode.SRC_OVER, aa.n(view));
        assertEquals(12f, aa.f(view), 0f);
        assertEquals(40, aa.g(view));
        assertSame(aa.h(view), aa.h(view));
    }
}
