/*
 * Keeps one zero-length, fill-after Animation per view that stores alpha, pivot, rotation, scale
 * and translation and applies them as a Transformation when the view draws. Callers get it from
 * of(view), which reuses the cached instance while it is still the view's animation. Each
 * geometric setter runs in the same order: updateBounds records the current bounds, the field
 * changes, and invalidateParent repaints the union of old and new bounds. applyMatrix serves both
 * drawing and computeBounds, so the two agree.
 */
package magic;

import android.graphics.Camera;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Build;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.Transformation;

import java.lang.ref.WeakReference;
import java.util.WeakHashMap;

/**
 * Applies alpha, pivot, rotation, scale and translation to a view through a zero-length
 * animation that stays attached to the view.
 */
public final class ViewTransformAnimation extends Animation {
  /**
   * Parses the SDK string, so this is true only on API levels below 11.
   */
  public static final boolean isLegacy = Integer.valueOf(Build.VERSION.SDK) < 11;


  /**
   * 这里创建一个缓存 map，否保存了 view 的 animation 对象
   */
  private static final WeakHashMap<View, ViewTransformAnimation> instances = new WeakHashMap<View, ViewTransformAnimation>();

  /**
   * Keeps a weak reference to the animated view.
   */
  private final WeakReference<View> viewRef;

  private float alpha = 1;
  private final Camera camera = new Camera();
  /**
   * False until a pivot setter runs; while false, applyMatrix pivots on the view's centre and
   * ignores the stored pivot fields.
   */
  private boolean pivotSet;
  private float pivotX;
  private float pivotY;
  private float rotationX;
  private float rotationY;
  private float rotationZ;
  private float scaleX = 1;
  private float scaleY = 1;
  private float translationX;
  private float translationY;

  /**
   * Bounds before the latest change, computed in {@link #updateBounds}.
   */
  private final RectF bounds = new RectF();

  /**
   * Reused in {@link #invalidateParent} to calculate invalidation rectangle.
   */
  private final RectF invalidateRect = new RectF();


  /**
   * Reused to avoid allocation in {@link #computeBounds}.
   */
  private final Matrix matrix = new Matrix();

  private ViewTransformAnimation(View view) {
    // Zero duration with fillAfter makes the animation finish at once and keep applying its final
    // transformation on later draws.
    setDuration(0);
    setFillAfter(true);
    view.setAnimation(this);
    viewRef = new WeakReference<View>(view);
  }

  private void applyMatrix(Matrix m, View v) {
    float width = v.getWidth();
    float height = v.getHeight();
    // Setting either pivot sets pivotSet, so the other axis then uses its stored value, 0 if never
    // set: setPivotX(10) on a 100 by 100 view pivots at (10, 0), not (10, 50).
    float pivotX = pivotSet ? this.pivotX : width / 2f;
    float pivotY = pivotSet ? this.pivotY : height / 2f;
    float rotationX = this.rotationX;
    float rotationY = this.rotationY;
    float rotationZ = this.rotationZ;
    if (rotationX != 0 || rotationY != 0 || rotationZ != 0) {
      Camera camera = this.camera;
      camera.save(); // Save Camera state.
      camera.rotateX(rotationX); // Rotate.
      camera.rotateY(rotationY);
      camera.rotateZ(-rotationZ);
      camera.getMatrix(m); // Write rotation to Matrix.
      camera.restore(); // Restore Camera state.
      // Moving the pivot to the origin before the camera rotation and back after it makes the
      // rotation turn about the pivot.
      m.preTranslate(-pivotX, -pivotY); // Position Matrix.
      m.postTranslate(pivotX, pivotY);
    }
    float scaleX = this.scaleX;
    float scaleY = this.scaleY;
    if (scaleX != 1 || scaleY != 1) {
      // postScale scales about the origin, so the next shift puts the pivot back: width 100,
      // scaleX 2 and centre pivot 50 give -(50/100)*(200-100) = -50, so the view grows equally on
      // both sides; with pivot 0 the shift is 0 and the left edge stays put.
      m.postScale(scaleX, scaleY);
      // Offset to pivot point.
      m.postTranslate(-(pivotX / width) * ((width * scaleX) - width), -(pivotY / height)
          * ((height * scaleY) - height));
    }
    m.postTranslate(translationX, translationY);
  }

  /**
   * Returns the cached instance of the ViewTransformAnimation
   */
  public static ViewTransformAnimation of(View view){
    ViewTransformAnimation anim = instances.get(view);
    // A new instance is made when the view's animation was replaced or cleared, because only the
    // constructor sets this object as the view's animation.
    if(anim == null || anim != view.getAnimation()){
      anim = new ViewTransformAnimation(view);
      instances.put(view, anim);
    }
    return anim;
  }

