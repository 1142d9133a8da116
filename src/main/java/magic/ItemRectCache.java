/*
 * Takes a snapshot of the on-screen position and size of each child of a RecyclerView or ListView
 * and stores them in a static list, which getRect later reads by item position. collectRects
 * gathers the attached children and pads the list with nulls for the items before and after the
 * visible range. It then turns each entry into a rectangle object, giving padded slots zeros.
 * Every caller shares the list, each successful collect replaces it, and clearRects empties it.
 */
package magic;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class ItemRectCache {

    /**
     * Shared by every caller; after a successful collectRects its index i is meant to line up with
     * item position i.
     */
    private static final List<com.luck.picture.lib.magical.a> rects = new ArrayList<>();

    /**
     * clear rects cache
     */
    public static void clearRects() {
        if (rects.size() > 0) {
            rects.clear();
        }
    }

    /**
     * Pads the list with nulls for the items before and after the visible range.
     */
    private static void padRects(List<View> visibleItems, int count, int firstVisibleItemPosition, int lastVisibleItemPosition) {
        if (firstVisibleItemPosition > 0) {
            // For example, firstVisibleItemPosition = 3 inserts three nulls at the front, one per
            // hidden leading item.
            while (firstVisibleItemPosition >= 1) {
                visibleItems.add(0, null);
                firstVisibleItemPosition--;
            }
        }

        if (lastVisibleItemPosition < count) {
            // For example, count = 10 and last = 6 appends 3 nulls; with first = 3 and four
            // visible children, the list ends at 3 + 4 + 3 = 10 entries.
            int appended = count - 1 - lastVisibleItemPosition;
            while (appended >= 1) {
                visibleItems.add(null);
                appended--;
            }
        }
    }

    /**
     * Initialize the rectangle cache at the beginning position.
     *
     * @param parent       a RecyclerView or ListView
     * @param statusHeight status bar height, subtracted from each item's top
     */
    public static void collectRects(ViewGroup parent, int statusHeight) {
        List<View> visibleItems = new ArrayList<>();

        int childCount;
        boolean isRecyclerView;
        int count;
        int firstVisibleItemPosition;
        int lastVisibleItemPosition;

        if (parent instanceof RecyclerView) {
            isRecyclerView = true;
            childCount = ((RecyclerView) parent).getChildCount();
        } else if (parent instanceof ListView) {
            isRecyclerView = false;
            childCount = ((ListView) parent).getChildCount();
        } else {
            // Any other ViewGroup type is rejected before children are read.
            throw new IllegalArgumentException(
                    parent.getClass().getCanonicalName() + " Must be " + RecyclerView.class + " or " + ListView.class);
        }

        for (int i = 0; i < childCount; i++) {
            View view = parent.getChildAt(i);
            if (view != null) {
                visibleItems.add(view);
            }
        }

        if (isRecyclerView) {
            // Requires a GridLayoutManager; another layout manager type fails this cast with a
            // ClassCastException.
            GridLayoutManager manager = (GridLayoutManager) ((RecyclerView) parent).getLayoutManager();
            if (manager == null) {
                // Returning here, before rects.clear(), leaves the previously cached rectangles in
                // place.
                return;
            }
            count = manager.getItemCount();
            firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            lastVisibleItemPosition = manager.findLastVisibleItemPosition();
        } else {
            ListAdapter adapter = ((ListView) parent).getAdapter();
            if (adapter == null) {
                return;
            }
            count = adapter.getCount();
            firstVisibleItemPosition = ((ListView) parent).getFirstVisiblePosition();
            lastVisibleItemPosition = ((ListView) parent).getLastVisiblePosition();
        }

        // Clamps a last position greater than count down to the final index, count - 1.
        if (lastVisibleItemPosition > count) {
            lastVisibleItemPosition = count - 1;
        }

        padRects(visibleItems, count, firstVisibleItemPosition, lastVisibleItemPosition);

        // Cleared only after both early returns, so the cache is replaced only when a full set of
        // positions is available.
        rects.clear();
        for (int i = 0; i < visibleItems.size(); i++) {
            View view = visibleItems.get(i);
            com.luck.picture.lib.magical.a rect = new com.luck.picture.lib.magical.a();
            if (view == null) {
                // Padded slots for off-screen items get zero in all four fields.
                rect.f(0);
                rect.g(0);
                rect.h(0);
                rect.e(0);
            } else {
                int[] location = new int[2];
                view.getLocationOnScreen(location);
                rect.f(location[0]);
                // Screen y minus the status bar height, so the value is measured from below the
                // status bar.
                rect.g(location[1] - statusHeight);
                rect.h(view.getWidth());
                rect.e(view.getHeight());
            }
            rects.add(rect);
        }
    }

    /**
     * Gets the cached item rectangle at the given position.
     *
     * @param itemPosition itemPosition
     * @return The item rectangle, or null if none is cached for that position.
     */
    public static com.luck.picture.lib.magical.a getRect(int itemPosition) {
        // Returns null for any position at or past the cached list's size, including when the
        // cache is empty.
        if (rects.size() > itemPosition) {
            return rects.get(itemPosition);
        }
        return null;
    }

}
