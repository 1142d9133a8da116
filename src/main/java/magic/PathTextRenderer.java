/*
 * Draws a corner ribbon: a filled four-sided band cut across one corner of an area, outlined with
 * a stroke, with text laid along a line through the middle of the band. Settings come from styled
 * attributes in the constructor and are held in pixels. Setters that take dp convert on the way
 * in, and the matching getters convert back to dp, rounding each time. Each setter takes the view
 * to refresh and invalidates it only when the stored value changes. draw needs the canvas and the
 * area's current size on every call, because it rebuilds both paths from them through updatePath
 * each time.
 */
package magic;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;

import com.example.droidplugindemo.R;

public class PathTextRenderer {
    private static final int DEFAULT_WIDTH = 18;
    private static final int DEFAULT_HEIGHT = 18;
    private static final int DEFAULT_BACKGROUND_COLOR = 0x9F27CDC0;
    private static final int DEFAULT_STROKE_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_STROKE_WIDTH = 0;
    private static final int DEFAULT_TEXT_COLOR = 0xFFFFFFFF;
    private static final int DEFAULT_TEXT_SIZE = 12;
    private static final int DEFAULT_POSITION = 1;
    private static final int DEFAULT_TYPEFACE_STYLE = 0;

    /**
     * Corner codes matched by updatePath and range-checked by setPosition.
     */
    private static final int POSITION_TOP_LEFT = 1;
    private static final int POSITION_TOP_RIGHT = 2;
    private static final int POSITION_BOTTOM_LEFT = 3;
    private static final int POSITION_BOTTOM_RIGHT = 4;

    private Context context;

    /**
     * 0 means no override: draw then leaves the fill paint at the background color's own alpha, so
     * a stored 0 does not make the band fully transparent.
     */
    private int alpha;
    private int position;
    /**
     * Pixel sizes. width is the distance from the corner to the band's near edge along each side,
     * and height is the band's thickness measured along the same side.
     */
    private int width;
    private int height;
    private int backgroundColor;
    private int strokeColor;
    private int strokeWidth;
    /**
     * Held in pixels and handed straight to the text paint in draw.
     */
    private int textSize;
    private int textColor;
    private int typefaceStyle;
    private boolean visible;
    private String text;

    private Paint fillPaint;
    private Paint strokePaint;

    private Path fillPath;
    private Path strokePath;

    private Paint textPaint;
    private Rect textBounds;

    public PathTextRenderer(Context context, AttributeSet attrs, int defStyleAttr) {
        this.context = context;

        // Each index below is a position in the styleable array. The defaults give an 18dp offset
        // and thickness, no stroke width, 12dp text, visible, and the top-left corner.
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.wn,
                defStyleAttr, 0);

        width = typedArray.getDimensionPixelSize(1, dpToPx(18));
        height = typedArray.getDimensionPixelSize(2, dpToPx(18));
        strokeWidth = typedArray.getDimensionPixelSize(5, dpToPx(0));
        text = typedArray.getString(6);
        backgroundColor = typedArray.getColor(0, 0x9F27CDC0);
        strokeColor = typedArray.getColor(4, 0xFFFFFFFF);
        textSize = typedArray.getDimensionPixelSize(8, dpToPx(12));
        typefaceStyle = typedArray.getInt(9, 0);
        textColor = typedArray.getColor(7, 0xFFFFFFFF);
        visible = typedArray.getBoolean(10, true);
        // Read without the 1 to 4 range check that setPosition applies.
        position = typedArray.getInteger(3, 1);
        typedArray.recycle();

        fillPaint = new Paint();
        fillPaint.setDither(true);
        fillPaint.setAntiAlias(true);
        fillPaint.setStyle(Paint.Style.FILL);

        strokePaint = new Paint();
        strokePaint.setDither(true);
        strokePaint.setAntiAlias(true);
        strokePaint.setStyle(Paint.Style.STROKE);

        fillPath = new Path();
        fillPath.reset();
        strokePath = new Path();
        strokePath.reset();

        textPaint = new Paint();
        textPaint.setDither(true);
        textPaint.setAntiAlias(true);
        textPaint.setStrokeJoin(Paint.Join.ROUND);
        textPaint.setStrokeCap(Paint.Cap.SQUARE);

