/*
 * Draws an animated gradient fill. The constructor takes color, start-point and end-point keyframe
 * animations from fill and hands each to this and to the layer. Each draw through h picks a linear
 * or radial shader, either reused from a cache keyed on rounded animation values or newly built.
 * It sets the parent matrix on that shader, stores it in the inherited field i and calls the
 * superclass h.
 */
package magic;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Shader;

import androidx.annotation.Nullable;
import androidx.collection.LongSparseArray;

public class GradientFillContent extends com.airbnb.lottie.animation.content.a {

    /**
     * Divisor that turns the N().d() value into cacheSteps.
     */
    private static final int GRADIENT_SCALE = 32;

    private final String name;
    private final boolean hidden;
    /**
     * Shaders already built, keyed by computeCacheKey, with one map per gradient type.
     */
    private final LongSparseArray<LinearGradient> linearCache = new LongSparseArray<>();
    private final LongSparseArray<RadialGradient> radialCache = new LongSparseArray<>();
    private final com.airbnb.lottie.model.content.b gradientType;
    private final RectF bounds = new RectF();
    private final com.airbnb.lottie.animation.keyframe.a<GradientStops, GradientStops> colorAnimation;
    private final com.airbnb.lottie.animation.keyframe.a<PointF, PointF> startAnimation;
    private final com.airbnb.lottie.animation.keyframe.a<PointF, PointF> endAnimation;
    private final int cacheSteps;

    /**
     * Null until method i receives a non-null GRADIENT_COLOR callback; resolveColors reads it.
     */
    @Nullable
    private CallbackKeyframeAnimation callbackWrapper;

    public GradientFillContent(com.airbnb.lottie.u lottieDrawable, com.airbnb.lottie.model.layer.a layer, com.airbnb.lottie.model.content.a fill) {
        super(lottieDrawable, layer, fill.b().a(), fill.g().a(),
                fill.i(), fill.k(),
                fill.m(), fill.h(), fill.c());
        name = fill.j();
        gradientType = fill.f();
        hidden = fill.n();
        // Number of rounding steps per unit of animation value; a d() of 1000 gives 1000 / 32 =
        // 31.25, cast to 31, and anything below 32 gives 0, so every key becomes 17.
        cacheSteps = (int) (lottieDrawable.N().d() / GRADIENT_SCALE);

        colorAnimation = fill.e().a();
        colorAnimation.a(this);
        layer.j(colorAnimation);

        startAnimation = fill.l().a();
        startAnimation.a(this);
        layer.j(startAnimation);

        endAnimation = fill.d().a();
        endAnimation.a(this);
        layer.j(endAnimation);
    }

    private int[] resolveColors(int[] colors) {
        if (callbackWrapper != null) {
            // The callback's colors win: with equal length they are copied into the given array
            // itself, otherwise a new array of the callback's length is returned.
            Integer[] callbackColors = (Integer[]) callbackWrapper.h();

            if (colors.length == callbackColors.length) {
                for (int i = 0; i < colors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            } else {
                colors = new int[callbackColors.length];

                for (int i = 0; i < callbackColors.length; i++) {
                    colors[i] = callbackColors[i];
                }
            }
        }

        return colors;
    }

    // Cache key built from the quantized progress of the start, end and color animations.
    private int computeCacheKey() {
        // For example, an f() of 0.5 with 31 steps gives Math.round(15.5) = 16.
        int startPointProgress = Math.round(startAnimation.f() * cacheSteps);
        int endPointProgress = Math.round(endAnimation.f() * cacheSteps);
        int colorProgress = Math.round(colorAnimation.f() * cacheSteps);

        int hash = 17;
        // Zero factors are skipped so they don't zero the key; start 16 with end and color at 0
        // gives 17 * 31 * 16 = 8432.
        if (startPointProgress != 0) {
            hash = hash * 31 * startPointProgress;
        }
        if (endPointProgress != 0) {
            hash = hash * 31 * endPointProgress;
        }
        if (colorProgress != 0) {
            hash = hash * 31 * colorProgress;
        }

        return hash;
    }

    private LinearGradient getLinearGradient() {
        int gradientHash = computeCacheKey();
        LinearGradient gradient = linearCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startAnimation.h();
        PointF endPoint = endAnimation.h();
        GradientStops gradientColor = colorAnimation.h();
        // Built from the current start, end and color values, with CLAMP extending the edge colors
        // past both ends.
        gradient = new LinearGradient(
                startPoint.x,
                startPoint.y,
                endPoint.x,
                endPoint.y,
                resolveColors(gradientColor.getColors()),
                gradientColor.getOffsets(),
                Shader.TileMode.CLAMP
        );
        linearCache.put(gradientHash, gradient);
        return gradient;
    }

    private RadialGradient getRadialGradient() {
        int gradientHash = computeCacheKey();
        RadialGradient gradient = radialCache.get(gradientHash);
        if (gradient != null) {
            return gradient;
        }
        PointF startPoint = startAnimation.h();
        PointF endPoint = endAnimation.h();
        GradientStops gradientColor = colorAnimation.h();
        int[] colors = resolveColors(gradientColor.getColors());

        float[] positions = gradientColor.getOffsets();

        float x0 = startPoint.x;
        float y0 = startPoint.y;
        float x1 = endPoint.x;
        float y1 = endPoint.y;
        // Centered on the start point with a radius equal to its distance from the end point;
        // start (0, 0) and end (3, 4) give r = 5.
        float r = (float) Math.hypot(x1 - x0, y1 - y0);
        gradient =
                new RadialGradient(x0, y0,
                        r,
                        colors,
                        positions,
                        Shader.TileMode.CLAMP);
        radialCache.put(gradientHash, gradient);
        return gradient;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void h(Canvas canvas, Matrix parentMatrix, int parentAlpha) {
        // A hidden fill returns before any shader is chosen or built.
        if (hidden) {
            return;
        }
        e(bounds, parentMatrix, false);

        // Any gradientType other than LINEAR gets a radial shader.
        Shader shader = gradientType == com.airbnb.lottie.model.content.b.LINEAR ? getLinearGradient() : getRadialGradient();
        // Set on every draw, cached shaders included, because the cache key does not include the
        // matrix.
        shader.setLocalMatrix(parentMatrix);
        i.setShader(shader);
        super.h(canvas, parentMatrix, parentAlpha);
    }

    @Override
    public <T> void i(T property, @Nullable PropertyValueCallback<T> callback) {
        super.i(property, callback);
        // For GRADIENT_COLOR, any previous wrapper is passed to f.H before being replaced; a null
        // callback leaves resolveColors using the fill's own colors.
        if (property == AnimationProperties.GRADIENT_COLOR) {
            if (callbackWrapper != null) {
                f.H(callbackWrapper);
            }

            if (callback == null) {
                callbackWrapper = null;
            } else {
                callbackWrapper = new CallbackKeyframeAnimation<>(callback);
                callbackWrapper.a(this);
                f.j(callbackWrapper);
            }
        }
    }
}
