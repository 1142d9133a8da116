/*
 * Computes how to scale and move one RectF (inside) relative to another (fit). The methods
 * returning FitTransform report a scale plus a dx/dy offset and leave both rectangles untouched.
 * fitInsidePadded, coverInPlace, centerOn and the fitWith helpers rewrite their second argument in
 * place. The transform methods share one pattern: pick a magnification from the width and height
 * ratios, scale inside about a pivot into a temporary rect with scratchMatrix, then derive dx and
 * dy by centering or by clamping the scaled edges to fit's edges.
 */
package magic;

import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * Routines for fitting a rectangle to a source rectangle
 */
public class RectFitUtils {
    /**
     * One static instance is reused by every method here; setScale replaces the whole matrix, so
     * whatever a previous call left in it never affects the next mapping.
     */
    public static final Matrix scratchMatrix = new Matrix();

    /**
     * Returns the nearest power of 2 greater than or equal to
     * the given positive integer value.
     */
    public static int nextPowerOfTwo(int intval) {
        // Shifting decval right until it reaches 1 doubles s1p once per step, giving the highest
        // power of two not above intval. When that differs from intval it is doubled once more.
        // For 5, decval runs 5, 2, 1 and s1p runs 1, 2, 4; 4 differs from 5, so 8 is returned. For
        // 4 the result is 4. For 1, 0 or a negative value the loop never runs, giving 1 for 1 and
        // 2 otherwise.
        int decval = intval;
        int s1p = 1;
        while ((decval > 1)) {
            s1p = s1p << 1;
            decval = decval >> 1;
        }
        return s1p != intval ? s1p << 1 : s1p;
    }

    public static FitTransform centerCrop(RectF fit, RectF inside) {
        /*
        scale inside so that it covers fit in both dimensions:
        magnification = larger of the fit / inside size ratios
         */
        FitTransform result = new FitTransform(0, 0, 1, 0);
        // Equal rects need no change, so the starting transform comes back as is.
        if (fit.equals(inside)) {
            return result;
        }
        // The larger ratio makes the scaled inside at least as big as fit in both dimensions; fit
        // 200x100 over inside 50x50 gives max(4, 2) = 4.
        float fitMag = Math.max(fit.width() / inside.width(), fit.height() / inside.height());
        result.scale = fitMag;
        /*
        find the scaled location of the image center in frame coordinates
        to determine required offset
         */
        RectF scaledInScrBuf = new RectF();
        scratchMatrix.setScale(fitMag, fitMag, inside.centerX(), inside.centerY());
        scratchMatrix.mapRect(scaledInScrBuf, inside);
        // Scaling about inside's own center leaves that center in place, so the offset only moves
        // inside's center onto fit's center. For fit 0,0,200,100 and inside 0,0,50,50 with
        // magnification 4, dx = 100 - 25 = 75 and dy = 50 - 25 = 25.
        result.dx += fit.centerX() - scaledInScrBuf.centerX();
        result.dy += fit.centerY() - scaledInScrBuf.centerY();
        return result;
    }

    /**
     * Returns the transform to fill an area with inside. Transform is restricted to clamp to edges
     * of fit. Fit may be smaller than inside in one or more dimensions.
     */

