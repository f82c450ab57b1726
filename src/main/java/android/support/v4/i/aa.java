package android.support.v4.i;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Static facade over View operations. Every public static method forwards to the implementation in
 * a, which the static initializer picks once, so callers never branch on platform version.
 */
public class aa {
    static l a;

    /**
     * Base implementation, used below API 11 and extended by every other variant. Its no-op bodies
     * and fixed returns (0, true, 0.0f) are what a subclass inherits unless it overrides them.
     */
    static class b implements l {
        /**
         * Only e and its subclasses fill this map; it stays null in b and c.
         */
        WeakHashMap<View, am> a = null;

        b() {
        }

        /**
         * childState is ignored here; only size and measureSpec reach View.resolveSize.
         */
        public int a(int size, int measureSpec, int childState) {
            return View.resolveSize(size, measureSpec);
        }

        /**
         * Extra delay in milliseconds added to every post made by the two Runnable methods below.
         */
        long a() {
            return 10;
        }

        public void a(View view) {
            view.invalidate();
        }

        public void a(View view, float value) {
        }

        public void a(View view, int type, Paint paint) {
        }

        public void a(View view, ColorStateList list) {
            ab.a(view, list);
        }

        public void a(View view, PorterDuff.Mode mode) {
            ab.a(view, mode);
        }

        public void a(View view, Drawable drawable) {
            view.setBackgroundDrawable(drawable);
        }

        public void a(View view, android.support.v4.i.b wrapper) {
        }

        public void a(View view, Runnable runnable) {
            // Example: a() is 10 here, so the runnable runs about 10 ms after posting.
            view.postDelayed(runnable, a());
        }

        public void a(View view, Runnable runnable, long delayMillis) {
            // Example: with delayMillis 250 the runnable is posted with a delay of 260 ms.
            view.postDelayed(runnable, a() + delayMillis);
        }

        public void a(View view, boolean value) {
        }

        public int b(View view) {
            return 0;
        }

        public void b(View view, boolean value) {
        }

        public int c(View view) {
            return 0;
        }

        public int d(View view) {
            return view.getMeasuredWidth();
        }

        public int e(View view) {
            return 0;
        }

        public boolean f(View view) {
            return true;
        }

        public float g(View view) {
            return 0.0f;
        }

        public int h(View view) {
            return ab.c(view);
        }

        /**
         * Each call creates a new am, so two calls for the same view give distinct objects; e
         * replaces this with a per-view cache.
         */
        public am i(View view) {
            return new am(view);
        }

        public int j(View view) {
            return 0;
        }

        public void k(View view) {
        }

        public void l(View view) {
        }

        public ColorStateList m(View view) {
            return ab.a(view);
        }

        public PorterDuff.Mode n(View view) {
            return ab.b(view);
        }

        public void o(View view) {
            // Views that don't implement t are left alone.
            if (view instanceof t) {
                ((t) view).stopNestedScroll();
            }
        }

        public boolean p(View view) {
            return ab.d(view);
        }
    }

    /**
     * Used from API 11 to 13. Only the members below are overridden; the rest come from b.
     */
    static class c extends b {
        c() {
        }

        public int a(int size, int measureSpec, int childState) {
            return ac.a(size, measureSpec, childState);
        }

        long a() {
            return ac.a();
        }

        public void a(View view, float value) {
            ac.a(view, value);
        }

        public void a(View view, int type, Paint paint) {
            ac.a(view, type, paint);
        }

        public void a(View view, boolean value) {
            ac.a(view, value);
        }

        public int b(View view) {
            return ac.a(view);
        }

        public void b(View view, boolean value) {
            ac.b(view, value);
        }

        public int d(View view) {
            return ac.b(view);
        }

        public int e(View view) {
            return ac.c(view);
        }

        public float g(View view) {
            return ac.d(view);
        }

        public void l(View view) {
            ac.e(view);
        }
    }

    /**
     * Used on API 14. Every later variant inherits its wrapper handling and its per-view cache.
     */
    static class e extends c {
        static boolean b = false;

        e() {
        }

        public void a(View view, android.support.v4.i.b wrapper) {
            // A null wrapper is passed on as null rather than dereferenced.
            ad.a(view, wrapper == null ? null : wrapper.a());
        }

        public am i(View view) {
            // The map is created on the first request and shared by all views after that.
            if (this.a == null) {
                // Weak keys let a view and its cached am be collected once nothing else holds the
                // view.
                this.a = new WeakHashMap();
            }
            // Repeated calls for the same view return the same am until the view is collected.
            am instance = (am) this.a.get(view);
            if (instance != null) {
                return instance;
            }
            instance = new am(view);
            this.a.put(view, instance);
            return instance;
        }
    }

    /**
     * Adds nothing to e; used on API 15.
     */
    static class d extends e {
        d() {
        }
    }

    static class f extends d {
        f() {
        }

        public void a(View view) {
            ae.a(view);
        }

        public void a(View view, Drawable drawable) {
            ae.a(view, drawable);
        }

        public void a(View view, Runnable runnable) {
            ae.a(view, runnable);
        }

        public void a(View view, Runnable runnable, long delayMillis) {
            ae.a(view, runnable, delayMillis);
        }

        public boolean f(View view) {
            return ae.d(view);
        }

        public int h(View view) {
            return ae.b(view);
        }

