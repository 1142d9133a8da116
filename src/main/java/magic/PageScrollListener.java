package magic;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

/**
 * Restricted to the library group, so lint flags uses from outside it.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface PageScrollListener<S> {

    /**
     * 滚动回调
     */
    void onPageScrolled(@NonNull S page, float offset, boolean firstOrLast);
}