        textBounds = new Rect();
    }

    /**
     * The parameters are the area's size, while this.width and this.height are the band offset and
     * thickness. For example, with a 200x100 area, offset 20 and thickness 10 at top-right,
     * fill_translate_x is 200 - 20 - 10 = 170. The band then runs from (170,0) and (180,0) on the
     * top edge to (200,20) and (200,30) on the right edge.
     */
    private void updatePath(int width, int height) {
        // The outer edge's position counted from the far side. It becomes negative when the area
        // is smaller than offset plus thickness.
        float fill_translate_x = width - this.width - this.height;
        float right = width;
        float fill_translate_y = height - this.width - this.height;
        float bottom = height;
        // integer division, as the offset of the text path inside the band
        float half_height = this.height / 2;

        // A position outside 1 to 4 matches no case, leaving both paths as last built, or empty if
        // none has been built yet.
        switch (position) {
            case POSITION_TOP_LEFT:
                // fill
                fillPath.reset();
                fillPath.moveTo(0, this.width);
                fillPath.lineTo(this.width, 0);
                fillPath.lineTo(this.width + this.height, 0);
                fillPath.lineTo(0, this.width + this.height);
                fillPath.close();
                // stroke
                strokePath.reset();
                // The text line runs parallel to the band at half its thickness, going from the
                // left edge to the top edge.
                strokePath.moveTo(0, this.width + half_height);
                strokePath.lineTo(this.width + half_height, 0);
                strokePath.close();
                break;
            case POSITION_TOP_RIGHT:
                // fill
                fillPath.reset();
                fillPath.moveTo(fill_translate_x, 0);
                fillPath.lineTo(this.height + fill_translate_x, 0);
                fillPath.lineTo(right, this.width);
                fillPath.lineTo(right, this.width + this.height);
                fillPath.close();
                // stroke
                strokePath.reset();
                strokePath.moveTo(fill_translate_x + half_height, 0);
                strokePath.lineTo(right, this.width + half_height);
                strokePath.close();
                break;
            case POSITION_BOTTOM_LEFT:
                // fill
                fillPath.reset();
                fillPath.moveTo(0, fill_translate_y);
                fillPath.lineTo(this.width + this.height, bottom);
                fillPath.lineTo(this.width, bottom);
                fillPath.lineTo(0, this.height + fill_translate_y);
                fillPath.close();
                // stroke
                strokePath.reset();
                strokePath.moveTo(0, fill_translate_y + half_height);
                strokePath.lineTo(this.width + half_height, bottom);
                strokePath.close();
                break;
            // The only corner that uses both translations, since the band touches the bottom and
            // right edges.
            case POSITION_BOTTOM_RIGHT:
                // fill
                fillPath.reset();
                fillPath.moveTo(fill_translate_x, bottom);
                fillPath.lineTo(right, fill_translate_y);
                fillPath.lineTo(right, this.height + fill_translate_y);
                fillPath.lineTo(this.height + fill_translate_x, bottom);
                fillPath.close();
                // stroke
                strokePath.reset();
                strokePath.moveTo(fill_translate_x + half_height, bottom);
                strokePath.lineTo(right, fill_translate_y + half_height);
                strokePath.close();
                break;
        }
    }

    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating. For example, 18dp at density
     * 2.75 gives 49.5 + 0.5 = 50 px.
     */
    private int dpToPx(float dp) {
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    /**
     * Inverse of dpToPx, also rounded: 50 px at density 2.75 gives 18.18 + 0.5, which truncates to
     * 18.
     */
    private int pxToDp(float px) {
        return (int) (px / context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public void setVisible(View view, boolean visible) {
        if (this.visible != visible) {
            this.visible = visible;
            view.invalidate();
        }
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public int getWidth() {
        // Converts the stored pixels back to dp with rounding, not the dp value last passed to
        // setWidth.
        return pxToDp(width);
    }

    public int getHeight() {
        return pxToDp(height);
    }

    public int getPosition() {
        return position;
    }

    public int getStrokeColor() {
        return strokeColor;
    }

    public int getStrokeWidth() {
        return pxToDp(strokeWidth);
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return pxToDp(textSize);
    }

    public int getTypefaceStyle() {
        return typefaceStyle;
    }

    public boolean isVisible() {
        return visible;
    }

    /**
     * Draws nothing while hidden or while the text is null, so a ribbon without text shows no band
     * either.
     */
    public void draw(Canvas canvas, int width, int height) {
        if (visible && text != null) {
            // Distance from the corner to the middle of the band along each side. Because of
            // integer division, offset 20 and thickness 15 give 20 + 7 = 27.
            float textPos = this.width + this.height / 2;
            updatePath(width, height);

            // setColor also resets the paint's alpha to the color's own, so the override must come
            // after it.
            fillPaint.setColor(backgroundColor);
            if (alpha != 0) {
                fillPaint.setAlpha(alpha);
            }
            strokePaint.setColor(strokeColor);
            strokePaint.setStrokeWidth(strokeWidth);
            canvas.drawPath(fillPath, fillPaint);
            // The outline follows the fill path. In Android a stroke width of 0 draws a one-pixel
            // hairline, so the outline appears even at the default width.
            canvas.drawPath(fillPath, strokePaint);

            textPaint.setTextSize(textSize);
            textPaint.setColor(textColor);
            textPaint.getTextBounds(text, 0, text.length(), textBounds);
            textPaint.setTypeface(Typeface.defaultFromStyle(typefaceStyle));
            // center the text along the diagonal of the band
            textPos = textPos * 1.4142135f / 2.0f - textBounds.width() / 2;
            // Example: textPos 27 gives 27 × 1.4142 / 2 ≈ 19.09. Text 30 px wide subtracts 15, so
            // drawing starts about 4.09 px along the path. Wider text would go negative and is
            // pinned to the path start.
            if (textPos < 0) {
                textPos = 0;
            }
            canvas.drawTextOnPath(text, strokePath,
                    textPos,
                    textBounds.height() / 2,
                    textPaint);
        }
    }

    /**
     * Takes effect in draw only when non-zero.
     */
    public void setAlpha(View view, int alpha) {
        if (this.alpha != alpha) {
            this.alpha = alpha;
            view.invalidate();
        }
    }

    public void setBackgroundColor(View view, int backgroundColor) {
        if (this.backgroundColor != backgroundColor) {
            this.backgroundColor = backgroundColor;
            view.invalidate();
        }
    }

    /**
     * Compares in pixels after conversion, so two dp values that round to the same pixel count do
     * not invalidate.
     */
    public void setWidth(View view, int width) {
        if (this.width != dpToPx(width)) {
            this.width = dpToPx(width);
            view.invalidate();
        }
    }

    public void setHeight(View view, int height) {
        if (this.height != dpToPx(height)) {
            this.height = dpToPx(height);
            view.invalidate();
        }
    }

    /**
     * Values outside 1 to 4 are ignored without notice, keeping the previous corner.
     */
    public void setPosition(View view, int position) {
        if (this.position != position
                && position <= POSITION_BOTTOM_RIGHT
                && position >= POSITION_TOP_LEFT) {
            this.position = position;
            view.invalidate();
        }
    }

    public void setStrokeColor(View view, int strokeColor) {
        if (this.strokeColor != strokeColor) {
            this.strokeColor = strokeColor;
            view.invalidate();
        }
    }

    public void setStrokeWidth(View view, int strokeWidth) {
        if (this.strokeWidth != this.dpToPx(strokeWidth)) {
            this.strokeWidth = dpToPx(strokeWidth);
            view.invalidate();
        }
    }

    public void setText(View view, String text) {
        // While the current text is null, any call, even with null, stores the value and
        // invalidates. Storing null hides the whole ribbon in draw.
        if (this.text == null || !this.text.equals(text)) {
            this.text = text;
            view.invalidate();
        }
    }

    public void setTextColor(View view, int textColor) {
        if (this.textColor != textColor) {
            this.textColor = textColor;
            view.invalidate();
        }
    }

    public void setTextSize(View view, int textSize) {
        // Stores the argument without dp conversion, unlike setWidth, setHeight and
        // setStrokeWidth, and draw uses it directly as a pixel size.
        if (this.textSize != textSize) {
            this.textSize = textSize;
            view.invalidate();
        }
    }

    public void setTypefaceStyle(View view, int typefaceStyle) {
        if (this.typefaceStyle != typefaceStyle) {
            this.typefaceStyle = typefaceStyle;
            view.invalidate();
        }
    }
}