  private void computeBounds(RectF rect, View view) {
    rect.set(0, 0, view.getWidth(), view.getHeight());

    Matrix m = matrix;
    m.reset();
    applyMatrix(m, view);
    m.mapRect(rect);

    // Mapping works in the view's own coordinates; offsetting by left and top moves the result
    // into the parent's.
    rect.offset(view.getLeft(), view.getTop());
    // Straighten coords if rotations flipped them.
    if (rect.right < rect.left) {
      float f = rect.left;
      rect.left = rect.right;
      rect.right = f;
    }
    if (rect.bottom < rect.top) {
      float f = rect.top;
      rect.top = rect.bottom;
      rect.bottom = f;
    }
  }

  private void invalidateParent() {
    View view = viewRef.get();
    if (view == null) return;
    if (view.getParent() == null) return;

    RectF r = invalidateRect;
    computeBounds(r, view);
    // Including the bounds from before the change repaints the area the view left as well as where
    // it now is; floor and ceil widen to whole pixels, so 10.4 to 20.6 becomes 10 to 21.
    r.union(bounds);
    ((View) view.getParent()).invalidate((int) Math.floor(r.left), (int) Math.floor(r.top),
        (int) Math.ceil(r.right), (int) Math.ceil(r.bottom));
  }

  private void updateBounds() {
    View view = viewRef.get();
    if (view == null) return;
    computeBounds(bounds, view);
  }

  public void setScrollX(int value) {
    View view = viewRef.get();
    if (view == null) return;
    view.scrollTo(value, view.getScrollY());
  }

  public void setScrollY(int value) {
    View view = viewRef.get();
    if (view == null) return;
    view.scrollTo(view.getScrollX(), value);
  }

  public void setTranslationX(float value) {
    if (translationX != value) {
      updateBounds();
      translationX = value;
      invalidateParent();
    }
  }

  public void setTranslationY(float value) {
    if (translationY != value) {
      updateBounds();
      translationY = value;
      invalidateParent();
    }
  }

  public void setLeft(float value) {
    View view = viewRef.get();
    if (view == null) return;
    // Converts an absolute left into a translation: a view at left 100 set to 150 gets
    // translationX 50, and getLeft adds it back.
    setTranslationX(value - view.getLeft());
  }

  public void setTop(float value) {
    View view = viewRef.get();
    if (view == null) return;
    setTranslationY(value - view.getTop());
  }

  /**
   * interpolatedTime is ignored; alpha and the full matrix are applied on every call.
   */
  @Override public void applyTransformation(float interpolatedTime, Transformation t) {
    View view = viewRef.get();
    if (view == null) return;
    t.setAlpha(alpha);
    applyMatrix(t.getMatrix(), view);
  }

  public float getAlpha() {
    return alpha;
  }

  /**
   * Returns the stored value, which is 0 before any pivot setter runs even though drawing then
   * uses the centre.
   */
  public float getPivotX() {
    return pivotX;
  }

  public float getPivotY() {
    return pivotY;
  }

  public float getRotationZ() {
    return rotationZ;
  }

  public float getRotationX() {
    return rotationX;
  }

  public float getRotationY() {
    return rotationY;
  }

  public float getScaleX() {
    return scaleX;
  }

  public float getScaleY() {
    return scaleY;
  }

  public int getScrollX() {
    View view = viewRef.get();
    if (view == null) return 0;
    return view.getScrollX();
  }

  public int getScrollY() {
    View view = viewRef.get();
    if (view == null) return 0;
    return view.getScrollY();
  }

  public float getTranslationX() {
    return translationX;
  }

  public float getTranslationY() {
    return translationY;
  }

  public float getLeft() {
    View view = viewRef.get();
    if (view == null) return 0;
    return view.getLeft() + translationX;
  }

  public float getTop() {
    View view = viewRef.get();
    if (view == null) return 0;
    return view.getTop() + translationY;
  }

  public void setAlpha(float value) {
    // Alpha does not move the bounds, so only the view itself is invalidated, not a region of the
    // parent.
    if (alpha != value) {
      alpha = value;
      View view = viewRef.get();
      if (view == null) return;
      view.invalidate();
    }
  }

  public void setPivotX(float value) {
    // The pivotSet check makes the first call take effect even when value equals the stored 0,
    // since an unset pivot draws at the centre.
    if (!pivotSet || pivotX != value) {
      updateBounds();
      pivotSet = true;
      pivotX = value;
      invalidateParent();
    }
  }

  public void setPivotY(float value) {
    if (!pivotSet || pivotY != value) {
      updateBounds();
      pivotSet = true;
      pivotY = value;
      invalidateParent();
    }
  }

  public void setRotationZ(float value) {
    if (rotationZ != value) {
      updateBounds();
      rotationZ = value;
      invalidateParent();
    }
  }

  public void setRotationX(float value) {
    if (rotationX != value) {
      updateBounds();
      rotationX = value;
      invalidateParent();
    }
  }

  public void setRotationY(float value) {
    if (rotationY != value) {
      updateBounds();
      rotationY = value;
      invalidateParent();
    }
  }

  public void setScaleX(float value) {
    if (scaleX != value) {
      updateBounds();
      scaleX = value;
      invalidateParent();
    }
  }

  public void setScaleY(float value) {
    if (scaleY != value) {
      updateBounds();
      scaleY = value;
      invalidateParent();
    }
  }
}
