package android.support.v4.view;

/**
 * A view that can stop its own nested scroll; ViewCompat's base variant calls it.
 */
public interface NestedScrollingChild {
    void stopNestedScroll();
}
