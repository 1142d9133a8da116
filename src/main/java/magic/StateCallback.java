/*
 * Generic listener told when a member of type S is added or removed.
 */
package magic;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface StateCallback<S> {
	void onAdded(@NonNull S member);

	void onRemoved(@NonNull S member);
}
