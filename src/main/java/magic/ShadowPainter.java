/*
 * Paints soft shadows as gradients derived from one shadow color at three alpha levels.
 * drawArcShadow fills a pie-shaped radial gradient around an oval, and drawLinearShadow fills a
 * vertical band above a rectangle's bottom edge. Both write into static color and position arrays
 * shared by every instance, and both change the caller's RectF in place, so pass a copy if the
 * bounds are reused. setShadowColor, which the constructor also calls, sets all three colors and
 * the color of the paint returned by getPaint.
 */
package magic;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.core.graphics.ColorUtils;

/**
 * @ClassName ShadowPainter
 * @Description 画阴影
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class ShadowPainter {

  private static final int START_ALPHA = 0x44;
  private static final int MID_ALPHA = 0x14;
  private static final int END_ALPHA = 0;

  private int startColor;
  private int midColor;
  private int endColor;

  private final Path path = new Path();
  private Paint erasePaint = new Paint();
  @NonNull
  private final Paint paint = new Paint();

  private static final int[] radialColors = new int[4];
  private static final float[] radialPositions = new float[]{0.0f, 0f, 0.5f, 1.0f};
  @NonNull
  private final Paint radialPaint;

  private static final int[] linearColors = new int[3];
  private static final float[] linearPositions = new float[]{0.0f, 0.5f, 1.0f};
  @NonNull
  private final Paint linearPaint;

  public ShadowPainter() {
    this(Color.BLACK);
  }

  public ShadowPainter(int shadowColor) {
    setShadowColor(shadowColor);

    erasePaint.setColor(0);

    radialPaint = new Paint(Paint.DITHER_FLAG);
    radialPaint.setStyle(Paint.Style.FILL);

    // Copies the dither flag and FILL style just set on radialPaint, so this line must come after
    // that setup.
    linearPaint = new Paint(radialPaint);
  }

  public void drawArcShadow(@NonNull Canvas canvas, @Nullable Matrix matrix, @NonNull RectF bounds,
      int shadowSize, float startAngle, float sweepAngle) {
    // A negative sweep is treated as an inside shadow. Toward the rim, the colors run end, mid,
    // then start, and the bounds are not grown.
    boolean inside = sweepAngle < 0;
    if (inside) {
      radialColors[0] = 0;
      radialColors[1] = endColor;
      radialColors[2] = midColor;
      radialColors[3] = startColor;
    } else {
      path.rewind();
      path.moveTo(bounds.centerX(), bounds.centerY());
      path.arcTo(bounds, startAngle, sweepAngle);
      path.close();

      // 重新计算一个椭圆
      float inset = -shadowSize;
      bounds.inset(inset, inset);

      radialColors[0] = 0;
      radialColors[1] = startColor;
      radialColors[2] = midColor;
      radialColors[3] = endColor;
    }

    // 半径
    float radius = bounds.width() / 2;
    if (radius <= 0) {
      return;
    }

    // Places the ring inside the gradient. With radius 40 and shadowSize 10, the positions become
    // 0, 0.75, 0.875 and 1.
    float startRatio = (radius - shadowSize / 1f) / radius;
    radialPositions[1] = startRatio;
    radialPositions[2] = startRatio + (1 - startRatio) / 2f;

    RadialGradient gradient = new RadialGradient(bounds.centerX(), bounds.centerY(), radius,
        radialColors, radialPositions, Shader.TileMode.CLAMP);
    radialPaint.setShader(gradient);

    canvas.save();
    canvas.concat(matrix);
    canvas.scale(1, bounds.height() / bounds.width());
    // 不在扇形里面才挖掉区域
    if (!inside) {
      canvas.clipPath(path, Region.Op.DIFFERENCE);
      canvas.drawPath(path, erasePaint);
    }
    canvas.drawArc(bounds, startAngle, sweepAngle, true, radialPaint);
    canvas.restore();
  }

  public void drawLinearShadow(@NonNull Canvas canvas, @Nullable Matrix matrix,
      @NonNull RectF bounds, int shadowSize) {
    // The net effect moves only the top up by shadowSize: top 100, bottom 120 and size 8 become
    // top 92, bottom 120. The gradient then runs from transparent at the top to startColor at the
    // bottom.
    bounds.bottom = bounds.bottom + shadowSize;
    bounds.offset(0, -shadowSize);

    linearColors[0] = endColor;
    linearColors[1] = midColor;
    linearColors[2] = startColor;

    LinearGradient gradient = new LinearGradient(bounds.left, bounds.top,
        bounds.left, bounds.bottom, linearColors, linearPositions, Shader.TileMode.CLAMP);

    linearPaint.setShader(gradient);
    canvas.save();
    canvas.concat(matrix);
    canvas.drawRect(bounds, linearPaint);
    canvas.restore();
  }

  @NonNull
  public Paint getPaint() {
    return paint;
  }

  public void setShadowColor(int shadowColor) {
    startColor = ColorUtils.setAlphaComponent(shadowColor, START_ALPHA);
    midColor = ColorUtils.setAlphaComponent(shadowColor, MID_ALPHA);
    endColor = ColorUtils.setAlphaComponent(shadowColor, END_ALPHA);

    paint.setColor(startColor);
  }
}
