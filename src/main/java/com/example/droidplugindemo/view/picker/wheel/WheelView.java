package com.example.droidplugindemo.view.picker.wheel;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

import magic.OnWheelClickListener;
import magic.OnWheelScrollListener;
import magic.WheelAdapter;

/**
 * A vertical picker showing visibleItems rows with the current item in the middle. Dragging moves
 * the current item one row per row height; tapping a row reports it to the click listeners.
 */
public class WheelView extends LinearLayout {
    private static final float SIDE_ALPHA = 0.4f;

    private WheelAdapter adapter;
    private boolean cyclic;
    private int visibleItems = 5;
    private int currentItem;
    private final List<OnWheelClickListener> clickListeners = new ArrayList<>();
    private final List<OnWheelScrollListener> scrollListeners = new ArrayList<>();
    private final int touchSlop;
    private float lastY;
    private boolean dragging;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public void setViewAdapter(WheelAdapter adapter) {
        this.adapter = adapter;
        invalidateWheel(true);
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        invalidateWheel(false);
    }

    public void setVisibleItems(int count) {
        this.visibleItems = count;
        invalidateWheel(false);
    }

    public void addClickListener(OnWheelClickListener listener) {
        clickListeners.add(listener);
    }

    public void addScrollListener(OnWheelScrollListener listener) {
        scrollListeners.add(listener);
    }

    public int getCurrentItem() {
        return currentItem;
    }

    private int count() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    /** Out-of-range indexes wrap when cyclic, else are clamped. Scroll listeners hear of a change. */
    public void setCurrentItem(int index, boolean animated) {
        int count = count();
        if (count == 0) return;
        index = cyclic ? ((index % count) + count) % count : Math.max(0, Math.min(index, count - 1));
        if (index == currentItem) {
            invalidateWheel(false);
            return;
        }
        int old = currentItem;
        currentItem = index;
        invalidateWheel(false);
        for (OnWheelScrollListener listener : new ArrayList<>(scrollListeners)) {
            listener.onChanged(this, old, index);
        }
    }

    /** Moves to the item; the move is not animated here, whatever the duration. */
    public void scrollToItem(int index, boolean animated, int duration) {
        setCurrentItem(index, animated);
    }

    /** Rebuilds the rows from the adapter (the items may have changed). */
    public void invalidateWheel(boolean clearCaches) {
        removeAllViews();
        int count = count();
        if (count == 0) return;
        if (currentItem >= count) currentItem = count - 1;
        int half = visibleItems / 2;
        for (int offset = -half; offset <= half; offset++) {
            int index = currentItem + offset;
            if (cyclic) index = ((index % count) + count) % count;
            View row;
            if (index < 0 || index >= count) {
                // An empty row of the same kind keeps the current item in the middle.
                row = adapter.getItem(0, null, this);
                row.setVisibility(INVISIBLE);
            } else {
                row = adapter.getItem(index, null, this);
                final int itemIndex = index;
                row.setOnClickListener(v -> {
                    for (OnWheelClickListener listener : new ArrayList<>(clickListeners)) {
                        listener.onItemClicked(this, itemIndex);
                    }
                });
                row.setAlpha(offset == 0 ? 1f : SIDE_ALPHA);
            }
            addView(row);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            lastY = ev.getY();
            dragging = false;
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && Math.abs(ev.getY() - lastY) > touchSlop) {
            dragging = true;
        }
        return dragging;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
                int rowHeight = getChildCount() > 0 ? getChildAt(0).getHeight() : 0;
                if (rowHeight > 0) {
                    int steps = (int) ((lastY - event.getY()) / rowHeight);
                    if (steps != 0) {
                        lastY -= steps * rowHeight;
                        setCurrentItem(currentItem + steps, false);
                    }
                }
                return true;
            default:
                dragging = false;
                return true;
        }
    }
}
