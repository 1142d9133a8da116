/*
 * Adds to NestedScrollingBase the start, stop, parent check and dispatch calls of nested
 * scrolling, each taking a trailing int type; the int arrays marked @Nullable3 may be passed as
 * null.
 */
package magic;

public interface NestedScrollingChildCompat extends NestedScrollingBase {
    void stopNestedScroll(int type);

    boolean hasNestedScrollingParent(int type);

    boolean dispatchNestedScroll(int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, @Nullable3 int[] offsetInWindow, int type);

    boolean startNestedScroll(int axes, int type);

    boolean dispatchNestedPreScroll(int dx, int dy, @Nullable3 int[] consumed, @Nullable3 int[] offsetInWindow, int type);
}
