/*
 * ViewCompat routes each View call through one ViewCompatImpl object, held in the static IMPL that
 * the static initializer at the end of the class sets from BuildCompat.isAtLeastN() and
 * Build.VERSION.SDK_INT. The implementations form one inheritance chain from BaseViewCompatImpl up
 * to Api24ViewCompatImpl. Each level overrides only the calls it routes to a newer helper class
 * and inherits the rest, so a change at one level reaches every level above it that doesn't
 * override that method. BaseViewCompatImpl supplies the oldest behaviour: no-ops, constant results
 * and ViewCompatBase helpers. State kept across calls lives in IMPL itself, such as the per-view
 * animator cache of ICSViewCompatImpl.
 */
package android.support.v4.view;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.support.v4.os.BuildCompat;
import android.view.View;

import java.util.WeakHashMap;

/**
 * Static facade over View operations. Every public static method forwards to the implementation in
 * IMPL, which the static initializer picks once, so callers never branch on platform version.
 */
public class ViewCompat {
    /**
     * Java runs the static initializer before any facade method can run, so this is set before
     * first use. It is not final, so package code could replace it, and each facade call reads it
     * at the time of the call.
     */
    static ViewCompatImpl IMPL;

    /**
     * Chosen only when SDK_INT is below HONEYCOMB and isAtLeastN() is false, but it is also the
     * superclass of every other variant. Each method here therefore runs on newer variants until
     * some subclass overrides it; for example, the reflection path of getMinimumHeight stays in
     * use through API 15.
     */
    static class BaseViewCompatImpl implements ViewCompatImpl {
        /**
         * Only ICSViewCompatImpl and its subclasses fill this map; it stays null in
         * BaseViewCompatImpl and HCViewCompatImpl.
         */
        WeakHashMap<View, ViewPropertyAnimatorCompat> mViewPropertyAnimatorCompatMap = null;

        BaseViewCompatImpl() {
        }

        /**
         * childState is ignored and View.resolveSize drops the state bits, so callers get a plain
         * size; HCViewCompatImpl passes childState on.
         */
        public int resolveSizeAndState(int size, int measureSpec, int childState) {
            return View.resolveSize(size, measureSpec);
        }

        /**
         * A fixed frame interval used only by postOnAnimation and postOnAnimationDelayed in this
         * class. HCViewCompatImpl replaces it with ViewCompatHC.getFrameTime(), and from
         * JBViewCompatImpl on it is unused because both callers are overridden.
         */
        long getFrameTime() {
            return 10;
        }

        public void postInvalidateOnAnimation(View view) {
            // Invalidates at once rather than at the next animation frame; JBViewCompatImpl
            // switches to ViewCompatJB.
            view.invalidate();
        }

        /**
         * No-op, and getTranslationX returns 0.0f in this class, so a value set here is never read
         * back; HCViewCompatImpl overrides both.
         */
        public void setTranslationX(View view, float value) {
        }

        /**
         * type and paint are dropped, which matches getLayerType returning 0 in this class.
         */
        public void setLayerType(View view, int type, Paint paint) {
        }

        public void setBackgroundTintList(View view, ColorStateList list) {
            // Only records the list in ViewCompatBase's weak per-view map. Lollipop and newer
            // variants send it to ViewCompatLollipop instead, so these maps are never written when
            // one of those is chosen.
            ViewCompatBase.setBackgroundTintList(view, list);
        }

        public void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
            ViewCompatBase.setBackgroundTintMode(view, mode);
        }

        public void setBackground(View view, Drawable drawable) {
            view.setBackgroundDrawable(drawable);
        }

        /**
         * No-op, so below ICS the wrapper is dropped and its bridge is never read.
         */
        public void setAccessibilityDelegate(View view, AccessibilityDelegateCompat wrapper) {
        }

        public void postOnAnimation(View view, Runnable runnable) {
            // Example: getFrameTime() is 10 here, so the runnable runs about 10 ms after posting.
            view.postDelayed(runnable, getFrameTime());
        }

        public void postOnAnimationDelayed(View view, Runnable runnable, long delayMillis) {
            // Example: with getFrameTime() at 10 and delayMillis 100, the runnable is posted 110
            // ms out; under HCViewCompatImpl the frame time comes from ViewCompatHC instead.
            view.postDelayed(runnable, getFrameTime() + delayMillis);
        }

