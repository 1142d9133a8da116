/*
 * Describes one stroke on an image as an android Path with a mode, a color and a stroke width.
 * Drawing is split between drawDoodle and drawMosaic, and each draws only when the mode matches,
 * so a caller can pass every path to both and each path is drawn by at most one of them. Both
 * methods change the caller's Paint in place.
 */
package magic;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;

import com.example.droidplugindemo.page.imaging.core.ImageMode;

public class PaintPath {
    /**
     * 36 times 2 gives 72, the width that every constructor omitting strokeWidth assigns, even for
     * doodle paths.
     */
    public static final float DEFAULT_MOSAIC_WIDTH = 36 * 2;
    public static final float DOODLE_STROKE_WIDTH = 20;
    public Path path;
    private int color = android.graphics.Color.RED;
    private float strokeWidth = DEFAULT_MOSAIC_WIDTH;
    private ImageMode mode = ImageMode.DOODLE;

    public PaintPath() {
        this(new Path());
    }

    public int getColor() {
        return color;
    }

    public ImageMode getMode() {
        return mode;
    }

    public Path getPath() {
        return path;
    }

    public float getStrokeWidth() {
        return strokeWidth;
    }

    public void drawDoodle(Canvas canvas, Paint paint) {
        if (mode == ImageMode.DOODLE) {
            paint.setColor(color);
            // Doodle strokes always use the fixed width 20, not the strokeWidth field.
            paint.setStrokeWidth(DOODLE_STROKE_WIDTH);
            canvas.drawPath(path, paint);
        }
    }

    public void drawMosaic(Canvas canvas, Paint paint) {
        if (mode == ImageMode.MOSAIC) {
            // No color is set here, so the mosaic stroke uses whatever color or shader the
            // caller's Paint already holds.
            paint.setStrokeWidth(strokeWidth);
            canvas.drawPath(path, paint);
        }
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void setMode(ImageMode mode) {
        this.mode = mode;
    }

    public void setPath(Path path) {
        this.path = path;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void transformPath(Matrix matrix) {
        // Transforms the stored Path in place, so any other holder of the same Path object sees
        // the change.
        path.transform(matrix);
    }

    public PaintPath(Path path) {
        this(path, ImageMode.DOODLE);
    }

    public PaintPath(Path path, ImageMode mode) {
        this(path, mode, Color.RED);
    }

    public PaintPath(Path path, ImageMode mode, int color) {
        this(path, mode, color, PaintPath.DEFAULT_MOSAIC_WIDTH);
    }

    public PaintPath(Path path, ImageMode mode, int color, float strokeWidth) {
        this.path = path;
        this.mode = mode;
        this.color = color;
        this.strokeWidth = strokeWidth;

        //NOTE 意味着交错填充法
        if (mode == ImageMode.MOSAIC) {
            // Even-odd fill is set only here; a later setMode or setPath leaves the path's fill
            // type as it was.
            path.setFillType(Path.FillType.EVEN_ODD);
        }
    }
}
