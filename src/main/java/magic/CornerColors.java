/*
 * Immutable holder of four color values, one per corner, set once in the constructor and read back
 * through getters. The constructor takes them in the order top-left, top-right, bottom-left,
 * bottom-right.
 */
package magic;

import androidx.annotation.ColorInt;

/**
 * A class to hold colors for the four corners.
 */
public final class CornerColors {

    @ColorInt
    private final int topLeft;
    @ColorInt
    private final int topRight;
    @ColorInt
    private final int bottomLeft;
    @ColorInt
    private final int bottomRight;

    /**
     * Creates a new CornerColors object.
     */
    public CornerColors(
            @ColorInt int topLeft,
            @ColorInt int topRight,
            @ColorInt int bottomLeft,
            @ColorInt int bottomRight) {
        this.topLeft = topLeft;
        this.topRight = topRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
    }

    @ColorInt
    public int getTopLeft() {
        return topLeft;
    }

    @ColorInt
    public int getBottomLeft() {
        return bottomLeft;
    }

    @ColorInt
    public int getTopRight() {
        return topRight;
    }

    @ColorInt
    public int getBottomRight() {
        return bottomRight;
    }
}