        public void setSaveFromParentEnabled(View view, boolean value) {
        }

        /**
         * 0 equals View.LAYER_TYPE_NONE, in line with setLayerType doing nothing here.
         */
        public int getLayerType(View view) {
            return 0;
        }

        public void setActivated(View view, boolean value) {
        }

        public int getLayoutDirection(View view) {
            // 0 equals View.LAYOUT_DIRECTION_LTR; JbMr1ViewCompatImpl reads the view's own
            // direction.
            return 0;
        }

        public int getMeasuredWidthAndState(View view) {
            // Plain measured width with no state bits, in line with getMeasuredState returning 0
            // here.
            return view.getMeasuredWidth();
        }

        public int getMeasuredState(View view) {
            return 0;
        }

        public boolean hasOverlappingRendering(View view) {
            // Always true, so callers treat the view as having overlapping content;
            // JBViewCompatImpl asks ViewCompatJB.
            return true;
        }

        public float getTranslationX(View view) {
            return 0.0f;
        }

        public int getMinimumHeight(View view) {
            // ViewCompatBase reads View's field by reflection and gives 0 if that read throws.
            return ViewCompatBase.getMinimumHeight(view);
        }

        /**
         * Each call creates a new ViewPropertyAnimatorCompat, so two calls for the same view give
         * distinct objects; ICSViewCompatImpl replaces this with a per-view cache.
         */
        public ViewPropertyAnimatorCompat animate(View view) {
            return new ViewPropertyAnimatorCompat(view);
        }

        public int getLabelFor(View view) {
            // Always 0 here; JbMr1ViewCompatImpl reads the view's own value.
            return 0;
        }

        /**
         * No-op below JB; JBViewCompatImpl and LollipopViewCompatImpl each route it to their own
         * helper.
         */
        public void requestApplyInsets(View view) {
        }

        public void jumpDrawablesToCurrentState(View view) {
        }

        public ColorStateList getBackgroundTintList(View view) {
            // Gives what the last setBackgroundTintList call in this variant stored for the view,
            // or null if none was stored or the entry was dropped along with a collected view.
            return ViewCompatBase.getBackgroundTintList(view);
        }

        public PorterDuff.Mode getBackgroundTintMode(View view) {
            return ViewCompatBase.getBackgroundTintMode(view);
        }

        public void stopNestedScroll(View view) {
            // Views that don't implement NestedScrollingChild are left alone.
            if (view instanceof NestedScrollingChild) {
                ((NestedScrollingChild) view).stopNestedScroll();
            }
        }

