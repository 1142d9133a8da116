/*
 * Formats a float into non-null text and declares four mode constants, 0 to 3.
 */
package magic;

import androidx.annotation.NonNull;

public interface ValueFormatter {

    int MODE_A = 0;

    int MODE_B = 1;

    int MODE_C = 2;

    int MODE_D = 3;

    @NonNull
    String format(float value);
}
