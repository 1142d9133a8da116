/*
 * Holds gradient stops as two parallel arrays, offsets and colors, kept by reference and never
 * copied. interpolate overwrites this instance's arrays in place with the blend of two other
 * gradients at fraction t. The receiver therefore needs at least as many slots as the inputs.
 */
package magic;

public class GradientStops {

    private final float[] offsets;
    private final int[] colors;

    public GradientStops(float[] offsets, int[] colors) {
        this.offsets = offsets;
        this.colors = colors;
    }

    public int[] getColors() {
        return this.colors;
    }

    public float[] getOffsets() {
        return this.offsets;
    }

    /**
     * Counts colors only; offsets is assumed to match.
     */
    public int getSize() {
        return this.colors.length;
    }

    public void interpolate(GradientStops gradient1, GradientStops gradient2,
                            float t) {
        if (gradient1.colors.length != gradient2.colors.length) {
            throw new IllegalArgumentException(
                    "Cannot interpolate between gradients. Lengths vary ("
                            + gradient1.colors.length + " vs "
                            + gradient2.colors.length + ")");
        }
        // Each index blends offsets with MathUtils.lerp and colors with
        // ColorUtils2.interpolateColor, both at the same t.
        for (int i = 0; i < gradient1.colors.length; i++) {
            offsets[i] = MathUtils.lerp(
                    gradient1.offsets[i], gradient2.offsets[i], t);
            this.colors[i] = ColorUtils2.interpolateColor(t, gradient1.colors[i], gradient2.colors[i]);
        }
    }

}
