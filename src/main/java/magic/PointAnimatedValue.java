/*
 * getValue lerps x and y separately from the keyframe, then adds the point from getStaticValue.
 * Because getValue is final, subclasses can change only the offset.
 */
package magic;

import android.graphics.PointF;

import androidx.annotation.NonNull;

/**
 * {@link ValueProvider} for {@link PointF}s that offsets the interpolated point by a static point.
 */
public class PointAnimatedValue extends ValueProvider<PointF> {
  /**
   * Reused on every getValue call, so each returned point is overwritten by the next call.
   */
  private final PointF result = new PointF();

  public PointAnimatedValue() {
    super();
  }

  public PointAnimatedValue(@NonNull PointF startValue) {
    super(startValue);
  }

  public PointF getStaticValue(FrameInfo<PointF> keyframe) {
    if (value == null) {
      throw new IllegalArgumentException("You must provide a static value in the constructor , " +
              "call setValue, or override getValue.");
    }
    return value;
  }

  /**
   * Example: start (0,0), end (10,20), progress 0.5 and static point (1,1) give (6,11).
   */
  @Override public final PointF getValue(FrameInfo<PointF> keyframe) {
    result.set(
        InterpolationUtils.lerp(keyframe.getStartValue().x, keyframe.getEndValue().x, keyframe.getProgress()),
        InterpolationUtils.lerp(keyframe.getStartValue().y, keyframe.getEndValue().y, keyframe.getProgress()));

    PointF point = getStaticValue(keyframe);
    result.offset(point.x, point.y);
    return result;
  }
}