        public void k(View view) {
            ae.c(view);
        }
    }

    static class g extends f {
        g() {
        }

        public int c(View view) {
            return af.a(view);
        }

        public int j(View view) {
            return af.b(view);
        }
    }

    /**
     * Adds nothing to g; used on API 18.
     */
    static class h extends g {
        h() {
        }
    }

    static class i extends h {
        i() {
        }

        public boolean p(View view) {
            return ag.a(view);
        }
    }

    static class j extends i {
        j() {
        }

        public void a(View view, ColorStateList list) {
            ah.a(view, list);
        }

        public void a(View view, PorterDuff.Mode mode) {
            ah.a(view, mode);
        }

        public void k(View view) {
            ah.a(view);
        }

        public ColorStateList m(View view) {
            return ah.b(view);
        }

        public PorterDuff.Mode n(View view) {
            return ah.c(view);
        }

        public void o(View view) {
            ah.d(view);
        }
    }

    /**
     * Adds nothing to j; used on API 23 and above.
     */
    static class k extends j {
        k() {
        }
    }

    /**
     * Adds nothing to k. It is chosen ahead of every version check when android.support.v4.g.c.a()
     * returns true.
     */
    static class a_2 extends k {
        a_2() {
        }
    }

    /**
     * Contract for every variant. The public static methods map onto it by behaviour, not always
     * by the same letter.
     */
    interface l {
        void a(View view);

        void a(View view, float value);

        void a(View view, int type, Paint paint);

        void a(View view, ColorStateList list);

        void a(View view, PorterDuff.Mode mode);

        void a(View view, Drawable drawable);

        void a(View view, android.support.v4.i.b wrapper);

        void a(View view, Runnable runnable);

        void a(View view, Runnable runnable, long delayMillis);

        void a(View view, boolean value);

        int b(View view);

        void b(View view, boolean value);

        int c(View view);

        int d(View view);

        int e(View view);

        boolean f(View view);

        float g(View view);

        int h(View view);

        am i(View view);

        int j(View view);

        void k(View view);

        void l(View view);

        ColorStateList m(View view);

        PorterDuff.Mode n(View view);

        void o(View view);

        boolean p(View view);

        int a(int size, int measureSpec, int childState);
    }

    public static int a(int size, int measureSpec, int childState) {
        return a.a(size, measureSpec, childState);
    }

    public static void a(View view) {
        a.a(view);
    }

    public static void a(View view, float value) {
        a.a(view, value);
    }

    public static void a(View view, int type, Paint paint) {
        a.a(view, type, paint);
    }

    public static void a(View view, ColorStateList list) {
        a.a(view, list);
    }

    public static void a(View view, PorterDuff.Mode mode) {
        a.a(view, mode);
    }

    public static void a(View view, Drawable drawable) {
        a.a(view, drawable);
    }

    public static void a(View view, android.support.v4.i.b wrapper) {
        a.a(view, wrapper);
    }

    public static void a(View view, Runnable runnable) {
        a.a(view, runnable);
    }

    public static void a(View view, Runnable runnable, long delayMillis) {
        a.a(view, runnable, delayMillis);
    }

    public static void a(View view, boolean value) {
        a.a(view, value);
    }

    public static int b(View view) {
        return a.b(view);
    }

    public static void b(View view, boolean value) {
        a.b(view, value);
    }

    public static int c(View view) {
        return a.c(view);
    }

    public static int d(View view) {
        return a.d(view);
    }

    public static int e(View view) {
        return a.e(view);
    }

    /**
     * Letters shift here: static f calls g, g calls h, and so on up to k calling l.
     */
    public static float f(View view) {
        return a.g(view);
    }

    public static int g(View view) {
        return a.h(view);
    }

    public static am h(View view) {
        return a.i(view);
    }

    public static int i(View view) {
        return a.j(view);
    }

    public static void j(View view) {
        a.k(view);
    }

    public static void k(View view) {
        a.l(view);
    }

    /**
     * Static l calls the interface's f, which closes the shifted mapping above.
     */
    public static boolean l(View view) {
        return a.f(view);
    }

    public static ColorStateList m(View view) {
        return a.m(view);
    }

    public static PorterDuff.Mode n(View view) {
        return a.n(view);
    }

    public static void o(View view) {
        a.o(view);
    }

    public static boolean p(View view) {
        return a.p(view);
    }

    // Pick the implementation matching the running platform version.
    static {
        // Checks run from newest to oldest, so the first matching threshold wins. For example, SDK
        // 22 gets j and SDK 13 gets c. The final else leaves a non-null for every version.
        int version = Build.VERSION.SDK_INT;
        // This test comes before any version check, so a true result selects a_2 regardless of
        // SDK_INT.
        if (android.support.v4.g.c.a()) {
            a = new a_2();
        } else if (version >= 23) {
            a = new k();
        } else if (version >= 21) {
            a = new j();
        } else if (version >= 19) {
            a = new i();
        } else if (version >= 18) {
            a = new h();
        } else if (version >= 17) {
            a = new g();
        } else if (version >= 16) {
            a = new f();
        } else if (version >= 15) {
            a = new d();
        } else if (version >= 14) {
            a = new e();
        } else if (version >= 11) {
            a = new c();
        } else {
            a = new b();
        }
    }
}
