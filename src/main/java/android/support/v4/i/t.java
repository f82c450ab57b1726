package android.support.v4.i;

/**
 * A view that can stop its own nested scroll; aa's base variant calls it.
 */
public interface t {
    void stopNestedScroll();
}
