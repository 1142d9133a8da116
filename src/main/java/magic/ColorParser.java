/*
 * Reads a color from JSON, either wrapped in an array or as bare consecutive numbers, as red,
 * green and blue plus an optional alpha, and packs the result into one ARGB int with Color.argb.
 */
package magic;

import android.graphics.Color;

import java.io.IOException;

public class ColorParser implements ValueParser<Integer> {

    public static final ColorParser INSTANCE = new ColorParser();

    @Override public Integer parse(JsonReader reader, float scale) throws IOException {
        boolean isArray = reader.peek() == JsonReader.Token.BEGIN_ARRAY;
        if (isArray) {
            reader.beginArray();
        }

        double r = reader.nextDouble();
        double g = reader.nextDouble();
        double b = reader.nextDouble();

        double a;
        // Alpha is read only when the next token is a number, so a closing bracket or any other
        // token leaves it at 1.
        if (reader.peek() == JsonReader.Token.NUMBER) {
            a = reader.nextDouble();
        } else {
            a = 1;
        }

        if (isArray) {
            reader.endArray();
        }

        // Components given in the 0..1 range are scaled up to 0..255
        if (r <= 1 && g <= 1 && b <= 1) {
            r *= 255;
            g *= 255;
            b *= 255;
            if (a <= 1) {
                a *= 255;
            }
        }

        // The int casts truncate, so [1, 0.5, 0, 1] becomes alpha 255, red 255, green 127 and blue
        // 0.
        return Color.argb((int) a, (int) r, (int) g, (int) b);
    }
}
