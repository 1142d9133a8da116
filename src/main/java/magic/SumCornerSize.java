/*
 * Corner size equal to another CornerSize plus a fixed delta, clamped at zero. Nested sums
 * collapse into one delta at construction, so equality and hashing compare the flattened form.
 */
package magic;

import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import java.util.Arrays;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class SumCornerSize implements CornerSize {
    private final float delta;
    @NonNull
    private final CornerSize inner;

    public SumCornerSize(float delta, @NonNull CornerSize inner) {
        // Flatten nested sums into one delta over the innermost size
        while (inner instanceof SumCornerSize) {
            delta += ((SumCornerSize) inner).delta;
            inner = ((SumCornerSize) inner).inner;
        }

        this.inner = inner;
        this.delta = delta;
    }

    @Override
    public float getCornerSize(@NonNull RectF bounds) {
        // Clamps negative totals: an inner size of 4 with a delta of -6 gives 0, not -2.
        return Math.max(0.F, this.inner.getCornerSize(bounds) + this.delta);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof SumCornerSize)) {
            return false;
        } else {
            SumCornerSize that = (SumCornerSize) o;
            // Because of the flattening, a sum of 1 over a sum of 2 over x equals a sum of 3 over
            // x.
            return this.inner.equals(that.inner) && this.delta == that.delta;
        }
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(new Object[]{this.inner, this.delta});
    }
}
