/*
 * Blends two packed ARGB colours for animations. Each colour channel is turned into linear light
 * with a 2.2 power curve, interpolated there and converted back, while alpha is blended directly.
 * A single shared instance is handed out because the evaluator holds no state.
 */
package magic;

import android.animation.TypeEvaluator;

import androidx.annotation.NonNull;

public class ArgbEvaluator2 implements TypeEvaluator<Integer> {

    private static final ArgbEvaluator2 INSTANCE = new ArgbEvaluator2();

    /**
     * Returns an instance of {@link ArgbEvaluator2}.
     *
     * @return An instance of {@link ArgbEvaluator2}.
     */
    @NonNull
    public static ArgbEvaluator2 getInstance() {
        return INSTANCE;
    }

    @NonNull
    @Override
    public Integer evaluate(float fraction, Integer startValue, Integer endValue) {
        int startInt = (Integer) startValue;
        float startA = ((startInt >> 24) & 0xff) / 255f;
        float startR = (float) Math.pow(((startInt >> 16) & 0xff) / 255f, 2.2);
        float startG = (float) Math.pow(((startInt >> 8) & 0xff) / 255f, 2.2);
        float startB = (float) Math.pow((startInt & 0xff) / 255f, 2.2);

        int endInt = (Integer) endValue;
        float endA = ((endInt >> 24) & 0xff) / 255f;
        float endR = (float) Math.pow(((endInt >> 16) & 0xff) / 255f, 2.2);
        float endG = (float) Math.pow(((endInt >> 8) & 0xff) / 255f, 2.2);
        float endB = (float) Math.pow((endInt & 0xff) / 255f, 2.2);

        // interpolate
        float a = startA + fraction * (endA - startA);
        float r = startR + fraction * (endR - startR);
        float g = startG + fraction * (endG - startG);
        float b = startB + fraction * (endB - startB);

        // convert back to sRGB in the [0..255] range
        a = a * 255.0f;
        // Example at fraction 0.5 from black to white: red is 0 and 1 in linear form and 0.5 in
        // between. 0.5 raised to 1/2.2, times 255, rounds to 186, not the 128 that a plain byte
        // average gives.
        r = (float) Math.pow(r, 1.0 / 2.2) * 255.0f;
        g = (float) Math.pow(g, 1.0 / 2.2) * 255.0f;
        b = (float) Math.pow(b, 1.0 / 2.2) * 255.0f;

        return Math.round(a) << 24 | Math.round(r) << 16 | Math.round(g) << 8 | Math.round(b);
    }

}
