/*
 * Holds two int mode constants, 0 and 1, and two empty annotations kept only in source, so
 * compiled classes carry neither annotation.
 */
package magic;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DrawModes {
    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeDef {
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface ModeType {
    }

    public static final int MODE_DEFAULT = 0;

    public static final int MODE_ALTERNATE = 1;
}
