/*
 * Simulates a drag on a ViewPager2 by scrolling its RecyclerView directly while feeding matching
 * synthetic touch events to a VelocityTracker. beginFakeDrag resets both offsets, stamps downTime,
 * readies the tracker and records ACTION_DOWN. Each fakeDragBy then scrolls by whole pixels and
 * records ACTION_MOVE, and endFakeDrag turns the tracked motion into a velocity that is passed to
 * the RecyclerView. beginFakeDrag has to run first, because it creates the tracker that the other
 * two use.
 */
package magic;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.ViewConfiguration;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class FakeDragHelper {
    public final ViewPager2 viewPager;
    public final androidx.viewpager2.widget.e scrollController;
    public final RecyclerView recyclerView;

    public VelocityTracker velocityTracker;
    public int accumulatedPixels;
    public float dragOffset;

    public int maxFlingVelocity;
    public long downTime;

    public FakeDragHelper(ViewPager2 viewPager, androidx.viewpager2.widget.e scrollController,
                          RecyclerView recyclerView) {
        this.viewPager = viewPager;
        this.scrollController = scrollController;
        this.recyclerView = recyclerView;
    }

    public final void sendMotionEvent(long downTime, int action, float x, float y) {
        // The downTime field is the start of the gesture and the argument is this event's own
        // time; recycle returns the event to the pool once the tracker has read it.
        MotionEvent event = MotionEvent.obtain(this.downTime, downTime, action, x, y, 0);
        velocityTracker.addMovement(event);
        event.recycle();
    }

    @UiThread
    public boolean beginFakeDrag() {
        if (scrollController.i()) {
            return false;
        }

        accumulatedPixels = 0;
        dragOffset = 0;
        downTime = SystemClock.uptimeMillis();

        prepareVelocityTracker();

        scrollController.m();
        if (!scrollController.k()) {
            recyclerView.X1();
        }

        sendMotionEvent(downTime, MotionEvent.ACTION_DOWN, 0, 0);
        return true;
    }

    /**
     * The tracker is created, and the density-scaled maximum fling velocity is read, only once;
     * later drags clear the old samples so they don't affect the next velocity.
     */
    public final void prepareVelocityTracker() {
        if (velocityTracker == null) {
            velocityTracker = VelocityTracker.obtain();
            ViewConfiguration configuration = ViewConfiguration.get(viewPager.getContext());
            maxFlingVelocity = configuration.getScaledMaximumFlingVelocity();
        } else {
            velocityTracker.clear();
        }
    }

    @UiThread
    public boolean endFakeDrag() {
        if (!scrollController.j()) {
            return false;
        }

        scrollController.o();
        VelocityTracker velocityTracker = this.velocityTracker;
        // Velocity is measured in pixels per second and capped at maxFlingVelocity.
        velocityTracker.computeCurrentVelocity(1000, maxFlingVelocity);
        int xVelocity = (int) velocityTracker.getXVelocity();
        int yVelocity = (int) velocityTracker.getYVelocity();
        if (!recyclerView.s0(xVelocity, yVelocity)) {
            viewPager.v();
        }

        return true;
    }

    public boolean isFakeDragging() {
        return scrollController.j();
    }

    @UiThread
    public boolean fakeDragBy(float offsetPxFloat) {
        if (!scrollController.j()) {
            return false;
        }

        // Subtracting inverts the sign, so a positive offset scrolls by a negative amount.
        // Rounding the gap between the exact offset and the pixels already scrolled carries
        // fractions forward: three calls of 0.4 give dragOffset -0.4, -0.8 and -1.2, which scroll
        // 0, -1 and 0.
        dragOffset -= offsetPxFloat;
        int offsetPx = Math.round(dragOffset - accumulatedPixels);
        accumulatedPixels += offsetPx;

        final long currentTime = SystemClock.uptimeMillis();
        final boolean isHorizontal = (viewPager.getOrientation() == ViewPager2.ORIENTATION_HORIZONTAL);
        int offsetX = isHorizontal ? offsetPx : 0;
        int offsetY = isHorizontal ? 0 : offsetPx;
        float x = isHorizontal ? dragOffset : 0;
        float y = isHorizontal ? 0 : dragOffset;

        recyclerView.scrollBy(offsetX, offsetY);

        sendMotionEvent(currentTime, MotionEvent.ACTION_MOVE, x, y);

        return true;
    }
}