        public boolean isAttachedToWindow(View view) {
            // A non-null window token is taken to mean attached; KitKatViewCompatImpl uses
            // View.isAttachedToWindow() instead.
            return ViewCompatBase.isAttachedToWindow(view);
        }
    }

    /**
     * Used from API 11 to 13. Only the members below are overridden; the rest come from
     * BaseViewCompatImpl.
     */
    static class HCViewCompatImpl extends BaseViewCompatImpl {
        HCViewCompatImpl() {
        }

        public int resolveSizeAndState(int size, int measureSpec, int childState) {
            // Passes childState on to ViewCompatHC, unlike the base variant, which drops it.
            return ViewCompatHC.resolveSizeAndState(size, measureSpec, childState);
        }

        long getFrameTime() {
            return ViewCompatHC.getFrameTime();
        }

        public void setTranslationX(View view, float value) {
            ViewCompatHC.setTranslationX(view, value);
        }

        public void setLayerType(View view, int type, Paint paint) {
            ViewCompatHC.setLayerType(view, type, paint);
        }

        public void setSaveFromParentEnabled(View view, boolean value) {
            ViewCompatHC.setSaveFromParentEnabled(view, value);
        }

        public int getLayerType(View view) {
            return ViewCompatHC.getLayerType(view);
        }

        public void setActivated(View view, boolean value) {
            ViewCompatHC.setActivated(view, value);
        }

        public int getMeasuredWidthAndState(View view) {
            return ViewCompatHC.getMeasuredWidthAndState(view);
        }

        public int getMeasuredState(View view) {
            return ViewCompatHC.getMeasuredState(view);
        }

        public float getTranslationX(View view) {
            return ViewCompatHC.getTranslationX(view);
        }

        public void jumpDrawablesToCurrentState(View view) {
            ViewCompatHC.jumpDrawablesToCurrentState(view);
        }
    }

    /**
     * From ICS on, animate() caches one ViewPropertyAnimatorCompat per view and accessibility
     * delegates are passed on; everything else comes from HCViewCompatImpl.
     */
    static class ICSViewCompatImpl extends HCViewCompatImpl {
        static boolean b = false;

        ICSViewCompatImpl() {
        }

        public void setAccessibilityDelegate(View view, AccessibilityDelegateCompat wrapper) {
            // A null wrapper passes null to ViewCompatICS; otherwise the wrapper's bridge, a
            // platform View.AccessibilityDelegate, is what is passed on.
            ViewCompatICS.setAccessibilityDelegate(view,
                    wrapper == null ? null : wrapper.getBridge());
        }

        public ViewPropertyAnimatorCompat animate(View view) {
            // The static initializer creates a single variant object, so this per-instance map
            // works as one cache shared by every caller of ViewCompat.animate().
            if (this.mViewPropertyAnimatorCompatMap == null) {
                // Weak keys let a view and its cached ViewPropertyAnimatorCompat be collected once
                // nothing else holds the view.
                this.mViewPropertyAnimatorCompatMap = new WeakHashMap();
            }
            // Repeated calls for the same view return the same ViewPropertyAnimatorCompat until the
            // view is collected.
            ViewPropertyAnimatorCompat instance = this.mViewPropertyAnimatorCompatMap.get(view);
            if (instance != null) {
                return instance;
            }
            // A miss, including one after the view's entry was dropped, creates and stores a fresh
            // animator for that view.
            instance = new ViewPropertyAnimatorCompat(view);
            this.mViewPropertyAnimatorCompatMap.put(view, instance);
            return instance;
        }
    }

    /**
     * Adds nothing to ICSViewCompatImpl; used on API 15.
     */
    static class ICSMr1ViewCompatImpl extends ICSViewCompatImpl {
        ICSMr1ViewCompatImpl() {
        }
    }

    /**
     * From JB on, frame-based posting, invalidation, background setting, overlapping-rendering
     * queries, minimum height and inset requests go through ViewCompatJB.
     */
    static class JBViewCompatImpl extends ICSMr1ViewCompatImpl {
        JBViewCompatImpl() {
        }

        public void postInvalidateOnAnimation(View view) {
            ViewCompatJB.postInvalidateOnAnimation(view);
        }

        public void setBackground(View view, Drawable drawable) {
            ViewCompatJB.setBackground(view, drawable);
        }

        public void postOnAnimation(View view, Runnable runnable) {
            // Replaces the getFrameTime() delay of older variants with ViewCompatJB's call, so
            // from this class up getFrameTime() no longer affects posting.
            ViewCompatJB.postOnAnimation(view, runnable);
        }

        public void postOnAnimationDelayed(View view, Runnable runnable, long delayMillis) {
            // delayMillis is passed on unchanged, with no frame time added as in
            // BaseViewCompatImpl.
            ViewCompatJB.postOnAnimationDelayed(view, runnable, delayMillis);
        }

        public boolean hasOverlappingRendering(View view) {
            return ViewCompatJB.hasOverlappingRendering(view);
        }

        public int getMinimumHeight(View view) {
            return ViewCompatJB.getMinimumHeight(view);
        }

        public void requestApplyInsets(View view) {
            // LollipopViewCompatImpl overrides this again, so this path serves only SDK_INT 16 to
            // 20 when isAtLeastN() is false.
            ViewCompatJB.requestApplyInsets(view);
        }
    }

    /**
     * Adds layout-direction and label-for reads; the static initializer picks it only for SDK_INT
     * 17.
     */
    static class JbMr1ViewCompatImpl extends JBViewCompatImpl {
        JbMr1ViewCompatImpl() {
        }

        public int getLayoutDirection(View view) {
            return ViewCompatJellybeanMr1.getLayoutDirection(view);
        }

        public int getLabelFor(View view) {
            return ViewCompatJellybeanMr1.getLabelFor(view);
        }
    }

    /**
     * Adds nothing to JbMr1ViewCompatImpl; used on API 18.
     */
    static class JbMr2ViewCompatImpl extends JbMr1ViewCompatImpl {
        JbMr2ViewCompatImpl() {
        }
    }

    static class KitKatViewCompatImpl extends JbMr2ViewCompatImpl {
        KitKatViewCompatImpl() {
        }

        public boolean isAttachedToWindow(View view) {
            return ViewCompatKitKat.isAttachedToWindow(view);
        }
    }

    /**
     * Chosen for SDK_INT 21 and 22. It is also the superclass of the Marshmallow and Api24
     * variants, which add nothing, so its overrides apply to every platform from 21 up.
     */
    static class LollipopViewCompatImpl extends KitKatViewCompatImpl {
        LollipopViewCompatImpl() {
        }

        public void setBackgroundTintList(View view, ColorStateList list) {
            ViewCompatLollipop.setBackgroundTintList(view, list);
        }

        public void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
            ViewCompatLollipop.setBackgroundTintMode(view, mode);
        }

        public void requestApplyInsets(View view) {
            ViewCompatLollipop.requestApplyInsets(view);
        }

        public ColorStateList getBackgroundTintList(View view) {
            return ViewCompatLollipop.getBackgroundTintList(view);
        }

        public PorterDuff.Mode getBackgroundTintMode(View view) {
            return ViewCompatLollipop.getBackgroundTintMode(view);
        }

        public void stopNestedScroll(View view) {
            // Every view goes to ViewCompatLollipop, so the base variant's NestedScrollingChild
            // check no longer applies.
            ViewCompatLollipop.stopNestedScroll(view);
        }
    }

    /**
     * Adds nothing to LollipopViewCompatImpl; used on API 23 and above.
     */
    static class MarshmallowViewCompatImpl extends LollipopViewCompatImpl {
        MarshmallowViewCompatImpl() {
        }
    }

    /**
     * Adds nothing to MarshmallowViewCompatImpl. It is chosen ahead of every version check when
     * BuildCompat.isAtLeastN() returns true.
     */
    static class Api24ViewCompatImpl extends MarshmallowViewCompatImpl {
        Api24ViewCompatImpl() {
        }
    }

    /**
     * Contract for every variant.
     */
    interface ViewCompatImpl {
        void postInvalidateOnAnimation(View view);

        void setTranslationX(View view, float value);

        void setLayerType(View view, int type, Paint paint);

        void setBackgroundTintList(View view, ColorStateList list);

        void setBackgroundTintMode(View view, PorterDuff.Mode mode);

        void setBackground(View view, Drawable drawable);

        void setAccessibilityDelegate(View view, AccessibilityDelegateCompat wrapper);

        void postOnAnimation(View view, Runnable runnable);

        void postOnAnimationDelayed(View view, Runnable runnable, long delayMillis);

        void setSaveFromParentEnabled(View view, boolean value);

        int getLayerType(View view);

        void setActivated(View view, boolean value);

        int getLayoutDirection(View view);

        int getMeasuredWidthAndState(View view);

        int getMeasuredState(View view);

        boolean hasOverlappingRendering(View view);

        float getTranslationX(View view);

        int getMinimumHeight(View view);

        ViewPropertyAnimatorCompat animate(View view);

        int getLabelFor(View view);

        void requestApplyInsets(View view);

        void jumpDrawablesToCurrentState(View view);

        ColorStateList getBackgroundTintList(View view);

        PorterDuff.Mode getBackgroundTintMode(View view);

        void stopNestedScroll(View view);

        boolean isAttachedToWindow(View view);

        int resolveSizeAndState(int size, int measureSpec, int childState);
    }

    public static int resolveSizeAndState(int size, int measureSpec, int childState) {
        return IMPL.resolveSizeAndState(size, measureSpec, childState);
    }

    public static void postInvalidateOnAnimation(View view) {
        IMPL.postInvalidateOnAnimation(view);
    }

    public static void setTranslationX(View view, float value) {
        IMPL.setTranslationX(view, value);
    }

    public static void setLayerType(View view, int type, Paint paint) {
        IMPL.setLayerType(view, type, paint);
    }

    public static void setBackgroundTintList(View view, ColorStateList list) {
        IMPL.setBackgroundTintList(view, list);
    }

    public static void setBackgroundTintMode(View view, PorterDuff.Mode mode) {
        IMPL.setBackgroundTintMode(view, mode);
    }

    public static void setBackground(View view, Drawable drawable) {
        IMPL.setBackground(view, drawable);
    }

    public static void setAccessibilityDelegate(View view, AccessibilityDelegateCompat wrapper) {
        IMPL.setAccessibilityDelegate(view, wrapper);
    }

    public static void postOnAnimation(View view, Runnable runnable) {
        IMPL.postOnAnimation(view, runnable);
    }

    public static void postOnAnimationDelayed(View view, Runnable runnable, long delayMillis) {
        IMPL.postOnAnimationDelayed(view, runnable, delayMillis);
    }

    public static void setSaveFromParentEnabled(View view, boolean value) {
        IMPL.setSaveFromParentEnabled(view, value);
    }

    public static int getLayerType(View view) {
        return IMPL.getLayerType(view);
    }

    public static void setActivated(View view, boolean value) {
        IMPL.setActivated(view, value);
    }

    public static int getLayoutDirection(View view) {
        return IMPL.getLayoutDirection(view);
    }

    public static int getMeasuredWidthAndState(View view) {
        return IMPL.getMeasuredWidthAndState(view);
    }

    public static int getMeasuredState(View view) {
        return IMPL.getMeasuredState(view);
    }

    public static float getTranslationX(View view) {
        return IMPL.getTranslationX(view);
    }

    public static int getMinimumHeight(View view) {
        return IMPL.getMinimumHeight(view);
    }

    /**
     * Whether repeated calls for one view give the same object depends on IMPL: below ICS each
     * call gives a new object, and from ICS on the cached one is returned.
     */
    public static ViewPropertyAnimatorCompat animate(View view) {
        return IMPL.animate(view);
    }

    public static int getLabelFor(View view) {
        return IMPL.getLabelFor(view);
    }

    public static void requestApplyInsets(View view) {
        IMPL.requestApplyInsets(view);
    }

    public static void jumpDrawablesToCurrentState(View view) {
        IMPL.jumpDrawablesToCurrentState(view);
    }

    public static boolean hasOverlappingRendering(View view) {
        return IMPL.hasOverlappingRendering(view);
    }

    /**
     * Below Lollipop this returns only what setBackgroundTintList stored through ViewCompat; from
     * Lollipop on it comes from ViewCompatLollipop.
     */
    public static ColorStateList getBackgroundTintList(View view) {
        return IMPL.getBackgroundTintList(view);
    }

    public static PorterDuff.Mode getBackgroundTintMode(View view) {
        return IMPL.getBackgroundTintMode(view);
    }

    /**
     * Below Lollipop only views implementing NestedScrollingChild are affected; other views are
     * left alone.
     */
    public static void stopNestedScroll(View view) {
        IMPL.stopNestedScroll(view);
    }

    public static boolean isAttachedToWindow(View view) {
        return IMPL.isAttachedToWindow(view);
    }

    // Pick the implementation matching the running platform version.
    static {
        // Checks run from newest to oldest, so the first matching threshold wins. For example, SDK
        // 22 gets LollipopViewCompatImpl and SDK 13 gets HCViewCompatImpl. The final else leaves
        // a non-null IMPL for every version.
        int version = Build.VERSION.SDK_INT;
        // This test comes before any version check, so a true result selects Api24ViewCompatImpl
        // regardless of SDK_INT.
        if (BuildCompat.isAtLeastN()) {
            // Api24ViewCompatImpl adds nothing, so this branch behaves like
            // MarshmallowViewCompatImpl, even when SDK_INT is lower than M.
            IMPL = new Api24ViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.M) {
            IMPL = new MarshmallowViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.LOLLIPOP) {
            IMPL = new LollipopViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.KITKAT) {
            // SDK_INT 20 also lands here, since the next check up is LOLLIPOP.
            IMPL = new KitKatViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            IMPL = new JbMr2ViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
            IMPL = new JbMr1ViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.JELLY_BEAN) {
            IMPL = new JBViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) {
            IMPL = new ICSMr1ViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
            IMPL = new ICSViewCompatImpl();
        } else if (version >= Build.VERSION_CODES.HONEYCOMB) {
            IMPL = new HCViewCompatImpl();
        } else {
            IMPL = new BaseViewCompatImpl();
        }
    }
}
