/*
 * Contract for a view that acts as both nested-scrolling child and parent, adding touch routing,
 * scroll-state lookup and attachment, velocity reading and fling handling.
 */
package magic;

import android.view.MotionEvent;
import android.view.View;

import androidx.core.view.NestedScrollingChild;
import androidx.core.view.NestedScrollingParent;

public interface TouchScrollable extends NestedScrollingChild, NestedScrollingParent {
  boolean isScrolling();
  
  ScrollState findScrollState(View view);
  
  boolean dispatchTouchEvent(MotionEvent event);


    boolean onInterceptTouch(MotionEvent event);

    boolean onTouchEnded(MotionEvent event);
  
  ScrollState attachScrollState(ScrollState state);
  
  float getVelocity();
  
  void onFling(View view, float velocity);
  
  void onDetachedFromWindow();
}
