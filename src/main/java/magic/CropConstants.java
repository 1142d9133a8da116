/*
 * Holds crop-frame constants and an Edge enum whose bit flags choose which sides of a crop
 * rectangle move. adjustEdges shifts the flagged sides of the inner rectangle by a drag delta.
 * Each moved side is clamped to the outer rectangle inset by DEFAULT_PADDING, and it must also
 * stay at least MAX_SPAN from the opposite side.
 */
package magic;

import android.graphics.RectF;

public interface CropConstants {

    float HANDLE_RADIUS = 14.0f;
    int COLOR_A = 1935858840;
    int COLOR_B = 179303760;
    float DEFAULT_MARGIN = 48.0f;
    float DEFAULT_PADDING = 60.0f;
    float MIN_SPAN = 8.0f;
    float MAX_SPAN = 150.72f;
    float SHIFT_STEP = 3.0f;
    float[] SCALE_FACTORS = { 0.0f, 1.0f, 0.33f, 0.66f };
    float[] OFFSET_STEPS = { 0.0f, SHIFT_STEP, -SHIFT_STEP };
    float[] OFFSET_LIMITS = { 0.0f, DEFAULT_MARGIN, -DEFAULT_MARGIN };
    byte[] DIRECTION_CODES = {
        0x08, 0x08, 0x09, 0x08, 0x06, 0x08, 0x04, 0x08,
        0x04, 0x08, 0x04, 0x01, 0x04, 0x0a, 0x04, 0x08,
        0x04, 0x04, 0x06, 0x04, 0x09, 0x04, 0x08, 0x04,
        0x08, 0x04, 0x08, 0x06, 0x08, 0x09, 0x08, 0x08
    };

    enum Edge {
        LEFT(0x1),
        RIGHT(0x2),
        TOP(0x4),
        BOTTOM(0x8),
        /**
         * Corner values OR two side bits, so LEFT_TOP is 0x5. Bit k matches index k of the arrays
         * returned by insetEdges, which are ordered left, right, top, bottom.
         */
        LEFT_TOP(0x1 | 0x4),
        RIGHT_TOP(0x2 | 0x4),
        LEFT_BOTTOM(0x1 | 0x8),
        RIGHT_BOTTOM(0x2 | 0x8);
        public static final int FIRST = 0x1;
        public static final int SECOND = 0x2;
        public static final int ZERO = 0x0;
        public static final int START = 0x0;
        public static final int[] SIGNS = { FIRST, -FIRST };
        public int bits;
        Edge(int val) {
            bits = val;
        }
        public static boolean containsPoint(RectF box, float margin, float x, float y) {
            return box.left + margin < x && x < box.right - margin && box.top + margin < y && y < box.bottom - margin;
        }
        public static float clamp(float value, float min, float max) {
            return Math.min(Math.max(value, min), max);
        }
        public static float[] insetEdges(RectF box, float margin) {
            return new float[] { box.left + margin, box.right - margin, box.top + margin, box.bottom - margin };
        }
        /**
         * Returns null for bit sets that have no constant, such as 0 or LEFT|RIGHT (0x3).
         */
        public static Edge fromBits(int bits) {
            Edge[] edges = Edge.values();
            for (Edge edge : edges) {
                if (edge.bits == bits) {
                    return edge;
                }
            }
            return null;
        }

        /**
         * 调整边缘坐标值
         */
        public void adjustEdges(RectF outer, RectF inner, float x, float y) {
            float[] pos = insetEdges(outer, DEFAULT_PADDING);
            float[] outSizes = insetEdges(inner, MAX_SPAN);
            float[] inSizes = insetEdges(inner, ZERO);
            float[] dis = new float[] { x, 0.0f, y };
            // outSizes is computed from the inner rectangle before any side moves, so every limit
            // uses the original opposite side.
            for (int ind = 0; ind < 4; ind++) {
                if (((FIRST << ind) & bits) != 0) {
                    int idx = ind & FIRST;
                    // Worked case: outer (0,0,1000,1000), inner (200,200,800,800), LEFT_TOP, x =
                    // -300, y = 50. The left side clamps -100 into [60, 649.28] and becomes 60.
                    // The top side clamps 250 into the same range and stays at 250. For right and
                    // bottom, the SIGNS[1] = -1 inversion makes the range come out as [opposite +
                    // 150.72, outer - 60].
                    float unit = SIGNS[idx];
                    inSizes[ind] = unit * clamp((inSizes[ind] + dis[ind & 0x2]) * unit,
                            pos[ind] * unit, outSizes[SIGNS[idx] + ind] * unit);
                }
            }
            inner.set(inSizes[0], inSizes[2], inSizes[FIRST], inSizes[0x1 | 0x2]);
        }
    }
}
