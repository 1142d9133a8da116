/*
 * Draws content built from a stroke model whose color is animated. The constructor passes the
 * stroke's other settings to the superclass and keeps the color keyframe animation. It subscribes
 * this content to that animation and adds the animation to the layer. Each draw, unless the stroke
 * is hidden, copies the current color and any active color-filter value onto i before the
 * superclass draws. Value callbacks for COLOR go to the color animation, while COLOR_FILTER swaps
 * in a callback-driven animation.
 */
package magic;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Matrix;

import androidx.annotation.Nullable;

public class ColorFilterAnimationContent extends com.airbnb.lottie.animation.content.a {
  private final boolean hidden;
  
  private final String contentName;
  
  private final com.airbnb.lottie.animation.keyframe.a<Integer, Integer> colorAnimation;
  
  @Nullable
  private com.airbnb.lottie.animation.keyframe.a<ColorFilter, ColorFilter> colorFilterAnimation;
  
  private final com.airbnb.lottie.model.layer.a layer;
  
  public ColorFilterAnimationContent(com.airbnb.lottie.u lottieDrawable, com.airbnb.lottie.model.layer.a layer, com.airbnb.lottie.model.content.f stroke) {
    super(lottieDrawable, layer, stroke.b().a(), stroke.e().a(), stroke.g(), stroke.i(), stroke.j(), stroke.f(), stroke.d());
    this.layer = layer;
    this.contentName = stroke.h();
    this.hidden = stroke.k();
    this.colorAnimation = stroke.c().a();
    this.colorAnimation.a(this);
    layer.j(this.colorAnimation);
  }
  
  @Override
  public String getName() {
    return this.contentName;
  }
  
  @Override
  public void h(Canvas canvas, Matrix matrix, int alpha) {
    // A hidden stroke skips both the color update and the superclass draw.
    if (this.hidden)
      return; 
    this.i.setColor(((com.airbnb.lottie.animation.keyframe.b)this.colorAnimation).p());
    if (this.colorFilterAnimation != null)
      this.i.setColorFilter(this.colorFilterAnimation.h()); 
    super.h(canvas, matrix, alpha);
  }
  
  @Override
  public <T> void i(T property, @Nullable AnimationValueCallback<T> callback) {
    super.i(property, callback);
    if (property == AnimationProperty.COLOR) {
      this.colorAnimation.n((AnimationValueCallback<Integer>)callback);
      return;
    } 
    if (property == AnimationProperty.COLOR_FILTER) {
      // The previous filter animation is removed from the layer before it is replaced or cleared,
      // so at most one is attached at a time.
      if (this.colorFilterAnimation != null)
        this.layer.H(this.colorFilterAnimation); 
      // A null callback only clears the filter, so later draws leave the filter untouched.
      if (callback == null) {
        this.colorFilterAnimation = null;
        return;
      } 
      this.colorFilterAnimation = new CallbackKeyframeAnimation<>((AnimationValueCallback<ColorFilter>)callback);
      this.colorFilterAnimation.a(this);
      this.layer.j(this.colorFilterAnimation);
    } 
  }
}
