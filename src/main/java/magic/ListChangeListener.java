package magic;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * Interface for listening to change in the holding list
 *
 * @param <T> the type of objects held in the list.
 */
public interface ListChangeListener<T> {

  /**
   * Called when the current list is replaced with a new list.
   *
   * @param previousList The previous list.
   * @param currentList The new current list.
   */
  void onCurrentListChanged(@NonNull List<T> previousList,
      @NonNull List<T> currentList);
}