    public static FitTransform fillAndClamp(RectF fit, RectF inside) {
        FitTransform result = new FitTransform(0, 0, 1, 0);
        float fitMag = result.scale;
        // If inside already covers fit, nothing needs scaling or shifting and the starting
        // transform is returned.
        if (inside.contains(fit)) {
            return result;
        }
        // Scaling happens only when inside is narrower or shorter than fit, and the larger ratio
        // then makes it cover fit in both dimensions; a larger inside keeps the initial scale.
        if (inside.width() < fit.width() || inside.height() < fit.height()) {
            fitMag = Math.max(fit.width() / inside.width(), fit.height() / inside.height());
            result.scale = fitMag;
        }
        RectF scaledInScrBuf = new RectF();
        scratchMatrix.setScale(fitMag, fitMag, inside.centerX(), inside.centerY());
        scratchMatrix.mapRect(scaledInScrBuf, inside);

        // Each axis is shifted at most once: a gap at the left (or top) edge is closed first,
        // otherwise a gap at the right (or bottom) edge. For fit 0,0,100,100 and inside 0,0,50,80
        // the magnification is max(2, 1.25) = 2. Scaled about (25, 40), inside spans -25..75 by
        // -40..120, so only the right edge falls short and dx gains 25.
        if (scaledInScrBuf.left > fit.left) {
            result.dx += fit.left - scaledInScrBuf.left;
        } else if (scaledInScrBuf.right < fit.right) {
            result.dx += fit.right - scaledInScrBuf.right;
        }
        if (scaledInScrBuf.top > fit.top) {
            result.dy += fit.top - scaledInScrBuf.top;
        } else if (scaledInScrBuf.bottom < fit.bottom) {
            result.dy += fit.bottom - scaledInScrBuf.bottom;
        }
        return result;
    }

    /**
     * Works like fillAndClamp, except that the scaling pivot is (pivotX, pivotY) and not inside's
     * center. The containment test and the magnification do not depend on the pivot; only where
     * the scaled rect lands, and so which edge gets clamped, does.
     */
    public static FitTransform fillAndClampAround(RectF fit, RectF inside, float pivotX, float pivotY) {
        FitTransform result = new FitTransform(0, 0, 1, 0);
        float fitMag = result.scale;
        if (inside.contains(fit)) {
            return result;
        }
        if (inside.width() < fit.width() || inside.height() < fit.height()) {
            fitMag = Math.max(fit.width() / inside.width(), fit.height() / inside.height());
            result.scale = fitMag;
        }
        RectF scaledInScrBuf = new RectF();
        scratchMatrix.setScale(fitMag, fitMag, pivotX, pivotY);
        scratchMatrix.mapRect(scaledInScrBuf, inside);

        if (scaledInScrBuf.left > fit.left) {
            result.dx += fit.left - scaledInScrBuf.left;
        } else if (scaledInScrBuf.right < fit.right) {
            result.dx += fit.right - scaledInScrBuf.right;
        }
        if (scaledInScrBuf.top > fit.top) {
            result.dy += fit.top - scaledInScrBuf.top;
        } else if (scaledInScrBuf.bottom < fit.bottom) {
            result.dy += fit.bottom - scaledInScrBuf.bottom;
        }
        return result;
    }

    /**
     * Transform inside so that it fits within fit with padding on the left, right, top, and
     * bottom.
     */
    public static void fitInsidePadded(RectF fit, RectF inside, float left, float top, float right, float bottom) {
        // An empty rect on either side makes the call a no-op, which also keeps the ratios below
        // from dividing by an empty inside's zero size.
        if (!fit.isEmpty() && !inside.isEmpty()) {
            // Padding larger than fit's size is dropped for that axis only, on both sides at once;
            // the other axis keeps its padding.
            if (fit.width() < left + right) {
                left = 0;
                right = 0;
            }
            if (fit.height() < top + bottom) {
                top = 0;
                bottom = 0;
            }
            // Used as size of "inside area"
            float width = fit.width() - left - right;
            float height = fit.height() - top - bottom;
            // The smaller ratio scales inside to fit within the padded area without cropping,
            // keeping its aspect ratio.
            float ratio = Math.min(width / inside.width(), height / inside.height());
            inside.set(0, 0, inside.width() * ratio, inside.height() * ratio);
            // The center is moved by half the difference of opposite paddings so the leftover
            // space splits as the paddings ask. For fit 0,0,100,100, inside 40x20, left 10, right
            // 30 and no vertical padding, the area is 60x100. The ratio of 1.5 gives 60x30 and
            // posX = -10, so inside ends at 10..70 by 35..65.
            float posX = (left - right) / 2f;
            inside.offset(fit.centerX() + posX - inside.centerX(), fit.centerY() + (top - bottom) / 2f - inside.centerY());
        }
    }


