package magic;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.annotation.NonNull;

/**
 * Utility methods for shapes and shape drawable backgrounds.
 */
public class ShapeUtils {

  private ShapeUtils() {
  }

  /**
   * Returns the corresponding shape appearance ShapePathProvider from a given shape value
   */
  @NonNull
  public static ShapePathProvider createShapeAppearance(int shIndex) {
    switch (shIndex) {
      case 0:
        return new RoundedCornerShape();
      case 1:
        return new CutCornerShape();
      default:
        return createDefaultShapeAppearance();
    }
  }

  /**
   * Returns a default shape appearance to be used if there is no style information given.
   */
  @NonNull
  public static ShapePathProvider createDefaultShapeAppearance() {
    return new RoundedCornerShape();
  }

  /**
   * Returns a default edge treatment.
   */
  @NonNull
 public static EdgeShape createDefaultEdgeTreatment() {
    return new EdgeShape();
  }

  /**
   * Applies the given value to the view's background if it is a shape drawable.
   */
  public static void setCornerRadius(@NonNull View view, float cornerRadius) {
    Drawable background = view.getBackground();

    if (background instanceof com.google.android.material.shape.b) {
      ((com.google.android.material.shape.b) background).n0(cornerRadius);
    }
  }

  /**
   * Updates the view's background if it is a shape drawable.
   *
   * @see #applyBackgroundTint(View, com.google.android.material.shape.b)
   */
  public static void updateBackgroundShape(@NonNull View view) {
    Drawable background = view.getBackground();

    if (background instanceof com.google.android.material.shape.b) {
      applyBackgroundTint(view, (com.google.android.material.shape.b) background);
    }
  }

  /**
   * If the shape drawable has the option enabled, updates it with a value taken from the view.
   */
  public static void applyBackgroundTint(@NonNull View view, @NonNull com.google.android.material.shape.b backgroundShape) {
    if (backgroundShape.b0()) {
      backgroundShape.s0(com.google.android.material.internal.s.j(view));
    }
  }
}
