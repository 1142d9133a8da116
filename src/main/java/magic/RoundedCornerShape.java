/*
 * Corner treatment that draws each corner as a circular arc whose radius is scaled by
 * interpolation.
 */
package magic;

import androidx.annotation.NonNull;

public class RoundedCornerShape extends ShapePathProvider {
    public float cornerRadius;

    public RoundedCornerShape() {
        this.cornerRadius = -1;
    }

    @Override
    public void drawCorner(@NonNull com.google.android.material.shape.ShapePath shapePath
            , float angle, float interpolation, float radius) {

        shapePath.reset(0f, interpolation * radius,
                180f, 180f - angle);

        // Example: radius 8 and interpolation 0.5 start the path at (0, 4) and give an arc box 8
        // wide.
        final float diameter = radius * 2 * interpolation;
        // 绘制圆角弧线
        shapePath.addArc(0f, 0f, diameter, diameter,
                180f, angle);

    }

    @Deprecated
    public RoundedCornerShape(float cornerSize) {
        this.cornerRadius = cornerSize;
    }
}