    /**
     * Returns the transform that scales inside up when it is smaller than fit in both
     * dimensions, then centers it on fit in each dimension where it is smaller than fit
     * and otherwise clamps it to fit's edges.
     */
    public static FitTransform fitInside(RectF fit, RectF inside) {
        FitTransform result = new FitTransform(0, 0, 1, 0);
        if (inside.contains(fit)) {
            return result;
        }
        float fitMag = result.scale;
        // Unlike fillAndClamp, scaling happens only when inside is smaller in both dimensions, and
        // the smaller ratio keeps it within fit instead of covering it.
        if (inside.width() < fit.width() && inside.height() < fit.height()) {
            fitMag = Math.min(fit.width() / inside.width(), fit.height() / inside.height());
            result.scale = fitMag;
        }
        RectF scaledInScrBuf = new RectF();
        scratchMatrix.setScale(fitMag, fitMag, inside.centerX(), inside.centerY());
        scratchMatrix.mapRect(scaledInScrBuf, inside);
        // For fit 0,0,100,100 and inside 10,10,30,60, the scale is min(5, 2) = 2 about (20, 35),
        // giving 0..40 by -15..85. The width is under 100, so dx centers it (+30). The height
        // equals 100, so the short bottom edge is clamped instead (+15).
        if (scaledInScrBuf.width() < fit.width()) {
            result.dx += fit.centerX() - scaledInScrBuf.centerX();
        } else if (scaledInScrBuf.left > fit.left) {
            result.dx += fit.left - scaledInScrBuf.left;
        } else if (scaledInScrBuf.right < fit.right) {
            result.dx += fit.right - scaledInScrBuf.right;
        }
        if (scaledInScrBuf.height() < fit.height()) {
            result.dy += fit.centerY() - scaledInScrBuf.centerY();
        } else if (scaledInScrBuf.top > fit.top) {
            result.dy += fit.top - scaledInScrBuf.top;
        } else if (scaledInScrBuf.bottom < fit.bottom) {
            result.dy += fit.bottom - scaledInScrBuf.bottom;
        }

        return result;
    }

    /**
     * Works like fitInside with the scaling pivot at (pivotX, pivotY). The centering branches
     * measure from fit's center, so the pivot changes the result only on an axis that is not
     * centered.
     */
    public static FitTransform fitInsideAround(RectF fit, RectF inside, float pivotX, float pivotY) {
        FitTransform result = new FitTransform(0, 0, 1, 0);
        if (inside.contains(fit)) {
            return result;
        }
        float fitMag = result.scale;
        if (inside.width() < fit.width() && inside.height() < fit.height()) {
            fitMag = Math.min(fit.width() / inside.width(), fit.height() / inside.height());
            result.scale = fitMag;
        }
        RectF scaledInScrBuf = new RectF();
        scratchMatrix.setScale(fitMag, fitMag, pivotX, pivotY);
        scratchMatrix.mapRect(scaledInScrBuf, inside);
        if (scaledInScrBuf.width() < fit.width()) {
            result.dx += fit.centerX() - scaledInScrBuf.centerX();
        } else if (scaledInScrBuf.left > fit.left) {
            result.dx += fit.left - scaledInScrBuf.left;
        } else if (scaledInScrBuf.right < fit.right) {
            result.dx += fit.right - scaledInScrBuf.right;
        }
        if (scaledInScrBuf.height() < fit.height()) {
            result.dy += fit.centerY() - scaledInScrBuf.centerY();
        } else if (scaledInScrBuf.top > fit.top) {
            result.dy += fit.top - scaledInScrBuf.top;
        } else if (scaledInScrBuf.bottom < fit.bottom) {
            result.dy += fit.bottom - scaledInScrBuf.bottom;
        }
        return result;
    }

