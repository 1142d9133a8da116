/*
 * Maps MotionScene attribute names to the numeric ids 600 and 601, and maps those ids to a type
 * code. Any unknown name or id yields -1 from either lookup.
 */
package magic;

import androidx.constraintlayout.core.motion.utils.TypedValues;

public final class MotionSceneKeys {
    static {
        String name = TypedValues.MotionScene.NAME;
    }

    // MotionScene attribute
    public static final int DEFAULT_DURATION = 600;
    public static final int LAYOUT_DURING_TRANSITION = 601;

    /**
     * Matching is exact and case-sensitive, and a null name throws NullPointerException from the
     * string switch.
     */
    public static int keyIdFromName(String name) {
        switch (name) {
            case "defaultDuration":
                return DEFAULT_DURATION;
            case "layoutDuringTransition":
                return LAYOUT_DURING_TRANSITION;
        }
        return -1;
    }

    public static int keyTypeFromId(int id) {
        switch (id) {
            case DEFAULT_DURATION:
                return 2;
            case LAYOUT_DURING_TRANSITION:
                return 1;
        }
        return -1;
    }
}
