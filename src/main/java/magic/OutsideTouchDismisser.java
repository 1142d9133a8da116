/*
 * Turns touches that land outside a dialog's content area into outside touch events for that
 * dialog. The content rectangle is rebuilt on each touch from the constructor's left and top
 * offsets plus the position and size of the view's android.R.id.content child. Touches inside
 * return false and are left to normal handling.
 */
package magic;

import android.app.Dialog;
import android.graphics.Rect;
import android.graphics.RectF;
import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Forwards touches outside the dialog content to the dialog as outside touches.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OutsideTouchDismisser implements View.OnTouchListener {
  @NonNull
  private final Dialog dialog;
  private final int contentLeft;
  private final int contentTop;
  private final int touchSlop;

  public OutsideTouchDismisser(
      @NonNull Dialog dialog,
      @NonNull Rect rect) {
    this.dialog = dialog;
    contentLeft = rect.left;
    contentTop = rect.top;
    // Window touch slop, used before API 28 to push the synthetic event beyond the window edge.
    touchSlop = ViewConfiguration.get(dialog.getContext()).getScaledWindowTouchSlop();
  }

  @Override
  public boolean onTouch(@NonNull View v, @NonNull MotionEvent event) {
    View navigationRailContent = v.findViewById(android.R.id.content);
    int left = contentLeft + navigationRailContent.getLeft();
    int right = left + navigationRailContent.getWidth();
    int top = contentTop + navigationRailContent.getTop();
    int bottom = top + navigationRailContent.getHeight();
    RectF navigationRailArea = new RectF(left, top, right, bottom);
    boolean touchOutsideNavigationRail = !navigationRailArea.contains(event.getX(), event.getY());
    if (touchOutsideNavigationRail) {
      MotionEvent outsideEvent = MotionEvent.obtain(event);
      if (event.getAction() == MotionEvent.ACTION_UP) {
        outsideEvent.setAction(MotionEvent.ACTION_OUTSIDE);
      }
      if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
        // Before API 28, report the touch as a down event placed outside the window.
        outsideEvent.setAction(MotionEvent.ACTION_DOWN);
        // Placing it at (-slop - 1, -slop - 1), for example (-17, -17) with a slop of 16, puts it
        // past the slop margin; this also replaces the ACTION_OUTSIDE set just above.
        outsideEvent.setLocation(-touchSlop - 1, -touchSlop - 1);
      }
      v.performClick();
      return dialog.onTouchEvent(outsideEvent);
    }
    return false;
  }
}