    /**
     * With forceScaling false this behaves like fitInside. With it true, the containment shortcut
     * is skipped and the smaller ratio is always applied, which shrinks a larger inside as well.
     */
    public static FitTransform fitInsideForced(RectF fit, RectF inside, boolean forceScaling) {
        FitTransform result = new FitTransform(0, 0, 1, 0);
        if (inside.contains(fit) && !forceScaling) {
            return result;
        }
        float fitMag = result.scale;
        if (forceScaling || (inside.width() < fit.width() && inside.height() < fit.height())) {
            fitMag = Math.min(fit.width() / inside.width(), fit.height() / inside.height());
            result.scale = fitMag;
        }
        RectF scaledInScrBuf = new RectF();
        scratchMatrix.setScale(fitMag, fitMag, inside.centerX(), inside.centerY());
        scratchMatrix.mapRect(scaledInScrBuf, inside);
        // With forceScaling true, fit 0,0,100,100 and inside 0,0,400,200 scale by min(0.25, 0.5) =
        // 0.25 about (200, 100), giving 150..250 by 75..125. The width of 100 is not under fit's,
        // and the left edge sits inside fit, so dx is -150; the height of 50 is centered with dy
        // -50.
        if (scaledInScrBuf.width() < fit.width()) {
            result.dx += fit.centerX() - scaledInScrBuf.centerX();
        } else if (scaledInScrBuf.left > fit.left) {
            result.dx += fit.left - scaledInScrBuf.left;
        } else if (scaledInScrBuf.right < fit.right) {
            result.dx += fit.right - scaledInScrBuf.right;
        }
        if (scaledInScrBuf.height() < fit.height()) {
            result.dy += fit.centerY() - scaledInScrBuf.centerY();
        } else if (scaledInScrBuf.top > fit.top) {
            result.dy += fit.top - scaledInScrBuf.top;
        } else if (scaledInScrBuf.bottom < fit.bottom) {
            result.dy += fit.bottom - scaledInScrBuf.bottom;
        }


        return result;
    }

    /**
     * Rewrites inside so it covers cover. It is scaled by the larger ratio about its own center,
     * then any edge still short of cover's is moved onto it, which stretches inside instead of
     * shifting it.
     */
    public static void coverInPlace(RectF cover, RectF inside) {
        if (cover.equals(inside)) {
            return;
        }
        float fitMag = Math.max(cover.width() / inside.width(), cover.height() / inside.height());
        scratchMatrix.setScale(fitMag, fitMag, inside.centerX(), inside.centerY());
        scratchMatrix.mapRect(inside);
        // Only one edge per axis is moved, left or top first. For cover 0,0,100,100 and inside
        // 50,0,100,100 the scale is max(2, 1) = 2 about (75, 50), giving 25..125 by -50..150. The
        // left edge 25 is pulled to 0, leaving 0,-50,125,150.
        if (inside.left > cover.left) {
            inside.left = cover.left;
        } else if (inside.right < cover.right) {
            inside.right = cover.right;
        }
        if (inside.top > cover.top) {
            inside.top = cover.top;
        } else if (inside.bottom < cover.bottom) {
            inside.bottom = cover.bottom;
        }
    }
    /**
     * Moves small so its center matches big's; both sizes stay the same and big is not changed.
     */
    public static void centerOn(RectF big, RectF small) {
        small.offset(big.centerX()-small.centerX(), big.centerY()-small.centerY());
    }
    /**
     * Scales inside to sit centered within fit with no margin, keeping its aspect ratio.
     */
    public static void fitWithoutPadding(RectF fit, RectF inside) {
        fitWithPadding(fit, inside, 0);
    }
    /**
     * Applies the same padding to all four sides.
     */
    public static void fitWithPadding(RectF fit, RectF inside, float padding) {
        fitInsidePadded(fit, inside, padding, padding,padding,padding);
    }
}
