/*
 * Exposes a Drawable's alpha as an Integer Property named drawableAlphaCompat, so property-based
 * animation can read and write it; PROPERTY is a shared instance.
 */
package magic;

import android.graphics.drawable.Drawable;
import android.util.Property;

import java.util.WeakHashMap;

public class DrawableAlphaProperty extends Property<Drawable, Integer> {
  public static final Property<Drawable, Integer> PROPERTY = new DrawableAlphaProperty();
  public final WeakHashMap<Drawable, Integer> cache = new WeakHashMap<>();

  public DrawableAlphaProperty() {
    super(Integer.class, "drawableAlphaCompat");
  }

  @si2
  @Override
  public Integer get(@nh2 Drawable object) {
    return object.getAlpha();
  }

  @Override
  public void set(@nh2 Drawable object, @nh2 Integer value) {
    // Unboxes the Integer, then calls the drawable's own setAlpha.
    object.setAlpha(value);
  }
}
