/*
 * Interface for any object that hands out a NavController, declared never to return null.
 */
package magic;

import androidx.annotation.NonNull;
import androidx.navigation.NavController;

public interface NavControllerOwner {
    @NonNull
    NavController getNavController();
}
