/*
 * Declares one method that turns an ImageSource into a Bitmap or null.
 */
package magic;

import android.graphics.Bitmap;

import androidx.annotation.Nullable;

public interface BitmapDecoder {
   @Nullable
   Bitmap decode(ImageSource source);
}
